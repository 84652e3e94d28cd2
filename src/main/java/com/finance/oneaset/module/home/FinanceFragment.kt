/*
 * Hosts a web page loaded from financeUrl in an Html5WebView and switches between that view and an
 * error layout. The web view is built on the first onResume. onDestroyView detaches it and later
 * resumes add it back, so one instance lives until onDestroy. The client's error callbacks set
 * pageError through handleErrorPage, and onPageFinished reads and clears that flag. Scripts reach
 * the page from onActivityResult (a script string passed in an Intent extra) and from FinanceEvent
 * on EventBus, which runs okShow().
 */
package com.finance.oneaset.module.home

import app.callback.JsCallbackListener
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.annotation.RequiresApi
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.databinding.FinanceHomeBinding
import com.finance.oneaset.module.webview.common.Html5WebView
import com.finance.oneaset.module.webview.common.Html5WebViewClient
import com.finance.oneaset.module.webview.common.WebViewHelper
import com.finance.oneaset.net.ApiHelper
import app.events.FinanceEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.common.OperationalPopupManager
import app.webbridge.JsBridge

class FinanceFragment : BaseFinanceFragment<FinanceHomeBinding?>(), JsCallbackListener {
    /**
     * Set by handleErrorPage and cleared by the next onPageFinished, so an error hides the web
     * view only for the load that failed.
     */
    private var pageError = false
    private var webView: Html5WebView? = null
    /**
     * Built once when the fragment is constructed. The same URL is passed to setJavaScriptCanUse
     * and to the first loadUrl.
     */
    private val financeUrl = ApiHelper.getInstance().managementUrl + "finance/Finance/list?startAnimation=1&hideBar=true"
    /**
     * webView stays null until the first onResume clears this flag.
     */
    private var firstLoad = true
    private val webViewClient: Html5WebViewClient = object : Html5WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // If an error arrived during this load, the error layout stays up and the web view
            // stays hidden.
            if (!pageError) {
                webView!!.visibility = View.VISIBLE
                binding!!.errorLayout.root.visibility = View.GONE
            }
            // Reset so that a retry reload starts with no error recorded.
            pageError = false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // WebResourceError.errorCode exists only from API M. Requiring progress 0 means an
            // error that arrives after the page has started rendering does not replace it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view.progress == 0) {
                handleErrorPage(error.errorCode)
            }
        }

        // Older overload without the progress check: every error it receives goes to
        // handleErrorPage.
        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            handleErrorPage(errorCode)
        }
    }

    override fun createWebViewHelper(): WebViewHelper? {
        return if (activity == null) {
            null
        } else WebViewHelper(requireActivity())
    }

    override fun createBinding(): FinanceHomeBinding {
        return FinanceHomeBinding.inflate(layoutInflater)
    }

    override fun getBaseActivity(): BaseFinanceActivity<*>? {
        // The cast throws if the host activity is not a BaseFinanceActivity.
        return requireActivity() as BaseFinanceActivity<*>
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled. A missing "financeCallbackName" extra does nothing,
        // and its value is run as a script.
        if (requestCode == 4137) {
            val json = data?.getStringExtra("financeCallbackName")
            if (json != null) {
                evaluateCallback(json)
            }
        }
    }

    private fun initWebView() {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webView = Html5WebView(mContext)
        // The bridge is registered under "InstallmentJsObj" before any URL loads, so the page's
        // scripts can call it from the start.
        webView!!.addJavascriptInterface(JsBridge(webView, this), "InstallmentJsObj")
        webView!!.layoutParams = params
        binding!!.webContainer.addView(webView)
        webView!!.setWebChromeClient(WebChromeClient())
        webView!!.setWebViewClient(webViewClient)
        webView!!.setJavaScriptCanUse(financeUrl)
    }

    /**
     * The web view is destroyed here rather than in onDestroyView, so it survives view recreation.
     */
    override fun onDestroy() {
        if (null != webView) {
            webView!!.destroy()
        }
        super.onDestroy()
    }


    override fun onDestroyView() {
        (webView?.parent as? ViewGroup)?.removeView(webView)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun onMessageEvent(financeEvent: FinanceEvent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below KitKat the script runs through a javascript: URL; otherwise evaluateJavascript
            // runs it and ignores the result.
            webView!!.loadUrl("javascript:" + "okShow()")
        } else {
            webView!!.evaluateJavascript("javascript:" + "okShow()") { }
        }
    }

    private fun evaluateCallback(jsonParam: String) {
        // An empty script string is dropped.
        if (TextUtils.isEmpty(jsonParam)) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView!!.evaluateJavascript("javascript:$jsonParam") {
                // H5异步回调结果
            }
        } else {
            webView!!.loadUrl("javascript:$jsonParam")
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // After a retry, onPageFinished hides the error layout unless the reload fails again.
        binding!!.errorLayout.retryButton.setOnClickListener { v ->
            webView!!.reload()
        }
    }

    override fun initData() {}

    override fun onPause() {
        super.onPause()
        webView!!.onPause()
        // pauseTimers affects the JavaScript timers of all WebViews in the process, and onResume
        // restarts them.
        webView!!.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            initWebView()
            webView!!.loadUrl(financeUrl)
            firstLoad = false
        } else if (webView!!.parent == null) {
            binding!!.webContainer.addView(webView)
        }
        webView!!.onResume()
        webView!!.resumeTimers()

        // Paired with removePending(2) in onStop.
        OperationalPopupManager.getInstance().showForPosition(2)
    }

    override fun onStop() {
        super.onStop()
        OperationalPopupManager.getInstance().removePending(2)
    }

    override fun onRefreshClick(view: View) {}

    override fun onJsCallback(jsCallBack: String) {}

    // 仅对这些错误码显示错误页
    private fun handleErrorPage(errorCode: Int) {
        // Only these three codes switch to the error layout. Other codes leave the web view as it
        // is.
        if (errorCode == -5 || errorCode == -2 || -4 == errorCode) {
            pageError = true
            binding!!.errorLayout.root.visibility = View.VISIBLE
            webView!!.visibility = View.GONE
        }
    }
}
