/*
 * Shows a product's HTML description inside a WebView that it builds in code and adds to the
 * item's web container. The WebView is created the first time the holder is bound, and every bind
 * loads the current description into it. A progress notice shown elsewhere is closed when the page
 * finishes, when loading fails, when the description is blank, and by a timer 3 seconds after the
 * WebView is set up. Links tapped inside the page open in a separate H5 screen instead of the
 * embedded view.
 */
package com.finance.oneaset.purchase.adapter.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.finance.oneaset.MainThreadHelper;
import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.databinding.MelmenixItemProductDescDetailBinding;
import com.finance.oneaset.purchase.entity.ProductDescDetailBean;
import com.finance.oneaset.router.FinancialH5RouterUtil;
import com.finance.oneaset.view.CustomWebView;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import dialog.NoticeHelper;

public class ProductDescDetailItemViewHolder extends AbstractViewHolder<ProductDescDetailBean> {
    @LayoutRes
    public static final int layoutRes = R.layout.melmenix_item_product_desc_detail;

    /**
     * Created by initWebView on the first bind and reused by later binds of the same holder.
     */
    private CustomWebView webView;

    MelmenixItemProductDescDetailBinding binding;

    public ProductDescDetailItemViewHolder(View itemView) {
        super(itemView);
        binding = MelmenixItemProductDescDetailBinding.bind(itemView);
    }

    /**
     * Builds the WebView at full width and content height, turns zoom off and fixes text scaling
     * at 100%, then adds it to webLayout before it sets the clients.
     */
    private void initWebView(Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView = new CustomWebView(context);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false); //不支持缩放
        settings.setTextZoom(100); // 字体大小
        webView.setLayoutParams(params);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // Adding the view here is what makes webLayout's child count nonzero, and bind relies on
        // that to skip creating a second WebView.
        binding.webLayout.addView(webView);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                NoticeHelper.dismiss();
                Logger.logVerbose("onPageFinished");
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                Logger.logVerbose("onPageStarted");
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                NoticeHelper.dismiss();
                Logger.logVerbose("onReceivedError..1");
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the embedded view from navigating, so the page itself never
                // changes when a link is tapped.
                FinancialH5RouterUtil.launchFinancialH5Activity(context, url, "");
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                NoticeHelper.dismiss();
                Logger.logVerbose("onReceivedError..2");
            }
        });
        // Fallback that closes the notice 3000 ms after setup even if no page or error callback
        // has run yet.
        MainThreadHelper.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NoticeHelper.dismiss();
            }
        }, 3000);
    }

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder guideBuilder, GuideView.GuideCallback guideCallback) {
        return null;
    }

    @Override
    public void bind(Context context, ProductDescDetailBean data, ItemClickListener itemClickListener) {
        // A blank description hides the web container and closes the notice. The load below still
        // runs with that blank text.
        String productDesc = data.productBean.getProductDesc();
        if (StringFormatUtils.isBlank(productDesc)) {
            NoticeHelper.dismiss();
            binding.webLayout.setVisibility(View.GONE);
        } else {
            binding.webLayout.setVisibility(View.VISIBLE);
        }
        // Only the first bind of a holder creates the WebView; later binds reuse the one already
        // in webLayout.
        if (binding.webLayout.getChildCount() == 0) {
            initWebView(context);
        }
        // A null base URL means relative links and resources in the HTML have no page URL to
        // resolve against.
        webView.loadDataWithBaseURL(null, productDesc, "text/html", "utf-8", null);
    }
}
