/*
 * Lets the user choose a coupon while placing an order. afterInit reads the order context from
 * intent extras and requests usable coupons 20 at a time through CouponService. Each page is
 * appended to the shared coupons list that InvestCouponAdapter displays, with nextPage carrying
 * the paging cursor between loads. Tapping a usable coupon posts a CouponHolder with that coupon
 * and the latest total, then closes the page. Tapping the no-result text posts the same event with
 * a null coupon instead. Analytics events depend on couponType ("2", "4" or other) and on
 * continueOrder.
 */
package com.finance.oneaset.p2pcoupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.entity.CouponBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.p2pcoupon.adapter.InvestCouponAdapter;
import com.finance.oneaset.p2pcoupon.databinding.CouponActivityAvailableBinding;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

import dialog.NoticeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.CouponHolder;
import app.events.LoginEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import coupon.CouponService;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@RouteNode(desc = "p2p下单时优惠券选择列表", path = "/coupon/selectList")
public class InvestCouponActivity extends BaseFinanceActivity<CouponActivityAvailableBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These initial values only matter when the intent has no extras; otherwise afterInit
     * overwrites every autowired field except couponType's absence case, with its own fallbacks,
     * for example productId 0 rather than -1.
     */
    @Autowired(name = "product_id")
    public long productId = -1;
    @Autowired(name = "fund_code")
    public String fundCode = "";
    @Autowired(name = "coupon_selected_id")
    public long couponSelectedId = 0L;
    @Autowired(name = "continueOrder")
    public boolean continueOrder;
    @Autowired(name = "base_amount")
    public double baseAmount;
    @Autowired(name = "coupon_type")
    public String couponType;
    private InvestCouponAdapter investCouponAdapter;
    /**
     * Never changed here, so continue-order events always carry "0" as the source page id.
     */
    private String sensorsPageId = "0";
    private List<CouponBean> coupons = new ArrayList<>();
    /**
     * Paging cursor. It is empty for the first request, replaced by getNextPage from each
     * non-empty response, and an empty value stops further load-more requests.
     */
    private String nextPage = "";
    /**
     * Taken from the last non-empty page and sent in every CouponHolder, whether or not a coupon
     * was chosen.
     */
    public int total;

    @Override
    protected CouponActivityAvailableBinding createBinding() {
        return CouponActivityAvailableBinding.inflate(getLayoutInflater());
    }

    private void refreshCoupons(RefreshLayout refreshLayout) {
        // When there is no next page, the load-more spinner is finished without a request.
        if (!TextUtils.isEmpty(nextPage)) {
            loadPage(nextPage);
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // coupons is the same list passed to the adapter, so the tapped position indexes it
        // directly.
        CouponBean coupon = coupons.get(position);
        // Taps on unusable coupons do nothing: no event is posted and the page stays open.
        if (coupon.usable) {
            investCouponAdapter.setSelectedCouponId(true, coupon.id);
            investCouponAdapter.notifyDataSetChanged();

            // Type "2" reports on page 1160 with the fund code as the product id, and type "4" on
            // page 5003. Other types report on page 1048 when continuing an order and on 1013
            // otherwise.
            if ("2".equals(couponType)) {
                SensorsDataPoster.create(1160)
                        .setClickId("0005")
                        .setFundCouponId("" + coupon.id)
                        .setProductId("" + fundCode)
                        .asClick()
                        .post();
            } else if ("4".equals(couponType)) {
                SensorsDataPoster.create(5003)
                        .setClickId("0006")
                        .setProductId("" + productId)
                        .setCouponId("" + coupon.id)
                        .asClick()
                        .post();
            } else {
                if (continueOrder) {
                    SensorsDataPoster.create(1048)
                            .setClickId("0001")
                            .setProductId("" + productId)
                            .setCouponId("" + coupon.id)
                            .setSourcePageId(sensorsPageId)
                            .post();
                } else {
                    SensorsDataPoster.create(1013)
                            .setClickId("0001")
                            .setProductId("" + productId)
                            .setCouponId("" + coupon.id)
                            .post();
                }
            }
            // Publishes the choice before finishing, so subscribers receive it while this page is
            // closing.
            EventBus.getDefault().post(new CouponHolder(coupon, total));
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the page-view event in afterInit: 1048 with a source page id when continuing an
        // order, 1013 otherwise, whatever the coupon type.
        if (continueOrder) {
            SensorsDataPoster.create(1048)
                    .asPageLeave()
                    .setProductId("" + productId)
                    .setSourcePageId(sensorsPageId)
                    .post();
        } else {
            SensorsDataPoster.create(1013)
                    .asPageLeave()
                    .setProductId("" + productId)
                    .post();
        }
    }

    @Override
    protected void initListeners() {
        setNavigationClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        // Goes back first; only type "4" then reports click 0005 on page 5003.
        onBackPressed();

        if ("4".equals(couponType)) {
            SensorsDataPoster.create(5003)
                    .setClickId("0005")
                    .setProductId("" + productId)
                    .asClick()
                    .post();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitleRes(R.string.coupon_chose_title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        // Requests the page at the current cursor, and the result is appended to the coupons
        // already listed.
        loadPage(nextPage);
    }

    @Override
    protected void afterInit() {
        // Extras take precedence over the autowired values. Absent keys fall back to null for
        // couponType, false for continueOrder, 0 for ids and amount, and an empty string for
        // fundCode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            couponType = extras.getString("coupon_type", null);
            continueOrder = extras.getBoolean("continueOrder", false);
            couponSelectedId = extras.getLong("coupon_selected_id", 0);
            fundCode = extras.getString("fund_code", "");
            productId = extras.getLong("product_id", 0);
            baseAmount = extras.getDouble("base_amount", 0);
        }

        showContent();
        // The first request uses the empty cursor; its results reach the adapter through the
        // callback.
        loadPage(nextPage);
        investCouponAdapter = new InvestCouponAdapter(0, coupons);
        investCouponAdapter.setShowChannel(false);
        binding.couponRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.couponRecycler.setAdapter(investCouponAdapter);
        investCouponAdapter.setOnItemClickListener(this);

        // Only load-more is enabled, so the list only grows and is never cleared.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> refreshCoupons(refreshLayout));

        if (continueOrder) {
            SensorsDataPoster.create(1048)
                    .asPageView()
                    .setProductId("" + productId)
                    .setSourcePageId(sensorsPageId)
                    .post();
        } else {
            SensorsDataPoster.create(1013)
                    .asPageView()
                    .setProductId("" + productId)
                    .post();
        }

        // Confirms an empty selection through submitSelection.
        binding.noResultText.setOnClickListener(view -> confirmSelection(view));
    }

    private void confirmSelection(View view) {
        submitSelection();
    }

    @Override
    protected void onVisible() {

    }

    private void loadPage(String pageid) {
        requestCoupons(pageid);
    }

    private void requestCoupons(String pageid) {
        Map<String, Object> maps = new HashMap<>();
        // The page size is fixed at 20. isContinue is 2 for a continued order and 1 otherwise, and
        // channel is sent only when couponType is set.
        maps.put("productId", productId);
        maps.put("buyAmt", baseAmount);
        maps.put("page", pageid);
        maps.put("size", 20);
        maps.put("isContinue", continueOrder ? 2 : 1);

        if (couponType != null) {
            maps.put("channel", couponType);
        }

        CouponService.loadAvailableCoupons(this, maps, new ApiObserver<CouponAvailableList>() {
            @Override
            protected void onRequestStarted() {
                NoticeHelper.showProgress(InvestCouponActivity.this);
            }

            @Override
            protected void onData(CouponAvailableList couponAvailableList) {
                // The do/while(false) lets the empty case break out early. A null or empty page
                // finishes load-more and leaves nextPage and total unchanged, so the next
                // load-more repeats the same cursor.
                do {
                    if (couponAvailableList == null || couponAvailableList.getCouponList().isEmpty()) {
                        binding.refreshLayout.finishLoadMore(true);
                        break;
                    }

                    nextPage = couponAvailableList.getNextPage();
                    total = couponAvailableList.total;

                    binding.refreshLayout.finishLoadMore();
                    coupons.addAll(couponAvailableList.getCouponList());
                    // Re-marks the coupon passed in as preselected after each page, so it stays
                    // highlighted as rows are appended.
                    investCouponAdapter.setSelectedCouponId(true, couponSelectedId);
                    investCouponAdapter.notifyDataSetChanged();

                } while (0 != 0);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }

            @Override
            protected void onApiError(String code, String message) {
                // Both finishLoadMore calls stop the spinner, and nextPage is kept, so a later
                // load-more retries the same page.
                NoticeHelper.dismiss();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishLoadMore(true);
                ToastUtil.showShortToast(message);
            }
        });
    }

    /**
     * Publishes an empty coupon selection and closes the page.
     */
    private void submitSelection() {
        EventBus.getDefault().post(new CouponHolder(null, total));

        // Uses the same page choice as onItemClick but different click ids (0006, 0007, 0002) and
        // no coupon id.
        if ("2".equals(couponType)) {
            SensorsDataPoster.create(1160)
                    .setClickId("0006")
                    .setProductId("" + fundCode)
                    .asClick()
                    .post();
        } else if ("4".equals(couponType)) {
            SensorsDataPoster.create(5003)
                    .setClickId("0007")
                    .setProductId("" + productId)
                    .asClick()
                    .post();
        } else {
            if (continueOrder) {
                SensorsDataPoster.create(1048)
                        .setClickId("0002")
                        .setProductId("" + productId)
                        .setSourcePageId(sensorsPageId)
                        .post();
            } else {
                SensorsDataPoster.create(1013)
                        .setClickId("0002")
                        .setProductId("" + productId)
                        .post();
            }
        }
        this.finish();
    }

    /**
     * Shows the list container and hides the no-result view; this is called once before the first
     * load.
     */
    private void showContent() {
        binding.availableLayout.setVisibility(View.VISIBLE);
        binding.noResultBinding.getRoot().setVisibility(View.GONE);
    }
}
