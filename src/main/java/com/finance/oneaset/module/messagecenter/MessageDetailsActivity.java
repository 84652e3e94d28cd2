/*
 * Shows one message-center entry taken from the launching intent, and picks a presentation from
 * its newsType. Plain text or HTML goes into a TextView, HTML markup or a URL goes into the
 * WebView, and an image goes through ImageLoader. initData reads the entry, renders it, and then
 * configures the WebView. Its client hands each navigation request to H5Launcher instead of
 * loading it in place. The image load records in retryable whether the last attempt failed, and
 * tapping the image reloads only after a failure. The WebView is paused, resumed and destroyed
 * along with the activity.
 */
package com.finance.oneaset.module.messagecenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceEnhancedActivity;
import com.finance.oneaset.databinding.ActivityNewsDetailsBinding;
import com.finance.oneaset.entity.MessageDetailBean;
import com.finance.oneaset.module.webview.common.Html5WebViewClient;
import com.finance.oneaset.module.webview.financial.H5Launcher;
import com.luojilab.router.facade.annotation.RouteNode;

import app.common.ImageLoader;
import com.bumptech.glide.request.target.Target;

/**
 * 消息详细页面
 */
@RouteNode(path = "/app/message/detail", desc = "消息中心详情页面")
public class MessageDetailsActivity extends BaseFinanceEnhancedActivity<ActivityNewsDetailsBinding> {
    /**
     * Stays null when the intent has no such extra, and refreshContent then shows nothing.
     */
    private MessageDetailBean.MessageDetailContent content;
    /**
     * Starts false, so taps before any failed load are ignored. The load callbacks set it to true
     * on failure and false on success.
     */
    private boolean retryable;

    private void readContentFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The entry is read as a Parcelable under the key "createTime".
        content = intent.getParcelableExtra("createTime");
    }

    private void onRetryClick(View v) {
        if (retryable) {
            // The progress bar is shown again before the reload, and a callback hides it when that
            // load ends.
            binding.progressBar.setVisibility(View.VISIBLE);

            loadNewsImage();
        }
    }

    private void loadNewsImage() {
        // Both callbacks hide the progress bar and return false, so Glide still handles the result
        // itself, setting the image on success or the error drawable on failure.
        ImageLoader.loadWithOptions(this, binding.image, content.url, 2131232019,
                2131232018, new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        binding.progressBar.setVisibility(View.GONE);
                        retryable = true;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        binding.progressBar.setVisibility(View.GONE);
                        retryable = false;
                        return false;
                    }
                });
    }
    private void showHtmlMessage(String msg) {
        binding.webView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY));
        // LinkMovementMethod makes the link spans produced by fromHtml respond to taps.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void refreshContent() {
        if (content == null) {
            return;
        }
        binding.sourceText.setText(content.title);
        binding.dateText.setText(FormatUtils.formatDateTime(content.pushTime));
        // newsType: 1 plain text, 5 html text, 4 html page, 3 image, 2 url
        if (content.newsType == 1) {
            // With an empty msg, the text and web views keep their layout defaults.
            if (TextUtils.isEmpty(content.msg)) {
                return;
            }
            showTextMessage(content.msg);
        } else if (content.newsType == 5) {
            if (TextUtils.isEmpty(content.msg)) {
                return;
            }
            showHtmlMessage(content.msg);
        } else if (content.newsType == 4) {
            if (TextUtils.isEmpty(content.subMsg)) {
                return;
            }
            // The two views are switched together so that only one content area is visible at a
            // time.
            binding.webView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            // A null base URL with text/html and UTF-8 renders subMsg as inline markup.
            binding.webView.loadDataWithBaseURL(null, content.subMsg, "text/html", "UTF-8", null);
        } else if (content.newsType == 3) {
            // isBlank also rejects a URL made only of whitespace, which isEmpty would let through.
            if (StringFormatUtils.isBlank(content.url)) {
                return;
            }
            showImageContainer();
            loadNewsImage();
        } else if (content.newsType == 2) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            // This first load is called directly, so it does not pass through
            // shouldOverrideUrlLoading.
            binding.webView.loadUrl(content.url);
        }
    }

    private void showTextMessage(String msg) {
        binding.webView.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(msg);
    }

    private void showImageContainer() {
        // The divider is hidden and the loading layout is shown before the image request starts.
        binding.divider.setVisibility(View.GONE);
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onRefreshClick(View v) {
        // Re-renders from the entry already read. The intent is not read again.
        refreshContent();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected ActivityNewsDetailsBinding createBinding() {
        return ActivityNewsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        binding.webView.destroy();
        ((ViewGroup) getWindow().getDecorView()).removeView(binding.webView);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the WebView with the activity stops and restarts its page
        // processing while the screen is hidden.
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void initListeners() {
        binding.image.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPlainTitle(getString(2131821937));
        readContentFromIntent();
        refreshContent();
        WebSettings webSettings = binding.webView.getSettings();
        // setMixedContentMode exists only from API 21 (LOLLIPOP), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // Together with setJavaScriptCanOpenWindowsAutomatically, this lets page scripts request
        // new windows.
        webSettings.setSupportMultipleWindows(true);
        //让JavaScript可以自动打开windows
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        //将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //是否可访问本地文件
        webSettings.setAllowFileAccess(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//禁用cache
        // A fixed 100% text zoom keeps page text from following the system font-size setting.
        webSettings.setTextZoom(100);

        binding.webView.setWebViewClient(new Html5WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A network or load error shows a long toast, built from a string resource with
                // "0" as its argument.
                ToastUtil.showLongToast(getString(2131820638, "0"));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from navigating itself. Each link is opened
                // through H5Launcher instead.
                H5Launcher.startPageFromContext(MessageDetailsActivity.this, url);
                return true;
            }
        });

        // A plain WebChromeClient is set.
        binding.webView.setWebChromeClient(new WebChromeClient());
    }
}
