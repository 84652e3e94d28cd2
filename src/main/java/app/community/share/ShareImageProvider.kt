/*
 * Implements IShareImage by passing each call and all its arguments unchanged to the matching
 * ShareHelper factory, then returning the path string that factory gives back.
 */
package app.community.share

import android.content.Context
import android.graphics.drawable.Drawable
import com.finance.oneaset.service.community.IShareImage
import share.ShareHelper

class ShareImageProvider : IShareImage {

    override fun createDiscussionShareFile(
        context: Context,
        notes: String?,
        userName: String?,
        drawable: Drawable?,
        qrcodeUrl: String?
    ): String? {
        // Null notes, user name, drawable or QR code URL reach ShareHelper without any check here.
        return ShareHelper.createDiscussionFile(context, notes, userName, drawable, qrcodeUrl)
    }

    override fun createTopicShareFile(context: Context, name: String?, url: String?): String? {
        return ShareHelper.createTopicFile(context, name, url)
    }
}
