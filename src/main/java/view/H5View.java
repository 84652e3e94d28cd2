package view;

import android.view.Menu;

import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.module.webview.common.WebViewHelper;

/**
 * The page that hosts an H5 page (FinancialH5Activity) as its JS bridges (Html5JsObj,
 * FinancialJsObj) see it: they run JS through its WebViewHelper, set its title and menu, and leave
 * the callbacks that it calls when the user comes back.
 */
public interface H5View {
    BaseFinanceActivity getHostActivity();

    WebViewHelper getWebViewHandler();

    Menu getMenu();

    void setMenuEnabled(boolean enabled);

    void setTitleText(String title);

    void updateNavigationBar(String jsonStr);

    void popActivity();

    void requestCameraPermissions();

    /** The JS function called when the page that the H5 page opened completes, with its value. */
    void setJsCallbackNames(String jsCompleteCallback, String completeCallbackValue);

    /** With hasCallback, back calls the JS function instead of leaving. */
    void setBackCallback(boolean hasCallback, String callbackName);

    /** The JS function called on return with the given parameter. */
    void setCallbackParams(String callbackName, String title);

    /** The JS function called with the user's info once the user logged in. */
    void setUserInfoCallback(String userInfoCallback);
}
