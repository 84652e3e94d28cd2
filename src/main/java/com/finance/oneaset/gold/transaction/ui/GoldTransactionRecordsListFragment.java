/*
 * Shows one paged list of gold transaction records, chosen by the "ProcessStatus" argument: status
 * "10" runs live countdowns on pending items and hides the filter bar, while other statuses show a
 * month or date-range filter and a transaction-type filter. initView reads the status and wires
 * the refresh layout, and initData builds the list, starts the first load and then observes the
 * view model's LiveData. The observers drive the list contents, the refresh-layout footer and
 * indicators, the empty and error views, and a gift-receive flow: order click, receive info,
 * account status, then a dialog or screen, then receiveGold, then the receive result.
 * countDownPositions is shared by checkCountDownItems and the countdown tick callback, and
 * EventBus events make sibling lists reload when their status matches.
 */
package com.finance.oneaset.gold.transaction.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.entity.GoldRecordListEvent;
import com.finance.oneaset.entity.GoldRefreshTransactionOrderEvent;
import com.finance.oneaset.entity.RefreshGoldDetail;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.gold.transaction.R;
import com.finance.oneaset.gold.transaction.adapter.GoldTransactionRecordListAdapter;
import com.finance.oneaset.gold.transaction.databinding.GoldTrtFragmentRecordsListBinding;
import com.finance.oneaset.gold.transaction.entity.GoldAccountStatus;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveInfo;
import com.finance.oneaset.gold.transaction.entity.GoldReceiveResult;
import com.finance.oneaset.gold.transaction.entity.GoldTransactionRecordBean;
import com.finance.oneaset.gold.transaction.model.GoldTransactionRecordsModel;
import com.finance.oneaset.fund.transaction.ui.dateandtimeselector.DateAndTimeSelectorView;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.router.GoldRouterUtil;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.view.CustomDialog;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;
import com.finance.template.widget.emptyview.EmptyCallback;
import com.finance.template.widget.emptyview.ErrorCallback;

import dialog.NoticeHelper;

import java.util.ArrayList;
import java.util.List;

import app.events.CloseActivityEvent;
import app.events.CancelOrderEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.common.CountDownManager;

import app.net.support.TimeUtils;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;

public class GoldTransactionRecordsListFragment extends BaseFinanceFragment<GoldTrtFragmentRecordsListBinding> {
    private static final String TAG = GoldTransactionRecordsListFragment.class.getSimpleName();
    /**
     * Wraps refreshLayout once initLoadService has run, and is switched between the empty, error
     * and success views.
     */
    private LoadService loadService = null;
    private GoldTransactionRecordListAdapter adapter;
    /**
     * Filter code sent with every load. updateTypeText maps 100, 200, 500 and 600 to their labels;
     * the default 0, like any other value, shows the "all" label.
     */
    private int transactionType;
    /**
     * Stays true until a date is committed in the time picker. It picks between the unfiltered and
     * date-filtered reload, and only while it is true does scrolling move the month label.
     */
    private boolean isFirstPage = true;
    /**
     * Holds the value the adapter's order click listener passes in, and is used to open the gift
     * detail when a receive result reports a single order.
     */
    private long selectedOrderId;
    /**
     * Starts at -1 and is set by handleRecordList and updateLastVisiblePosition.
     * checkCountDownItems scans only when it is 0 or more.
     */
    private int lastItemIndex = -1;
    /**
     * Set only in initView for status "10". It gates position tracking, the countdown scan and
     * listener removal on pause.
     */
    private boolean isCountDownEnabled = false;

    /**
     * Adapter positions that currently show a countdown, with no duplicates. It is cleared and
     * rebuilt on each checkCountDownItems call and read by the tick callback.
     */
    private final ArrayList<Integer> countDownPositions = new ArrayList<>();
    /**
     * Created with the fragment instance itself, so its LiveData, paging cursor and time window
     * last exactly as long as this fragment object.
     */
    private final GoldTransactionRecordsModel viewModel = new GoldTransactionRecordsModel();
    /**
     * Latest receive info from the view model, possibly null. The account-status branch hands it
     * to GoldReceiveActivity or the confirm dialog.
     */
    private GoldReceiveInfo receiveInfo;

    /**
     * Used only for lists other than "10". It fills both filter labels from current state before
     * attaching their click handlers.
     */
    private void setupViews() {
        updateTimeText();
        updateTypeText();
        binding.dateTv.setOnClickListener(this::onTimeFilterClick);
        binding.regularFilterTv.setOnClickListener(this::onTypeFilterClick);
    }


    private void updateTypeText() {
        // For example, transactionType 200 shows gold_trt_sell, and 0 falls through every test to
        // gold_trt_all.
        String typeName = transactionType == 100 ? getString(R.string.gold_trt_buy) :
                transactionType == 200 ? getString(R.string.gold_trt_sell) :
                        transactionType == 500 ? getString(R.string.gold_trt_gift) :
                                transactionType == 600 ? getString(R.string.gold_trt_reward_simple) : getString(R.string.gold_trt_all);
        binding.regularFilterTv.setText(typeName);
    }

    /**
     * Recomputes lastItemIndex from the visible range, and does nothing unless countdowns are
     * enabled, a layout manager is set and data exists.
     */
    private void updateLastVisiblePosition() {
        if (!isCountDownEnabled) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        List<GoldTransactionRecordBean> data = adapter.getData();
        if (data.isEmpty()) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        int firstType = adapter.getItemViewType(first);
        int last = layoutManager.findLastVisibleItemPosition();
        // When the first visible item has view type 200, the index is first reset to 0, so the
        // type check below reads position 0.
        if (firstType == 200) {
            last = 0;
        }
        int type = adapter.getItemViewType(last);
        // The view type at the chosen index decides the result. For example, with 12 items and
        // view type 200 at the last visible row, lastItemIndex becomes 11; view type 100 gives 0,
        // and any other type keeps the visible index.
        if (type == 100) {
            last = 0;
        } else if (type == 200) {
            last = data.size() - 1;
        }
        lastItemIndex = last;
    }

    private void showTypeSelectorDialog() {
        // Opens with the current type preselected; the listener below applies the choice.
        GoldTransactionTypeSelectorDialog dialog = GoldTransactionTypeSelectorDialog.newInstance(transactionType);
        dialog.setOnTypeSelectListener(new GoldTransactionTypeSelectorDialog.OnTypeSelectListener() {
            @Override
            public void onSelected(int type) {
                transactionType = type;
                // Until a date has been committed, a new type reloads the unfiltered list;
                // afterwards it reloads within the stored date window.
                if (isFirstPage) {
                    viewModel.reloadRecords(GoldTransactionRecordsListFragment.this, transactionType);
                } else {
                    viewModel.reloadFilteredRecords(GoldTransactionRecordsListFragment.this, transactionType);
                }
                updateTypeText();
                // The chosen type code goes into the analytics extra as a string.
                SensorsDataPoster.newBuilderWithPageId(5002)
                        .clickEvent()
                        .elementId("0015").
                                extra(type + "").post();
            }

            @Override
            public void onCancelled(boolean isForYouClick) {
                SensorsDataPoster.newBuilderWithPageId(5002).clickEvent()
                        .elementId("0014").post();
            }
        });
        dialog.show(getChildFragmentManager(), "typeSelectorDialog");
    }

    /**
     * Closes the dialog; the clicked view is not used.
     */
    private static void dismissNotKtpDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shown when the account status reports passportUser 1. The dialog cannot be cancelled, so
     * only its confirm button closes it.
     */
    private void showNotKtpUserDialog() {
        CustomDialog dialog = new CustomDialog(activity, R.layout.gold_trt_dialog_not_ktp_user)
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false);
        TextView confirmBt = dialog.getContentView().findViewById(R.id.bt_confirm);
        confirmBt.setOnClickListener(view -> dismissNotKtpDialog(dialog, view));
        dialog.show();
    }

    private static void dismissReceiveDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses before requesting the receive. The outcome arrives later through the
     * receive-result LiveData in onReceiveResult.
     */
    private void onReceiveConfirmClick(CustomDialog dialog, View view) {
        dialog.dismiss();
        viewModel.receiveGold(activity);
        SensorsDataPoster.newBuilderWithPageId(5010)
                .elementId("0001")
                .popupClickEvent()
                .post();
    }

    /**
     * Returns silently without receive info. Otherwise it shows the sender's showName and the gram
     * total formatted by FormatUtils; the close icon only dismisses, and confirm goes on to
     * receiveGold. The exposure event is posted before show.
     */
    private void showReceiveConfirmDialog() {
        if (receiveInfo == null) {
            return;
        }
        CustomDialog dialog = new CustomDialog(activity, R.layout.gold_trt_dialog_receive_confirm)
                .setWidthMargin(DensityUtil.dp2px(activity, 20.0F))
                .setCancelable(false);
        View contentView = dialog.getContentView();
        TextView fromTv = contentView.findViewById(R.id.tv_from);
        TextView receiveTv = contentView.findViewById(R.id.tv_receive_tram);
        TextView confirmTv = contentView.findViewById(R.id.bt_confirm);
        TextView titleTv = contentView.findViewById(R.id.tv_title);
        fromTv.setText(getString(R.string.gold_trt_receive_from_num, receiveInfo.showName));
        receiveTv.setText(getString(R.string.gold_trt_receive_plus, FormatUtils.formatGram(receiveInfo.totalNum)));
        titleTv.setText(getString(R.string.gold_trt_receive_a_gift));
        contentView.findViewById(R.id.iv_close).setOnClickListener(view -> dismissReceiveDialog(dialog, view));
        confirmTv.setOnClickListener(view -> onReceiveConfirmClick(dialog, view));
        SensorsDataPoster.newBuilderWithPageId(5010)
                .elementId("0001")
                .popupExposeEvent()
                .post();
        dialog.show();
    }

    /**
     * Null is stored too, so a stale value is cleared. A non-null value starts the account-status
     * load for its product id, which onAccountStatus handles.
     */
    private void handleReceiveInfo(GoldReceiveInfo info) {
        this.receiveInfo = info;
        if (info == null) return;
        viewModel.loadAccountStatus(this, String.valueOf(info.productId));
    }

    /**
     * On the first page of a "20" list with at least one record, the time window is anchored to
     * the first record. The end time becomes its updateTime and the start becomes the start of
     * that month, so the time picker opens on that month.
     */
    private void handleRecordList(ArrayList<GoldTransactionRecordBean> records) {
        if (isFirstPage && viewModel.getProcessStatus().equals("20") && records != null && records.size() > 0) {
            viewModel.getEndTime().setValue(String.valueOf(records.get(0).updateTime));
            viewModel.getStartTime().setValue(String.valueOf(FormatUtils.getMonthStart(records.get(0).updateTime)));
        }
        // Replaces the adapter's rows with this result; the countdown scan and empty check then
        // read the adapter.
        adapter.updateRecords(records, false);
        // For example, 15 records give index 14; null or empty records give 0.
        lastItemIndex = records != null && records.size() > 0 ? records.size() - 1 : 0;
        checkCountDownItems();
        // Uses the adapter's own count, so the empty view follows what the list actually holds.
        if (adapter.getItemCount() == 0) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            loadService.showSuccess();
        }
    }

    private void showTimePicker() {
        // Start and end are kept as decimal strings of epoch milliseconds, and parseLong needs
        // both set and numeric here.
        long activeStartTime = Long.parseLong(viewModel.getStartTime().getValue());
        long activeEndTime = Long.parseLong(viewModel.getEndTime().getValue());
        DateAndTimeSelectorView view = DateAndTimeSelectorView.newInstance(viewModel.getIsDateRange().getValue(), activeStartTime, activeEndTime);

        view.setDateTimeCommitListener(new DateAndTimeSelectorView.DateTimeCommitListener() {
            @Override
            public void onResult(boolean isTypeStartTime) {
                if (isTypeStartTime) {
                    SensorsDataPoster.newBuilderWithPageId(5002).clickEvent().elementId("0005").post();
                }
            }

            @Override
            public void onDateTimeSelected(boolean isDateRange, long startTime, long endTime, int selectedType) {
                // Once a date is committed the fragment stays in filtered mode: later reloads,
                // refreshes and load-more calls use the date window.
                isFirstPage = false;
                viewModel.getIsDateRange().setValue(isDateRange);
                viewModel.getStartTime().setValue(String.valueOf(startTime));
                viewModel.getEndTime().setValue(String.valueOf(endTime));
                updateTimeText();
                viewModel.reloadFilteredRecords(GoldTransactionRecordsListFragment.this, transactionType);
            }
        });

        view.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 logs element "0006" and any other page logs "0008".
                String elementId = position == 0 ? "0006" : "0008";
                SensorsDataPoster.newBuilderWithPageId(5002).clickEvent().elementId(elementId).post();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        view.show(getChildFragmentManager(), "timePicker");
    }

    private void showToast(String variant, String message) {
        // requireActivity throws if the fragment is no longer attached.
        NoticeHelper.showMessageText(requireActivity(), message);
    }

    /**
     * Adds the position once. After the add the list is never empty, so each call registers the
     * tick callback with CountDownManager and starts the shared countdown.
     */
    private void addCountDownPosition(int position) {
        if (!countDownPositions.contains(position)) {
            countDownPositions.add(position);
        }
        if (!countDownPositions.isEmpty()) {
            CountDownManager.addListener(countDownTimerCallback);
            CountDownManager.startCountDown();
        }
    }

    /**
     * Rebuilds countDownPositions from every adapter item. An item with expireTimeOut set counts
     * while that time is still ahead; otherwise a reward expiry counts only within 24 hours
     * (86,400,000 ms). When nothing counts, the tick callback is removed.
     */
    private void checkCountDownItems() {
        if (!isCountDownEnabled) return;
        countDownPositions.clear();
        // With no items, both the scan and the listener removal at the end are skipped.
        if (adapter.getItemCount() == 0) return;

        if (lastItemIndex >= 0) {
            List<GoldTransactionRecordBean> data = adapter.getData();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                GoldTransactionRecordBean bean = data.get(i);
                if (bean.expireTimeOut != 0) {
                    long leftTime = bean.expireTimeOut - TimeUtils.getCurrentTime();
                    if (leftTime > 0) {
                        addCountDownPosition(i);
                    } else if (ClickUtil.isValidClick()) {
                        Logger.logInfoWithTag(TAG, "checkCountDownItemAvailable: leftTime < 0 ; EventBus.getDefault().post");
                        EventBus.getDefault().post(new GoldRefreshTransactionOrderEvent("10"));
                    }
                } else {
                    if (bean.rewardExpireTime > 0) {
                        long rewardTime = bean.rewardExpireTime - TimeUtils.getCurrentTime();
                        // For example, a reward expiring in 2 hours leaves 7,200,000 ms and counts
                        // down, while one 30 hours away is neither counted nor refreshed.
                        if (rewardTime > 0 && rewardTime <= 86400000L) {
                            addCountDownPosition(i);
                        } else if (ClickUtil.isValidClick() && rewardTime <= 0) {
                            Logger.logInfoWithTag(TAG, "checkCountDownItemAvailable: rewardTime < 0 ; EventBus.getDefault().post");
                            EventBus.getDefault().post(new GoldRefreshTransactionOrderEvent("10"));
                        }
                    }
                }
            }
        }

        if (countDownPositions.isEmpty()) {
            CountDownManager.removeListener(countDownTimerCallback);
        }
    }

    private void initRecyclerView() {
        // The null-adapter guard makes setup run once, so a repeat call does not stack dividers,
        // scroll listeners or adapters.
        if (adapter == null) {
            Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.shape_divider_eff2f7);
            DividerItemDecoration decoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
            if (drawable != null) {
                decoration.setDrawable(drawable);
            }
            // The divider is added even when the drawable is missing; it then keeps its default
            // look.
            binding.recyclerView.addItemDecoration(decoration);
            adapter = new GoldTransactionRecordListAdapter(requireActivity());
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new MyLinearLayoutManager(requireActivity()));
            // Lets the footer follow the last row once no more data is left, showing the
            // no-more-data tip set below.
            binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
            binding.footer.setTextNothing(getString(R.string.gold_trt_no_more_data_tip));
            binding.footer.setAccentColor(ContextCompat.getColor(requireContext(), R.color.common_color_98a1b3));
            binding.footer.setTextSizeTitle(12.0F);
            adapter.setOnItemClickListener(this::onRecordItemClick);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // When scrolling stops, the countdown positions are recomputed for the current
                    // view.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateLastVisiblePosition();
                        checkCountDownItems();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    updateLastVisiblePosition();
                    // On the first page, the top visible row, when its view type is 1, moves the
                    // start time and the date label to that row's month, so the header tracks the
                    // scroll; the end time is left unchanged.
                    if (isFirstPage) {
                        int topItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        if (adapter == null
                                || topItemPosition < 0) {
                            return;
                        }

                        if (adapter.getItemViewType(topItemPosition) == 1) {
                            GoldTransactionRecordBean topBean = adapter.getData().get(topItemPosition);
                            Logger.logVerbose("topBean : " + topBean.toString());
                            viewModel.getStartTime().setValue(String.valueOf(topBean.updateTime));
                            binding.dateTv.setText(FormatUtils.formatMonthYear(topBean.updateTime));
                        }

                    }
                }
            });
            // Routes the adapter's order click into the receive flow through onCursorTimeChanged.
            adapter.setOrderClickListener(this::onCursorTimeChanged);
        }
    }

    private void initLoadService() {
        // Registers empty and error views over refreshLayout, so showCallback swaps them in place
        // of the list.
        loadService = new LoadSir.Builder()
                .addCallback(new EmptyCallback())
                .addCallback(new ErrorCallback())
                .build()
                .register(binding.refreshLayout);

        // The empty view hides its button. The error view below reuses the same layout ids but
        // keeps the button as a retry that reloads in the current mode.
        loadService.setCallBack(EmptyCallback.class, GoldTransactionRecordsListFragment::showEmptyView);
        loadService.setCallBack(ErrorCallback.class,
                new Transport() {
                    @Override
                    public void order(Context context, View view) {
                        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.gold_trt_ic_no_order_data);
                        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.gold_trt_list_empty_data_tip);
                        ((TextView) view.findViewById(R.id.btn_ok)).setText(R.string.gold_trt_try_again);
                        view.findViewById(R.id.btn_ok).setOnClickListener(this::retry);
                    }

                    private void retry(View view) {
                        GoldTransactionRecordsListFragment.this.loadRecords(GoldTransactionRecordsListFragment.this.isFirstPage);
                    }
                });
    }

    /**
     * Opens the detail screen for the row's type. Type 100 with status 10 opens the unpaid buy
     * screen and other 100 rows open the buy detail; 200 opens sell, 600 opens reward for a result
     * with request code 4144, and any other type opens the gift detail.
     */
    private void onRecordItemClick(View view, Object data, int position) {
        GoldTransactionRecordBean record = (GoldTransactionRecordBean) data;
        if (record != null) {
            if (record.type == 100) {
                if (record.status == 10) {
                    GoldRouterUtil.launchGoldBuyUnpayDetailActivity(activity, "" + record.orderId);
                } else {
                    GoldRouterUtil.launchGoldBuyOrderDetailActivity(activity, "" + record.orderId);
                }
            } else {
                if (record.type == 200) {
                    GoldRouterUtil.launchGoldSellOrderDetailActivity(activity, "" + record.orderId);
                } else if (record.type == 600) {
                    GoldRouterUtil.launchGoldRewardOrderDetailActivityForResult(activity, true, record.orderId, 4144);
                } else {
                    GoldRouterUtil.launchGoldGiftDetailActivity(activity, "" + record.orderId);
                }
            }
            // Analytics separate clicks from a "10" list (element "0017") from all other lists
            // (element "0002").
            String clickType = viewModel.getProcessStatus().equals("10") ? "0017" : "0002";
            SensorsDataPoster.newBuilderWithPageId(5002).clickEvent()
                    .orderType(record.type + "")
                    .orderId(record.orderId + "")
                    .elementId(clickType)
                    .post();
        }
    }

    /**
     * Throttled by ClickUtil. The passed value becomes selectedOrderId before receive info is
     * requested; the answer arrives in handleReceiveInfo.
     */
    private void onCursorTimeChanged(long cursorTime) {
        if (ClickUtil.isValidClick()) {
            selectedOrderId = cursorTime;
            viewModel.loadReceiveInfo(activity);
        }
    }

    /**
     * Static because it only touches the supplied view; the button is hidden, so the empty state
     * offers no retry.
     */
    private static void showEmptyView(Context context, View view) {
        ((ImageView) view.findViewById(R.id.image_view)).setImageResource(R.drawable.ic_asset_result_none);
        ((TextView) view.findViewById(R.id.tv_empty)).setText(R.string.gold_trt_list_empty_data_tip);
        view.findViewById(R.id.btn_ok).setVisibility(View.GONE);
    }

    /**
     * Marks the footer as having no more data, then keeps load-more enabled so the footer stays
     * attached under the list.
     */
    private void resetRefreshState() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    }

    /**
     * Maps the view model's numeric load states to refresh-layout actions. 6 stops both indicators
     * and shows the error view; 2 clears the no-more flag and stops the indicators, marking no
     * more data when no next page is left; 5 marks no more data; 4 resets the footer after 300 ms;
     * 1 starts an auto refresh, which calls loadRecords through onRefresh. Other values do
     * nothing.
     */
    private void handleLoadState(Integer state) {
        switch (state) {
            case 6:
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                loadService.showCallback(ErrorCallback.class);
                break;
            case 2:
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                if (TextUtils.isEmpty(viewModel.getNextPage())) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 5:
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.setNoMoreData(true);
                binding.refreshLayout.finishLoadMore();
                break;
            case 4:
                // State 4 is what onLoadMore sets when no next page exists. The 300 ms delay lets
                // the pending load-more gesture finish before the footer is reset.
                binding.refreshLayout.postDelayed(this::resetRefreshState, 300);
                break;
            case 1:
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    private void showErrorMessage(String msg) {
        Logger.logVerbose("errorMsg : " + msg);
        showToast("", msg);
    }

    /**
     * A null list is ignored, so the current rows stay on screen.
     */
    private void onRecordsLoaded(ArrayList records) {
        if (records != null) {
            handleRecordList(records);
        }
    }

    /**
     * On success, shows a toast, asks gold detail screens to refresh, posts CancelOrderEvent and
     * finishes the host activity. A failed single-order receive opens that order's gift detail;
     * every failure reloads this list and tells the "20" list to reload.
     */
    private void onReceiveResult(GoldReceiveResult result) {
        if (result.result) {
            ToastUtil.showShortToast(activity.getString(R.string.gold_trt_received));
            EventBus.getDefault().post(new RefreshGoldDetail());
            EventBus.getDefault().post(new CancelOrderEvent());
            activity.finish();
        } else if (result.singleOrder) {
            GoldRouterUtil.launchGoldGiftDetailActivity(activity, "" + selectedOrderId);
            loadRecords(isFirstPage);
            EventBus.getDefault().post(new GoldRefreshTransactionOrderEvent("20"));
        } else {
            loadRecords(isFirstPage);
            EventBus.getDefault().post(new GoldRefreshTransactionOrderEvent("20"));
        }
    }

    /**
     * Checked in this order: passportUser 1 shows the notice dialog; missing open-account info
     * opens GoldReceiveActivity with receiveInfo parcelled as "RECEIVE_PARAM" inside the "bundle"
     * extra; otherwise the receive confirm dialog appears.
     */
    private void onAccountStatus(GoldAccountStatus accountStatus) {
        if (accountStatus.passportUser == 1) {
            showNotKtpUserDialog();
        } else if (!accountStatus.containOpenAccountInfo) {
            Intent intent = new Intent(activity, GoldReceiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("RECEIVE_PARAM", receiveInfo);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else {
            showReceiveConfirmDialog();
        }
    }

    private void onTypeFilterClick(View view) {
        showTypeSelectorDialog();
        SensorsDataPoster.newBuilderWithPageId(5002)
                .clickEvent().elementId("0013").post();
    }

    private void onTimeFilterClick(View view) {
        showTimePicker();
        SensorsDataPoster.newBuilderWithPageId(5002).clickEvent()
                .elementId("0004").post();
    }

    /**
     * The status string is read back in initView, which falls back to "10" when the key is absent.
     */
    public static GoldTransactionRecordsListFragment newInstance(String status) {
        GoldTransactionRecordsListFragment fragment = new GoldTransactionRecordsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ProcessStatus", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observeViewModel() {
        // The load state is observed with the activity as owner and the rest with the fragment.
        // Because LiveData replays its latest value on observe, results of the load that initData
        // starts earlier still arrive.
        viewModel.getLoadState().observe(activity, this::handleLoadState);
        viewModel.getErrorMessage().observe(this, this::showErrorMessage);
        viewModel.getRecords().observe(this, this::onRecordsLoaded);
        viewModel.getReceiveResult().observe(this, this::onReceiveResult);
        viewModel.getReceiveInfo().observe(this, this::handleReceiveInfo);
        viewModel.getAccountStatus().observe(this, this::onAccountStatus);
    }

    private void loadRecords(boolean firstPage) {
        // A "10" list always reloads unfiltered. Other lists use the date-filtered reload once a
        // date has been committed.
        if (firstPage || viewModel.getProcessStatus().equals("10")) {
            viewModel.reloadRecords(getActivity(), transactionType);
        } else {
            viewModel.reloadFilteredRecords(getActivity(), transactionType);
        }
    }

    private void updateTimeText() {
        // With a date range the label reads "start-end" using formatDate; otherwise it shows the
        // start's month and year. isDateRange must be non-null and both times numeric.
        String timeText = viewModel.getIsDateRange().getValue() ?
                FormatUtils.formatDate(Long.parseLong(viewModel.getStartTime().getValue())) + "-" + FormatUtils.formatDate(Long.parseLong(viewModel.getEndTime().getValue())) :
                FormatUtils.formatMonthYear(Long.parseLong(viewModel.getStartTime().getValue()));
        binding.dateTv.setText(timeText);
    }

    @Override
    protected GoldTrtFragmentRecordsListBinding createBinding() {
        return GoldTrtFragmentRecordsListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Order matters: the adapter must exist before any record observer fires.
        initRecyclerView();
        loadRecords(isFirstPage);
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4144 is the request code used when opening a reward detail. On return it posts
        // CancelOrderEvent, reloads this list and asks the "20" list to reload.
        if (requestCode == 4144) {
            EventBus.getDefault().post(new CancelOrderEvent());
            loadRecords(isFirstPage);
            EventBus.getDefault().post(new GoldRefreshTransactionOrderEvent("20"));
        }
    }

    //current page only
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseActivityEvent event) {
        // Only a "10" list reacts, by sending the receive request for the host activity.
        if ("10".equals(viewModel.getProcessStatus())) {
            viewModel.receiveGold(activity);
        }
    }

    /**
     * The tick does work only while the fragment is resumed. It sends each stored position a
     * change with payload R.id.count_down_tv, so the adapter can rebind just the countdown text,
     * then re-runs the scan, which drops expired rows and may unregister this callback.
     */
    private final CountDownManager.CountDownListener countDownTimerCallback = new CountDownManager.CountDownListener() {
        @Override
        public void onTick() {
            Logger.logVerbose(" onTick getServerTime ${ServerTimeTracer.getServerTime()}");
            Lifecycle.State lifecycleState = getLifecycle().getCurrentState();
            if (Lifecycle.State.RESUMED == lifecycleState) {
                for (int i = 0; i < countDownPositions.size(); i++) {
                    adapter.notifyItemChanged(countDownPositions.get(i), R.id.count_down_tv);
                    GoldTransactionRecordBean bean = adapter.getData().get(i);
                }
                checkCountDownItems();
            }
        }

        @Override
        public void onFinish() {

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Ticks stop while the fragment is paused; onResume re-registers through
        // checkCountDownItems when countdown rows exist.
        if (isCountDownEnabled) {
            CountDownManager.removeListener(countDownTimerCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the visible range before scanning, because scrolling may have happened while
        // paused.
        updateLastVisiblePosition();
        checkCountDownItems();
        // Called whether or not countdowns are enabled for this list.
        CountDownManager.startCountDown();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        String processStatus = null;
        if (getArguments() != null) {
            // Missing arguments leave processStatus null, so the list is treated as a filterable
            // one and setupViews runs.
            processStatus = getArguments().getString("ProcessStatus", "10");
            viewModel.setProcessStatus(processStatus);
        }
        if (processStatus != null && processStatus.equals("10")) {
            isCountDownEnabled = true;
            binding.historyTransactionRl.setVisibility(View.GONE);
        } else {
            setupViews();
        }
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a next-page cursor, loads the next page, filtered when a date has been
                // committed. Without one, it sets state 4 so handleLoadState resets the footer.
                String nextPage = viewModel.getNextPage();
                if (!TextUtils.isEmpty(nextPage)) {
                    viewModel.loadMoreRecords(activity, !isFirstPage, transactionType);
                } else {
                    viewModel.getLoadState().setValue(4);
                }
            }
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the first page in the current mode.
                loadRecords(isFirstPage);
            }
        });
        initLoadService();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoldRefreshTransactionOrderEvent event) {
        // Reloads only when the event's type equals this list's status; for example, "20" posted
        // after a receive reloads the history list.
        if (viewModel.getProcessStatus().equals(event.type)) {
            loadRecords(isFirstPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoldRecordListEvent event) {
        // Any GoldRecordListEvent closes the host activity.
        activity.finish();
    }

    @Override
    protected void onRefreshClick(View v) {
    }

}
