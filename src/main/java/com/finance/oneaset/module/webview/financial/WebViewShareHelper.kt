/*
 * Builds a share dialog from a JSON string sent by a web page, and reports the share result back
 * to that page. createShareDialog reads businessType, title, userName, body and url from the first
 * array element and fills a SharedBean. Image creation is left to a ShareImageSupplier, which the
 * dialog can query through getPath. Types "1" and "2" get a discussion card, and every other type
 * goes to createTagShareImage, which draws product images for types "3" to "6". Each parameter
 * lookup parses the JSON again, and a missing or malformed payload gives empty strings or false
 * instead of throwing. invokeShareCallback sends the share outcome to the page by running a
 * JavaScript call through the WebView.
 */
package com.finance.oneaset.module.webview.financial

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.webkit.WebView
import app.common.ImageLoader
import app.common.ServiceLocator
import com.facebook.stetho.common.LogUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.R
import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.service.community.IShareFinancialTagImageService
import com.finance.oneaset.service.community.IShareImageService
import org.json.JSONException
import org.json.JSONObject

/**
 * 处理WebView分享相关的辅助类
 */
class WebViewShareHelper {

    companion object {
        /**
         * Only the first array element is read. A null or empty array gives null, and so does text
         * that is not valid JSON (after printing the stack trace), so callers fall back to their
         * defaults.
         */
        private fun parseCallbackJson(callBack: Array<String>?): JSONObject? {
            return if (callBack != null && callBack.isNotEmpty()) {
                try {
                    val callbackStr = callBack[0]
                    Logger.logVerbose("callBack>>>$callbackStr")
                    return JSONObject(callbackStr)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

        /**
         * Returns the file path of a product share image chosen by businessType, or "" for an
         * unknown type. getPath passes the body text as title, and the name drawn on the image
         * comes from the payload's "title" key, not "userName".
         */
        private fun createTagShareImage(context: Context, title: String?, url: String, js: Array<String>?): String {
            val shareBg = getStringParam(js, "businessType")
            val userImageUrl = getStringParam(js, "userAvatar")
            val userName = getStringParam(js, "title")
            val content = title
            val contentUrl = url
            val service = ServiceLocator.getService(IShareFinancialTagImageService::class.java)
            // The avatar is loaded before businessType is checked, with me_default_avatar as both
            // fallbacks. It is therefore fetched even when the type falls through to "".
            val userImage = ImageLoader.loadBitmapBlocking(context, userImageUrl, R.drawable.me_default_avatar, R.drawable.me_default_avatar, null)
            when (shareBg) {
                "3" -> {
                    // Type "3" reads showCoupon as a boolean, "rate" as the interest and "period"
                    // as the amount.
                    val showDollar = getBooleanParam(js, "showCoupon")
                    val interest = getStringParam(js, "rate")
                    val amount = getStringParam(js, "period")

                    return service.getShareImageImp().createP2pTagShareFile(
                        context,
                        userImage, content, userName,
                        showDollar, interest,
                        amount, contentUrl
                    )
                }
                "4" -> {
                    val url = getStringParam(js, "productImg")
                    val sellingPoint1 = getStringParam(js, "sellingPoint1")
                    val sellingPoint2 = getStringParam(js, "sellingPoint2")

                    // Type "4" loads a second bitmap from productImg with the same avatar
                    // fallback, and adds two selling points.
                    val productImg = ImageLoader.loadBitmapBlocking(context, url, R.drawable.me_default_avatar, R.drawable.me_default_avatar, null)
                    return service.getShareImageImp().createGoldTagShareFile(
                        context,
                        userImage, content, userName,
                        productImg, contentUrl,
                        sellingPoint1, sellingPoint2
                    )
                }
                "5" -> {
                    // Type "5" puts the period value where the other types put the body text, so
                    // the body is not drawn for funds.
                    val interest = getStringParam(js, "yearIncreases")
                    val aum = getStringParam(js, "aum")
                    val amount = getStringParam(js, "period")
                    val productName = getStringParam(js, "desc")

                    return service.getShareImageImp().createFundTagShareFile(
                        context,
                        userImage, amount, userName,
                        interest, aum,
                        productName, contentUrl
                    )

                }
                "6" -> {
                    // Type "6" uses baseAmount as the price, next to the product image and the
                    // product name from "desc".
                    val price = getStringParam(js, "baseAmount")
                    val productName = getStringParam(js, "desc")
                    val url = getStringParam(js, "productImg")

                    val productImg = ImageLoader.loadBitmapBlocking(context, url, R.drawable.me_default_avatar, R.drawable.me_default_avatar, null)
                    return service.getShareImageImp().createInsuranceTagShareFile(
                        context,
                        userImage, content, userName,
                        productImg, productName,
                        price, contentUrl
                    )

                }
                else -> return ""
            }
        }

        /**
         * 根据js传递过来的数据(businessType、title、userName、body、url)创建分享弹窗
         */
        fun createShareDialog(context: Context, js: Array<String>?): ShareDialog {
            LogUtil.d("createShareDialog")
            // Each getStringParam call parses the JSON again, so this method parses the same
            // string five times.
            val shareBg = getStringParam(js, "businessType")
            val title = getStringParam(js, "title")
            val userName = getStringParam(js, "userName")
            val content = getStringParam(js, "body")
            val url = getStringParam(js, "url")

            val shareBean = ShareDialog.SharedBean().apply {
                this.title = title
                this.text = content
                this.link = url
            }
            // The supplier keeps the raw js array and the context, so the image is built only when
            // getPath runs.
            shareBean.imageSource = ShareImageSupplier(shareBg, js, context, content, title, url, userName)
            return ShareDialog.newInstance(shareBean)

        }

        /**
         * Picks how the share image is made from shareBg. "1" and "2" build a discussion card from
         * contentImage, and any other value is passed on to createTagShareImage.
         */
        class ShareImageSupplier(
            private val shareBg: String,
            private val js: Array<String>?,
            private val context: Context,
            private val content: String,
            private val title: String,
            private val url: String,
            private val userName: String
        ) : ShareDialog.ImagePathProvider {
            override fun getPath(): String {
                when (shareBg) {
                    "1" -> {
                        val imgUrl = getStringParam(js, "contentImage")
                        // default_ring_image and me_default_avatar are the two fallback drawables
                        // for the content picture.
                        val contentImg = ImageLoader.loadBitmapBlocking(context, imgUrl, R.drawable.default_ring_image, R.drawable.me_default_avatar, null)
                        val shareImageService = ServiceLocator.getService(IShareImageService::class.java)
                        // If no IShareImageService is registered, let is skipped and control falls
                        // through to the final return "".
                        shareImageService?.let {
                            return shareImageService.getShareImageImp().createDiscussionShareFile(
                                context,
                                content,
                                title,
                                BitmapDrawable(context.resources, contentImg),
                                url
                            )
                        }
                    }
                    "2" -> {
                        val imgUrl = getStringParam(js, "contentImage")
                        val contentImg = ImageLoader.loadBitmapBlocking(context, imgUrl, R.drawable.default_ring_image, R.drawable.me_default_avatar, null)
                        val shareImageService = ServiceLocator.getService(IShareImageService::class.java)
                        shareImageService?.let {
                            // Type "2" differs from "1" only in its title: the community invite
                            // string formatted with userName.
                            return shareImageService.getShareImageImp().createDiscussionShareFile(
                                context,
                                content,
                                context.getString(R.string.community_invite_message, userName),
                                BitmapDrawable(context.resources, contentImg),
                                url
                            )
                        }
                    }
                    else -> {
                        return createTagShareImage(context, content, url, js)
                    }
                }
                // Reached only when the service lookup returns null for type "1" or "2".
                return ""
            }

        }

        /**
         * For example, callbackName "onShare", eventType "success" and shareAppName "app" give
         * javascript:onShare('success','app'). The values are inserted as they are, inside single
         * quotes.
         */
        fun invokeShareCallback(webView: WebView, callbackName: String, eventType: String, shareAppName: String) {
            val jsStr = StringBuilder()
                .append("javascript:")
                .append(callbackName)
                .append("('").append(eventType)
                .append("','").append(shareAppName)
                .append("')")
                .toString()
            // post queues loadUrl on the WebView's UI thread, so this method can be called from
            // any thread.
            webView.post {
                webView.loadUrl(jsStr)
            }
        }

        /**
         * A missing key, a null array or bad JSON all give "", so callers never get null.
         */
        fun getStringParam(callBack: Array<String>?, param: String?): String {
            val json = parseCallbackJson(callBack)
            return json?.optString(param) ?: ""
        }

        /**
         * Returns false when the key is missing or the payload cannot be parsed.
         */
        fun getBooleanParam(callBack: Array<String>?,param: String?): Boolean {
            val json = parseCallbackJson(callBack)
            return json?.optBoolean(param) ?: false
        }
    }
}
