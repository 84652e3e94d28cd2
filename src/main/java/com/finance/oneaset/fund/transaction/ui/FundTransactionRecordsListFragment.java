/*
 * Shows a paged list of fund transaction records for one product mode, which arrives as a
 * process-status argument, and keeps the list in step with a records model through LiveData
 * observers. In the mode equal to CacheConfig.AmountLimits.minAmount, rows with a future expiry
 * time get a ticking countdown driven by CountDownManager. An expired row may post a refresh event
 * that this fragment receives and answers by reloading. In other modes the header offers a
 * date-range picker and a buy/sell/all type filter, and picking a date clears firstPage, which
 * switches later loads from first-page loading to date-range loading. The model's pageIndex codes
 * drive the pull-to-refresh and load-more footer, while LoadSir swaps the list for an empty or
 * error page.
 */
package com.finance.oneaset.fund.transaction.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.FundRefreshTransactionOrderEvent;
import com.finance.oneaset.fund.R;
import com.finance.oneaset.fund.databinding.FtransactionFragmentRecordsListBinding;
import com.finance.oneaset.fund.transaction.adapter.FundTransactionRecordListAdapter;
import com.finance.oneaset.fund.transaction.entity.TransactionRecordBean;
import com.finance.oneaset.fund.transaction.model.FundTransactionRecordsModel;
import com.finance.oneaset.fund.transaction.ui.dateandtimeselector.DateAndTimeSelectorView;
import com.finance.oneaset.router.RedeemUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;
import com.finance.template.widget.emptyview.EmptyCallback;
import com.finance.template.widget.emptyview.ErrorCallback;

import app.net.support.TimeUtils;

import dialog.NoticeHelper;

import app.common.CountDownManager;
import app.config.CacheConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.kingja.loadsir.core.Transport;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class FundTransactionRecordsListFragment extends BaseFinanceFragment<FtransactionFragmentRecordsListBinding> {
    private static final String TAG = FundTransactionRecordsListFragment.class.getSimpleName();
    /**
     * Set in initLoadService, which initView calls; handleRecordsLoaded and handleLoadState use it
     * to switch between the list, the empty page and the error page.
     */
    private LoadService loadService = null;
    /**
     * Adapter positions of rows whose expiry is still ahead; updateCountDownItems rebuilds it from
     * scratch and each tick reads it to refresh just those rows.
     */
    private final ArrayList<Integer> countDownPositions = new ArrayList<>();
    private final FundTransactionRecordsModel model = new FundTransactionRecordsModel();
    /**
     * True until the user commits a date in the selector; while true, loads go through
     * loadFirstPage and scrolling rewrites the date label from the top row.
     */
    private boolean firstPage = true;

    /**
     * Set only in initView for the minAmount mode; updateCountDownItems, updateLastVisibleItem and
     * the listener removal in onPause do nothing while it is false.
     */
    private boolean countDownEnabled = false; // 是否开启倒计时更新
    /**
     * Registered with CountDownManager by addCountDownPosition and dropped once no row is counting
     * down or the fragment pauses.
     */
    private final CountDownManager.CountDownListener countDownListener = new CountDownManager.CountDownListener() {
        @Override
        public void onTick() {
            Logger.logVerbose(" onTick getServerTime " + "${ServerTimeTracer.getServerTime()}");
            Lifecycle.State currentState = getLifecycle().getCurrentState();
            // Ticks that arrive while the fragment is not resumed are ignored, so no rows are
            // rebound then.
            if (Lifecycle.State.RESUMED == currentState) {
                for (int i = 0; i < countDownPositions.size(); i++) {
                    // notifyItemChanged with a payload lets the adapter do a partial bind; the
                    // payload here is the countdown view id.
                    adapter.notifyItemChanged(countDownPositions.get(i), R.id.count_down_tv);
                    TransactionRecordBean transactionRecordBean = adapter.getRecords().get(i);
                }
                // Recomputing after each tick drops rows whose time has run out and removes this
                // listener once none are left.
                updateCountDownItems();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * -1 until records are loaded or visible rows are measured; updateCountDownItems reads only
     * whether it is non-negative and skips the expiry scan while it is -1.
     */
    private int lastItemIndex = -1;


    private FundTransactionRecordListAdapter adapter;




    /**
     * Records a position once and, since the list is then non-empty, registers the listener and
     * starts the shared countdown; it runs for every qualifying row, so the add and start calls
     * repeat per row.
     */
    private void addCountDownPosition(int pos) {
        if (!countDownPositions.contains(pos)) {
            countDownPositions.add(pos); //加入倒计时数组
        }
        //如果有倒计时，则开启倒计时
        if (!countDownPositions.isEmpty()) {
            CountDownManager.addListener(countDownListener);
            CountDownManager.startCountDown();
        }
    }

    /**
     * 更新倒计时状态的item
     **/
    private void updateCountDownItems() {
        if (!countDownEnabled) {
            return;
        }
        // The list is rebuilt on each call so positions from an older record list or from an
        // expired row do not linger.
        countDownPositions.clear();
        if (adapter.getRecords().isEmpty()) {
            return;
        }
        if (lastItemIndex >= 0) {
            List<TransactionRecordBean> records = adapter.getRecords();
            // Every record is scanned, not only those up to lastItemIndex; an expireTimeOut of 0
            // means the row has no countdown.
            for (int j = 0; j < adapter.getRecords().size(); j++) {
                TransactionRecordBean transactionRecordBean = records.get(j);
                if (transactionRecordBean.getExpireTimeOut() != 0) {
                    long countDownTime = transactionRecordBean.getExpireTimeOut();
                    // Example: expireTimeOut 5000 with current time 3000 gives leftTime 2000, so
                    // the row is tracked; at current time 5000 leftTime is 0 and the row counts as
                    // expired.
                    long leftTime = countDownTime - TimeUtils.getCurrentTime();
                    if (leftTime > 0) {
                        addCountDownPosition(j);
                    } else {
                        // The ClickUtil gate throttles the refresh event, since otherwise every
                        // expired row on every tick would post one; the event carries the
                        // minAmount type, which onMessageEvent matches against this fragment's
                        // product before reloading.
                        if (ClickUtil.isAllowClick()) {
                            Logger.logInfoWithTag(TAG, "checkCountDownItemAvailable: leftTime < 0 ; EventBus.getDefault().post");
                            EventBus.getDefault().post(new FundRefreshTransactionOrderEvent(CacheConfig.AmountLimits.minAmount));
                        }
                    }
                }
            }
        }
        // With nothing left to count, the tick listener is dropped so ticks stop reaching this
        // fragment.
        if (countDownPositions.isEmpty()) {
            CountDownManager.removeListener(countDownListener);
        }
    }


    /**
     * Builds the list only once: a later call finds the adapter set and does nothing, so the
     * divider, listeners and layout manager are not added twice.
     */
    private void initAdapter() {
        if (adapter == null) {
            Drawable divideDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_divider_eff2f7);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
            if (divideDrawable != null) {
                dividerItemDecoration.setDrawable(divideDrawable);
            }
            binding.recyclerView.addItemDecoration(dividerItemDecoration);
            adapter = new FundTransactionRecordListAdapter(requireActivity());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(requireActivity()));
            binding.refreshLayout.setEnableLoadMore(true);
            binding.footer.setTextNothing(getString(R.string.ftransaction_no_more_data_tip));
            binding.footer.setAccentColor(ContextCompat.getColor(requireContext(), R.color.common_color_98a1b3));
            binding.footer.setTextSizeTitle(12.0F);
            adapter.setOnItemClickListener((view, o, position) -> {
                TransactionRecordBean transactionRecordBean = (TransactionRecordBean) o;
                if (transactionRecordBean != null) {
                    Logger.logVerboseWithTag(TAG, "initAdapter: 点击跳转 " + transactionRecordBean.getFundCode() + " name = " + transactionRecordBean.getFundName());

                    // Routing depends on product mode: in minAmount mode a row with trade status
                    // 10 opens the waiting screen before the trade type is checked, while in
                    // maxAmount mode only the trade type matters. Type 100 opens the purchase
                    // order page and 200 the sell order page; any other type opens nothing.
                    if (CacheConfig.AmountLimits.minAmount.equals(model.getProductId().getValue())) {
                        if (transactionRecordBean.getTradeStatus() == 10) {
                            RedeemUtil.launchRedeemWaitPurchaseActivity(getContext(), String.valueOf(transactionRecordBean.getOrderId()));
                        } else if (transactionRecordBean.getTradeType() == Integer.parseInt("100")) {
                            RedeemUtil.launchRedeemPurchaseOrderActivity(getContext(), String.valueOf(transactionRecordBean.getOrderId()));
                        } else if (transactionRecordBean.getTradeType() == Integer.parseInt("200")) {
                            RedeemUtil.launchRedeemSellOrderActivity(getContext(), String.valueOf(transactionRecordBean.getOrderId()));
                        }
                    } else if (CacheConfig.AmountLimits.maxAmount.equals(model.getProductId().getValue())) {
                        if (transactionRecordBean.getTradeType() == Integer.parseInt("100")) {
                            RedeemUtil.launchRedeemPurchaseOrderActivity(getContext(), String.valueOf(transactionRecordBean.getOrderId()));
                        } else if (transactionRecordBean.getTradeType() == Integer.parseInt("200")) {
                            RedeemUtil.launchRedeemSellOrderActivity(getContext(), String.valueOf(transactionRecordBean.getOrderId()));
                        }
                    }

                    // The click is logged whether or not a screen was opened, with the order id
                    // and fund code attached.
                    SensorsDataPoster.create(1174)
                            .setElementCode("0011")
                            .setElementContent(String.valueOf(transactionRecordBean.getOrderId()))
                            .setProductCode(transactionRecordBean.getFundCode())
                            .click()
                            .post();
                }
            });
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    updateLastVisibleItem();
                    //获取第一个可见项的索引
                    if (firstPage) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int topVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
                        if (adapter != null && topVisibleItemIndex >= 0 && adapter.getItemViewType(topVisibleItemIndex) == 1)
                        {
                            // The adapter position is used directly as an index into getRecords(),
                            // so for rows of type 1 positions and record indices must line up.
                            TransactionRecordBean transactionRecordBean = adapter.getRecords().get(topVisibleItemIndex);
                            Logger.logVerbose("topBean : " + transactionRecordBean.toString());
                            model.getStartDate().setValue(String.valueOf(transactionRecordBean.getUpdateTime()));
                            binding.dateTv.setText(FormatUtils.formatMonthYear(transactionRecordBean.getUpdateTime()));
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Countdown positions are recomputed only when scrolling stops, not on every
                    // scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateLastVisibleItem();
                        updateCountDownItems();
                    }
                }
            });
        }
    }

    private void initLoadService() {
        // LoadSir wraps the refresh layout so the empty and error pages replace it in place; the
        // two Transports below restyle the same empty-view layout for each case.
        loadService = new LoadSir.Builder().addCallback(new EmptyCallback()).addCallback(new ErrorCallback()).build().register(binding.refreshLayout);
        loadService.setCallBack(EmptyCallback.class, new Transport() {

            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.ic_asset_result_none);
                ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.ftransaction_list_empty_data_tip);
                // The empty page offers no action, so its button is hidden.
                view.findViewById(R.id.btn_ok).setVisibility(View.GONE);
            }
        });

        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.widget_ic_error_ppd);
                ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.base_no_network);
                ((TextView) view.findViewById(R.id.btn_ok)).setText(R.string.ftransaction_try_again);
                view.findViewById(R.id.btn_ok).setOnClickListener(this::onRetryClick);
            }

            private void onRetryClick(View view) {
                // Retry repeats the load in whichever mode is current, first page or date range.
                loadData(firstPage);
            }
        });
    }

    private void showErrorMessage(String msgTitle, String msgContent) {
        // Only the content text is shown, as a notice on the host activity.
        NoticeHelper.showMessageText(requireActivity(), msgContent);
    }

    private void showError(String errorMsg) {
        Logger.logVerbose("errorMsg : " + errorMsg);
        showErrorMessage("", errorMsg);
    }

    private void handleRecordsLoaded(ArrayList<TransactionRecordBean> records) {
        // In maxAmount mode the first page's first record sets the range: its update time becomes
        // the end date and, through FormatUtils.getMonthStart, the start of its month becomes the
        // start date.
        if (firstPage && model.getProductId().getValue().equals(CacheConfig.AmountLimits.maxAmount) && records != null && records.size() > 0) {
            model.getEndDate().setValue(String.valueOf(records.get(0).getUpdateTime()));
            model.getStartDate().setValue(String.valueOf(FormatUtils.getMonthStart(records.get(0).getUpdateTime())));
        }
        adapter.updateRecords(records, true);
        // Example: three records give 2 and an empty list gives 0; either way the value is
        // non-negative, which lets updateCountDownItems scan the new list.
        lastItemIndex = records != null && records.size() > 0 ? records.size() - 1 : 0;
        updateCountDownItems();

        // Emptiness is judged by the adapter's item count after the update, not by the list passed
        // in.
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    /**
     * Observes isLoading: load-more is switched back on each time, and a true value also marks the
     * footer as having no more data.
     */
    private void handleRefreshResult(Boolean isLoading) {
        binding.refreshLayout.setEnableLoadMore(true);
        if (isLoading) {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Clears the no-more-data state, keeps the footer following the last row when paging ends, and
     * re-enables load-more.
     */
    private void resetRefreshState() {
        binding.refreshLayout.resetNoMoreData();
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        binding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * Maps the model's pageIndex codes to refresh-layout actions: 1 starts a refresh, 2 ends
     * loading with more data allowed, 4 resets the footer after 300 ms, 5 ends loading with no
     * more data, and 6 ends the refresh and shows the error page; other codes are ignored.
     */
    private void handleLoadState(Integer pageIndex) {
        switch (pageIndex) {
            case 1:
                binding.refreshLayout.autoRefresh();
                break;
            case 2:
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
                if (!model.isLoading().getValue()) {
                    binding.refreshLayout.resetNoMoreData();
                }
                break;
            case 4:
                // onRefresh posts code 4 when the model is not loading, and the reset then runs
                // 300 ms later on the layout's message queue.
                binding.refreshLayout.postDelayed(() -> resetRefreshState(), 300);
                break;
            case 5:
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.finishRefresh();
                break;
            case 6:
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.resetNoMoreData();
                loadService.showCallback(ErrorCallback.class);
                break;
            default:
                break;
        }
    }

    /**
     * The orderId argument is stored under the productCode key, which initView reads back as the
     * fund code; processStatus selects the product mode.
     */
    public static FundTransactionRecordsListFragment newInstance(String processStatus, String orderId) {
        FundTransactionRecordsListFragment fragment = new FundTransactionRecordsListFragment();
        Bundle args = new Bundle();
        args.putString("ProcessStatus", processStatus);
        args.putString("productCode", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData(boolean productId) {
        // Every call site in this class passes firstPage; minAmount mode always loads the first
        // page, and other modes switch to date-range loading once a date has been chosen.
        if (productId || model.getProductId().getValue().equals(CacheConfig.AmountLimits.minAmount)) {
            model.loadFirstPage(activity);
        } else {
            model.loadByDateRange(activity);
        }
    }

    private void updateDateText() {
        String dateText;
        // hasMore is used as the range flag from the date selector: true shows start-end, false
        // shows only the start month. Dates are stored as numeric strings, and Long.parseLong
        // throws if a parsed one is null or not numeric.
        if (model.hasMore().getValue()) {
            String formatStartDate = FormatUtils.formatDate(Long.parseLong(model.getStartDate().getValue()));
            String formatEndDate = FormatUtils.formatDate(Long.parseLong(model.getEndDate().getValue()));
            dateText = formatStartDate + "-" + formatEndDate;
        } else {
            dateText = FormatUtils.formatMonthYear(Long.parseLong(model.getStartDate().getValue()));
        }
        binding.dateTv.setText(dateText);
    }

    private void initFilterViews() {
        // Called only for modes other than minAmount, so it relies on the model already holding a
        // numeric start date, plus an end date when hasMore is true.
        updateDateText();
        updateTypeText();
        binding.dateTv.setOnClickListener(this::onDateClick);
        binding.regularFilterTv.setOnClickListener(this::onTypeClick);
    }

    private void onDateClick(View view) {
        showDateTimeSelector();
    }

    private void onTypeClick(View view) {
        showTypeFilterDialog();
    }

    private void showTypeFilterDialog() {
        // The current trade type is passed to the dialog.
        FilterTransactionTypeSelectorDialog dialog = FilterTransactionTypeSelectorDialog.newInstance(model.getTradeType().getValue());
        dialog.setListener(new FilterTransactionTypeSelectorDialog.FilterTransactionTypeListener() {
            @Override
            public void onTypeSelected(String type) {
                // A null type changes nothing; otherwise the list reloads in the current mode with
                // the new type, and the label follows.
                if (type != null) {
                    model.getTradeType().setValue(type);
                    if (firstPage) {
                        model.loadFirstPage(FundTransactionRecordsListFragment.this);
                    } else {
                        model.loadByDateRange(FundTransactionRecordsListFragment.this);
                    }
                    updateTypeText();

                    SensorsDataPoster.create(1174)
                            .setElementCode("0010")
                            .setElementContent(type)
                            .click()
                            .post();
                }
            }

            @Override
            public void onDismissed(boolean result) {
                // Closing is logged with one of two element codes chosen by the dialog's result
                // flag.
                if (result) {
                    SensorsDataPoster.create(1174)
                            .setElementCode("0008")
                            .click()
                            .post();
                } else {
                    SensorsDataPoster.create(1174)
                            .setElementCode("0009")
                            .click()
                            .post();
                }
            }
        });
        dialog.show(getChildFragmentManager(), "typeSelectorDialog");

        // Opening the dialog is logged after it is shown.
        SensorsDataPoster.create(1174)
                .setElementCode("0007")
                .click()
                .post();
    }

    private void updateTypeText() {
        // Example: 100 shows the buy label, 200 the sell label, and null or any other value the
        // all label.
        String type = model.getTradeType().getValue();
        String text;
        if (type != null && type.equals("100")) {
            text = getString(R.string.ftransaction_buy);
        } else if (type != null && type.equals("200")) {
            text = getString(R.string.ftransaction_sell);
        } else {
            text = getString(R.string.ftransaction_all);
        }
        binding.regularFilterTv.setText(text);
    }

    private void showDateTimeSelector() {
        SensorsDataPoster.create(1174).setElementCode("0002").click().post();
        // Both defaults are parsed up front, so the end date must be numeric even when hasMore is
        // false.
        long defaultStart = Long.parseLong(model.getStartDate().getValue());
        long defaultEnd = Long.parseLong(model.getEndDate().getValue());
        DateAndTimeSelectorView dialog = DateAndTimeSelectorView.newInstance(model.hasMore().getValue(), defaultStart, defaultEnd);
        dialog.setDateTimeCommitListener(new DateAndTimeSelectorView.DateTimeCommitListener() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    SensorsDataPoster.create(1174).setElementCode("0005").click().post();
                } else {
                    SensorsDataPoster.create(1174).setElementCode("0004").click().post();
                }
            }

            @Override
            public void onDateTimeSelected(boolean hasRange, long start, long end, int dataSource) {
                // Choosing a date leaves first-page mode for good, since nothing sets firstPage
                // back to true: later loads, retries and type changes use the date range, and the
                // scroll listener stops rewriting the date label.
                firstPage = false;
                // The range is written before updateDateText and loadByDateRange so both see the
                // new values.
                model.hasMore().setValue(hasRange);
                model.getStartDate().setValue(String.valueOf(start));
                model.getEndDate().setValue(String.valueOf(end));
                updateDateText();
                model.loadByDateRange(FundTransactionRecordsListFragment.this);
                SensorsDataPoster.create(1174).setElementCode("0006")
                        .setElementContent(model.getStartDate().getValue() + "-" + model.getEndDate().getValue())
                        .click()
                        .post();
            }
        });
        dialog.setPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages in the selector is logged with the page index.
                SensorsDataPoster.create(1174).click().setElementCode("0003").setPosition(position + "").post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dialog.show(getChildFragmentManager(), "timePicker");
    }

    @Override
    protected FtransactionFragmentRecordsListBinding createBinding() {
        return FtransactionFragmentRecordsListBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        initAdapter();
        // loadData runs before the observers attach; LiveData hands its latest value to an
        // observer when it becomes active, so a result that is already set is still handled.
        loadData(firstPage);

        // These two observers follow the view's lifecycle; the two below follow the
        // fragment's.
        model.isLoading().observe(getViewLifecycleOwner(), this::handleRefreshResult);
        model.getPageIndex().observe(getViewLifecycleOwner(), this::handleLoadState);
        // Strings from getSortOrder are handled as error messages and shown as a notice.
        model.getSortOrder().observe(this, this::showError);
        model.getRecords().observe(this, this::onRecordsChanged);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FundRefreshTransactionOrderEvent event) {

        // Events come from the default EventBus on the main thread; only an event whose type
        // equals this fragment's product id triggers a reload, so an expired countdown reloads
        // only minAmount lists.
        if (this.model.getProductId().getValue().equals(event.type)) {
            loadData(firstPage);
        }
    }

    private void onRecordsChanged(ArrayList records) {
        // Null values are skipped, so handleRecordsLoaded always gets a list.
        if (records != null) {
            handleRecordsLoaded(records);
        }
    }

    /**
     * Derives lastItemIndex from the visible rows: a top row of view type 200 first drops the
     * bottom index to 0, then a bottom row of type 100 gives 0 and one of type 200 gives the last
     * record index. Example with 5 records and a top row of type 200: the bottom index becomes 0,
     * and if row 0 is type 200 the result is 4.
     */
    private void updateLastVisibleItem() {
        if (countDownEnabled) {
            RecyclerView recyclerView = binding.recyclerView;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            List<TransactionRecordBean> records = adapter.getRecords();
            if (records.isEmpty()) {
                return;
            }
            //获取第一个可见项的索引
            int topVisibleItemIndex = layoutManager.findFirstVisibleItemPosition();
            int topItemViewType = adapter.getItemViewType(topVisibleItemIndex);
            //获取最后一个可见项的索引
            int bottomItemIndex = layoutManager.findLastVisibleItemPosition();
            if (topItemViewType == 200) {
                bottomItemIndex = 0;
            }
            int bottomItemViewType = adapter.getItemViewType(bottomItemIndex);
            switch (bottomItemViewType) {
                case 100:
                    bottomItemIndex = 0;
                    break;
                case 200:
                    bottomItemIndex = records.size() - 1;
                    break;
                default:
                    break;
            }
            lastItemIndex = bottomItemIndex;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while paused; if any row is still counting down, the listener returns in
        // onResume through updateCountDownItems.
        if (countDownEnabled) {
            CountDownManager.removeListener(countDownListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visible rows and countdown positions are recomputed before the countdown restarts, so
        // the tick listener is registered again only when rows still need it.
        updateLastVisibleItem();
        updateCountDownItems();
        CountDownManager.startCountDown();
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String processStatus = null;
        String productCode = null;
        if (getArguments() != null) {
            // processStatus falls back to minAmount when the key is missing, but stays null when
            // there are no arguments, in which case the countdown stays off and the filter views
            // are set up.
            processStatus = getArguments().getString("ProcessStatus", CacheConfig.AmountLimits.minAmount);
            productCode = getArguments().getString("productCode", null);
            model.getProductId().setValue(processStatus);
        }

        if (processStatus != null && processStatus.equals(CacheConfig.AmountLimits.minAmount)) {
            countDownEnabled = true;
            binding.historyTransactionLayout.setVisibility(View.GONE);
        } else {
            initFilterViews();
        }

        // A missing or empty product code leaves the model's fund code unchanged.
        if (productCode != null && productCode.length() > 0) {
            model.getFundCode().setValue(productCode);
        }

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // While the model reports loading, a pull reloads records with !firstPage as the
                // flag; otherwise code 4 is posted, and handleLoadState answers it by resetting
                // the footer 300 ms later.
                if (model.isLoading() != null && model.isLoading().getValue()) {
                    model.loadRecords(activity, !firstPage);
                } else {
                    model.getPageIndex().setValue(4);
                }
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more follows the same first-page or date-range choice as loadData.
                loadData(firstPage);
            }
        });
        // The LoadSir wrapper is built after the refresh layout's listeners are attached.
        initLoadService();
    }
}
