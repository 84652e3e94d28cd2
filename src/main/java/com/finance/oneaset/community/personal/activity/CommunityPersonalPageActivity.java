/*
 * Shows a community personal page, either the signed-in user's own page or another user's page,
 * chosen in afterInit from the uid extra and the stored user id. Every onResume, swipe refresh or
 * error-view tap calls loadPersonalDetail, which picks the self or other fetch and observes its
 * result. Each result handler stops the refresh spinner, then shows the header and binds it, or
 * shows the error view. The dynamic count then drives updateDynamicState, which posts one of two
 * layout passes that resize the fragment container and set the app bar's scroll flags. isSelfPage
 * is set once in afterInit, and from then on it selects the tracking page id and which fetch runs.
 */
package com.finance.oneaset.community.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import model.BasePresenter;
import model.IntValue;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.community.personal.R;
import com.finance.oneaset.community.personal.databinding.CommunityPersonalPageActivityBinding;
import com.finance.oneaset.community.personal.entity.OtherPersonalDetailBean;
import com.finance.oneaset.community.personal.entity.PersonalDetailBean;
import com.finance.oneaset.community.personal.view.CommunityPersonalTitleBarView;
import com.finance.oneaset.community.personal.viewmodel.CommunityPersonalPageModel;
import com.finance.oneaset.entity.ResponseError;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.service.community.SearchDynamicFragmentProviderService;
import com.finance.oneaset.Logger;
import com.google.android.material.appbar.AppBarLayout;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

import dialog.NoticeHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.session.UserHelper;

import app.common.ServiceLocator;

import tracking.EventTracker;

@RouteNode(path = "/personal/page", desc = "个人主页")
public class CommunityPersonalPageActivity extends BaseFinanceActivity<CommunityPersonalPageActivityBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CommunityPersonalTitleBarView.TitleBarClickListener {
    private static final String TAG = CommunityPersonalPageActivity.class.getSimpleName();
    /**
     * Set by the generated injector and read again in afterInit; null or empty means the user's
     * own page, and bindDetail later replaces it with the uid the server returns.
     */
    @Autowired(name = "CommunityPersonalPage_key_uid")
    public String uid = null;
    private CommunityPersonalPageModel viewModel;
    private boolean isSelfPage;

    /**
     * Only the first load shows the full loading view; later reloads rely on the swipe-refresh
     * indicator or show nothing.
     */
    private boolean isFirstLoad = true;
    /**
     * Last layout mode applied by updateDynamicState; isInitialLayout forces the first call
     * through even when the mode matches this default.
     */
    private boolean isNoDynamic = false;
    private boolean isInitialLayout = true;

    /**
     * The tracking page id differs between the own page and another user's page, so this must not
     * be called before afterInit sets isSelfPage.
     */
    private int getPageId() {
        return isSelfPage ? 7021 : 7027;
    }

    private void loadPersonalDetail(String uid) {
        if (viewModel == null) {
            return;
        }
        if (isFirstLoad) {
            showLoading();
            isFirstLoad = false;
        }
        // A non-empty uid only reaches the other-user fetch when this is not the self page; a self
        // page that holds the user's own uid still uses the self fetch.
        if (uid != null && !uid.isEmpty() && !isSelfPage) {
            viewModel.fetchOtherPersonalDetail(this, uid).observe(this, this::onOtherDetailResult);
        } else {
            viewModel.fetchPersonalDetail(this).observe(this, this::onSelfDetailResult);
        }
    }

    private void onSelfDetailResult(ResponseWrapperBean result) {
        PersonalDetailBean detailBean;
        // The spinner is stopped before checking success, so it stops on failure too.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (result.success()) {
            detailBean = (PersonalDetailBean) result.getNetResponseBean();
            showContent();
            bindDetail(detailBean);
            // A count of 0 selects the no-dynamic layout, which pins the header; any other count
            // lets the header scroll away.
            if(detailBean.getDynamicCount() == 0){
                updateDynamicState(true);
            } else {
                updateDynamicState(false);
            }
        } else {
            ResponseError error = result.getResponseError();
            Logger.logVerboseWithTag(TAG, error.toString());
            NoticeHelper.showMessageText(self, error.errorMsg);
            showError();
        }

    }

    private void onOtherDetailResult(ResponseWrapperBean result) {
        PersonalDetailBean detailBean;
        // Same flow as the self handler, except the body is cast to the other-user bean before
        // binding.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (result.success()) {
            detailBean = (OtherPersonalDetailBean) result.getNetResponseBean();
            showContent();
            bindDetail(detailBean);
            if(detailBean.getDynamicCount() == 0){
                updateDynamicState(true);
            } else {
                updateDynamicState(false);
            }
        } else {
            ResponseError error = result.getResponseError();
            Logger.logVerboseWithTag(TAG, error.toString());
            NoticeHelper.showMessageText(self, error.errorMsg);
            showError();
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 控制下拉刷新
        binding.refreshLayout.setEnabled(verticalOffset >= 0);
    }

    private void layoutForNoDynamic() {
        // The container fills whatever is below its own top edge; for example, a root of 2000 px
        // with the container at top 800 gives it 1200 px.
        int screenHeight = binding.getRoot().getHeight();
        int fragmentTop = binding.fragmentContainer.getTop();
        int availableHeight = screenHeight - fragmentTop;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        params.height = availableHeight;
        binding.fragmentContainer.setLayoutParams(params);
        AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams) binding.appBar.getChildAt(0).getLayoutParams();
        // Clearing every scroll flag pins the header, so the short container never scrolls under
        // it.
        appBarParams.setScrollFlags(0);
        binding.appBar.getChildAt(0).setLayoutParams(appBarParams);
    }

    private void layoutForDynamic() {
        int screenHeight = binding.getRoot().getHeight();
        int toolbarHeight = binding.toolbar.getHeight();
        // The container is made as tall as the root minus the toolbar, for example 2000 - 150 =
        // 1850 px, so once the header collapses the list fills the space under the toolbar.
        int availableHeight = screenHeight - toolbarHeight;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.fragmentContainer.getLayoutParams();
        params.height = availableHeight;
        binding.fragmentContainer.setLayoutParams(params);
        AppBarLayout.LayoutParams appBarParams = (AppBarLayout.LayoutParams) binding.appBar.getChildAt(0).getLayoutParams();
        // The header scrolls off until only its minimum height remains, which lets the list take
        // over the screen.
        appBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        binding.appBar.getChildAt(0).setLayoutParams(appBarParams);
    }

    public static void start(Context context) {
        // A null uid leads afterInit to treat the page as the signed-in user's own page.
        startWithUidString(context, null);
    }

    public static void startWithUid(Context context, int uid) {
        Intent intent = new Intent();
        // The int is sent as its decimal string, so 42 becomes "42", matching the string extra the
        // activity reads.
        intent.putExtra("CommunityPersonalPage_key_uid", "" + uid);
        intent.setClass(context, CommunityPersonalPageActivity.class);
        context.startActivity(intent);
    }

    public static void startWithUidString(Context context, String uid) {
        Intent intent = new Intent();
        intent.putExtra("CommunityPersonalPage_key_uid", uid);
        intent.setClass(context, CommunityPersonalPageActivity.class);
        context.startActivity(intent);
    }

    private void updateDynamicState(boolean isNoDynamic) {
        // Does nothing when the mode is unchanged, except on the first call, which always applies
        // a layout.
        if (this.isNoDynamic == isNoDynamic && !isInitialLayout) {
            return;
        }
        if (isInitialLayout) {
            isInitialLayout = false;
        }
        this.isNoDynamic = isNoDynamic;

        if (isNoDynamic) {
            // Heights are read when the posted task runs 100 ms later, not at the time of this
            // call.
            binding.appBar.postDelayed(this::layoutForNoDynamic, 100);
        } else {
            binding.appBar.postDelayed(this::layoutForDynamic, 100);
        }
        // showLoading and showError hide the container and showContent does not show it again, so
        // it is made visible here, on the same delay as the layout.
        if (binding.fragmentContainer.getVisibility() != View.VISIBLE) {
            binding.fragmentContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                }
            }, 100);
        }
    }

    @Override
    protected CommunityPersonalPageActivityBinding createBinding() {
        return CommunityPersonalPageActivityBinding.inflate(getLayoutInflater());
    }

    protected void showLoading() {
        if (binding != null) {
            binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.headDetailView.setVisibility(View.GONE);
            binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
        }
    }

    protected void showError() {
        if (binding != null) {
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.networkErrorBinding.getRoot().setVisibility(View.VISIBLE);
            binding.loadingBinding.getRoot().setVisibility(View.GONE);
            binding.headDetailView.setVisibility(View.GONE);
        }
    }

    protected void bindDetail(PersonalDetailBean detail) {
        if (detail == null) {
            return;
        }
        // The null check on binding comes after binding has already been used on this line.
        binding.headDetailView.setData(detail);
        if (binding != null) {
            // Replaces uid with the server's id, so later reloads, tracking and the search button
            // all use that value even on the self page.
            uid = detail.getUid() + "";
            binding.titleBarView.setTitleInfo(detail.getUid(), detail.getNickName(), detail.getGender());
        }
    }

    protected void showContent() {
        // The fragment container is left to updateDynamicState, which shows it once the layout is
        // chosen.
        binding.networkErrorBinding.getRoot().setVisibility(View.GONE);
        binding.headDetailView.setVisibility(View.VISIBLE);
        binding.loadingBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public boolean shouldUseToolbar() {
        return false;
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Own-page events report a null uid; another user's page reports that user's uid.
        EventTracker.trackClickWithId(getPageId(), "0001", isSelfPage ? null : uid);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Only a tap on the network error view retries the load.
        if (v.getId() == binding.networkErrorBinding.getRoot().getId()) {
            loadPersonalDetail(uid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTracker.trackPageEndWithId(getPageId(), isSelfPage ? null : uid);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only uid is updated; isSelfPage and the fragment added in afterInit stay as they were,
        // and the next onResume reloads with the new uid.
        uid = intent.getStringExtra("CommunityPersonalPage_key_uid");
        Logger.logWarnWithTag(TAG, "onNewIntent: ");
    }

    @Override
    public void onRefresh() {
        loadPersonalDetail(uid);
        // Besides reloading the header, a BasePresenter event carrying the uid is posted on the
        // default EventBus for any subscribers.
        EventBus.getDefault().post(new BasePresenter(uid, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntValue event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after afterInit, so the page data is
        // reloaded each time the screen comes back.
        loadPersonalDetail(uid);
        EventBus.getDefault().post(new BasePresenter(uid, null));
    }

    @Override
    public void onRightClick() {
        // The search screen is opened only when uid is set and is not "asetku"; uid is parsed as
        // an int here.
        if (uid != null && !"asetku".equals(uid)) {
            CommunityPersonalSearchPersonalDynamicActivity.start(self,Integer.valueOf(uid) ,isSelfPage);

        }
        EventTracker.trackClickWithId(getPageId(), "0002", isSelfPage ? null : uid);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        binding.loadingBinding.getRoot().setVisibility(View.VISIBLE);
        viewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(CommunityPersonalPageModel.class);
        // Read again here, so this value replaces whatever the injector set.
        uid = getIntent().getStringExtra("CommunityPersonalPage_key_uid");

        // An empty uid or one equal to the stored user id means the own page; the stored id
        // "asetku" is turned into null before it is passed on.
        if (uid == null || uid.isEmpty() || uid.equals(UserHelper.getStoredUserId())) {
            uid = UserHelper.getStoredUserId();
            if ("asetku".equals(uid)) {
                uid = null;
            }
            isSelfPage = true;

        } else {
            isSelfPage = false;
        }
        // isSelfPage has to be decided before this line, because the header mode, the fragment and
        // the page-start event all use getPageId and isSelfPage.
        binding.headDetailView.setSelfMode(isSelfPage, getPageId());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                ServiceLocator.getService(SearchDynamicFragmentProviderService.class).newSearchDynamicFragment(uid, null, isSelfPage, getPageId())).commit();
        EventTracker.trackPageStartWithId(getPageId(), isSelfPage ? null : uid);
    }

    @Override
    protected void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.networkErrorBinding.getRoot().setOnClickListener(this);
        binding.titleBarView.setClickListener(this);
        // The explicit cast picks the offset listener interface for the lambda.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置下拉刷新的颜色
        binding.refreshLayout.setColorSchemeResources(R.color.common_color_3e4a5a);
        setStatusBarTheme(true, ContextCompat.getColor(this, R.color.common_color_f6f8fa));
    }
}
