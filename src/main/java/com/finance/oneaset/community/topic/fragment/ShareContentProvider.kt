/*
 * Gives the share dialog an image path only when asked for one, building it through ShareHelper
 * from the cover drawable, gradient, topic name and link held since the share click.
 */
package com.finance.oneaset.community.topic.fragment

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.finance.oneaset.common.share.ShareDialog
import com.finance.oneaset.community.topic.entity.TopicSummaryBean

import share.ShareHelper

class ShareContentProvider(
    private val fragment: CmtTopicSummaryFragment,
    private val resource: Drawable?,
    private val gradientDrawable: GradientDrawable?,
    private val topicSummaryBean: TopicSummaryBean,
    private val link: String
) : ShareDialog.ImagePathProvider {
    override fun getPath(): String {
        // requireContext throws if the fragment has been detached by the time the dialog asks for
        // the path.
        return ShareHelper.buildSharePath(
            fragment.requireContext(), resource,
            gradientDrawable, topicSummaryBean.name, link
        )
    }
}
