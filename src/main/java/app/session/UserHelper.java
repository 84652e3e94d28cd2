/*
 * Static helpers over the UserStore singleton and the userInfo shared preferences. Login and
 * credential saving write to both, while the status queries read the cached UserBean. Each query
 * that needs the user answers false, 0 or null when none is stored, so callers need no null check
 * of their own. The token and the user are tied, because clearing the token in UserStore also
 * drops the stored user.
 */
package app.session;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.finance.oneaset.Logger;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.sensors.SensorsDataPoster;

import java.util.HashMap;
import java.util.Map;

public class UserHelper
{
    public static void setFirstStart(boolean isFirstStart)
    {
        // This flag is stored through putObjectByKey rather than in the userInfo group that the
        // login data uses.
        SpHelper.putObjectByKey(BaseApplication.getInstance(), "is_first_start", isFirstStart);
    }
    /**
     * True until the first-run guide has been left.
     */
    public static boolean isFirstStart()
    {
        return SpHelper.getBooleanByKey(BaseApplication.getInstance(), "is_first_start", true);
    }
    /**
     * Updates the flag inside the cached user, re-persists that user and reports its uid to
     * SensorsDataPoster. The preference flag read by isLegacyAuth is written even when no user is
     * stored.
     */
    public static void setGesturePasswordSet(boolean gesture)
    {
        UserBean userBean = getUserBean();
        if(userBean != null) {
            userBean.gesture = gesture;
            UserStore.getInstance().setUser(userBean);
            SensorsDataPoster.login(userBean.uid + "");
        }
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "is_gesture_password_set", gesture);
    }

    public static void setSessionFlag(boolean sessionFlag)
    {
        UserStore.getInstance().setSessionFlag(sessionFlag);
    }

    public static void saveLogin(String model_user_token, boolean gesture, String model_login_username)
    {
        // On KITKAT and later an ArrayMap is used, otherwise a HashMap; it only collects the
        // entries written in one putMap call.
        Map<String, Object> shared = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? new ArrayMap() : new HashMap();
        // saveCredentials already persists the username and the token; the map below writes the
        // token again together with the login flags, clearing the expired and manual-logout flags.
        UserStore.getInstance().saveCredentials(model_login_username, model_user_token);
        UserStore.getInstance().setCachedUserName(model_login_username);
        SpHelper.putObjectByKey(BaseApplication.getInstance(), "IS_LOGIN_DEVICE", true);
        shared.put("model_login_username", model_login_username);
        shared.put("user_token", model_user_token);
        shared.put("user_token_expired", false);
        shared.put("is_gesture_password_set", gesture);
        shared.put("is_manual_logout", false);
        SpHelper.putMap(BaseApplication.getInstance(), "userInfo", shared, new boolean[]{true, true} );
    }

    public static boolean isActiveUser()
    {
        // The getUserBean call can't return null here, because hasValidSession has just loaded a
        // non-null user and UserStore keeps it cached. Status 2 is the only value counted as
        // active.
        return hasValidSession() && !isFrozen() && getUserBean().status == 2;
    }

    public static void clearToken()
    {
        // An empty token also makes UserStore set the user to null, so hasValidSession turns false
        // afterwards.
        UserStore.getInstance().setToken("");
    }

    public static long getUserId()
    {
        UserBean userBean = getUserBean();
        // Returns 0 when no user is stored.
        return userBean != null ? userBean.uid : 0;
    }

    public static boolean isSessionActive()
    {
        return UserStore.getInstance().isSessionFlag();
    }

    public static String getReferrerCode()
    {
        return getUserBean() == null ? null : getUserBean().referrerCode;
    }

    public static String getToken()
    {
        return UserStore.getInstance().getToken();
    }

    public static UserBean getUserBean()
    {
        return UserStore.getInstance().getUser();
    }

    public static String getFullName()
    {
        return UserStore.getInstance().getFullName();
    }

    public static String getStoredUserId()
    {
        return UserStore.getInstance().getStoredUserId();
    }

    public static UserBean getCurrentUser()
    {
        return UserStore.getInstance().getUser();
    }

    public static String getPhoneNumber()
    {
        // This is the login username, which UserStore may fall back to the stored user's phone
        // number.
        return UserStore.getInstance().getUserName();
    }

    public static boolean isPaymentPwdSet()
    {
        return getUserBean() != null && getUserBean().isSetPaymentPwd;
    }

    public static boolean isFrozen()
    {
        // Only frozenStatus 1 counts as frozen.
        return getUserBean() != null && 1 == getUserBean().frozenStatus;
    }

    public static boolean hasInvested()
    {
        if (getUserBean() == null)
        {
            return false;
        }
        // Any user with at least one investment counts.
        return getUserBean().investTimes >= 1;
    }

    public static boolean hasValidSession()
    {
        // token is always required
        if (TextUtils.isEmpty(UserHelper.getToken()))
        {
            return false;
        }
        return UserHelper.getUserBean() != null;
    }

    /**
     * The "user_token_expired" flag that saveLogin clears.
     */
    public static boolean isLoginExpired()
    {
        return SpHelper.getBoolean(BaseApplication.getInstance(), "userInfo", "user_token_expired", false);
    }

    public static boolean isManualLogout()
    {
        return UserStore.getInstance().isManualLogout();
    }

    public static boolean isRmActive()
    {
        UserBean userBean = UserStore.getInstance().getUser();
        return userBean != null && userBean.rmStatus == 1;
    }

    public static boolean isInvited()
    {
        return getUserBean() == null ? false : getUserBean().invite;
    }

    public static void setManualLogout(boolean manualLogout)
    {
        UserStore.getInstance().setManualLogout(manualLogout);
    }

    public static boolean isStatusOne()
    {
        return getUserBean() != null && 1 == getUserBean().status;
    }

    public static boolean isStatusThree()
    {
        return getUserBean() != null && 3 == getUserBean().status;
    }

    public static boolean isStatusFive()
    {
        return getUserBean() != null && 5 == getUserBean().status;
    }

    /**
     * Whether the gesture password is set: the flag that saveLogin and setGesturePasswordSet write.
     */
    public static boolean isLegacyAuth()
    {
        return SpHelper.getBoolean(BaseApplication.getInstance(), "userInfo", "is_gesture_password_set", false);
    }

    /**
     * Unlike saveLogin, this does not touch the expired, gesture or manual-logout flags.
     */
    public static void saveCredentials(String userName, String userToken)
    {
        SpHelper.putObjectByKey(BaseApplication.getInstance(), "IS_LOGIN_DEVICE", true);
        UserStore.getInstance().saveCredentials(userName, userToken);
    }

    /**
     * Writes the id first, then the full name, the user object and the analytics login.
     * setFullName ignores an empty name, so the previously saved name stays.
     */
    public static void saveUser(UserBean userBean)
    {
        if (userBean == null)
        {
            return;
        }
        saveUserId(userBean.uid + "");
        TextUtils.isEmpty(UserHelper.getToken());
        UserHelper.getCurrentUser();
        UserStore.getInstance().setFullName(userBean.fullName);
        UserStore.getInstance().setUser(userBean);
        SensorsDataPoster.login(userBean.uid + "");
    }

    /**
     * Stored under USER_ID in userInfo; until this runs, getStoredUserId answers its fixed
     * default.
     */
    public static void saveUserId(String userId)
    {
        Logger.logVerbose("userId>>" + userId);
        UserStore.getInstance().setUserId(userId);
    }

}
