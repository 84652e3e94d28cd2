/*
 * Lets a page in the WebView ask the host activity to share content and then learn how it went.
 * Each method reads named fields (title, content, bitmap, callbackName and so on) from a string
 * array through WebViewShareHelper.getStringParam, hands the work to ShareDialog or WhatsAppUtil,
 * then reports back. The two dialog-based methods call the page's callback with a status: "1"
 * before the dialog shows, "2" with the chosen share type and "3" on dismiss. The other methods
 * report once through notifyShareResult, which posts to the WebView and runs
 * javascript:callbackName(true or false).
 */
package app.webshare

import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.facebook.stetho.common.LogUtil
import com.finance.oneaset.BitmapDecoder.decodeBitmap
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.module.webview.financial.WebViewShareHelper
import com.finance.oneaset.util.BitmapUtil
import app.common.WhatsAppUtil
import java.io.File

/**
 * 分享相关 JS Bridge
 *
 */
class ShareJsBridge(
    private val activity: AppCompatActivity,
    val webView: WebView
) {

    @JavascriptInterface
    fun alJsShareWithBusiness(ss: Array<String>?) {
        LogUtil.d("al_js_share_with_business")
        val callbackName = WebViewShareHelper.getStringParam(ss, "callbackName")
        val dialog = WebViewShareHelper.createShareDialog(webView.context, ss)!!
        dialog.setOnShareTypeListener(object : ShareDialog.OnShareTypeListener {
            override fun onShareTypeSelected(key: String) {
                WebViewShareHelper.invokeShareCallback(
                    webView, callbackName,
                    "2", key!!
                )
            }
        })
        // Status "1" is sent before show(), so the page hears about the dialog before any "2" or
        // "3" from it.
        WebViewShareHelper.invokeShareCallback(
            webView, callbackName,
            "1", ""
        )
        dialog.show(activity.supportFragmentManager, "ShareDialog")
        dialog.setOnDismissListener { dialog ->
            WebViewShareHelper.invokeShareCallback(
                webView, callbackName,
                "3", ""
            )
        }
    }

    fun shareWebLink(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val body = WebViewShareHelper.getStringParam(ss, "body")
        val pageUrl = WebViewShareHelper.getStringParam(
            ss,
            "url"
        )
        val bitmapData = WebViewShareHelper.getStringParam(ss, "bitmap")
        val callbackName = WebViewShareHelper.getStringParam(ss, "callbackName")

        // A bitmap that is absent or fails to decode leaves imgFile null, and the dialog then
        // shares with an empty image path.
        val shareBitmap = decodeBitmap(bitmapData)
        var imgFile: File? = null
        if (shareBitmap != null) {
            // The file name in the app's external files directory is fixed, so each share
            // overwrites the image saved by the previous one.
            imgFile = File(
                "${webView.context.getExternalFilesDir("")}/insBitmapShare.JPEG"
            )
            BitmapUtil.saveBitmap(shareBitmap, imgFile.absolutePath)
        }

        val sharedBean = ShareDialog.SharedBean()
        sharedBean.title = title
        sharedBean.text = body
        sharedBean.link = pageUrl

        // A val copy of the var lets the null check inside getPath smart-cast, which Kotlin
        // refuses for a captured var.
        val file = imgFile
        sharedBean.imageSource = object : ShareDialog.ImagePathProvider {
            override fun getPath(): String {
                return if (file == null) "" else file.absolutePath
            }
        }

        val fragment: ShareDialog = ShareDialog.newInstance(sharedBean)
        fragment.setOnShareTypeListener(object : ShareDialog.OnShareTypeListener {
            override fun onShareTypeSelected(type: String) {
                WebViewShareHelper.invokeShareCallback(
                    webView, callbackName,
                    "2", type
                )
            }
        })
        WebViewShareHelper.invokeShareCallback(
            webView, callbackName,
            "1", ""
        )
        fragment.show(activity.supportFragmentManager, "ShareDialog")
        fragment.setOnDismissListener { dialog ->
            WebViewShareHelper.invokeShareCallback(
                webView, callbackName,
                "3", ""
            )
        }
    }

    fun shareTextContent(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        // Empty or null content shows a toast and returns without calling the page back, so the
        // page's callback never fires in this case.
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        WhatsAppUtil.shareText(activity, title, shareContent)
        // The page is always told true here; the outcome of shareText is not checked.
        notifyShareResult(ss, true)
    }

    fun shareLinkWithContent(ss: Array<String>?) {
        val link = WebViewShareHelper.getStringParam(ss, "link")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        // There is no empty check here: the link is shared with an empty title and whatever
        // content arrived, and the page gets the share call's own result.
        val success = WhatsAppUtil.shareLink(activity, "", shareContent, link)
        notifyShareResult(ss, success)
    }

    fun shareReferralCode(ss: Array<String>?) {
        val referralCode = WebViewShareHelper.getStringParam(ss, "referrerCode")
        val bitmapData = WebViewShareHelper.getStringParam(ss, "bitmap")
        // A referral code takes precedence over the bitmap; with neither, or with an undecodable
        // bitmap, nothing is shared, yet the page is still told true.
        if (!TextUtils.isEmpty(referralCode)) {
            WhatsAppUtil.shareReferrerCode(activity, referralCode)
        } else if (!TextUtils.isEmpty(bitmapData)) {
            val bitmap = decodeBitmap(bitmapData)
            if (bitmap != null) {
                WhatsAppUtil.shareBitmap(activity, bitmap)
            }
        }
        notifyShareResult(ss, true)
    }

    fun shareTitleContent(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        val success = WhatsAppUtil.shareTitleText(activity, title, shareContent)
        notifyShareResult(ss, success)
    }

    fun shareContentAsImage(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        val success = WhatsAppUtil.shareContentImage(activity, title, shareContent)
        notifyShareResult(ss, success)
    }

    fun saveShareContent(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        WhatsAppUtil.saveContent(activity, title, shareContent)
        notifyShareResult(ss, true)
    }

    fun shareBitmapContent(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        val bitmapData = WebViewShareHelper.getStringParam(ss, "bitmap")
        // decodeBitmap may yield null here, and that null is passed on; only the content is
        // checked for emptiness.
        val bitmap = decodeBitmap(bitmapData)
        val success = WhatsAppUtil.shareImageWithContent(
            activity, title, shareContent,
            bitmap
        )
        notifyShareResult(ss, success)
    }

    fun shareBitmapWithText(ss: Array<String>?) {
        val title = WebViewShareHelper.getStringParam(ss, "title")
        val shareContent = WebViewShareHelper.getStringParam(ss, "content")
        if (TextUtils.isEmpty(shareContent)) {
            ToastUtil.showLongToast("share content is null")
            return
        }
        val bitmapData = WebViewShareHelper.getStringParam(ss, "bitmap")
        // As in shareBitmapContent, a missing or undecodable bitmap still reaches WhatsAppUtil,
        // here through shareImageWithText.
        val bitmap = decodeBitmap(bitmapData)
        val success = WhatsAppUtil.shareImageWithText(
            activity, title, shareContent,
            bitmap
        )
        notifyShareResult(ss, success)
    }

    /**
     * 通知JS分享结果
     *
     * @param ss      参数列表
     * @param success 是否分享成功
     */
    fun notifyShareResult(ss: Array<String>?, success: Boolean) {
        val callbackName = WebViewShareHelper.getStringParam(ss, "callbackName")
        // Posting moves the call onto the WebView's thread, since @JavascriptInterface calls
        // arrive on a background thread and WebView methods must run on the UI thread.
        webView.post {
            this.runJsCallback(
                callbackName,
                success
            )
        }
    }

    /**
     * JS调用回调
     *
     * @param callbackName 回调的方法名
     * @param success      结果返回
     */
    private fun runJsCallback(callbackName: String, success: Boolean) {
        // For callbackName "onShareDone" and success true, this builds
        // "javascript:onShareDone(true)", with the name inserted as given.
        val jsStr = ("javascript:" + callbackName + "(" + success + ")")
        webView.loadUrl(jsStr)
        Logger.logVerboseWithTag("Html5JsObj", "invoke jsStr :" + jsStr)
    }

}
