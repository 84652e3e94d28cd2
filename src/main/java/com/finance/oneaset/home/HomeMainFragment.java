/*
 * Drives the home screen: a greeting bar, a pull-to-refresh layout and a RecyclerView whose items
 * list holds module beans in sequence order behind the adapter's head rows. Data arrives through
 * HomePageViewModel LiveData observers registered in onCreate, and through EventBus subscribers
 * for login, logout, task, reward and popup events, most of which just ask the view model to
 * reload. Module wrappers are merged into items by updateModuleList, which locates the module with
 * findInsertPosition, then overwrites, removes or inserts rows in place and shifts adapter
 * notifications by getHeadCount. A bottom unpaid-orders bar hides itself after a delay taken from
 * the count, and dialogs and operational popups are shown as their data arrives.
 */
package com.finance.oneaset.home;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.events.CountHolder;
import app.events.LevelFlag;
import app.events.LoginEvent;
import app.events.PortfolioRefreshEvent;
import events.RefreshRedDotEvent;
import app.events.TextOnlyEntity;
import app.events.TimestampHolder;
import app.home.adapter.HomeAreaItem;
import app.push.PushTokenManager;
import app.session.UserHelper;
import task.ModuleRemoveEvent;
import task.CloseTaskEvent;
import app.task.DailyTaskParams;
import app.task.DailyTaskEvent;
import app.common.OperationalPopupManager;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.dialog.DialogManager;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.GiftRegisterVerifyBean;
import com.finance.oneaset.entity.HomeDialogBean;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.home.adapter.HomeListAdapter;
import com.finance.oneaset.home.data.HomeDataProvider;
import com.finance.oneaset.home.data.HomePageViewModel;
import com.finance.oneaset.home.databinding.HomeFragmentHomeMainBinding;
import com.finance.oneaset.home.entity.DailyTaskRewardBean;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.home.entity.HomeBaseBean;
import com.finance.oneaset.home.entity.MAModuleBean;
import com.finance.oneaset.home.entity.UnpaidOrderCount;
import com.finance.oneaset.router.LoginRouterUtil;
import com.finance.oneaset.router.TransactionRecordsCenterRouter;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.view.recyclerview.MyLinearLayoutManager;

import dialog.NoticeHelper;

import home.HomeDialogHelper;
import home.OfflineAlert;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeMainFragment extends BaseFinanceFragment<HomeFragmentHomeMainBinding> {
    private final String tag = getClass().getSimpleName();
    /**
     * Module beans in display order, handed to the adapter in onCreate; every entry is cast to
     * HomeBaseBean when searched or merged, so only such beans may be stored. Indices here exclude
     * the adapter's head rows.
     */
    private final List<HomeAreaItem> items = new ArrayList<>();
    /**
     * Read back from the RecyclerView so the scroll listener checks the manager actually
     * installed.
     */
    private RecyclerView.LayoutManager layoutManager;
    private HomeListAdapter homeListAdapter;
    /**
     * Set by the login event and consumed by the next showHomeDialogs call, which then adds the
     * logged-in dialog.
     */
    private boolean loginRefreshPending = false;
    /**
     * One shared instance, so removeCallbacks in onDestroyView cancels every delayed hide that
     * showUnpaidOrders has posted.
     */
    private final Runnable hideUnpaidBannerTask = this::hideUnpaidBanner;
    private HomePageViewModel viewModel;

    @Override
    protected HomeFragmentHomeMainBinding createBinding() {
        return HomeFragmentHomeMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        Logger.logVerboseWithTag(tag, "initData");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so it outlives view recreation; initRecyclerView attaches it to each
        // newly created RecyclerView.
        homeListAdapter = new HomeListAdapter(this, items);
        // Stable ids let RecyclerView keep row identity across the notifyDataSetChanged calls in
        // onLoadFinished and onRefreshClick.
        homeListAdapter.setHasStableIds(true);

        ViewModelProvider.NewInstanceFactory factory = new ViewModelProvider.NewInstanceFactory();
        // Scoped to this fragment, so the view model and its module wrappers survive view
        // recreation.
        viewModel = new ViewModelProvider(this, factory).get(
            HomePageViewModel.class
        );
        // Every observer uses the fragment as lifecycle owner, so each receives values only while
        // the fragment is at least started.
        viewModel.getHeaderArea().observe(this, this::bindHeaderArea);
        // Requests are sent once per fragment creation; later reloads come from pull-to-refresh,
        // the retry click and bus events.
        requestHomeData();

        loadInitialData();

        // Message text is observed with a no-op; its value is not used by this fragment.
        viewModel.getMessageText().observe(this, HomeMainFragment::ignoreString);
        viewModel.getErrorState().observe(this, this::onModuleRefreshResult);
        // Wrappers from this stream are merged without adapter notifications, unlike the five
        // module streams below, which notify each changed row.
        viewModel.getModuleWrappers().observe(this, this::onModuleWrapperChanged);
        viewModel.getTaskAreaWrapper().observe(this, this::onModuleUpdate);
        viewModel.getNewUserWrapper().observe(this, this::onModuleUpdate);
        viewModel.getProductListWrapper().observe(this, this::onModuleUpdate);
        viewModel.getBannerWrapper().observe(this, this::onModuleUpdate);
        viewModel.getFinanceClassWrapper().observe(this, this::onModuleUpdate);
        viewModel.getMessage().observe(this, HomeMainFragment::logEvent);
        viewModel.getUnpaidOrderCount().observe(this, this::showUnpaidOrders);
        viewModel.getBanner().observe(this, this::showBanner);

        viewModel.getHomeDialogs().observe(this, this::showHomeDialogs);
        viewModel.getGiftRegisterVerify().observe(this, this::showGiftRegisterVerify);
        viewModel.loadRedDot(activity);
        viewModel.getOperationalPopup().observe(this, HomeMainFragment::showOperationalPopup);
        viewModel.getDispatchFinished().observe(this, this::onLoadFinished);
    }

    private static void ignoreString(String ignored) {
    }

    /**
     * With a session the banner is loaded; without one, the novice gift check runs only while the stored
     * IS_LOGIN_DEVICE flag is false.
     */
    private void loadInitialData() {
        if (UserHelper.hasValidSession()) {
            viewModel.loadBanner(this);
        } else if (!SpHelper.getBooleanByKey(activity, "IS_LOGIN_DEVICE", false)) {
            viewModel.loadGiftRegisterVerify(this);
        }
    }

    private void requestHomeData() {
        viewModel.loadHomePage(this);
        viewModel.loadGiftRegister(this);
        viewModel.loadAppMessage(this);
        if (UserHelper.hasValidSession()) {
            viewModel.loadUnpaidOrderCount(this);
        }
    }

    private void initRecyclerView() {
        binding.productRv.setLayoutManager(new MyLinearLayoutManager(activity));
        binding.productRv.setNestedScrollingEnabled(false);
        binding.productRv.setHasFixedSize(true);
        // Kept for the scroll listener's instanceof check.
        layoutManager = binding.productRv.getLayoutManager();
        binding.productRv.setAdapter(homeListAdapter);
        binding.productRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.logWarn("onScrollStateChanged..." + newState);
                boolean enable = layoutManager instanceof LinearLayoutManager;
                // Shows the floating drag button again as soon as the user starts dragging the
                // list.
                if (enable && RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    binding.hfDragBtn.showIfVisible();
                }
            }
        });
        // Constructed only for its effect on the list; no reference is kept.
        new HomeGuideHelper(binding.productRv, getActivity(), this);
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setColorSchemeResources(R.color.common_color_3e4a5a);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Content is blocked while refreshing and load-more is off, so only a pull-down reaches
        // onRefresh.
        binding.refreshLayout.setDisableContentWhenRefresh(true);
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void insertModuleItems(int insertId, HomeDataProvider.HomeBeanWrapper homeWrapper,
                                   int matchCount, boolean isManualRefresh) {
        // Positions in items exclude the adapter's head rows, so adapter positions are shifted by
        // getHeadCount.
        int adapterInsertId = insertId + homeListAdapter.getHeadCount();
        // Beans before matchCount already overwrote existing rows in updateModuleList; only the
        // rest are new, e.g. 5 beans with 3 matched inserts 2.
        int size = homeWrapper.homeBaseBeans.size() - matchCount;
        Logger.logVerboseWithTag(tag, "insertId = " + insertId);
        Logger.logVerboseWithTag(tag, "realInsertId = " + adapterInsertId);
        Logger.logVerboseWithTag(tag, "itemCount = " + size);
        if (size > 0) {
            // insertId advances with i, so the new beans keep wrapper order, each placed after the
            // previous one.
            for (int i = matchCount; i < homeWrapper.homeBaseBeans.size(); i++, insertId++) {
                items.add(insertId, homeWrapper.homeBaseBeans.get(i));
            }
        }
        // When false, rows are added without telling the adapter; onLoadFinished follows its own
        // silent merge with notifyDataSetChanged.
        if (isManualRefresh) {
            homeListAdapter.notifyItemRangeInserted(adapterInsertId, size);
        }
    }

    private void onRefresh(RefreshLayout ignoredRefreshLayout) {
        binding.hfDragBtn.showIfVisible();
        // The spinner is stopped later by bindHeaderArea, onModuleRefreshResult or onLoadFinished,
        // each of which calls finishRefresh.
        requestHomeData();
    }

    private void bindHeaderArea(HeaderAreaBean headerAreaBean) {
        homeListAdapter.setHeaderArea(headerAreaBean);
        // A header arrival ends any pull-to-refresh and swaps the loading or error view for
        // content.
        binding.refreshLayout.finishRefresh();
        showContentView();
    }

    private void showHomeDialogs(List<HomeDialogBean> homeDialogBeans) {
        for (HomeDialogBean homeDialogBean : homeDialogBeans) {
            HomeDialogHelper.create(activity, homeDialogBean);
        }
        // After a login the next dialog batch also opens the logged-in dialog, once and only if
        // the session is still valid; the flag clears either way.
        if (loginRefreshPending) {
            loginRefreshPending = false;
            if (UserHelper.hasValidSession()) {
                HomeDialogHelper.create(activity, true);
            }

        }
    }

    private void showGiftRegisterVerify(GiftRegisterVerifyBean giftRegisterVerifyBean) {
        HomeDialogHelper.create(activity, giftRegisterVerifyBean);
    }

    private static void showOperationalPopup(OperationalPopup operationalPopup) {
        OperationalPopupManager manager = OperationalPopupManager.getInstance();
        manager.loadPopups(operationalPopup);
        // With no dialog open, the posted event reaches this fragment's PortfolioRefreshEvent
        // subscriber, which shows position-1 popups if resumed.
        if (DialogManager.getInstance().getTotalDialogCount() == 0) {
            EventBus.getDefault().post(new PortfolioRefreshEvent());
        }
    }

    private void onLoadFinished(Boolean finish) {
        Logger.logVerboseWithTag(tag, "finish = " + finish);
        binding.refreshLayout.finishRefresh();
        // A false flag turns pull-to-refresh off until a later true value.
        binding.refreshLayout.setEnableRefresh(finish);
        // The MA module's beans are emptied and, when enabled, replaced by one placeholder bean
        // carrying the wrapper's code and sequence, so findInsertPosition can place it.
        HomeDataProvider.HomeBeanWrapper homeWrapper = viewModel.getStateForKey("MA");
        homeWrapper.homeBaseBeans.clear();
        if (homeWrapper.isEnabled()) {
            final HomeBaseBean fakeBean = new MAModuleBean();
            fakeBean.setModuleCode(homeWrapper.getModuleCode());
            fakeBean.setSequence(homeWrapper.getSequence());
            homeWrapper.addBean(fakeBean);
            // Merged silently; the notifyDataSetChanged below redraws every row.
            updateModuleList(homeWrapper, false);
        }
        homeListAdapter.notifyDataSetChanged();
    }

    private void onModuleRefreshResult(HomeDataProvider.ModuleError moduleError) {
        // Only a QA failure replaces the page with the network error view; any error stops the
        // refresh spinner.
        if ("QA".equals(moduleError.moduleCode)) {
            showNetworkError();
        }
        binding.refreshLayout.finishRefresh();
    }

    private void onModuleWrapperChanged(HomeDataProvider.HomeBeanWrapper homeWrapper) {
        Logger.logVerboseWithTag(tag, "homeModuleWrapper" + homeWrapper.toString());
        updateModuleList(homeWrapper, false);
    }

    private static void logEvent(String topic) {
        // Each value is subscribed as a push topic.
        PushTokenManager.getInstance().subscribeTopic(topic);
    }

    private void showUnpaidOrders(UnpaidOrderCount unpaidOrderCount) {
        View.OnClickListener unpaidOrderClick = this::onUnpaidOrderClick;
        View.OnClickListener cancelClick = this::onCloseUnpaidClick;
        // A zero or negative count hides the bar and detaches the close listener.
        if (unpaidOrderCount.getCount() > 0) {
            binding.closeUnpaidIv.setOnClickListener(cancelClick);
            binding.bottomUnpaidOrderContainer.setVisibility(View.VISIBLE);
            showPendingCount(unpaidOrderCount.getCount());
            // getAlive is used as a delay in milliseconds; each positive count posts another hide
            // of the same runnable.
            MainThreadHelper.getMainHandler().postDelayed(
                hideUnpaidBannerTask, unpaidOrderCount.getAlive());
            binding.goToViewTv.setOnClickListener(unpaidOrderClick);
        } else {
            binding.bottomUnpaidOrderContainer.setVisibility(View.GONE);
            binding.closeUnpaidIv.setOnClickListener(null);
        }
    }

    private void showBanner(Banner banner) {
        binding.hfDragBtn.setImageViewUrl(banner);
    }

    private void onCloseUnpaidClick(View v) {
        binding.bottomUnpaidOrderContainer.setVisibility(View.GONE);
        SensorsDataPoster.newBuilderWithPageId(
            1010).setElementId("0702").markClick().send();
    }

    private void hideUnpaidBanner() {
        // The delayed hide may run when no binding exists, so it does nothing then.
        if (binding == null) {
            return;
        }
        binding.bottomUnpaidOrderContainer.setVisibility(View.GONE);
    }

    private void onUnpaidOrderClick(View v) {
        SensorsDataPoster.newBuilderWithPageId(
            1010).setElementId("0701").markClick().send();
        TransactionRecordsCenterRouter.launchTransactionRecordsCenterActivity(requireContext(),
            1, 1, 1, -1);
    }

    @Override
    protected void initView(View root, Bundle savedInstanceState) {
        // Only view setup happens here; data reaches the views through the observers registered in
        // onCreate.
        updateGreeting();
        initRefreshLayout();
        initRecyclerView();
    }

    @Override
    protected void onRefreshClick(View v) {
        // The retry empties the list and redraws before reloading, so modules are rebuilt from
        // nothing as their wrappers arrive.
        items.clear();
        homeListAdapter.notifyDataSetChanged();
        requestHomeData();
        loadInitialData();
        showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LevelFlag levelFlag) {
        Logger.logVerboseWithTag(tag, "logoutEvent");
        // Bus events may arrive while no view exists, so view updates are guarded; the reloads
        // below run regardless.
        if (binding != null) {
            binding.bottomUnpaidOrderContainer.setVisibility(View.GONE);
            updateGreeting();
        }
        viewModel.loadMessageText(this);
        viewModel.loadNewUserProducts(this);
        viewModel.loadRedDot(this);
        // Only the first adapter row is redrawn; module rows change through their own streams.
        homeListAdapter.notifyItemChanged(0);
        // Logout analytics send the level as text and the stored coordinates, 0.0 when none were
        // saved.
        SensorsDataPoster.newBuilder()
            .setLogoutType(levelFlag.getLevel() + "")
            .setLongitude(String.valueOf(SpHelper.getFloatByKey(activity, "longitude", 0.0F)))
            .setLatitude(String.valueOf(SpHelper.getFloatByKey(activity, "latitude", 0.0F)))
            .send();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent eventBusEventBus) {
        Logger.logVerboseWithTag(tag, "loginEvent");
        // Read by the next showHomeDialogs call.
        loginRefreshPending = true;
        viewModel.loadBanner(this);
        viewModel.loadGiftRegister(this);
        viewModel.loadUnpaidOrderCount(this);
        viewModel.loadMessageText(this);
        viewModel.loadNewUserProducts(this);
        viewModel.loadRedDot(this);
        // Login code 5 is reported as "1"; any other code as itself, e.g. 3 gives "3".
        String login = (eventBusEventBus.code == 5 ? 1 : eventBusEventBus.code) + "";
        SensorsDataPoster.newBuilder()
            .setLoginType(login)
            .setLongitude(String.valueOf(SpHelper.getFloatByKey(activity, "longitude", 0.0F)))
            .setLatitude(String.valueOf(SpHelper.getFloatByKey(activity, "latitude", 0.0F)))
            .send();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logWarn("onPause...homeMain");
        SensorsDataPoster.newBuilderWithPageId(
            1010).pageLeave().send();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Position-1 popups are shown on every resume; their pending ones are dropped in onStop.
        OperationalPopupManager.getInstance().showForPosition(1);
        SensorsDataPoster.newBuilderWithPageId(
            1010).pageView().send();
    }

    @Override
    public void onDestroyView() {
        binding.hfDragBtn.cancelAutoHide();
        // Removes only the pending unpaid-banner hide from the shared handler.
        MainThreadHelper.getMainHandler().removeCallbacks(hideUnpaidBannerTask);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TextOnlyEntity textOnlyEntity) {
        Logger.logVerboseWithTag(tag, "onMessageEvent");
        viewModel.loadMessageText(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountHolder b) {
        Logger.logVerboseWithTag(tag, "UserDetailRefreshEvent");
        updateGreeting();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TimestampHolder c) {
        // The alert goes to the top activity of the stack, not necessarily this fragment's own.
        OfflineAlert.showOfflineAlert(c.getTimestamp(),
            ActivityStackManager.getInstance().getTopActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        OperationalPopupManager.getInstance().removePending(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PortfolioRefreshEvent message) {
        // Events arriving while the fragment is not resumed show nothing.
        if (isResumed()) {
            OperationalPopupManager.getInstance().showForPosition(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseTaskEvent event) {
        Logger.logVerboseWithTag(tag, "CloseTaskEvent");
        // The progress indicator is dismissed in onTaskCloseResult; each event observes a newly
        // returned LiveData.
        NoticeHelper.showProgress();
        viewModel.loadBaseResult(this).observe(
            this, this::onTaskCloseResult);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DailyTaskEvent refreshDailyTaskEvent) {
        Logger.logVerboseWithTag(tag, "receive RefreshDailyTaskEvent");
        viewModel.loadMessageText(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DailyTaskParams event) {
        Logger.logVerboseWithTag(tag, "GetRewordEvent taskId = " + event.params);
        NoticeHelper.showProgress();
        // The lambda keeps the event so onRewardResult can report its task id.
        viewModel.loadDailyTaskReward(this, event.params).observe(
            this, baseBeanResult -> onRewardResult(event, baseBeanResult));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleRemoveEvent changeModuleEvent) {
        refreshModule(changeModuleEvent.getModuleCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshRedDotEvent refreshRedDotEvent) {
        viewModel.loadRedDot(this);
    }

    private void onTaskCloseResult(ResponseWrapperBean<BaseBean> baseBeanResponseWrapperBean) {
        NoticeHelper.dismiss();
        if (baseBeanResponseWrapperBean.success()) {
            BaseBean beanResult = baseBeanResponseWrapperBean.getNetResponseBean();
            // Transport success and business success are checked separately; only both together
            // refresh the HA module, otherwise the server message is shown.
            if (beanResult.success) {
                refreshModule("HA");
            } else {
                NoticeHelper.showMessageText(activity, beanResult.errMsg);
            }
        } else {
            baseBeanResponseWrapperBean.getResponseError();
        }
    }

    private void onRewardResult(DailyTaskParams event,
        ResponseWrapperBean<DailyTaskRewardBean> baseBeanResult) {
        NoticeHelper.dismiss();
        if (baseBeanResult.success()) {
            DailyTaskRewardBean beanResult = baseBeanResult.getNetResponseBean();
            // The reward dialog opens only when the response asks for it; analytics and the reload
            // run on any success.
            if (beanResult.isNeedPop()) {
                RewardDialog.newInstance(beanResult.getWealth())
                    .show(getChildFragmentManager(), null);
            }
            SensorsDataPoster.newBuilderWithPageId(
                1010).setElementId("0802")
                .markClick()
                .setTaskId(event.params.getTaskId() + "")
                .send();
            viewModel.loadMessageText(this);
        } else {
            baseBeanResult.getResponseError();
        }
    }

    private void onLoginClick(View v) {
        LoginRouterUtil.jumpLoginActivity(activity);
    }

    private void onModuleUpdate(HomeDataProvider.HomeBeanWrapper homeWrapper) {
        updateModuleList(homeWrapper, true);
    }

    private void updateModuleList(HomeDataProvider.HomeBeanWrapper homeWrapper,
                                  final boolean needNotifyDataSetChanged) {
        final int beanCount = homeWrapper.homeBaseBeans.size();
        // A non-negative result is the first row of the module; a negative one encodes where the
        // module would go.
        int insertId = findInsertPosition(items, homeWrapper);

        if (insertId >= 0) {
            int beanIndex = 0; // index of the next bean taken from the wrapper
            ListIterator<HomeAreaItem> iterator = items.listIterator(insertId);
            while (iterator.hasNext()) {
                HomeBaseBean existBean = (HomeBaseBean) iterator.next();
                // A row belongs to the module while it matches: by sequence when partIndex is 0,
                // otherwise by compareTo. The first non-matching row ends the module's run.
                boolean isEquals = homeWrapper.partIndex() == 0
                    ? existBean.getSequence() == homeWrapper.getSequence()
                    : existBean.compareTo(homeWrapper) == 0;

                if (!isEquals) {
                    break;
                }

                // Matching rows take the wrapper's beans in order; once the wrapper runs out,
                // further matching rows are removed without advancing insertId, since the next row
                // shifts into that index. E.g. a module on rows 4 to 6 given one bean: row 4 is
                // replaced, then rows 5 and 6 are both removed at index 5.
                if (beanIndex < beanCount) {
                    iterator.set(homeWrapper.homeBaseBeans.get(beanIndex++));
                    int realChangeId = insertId + homeListAdapter.getHeadCount();
                    if (needNotifyDataSetChanged) {
                        homeListAdapter.notifyItemChanged(realChangeId);
                    }
                    insertId++;
                } else {
                    iterator.remove();
                    int realRemoveId = insertId + homeListAdapter.getHeadCount();
                    if (needNotifyDataSetChanged) {
                        homeListAdapter.notifyItemRemoved(realRemoveId);
                    }
                }
            }

            if (beanIndex < beanCount) {
                Logger.logVerboseWithTag(tag, "insert more data from homeModuleWrapper");
            }
            // Beans left after overwriting are inserted right after the module's run.
            insertModuleItems(insertId, homeWrapper, beanIndex, needNotifyDataSetChanged);
        } else {
            // Decodes findInsertPosition's negative result: ~(-4) - 1 = 2, and an empty list's -2
            // gives 0.
            insertId = ~insertId - 1;
            insertModuleItems(insertId, homeWrapper, 0, needNotifyDataSetChanged);
        }
    }

    /**
     * Returns the index of the first item belonging to the module, or, when there is none,
     * the bitwise complement of the insertion position plus one.
     */
    private int findInsertPosition(List<HomeAreaItem> items,
                                   HomeDataProvider.HomeBeanWrapper homeWrapper) {
        // Index of the last row, -1 when empty; an empty list returns -2, which decodes to
        // position 0.
        final int itemCount = items.size() - 1;
        if (itemCount < 0) {
            return -2;
        }

        final HomeBaseBean lastBean = (HomeBaseBean) items.get(itemCount);
        // A sequence above the last row's means append: with 3 rows, ~(2 + 2) = -5 decodes to 3,
        // the list size.
        if (homeWrapper.getSequence() > lastBean.getSequence()) {
            return ~(itemCount + 2);
        }

        // Lower-bound binary search for the first row whose compareTo against the wrapper is at
        // least 0; end starts at the last index, so the result is always a valid index.
        int insertId = 0, end = itemCount;
        while (insertId < end) {
            int mid = (insertId + end) / 2;
            if (((HomeBaseBean) items.get(mid)).compareTo(homeWrapper) >= 0) {
                end = mid;
            } else {
                insertId = mid + 1;
            }
        }

        final HomeBaseBean statusModuleBean = (HomeBaseBean) items.get(insertId);
        final int moduleSeq = homeWrapper.getSequence();
        // The found row counts only with an equal sequence; otherwise the index is returned
        // complemented, e.g. stopping at 2 returns ~3 = -4.
        final boolean isExactMatch = (statusModuleBean.getSequence() == moduleSeq);

        if (!isExactMatch) {
            insertId = ~(insertId + 1);
        }

        return insertId;
    }

    private void refreshModule(String moduleId) {
        HomeDataProvider.HomeBeanWrapper homeWrapper = viewModel.getStateForKey(moduleId);
        // A QA refresh also resets the header area, even when no wrapper exists.
        if ("QA".equals(moduleId)) {
            homeListAdapter.updateHeaderArea(null, true);
        }
        if (homeWrapper == null) {
            return;
        }
        // With the wrapper emptied, updateModuleList removes every row of the module and notifies
        // each removal.
        homeWrapper.homeBaseBeans.clear();
        updateModuleList(homeWrapper, true);
    }

    private void showPendingCount(int count) {
        String text = getResources().getQuantityString(
            R.plurals.home_have_n_to_pay, count, count);
        String countText = String.valueOf(count);
        // The count is styled where its digits first appear in the plural text, e.g. count 12
        // styles the two characters where "12" first occurs.
        int start = text.indexOf(countText);
        SpannableString spannableString = new SpannableString(text);
        TextAppearanceSpan span = new TextAppearanceSpan(
            activity, R.style.style_ff4d4f_14_medium);
        spannableString.setSpan(span, start, start + countText.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.unpaidOrderTipsTv.setText(spannableString);
    }

    private void updateGreeting() {
        if (UserHelper.hasValidSession()) {
            String userName = UserHelper.getUserBean().nickName;
            // Names over 15 characters keep the first 15 plus "...", so at most 18 characters are
            // shown.
            if (userName != null && userName.length() > 15) {
                userName = userName.substring(0, 15) + "...";
            }
            String hi = getString(R.string.home_hi);
            // A null name leaves only the greeting and the comma.
            final String helloText = hi + "," + (userName == null ? "" : userName);
            binding.welcomeTv.setText(helloText);
            binding.loginTv.setVisibility(View.GONE);
        } else {
            binding.welcomeTv.setText(R.string.home_welcome_to_oneaset);
            binding.loginTv.setVisibility(View.VISIBLE);
            binding.loginTv.setOnClickListener(this::onLoginClick);
        }
    }

}
