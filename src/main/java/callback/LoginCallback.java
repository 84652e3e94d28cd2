package callback;

import com.finance.oneaset.userinfo.entity.LoginResultBean;

/**
 * The outcome of LoginManager.loginWithCode, told before the session is saved.
 */
public interface LoginCallback {
    void onSuccess(LoginResultBean loginResultBean);

    void onFailure(String errorCode, String msg);
}
