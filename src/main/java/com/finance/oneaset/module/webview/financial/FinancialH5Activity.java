/*
 * Hosts a web page in an activity that loads a URL taken from its launching intent and ties the
 * page to native code through a JavaScript interface, a web view client and a chrome client.
 * initData reads the extras and picks an H5Controller based on the "from" value, falling back to a
 * CountDownController. It then builds the web view in initWebView and tells the controller which
 * source opened the page. The page calls back through the H5View methods, which store JavaScript
 * callback names and values in fields. Later events such as a back press, an activity result, a
 * login or other EventBus messages turn those stored names into JavaScript calls. Load errors,
 * fullscreen video, file choosing and header styling work by switching view visibility and layout,
 * and the lifecycle methods pause, resume and tear down the web view.
 */
package com.finance.oneaset.module.webview.financial;

import view.H5View;

import view.InviteFriendView;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import invite.presenter.InviteFriendPresenter;

import com.finance.oneaset.ActivityStackManager;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.R;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.base.BaseFinanceWebViewActivity;
import com.finance.oneaset.databinding.ActivityHtml5WebBinding;
import com.finance.oneaset.entity.ImagePathBean;
import com.finance.oneaset.entity.InviteFriendBean;
import com.finance.oneaset.entity.RefreshGoldDetail;
import com.finance.oneaset.entity.UserToken;
import com.finance.oneaset.entity.WebNavigationBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.webview.common.Html5WebView;
import com.finance.oneaset.module.webview.common.Html5WebViewClient;
import com.finance.oneaset.module.webview.common.H5ControllerFactory;
import com.finance.oneaset.module.webview.common.H5Controller;
import com.finance.oneaset.module.webview.common.KeyboardResizer;
import com.finance.oneaset.module.webview.common.WebViewHelper;
import com.finance.oneaset.net.ApiHelper;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.net.HttpClientManager;
import com.google.gson.JsonObject;
import com.luojilab.router.facade.annotation.Autowired;
import com.luojilab.router.facade.annotation.RouteNode;

import dialog.NoticeHelper;

import me.jessyan.autosize.internal.CancelAdapt;

import app.events.CloseActivityEvent;
import app.events.ExtendedEntity;
import app.events.LoginEvent;
import app.events.PageStatusEvent;
import app.events.ReservedEntity;
import app.events.TextEntity;
import app.events.TextValue;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.session.UserHelper;

import app.common.ImageLoader;
import app.common.UrlParams;

@RouteNode(path = "/app/h5/financial", desc = "理财端H5页面")
public final class FinancialH5Activity extends BaseFinanceWebViewActivity<ActivityHtml5WebBinding> implements CancelAdapt, InviteFriendView, H5View {
    private final String logTag = FinancialH5Activity.class.getSimpleName();

    /**
     * Set by router injection from the "url" extra, set again in initData and replaced from
     * "saved_url" when instance state is restored.
     */
    @Autowired(name = "url")
    String targetUrl;

    /**
     * A non-blank value wins over the document title, because onReceivedTitle only writes the
     * header while this is blank.
     */
    @Autowired(name = "title")
    String pageTitle;

    /**
     * Cached by onPrepareOptionsMenu and handed out by getMenu; it stays null until the system
     * prepares the menu.
     */
    private Menu menu;
    /**
     * Read at the next onPrepareOptionsMenu to decide whether the share item is shown or hidden.
     */
    private boolean menuEnabled;

    /**
     * Set by a main-page load error and read and then cleared by onPageFinished, so a failed load
     * keeps the error view up for that one load only.
     */
    private boolean pageError = false;
    /**
     * While true, the back key closes the activity instead of walking web history or calling a
     * page callback.
     */
    private boolean errorShown = false;
    /**
     * Found by id in initWebView; its refresh button reloads the current page.
     */
    private View errorView;
    /**
     * Chosen in initData. It then receives error codes, activity results, the page source and the
     * destroy call.
     */
    private H5Controller webHandler;

    /**
     * The "param_bundle" extra. setResultData only sets a result when this is non-null, and
     * initData creates it when the URL asks to hide the navigation bar.
     */
    private Bundle extraParams = null;

    /**
     * The "from" extra, defaulting to empty. The values "START", "from_news_activity" and
     * "ojk_property_Detail_show_count_down" each change back, error or destroy handling.
     */
    private String fromSource = "";
    /**
     * updateNavigationBar drops any call that arrives less than 50 ms after the last one it
     * accepted.
     */
    private long lastNavigateTime; // 用于减少调用原生页面头部过程中原生页面错乱

    //相关的回调参数，主要用于支持js调用原生后，把原生的参数值返回给js
    //与原生交互的时候可以给H5页面定义两个回调，一个是回调的JS函数名，一个是返回给JS的参数值
    private String userInfoCallback;
    /**
     * Stored by setJsCallbackNames and turned into jsCompleteCallback('jsCompleteValue') when a
     * CloseActivityEvent arrives.
     */
    private String jsCompleteCallback;
    private String jsCompleteValue;
    /**
     * True only when the URL query parameter navigationBarHide equals "true"; the same flag is
     * copied into extraParams as "hideNavigationBar".
     */
    boolean hideNavBar=false;

    /**
     * Forces software rendering for the web view. initWebView calls this only when the device runs
     * exactly KITKAT; the annotation marks that setLayerType needs API 11.
     */
    @TargetApi(11)
    private void setSoftwareLayer() {
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Switches between the web view and the error view according to how each page load ends.
     */
    private final Html5WebViewClient webViewClient = new Html5WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.logVerbose(" onPageFinished " + url);
            super.onPageFinished(view, url);
            // If a main-page error occurred during this load, the error view is kept. For example,
            // a host lookup failure sets pageError, this call keeps the web view hidden and clears
            // the flag, and a later successful reload then shows the page again.
            if (!pageError) {
                errorShown = false;
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
                errorView.setVisibility(View.GONE);
            }
            pageError = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
            // Native info is injected on every page start, so each new document gets it, but only
            // for URLs that ApiHelper recognises as app pages.
            if (ApiHelper.getInstance().isAppH5Url(url)) {
                jsBridge.injectNativeInfo(view);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            //加判断是否为加载主资源时出现的异常 不是的话直接返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view.getProgress() == 0) {
                Logger.logVerboseWithTag(logTag, "onReceiveError>>>>" + error.getErrorCode() + ">>>" + view.getProgress() + ">>>" + error.getDescription() + ">>>" + request.getUrl());
                onReceivedError(error.getErrorCode(), view.getProgress());
            }
        }

        // Shared by both error overloads. The news source with code -2 shows the loading-error
        // layout with refresh text and returns before pageError is set or the controller hears of
        // the error.
        private void onReceivedError(int errorCode, int progress) {
            if ("from_news_activity".equals(fromSource) && errorCode == -2) {
                webView.setVisibility(View.GONE);
                binding.layoutLoadingError.getRoot().setVisibility(View.VISIBLE);
                binding.layoutLoadingError.refreshAgainBtn.setText(getString(R.string.kts_loading_refresh_tips));
                return;
            }
            // These codes match WebViewClient's host lookup, authentication and proxy
            // authentication failures. They mark the page as failed so onPageFinished keeps the
            // error view and the back key finishes the activity; other codes only reach the
            // controller.
            if (errorCode == -5 || errorCode == -2 || -4 == errorCode) {
                // 主机名解析失败或（代理）认证失败
                pageError = true;
                errorShown = true;
                errorView.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
            // The controller receives the error code through its progress callback for every path
            // that gets this far.
            webHandler.onProgressChanged(errorCode);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Logger.logVerboseWithTag(logTag, "progress>>" + view.getProgress() + ">>onReceiveError>>>>" + errorCode + ">>" + description + ">>" + failingUrl);
            onReceivedError(errorCode, view.getProgress());
        }
    };

    /**
     * Handles file choosing, fullscreen video, the progress bar and the page title.
     */
    private final WebChromeClient chromeClient = new WebChromeClient() {
        private View customView;
        private CustomViewCallback customViewCallback;

        private void launchChooser(String mimeType) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            if (!TextUtils.isEmpty(mimeType)) {
                intent.setType(mimeType);
                if (mimeType.equals("image/*")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        getContentLauncher.launch(mimeType);
                        return;
                    }
                } else if (mimeType.equals("camera")) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                    return;
                }
            }
            getContentLauncher.launch(TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        }


        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Answers any earlier pending callback with null before storing the new one, so only
            // one callback is held at a time and the page's earlier chooser is not left waiting.
            // Returning true tells the WebView the app handles the chooser.
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
            }
            uploadCallbackArray = filePathCallback;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Logger.logVerbose("onShowFileChooser" + fileChooserParams.isCaptureEnabled());

                if (fileChooserParams.getAcceptTypes() != null) {
                    if (fileChooserParams.isCaptureEnabled()) {
                        launchChooser("camera");
                    } else {
                        Logger.logVerbose("onShowFileChooser" + fileChooserParams.getAcceptTypes()[0]);

                        launchChooser(fileChooserParams.getAcceptTypes()[0]);
                    }
                } else {
                    launchChooser(null);
                }
            }
            return true;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            hideToolbar();
            this.customView = view;
            this.customViewCallback = customViewCallback;
            webView.setVisibility(View.GONE);
            binding.videoContainer.setVisibility(View.VISIBLE);
            binding.videoContainer.addView(view);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            showToolbar();
            // The toolbar is restored before this check. Without a stored custom view nothing else
            // changes; otherwise the WebView is told fullscreen ended, the container is emptied
            // and portrait is restored.
            if (customView == null) return;
            customView.setVisibility(View.GONE);
            customViewCallback.onCustomViewHidden();
            customView = null;
            webView.setVisibility(View.VISIBLE);
            binding.videoContainer.removeAllViews();
            binding.videoContainer.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            binding.progressBar.setProgress(newProgress);

            // The bar tracks each progress value and is hidden once loading reaches 100.
            if (newProgress >= 100) {
                binding.progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);

            // The document title is used only when no title came with the intent and it does not
            // look like a path or URL. For example, "index.html" and "a?b" are rejected, while "My
            // Funds" is shown.
            if (StringFormatUtils.isBlank(pageTitle) && !StringFormatUtils.isBlank(title) && !title.contains("html") && !title.contains("/") && !title.contains("?")) {
                binding.tvTitle.setText(title);
            }
        }
    };

    /**
     * Builds the web view in code, wires keyboard padding, the clients and the error view, then
     * starts loading targetUrl.
     */
    private void initWebView() {
        final View contentView = findViewById(android.R.id.content);
        final View decorContentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // 根据软键盘是否弹出调整底部导航栏的留白
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int screenHeight = DisplayUtils.getScreenHeight();
                int heightDifference = screenHeight - v.getHeight();
                if (heightDifference > 0) {
                    boolean hasKeyboard = isKeyboardShowing(decorContentView);
                    if (hasKeyboard) {
                        binding.rootLayout.setPadding(0, 0, 0, 0);
                    } else {
                        int height = DisplayUtils.getNavigationBarHeight(self);
                        binding.rootLayout.setPadding(0, 0, 0, height);
                    }
                } else {
                    binding.rootLayout.setPadding(0, 0, 0, 0);
                }
            }
        });
        getWindow().setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The page can reach FinancialJsObj, which holds both this web view and this activity,
        // under the global name "InstallmentJsObj".
        webView = new Html5WebView(this);
        webView.addJavascriptInterface(new FinancialJsObj(webView,this), "InstallmentJsObj");
        webView.setLayoutParams(params);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        binding.webContainer.addView(webView);

        // The clients are set before loadUrl so the first page start and any first-load errors
        // pass through them.
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(targetUrl);

        // hook the js call for Java 初始化js和java的交互
        ((Html5WebView) webView).setJavaScriptCanUse(targetUrl);

        // The null check only guards the refresh listener; the web view client uses errorView
        // directly.
        errorView = findViewById(R.id.error_layout);
        if (errorView != null) {
            errorView.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });
        }

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            setSoftwareLayer();
        }

        KeyboardResizer.attachTo(this);

        // Writing the header here also stops onReceivedTitle from replacing it, since pageTitle is
        // non-blank.
        if (!StringFormatUtils.isBlank(pageTitle)) {
            binding.tvTitle.setText(pageTitle);
        }
    }

    /**
     * Builds jsCallbackName('pendingTitle') from the values stored by setCallbackParams; for
     * example, "onDone" and "ok" become onDone('ok'). It is called on activity result 4144.
     */
    private void notifyCallbackWithValue() {
        String js = (jsCallbackName + "('" + pendingTitle + "')");
        jsBridge.callJavascript(webView, js);
    }

    /**
     * Treats the keyboard as showing when more than 100 dp of the view sits below the visible
     * frame. For example, at density 3 the threshold is 300 px, so a bottom of 2200 against a
     * visible bottom of 1400 gives 800 and counts as showing.
     */
    private boolean isKeyboardShowing(View contentView) {
        // 获取界面可视区域的高度
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = contentView.getResources().getDisplayMetrics();
        float density = dm.density;
        return (contentView.getBottom() - r.bottom) > (100 * density);
    }

    /**
     * Only for the "START" source: it opens the main screen, closes this one and reports the back
     * press as handled.
     */
    private boolean backToMainIfStart() {
        if ("START".equals(fromSource)) {
            MainActivity.start(this);
            finish();
            return true;
        }
        return false;
    }

    /**
     * Checks run in a fixed order: error page, launched from start, pending page back callback,
     * web history, then close. Only the first matching step runs.
     */
    private void handleBackPress() {
        if (errorShown) {
            finish();
            return;
        }

        // 如果是从启动过来的返回首页
        if (backToMainIfStart()) {
            return;
        }

        // Both a stored name and the flag from setBackCallback are needed. The page then decides
        // what back does, and the activity stays open.
        if (pendingCallbackName != null && hasPendingCallback) {
            String js = (pendingCallbackName + "()");
            jsBridge.callJavascript(webView, js);
            return;
        }

        Logger.logVerbose("webView.canGoBack() " + webView.canGoBack());

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            closePage();
        }
    }

    /**
     * Goes through the overridden finish, so setResultData runs.
     */
    private void closePage() {
        finish();
    }

    /**
     * Below KitKat the script runs through a "javascript:" URL; otherwise evaluateJavascript is
     * used and its result is ignored. It does nothing when the web view is null or the script is
     * empty.
     */
    public void runJavascript(String js) {
        if (webView != null && !TextUtils.isEmpty(js)) {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                webView.loadUrl("javascript:" + js);
            } else {
                webView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected ActivityHtml5WebBinding createBinding() {
        return ActivityHtml5WebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {
    }

    /**
     * 重新拍照授权以及打开相机请求
     */
    @Override
    public void requestCameraPermissions() {
        // Asks for the camera and external storage read permissions in a single request.
        multiPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public void reloadWebView() {
        webView.reload();
    }

    @Override
    public void setJsCallbackNames(String jsCompleteCallback, String completeCallbackValue) {
        this.jsCompleteValue = completeCallbackValue;
        this.jsCompleteCallback = jsCompleteCallback;
    }

    /**
     * 发送结果
     */
    public void setResultData() {
        if (extraParams != null) {
            Intent intent = new Intent();
            String financeCallbackName = extraParams.getString("financeCallbackName");
            if (!TextUtils.isEmpty(financeCallbackName)) {
                intent.putExtra("financeCallbackName", financeCallbackName);
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
        }
    }

    /**
     * 设置返回时的回调类型
     *
     * @param hasCallback true是返回时调用js回调，false则按默认方式返回
     * @param callbackName 统一设置回调的js方法名称
     */
    @Override
    public void setBackCallback(boolean hasCallback, String callbackName) {
        hasPendingCallback = hasCallback;
        pendingCallbackName = callbackName;
    }

    /**
     * 设置回调名称及回调参数
     *
     * @param callbackName js回调名称
     * @param title 传给js回调的参数
     */
    @Override
    public void setCallbackParams(String callbackName, String title) {
        jsCallbackName = callbackName;
        pendingTitle = title;
    }

    /**
     * Setting the result before super.finish ensures it is in place when the activity closes.
     */
    @Override
    public void finish() {
        setResultData();
        super.finish();
    }

    @Override
    public void popActivity() {
        ActivityStackManager.getInstance().finishActivity(FinancialH5Activity.class);
    }

    @Override
    public void setTitleText(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Request codes 8 and 4144 trigger a reload or a page callback. Every result, including those
     * two, is then passed to the controller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            reloadWebView();
        }

        if (requestCode == 4144) {
            notifyCallbackWithValue();
        }
        webHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_html5_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Blanks the page and clears history, then removes the web view from its parent before
     * destroying it and nulling the field. The result is set to OK unless the source is
     * "ojk_property_Detail_show_count_down", and the controller is then told.
     */
    @Override
    protected void onDestroy() {
        Logger.logVerboseWithTag(TAG, "onDestroy");
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        if(!"ojk_property_Detail_show_count_down".equals(fromSource)) {
            setResult(RESULT_OK);
        }
        webHandler.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final PageStatusEvent event) {
        throw null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the system's default back handling never runs for this
        // key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 用于处理H5接收图片上传的结果
     *
     * @param imageBean {@link ImagePathBean}
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageEvent(ImagePathBean imageBean) {
        if (TextUtils.isEmpty(jsCallbackName)) {
            return;
        }
        String uploadUrl = imageBean.getUploadUrl();
        String imagePath = imageBean.getImagePath();
        ApiObserver<ResponseBody> responseBodyApiObserver = new ApiObserver<ResponseBody>() {
            @Override
            protected void onApiError(String code, String msg) {
                String callbackFailed = jsCallbackName + "({success:false})";
                jsBridge.callJavascript(webView, callbackFailed);
                NoticeHelper.dismiss();
            }

            @Override
            protected void onPrepare() {
                super.onPrepare();
                NoticeHelper.showProgress(self);
            }

            @Override
            protected void handleComplete() {
            }

            @Override
            protected void onRequestStarted() {
            }

            @Override
            protected void onData(ResponseBody responseBody) {
                Logger.logVerboseWithTag("", "");
                String callback = jsCallbackName + "({success: true})";
                jsBridge.callJavascript(webView, callback);
                NoticeHelper.dismiss();
            }
        };
        ApiHelper.getInstance()
                .putFile(HttpClientManager.getInstance().buildSslClient(this), uploadUrl, imagePath, responseBodyApiObserver);
    }

    /**
     * pauseTimers acts on all WebViews in the process, not only this one; onResume resumes them.
     */
    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    /**
     * The share item's visibility follows menuEnabled each time the menu is prepared, and the menu
     * is cached for getMenu.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        if (menuEnabled) {
            jsBridge.showShareMenuItem(menu);
        } else {
            jsBridge.hideShareMenuItem(menu);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the key that onSaveInstanceState writes.
        targetUrl = savedInstanceState.getString("saved_url");
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saved_url", targetUrl);
    }

    @Override
    public InviteFriendPresenter createPresenter() {
        return new InviteFriendPresenter(this);
    }

    /**
     * The answer to requestInviteFriends, which a ReservedEntity event starts, is shown as an
     * invite dialog.
     */
    @Override
    public void sendInviteInfo(InviteFriendBean shareInfo) {
        jsBridge.showInviteDialog(shareInfo);
    }

    @Override
    public void setMenuEnabled(boolean enabled) {
        this.menuEnabled = enabled;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public WebViewHelper getWebViewHandler() {
        return jsBridge;
    }

    /**
     * 更新web导航栏
     *
     * @param jsonStr 导航JSON字符串
     */
    @Override
    public void updateNavigationBar(String jsonStr) {
        final WebNavigationBean webNavigationBean = GsonUtils.fromJson(WebNavigationBean.class, jsonStr);
        long newRequestTime = System.currentTimeMillis();
        if (newRequestTime - lastNavigateTime < 50) {
            return;
        }
        lastNavigateTime = newRequestTime;

        //1 为沉浸式，网页顶到页面顶部
        if (webNavigationBean.getIsImmersive() == 1) {
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                            binding.webContainer.getLayoutParams()
                    );
                    relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    binding.webContainer.setLayoutParams(relativeLayoutParams);

                    //咱们的隐藏导航
                    if (webNavigationBean.getIsRemoveNav() == 1) {
                        binding.llHeader.setVisibility(View.GONE);
                    } else {
                        binding.llHeader.setVisibility(View.VISIBLE);
                    }

                    //哪个颜色
                    if (TextUtils.isEmpty(webNavigationBean.getSetNavColor())) {
                        binding.llHeader.setBackgroundResource(android.R.color.transparent);
                        binding.statusBarView.setBackgroundResource(android.R.color.transparent);
                    } else {
                        binding.llHeader.setBackgroundColor(Color.parseColor(webNavigationBean.getSetNavColor()));
                        binding.statusBarView.setBackgroundColor(Color.parseColor(webNavigationBean.getSetNavColor()));
                    }

                    //右侧按钮的logo 地址
                    if (!TextUtils.isEmpty(webNavigationBean.getRightStyle())) {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        ImageLoader.load(self, binding.ivRight, webNavigationBean.getRightStyle(), R.drawable.shape_circle_point_red);
                    } else {
                        binding.ivRight.setVisibility(View.INVISIBLE);
                    }

                    //字体颜色
                    if (webNavigationBean.getStatusFontColor() == 1) {
                        setStatusBarTheme(false, ContextCompat.getColor(FinancialH5Activity.this, android.R.color.transparent));
                        binding.tvTitle.setTextColor(ContextCompat.getColor(self, com.luck.picture.lib.R.color.white));
                        binding.ivBack.setImageResource(R.drawable.ic_white_left_arrow);
                    } else {
                        setStatusBarTheme(true, ContextCompat.getColor(FinancialH5Activity.this, android.R.color.transparent));
                        binding.tvTitle.setTextColor(ContextCompat.getColor(self, R.color.icon_color_tint));
                        binding.ivBack.setImageResource(R.drawable.ic_back_no_search);
                    }

                    //右侧按钮的点击事件
                    binding.ivRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(webNavigationBean.getCallbackName())) {
                                jsBridge.callJavascript(webView, webNavigationBean.getCallbackName() + "()");
                            }
                        }
                    });

                }
            }, 0);

        } else {

            // Non-immersive mode places the web container below the header and paints the header
            // and status bar white.
            MainThreadHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                            binding.webContainer.getLayoutParams()
                    );
                    relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.ll_header);
                    binding.webContainer.setLayoutParams(relativeLayoutParams);
                    //背景
                    binding.llHeader.setBackgroundResource(com.luck.picture.lib.R.color.white);

                    //导航隐藏
                    if (webNavigationBean.getIsRemoveNav() == 1) {
                        binding.llHeader.setVisibility(View.GONE);
                    } else {
                        binding.llHeader.setVisibility(View.VISIBLE);
                    }
                    binding.statusBarView.setBackgroundResource(com.luck.picture.lib.R.color.white);

                    //字体颜色
                    if (webNavigationBean.getStatusFontColor() == 1) {
                        setStatusBarTheme(false, ContextCompat.getColor(FinancialH5Activity.this, android.R.color.transparent));
                        binding.tvTitle.setTextColor(ContextCompat.getColor(self, com.luck.picture.lib.R.color.white));
                        binding.ivBack.setImageResource(R.drawable.ic_white_left_arrow);
                    } else {
                        setStatusBarTheme(true, ContextCompat.getColor(FinancialH5Activity.this, android.R.color.transparent));
                        binding.tvTitle.setTextColor(ContextCompat.getColor(self, R.color.icon_color_tint));
                        binding.ivBack.setImageResource(R.drawable.ic_back_no_search);
                    }

                    if (!TextUtils.isEmpty(webNavigationBean.getRightStyle())) {
                        binding.ivRight.setVisibility(View.VISIBLE);
                        // Unlike the immersive branch, the icon is only loaded while the activity
                        // is neither destroyed nor finishing.
                        if (!self.isDestroyed() && !self.isFinishing()) {
                            ImageLoader.load(self, binding.ivRight, webNavigationBean.getRightStyle(), R.drawable.shape_circle_point_red);
                        }
                    } else {
                        binding.ivRight.setVisibility(View.INVISIBLE);
                    }

                    //右侧按钮的点击事件
                    binding.ivRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!TextUtils.isEmpty(webNavigationBean.getCallbackName())) {
                                jsBridge.callJavascript(webView, webNavigationBean.getCallbackName() + "()");
                            }
                        }
                    });

                }
            }, 0);

        }
    }

    @Override
    public void setUserInfoCallback(String userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    /**
     * Intent extras override the injected fields. The controller comes from the factory only when
     * extras exist; without extras, or when the factory returns null, a CountDownController is
     * used. The controller is attached before initWebView and told the source afterwards.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        final Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The spacer view is sized to the status bar so the header starts below it.
        binding.statusBarView.getLayoutParams().height = getStatusBarHeight();
        if (extras != null) {
            targetUrl = extras.getString("url");
            pageTitle = extras.getString("title");
            fromSource = extras.getString("from", "");
            extraParams = extras.getBundle("param_bundle");
            webHandler = H5ControllerFactory.createController(fromSource);
            webHandler.attach(this);
            // For example, "…?navigationBarHide=true" sets hideNavBar and puts
            // "hideNavigationBar"=true into extraParams, creating the bundle if needed; any other
            // value or a missing parameter leaves both untouched.
            String hideBar= UrlParams.getQueryParam(targetUrl,"navigationBarHide");
            if (hideBar!=null && "true".equals(hideBar)){
                hideNavBar=true;
                if(extraParams==null) {
                    extraParams = new Bundle();
                }
                extraParams.putBoolean("hideNavigationBar",hideNavBar);
            }
        }
        if (webHandler == null) {
            webHandler = new CountDownController(this);
        }
        initWebView();

        webHandler.onUrlLoaded(fromSource, extraParams);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBackPress();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LoginEvent event) {
        if (!ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
            return;
        }
        UserToken userToken = new UserToken(UserHelper.getToken());
        String userInfo = "('" + GsonUtils.toJson(userToken) + "')";//转的是userToken 的json
        String js = (userInfoCallback + userInfo);
        jsBridge.callJavascript(webView, js);
        jsBridge.callJavascript(webView, "reloadView()");//参数为空也是这么用
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CloseActivityEvent event) {
        //执行h5的js给原生的返回结果
        Logger.logVerboseWithTag("al_jsCompleteUserInfo", "callback>>>" + jsCompleteCallback + ">>>" + jsCompleteValue);
        // Sends the values stored by setJsCallbackNames; for example, "done" and "1" give
        // done('1').
        String js = (jsCompleteCallback + "('" + jsCompleteValue + "')");
        jsBridge.callJavascript(webView, js);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RefreshGoldDetail event) {
        Logger.logVerbose("callback>>>" + jsCallbackName + ">>>" + pendingTitle);
        // Has the same shape as notifyCallbackWithValue, built from the values stored by
        // setCallbackParams.
        String js = (jsCallbackName + "(" + "'" + pendingTitle + "'" + ")");
        jsBridge.callJavascript(webView, js);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ExtendedEntity event) {
        if (webView != null) {
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final TextValue event) {
        if (!TextUtils.isEmpty(event.getValue())) {
            String appVersionName = DensityUtil.getAppVersionName(this);
            JsonObject errorJson = new JsonObject();
            errorJson.addProperty("appVersion", appVersionName);
            errorJson.addProperty("appVersionCode", DensityUtil.getAppVersionCode());
            String js = (event.getValue() + "(" + "'" + errorJson.toString() + "'" + ")");
            jsBridge.callJavascript(webView, js);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ReservedEntity event) {
        getPresenter().requestInviteFriends();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final TextEntity event) {
        // The token goes, wrapped in double quotes, to the function named by the event text, but
        // only when the web view exists, the text is non-empty and the current URL is an app page.
        String token;
        if (webView != null && !TextUtils.isEmpty(event.getText()) && ApiHelper.getInstance().isAppH5Url(webView.getUrl())) {
            token = UserHelper.getToken();
            String callback = event.getText() + "(" + "\"" + token + "\"" + ")";
            jsBridge.callJavascript(webView, callback);
        }
    }

    @Override
    public BaseFinanceActivity getHostActivity() {
        return this;
    }
}
