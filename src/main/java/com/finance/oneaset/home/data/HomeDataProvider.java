/*
 * Loads the home screen's data and hands each area to the UI through LiveData, keeping the
 * configured areas in the order the server's module list gives. loadHomePage resets the
 * ModuleManager and fetches the module list and quick-access buttons. On success, buildModules
 * gives each known module wrapper its sequence and enabled flag, queues the enabled ones, and then
 * the new-user, banner, task, product and finance-class requests start. Each of those fills its
 * HomeBeanWrapper, marks it ready, and then does one of two things: while the queue still holds
 * modules it calls dispatchQueue, which emits ready wrappers on moduleWrappers strictly in queue
 * order; once the queue has drained it posts the wrapper straight to that area's own LiveData. A
 * failed area is taken out of the queue so later areas are not held back, and dispatchFinished
 * becomes true when the queue is empty; the remaining loaders are independent requests that each
 * feed one LiveData.
 */
package com.finance.oneaset.home.data;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.home.adapter.HomeAreaTypeVisitor;
import app.net.FinanceApi;
import app.net.FinanceService;
import app.net.retrofit.RetrofitClient;
import task.ModuleRemoveEvent;

import com.finance.oneaset.Logger;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.GiftRegisterVerifyBean;
import com.finance.oneaset.entity.HomeDialogBean;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.home.entity.FundProductBean;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.home.entity.HomeBannerAreaBean;
import com.finance.oneaset.home.entity.HomeBaseBean;
import com.finance.oneaset.home.entity.HomeFinanceFinanceClassAreaBean;
import com.finance.oneaset.home.entity.HomeFundPartTitleAreaBean;
import com.finance.oneaset.home.entity.HomeInsurancePartTitleAreaBean;
import com.finance.oneaset.home.entity.HomeNewUserPartTitleAreaBean;
import com.finance.oneaset.home.entity.HomeP2pPartTitleAreaBean;
import com.finance.oneaset.home.entity.HomeP2pProductListBean;
import com.finance.oneaset.home.entity.HomePageFinanceTitleAreaBean;
import com.finance.oneaset.home.entity.HomePageModuleAndQuickAreaBean;
import com.finance.oneaset.home.entity.InsuranceProductBean;
import com.finance.oneaset.home.entity.NewProductBean;
import com.finance.oneaset.home.entity.NewUserProductBean;
import com.finance.oneaset.home.entity.PageModuleBean;
import com.finance.oneaset.home.entity.UnpaidOrderCount;
import com.finance.oneaset.home.entity.UserTaskAreaBean;
import com.finance.oneaset.home.entity.UserTaskBean;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import home.api.HomeApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;

import org.greenrobot.eventbus.EventBus;

public class HomeDataProvider {

    /**
     * Receives queued wrappers one per emission, in sorted queue order, during the ordered build
     * that follows a module list; later per-area refreshes go to the area-specific LiveData
     * further down instead.
     */
    public final MutableLiveData<HomeBeanWrapper> moduleWrappers = new MutableLiveData<>();

    public final MutableLiveData<String> appMessage = new MutableLiveData<>();
    /**
     * Holds only the first entry of the icon banner list; a null or empty list publishes nothing.
     */
    public final MutableLiveData<Banner> banner = new MutableLiveData<>();
    public final MutableLiveData<HeaderAreaBean> headerArea = new MutableLiveData<>();
    public final MutableLiveData<UnpaidOrderCount> unpaidOrderCount = new MutableLiveData<>();
    public final MutableLiveData<List<HomeDialogBean>> homeDialogs = new MutableLiveData<>();

    public final MutableLiveData<GiftRegisterVerifyBean> giftRegisterVerify = new MutableLiveData<>();

    /**
     * 整个流程是否完成
     */
    public final MutableLiveData<Boolean> dispatchFinished = new MutableLiveData<>();
    /**
     * Set when the module-list request or any of the queued-area, icon or unpaid-count requests
     * fails, tagged with that request's code.
     */
    public final MutableLiveData<ModuleError> errorState = new MutableLiveData<>();
    /**
     * Receives a request's code ("QA", "RA", "icon" and so on) from the handleComplete of the
     * loaders that implement it; the finance-class loader does not.
     */
    public final MutableLiveData<String> moduleRequestStatus = new MutableLiveData<>();
    /**
     * True after the module-list request fails; the new-user, banner, task and product callbacks
     * then drop their data, because reset() left every sequence at -1. It is cleared at the start
     * of each loadHomePage and when the module list arrives.
     */
    private boolean quickAreaFailed = false;

    /**
     * Shared by every queued-area loader; it holds one wrapper per module code, so an area's data
     * lives in the same wrapper object across refreshes.
     */
    final ModuleManager moduleManager = new ModuleManager();
    /**
     * Partial-refresh outputs: each one receives its area's wrapper only when that area finishes
     * after the ordered queue has drained (see canQueueModule).
     */
    public final MutableLiveData<HomeBeanWrapper> taskAreaLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeBeanWrapper> newUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeBeanWrapper> productListLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeBeanWrapper> bannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeBeanWrapper> financeClassLiveData = new MutableLiveData<>();
    public final MutableLiveData<OperationalPopup> operationalPopupLiveData = new MutableLiveData<>();

    /**
     * Not part of the module queue: the dialog list is published as returned, and on failure the
     * server message is shown as a toast.
     */
    public void loadDialogs(final LifecycleOwner lifecycleOwner) {
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getAlertList();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<List<HomeDialogBean>>() {

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            protected void onData(List<HomeDialogBean> data) {
                homeDialogs.setValue(data);
            }
        });
    }

    /**
     * Skips the request when the last buildModules left CA disabled. reset() does not clear the
     * enabled flag, so before the first successful module list it is still false and nothing is
     * requested.
     */
    public void loadFinanceClass(final LifecycleOwner lifecycleOwner) {
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("CA");
        if (!moduleWrapper.isEnabled()) {
            return;
        }
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getHomeRecommend();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<HomeFinanceFinanceClassAreaBean>() {

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                // removeModule marks CA removed (status 0); if CA was queued, it is taken out of
                // the queue and dispatchQueue runs again, so the areas behind it are not held
                // back.
                errorState.setValue(new ModuleError("CA", errorCode, errorMsg));
                moduleManager.removeModule("CA");
                Logger.logVerboseWithTag("HomeDataProvider", "CA error occur");
            }

            @Override
            protected void onData(HomeFinanceFinanceClassAreaBean data) {
                Logger.logVerboseWithTag("HomeDataProvider", "financeClass return");
                // Beans are cleared on arrival rather than before the request, so the previous
                // content stays in the wrapper until new data replaces it.
                moduleWrapper.homeBaseBeans.clear();
                moduleWrapper.setRequestStatus(1);
                // The title bean is added only if at least one of the three parts is present.
                // Otherwise the wrapper is marked ready but empty, which still frees its place at
                // the head of the queue.
                boolean hasData = data.getNews() != null || data.getFinanceClassText() != null || data.getFinanceClassVideo() != null;
                if (hasData) {
                    moduleWrapper.addBean(new HomePageFinanceTitleAreaBean());
                    moduleWrapper.addBean(data);
                }
                // canQueueModule is true once the module has a sequence and the queue is empty,
                // meaning the ordered dispatch is over, so this is a partial refresh. Otherwise
                // dispatchQueue emits this wrapper if it is at the head of the queue, together
                // with any ready wrappers behind it.
                if (moduleManager.canQueueModule(moduleWrapper)) {
                    moduleManager.postModule(financeClassLiveData, moduleWrapper);
                } else {
                    moduleManager.dispatchQueue();
                }
            }
        });
    }

    /**
     * Independent of the module queue: fetches the "icon" model type for the home position and
     * publishes only its first banner.
     */
    public void loadIconBanners(final LifecycleOwner owner) {
        Map<String,Object> map = new HashMap<>();
        map.put("modelType", "icon");
        map.put("appPosition", "home");
        ApiCall apiCall = RetrofitClient.create(FinanceService.class)
                .fetchBannerList(map);
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<BannerBean>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("icon");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("icon", errorCode, errorMsg));
            }

            @Override
            protected void onData(BannerBean data) {
                List<Banner> content = data.content;
                if (null != content && !content.isEmpty()) {
                    banner.setValue(content.get(0));
                }
            }

        });
    }

    /**
     * Unlike the other areas, RA is cleared before the request is sent; buildP2pProducts refills
     * it.
     */
    public void loadP2pProducts(final LifecycleOwner lifecycleOwner) {
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("RA");
        if (!moduleWrapper.isEnabled()) {
            return;
        }
        moduleWrapper.homeBaseBeans.clear();
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getHomeProductList();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<HomeP2pProductListBean>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("RA");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("RA", errorCode, errorMsg));
                moduleManager.removeModule("RA");
                Logger.logVerboseWithTag("HomeDataProvider", "RA error occur");
            }

            @Override
            protected void onData(HomeP2pProductListBean data) {
                Logger.logVerboseWithTag("HomeDataProvider", "getHomeP2pProductList return");
                // Data arriving after the module-list request failed is ignored, because the
                // wrappers were reset and there is no sequence to place it by.
                if (quickAreaFailed) {
                    return;
                }
                HomeDataProvider.this.buildP2pProducts(data);
            }
        });
    }

    /**
     * Starts a full rebuild: reset() clears sequences, request states and the queue and stops
     * dispatch, and then the module-list response drives every area request.
     */
    public void loadHomePage(final LifecycleOwner lifecycleOwner) {
        moduleManager.reset();
        quickAreaFailed = false;
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getHomePageModule();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<HomePageModuleAndQuickAreaBean>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("QA");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("QA", errorCode, errorMsg));
                // A failure resets everything again so no stale queue remains, and quickAreaFailed
                // makes the area callbacks that still deliver data drop it.
                moduleManager.reset();
                quickAreaFailed = true;
            }

            @Override
            protected void onData(HomePageModuleAndQuickAreaBean data) {
                Logger.logVerboseWithTag("HomeDataProvider", "getHomePageModuleAndQuickArea return");
                quickAreaFailed = false;
                // buildModules must run before the area loaders, since it sets the enabled flag
                // and sequence that they check through isEnabled and canQueueModule.
                HomeDataProvider.this.buildModules(data);
                loadNewUserProducts(lifecycleOwner);
                loadBanners(lifecycleOwner);
                loadUserTasks(lifecycleOwner);
                loadP2pProducts(lifecycleOwner);
                loadFinanceClass(lifecycleOwner);
            }
        });
    }

    public void loadUserTasks(final LifecycleOwner lifecycleOwner) {
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("HA");
        if (!moduleWrapper.isEnabled()) {
            return;
        }
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getTaskOverview();
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<UserTaskAreaBean>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("HA");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("HA", errorCode, errorMsg));
                moduleManager.removeModule("HA");
                Logger.logDebugWithTag("HomeDataProvider", "HA error occur");
            }

            @Override
            protected void onData(UserTaskAreaBean data) {
                Logger.logVerboseWithTag("HomeDataProvider", "getHomePageUserTaskList return");
                if (quickAreaFailed) {
                    return;
                }
                List<UserTaskBean> taskBeans = data.getTaskList();
                if (taskBeans == null) {
                    taskBeans = new ArrayList<>();
                }
                // Counts finished tasks from the start of the list and stops at the first
                // unfinished one, so the count equals the size only if every task is finished.
                // Example: [done, done, open] gives 2 of 3 and the list is kept; [done, done]
                // gives 2 of 2 and the list is cleared. A null or empty list gives 0 of 0 and is
                // treated the same way.
                int allFinished = 0;
                for (int i = 0; i < taskBeans.size(); i++) {
                    if (taskBeans.get(i).isFinish()) {
                        allFinished++;
                    } else {
                        break;
                    }
                }
                if (allFinished == taskBeans.size()) {//所有新手任务完成后, 首页的新手任务就不显示
                    Logger.logVerboseWithTag("HomeDataProvider", "HA no data all new user task finished");
                    taskBeans.clear();
                }
                // An empty list still marks HA ready, so the area is dispatched without content
                // instead of blocking the queue.
                HomeDataProvider.this.buildUserTasks(taskBeans);
            }
        });
    }

    public void loadGiftRegisterVerify(final LifecycleOwner lifecycleOwner) {
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getNoviceBag("");
        ApiHelper.getInstance().subscribeData(lifecycleOwner, apiCall, new ApiObserver<GiftRegisterVerifyBean>() {

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                ToastUtil.showShortToast(errorMsg);
            }

            @Override
            protected void onData(GiftRegisterVerifyBean data) {
                giftRegisterVerify.setValue(data);
            }
        });
    }

    /**
     * Follows the same pattern as the other queued areas: gated by the enabled flag, removed on
     * error, and built by buildNewUserProducts.
     */
    public void loadNewUserProducts(final LifecycleOwner owner) {
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("NUA");
        if (!moduleWrapper.isEnabled()) {
            return;
        }
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getNewUserProducts();
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<List<NewUserProductBean>>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("NUA");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("NUA", errorCode, errorMsg));
                moduleManager.removeModule("NUA");
                Logger.logDebugWithTag("HomeDataProvider", "NUA error occur");
            }

            @Override
            protected void onData(List<NewUserProductBean> data) {
                Logger.logVerboseWithTag("HomeDataProvider", "getNewUserProductList return");
                if (quickAreaFailed) {
                    return;
                }
                HomeDataProvider.this.buildNewUserProducts(data);
            }
        });
    }

    /**
     * Uses postValue, unlike the other loaders in this class, so the value reaches observers on
     * the main thread from any calling thread; errors are ignored.
     */
    public void loadOperationalPopup(LifecycleOwner lifecycleOwner) {
        FinanceApi.fetchOperationalPopups(lifecycleOwner, new ApiObserver<OperationalPopup>() {
            @Override
            protected void onData(OperationalPopup operationalPopup) {
                operationalPopupLiveData.postValue(operationalPopup);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Failures are ignored, and appMessage keeps its previous value.
     */
    public void loadAppMessage(final LifecycleOwner owner) {
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getTopic();
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<String>() {

            @Override
            protected void onData(String content) {
                appMessage.setValue(content);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {

            }
        });
    }

    public void loadUnpaidOrderCount(LifecycleOwner owner) {
        ApiCall apiCall = RetrofitClient.create(HomeApi.class)
                .getUnpaidCount();
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<UnpaidOrderCount>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("UnpaidOrderCount");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("UnpaidOrderCount", errorCode, errorMsg));
            }

            @Override
            protected void onData(UnpaidOrderCount orderCount) {
                unpaidOrderCount.setValue(orderCount);
            }
        });
    }

    /**
     * Requests the "banner" model type, not the "icon" type used by loadIconBanners, and turns a
     * non-empty list into a single HomeBannerAreaBean.
     */
    public void loadBanners(final LifecycleOwner owner) {
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("BA");
        if (!moduleWrapper.isEnabled()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", "banner");
        ApiCall apiCall = RetrofitClient.create(FinanceService.class)
                .fetchBannerList(params);
        ApiHelper.getInstance().subscribeData(owner, apiCall, new ApiObserver<BannerBean>() {

            @Override
            protected void handleComplete() {
                moduleRequestStatus.setValue("BA");
            }

            @Override
            protected void onApiError(String errorCode, String errorMsg) {
                errorState.setValue(new ModuleError("BA", errorCode, errorMsg));
                moduleManager.removeModule("BA");
                Logger.logVerboseWithTag("HomeDataProvider", "BA error occur");
            }

            @Override
            protected void onData(BannerBean data) {
                Logger.logVerboseWithTag("HomeDataProvider", "getViewPageBanner return");
                if (quickAreaFailed) {
                    return;
                }
                List<Banner> banners = data.content;
                boolean hasData = null != banners && !banners.isEmpty();
                moduleWrapper.homeBaseBeans.clear();
                moduleWrapper.setRequestStatus(1);
                if (hasData) {
                    HomeBannerAreaBean bannerBean = new HomeBannerAreaBean();
                    bannerBean.setBanners(data.content);
                    moduleWrapper.addBean(bannerBean);
                    Logger.logVerboseWithTag("HomeDataProvider", "BA ready");
                } else {
                    Logger.logVerboseWithTag("HomeDataProvider", "BA no data");
                }
                if (moduleManager.canQueueModule(moduleWrapper)) {
                    Logger.logVerboseWithTag("HomeDataProvider", "BA part refresh");
                    moduleManager.postModule(bannerLiveData, moduleWrapper);
                } else {
                    moduleManager.dispatchQueue();
                }
            }
        });
    }


    /**
     * Rebuilds NUA as a title bean followed by each product, so three products give four beans.
     * Null or empty data leaves the wrapper ready but empty.
     */
    protected void buildNewUserProducts(List<NewUserProductBean> data) {
        final HomeBeanWrapper homeNewUser= moduleManager.getModule("NUA");
        homeNewUser.homeBaseBeans.clear();
        homeNewUser.setRequestStatus(1);
        boolean hasModule = data != null && !data.isEmpty();
        if (hasModule) {
            homeNewUser.addBean(new HomeNewUserPartTitleAreaBean());
            for (int i = 0; i < data.size(); i++) {
                homeNewUser.addBean(data.get(i));
            }
        }
        if (moduleManager.canQueueModule(homeNewUser)) {
            Logger.logVerboseWithTag("HomeDataProvider", "NUA part refresh");
            moduleManager.postModule(newUserLiveData, homeNewUser);
        } else {
            moduleManager.dispatchQueue();
        }
    }

    /**
     * Flattens the three product lists into the one RA wrapper in the fixed order P2P, fund,
     * insurance, with each non-empty list preceded by its own title bean. Example: 2 P2P, 0 fund
     * and 1 insurance product give a title, 2 products, a title and 1 product, five beans in all.
     */
    protected void buildP2pProducts(HomeP2pProductListBean productListBean) {
        List<NewProductBean> p2pProductList = productListBean.getP2pProductList();
        List<InsuranceProductBean> insureProductList = productListBean.getInsureProductList();
        List<FundProductBean> fundProductList = productListBean.getFundProductList();
        final boolean hasP2p = p2pProductList != null && !p2pProductList.isEmpty();
        final boolean hasFund = fundProductList != null && !fundProductList.isEmpty();
        final boolean hasInsurance = insureProductList != null && !insureProductList.isEmpty();
        Logger.logVerboseWithTag("HomeDataProvider", "hasP2p = " + hasP2p);
        Logger.logVerboseWithTag("HomeDataProvider", "hasFund = " + hasFund);
        Logger.logVerboseWithTag("HomeDataProvider", "hasInsurance = " + hasInsurance);
        final HomeBeanWrapper homeP2P= moduleManager.getModule("RA");
        homeP2P.homeBaseBeans.clear();

        if (hasP2p) {
            homeP2P.addBean(new HomeP2pPartTitleAreaBean());
            for (int i = 0; i < p2pProductList.size(); i++) {
                homeP2P.addBean(p2pProductList.get(i));
            }
        }

        if(hasFund){
            homeP2P.addBean(new HomeFundPartTitleAreaBean());
            for (int i = 0; i < fundProductList.size(); i++) {
                homeP2P.addBean(fundProductList.get(i));
            }
        }

        if(hasInsurance){
            homeP2P.addBean(new HomeInsurancePartTitleAreaBean());
            for (int i = 0; i < insureProductList.size(); i++) {
                homeP2P.addBean(insureProductList.get(i));
            }
        }

        homeP2P.setRequestStatus(1);
        if (moduleManager.canQueueModule(homeP2P)) {
            Logger.logVerboseWithTag("HomeDataProvider", "RA part refresh");
            moduleManager.postModule(productListLiveData, homeP2P);
        } else {
            moduleManager.dispatchQueue();
        }
    }

    /**
     * getModuleList is iterated without a null check, so the response must include the list.
     */
    protected void buildModules(HomePageModuleAndQuickAreaBean moduleAndQuickAreaBean) {
        List<PageModuleBean> modules = moduleAndQuickAreaBean.getModuleList();
        /**
         * 顶部快捷按钮模块不放在moduleWrappers中处理, 单独控制
         */
        final HeaderAreaBean headerAreaBean = new HeaderAreaBean();
        headerAreaBean.setModuleCode("QA");
        headerAreaBean.setQuickAreaBeans(moduleAndQuickAreaBean.getQuickAreaList());
        // The quick-access header is published directly and first; QA itself is never queued.
        headerArea.setValue(headerAreaBean);
        /**
         * 按后台下发的 sequence 对启用的模块排队
         */
        moduleManager.started = true;
        for (int i = 0; i < modules.size(); i++) {
            final PageModuleBean module = modules.get(i);
            String moduleCode = module.getModuleCode();
            int sequence = module.getSequence();
            final HomeBeanWrapper moduleWrapper = moduleManager.getModule(moduleCode);
            // Codes outside MODULE_CODES have no wrapper and are skipped.
            if (moduleWrapper == null) {
                continue;
            }
            moduleWrapper.setSequence(sequence);
            boolean enabled = module.getStatus() == 1;
            moduleWrapper.setEnabled(enabled);
            // 如果不开启不加入到队列中
            if (!enabled) {
                EventBus.getDefault().post(new ModuleRemoveEvent(moduleCode));
                continue;
            }
            // QA and MA still receive a sequence and an enabled flag, but they are never queued,
            // so they neither appear in nor block the ordered dispatch.
            if (moduleCode.equals("QA")) {
                continue;
            }
            if (moduleCode.equals("MA")) {
                continue;
            }
            // A module already marked removed (status 0) is left out, because it can never become
            // ready and at the head of the queue it would stall dispatchQueue.
            if (moduleWrapper.getRequestStatus() == 0) {
                continue;
            }
            moduleManager.sequenceQueue.add(moduleWrapper);
        }
        // The sort uses HomeBaseBean's natural ordering, and the order fixed here is the order in
        // which wrappers reach moduleWrappers.
        Collections.sort(moduleManager.sequenceQueue);
        // Emits any modules whose data is already in. If none is ready nothing is emitted, and if
        // no module was queued dispatchFinished is set at once.
        moduleManager.dispatchQueue();
    }

    /**
     * Wraps the whole task list in one UserTaskAreaBean; an empty list leaves HA ready but with no
     * beans.
     */
    protected void buildUserTasks(List<UserTaskBean> taskBeans) {
        final boolean hasTask = !taskBeans.isEmpty();
        final HomeBeanWrapper moduleWrapper = moduleManager.getModule("HA");
        moduleWrapper.setRequestStatus(1);
        moduleWrapper.homeBaseBeans.clear();
        if (hasTask) {
            UserTaskAreaBean areaBean = new UserTaskAreaBean();
            areaBean.setTaskList(taskBeans);
            moduleWrapper.addBean(areaBean);
        }
        if (moduleManager.canQueueModule(moduleWrapper)) {
            Logger.logVerboseWithTag("HomeDataProvider", "HA part refresh");
            moduleManager.postModule(taskAreaLiveData, moduleWrapper);
        } else {
            moduleManager.dispatchQueue();
        }
    }


    /**
     * Exactly one exists per module code, created by ModuleManager: a container whose
     * homeBaseBeans are the items for that area, plus the enabled flag and request state that
     * decide when it may be dispatched.
     */
    public static final class HomeBeanWrapper extends HomeBaseBean {

        public final List<HomeBaseBean> homeBaseBeans = new ArrayList<>();

        private boolean enabled;
        // -1: 未请求, 0: 已移除, 1: 请求成功
        private int requestStatus = -1;
        /**
         * Nothing in this class changes part, so it stays 0.
         */
        private int part = 0;

        public HomeBeanWrapper(String module) {
            this.setModuleCode(module);
        }

        public int partIndex() {
            return part;
        }

        @Override
        protected int getPart() {
            return part;
        }

        public int getRequestStatus() {
            return requestStatus;
        }

        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Ready means the module has both a sequence from the module list and a successful
         * response; dispatchQueue stops at the first wrapper that is not ready.
         */
        public boolean isReady() {
            return this.getSequence() != -1 && requestStatus == 1;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setRequestStatus(int requestStatus) {
            this.requestStatus = requestStatus;
        }

        public void addBean(HomeBaseBean bean) {
            homeBaseBeans.add(bean);
        }

        @Override
        public String toString() {
            return "HomeBeanWrapper{" +
                    "sequence=" + this.getSequence() +
                    ", moduleCode=" + this.getModuleCode() +
                    ", requestStatus=" + requestStatus +
                    ", homeBaseBeans=" + homeBaseBeans.size() +
                    ", part =" + getPart() +
                    '}';
        }

        /**
         * Returns 0 whatever the visitor is.
         */
        @Override
        public int type(HomeAreaTypeVisitor visitor) {
            return 0;
        }

        /**
         * The fixed set of codes for which ModuleManager creates wrappers; buildModules ignores
         * any server code outside it.
         */
        private static final String[] MODULE_CODES= new String[]{
                "QA",
                "HA",
                "NUA",
                "BA",
                "CA",
                "RA",
                "MA"
        };

    }

    /**
     * An inner class, so dispatchQueue writes straight to the outer moduleWrappers and
     * dispatchFinished. It owns one wrapper per code and the queue of enabled modules waiting to
     * be emitted in order.
     */
    public class ModuleManager {

        /**
         * False from reset() until buildModules has filled the queue; dispatchQueue does nothing
         * while it is false.
         */
        private boolean started = false;
        private final LinkedList<HomeBeanWrapper> sequenceQueue = new LinkedList<>();
        private final ArrayMap<String, HomeBeanWrapper> moduleMap = new ArrayMap<>();

        public ModuleManager() {
            initModules();
        }

        private void initModules() {
            for (String module : HomeBeanWrapper.MODULE_CODES) {
                moduleMap.put(module, new HomeBeanWrapper(module));
            }
        }

        /**
         * True only when the module was listed by the server (sequence set) and the ordered
         * dispatch is over (queue empty). Example: after the first pass drains the queue, a banner
         * reload goes to bannerLiveData instead of moduleWrappers.
         */
        private boolean canQueueModule(HomeBeanWrapper moduleWrapper) {
            return moduleWrapper.getSequence() != -1 && sequenceQueue.isEmpty();
        }

        /**
         * 重置模块的 sequence 和请求状态
         */
        private void resetModules() {
            // Enabled flags and beans are kept; only sequence and request state go back to -1.
            for (HomeBeanWrapper moduleWrapper : moduleMap.values()) {
                moduleWrapper.setSequence(-1);
                moduleWrapper.setRequestStatus(-1);
                Logger.logVerboseWithTag("HomeDataProvider", "resetModule " + moduleWrapper.toString());
            }
        }

        /**
         * 按顺序分发队列中已就绪的模块
         */
        public void dispatchQueue() {
            // Before buildModules runs there is no order yet, so nothing may be emitted.
            if (!started) {
                return;
            }
            Logger.logVerboseWithTag("HomeDataProvider", "sequenceQueue " + sequenceQueue.toString());
            // Dispatch is strictly head-first, so a ready module waits behind an unready one.
            // Example: the queue [BA ready, HA pending, RA ready] emits only BA; when HA becomes
            // ready, the next call emits HA and then RA.
            while (!sequenceQueue.isEmpty()) {
                if (sequenceQueue.peek().isReady()) {
                    final HomeBeanWrapper homeBeanWrapper = sequenceQueue.poll();
                    for (HomeBaseBean homeBean : homeBeanWrapper.homeBaseBeans) {
                        homeBean.setSequence(homeBeanWrapper.getSequence());
                    }
                    Logger.logDebugWithTag("HomeDataProvider", "dispatch wrapper = " + homeBeanWrapper);
                    moduleWrappers.setValue(homeBeanWrapper);
                    Logger.logVerboseWithTag("HomeDataProvider", "++++++++++++++++++++++++++++++++++++");
                } else {
                    break;
                }
            }
            // started is already true at this point, so finished just means the queue has drained.
            // Any later call with an empty queue, such as from a module without a sequence, sets
            // dispatchFinished to true again.
            boolean finished = started && sequenceQueue.isEmpty();
            if (finished) {
                Logger.logDebugWithTag("HomeDataProvider", "finish = true");
                dispatchFinished.setValue(true);
            }
        }

        /**
         * The partial-refresh path: it stamps the child beans with the wrapper's sequence as
         * dispatchQueue does, then emits on the given LiveData. Callers check canQueueModule
         * before using it.
         */
        public void postModule(MutableLiveData<HomeBeanWrapper> liveData, HomeBeanWrapper module) {
            for (HomeBaseBean homeBean : module.homeBaseBeans) {
                homeBean.setSequence(module.getSequence());
            }
            Logger.logVerboseWithTag("HomeDataProvider", "moduleWrapper = " + module);
            Logger.logDebugWithTag("HomeDataProvider", "LiveData setValue");
            liveData.setValue(module);
            Logger.logDebugWithTag("HomeDataProvider", "LiveData setValue end");
        }

        public HomeBeanWrapper getModule(String module) {
            return moduleMap.get(module);
        }


        /**
         * The code must be one of MODULE_CODES, because the map lookup is used without a null
         * check. A module without a sequence was never queued, so only its status changes.
         */
        public void removeModule(String module) {
            HomeBeanWrapper moduleWrapper = moduleMap.get(module);
            moduleWrapper.setRequestStatus(0);
            Logger.logVerboseWithTag("HomeDataProvider", "remove module = " + module + " sequence = " + moduleWrapper.getSequence());
            if (moduleWrapper.getSequence() != -1) {
                sequenceQueue.remove(moduleWrapper);
                dispatchQueue();
            }
        }

        /**
         * Wrappers and their enabled flags stay in place, and started stays false until the next
         * buildModules.
         */
        public void reset() {
            resetModules();
            sequenceQueue.clear();
            started = false;
        }

    }

    /**
     * Carries only the module code to errorState observers; the error code and message passed in
     * are not stored.
     */
    public static final class ModuleError {
        public final String moduleCode;

        public ModuleError(String moduleCode, String errorCode, String errorMsg) {
            this.moduleCode = moduleCode;
        }
    }

}
