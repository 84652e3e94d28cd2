package app.info;

import com.finance.oneaset.AdjustTracker;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DeviceInfo;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.MyApplication;
import com.finance.oneaset.entity.BaseInfoBean;
import com.finance.oneaset.entity.UserBean;

import app.push.PushTokenManager;
import app.session.UserHelper;

/**
 * The app's info that an H5 page asks for (al_jsGetAppInfo): version, device, push token, user and
 * session, as one JSON object (analytics.AppInfo imports point here).
 */
public class AppInfo {

    public static String getAppInfo() {
        BaseInfoBean info = new BaseInfoBean();
        info.setVersionName(DensityUtil.getVersionName(MyApplication.getInstance()));
        info.setDeviceId(DeviceInfo.getDeviceUuid());
        info.setDeviceType(DeviceInfo.getPlatformId());
        info.setDeviceModel(DeviceInfo.getDeviceModel());
        info.setOsVersion(DeviceInfo.getOsVersion());
        info.setDeviceToken(PushTokenManager.getInstance().getToken());
        UserBean user = UserHelper.getUserBean();
        info.setUid(user == null ? null : String.valueOf(user.uid));
        info.setAdjustId(AdjustTracker.INSTANCE.getAdid());
        info.setToken(UserHelper.getToken());
        return GsonUtils.toJson(info);
    }
}
