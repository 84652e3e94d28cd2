/*
 * Shows one transaction type's history as a paged, pull-to-refresh list with a sticky date header,
 * fed by a HistoryViewModel scoped to the host activity. Requests go out through
 * viewModel.requestData, and results come back through LiveData observers registered in onCreate.
 * Contents go into historyList, which is cleared first while isRefreshing is set; the next-page
 * cursor is kept for loadMore; the loading-false signal redraws the adapter and ends refresh and
 * load-more; errors empty the list and show the error view. A requestReason change reloads at once
 * when resumed, or else sets shouldRequest so that onResume reloads. The time selector writes the
 * chosen range back to the view model, and DateHeaderProvider reads historyList and that range to
 * title the pinned header.
 */
package com.finance.oneaset.history;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.history.entity.HistoryBean;
import com.finance.oneaset.history.stickyHeader.StickyHeaderDecoration;
import com.finance.oneaset.pt.R;
import com.finance.oneaset.pt.databinding.PtHistoryFragmentNewBinding;
import com.finance.oneaset.pt.databinding.PtHistoryItemTimeBinding;
import com.finance.oneaset.pt.databinding.PtHistoryNoTransactionRecordBinding;
import com.finance.oneaset.pt.databinding.PtHistoryTransactionRecordErrorBinding;
import com.finance.oneaset.pt.view.datetimeselector.DateTimeSelectorView;
import com.finance.oneaset.router.InsuranceRouterUtil;
import com.finance.oneaset.router.P2pOrderRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;

import error.ErrorInfo;
import stickyheader.SectionItem;
import stickyheader.SectionProvider;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NewHistoryFragment extends BaseFragment<PtHistoryFragmentNewBinding> {

    /**
     * onCreate appends transactionType.index to this tag, for example "NewHistoryFragment2" for
     * Out, so each type's fragment logs under its own tag.
     */
    private String tag = "NewHistoryFragment";

    /**
     * Set in onAttach; it is the ViewModel store owner and the context for launching detail
     * screens and inflating the header.
     */
    private AppCompatActivity activity;
    private NewHistoryAdapter adapter;

    private DateHeaderProvider headerProvider;

    private HistoryViewModel viewModel;
    /**
     * True while the next contents must replace historyList instead of being appended.
     * Pull-to-refresh and the SET_TIME reason set it; load completion and errors clear it; while
     * it is true, loadMore does nothing.
     */
    private boolean isRefreshing = false;
    /**
     * Cursor for the following page, taken from the view model. An empty value makes loadMore show
     * the load-end footer instead of requesting.
     */
    private String nextPage = "";
    /**
     * The adapter, the header provider and the click listener all read this one list, so every
     * change must be followed by an adapter notify before it appears on screen.
     */
    private final List<HistoryBean.HistoryContent> historyList = new ArrayList<>();

    /**
     * 是否应该重新请求列表数据
     */
    private boolean shouldRequest = false;

    /**
     * 此类型下是否没有任何记录
     */
    private boolean noRecordsAtAll = false;

    private TransactionType transactionType;

    /**
     * The type is stored under "transaction_type", which is the key onCreate reads back.
     */
    public static NewHistoryFragment newInstance(TransactionType transactionType) {
        Bundle args = new Bundle();
        args.putSerializable("transaction_type", transactionType);
        NewHistoryFragment fragment = new NewHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PtHistoryFragmentNewBinding createBinding() {
        return PtHistoryFragmentNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) context;
        // Built here and not at field initialisation, because DateHeaderProvider inflates its
        // header view from activity in its own field initialiser, so activity must already be set.
        headerProvider = new DateHeaderProvider();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The fragment expects to be built by newInstance; without arguments transactionType
            // stays null and the index read below throws.
            transactionType = (TransactionType) bundle.getSerializable("transaction_type");
        }
        tag += transactionType.index;
        // Scoping to the activity gives every fragment in it the same HistoryViewModel, while the
        // getters below hand each transaction type its own LiveData.
        viewModel = new ViewModelProvider(activity,
                new ViewModelProvider.NewInstanceFactory()).get(HistoryViewModel.class);
        viewModel.getContents(transactionType).observe(this, this::onHistoryReceived);
        viewModel.getErrorData(transactionType).observe(this, this::onHistoryError);
        viewModel.getLoadingData(transactionType).observe(this, this::onLoadComplete);
        viewModel.getNextPage(transactionType).observe(this, this::onNextPageReceived);
        // requestReason is not keyed by type, so a change reaches every type's fragment that is
        // observing it.
        viewModel.requestReason.observe(this, this::onRequestReasonChanged);
    }

    @Override
    public void onDestroyView() {
        // Dropped with the view; initView builds a fresh adapter around the same historyList.
        adapter = null;
        super.onDestroyView();
        Logger.logVerboseWithTag(tag, "activity = " + activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a reload that onRequestReasonChanged put off because the fragment was not resumed
        // at the time.
        if (shouldRequest) {
            shouldRequest = false;
            reloadHistory();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When a reload is pending, only the loading view is shown here and onResume sends the
        // request; otherwise the last data state cached in the view model is shown again.
        // NET_ERROR shows the error view and NO_DATA the empty view; any other state leaves the
        // view as it is.
        if (shouldRequest) {
            showLoading();
            return;
        }

        HistoryTransactionDataProvider.DataState state = viewModel.getDataState(transactionType);
        if (state == HistoryTransactionDataProvider.DataState.NET_ERROR) {
            showNetworkError();
        } else if (state == HistoryTransactionDataProvider.DataState.NO_DATA) {
            int resId = noRecordsAtAll ? R.string.pt_no_records :
                    R.string.pt_no_records_for_the_period;
            showNoResult(R.drawable.pt_png_order_history_no_result, resId);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.pullToRefreshSrl.setColorSchemeResources(R.color.common_color_3e4a5a);
        adapter = new NewHistoryAdapter(R.layout.pt_history_item_real_bean, historyList);
        binding.historyList.setLayoutManager(new LinearLayoutManager(activity));
        StickyHeaderDecoration decoration = new StickyHeaderDecoration(binding.historyList);
        // Taps on the pinned header's select_time_tv open the time selector through
        // onStickyHeaderClick.
        decoration.setPinnedItems(this::onStickyHeaderClick, R.id.select_time_tv);
        decoration.setDataProvider(headerProvider);
        binding.historyList.addItemDecoration(decoration);
        binding.historyList.setAdapter(adapter);

        binding.pullToRefreshSrl.setOnRefreshListener(this::onRefreshRequested);
        // Fires loadMore when the list scrolls to its end.
        adapter.setOnLoadMoreListener(this::loadMore, binding.historyList);
        // Swaps in this screen's own footer layout and ids for the loading, failed and ended
        // states.
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.pt_view_history_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        });
        binding.historyList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger.logVerboseWithTag(SimpleClickListener.TAG, "click itemView position = " + position);
                HistoryBean.HistoryContent content = historyList.get(position);
                String types = String.valueOf(transactionType.index);
                String refId = String.valueOf(content.refId);
                // Types 5 and 31 open the in-app detail screen with the entry id and refId. Type
                // 59 opens the insurance order detail and posts product type "2"; every other type
                // opens the P2P property detail and posts product type "1".
                if (isDetailAvailable(content)) {
                    TransactionDetailActivity.launch(activity, content.id, content.refId);
                } else if (content.type == 59) {
                    InsuranceRouterUtil.launchOrderDetail(requireContext(), content.refId);
                    SensorsDataPoster.newBuilderWithPageId(1089)
                            .click()
                            .setEventCode("0005")
                            .setProductType("2")
                            .setTransactionType(types)
                            .post();
                } else {
                    P2pOrderRouterUtil.launchPropertyDetail(NewHistoryFragment.this,
                            content.refId, content.orderType, -1, false);
                    SensorsDataPoster.newBuilderWithPageId(1089)
                            .click()
                            .setEventCode("0005")
                            .setProductType("1")
                            .setTransactionType(types)
                            .post();
                }
            }
        });

        addErrorView();
    }

    @Override
    protected void onRefreshClick(View v) {
        Logger.logVerboseWithTag(tag, "onRefreshClick");
        // Asks for page "1" with 20 items; unlike onRefreshRequested it leaves isRefreshing
        // unchanged, so onHistoryReceived only clears the list if a refresh was already flagged.
        viewModel.requestData(this, String.valueOf(1), 20, transactionType);
    }

    /**
     * Replaces the children of the base class's networkErrorView, which must be a LinearLayout,
     * with this screen's error layout. The offset is posted so that it runs after layout, once the
     * root has a position on screen.
     */
    private void addErrorView() {
        PtHistoryTransactionRecordErrorBinding binding = PtHistoryTransactionRecordErrorBinding
                .inflate(getLayoutInflater());
        binding.refreshAgainTv.setOnClickListener(this::onErrorRetryClick);
        LinearLayout viewGroup = (LinearLayout) networkErrorView;
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
        binding.getRoot().post(() -> adjustErrorView(binding));
    }

    private void onErrorRetryClick(View v) {
        reloadHistory();
    }

    private void adjustErrorView(PtHistoryTransactionRecordErrorBinding errorBinding) {
        offsetChildrenUp(errorBinding.getRoot());
    }

    /**
     * Moves every child up by half of the root's top edge on screen. For example, a top at 401 px
     * gives -401 / 2 = -200 (integer division truncates toward zero), so each child is translated
     * 200 px up.
     */
    private void offsetChildrenUp(ViewGroup root) {
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        int y = -location[1] / 2;
        Logger.logVerboseWithTag(tag, "offsetY = " + y);
        for (int i = 0; i < root.getChildCount(); ++i) {
            root.getChildAt(i).setTranslationY(y);
        }
    }

    /**
     * Uses the layout as the adapter's empty view. When there are no records at all, the time link
     * is made INVISIBLE, which keeps its space; otherwise it opens the time selector.
     */
    @Override
    protected void showNoResult(int img, int msgId) {
        PtHistoryNoTransactionRecordBinding binding = PtHistoryNoTransactionRecordBinding
                .inflate(getLayoutInflater());
        binding.noResultMsg.setText(msgId);
        binding.noResultIcon.setImageResource(img);
        binding.selectTimeTv.setVisibility(noRecordsAtAll ? View.INVISIBLE : View.VISIBLE);
        binding.selectTimeTv.setOnClickListener(this::onNoRecordsClick);
        adapter.setEmptyView(binding.getRoot());
        binding.getRoot().post(() -> adjustNoRecordsView(binding));
    }

    private void onStickyHeaderClick(int index, SectionItem data, View view) {
        showTimeSelector();
    }

    private void onRefreshRequested() {
        isRefreshing = true;
        // isRefreshing is set first, so the page-1 result replaces the list instead of being
        // appended.
        viewModel.requestData(this, String.valueOf(1), 20, transactionType);
    }

    private void loadMore() {
        // Paging is blocked while a refresh is pending, so the following page cannot be appended
        // to a list that is about to be cleared.
        if (isRefreshing) {
            return;
        }
        // binding is null once the view is gone, and this listener can still be called then.
        if (binding == null) {
            return;
        }
        if (!TextUtils.isEmpty(nextPage)) {
            // Pull-to-refresh stays off until onLoadComplete or onHistoryError enables it again,
            // so a refresh cannot start in the middle of a page load.
            binding.pullToRefreshSrl.setEnabled(false);
            viewModel.requestData(this, nextPage, 20, transactionType);
            Logger.logVerboseWithTag(tag, "load more");
        } else {
            binding.pullToRefreshSrl.setEnabled(true);
            // No cursor is left: the footer switches to its end view, with false meaning it stays
            // visible.
            adapter.loadMoreEnd(false);
        }
    }

    private void onHistoryReceived(List<HistoryBean.HistoryContent> contents) {
        Logger.logVerboseWithTag(tag, "receive history data size = " + contents.size());
        // The list is cleared only for a refresh or a new time range; a plain page is appended.
        // The adapter is not notified here but in onLoadComplete.
        if (isRefreshing) {
            historyList.clear();
        }
        showContentView();

        if (contents.isEmpty()) {
            // noRecordsAtAll latches to true when an empty result arrives while the view model's
            // time mode is 0, and nothing in this class sets it back; it picks the message and
            // hides the time link.
            if (!noRecordsAtAll && viewModel.getTimeMode() == 0) {
                noRecordsAtAll = true;
            }
            int resId = noRecordsAtAll ? R.string.pt_no_records :
                    R.string.pt_no_records_for_the_period;
            showNoResult(R.drawable.pt_png_order_history_no_result, resId);
            return;
        }
        Logger.logVerboseWithTag(tag,
                "inTimeSelected = " + viewModel.isTimeSet());
        historyList.addAll(contents);
        Logger.logVerboseWithTag(tag,
                "reveal history data size = " + historyList.size());
    }

    /**
     * Leaves no stale rows behind: the list is emptied and redrawn, the footer is marked failed,
     * the error view is shown and the server message is toasted.
     */
    private void onHistoryError(ErrorInfo errorInfo) {
        Logger.logVerboseWithTag(tag, "receive error = " + errorInfo.message);
        isRefreshing = false;
        binding.pullToRefreshSrl.setRefreshing(false);
        binding.pullToRefreshSrl.setEnabled(true);
        historyList.clear();
        adapter.notifyDataSetChanged();
        adapter.loadMoreFail();
        showNetworkError();
        ToastUtil.showShortToast(errorInfo.message);
    }

    /**
     * Runs after each finished request. The request's start (true) is passed over, so a pending
     * refresh still replaces historyList when its result arrives.
     */
    private void onLoadComplete(Boolean loading) {
        if (loading) {
            return;
        }
        Logger.logVerboseWithTag(tag, "receive complete");
        isRefreshing = false;
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
        binding.pullToRefreshSrl.setRefreshing(false);
        binding.pullToRefreshSrl.setEnabled(true);
    }

    private void onNextPageReceived(String nextPage) {
        Logger.logVerboseWithTag(tag, "receive nextPage = " + nextPage);
        // May be empty or null; loadMore treats both as "no more pages".
        this.nextPage = nextPage;
    }

    private void onRequestReasonChanged(HistoryViewModel.RequestReason reason) {
        Logger.logVerboseWithTag(tag, "request reason = " + reason);
        // Only SET_TIME makes the coming result replace the list; any other reason clears
        // isRefreshing.
        isRefreshing = reason == HistoryViewModel.RequestReason.SET_TIME;
        // When the fragment is resumed the reload runs now; otherwise the loading view is shown
        // and onResume reloads once the fragment resumes.
        if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            Logger.logVerboseWithTag(tag, "in " + Lifecycle.State.RESUMED);
            reloadHistory();
        } else {
            showLoading();
            shouldRequest = true;
            Logger.logVerboseWithTag(tag,
                    "reset shouldRequest = " + shouldRequest);
        }
    }

    private void onNoRecordsClick(View v) {
        showTimeSelector();
    }

    private void adjustNoRecordsView(PtHistoryNoTransactionRecordBinding noRecordsBinding) {
        offsetChildrenUp(noRecordsBinding.getRoot());
    }

    /**
     * Stores the chosen range in the view model and posts an analytics event. The event id is
     * "1089" followed by "0009" for a range or "0008" for a single period; the time text is
     * "start-end" in the date format for a range, or the start's month-year text otherwise.
     */
    private void onTimeRangeSelected(boolean inTimeRange, long startTime, long endTime, int index) {
        Logger.logVerboseWithTag(tag,
                "receive startTime = " + FormatUtils.formatDate(startTime));
        Logger.logVerboseWithTag(tag,
                "receive endTime = " + FormatUtils.formatDate(endTime));
        viewModel.setTimeRange(inTimeRange, startTime, endTime);
        String page = inTimeRange ? "0009" : "0008";
        String time = inTimeRange ? FormatUtils.getDateFormat().format(startTime) + "-" +
                FormatUtils.getDateFormat().format(endTime) :
                FormatUtils.getMonthYearDateFormat(BaseApplication.getInstance())
                        .format(startTime);
        String types = String.valueOf(transactionType.index);
        trackEventWithRange("1089" + page, types, time);
    }

    /**
     * Posts event "10890010" whenever the picker closes, whether or not a time was committed.
     */
    private void onTimePickerDismissed(DialogInterface dialog) {
        Logger.logVerboseWithTag(tag, "dialog close");
        String types = String.valueOf(transactionType.index);
        trackEvent("10890010", types);
    }

    /**
     * Shows the loading view and asks for the first page, 20 items per page, through the view
     * model.
     */
    private void reloadHistory() {
        showLoading();
        viewModel.requestData(this, String.valueOf(1), 20, transactionType);
    }

    private void trackEvent(String eventId, String type) {
        SensorsDataPoster.newBuilderWithPageId(1089)
                .click()
                .setTransactionType(type)
                .setEventCode(eventId)
                .post();
    }

    private void trackEventWithRange(String eventId, String type, String range) {
        SensorsDataPoster.newBuilderWithPageId(1089)
                .click()
                .setTransactionType(type)
                .setTimeRange(range)
                .setEventCode(eventId)
                .post();
    }

    /**
     * whichMode is true only when the time mode is not 0 and the view model is in range mode. With
     * time mode 0 the bounds run from the start of the current month to now; otherwise they are
     * the stored start and end. Switching to the picker's page 0 or page 1 posts its own event.
     */
    private void showTimeSelector() {
        boolean whichMode = viewModel.getTimeMode() != 0
                && viewModel.isRangeMode();
        long min = viewModel.getTimeMode() == 0 ?
                FormatUtils.getCurrentMonthStart() : viewModel.getStartTime();
        long max = viewModel.getTimeMode() == 0 ?
                System.currentTimeMillis() : viewModel.getEndTime();

        Logger.logVerboseWithTag(tag, "startTime = " + FormatUtils.formatDate(min));
        Logger.logVerboseWithTag(tag, "endTime = " + FormatUtils.formatDate(max));
        DateTimeSelectorView selectorView = DateTimeSelectorView.newInstance(whichMode, min, max);
        selectorView.setOnDateTimeCommitListener(this::onTimeRangeSelected);
        FragmentManager manager = getChildFragmentManager();
        if (manager != null) {
            selectorView.show(manager, "timePicker");
        }
        String types = String.valueOf(transactionType.index);
        trackEvent("10890006", types);

        selectorView.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    String types = String.valueOf(transactionType.index);
                    trackEvent("10890007", types);
                } else if (position == 1) {
                    String types = String.valueOf(transactionType.index);
                    trackEvent("10890011", types);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectorView.setOnDismissListener(this::onTimePickerDismissed);
    }

    /**
     * Types 5 and 31 are the ones sent to TransactionDetailActivity from the item click.
     */
    private boolean isDetailAvailable(HistoryBean.HistoryContent content) {
        return 5 == content.type
                || 31 == content.type;
    }

    /**
     * Keeps one SectionItem and one inflated header view and overwrites both on every call, so a
     * result stays valid only until the next call.
     */
    class DateHeaderProvider implements SectionProvider {

        private final SectionItem headerData = new SectionItem();

        private final PtHistoryItemTimeBinding timeBinding = PtHistoryItemTimeBinding
                .inflate(LayoutInflater.from(activity));

        private final SimpleDateFormat dayFormat = FormatUtils.getMonthYearDateFormat(BaseApplication.getInstance());

        private final SimpleDateFormat rangeFormat = FormatUtils.getDateFormat();


        @Override
        public View getHeaderView(int position) {
            SectionItem data = getHeaderData(position);
            if (data == null) {
                return null;
            }
            timeBinding.selectTimeTv.setText(data.getTitle());
            return timeBinding.getRoot();
        }

        @Override
        public SectionItem getHeaderData(int position) {
            // Returns null for an empty list or a position past its end, and getHeaderView then
            // returns no view.
            if (historyList.isEmpty()) {
                return null;
            }
            if (historyList.size() <= position) {
                return null;
            }
            String time = dayFormat.format(historyList.get(position).createTime);
            // Without range mode, each item's title is its createTime in month-year form, and an
            // item starts a group at position 0 or when its text differs from the previous item's.
            // For example, if position 3 falls in March and position 4 in April, position 4 starts
            // a group.
            if (!viewModel.isRangeMode()) {
                headerData.setTitle(time);
                headerData.setPosition(position);
                if (position == 0) {
                    headerData.setFirstInGroup(true);
                } else {
                    String oldTime = dayFormat.format(historyList.get(position - 1).createTime);
                    headerData.setFirstInGroup(!time.equals(oldTime));
                }
            } else {
                // In range mode the whole list shares one header titled with the view model's
                // start and end dates, and only position 0 starts a group.
                String startText = rangeFormat.format(viewModel.getStartTime());
                String endText = rangeFormat.format(viewModel.getEndTime());
                time = startText + "-" + endText;
                headerData.setTitle(time);
                headerData.setFirstInGroup(position == 0);
                headerData.setPosition(position);
            }
            return headerData;
        }
    }

}
