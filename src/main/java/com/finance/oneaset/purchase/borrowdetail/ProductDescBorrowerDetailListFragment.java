/*
 * Shows a paged list of borrowers for one product, lets the user select some or all of them, and
 * then opens the invest screen with the selected total. initData wires the list, the refresh
 * layout and the buttons, and resetBorrowerList starts the first load through the presenter. The
 * presenter answers through the BorrowerView callbacks: showMandatoryList for pages,
 * showSelectTips and showTipsDialog for selection changes, and onSuccess after an amount quote.
 * contentList, selectedList and the paging and queue flags live in fields that outlive a rebuilt
 * view, while selectedAmount and selectedCount are always copied from server replies and never
 * summed locally. hostActivity is set in onAttach and is used from initView onward.
 */
package com.finance.oneaset.purchase.borrowdetail;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceMvpFragment;
import com.finance.oneaset.base.BaseToolBarActivity;
import com.finance.oneaset.entity.BorrowerGroupBean;
import com.finance.oneaset.entity.ProductDetailBean;
import com.finance.oneaset.entity.ProductDetailBean.ProductInfoDTOBean;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixFragmentProductDescBorrowerDetailsBinding;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean.ContentBean;
import com.finance.oneaset.purchase.entity.BorrowerListMandatoryBean.QueueInfo;
import com.finance.oneaset.purchase.entity.BorrowerSelectTipsBean;
import com.finance.oneaset.purchase.ui.InvestFragment;
import com.finance.oneaset.router.BorrowerDetailRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;

import dialog.NoticeHelper;

import purchase.borrower.BorrowerPresenter;
import purchase.borrower.BorrowerView;

import popup.ActionDialog;

import java.util.ArrayList;
import java.util.List;

import app.events.BusEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.purchase.ui.AuthCheckHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.session.UserHelper;

import app.common.DialogHelper;
import app.common.FragmentNavigator;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Acts as the BorrowerView for its BorrowerPresenter, so every presenter result comes back through
 * the overridden view methods below. onClick handles only the invest button.
 */
public class ProductDescBorrowerDetailListFragment
        extends BaseFinanceMvpFragment<BorrowerPresenter, MelmenixFragmentProductDescBorrowerDetailsBinding>
        implements BorrowerView, View.OnClickListener {
    /**
     * Read from the "productBean" argument and may be null, in which case initData wires no list,
     * adapter or listeners.
     */
    private ProductDetailBean productDetail;
    /**
     * Created once per initData and reused for every detail navigation; its asset id is
     * overwritten on each row click.
     */
    private BorrowerGroupBean borrowerGroup;
    /**
     * Read from the "type" argument and forwarded to the borrower detail screen as "from".
     */
    private int pageType;

    // 是否初始化完成标识
    private boolean initialized = false;
    // 标志是否正在刷新，用于区分上拉加载还是下拉刷新
    private boolean refreshing = false;
    // 用于累积展示的合格借款方列表
    private final List<ContentBean> contentList = new ArrayList<>();
    // 已选择的合格借款方列表，点击全选时清空
    private final ArrayList<ContentBean> selectedList = new ArrayList<>();
    // 当前页码游标，下一页请求携带，接口返回值
    private String nextPage;
    // 当前页码
    private int pageNum;
    /**
     * Recreated on every initData because each rebuilt view has a new RecyclerView.
     */
    private ProductDescBorrowerDetailsAdapter adapter;
    // 已选择借款方金额
    private double selectedAmount = 0;
    // 待投资金额
    private double investAmount;
    /**
     * Copied from productDetail and sent with every presenter request in this class.
     */
    private long productId;
    /**
     * Holds at most one queue countdown; it is cancelled before a new one starts and again in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Mirrors the preference flag that decides whether the question dialog is shown automatically.
     */
    private boolean newVersionStarted;
    /**
     * Cast from the attaching context in onAttach, so the host must be a BaseToolBarActivity or
     * the cast throws.
     */
    private BaseToolBarActivity hostActivity;
    // 用来标记首次加载
    private boolean firstLoad = true;
    // 选择借款方订单数
    private long selectedCount = 0;
    /**
     * Last tip text from a list reply, kept so a rebuilt view can show it again before any new
     * reply arrives.
     */
    private String tipsInfo;
    /**
     * Adapter position and pixel top of the first attached row, saved when scrolling stops and
     * passed to scrollToPositionWithOffset when the view is rebuilt.
     */
    private int lastPosition = 0;
    private int lastOffset = 0;

    /**
     * Becomes true once a queue countdown finishes; later countdowns then use the second wait text
     * with a trailing "~"; resetBorrowerList sets it back to false.
     */
    private boolean waitingQueue = false;
    /**
     * Alternates inside the short-wait runnable in showMandatoryList: its first run reloads and
     * sets it, the next run shows the cached list and clears it.
     */
    private boolean queueReady = false;

    @Override
    public int getSensorsPageId() {
        // Fixed page id returned for analytics tracking.
        return 1095;
    }

    @Override
    protected MelmenixFragmentProductDescBorrowerDetailsBinding createBinding() {
        return MelmenixFragmentProductDescBorrowerDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        hostActivity.setTitleRes(R.string.melmenix_p2p_select_loan_order);
        // Pull-to-refresh starts enabled and load-more disabled; showContentList and showMessage
        // switch them based on whether a nextPage cursor exists.
        binding.borrowerRefreshLayout.setEnableRefresh(true);
        binding.borrowerRefreshLayout.setEnableLoadMore(false);
        // Needed so onCreateOptionsMenu is called and the question-mark item appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void initData() {
        // Without arguments nothing is wired, and the one-time question dialog check below is
        // skipped as well.
        if (getArguments() == null) {
            return;
        }

        pageType = getArguments().getInt("type");

        borrowerGroup = new BorrowerGroupBean();

        productDetail = (ProductDetailBean) getArguments().getSerializable("productBean");
        // On first creation tipsInfo is still null, so the tip stays hidden until
        // showMandatoryList fills it; on a rebuilt view it holds the last reply's text.
        if (TextUtils.isEmpty(tipsInfo)) {
            binding.tvTips.setVisibility(View.GONE);
        } else {
            binding.tvTips.setVisibility(View.VISIBLE);
        }
        binding.tvTips.setText(tipsInfo);

        if (productDetail != null) {
            // 产品数据
            productId = productDetail.getId();
            borrowerGroup.setId(productDetail.getId());

            // investAmount stays 0 until a reply sets it, so the amount field is filled here only
            // when the view is rebuilt.
            if (investAmount != 0) {
                binding.tvAmount.setText(FormatUtils.formatRupiahPlain(investAmount));
            }
            if (tipsInfo != null) {
                binding.tvTips.setText(tipsInfo);
            }
            adapter = new ProductDescBorrowerDetailsAdapter(getContext());
            binding.borrowerDetailRV.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.borrowerDetailRV.setLayoutManager(layoutManager);
            // A row click opens the borrower detail; the separate item listener set further down
            // handles the selection checkbox.
            adapter.setOnItemClickListener((itemView, entity, position) -> openBorrowerDetail(itemView, entity, position));
            binding.borrowerRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // refreshing tells showMandatoryList whether the coming page goes to the head
                    // of the list (pull-down) or the tail (load more).
                    refreshing = true;
                    loadBorrowers();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    refreshing = false;
                    loadBorrowers();
                }
            });
            adapter.setItemClickListener((v, pos, entity) -> selectBorrower(v, pos, entity));
            binding.checkboxAll.setOnClickListener(v -> toggleSelectAll(v));
            // Run before any data arrives so the select-all box, button, count and total match the
            // kept fields, which are empty or zero on first creation.
            refreshSummary();
            binding.investBT.setOnClickListener(this);
            binding.borrowerDetailRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Once idle, the first attached child's top and adapter position are
                    // recorded for restoring the scroll later.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) { // RecyclerView 处于静止状态
                        View movedView = layoutManager.getChildAt(0); // 移动的相对于RecyclerView第一个的item
                        if (movedView != null){
                            lastOffset = movedView.getTop();
                            lastPosition = layoutManager.getPosition(movedView);
                        }
                    }
                }
            });
            // The retry button on the empty view asks for an amount quote, not for the list;
            // submitInvest makes it unclickable, and showContentList re-enables it when the list
            // is empty again.
            binding.refreshAgainBtn.setOnClickListener(v -> submitInvest(v));
            // The first pass resets and loads. When the view is rebuilt, the kept contentList is
            // shown again and the saved scroll position is restored without a network call.
            if (!initialized) {
                initialized = true;
                resetBorrowerList();
                setActionEnabled(false);
            } else {
                showContentList(contentList);
                Logger.logVerbose("lastPosition>>>" + lastPosition + ">>>" + lastOffset);
                layoutManager.scrollToPositionWithOffset(lastPosition, lastOffset);
            }
        }

        // The question dialog opens automatically only while the preference flag is false; the
        // flag is written right after showing, so later opens skip it.
        newVersionStarted = SpHelper.getBooleanByKey(hostActivity, "new_version_start_to_invest", false);
        if (!newVersionStarted) {
            showQuestionDialog();
            SpHelper.putObjectByKey(hostActivity, "new_version_start_to_invest", true);
        }
    }

    private void loadBorrowers() {
        // The nextPage cursor and firstLoad are read at call time, so what the request carries
        // depends on their values at that moment.
        getPresenter().loadMandatoryList(hostActivity, productId, nextPage, pageNum, firstLoad);
    }

    private void openBorrowerDetail(View v, Object obj, int pos) {
        // If the router returns no fragment, only the tracking event is sent.
        Fragment mFragment = BorrowerDetailRouter.getBorrowerFragment();
        if (mFragment != null) {
            // The adapter hands the row entity as Object; it is cast to ContentBean to set the
            // asset id on the shared borrowerGroup.
            borrowerGroup.setAssetId(((ContentBean) obj).getId());
            Bundle bundle = new Bundle();
            bundle.putParcelable("borrower_bean", borrowerGroup);
            bundle.putInt("from", pageType);
            mFragment.setArguments(bundle);
            FragmentNavigator.addFragment(hostActivity.getSupportFragmentManager(), mFragment, true);
        }
        SensorsDataPoster.newBuilderWithPageId(1097)
                .withCommonProps()
                .setElementId("0002")
                .track();
    }

    private void selectBorrower(View v, int pos, ContentBean bean) {
        // Asks for the opposite of the checkbox's current state: a selected view sends 0
        // (deselect) and an unselected one sends 1. Nothing changes locally until showSelectTips
        // gets the result with the same view and position.
        getPresenter().loadSelectTipsForPeriod(hostActivity, v, productId, bean.getId(), !v.isSelected() ? 1 : 0, pos);
    }

    private void toggleSelectAll(View v) {
        // The state is read before the request, so the tracked status is 2 when the user is
        // deselecting all and 1 when selecting all.
        boolean wasSelected = binding.checkboxAll.isSelected();
        // 全部选择或全部取消选择
        getPresenter().loadSelectTips(hostActivity, productId, !wasSelected);
        SensorsDataPoster.newBuilderWithPageId(1097)
                .setElementId("0004")
                .setStatus(wasSelected ? 2 : 1)
                .withCommonProps().track();
    }

    private void submitInvest(View v) {
        // Only a positive amount is quoted; the button is made unclickable to block repeat taps
        // while the quote is pending.
        if (investAmount > 0) {
            getPresenter().loadAmountQuote(hostActivity, investAmount, productId);
            binding.refreshAgainBtn.setClickable(false);
        }
    }

    /**
     * Used as the question dialog's positive callback, because that dialog has autoDismiss off and
     * would otherwise stay open.
     */
    private static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    @Override
    public void showSelectError(String error) {
        // The dialog's confirm button requests a new quote for investAmount, which on success
        // leads through onSuccess to goToInvest.
        DialogHelper.createSingleButtonDialog(hostActivity, getString(R.string.base_tv_tips), error, getString(R.string.confirm), v -> confirmInvest(v), null, null);
    }

    private void confirmInvest(View v) {
        // 使用待投资金额
        getPresenter().loadAmountQuote(hostActivity, investAmount, productId);
    }

    /** The amount was quoted: go on to invest it. */
    @Override
    public void onSuccess() {
        goToInvest();
    }

    private void goToInvest() {
        // Stops silently when the authentication check fails.
        if (!AuthCheckHelper.checkAuthentication(this)) {
            return;
        }
        UserHelper.setSessionFlag(true);
        String minAmountText, maxAmountText;
        // The bounds are inclusive: with baseAmount 100000 and maxAmount 5000000, a selectedAmount
        // of 100000 or 5000000 proceeds, 99999 shows the minimum toast and 5000001 shows the
        // maximum toast.
        ProductInfoDTOBean productInfoDTO = productDetail.productInfoDTO;
        double minAmount = productInfoDTO.baseAmount;
        double maxAmount = productInfoDTO.maxAmount;
        if (selectedAmount < minAmount) {
            minAmountText = FormatUtils.formatRupiah(minAmount);
            ToastUtil.showShortToast(getString(R.string.melmenix_min_fund_amount, minAmountText));
        } else if (selectedAmount > maxAmount) {
            maxAmountText = FormatUtils.formatRupiah(maxAmount);
            ToastUtil.showShortToast(getString(R.string.melmenix_max_fund_amount, maxAmountText));
        } else {
            Fragment mFragment = new InvestFragment();
            // Reuses this fragment's own argument bundle, so the invest screen also receives
            // "type", with productBean and productDescAmount added to it.
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putSerializable("productBean", productDetail);
            bundle.putDouble("productDescAmount", selectedAmount);
            mFragment.setArguments(bundle);
            FragmentNavigator.showFragment(getFragmentManager(), mFragment, true, true);
        }
    }

    @Override
    protected BorrowerPresenter createPresenter() {
        return new BorrowerPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here so initView and initData can use the host activity.
        hostActivity = (BaseToolBarActivity) context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the invest button is registered with this listener.
        if (id == R.id.investBT) {
            goToInvest();
            SensorsDataPoster.newBuilderWithPageId(1097)
                    .withCommonProps()
                    .setElementId("0003")
                    .track();
        }
    }

    /**
     * 刷新全选状态、结算按钮、已选订单数和已选总金额
     */
    private void refreshSummary() {
        // Select-all is shown checked only when every loaded row is selected and at least one row
        // exists: 3 of 3 gives checked, 2 of 3 or 0 of 0 gives unchecked.
        boolean isSelectAll = (selectedList.size() == contentList.size() && contentList.size() != 0);
        binding.checkboxAll.setSelected(isSelectAll);

        // The button follows the server-reported amount: any non-zero amount enables it.
        setActionEnabled(selectedAmount != 0);

        updateOrderCount();

        binding.totalAmountTV.setText(FormatUtils.formatRupiah(selectedAmount));
    }

    private void updateOrderCount() {
        // The first span covers as many characters as the count has digits, so with count 12
        // characters 0 to 1 are colored; the second span runs from there to just before the last
        // character, which keeps the default color.
        String text = getString(R.string.melmenix_loan_orders, selectedCount);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_color_644dff)), 0, String.valueOf(selectedCount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_color_98a1b3)),
                String.valueOf(selectedCount).length(), text.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.totalNumberTranslation.setText(ssb);
    }

    /**
     * 底部结算按钮可用或置灰
     *
     * @param enable true-可用；false-置灰
     */
    private void setActionEnabled(boolean enable) {
        // Clickability, background and text color change together, so a grey button also ignores
        // taps.
        if (enable) {
            binding.investBT.setClickable(true);
            binding.investBT.setBackgroundResource(R.drawable.selector_bg_common_button_blue);
            binding.investBT.setTextColor(hostActivity.getResources().getColor(R.color.common_color_ffffff));
        } else {
            binding.investBT.setClickable(false);
            binding.investBT.setBackgroundResource(R.drawable.bg_btn_disable);
            binding.investBT.setTextColor(hostActivity.getResources().getColor(R.color.common_color_bdc2cc));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The question-mark item reopens the same dialog; super still handles the event.
        if (id == R.id.question_mark) {
            showQuestionDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_question, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * A new dialog is built on every call, so the isShowing check applies to that fresh instance.
     */
    private void showQuestionDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(hostActivity);
        builder.content(getString(R.string.melmenix_borrower_detail_question)).contentColorRes(R.color.common_color_3e4759)
                .autoDismiss(false)
                .cancelable(false)
                .positiveText(R.string.ok)
                .positiveColor(ContextCompat.getColor(hostActivity, R.color.common_color_644dff))
                .onPositive((dialog, which) -> dismissDialog(dialog, which));

        ActionDialog actionDialog = new ActionDialog(builder);
        if (!actionDialog.isShowing()) {
            actionDialog.show();
        }
    }

    /**
     * Clears selection, totals and the paging cursor, and sets firstLoad so the first reply shows
     * no update toast and may start a queue countdown; then it loads the first page.
     */
    public void resetBorrowerList() {
        binding.checkboxAll.setSelected(false);
        setActionEnabled(false);
        selectedList.clear();
        contentList.clear();
        selectedCount = 0;
        selectedAmount = 0;
        firstLoad = true;
        nextPage = null;
        waitingQueue = false;
        loadBorrowers();
    }

    @Override
    public void showMessage(String msg) {
        // Error path: shows the message, drops the progress indicator, shows the network error
        // view and ends any refresh or load-more animation, enabling load-more only if a cursor is
        // still held.
        NoticeHelper.showMessageText(getActivity(), msg);
        NoticeHelper.dismiss();
        showNetworkError();
        binding.borrowerRefreshLayout.setEnableRefresh(true);
        binding.borrowerRefreshLayout.finishRefresh(nextPage != null);
        binding.borrowerRefreshLayout.setEnableLoadMore(nextPage != null);
        binding.borrowerRefreshLayout.finishLoadMore(true);
    }

    @Override
    public void showTipsDialog(int chooseStatus, BorrowerSelectTipsBean bean) {
        // 全选或取消全选的结果
        boolean selected = (chooseStatus == 1);
        // selectedList is rebuilt from contentList: all rows on select, none on deselect. The
        // totals come from the bean, not from the list.
        selectedList.clear();
        for (ContentBean b : contentList) {
            b.chooseStatus = chooseStatus;
        }

        if (selected) {
            selectedList.addAll(contentList);
        }
        // Every row's state changed, so the whole list is handed to the adapter again.
        adapter.setData(contentList);
        // 更新显示状态
        selectedAmount = bean.amount;
        selectedCount = bean.count;
        refreshSummary();
    }

    @Override
    public void showSelectTips(View v, int chooseStatus, BorrowerSelectTipsBean bean, int pos) {
        // 单项选择的结果
        boolean selected = (chooseStatus == 1);
        // The clicked view is updated directly, so the list is handed over with setDataNoNotify.
        v.setSelected(selected);
        // pos is the adapter position passed back from selectBorrower and indexes contentList
        // directly.
        contentList.get(pos).chooseStatus = chooseStatus;
        adapter.setDataNoNotify(contentList);

        if (selected) {
            selectedList.add(contentList.get(pos));
        } else {
            selectedList.remove(contentList.get(pos));
        }
        // 更新显示状态
        selectedAmount = bean.amount;
        selectedCount = bean.count;
        refreshSummary();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusEvent event) {
        NoticeHelper.showProgress();
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().loadAmountQuote(hostActivity, investAmount, productId);
            }
        }, 500);
    }

    @Override
    public void showMandatoryList(BorrowerListMandatoryBean respBean) {
        // A null reply is ignored and leaves the current progress and refresh state as it is.
        if (respBean == null) {
            return;
        }
        // The tip text and investAmount are refreshed on every reply, whether or not it carries
        // queue info.
        tipsInfo = respBean.tipsInfo;
        if (TextUtils.isEmpty(tipsInfo)) {
            binding.tvTips.setVisibility(View.GONE);
        } else {
            binding.tvTips.setVisibility(View.VISIBLE);
        }
        binding.tvTips.setText(tipsInfo);
        investAmount = respBean.investAmount;
        binding.tvAmount.setText(FormatUtils.formatRupiahPlain(investAmount));

        QueueInfo queueInfo = respBean.queueInfo;
        // No queue info means a normal page: it is merged into the lists, the server totals and
        // the next cursor are stored, and the list is shown. A null cursor marks the last page.
        if (queueInfo == null) {
            NoticeHelper.dismiss();
            List<ContentBean> list = respBean.getContent();
            if (list == null) {
                list = new ArrayList<>();
            }
            // 首次加载或内容为空时，不做内容更新的toast提示
            if (list != null && list.size() > 0 && !firstLoad) {
                ToastUtil.showShortToast(getString(R.string.melmenix_loan_order_update));
            }
            firstLoad = false;
            // 下拉刷新时插入到列表头部
            if (refreshing) {
                // addAll at index 0 keeps the page's own order at the head: contentList [C, D]
                // with list [A, B] becomes [A, B, C, D].
                contentList.addAll(0, list);
            } else {
                contentList.addAll(list);
            }

            for (ContentBean item :
                    list) {
                if (item.chooseStatus == 1) { //已经被选中
                    // On refresh each selected item goes to index 0 one at a time, so list [A, B]
                    // with both selected puts B before A in selectedList. The shown code only uses
                    // its size and membership.
                    if (refreshing) {
                        selectedList.add(0, item);
                    } else {
                        selectedList.add(item);
                    }
                }
            }

            // Totals are replaced with the server's figures, not added to the old values.
            selectedCount = respBean.getChooseStats().count;
            selectedAmount = respBean.getChooseStats().amount;

            nextPage = respBean.getNextPage();

            showContentList(contentList);
        } else {
            // A long wait (expected seconds above the minimum) on a first load shows the countdown
            // screen. Otherwise the wait view is hidden and a runnable fires after the expected
            // seconds, for example 3 seconds gives a 3000 ms delay.
            if (queueInfo.getExceptSeconds() > queueInfo.getMinWaitSeconds() && firstLoad) {
                NoticeHelper.dismiss();
                startQueueCountdown(queueInfo.getExceptSeconds());
            } else {
                binding.borrowerWaitView.setVisibility(View.GONE);
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!queueReady){
                            loadBorrowers();
                            queueReady = true;
                        } else {
                            showContentList(contentList);
                            queueReady = false;
                        }

                    }
                }, queueInfo.getExceptSeconds() * 1000L);
            }
        }

    }

    /**
     * 显示主要内容区域
     *
     * @param items
     */
    private void showContentList(List<ContentBean> items) {
        NoticeHelper.dismiss();
        showContentView();
        // An empty list shows the blank view with the retry button clickable and hides the list
        // and the amount bar.
        if (!items.isEmpty()) {
            adapter.setData(items);
            binding.borrowerBlankLL.setVisibility(View.GONE);
            binding.borrowerRefreshLayout.setVisibility(View.VISIBLE);
            binding.amountResultRL.setVisibility(View.VISIBLE);
        } else {
            binding.borrowerBlankLL.setVisibility(View.VISIBLE);
            binding.refreshAgainBtn.setClickable(true);
            binding.borrowerRefreshLayout.setVisibility(View.GONE);
            binding.amountResultRL.setVisibility(View.GONE);
        }
        binding.llTvHead.setVisibility(View.VISIBLE);
        binding.borrowerWaitView.setVisibility(View.GONE);
        refreshSummary();

        // A null cursor means no further page: after 300 ms pull-refresh is turned off and the
        // no-more-data state is reset. Otherwise both refresh and load-more are enabled and any
        // running animation is ended.
        if (nextPage == null){
            binding.borrowerRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.borrowerRefreshLayout.setEnableRefresh(false);

                    binding.borrowerRefreshLayout.finishRefresh(true);
                    binding.borrowerRefreshLayout.resetNoMoreData();
                    binding.borrowerRefreshLayout.setEnableAutoLoadMore(true);
                    binding.borrowerRefreshLayout.setEnableScrollContentWhenLoaded(true);
                }
            }, 300);
        } else {
            binding.borrowerRefreshLayout.setEnableLoadMore(true);
            binding.borrowerRefreshLayout.setEnableRefresh(true);
            binding.borrowerRefreshLayout.finishLoadMore(true);
            binding.borrowerRefreshLayout.finishRefresh(true);
        }

    }

    /**
     * 展示安全队列，并启动倒计时，结束后重新拉取数据
     *
     * @param second 队列的秒数
     */
    private void startQueueCountdown(long second) {
        // Every other region is hidden so only the wait view shows during the queue.
        showContentView();
        binding.borrowerWaitView.setVisibility(View.VISIBLE);
        binding.borrowerBlankLL.setVisibility(View.GONE);
        binding.borrowerRefreshLayout.setVisibility(View.GONE);
        binding.amountResultRL.setVisibility(View.GONE);
        binding.llTvHead.setVisibility(View.GONE);
        // Cancelling first keeps a single countdown ticking when a new queue reply arrives.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The wait animation is loaded from the app assets and plays for the whole countdown.
        binding.lottieView.setImageAssetsFolder("buy_images");
        binding.lottieView.setAnimation("buy_data.json");
        binding.lottieView.playAnimation();
        // Runs second × 1000 ms in total and ticks once per second; onTick receives the
        // milliseconds still remaining.
        countDownTimer = new CountDownTimer(second * 1000L, 1000L) {
            @Override
            public void onTick(long sencond) {
                String tick = FormatUtils.formatWithPattern(sencond, "mm:ss");
                SpannableStringBuilder sb;
                String tips;
                if (!waitingQueue){
                    tips = getString(R.string.melmenix_estimated_wait_time);
                    sb = new SpannableStringBuilder(tips);
                    sb.append(tick);
                } else {
                    tips = getString(R.string.melmenix_estimated_wait_time2);
                    sb = new SpannableStringBuilder(tips);
                    sb.append(tick).append("~");
                }
                // Only the time part is colored, from the end of the tip to the end of the tick,
                // so the trailing "~" keeps the default color.
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_color_3667ef)), tips.length(), tips.length()+tick.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.tvWaitTips.setText(sb);
            }

            @Override
            public void onFinish() {
                // Any later countdown will show the second wait text.
                waitingQueue = true;
                // 重新拉取期间不按首次加载处理
                firstLoad = false;
                // loadBorrowers reads firstLoad while the call is made, so this request carries
                // false; the flag is set back to true right after the call.
                loadBorrowers();
                firstLoad = true;
            }
        }.start();
    }

    @Override
    public void onBorrowerListFailed() {
        // On a failed list load the progress indicator is shown again against the current
        // activity.
        NoticeHelper.showProgress(getActivity());
    }

    /**
     * Tells callers whether the queue wait view is on screen.
     */
    public boolean isQueueVisible(){
        return binding.borrowerWaitView.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onRefreshClick(View v) {
        // Reloads with the current cursor, so after a failed later page the same page is requested
        // again.
        loadBorrowers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and releasing the timer stops onFinish from issuing a load after the fragment
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
