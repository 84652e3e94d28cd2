/*
 * Every getter reads its field first and, when that is empty, falls back to the userInfo
 * preferences; the setters write both. userName and fullName fall back once more to the stored
 * UserBean, and that fallback is cached only in memory. Setting an empty token drops the user. The
 * biometric id is kept under a key equal to the stored user id, so each id gets its own entry.
 */
package app.session;

import android.text.TextUtils;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.SpHelper;
import com.finance.oneaset.base.BaseApplication;
import com.finance.oneaset.entity.UserBean;


/**
 * Lazily created singleton that caches the login state and mirrors it in the
 * "userInfo" shared preferences.
 */
public class UserStore
{
    /**
     * The field is volatile, so the double-checked locking in getInstance never hands another
     * thread a reference before the constructor has finished.
     */
    private static volatile UserStore instance;

    /**
     * Held only in memory, so it starts false in every new process.
     */
    private boolean sessionFlag;

    public boolean isSessionFlag()
    {
        return sessionFlag;
    }

    private String userName;

    private String token;

    private UserBean user;

    private String fullName;

    private UserStore()
    {
    }

    public static UserStore getInstance()
    {
        if (instance == null)
        {
            synchronized (UserStore.class)
            {
                if (instance == null)
                {
                    instance = new UserStore();
                }
            }
        }
        return instance;
    }

    /**
     * the username is taken from the local reference, then from the stored value,
     * and finally from the phone number of the stored user
     *
     * @return the login username
     */
    public String getUserName()
    {
        // The assignment inside the condition loads the preference value only when the field is
        // empty. The phone number is consulted only when both are empty, and that result is cached
        // but not persisted.
        if (
                TextUtils.isEmpty(userName) &&
                        TextUtils.isEmpty(
                                userName = SpHelper.getString(
                                        BaseApplication.getInstance(),
                                        "userInfo",
                                        "model_login_username", ""
                                )
                        )
        )
        {
            UserBean userBean;
            if ((userBean = getUser()) != null)
            {
                userName = userBean.phoneNumber;
            }
        }
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
        Logger.logVerbose("putUserName>>" + userName);
        // Each call logs the username and overwrites the stored value, even with an empty string.
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "model_login_username", userName);
    }

    public void saveCredentials(String userName, String userToken)
    {
        setUserName(userName);
        // The token is written after the name; an empty token also clears the user.
        setToken(userToken);
    }

    /**
     * get user token. the method hasValidSession in {@link UserHelper} can be used to verify a
     * user session
     *
     * @return user token
     */
    public String getToken()
    {
        // An empty field makes every call reread the preference, so an empty token costs one
        // lookup per call.
        if (TextUtils.isEmpty(token))
        {
            token = SpHelper.getString(BaseApplication.getInstance(), "userInfo", "user_token", "");
        }
        return token;
    }

    public void setToken(String token)
    {
        // the token itself is never written to the log
        Logger.logStackTrace("putToken>>" + (TextUtils.isEmpty(token) ? "<empty>" : "<hidden>"));
        this.token = token;
        if (TextUtils.isEmpty(token))
        {
            // Clearing the token removes the user from both memory and preferences, so
            // hasValidSession fails on both counts.
            setUser(null);
        }
        Logger.logVerbose(" putToken>>" + (TextUtils.isEmpty(token) ? "<empty>" : "<hidden>"));
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "user_token", token);
    }

    public UserBean getUser()
    {
        // A missing JSON string leaves the user null, and the next call tries again.
        if (user == null)
        {
            String bean = SpHelper.getString(BaseApplication.getInstance(), "userInfo", "user", "");
            if(!TextUtils.isEmpty(bean)) {
                user = GsonUtils.fromJson(UserBean.class, bean);
            }
        }
        return user;
    }

    public void setUser(UserBean user)
    {
        this.user = user;
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "user", GsonUtils.toJson(user));
    }

    public String getBiometricId()
    {
        // Keyed by the stored user id, so each user id keeps its own biometric id.
        return SpHelper.getString(BaseApplication.getInstance(), "userInfo", UserHelper.getStoredUserId(), "");
    }

    public void setBiometricId(String biometricId)
    {
        Logger.logVerbose(" biometriceId>>" + biometricId);
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", UserHelper.getStoredUserId(), biometricId);
    }

    public String getFullName()
    {
        if (
                TextUtils.isEmpty(fullName) &&
                    TextUtils.isEmpty(
                        fullName = SpHelper.getString(
                                BaseApplication.getInstance(),
                                "userInfo",
                                "model_full_name", ""
                        )
                )
        )
        {
            UserBean userBean = getUser();
            if (userBean != null)
            {
                fullName = userBean.fullName;
            }
        }
        return fullName;
    }

    public void setFullName(String fullName)
    {
        // An empty name is only logged; the previous name is kept in memory and in preferences.
        if (TextUtils.isEmpty(fullName))
        {
            Logger.logVerbose("putFullUserName>>" + this.fullName);
            return;
        }
        this.fullName = fullName;
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "model_full_name", this.fullName);
    }

    public boolean isManualLogout()
    {
        // Never cached, so every call reads the preference.
        return SpHelper.getBoolean(BaseApplication.getInstance(), "userInfo", "is_manual_logout", false);
    }

    public void setManualLogout(boolean isManual)
    {
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "is_manual_logout", isManual);
    }


    public String getStoredUserId()
    {
        return SpHelper.getString(BaseApplication.getInstance(), "userInfo", "USER_ID", "asetku");
    }

    public void setUserId(String userId)
    {
        Logger.logVerbose("userId>>" + userId);
        SpHelper.putObject(BaseApplication.getInstance(), "userInfo", "USER_ID", userId);
    }

    public void setSessionFlag(boolean keepSession)
    {
        this.sessionFlag = keepSession;
    }

    public void setCachedUserName(String userName)
    {
        // Sets memory only; nothing is written to preferences.
        this.userName = userName;
    }
}
