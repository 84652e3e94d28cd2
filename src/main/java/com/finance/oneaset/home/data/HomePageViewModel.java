/*
 * Exposes the home screen's data to its UI as a thin facade over two sources created with this
 * ViewModel: a HomeDataProvider that owns the module LiveData and load calls, and a
 * TaskRewardRepository for reward requests. Getters hand out the provider's LiveData fields
 * directly, while load methods forward a LifecycleOwner to the provider, which then fills those
 * fields. The UI observes the getters and triggers the loads.
 */
package com.finance.oneaset.home.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.finance.oneaset.entity.Banner;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.entity.GiftRegisterVerifyBean;
import com.finance.oneaset.entity.HomeDialogBean;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.entity.ResponseWrapperBean;
import com.finance.oneaset.home.entity.DailyTaskRewardBean;
import com.finance.oneaset.home.entity.HeaderAreaBean;
import com.finance.oneaset.home.entity.ReceiveDailyTaskParamsBean;
import com.finance.oneaset.home.entity.UnpaidOrderCount;

import java.util.List;

public class HomePageViewModel extends ViewModel {

    /**
     * One provider per ViewModel instance, so all getters and loads share its state.
     */
    private final HomeDataProvider dataSource = new HomeDataProvider();

    private final TaskRewardRepository taskSource = new TaskRewardRepository();

    public LiveData<OperationalPopup> getOperationalPopup() {
        return dataSource.operationalPopupLiveData;
    }

    public LiveData<ResponseWrapperBean<BaseBean>> loadBaseResult(LifecycleOwner owner) {
        // The repository's LiveData is returned for the caller to observe; no field here holds it.
        return taskSource.postToGetReward(owner);
    }

    public LiveData<ResponseWrapperBean<DailyTaskRewardBean>> loadDailyTaskReward(LifecycleOwner owner, ReceiveDailyTaskParamsBean params) {
        return taskSource.receiveDailyTaskReward(owner, params);
    }

    public LiveData<String> getMessage() {
        return dataSource.appMessage;
    }

    public LiveData<UnpaidOrderCount> getUnpaidOrderCount() {
        return dataSource.unpaidOrderCount;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getBannerWrapper() {
        return dataSource.bannerLiveData;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getFinanceClassWrapper() {
        return dataSource.financeClassLiveData;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getTaskAreaWrapper() {
        return dataSource.taskAreaLiveData;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getNewUserWrapper() {
        return dataSource.newUserLiveData;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getProductListWrapper() {
        return dataSource.productListLiveData;
    }

    /**
     * Reads moduleRequestStatus, a different field from the appMessage returned by getMessage.
     */
    public LiveData<String> getMessageText() {
        return dataSource.moduleRequestStatus;
    }

    public LiveData<HomeDataProvider.ModuleError> getErrorState() {
        return dataSource.errorState;
    }

    public void loadBanner(LifecycleOwner owner) {
        // Runs the provider's loadDialogs.
        dataSource.loadDialogs(owner);
    }

    public void loadGiftRegister(LifecycleOwner owner) {
        // Runs loadIconBanners; gift register verification is loaded separately by
        // loadGiftRegisterVerify.
        dataSource.loadIconBanners(owner);
    }

    public void loadHomePage(LifecycleOwner owner) {
        dataSource.loadHomePage(owner);
    }

    public void loadMessageText(LifecycleOwner owner) {
        // Runs the provider's loadUserTasks.
        dataSource.loadUserTasks(owner);
    }

    public HomeDataProvider.HomeBeanWrapper getStateForKey(String key) {
        // Reads the module's current state synchronously from the module manager instead of
        // through a LiveData.
        return dataSource.moduleManager.getModule(key);
    }

    public void loadGiftRegisterVerify(LifecycleOwner owner) {
        dataSource.loadGiftRegisterVerify(owner);
    }

    public void loadNewUserProducts(LifecycleOwner owner) {
        dataSource.loadNewUserProducts(owner);
    }

    public void loadRedDot(LifecycleOwner owner) {
        // Runs the provider's loadOperationalPopup.
        dataSource.loadOperationalPopup(owner);
    }

    public void loadAppMessage(LifecycleOwner owner) {
        dataSource.loadAppMessage(owner);
    }

    public void loadUnpaidOrderCount(LifecycleOwner owner) {
        dataSource.loadUnpaidOrderCount(owner);
    }

    public LiveData<GiftRegisterVerifyBean> getGiftRegisterVerify() {
        return dataSource.giftRegisterVerify;
    }

    public LiveData<HeaderAreaBean> getHeaderArea() {
        return dataSource.headerArea;
    }

    public LiveData<Boolean> getDispatchFinished() {
        return dataSource.dispatchFinished;
    }

    public LiveData<List<HomeDialogBean>> getHomeDialogs() {
        return dataSource.homeDialogs;
    }

    public LiveData<Banner> getBanner() {
        return dataSource.banner;
    }

    public LiveData<HomeDataProvider.HomeBeanWrapper> getModuleWrappers() {
        return dataSource.moduleWrappers;
    }
}
