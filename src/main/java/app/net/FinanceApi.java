/*
 * Static entry points that each build one FinanceService call and pass it, with the owner and
 * observer, to ApiHelper.subscribeData. The methods share no state and can be called in any order.
 * A few reshape their arguments first, such as dropping an empty banner position or hashing a pay
 * password. Several take a raw ApiObserver, hence the suppressed warnings.
 */
package app.net;

import androidx.lifecycle.LifecycleOwner;

import com.finance.oneaset.CryptoUtils;
import com.finance.oneaset.entity.ActivateEntity;
import com.finance.oneaset.entity.BannerBean;
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean;
import com.finance.oneaset.entity.CouponAvailableList;
import com.finance.oneaset.entity.FundStatus;
import com.finance.oneaset.entity.RmInfoBean;
import com.finance.oneaset.entity.IMInfoBean;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.entity.OrderDetailBean;
import com.finance.oneaset.entity.RewardAccountInfo;
import com.finance.oneaset.entity.SignatureToken;
import com.finance.oneaset.entity.TaxIdInfo;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.entity.ValS3Responce;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.retrofit.RetrofitClient;

/**
 * The common requests of the app: each sends one FinanceService call, hands the reply's data to the
 * observer on the main thread, and is dropped when the owner is destroyed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FinanceApi {

    // Asks RetrofitClient for the FinanceService on every request; nothing is cached in this
    // class.
    private static FinanceService service() {
        return RetrofitClient.create(FinanceService.class);
    }

    /**
     * The banners of a position: type is the model type ("banner", "screen", "icon"...), from the
     * app position, left out when empty.
     */
    public static void requestBanner(LifecycleOwner owner, String type, String from, ApiObserver<BannerBean> observer) {
        // Example: type "banner" with from "" sends only modelType=banner; with from "home" it
        // sends modelType=banner and appPosition=home. A null from is treated like an empty one.
        // Retrofit rejects a null value in a query map, so type must not be null.
        Map<String, Object> params = new HashMap<>();
        params.put("modelType", type);
        if (from != null && !from.isEmpty()) {
            params.put("appPosition", from);
        }
        ApiHelper.getInstance().subscribeData(owner, service().fetchBannerList(params), observer);
    }

    /**
     * Signed upload URLs for count files of the given business type, from the endpoint url.
     */
    public static void fetchValS3List(LifecycleOwner owner, String url, int bizType, int count, ApiObserver<List<ValS3Responce>> observer) {
        // url is a full endpoint handed to Retrofit's @Url, so it replaces the relative path;
        // bizType and count go as query parameters.
        ApiHelper.getInstance().subscribeData(owner, service().fetchUploadUrls(url, bizType, count), observer);
    }

    public static void fetchCaptcha(LifecycleOwner owner, String phone, boolean isRegister, String imageCode, ApiObserver<String> observer) {
        // isRegister and imageCode are sent as form fields unchanged.
        ApiHelper.getInstance().subscribeData(owner, service().sendCaptcha(phone, isRegister, imageCode), observer);
    }

    public static void requestCaptchaCheck(LifecycleOwner owner, String phone, String code, ApiObserver observer) {
        // The reply's data is an untyped Object, so the observer is raw.
        ApiHelper.getInstance().subscribeData(owner, service().checkCaptcha(phone, code), observer);
    }

    public static void setPayPassword(LifecycleOwner owner, String password, ApiObserver observer) {
        // The password leaves the device only as the hash from CryptoUtils.md5String; the plain
        // text is not sent.
        ApiHelper.getInstance().subscribeData(owner, service().setPayPassword(CryptoUtils.md5String(password)), observer);
    }

    public static void resetPayPassword(LifecycleOwner owner, String phone, String code, String password, ApiObserver observer) {
        // Hashed the same way as in setPayPassword; phone and code go unchanged.
        ApiHelper.getInstance().subscribeData(owner, service().resetPayPassword(phone, code, CryptoUtils.md5String(password)), observer);
    }

    public static void fetchUserDetail(LifecycleOwner owner, ApiObserver<UserBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchUserDetail(), observer);
    }

    public static void fetchCommonProperties(LifecycleOwner owner, ApiObserver observer) {
        // The observer is raw, though FinanceService types this reply's data as VersionUpdataBean.
        ApiHelper.getInstance().subscribeData(owner, service().fetchCommonProperties(), observer);
    }

    public static void fetchTaxIdStatus(LifecycleOwner owner, ApiObserver<TaxIdInfo> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchTaxIdStatus(), observer);
    }

    public static void setReferrer(LifecycleOwner owner, String referrerCode, ApiObserver observer) {
        ApiHelper.getInstance().subscribeData(owner, service().setReferrer(referrerCode), observer);
    }

    public static void fetchSignatureToken(LifecycleOwner owner, ApiObserver<SignatureToken> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchSignatureToken(), observer);
    }

    public static void requestImInfo(LifecycleOwner owner, ApiObserver<IMInfoBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchImInfo(), observer);
    }

    public static void requestRmInfo(LifecycleOwner owner, ApiObserver<RmInfoBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchRmInfo(), observer);
    }

    public static void requestPendingStatus(LifecycleOwner owner, ApiObserver<Boolean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchPendingStatus(), observer);
    }

    public static void fetchCouponList(LifecycleOwner owner, Map<String, Object> params, ApiObserver<CouponAvailableList> observer) {
        // params become query parameters exactly as given, so their keys must match what the
        // coupon list endpoint reads.
        ApiHelper.getInstance().subscribeData(owner, service().fetchCouponList(params), observer);
    }

    public static void fetchFundAccountDetail(LifecycleOwner owner, Long uid, ApiObserver<FundStatus> observer) {
        // uid is a boxed Long; Retrofit leaves out a null @Query value, so a null uid sends no uid
        // parameter at all.
        ApiHelper.getInstance().subscribeData(owner, service().fetchFundAccountDetail(uid), observer);
    }

    public static void fetchInvestOrderDetail(LifecycleOwner owner, long orderId, ApiObserver<OrderDetailBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchInvestOrderDetail(orderId), observer);
    }

    public static void fetchUnpaidOrderInfo(LifecycleOwner owner, String internalId, int type, ApiObserver<CommonUnpaidOrderDetailBean> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchUnpaidOrderInfo(internalId, type), observer);
    }

    public static void fetchMessageDetail(LifecycleOwner owner, long id, int messageType, ApiObserver<MessageDetailBean.MessageDetailContent> observer) {
        // id and messageType are query parameters; the observer gets the inner
        // MessageDetailContent, not the whole MessageDetailBean.
        ApiHelper.getInstance().subscribeData(owner, service().fetchMessageDetail(id, messageType), observer);
    }

    public static void fetchOperationalPopups(LifecycleOwner owner, ApiObserver<OperationalPopup> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchOperationalPopups(), observer);
    }

    public static void reportPopupDialog(LifecycleOwner owner, int templateId, int conditionId, ApiObserver observer) {
        // templateId and conditionId are sent as form fields; the reply's data is an untyped
        // Object, so the observer is raw.
        ApiHelper.getInstance().subscribeData(owner, service().reportPopupDialog(templateId, conditionId), observer);
    }

    public static void fetchRewardAccount(LifecycleOwner owner, ApiObserver<RewardAccountInfo> observer) {
        ApiHelper.getInstance().subscribeData(owner, service().fetchRewardAccount(), observer);
    }

    public static void activateGoldReward(LifecycleOwner owner, String bodyJson, ApiObserver<ActivateEntity> observer) {
        // bodyJson is passed through as the POST body string; the caller builds its content.
        ApiHelper.getInstance().subscribeData(owner, service().activateGoldReward(bodyJson), observer);
    }
}
