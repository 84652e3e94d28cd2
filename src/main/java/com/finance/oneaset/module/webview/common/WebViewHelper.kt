/*
 * Acts on a WebView page on behalf of the Activity it wraps. It runs JavaScript strings in a
 * WebView, toggles the menuLoadView menu item, and writes device and session details into page
 * storage as JSON. It also shows an invite dialog whose three buttons share a link, a text or a
 * rendered image. The dialog's click handlers receive this helper and reach the Activity through
 * getActivity.
 */
package com.finance.oneaset.module.webview.common

import analytics.AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.WhatsAppUtil
import app.push.PushTokenManager
import app.session.UserHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.finance.oneaset.AdjustTracker
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.DeviceInfo
import com.finance.oneaset.GsonUtils
import com.finance.oneaset.LanguageUtils
import com.finance.oneaset.MyApplication
import com.finance.oneaset.R
import com.finance.oneaset.entity.BaseInfoBean
import com.finance.oneaset.entity.InviteFriendBean
import com.finance.oneaset.module.webview.adapter.VipShareAdapter
import com.finance.oneaset.util.BitmapUtil
import popup.ActionDialog
import java.io.File

class WebViewHelper(
    html5Activity: Activity,
) {
    /**
     * Used as the context for dialogs and sharing, and as the host of the share chooser.
     */
    private var activity: Activity = html5Activity

    /**
     * Prefixes the script with "javascript:" and loads it as a URL, so it runs in the page that is
     * currently loaded.
     */
    private fun runJavascript(webView: WebView, jsFunc: String) {
        val jsuri = "javascript:$jsFunc"
        webView.loadUrl(jsuri)
    }

    /**
     * An empty script is ignored. Posting to the WebView queues the call on the UI thread, where
     * WebView methods must run, after any pending view work.
     */
    fun callJavascript(webView: WebView, jsFunc: String) {
        if (TextUtils.isEmpty(jsFunc)) {
            return
        }
        webView.post(Runnable { runJavascript(webView, jsFunc) })
    }

    fun getActivity(): Activity {
        return activity
    }

    /**
     * A null menu or a missing item is ignored through the safe calls.
     */
    fun hideShareMenuItem(menu: Menu?) {
        menu?.findItem(R.id.menuLoadView)?.isVisible = false
    }

    fun showShareMenuItem(menu: Menu?) {
        menu?.findItem(R.id.menuLoadView)?.isVisible = true
    }

    /**
     * Fills a BaseInfoBean from device, push, user and tracker sources. When no user bean exists,
     * uid becomes the text "null", because toString on a null receiver returns it.
     */
    fun injectNativeInfo(mWebView: WebView) {
        val baseInfoBean = BaseInfoBean()
        baseInfoBean.versionName =
            DensityUtil.getVersionName(MyApplication.getInstance())
        baseInfoBean.deviceId = DeviceInfo.getDeviceUuid()
        baseInfoBean.deviceType = DeviceInfo.getPlatformId()
        baseInfoBean.deviceModel = DeviceInfo.getDeviceModel()
        baseInfoBean.osVersion = DeviceInfo.getOsVersion()
        baseInfoBean.deviceToken = PushTokenManager.getInstance().token
        baseInfoBean.uid = UserHelper.getUserBean()?.uid.toString()
        baseInfoBean.adjustId = AdjustTracker.getAdid()
        baseInfoBean.token = UserHelper.getToken()
        // The JSON is placed inside single quotes in the script, so it reaches page storage as a
        // string under the key nativeInfo.
        val dataStr = GsonUtils.toJson(baseInfoBean)
        val javaScript = "window.sessionStorage.setItem('nativeInfo','$dataStr');"
        val javaScriptUrl =
            "javascript:(function({window.localStorage.setItem('nativeInfo','" + dataStr + "')})()"
        // On API 19 and above, the script runs through evaluateJavascript with no result callback.
        // On older versions, the other script string is loaded as a javascript URL and the page is
        // reloaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(javaScript, null)
        } else {
            mWebView.loadUrl(javaScriptUrl)
            mWebView.reload()
        }
    }

    /**
     * Builds a non-cancelable dialog with a transparent background and centred gravity, so back
     * presses and outside taps do not close it; only the setClose icon does. The adapter lists the
     * bean's content.
     */
    fun showInviteDialog(inviteFriendBeans: InviteFriendBean, ) {
        val contents = inviteFriendBeans.content
        val builder =
            MaterialDialog.Builder(activity)
        builder.customView(R.layout.dialog_invite, false)
        builder.cancelable(false)
        val dialog =
            ActionDialog(builder)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        val view = dialog.customView
        val linkText = view?.findViewById<TextView>(R.id.linkText)
        val ImageText = view?.findViewById<TextView>(R.id.ImageText)
        val TextText = view?.findViewById<TextView>(R.id.TextText)
        val setClose = view?.findViewById<ImageView>(R.id.setClose)
        val dialog_recyclerView = view?.findViewById<RecyclerView>(R.id.dialog_recyclerView)
        val shareAdapter = VipShareAdapter(activity)
        dialog_recyclerView?.adapter = shareAdapter
        dialog_recyclerView?.layoutManager = LinearLayoutManager(activity)
        shareAdapter.setData(contents)
        // Each handler receives this helper so the share methods can reach the Activity.
        linkText?.setOnClickListener { view -> shareInviteLink(inviteFriendBeans, this, view) }
        TextText?.setOnClickListener { view -> shareInviteText(inviteFriendBeans, this, view) }
        ImageText?.setOnClickListener { view -> shareInviteImage(this, view) }
        setClose?.setOnClickListener { view -> dismissDialog(dialog, view) }

        dialog.show()
    }

    /**
     * Appends the referrer code as a query parameter; for example, url "/invite" and code "AB12"
     * give "/invite?invitationCode=AB12".
     */
    private fun shareInviteLink(
        inviteFriendBeans: InviteFriendBean,
        helper: WebViewHelper,
        view: View,
    ) {
        val mUrl = inviteFriendBeans.url + "?invitationCode=" + UserHelper.getReferrerCode()
        WhatsAppUtil.shareLink(
            helper.getActivity(),
            "",
            helper.getActivity().getString(R.string.Inviteyourfriends),
            mUrl
        )
        // Logs an analytics event for the link share once the share is started.
        AnalyticsUtils.logEvent("0005")
    }

    /**
     * Uses the same link as shareInviteLink, but places it on a new line after the localized
     * title.
     */
    private fun shareInviteText(
        inviteFriendBeans: InviteFriendBean,
        helper: WebViewHelper,
        view: View,
    ) {
        val mUrl = inviteFriendBeans.url + "?invitationCode=" + UserHelper.getReferrerCode()
        WhatsAppUtil.shareText(
            helper.getActivity(),
            "",
            helper.getActivity().getString(R.string.Inviteyourfriends) + "\n" + mUrl,
            null
        )
        AnalyticsUtils.logEvent("0007")
    }

    /**
     * Inflates the share layout off-screen and picks its background by language ("in" or any
     * other). It fills in the referrer code, renders a 300 dp square bitmap and saves it as
     * insShare.JPEG in the external files directory, overwriting the previous image. It then
     * offers the image through a chooser.
     */
    private fun shareInviteImage(
        helper: WebViewHelper,
        view: View,
    ) {
        val inflate = LayoutInflater.from(helper.getActivity()).inflate(
            R.layout.dialog_share_invite,
            null
        )
        val refCode = inflate.findViewById<TextView>(R.id.refCode)!!
        val referCode = inflate.findViewById<ImageView>(R.id.referCode)!!
        if (LanguageUtils.getLanguage(helper.getActivity()) == "in") {
            referCode.setImageResource(R.drawable.invite_refer_bg_in)
        } else {
            referCode.setImageResource(R.drawable.invite_refer_bg)
        }
        refCode.text = UserHelper.getReferrerCode()
        val bitmap = BitmapUtil.viewToBitmap(
            inflate,
            DensityUtil.dp2px(helper.getActivity(), 300f),
            DensityUtil.dp2px(helper.getActivity(), 300f)
        )
        val file = File(helper.getActivity().getExternalFilesDir("").toString() + "/insShare" + ".JPEG")
        BitmapUtil.saveBitmap(bitmap, file.absolutePath)
        var uri: Uri? = null
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                helper.getActivity(),
                DensityUtil.getPackageName(helper.getActivity()) + ".fileProvider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        val share = Intent(Intent.ACTION_SEND)
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content uri without holding storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        helper.getActivity().startActivity(Intent.createChooser(share, "Share to"))
        AnalyticsUtils.logEvent("0006")
    }

    private fun dismissDialog(
        dialog: ActionDialog,
        view: View,
    ) {
        dialog.dismiss()
    }
}
