/*
 * Shows the user's messages with pull-to-refresh and paging, grouped under day headers, and lets
 * the user open a message or mark all messages read. loadNews fetches a page. When data arrives,
 * showNewsList turns it into header and message rows and either replaces the adapter's rows or
 * appends to them. The fields loading, loadingMore, hasMore, loadedOnce and nextPage are shared by
 * the refresh, bottom-reached and click handlers. They decide whether to start a request, whether
 * to show the full loading view, and whether to replace or append rows. Tapping an unread message
 * first sends a fetch for it, then opens it and marks its row read.
 */
package com.finance.oneaset.module.messagecenter;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.ClickUtil;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceEnhancedActivity;
import com.finance.oneaset.databinding.ActivityNewsBinding;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.listener.RecycleItemClickListener;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.pushmessage.MessageDispatcher;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.CustomDialog;
import com.luojilab.router.facade.annotation.RouteNode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dialog.NoticeHelper;

import app.net.MessageApi;

import app.events.CountFlag;
import app.events.EmptyEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.StatusListener;

import analytics.AnalyticsUtils;

/**
 * 通知中心
 */
@RouteNode(path = "/app/message/center", desc = "消息中心")
public class MessageCenterActivity extends BaseFinanceEnhancedActivity<ActivityNewsBinding>
        implements SwipeRefreshLayout.OnRefreshListener, StatusListener, MessageCenterAdapter.BottomReachedListener {

    private static final String TAG = "MessageCenterActivity";

    /**
     * List item wrapper
     */
    public class ListItem {
        /**
         * Row kind: 99 is a date header whose data is the label string, and 98 is a message whose
         * data is a MessageDetailContent.
         */
        public final int type;
        public final Object data;

        public ListItem(int type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * Number of rows asked for per page. A page that fills this size is taken as a sign that more
     * may follow.
     */
    private static final int PAGE_SIZE = 10;
    private MessageCenterAdapter adapter;
    /**
     * Token for the next page, taken from the last response; when it is null or empty,
     * onBottomReached loads nothing.
     */
    private String nextPage;
    /**
     * True while a pull-to-refresh runs. isLoading exposes it so that item taps are ignored during
     * a refresh.
     */
    private boolean loading;
    /**
     * Set when a request starts and cleared when it ends or fails, so onBottomReached and
     * onRefresh start no second request while one runs.
     */
    private boolean loadingMore = false;
    /**
     * Whether another page may exist. It also stops loadNews from showing the full loading view.
     */
    private boolean hasMore;
    /**
     * False until the data of a first page arrives. It decides whether the next result replaces
     * the list or is appended, and refreshes set it back to false.
     */
    private boolean loadedOnce = false;

    /**
     * 初始化消息列表
     */
    private void showNewsList(List<MessageDetailBean.MessageDetailContent> contents) {
        // An empty page ends paging. The empty-state view appears only if the adapter holds no
        // rows, so an empty later page keeps the rows already loaded.
        if (contents.size() == 0) {
            hasMore = false;
            if (adapter.getItems().size() == 0) {
                binding.recyclerView.showError(R.drawable.ic_empty_msg, R.string.text_no_message_at_all);
            }
            return;
        }
        binding.recyclerView.showContent();
        List<ListItem> items = buildListItems(contents);
        // Once a first page has loaded, results are appended; after a refresh resets loadedOnce,
        // they replace the list.
        if (loadedOnce) {
            adapter.appendItems(items);
        } else {
            adapter.setItems(items);
        }
        int contentsSize = contents.size();
        // A page of 10 sets hasMore and a page of 7 clears it. Only divisibility by PAGE_SIZE is
        // checked, so 20 would count too.
        hasMore = contentsSize != 0 && contentsSize % PAGE_SIZE == 0;
    }

    /**
     * Build list item from a list of contents, inserting a date header (type 99)
     * before each group of messages (type 98) pushed on the same day
     */
    private List<ListItem> buildListItems(List<MessageDetailBean.MessageDetailContent> contents) {
        List<ListItem> items = new ArrayList<>();
        int size = contents.size();
        // null never equals a label, so the first message always gets a header. lastDate starts
        // fresh on each call, so an appended page gets its own first header even when it continues
        // the same day.
        String lastDate = null;
        for (int i = 0; i < size; i++) {
            MessageDetailBean.MessageDetailContent content = contents.get(i);
            String c = formatPushTime(content.pushTime);
            // Only the previous message's label is compared, so messages share one header only
            // when they are next to each other. For the labels Today, Today, Yesterday the rows
            // become: header, message, message, header, message.
            if (c.equals(lastDate)) {
                items.add(new ListItem(98, content));
            } else {
                items.add(new ListItem(99, c));
                items.add(new ListItem(98, content));
                lastDate = c;
            }
        }
        return items;
    }

    /**
     * Labels a push time against the device clock in the default time zone. The same calendar day
     * gives the today string, and the day before in the same month and year gives the yesterday
     * string. Any other time gives a formatted date.
     */
    private String formatPushTime(long pushTime) {
        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(pushTime);
        int pc = calendar.get(Calendar.YEAR);
        int pm = calendar.get(Calendar.MONTH) + 1;
        int pd = calendar.get(Calendar.DATE);
        calendar.setTimeInMillis(now);
        int c = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        if (c == pc && m == pm && d == pd) {
            return getString(R.string.today);
        } else if (c == pc && m == pm && d - pd == 1) {
            return getString(R.string.yestoday);
        }
        return FormatUtils.formatDate(pushTime);
    }

    private void setupItemClick() {
        /**
         * 点击列表 需要更新已读状态
         * 跳转详情
         */
        binding.recyclerView.addOnItemTouchListener(new RecycleItemClickListener(this,
                binding.recyclerView.getCommonRecycler(),
                new RecycleItemClickListener.ItemClickCallback() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (!ClickUtil.isFastClick()) {
                            return;
                        }

                        // Taps are ignored during a pull-to-refresh, which may replace the list
                        // with setItems.
                        if (isLoading()) // loading...
                            return;

                        // Only message rows open anything. Positions out of range, null rows and
                        // type 99 headers are skipped, so the cast below only sees type 98 data.
                        if (position >= adapter.getItems().size() || position < 0) {
                            return;
                        }
                        ListItem item = adapter.getItems().get(position);
                        if (item == null || item.type == 99)
                            return;
                        final MessageDetailBean.MessageDetailContent detail = (MessageDetailBean.MessageDetailContent) item.data;
                        // Status 1 takes the fetch-first path, and when the fetch completes the
                        // row's status is set to 2. Any other status opens the message directly.
                        if (detail.status == 1) {
                            // status 由未读变已读后更新列表
                            MessageApi.fetchMessageById(self, detail.id, new ApiObserver() {

                                @Override
                                protected void onData(Object data) {
                                }

                                @Override
                                protected void onApiError(String errorCode, String des) {
                                    onLoading();
                                    NoticeHelper.showMessageText(self, des);
                                }

                                @Override
                                protected void onRequestStarted() {
                                    onLoaded();
                                }

                                @Override
                                protected void handleComplete() {
                                    onLoading();
                                    // The object that is opened is built from detail before
                                    // detail's status changes to 2. Then the captured position is
                                    // redrawn through refreshItem.
                                    MessageDetailBean.MessageDetailContent content = new MessageDetailBean.MessageDetailContent(detail);
                                    dispatchItem(content);
                                    detail.status = 2;
                                    refreshItem(position);
                                }
                            });
                        } else {
                            dispatchItem(detail);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
    }

    /**
     * dispatch message item.
     */
    private void dispatchItem(MessageDetailBean.MessageDetailContent detail) {
        // News type 4 goes through openMessageWithCallback, with this activity passed as the
        // StatusListener whose methods show and hide the progress dialog. Other types open the
        // detail view.
        if (detail.newsType == 4) {
            MessageDispatcher.openMessageWithCallback(this, detail.id, detail.messageType, false, this);
        } else {
            MessageDispatcher.showMessageDetail(this, detail, MessageDispatcher.MessageFrom.MESSAGE_CENTER);
        }
        // 点击上报
        AnalyticsUtils.trackClick("0001", detail.templateKey);
    }

    private void onSettingsClick(View v) {
        // The settings tap is recorded under page 1023 as event 0002 before the clear dialog
        // opens. The dialog's cancel and confirm buttons record 0003 and 0004.
        SensorsDataPoster.newBuilderWithPageId(1023)
                .setDefaults()
                .setEventId("0002")
                .track();
        showClearDialog();
    }

    private void showClearDialog() {
        final CustomDialog customDialog = new CustomDialog(this, R.layout.dialog_commer);
        // Not cancelable, so the dialog closes only through its cancel or confirm button.
        customDialog.setWidthMargin(DensityUtil.dp2px(20.0F))
                .setCancelable(false);
        View view = customDialog.getContentView();
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.text_clear_all));
        ((TextView) view.findViewById(R.id.message)).setText(getString(R.string.text_message_all_read));
        ((TextView) view.findViewById(R.id.confirm)).setText(getString(2131821087));
        view.findViewById(R.id.cancel).setOnClickListener(v -> onDialogCancel(customDialog, v));
        view.findViewById(R.id.confirm).setOnClickListener(v -> onDialogConfirm(customDialog, v));
        customDialog.show();
    }

    /**
     * 点击取消
     */
    private static void onDialogCancel(CustomDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataPoster.newBuilderWithPageId(1023)
                .setDefaults()
                .setEventId("0003")
                .track();
    }

    /**
     * 点击确定
     */
    private void onDialogConfirm(CustomDialog dialog, View v) {
        dialog.dismiss();
        //标记全部已读
        resetAllRead();
        SensorsDataPoster.newBuilderWithPageId(1023)
                .setDefaults()
                .setEventId("0004")
                .track();
    }

    private void resetAllRead() {
        // Each outcome of the request dismisses this progress dialog: data, error and completion
        // all call NoticeHelper.dismiss.
        NoticeHelper.showProgress();

        MessageApi.fetchFlag(this, new ApiObserver<BaseBean>() {
            @Override
            protected void onData(BaseBean data) {
                NoticeHelper.dismiss();
                // On success, all rows are marked read, every notification this app has posted is
                // cancelled, and a CountFlag(true, 0) event is posted on the EventBus.
                adapter.markAllRead();
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                EventBus.getDefault().post(new CountFlag(true, 0));
                Logger.logVerboseWithTag(TAG, "reset all read success");
            }

            @Override
            protected void onApiError(String errorCode, String des) {
                NoticeHelper.dismiss();
                NoticeHelper.showMessageText(MessageCenterActivity.this, des);
            }

            @Override
            protected void handleComplete() {
                NoticeHelper.dismiss();
            }
        });
    }

    @Override
    protected void onRefreshClick(View view) {
        // A retry from the error view starts from scratch. Page 1 is loaded with the full loading
        // view, because loading and hasMore are both false, and the result replaces the list
        // because loadedOnce is false.
        loading = false;
        hasMore = false;
        loadedOnce = false;
        loadNews(String.valueOf(1), PAGE_SIZE);
    }

    @Override
    public void onBottomReached() {
        // Loads the next page only when the last page was full, no request is running and a
        // next-page token exists.
        if (hasMore && !loadingMore && !TextUtils.isEmpty(nextPage)) {
            loadNews(nextPage, PAGE_SIZE);
        }
    }

    @Override
    public void onLoading() {
        // In this activity onLoading hides the progress dialog and onLoaded shows it. The message
        // fetch in setupItemClick calls onLoaded when it starts, and onLoading when it fails or
        // completes.
        NoticeHelper.dismiss();
    }

    @Override
    public void onLoaded() {
        NoticeHelper.showProgress(this);
    }

    @Override
    protected ActivityNewsBinding createBinding() {
        return ActivityNewsBinding.inflate(getLayoutInflater());
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AnalyticsUtils.flush();
    }

    /**
     * Delivered on the main thread: each EmptyEntity posted on the bus while this activity is
     * subscribed reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyEntity emptyEntity) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The next first-page result replaces the list instead of being appended to it.
        loadedOnce = false;

        // With loading set, loadNews skips the full loading view, and handleComplete stops the
        // spinner. If a request is already in flight, no new one starts; a page-1 request's
        // completion stops the spinner, and a later page's completion requests page 1.
        this.loading = true;
        if (!loadingMore)
            loadNews(String.valueOf(1), PAGE_SIZE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void refreshItem(int position) {
        // Redraws one row after its read status changed; position is the row position from the
        // tap.
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onVisible() {
    }

    public void loadNews(String page, final int pageSize) {
        // The full-screen loading view shows only on a plain first load, not during a
        // pull-to-refresh (loading) and not while paging (hasMore).
        if (!loading && !hasMore) {
            showLoading();
        }

        MessageApi.fetchMessageDetailByType(this, null, page, pageSize,
                new ApiObserver<MessageDetailBean>() {

                    @Override
                    protected void handleComplete() {
                        // A later-page request that ends after a pull-to-refresh began is
                        // discarded, since onData skipped it too. Page 1 is requested instead, and
                        // its completion ends the refresh.
                        if (loading && !String.valueOf(1).equals(page)) {
                            loadingMore = false;
                            loadNews(String.valueOf(1), PAGE_SIZE);
                            return;
                        }
                        if (loading) {
                            loading = false;
                            binding.recyclerView.setRefreshing(false);
                        }
                        loadingMore = false;
                    }

                    @Override
                    protected void onApiError(String errorCode, String des) {
                        Logger.logVerboseWithTag(TAG, "getNewsList onErrorC");
                        // Any API error shows the no-network state and clears both the refresh and
                        // the paging flags, so the user can pull again or retry.
                        showNoNetwork();
                        loadingMore = false;
                        if (loading) {
                            loading = false;
                            binding.recyclerView.setRefreshing(false);
                        }
                    }

                    @Override
                    protected void onRequestStarted() {
                        // Set when the request actually starts, so onBottomReached ignores further
                        // bottom hits until this request ends.
                        loadingMore = true;

                    }

                    @Override
                    protected void onData(MessageDetailBean data) {
                        Logger.logVerboseWithTag(TAG, "getNewsList onNextC");
                        // A later page's data is dropped once a refresh is running, because
                        // handleComplete will load page 1 and replace the list.
                        if (loading && !String.valueOf(1).equals(page)) {
                            return;
                        }
                        showContent();
                        // onBottomReached needs both this token and the hasMore that showNewsList
                        // sets next.
                        nextPage = data.getNextPage();
                        showNewsList(data.getContents());
                        // Set only after showNewsList, so the first page still replaces the list
                        // and only later pages append to it.
                        loadedOnce = true;
                    }
                });
    }

    @Override
    protected void afterInit() {
        setFooterVisibility(View.VISIBLE);
        // First load at startup: page 1 with the full loading view, since loading and hasMore both
        // start false.
        loadNews(String.valueOf(1), PAGE_SIZE);
    }

    @Override
    protected void initListeners() {
        binding.recyclerView.setOnRefreshListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPlainTitle(getString(R.string.title_msg_center));
        // init adapter
        adapter = new MessageCenterAdapter(this);
        // The adapter reports reaching the end of the list to onBottomReached, which drives
        // paging.
        adapter.setBottomReachedListener(this);
        binding.recyclerView.setRecyclerAdapter(adapter);
        // set enable && color
        binding.recyclerView.setEnabled(true);
        binding.recyclerView.setColorSchemeResources(R.color.colorPrimary);
        // Item taps are handled by a touch listener on the inner recycler, not by the adapter.
        setupItemClick();
        AnalyticsUtils.trackPageView();

        // Tapping the message text starts the mark-all-read flow.
        binding.messageText.setOnClickListener(this::onSettingsClick);
    }
}
