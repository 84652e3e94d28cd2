/*
 * Shows the outcome of an investment and offers two exits: one to the property or order detail and
 * one back home. initView reads the order id, pay id, order type and current flag from the
 * arguments. initData then picks one request from those values: a batch result when there is a
 * positive pay id or the current flag is set, otherwise the order detail when there is a positive
 * order id. Each response is kept in batchResult or orderDetail and bound to the view. The button
 * handlers later read those same fields to decide where to navigate and which ids to report.
 * initData relies on initView having run first; with fields at their defaults of 0 and false, no
 * request is made.
 */
package com.finance.oneaset.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentInvestmentResultBinding;
import com.finance.oneaset.purchase.entity.BatchResultBean;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.net.FinanceApi;
import app.purchase.request.PurchaseBatchRequest;
import dialog.NoticeHelper;

import java.util.HashMap;
import java.util.Map;

public class InvestmentResultFragment extends BaseFinanceFragment<MelmenixFragmentInvestmentResultBinding> {

    /**
     * 创建一个fragment
     */
    public static InvestmentResultFragment newInstance(Bundle b) {
        InvestmentResultFragment newFragment = new InvestmentResultFragment();
        newFragment.setArguments(b);
        return newFragment;
    }
    @Override
    protected MelmenixFragmentInvestmentResultBinding createBinding() {
        return MelmenixFragmentInvestmentResultBinding.inflate(getLayoutInflater());
    }

    //批量接口返回
    private BatchResultBean batchResult;
    // 订单详情接口返回
    private OrderDetailBean orderDetail;
    private long orderItemId;
    private long payId;
    private boolean currentOrders;
    private int orderType;
    /**
     * Prefers the order detail response and uses the batch response only when no detail has
     * loaded. If neither has arrived, the tap does nothing here.
     */
    private void openPropertyDetail() {
        if (orderDetail != null) {
            P2pOrderRouterUtil.launchPropertyDetail(activity, orderDetail.id, -1, -1, true);
            return;
        }
        if (batchResult != null) {
            P2pOrderRouterUtil.launchPropertyDetail(this, batchResult.orderId, batchResult.orderType, -1, true);
        }
    }

    @Override
    protected void onRefreshClick(View v) {
    }

    @Override
    protected int getSensorsPageId() {
        // The same page id, 1049, is used for the click events posted in onButtonClick.
        return 1049;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // A positive payId takes precedence as the batch key. For example, with payId at its
        // default of -1 and currentOrders true, the map becomes {"orderId": orderItemId}.
        if(payId > 0 || currentOrders){
            Map<String, Object> map = new HashMap<>();
            if (payId > 0) {
                map.put("payId", payId);
            } else {
                map.put("orderId", orderItemId);
            }
            PurchaseBatchRequest.requestBatch(this, map, new ApiObserver<BatchResultBean>() {
                @Override
                protected void onApiError(String errorCode, String errorMsg) {
                    NoticeHelper.dismiss();
                }

                @Override
                protected void handleComplete() {
                    NoticeHelper.dismiss();
                }

                @Override
                protected void onRequestStarted() {
                    NoticeHelper.showProgress(getActivity());
                }

                @Override
                protected void onData(BatchResultBean data) {
                    batchResult = data;
                    bindBatchResult(data);
                    NoticeHelper.dismiss();
                }
            });
        }else if(orderItemId > 0){
            // This branch runs only when there is no pay id and the current flag is off, but an
            // order id is set.
            FinanceApi.fetchInvestOrderDetail(this, orderItemId, new ApiObserver<OrderDetailBean>() {
                @Override
                protected void onApiError(String errorCode, String errorMsg) {
                    ToastUtil.showShortToast(errorMsg);
                    NoticeHelper.dismiss();
                }

                @Override
                protected void handleComplete() {
                }

                @Override
                protected void onRequestStarted() {
                    NoticeHelper.showProgress(getActivity());
                }

                @Override
                protected void onData(OrderDetailBean data) {
                    orderDetail = data;
                    bindOrderDetail(data);
                    NoticeHelper.dismiss();
                }
            });
        }

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (activity != null) {
            activity.setPlainTitle("");
            activity.setNavigationIcon(null);
        }
        // getArguments() is used directly, so the fragment must be created with arguments, as both
        // paths in InvestmentResultActivity do.
        currentOrders = getArguments().getBoolean("current_orders", false);
        orderType = getArguments().getInt("order_type", 0);
        // A missing order id reads as 0, which fails the orderItemId > 0 check in initData.
        orderItemId = getArguments().getLong("orderItemId");
        // A missing pay id defaults to -1, so the payId > 0 checks are false.
        payId = getArguments().getLong("PAY_ID",-1);
        String stringContent = getString(R.string.melmenix_back_home);
        // Type 2 relabels the check button, and onButtonClick then sends it home instead of to the
        // order detail.
        if(orderType == 2){
            binding.checkBT.setText(getString(R.string.melmenix_back_assect));
        }
        // Underlines the whole back-home label so it looks like a link.
        SpannableString spannableString = new SpannableString(stringContent);

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan,0,
                stringContent.length(),0);
        binding.backHomeTV.setText(spannableString);
        // Both views share one handler, which tells them apart by view id.
        binding.checkBT.setOnClickListener(this::onButtonClick);
        binding.backHomeTV.setOnClickListener(this::onButtonClick);
    }


    public void onButtonClick(View v) {
        // The ids sent with click events start from the argument order id and an empty product id.
        // A loaded order detail replaces both.
        String orderId = orderItemId + "";//订单id
        String productId = "";//产品id
        if (orderDetail != null) {
            orderId = orderDetail.id + "";
            productId = orderDetail.productId + "";
        }
        int id = v.getId();
        if (id == R.id.checkBT) {
            if(orderType == 2){
                // For order type 2, the check button goes home and posts no click event.
                MainAppRouterUtil.launchHomeProperty(activity);
            }else{
                openPropertyDetail();
                SensorsDataPoster.create(1049)
                        .elementId("0001")
                        .click().productId(productId)
                        .orderId(orderId).post();
            }
            // Only the check button finishes the activity; the back-home link opens home and
            // leaves this screen in place.
            activity.finish();
        } else if (id == R.id.back_homeTV) {
            MainAppRouterUtil.launchHomeProperty(activity);
            if(orderType != 2) {
                SensorsDataPoster.create(1049)
                        .elementId("0002")
                        .click().productId(productId)
                        .orderId(orderId).post();
            }
        }
    }

    /**
     * A timeOfIncome of 0 hides the first-arrival row, and an empty incomeOfDay hides the
     * daily-earnings row. The amount is always shown.
     */
    private void bindBatchResult(BatchResultBean data) {
        if(data == null){
            return;
        }
        binding.investAmountTV.setText(FormatUtils.formatRupiah(data.amount));
        if(data.timeOfIncome != 0){
            binding.arrivalTimeOfFirstLL.setVisibility(View.VISIBLE);
            binding.arrivalTimeOfFirstTV.setText(FormatUtils.formatDate(data.timeOfIncome));
        }else{
            binding.arrivalTimeOfFirstLL.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.incomeOfDay)){
            binding.estimatedDailyEarningsLL.setVisibility(View.VISIBLE);
            binding.estimatedDailyEarningsTV.setText(data.incomeOfDay);
        }else{
            binding.estimatedDailyEarningsLL.setVisibility(View.GONE);
        }
    }

    /**
     * There is no null check; this is called only from onData. Rows whose value is zero or
     * negative are hidden, while the interest-payable text is always set from investmentAmount.
     */
    private void bindOrderDetail(OrderDetailBean data) {
        if(data.expectIncome > 0){
            binding.estimatedReturnTV.setText(FormatUtils.formatRupiah(data.expectIncome));
        }else{
            binding.investReturnLL.setVisibility(View.GONE);
        }
        binding.interestPayableTV.setText(FormatUtils.formatRupiah(data.investmentAmount));
        if(data.principal > 0){
            binding.investAmountTV.setText(FormatUtils.formatRupiah(data.principal));
        }else{
            binding.investAmountLL.setVisibility(View.GONE);
        }


        if(data.endTime > 0){
            binding.estimatedDateTV.setText(FormatUtils.formatDate(data.endTime));
        }else{
            binding.investDateLL.setVisibility(View.GONE);
        }
    }
}
