/*
 * Binds topic discussion posts into recycler rows: an author header with an optional featured tag,
 * rich-text content, an image set, share, comment and praise counts, and action buttons. Header
 * and product-span clicks post Sensors analytics events. The header click also opens the author's
 * page. The count and more-action clicks go to the TopicDiscussCallback held in listener. The host
 * sets listener through setDiscussCallback, and clicks read it when they happen, so it may be set
 * after rows are bound. Tapping the praise count shows a self-dismissing animation popup driven by
 * a PraiseTaskProcessor, whose sendPraise override reports retryCount through onDiscussLiked.
 */
package com.finance.oneaset.community.topic.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.community.base.praise.PraiseTaskProcessor
import com.finance.oneaset.community.base.view.HeadInfoView
import com.finance.oneaset.community.topic.R
import com.finance.oneaset.community.topic.databinding.TopicItemTopicDiscussionLayoutBinding
import com.finance.oneaset.community.topic.databinding.TopicPraiseAnimLayoutBinding
import com.finance.oneaset.community.topic.entity.TopicDetailBean
import com.finance.oneaset.community.topic.entity.TopicDiscussBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.CommunityPersonalPageRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.RoundedBackgroundSpan
import com.finance.template.widget.simplerecycler.SimpleRecyclerAdapter
import app.helper.CountFormatter
import app.common.CustomPopup
import callback.PraiseResult
import richtext.ContentSpanParser
import richtext.ProductSpan
import app.session.UserHelper
import topic.TopicDiscussCallback

/**
 * The topicId of topicDetailBean tags every analytics event, and its topicName goes into the share
 * callback for every row.
 */
class TopicDetailDiscussionAdapter(context: Context, val topicDetailBean: TopicDetailBean) :
    SimpleRecyclerAdapter<TopicDiscussBean>(context) {
    /**
     * This is a constant false, so every analytics event built here sends flag type "2".
     */
    val isFlagged = false
    /**
     * Readable from outside but assigned only through setDiscussCallback.
     */
    var listener: TopicDiscussCallback? = null
        private set

    /**
     * Inflates with attachToParent false because the recycler attaches the row itself; bindItem
     * casts the result back to this binding type.
     */
    override fun createBinding(
        context: Context?,
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return TopicItemTopicDiscussionLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * Schedules a task on the row's processor and plays praise.json in a non-touchable popup built
     * with the inflated layout as its anchor view. The label ends up showing processor.retryCount
     * as read after scheduleTask. The caller positions and shows the returned popup.
     */
    private fun createPraisePopup(processor: PraiseTaskProcessor): CustomPopup {
        val binding = TopicPraiseAnimLayoutBinding.inflate(LayoutInflater.from(context))
        processor.scheduleTask()
        binding.praiseAnimator.setAnimation("praise.json")
        binding.praiseAnimator.playAnimation()
        binding.applauseAnimateTv.text = (processor.retryCount + 1).toString()
        val popup = CustomPopup.Builder(context)
            .setAnchorView(binding.root).setTouchable(false)
            .setOutsideTouchable(false).create()
        // Limits playback to frames 0 to 25, so the end callback fires after that range and
        // DismissOnAnimationEnd closes the popup.
        binding.praiseAnimator.setMinAndMaxFrame(0, 25)
        binding.praiseAnimator.addAnimatorListener(DismissOnAnimationEnd(popup))
        binding.applauseAnimateTv.text = processor.retryCount.toString()
        return popup
    }

    override fun bindItem(
        binding: ViewBinding,
        position: Int,
        bean: TopicDiscussBean?
    ) {
        val binding = binding as TopicItemTopicDiscussionLayoutBinding
        if (bean == null) return
        val option = HeadInfoView.HeadOption()
        option.type = 3
        // Only items with recommendStatus 1 get the featured tag appended after the name as a
        // rounded, outlined label; other items show the plain user name.
        if (bean.recommendStatus == 1) {
            val username = SpannableStringBuilder(bean.userName)
            val span = RoundedBackgroundSpan()
            val text = context.getString(R.string.topic_discussion_featured_tag)
            span.setTextSize(DensityUtil.dp2px(context, 11f).toFloat())
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_color_17bfbf
                    )
                )
                .setStrokeWidth(DensityUtil.dp2px(context, .5f))
                .setStyle(Paint.Style.STROKE)
                .setTypeface(Typeface.DEFAULT)
                .setRadius(DensityUtil.dp2px(context,2f).toFloat())
                .setBgColor(ContextCompat.getColor(context, R.color.common_color_17bfbf))
                .setBgLeftMargin(DensityUtil.dp2px(context,4f))
                .setTextEndPadding(DensityUtil.dp2px(context,6f))
                .setTextStartX(DensityUtil.dp2px(context,6f))
                .setBgHeight(DensityUtil.dp2px(context, 14f))
            // The span starts where the name ends and covers only the tag; a 5-character name with
            // a 4-character tag spans indices 5 to 9. userName must be non-null here, or the !!
            // throws.
            username.append(text)
                .setSpan(
                    span,
                    bean.userName!!.length,
                    bean.userName!!.length + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            option.title = username
        } else {
            option.title = bean.userName
        }
        option.headUrl = bean.avatar
        // KOL authors pass -2 to the header in place of their vipLevel.
        option.level = if (bean.isKol) -2 else bean.vipLevel
        option.official = bean.isOfficial
        // The header click does nothing unless the current user's enterCommunity is true. In that
        // case it posts click event 0036 and opens the author's personal page by uid.
        binding.headInfoView.setOnClickListener {
            //scrm跳转埋点
            if (UserHelper.getUserBean()?.enterCommunity == true) {
                SensorsDataPoster.newBuilderWithPageId(7010)
                    .asClick()
                    .setElementId("0036")
                    .setFlagType(if (isFlagged)"1" else "2")
                    .setDiscussId(bean.discussId)
                    .setTopicId(topicDetailBean.topicId)
                    .setUserId(bean.uid)
                    .post()
                CommunityPersonalPageRouterUtil.launchCommunityPersonalPageActivity(
                    context,
                    bean.uid
                )
            }
        }
        binding.headInfoView.setOption(option)
        val des = ContentSpanParser().parse(bean.content)
        binding.topicContent.text = des
        // Only ProductSpan clicks are handled, and only by posting analytics event 0020; other
        // span types fall through the when.
        binding.topicContent.setOnDataBindingSpanClickListener { clickedSpan, labelId, title, isClickText ->
            when(clickedSpan){
                is ProductSpan -> {
                    val info = clickedSpan.productInfo
                    //scrm跳转埋点
                    SensorsDataPoster.newBuilderWithPageId(7010)
                        .asClick()
                        .setElementId("0020")
                        .setFlagType(if (isFlagged)"1" else "2")
                        .setDiscussId(bean.discussId)
                        .setUserId(bean.uid)
                        .setTopicId(topicDetailBean.topicId)
                        .post()
                }
            }
        }
        // A null or empty imageList hides the picture set; otherwise the set is filled before it
        // is shown.
        if (bean.imageList == null || bean.imageList!!.isEmpty()) {
            binding.pictureSetView.visibility=View.GONE
        } else {
            binding.pictureSetView.setImages(bean.imageList)
            binding.pictureSetView.visibility=View.VISIBLE
        }
        // Counts are widened to Long for CountFormatter.
        binding.shareCount.text = CountFormatter.formatLongCount(bean.shareCount.toLong())
        binding.commentCount.text = CountFormatter.formatLongCount(bean.commentCount.toLong())
        binding.promotionCount.text = CountFormatter.formatLongCount(bean.praiseCount.toLong())
        // The more-action button shows only for users with enterCommunity true, the same gate as
        // the header click.
        if (UserHelper.getUserBean()?.enterCommunity == true) {
            binding.moreAction.visibility=View.VISIBLE
        }else{
            binding.moreAction.visibility=View.GONE
        }
        val discussId = bean.discussId
        // Action listeners, the praise processor and the praise icon are set only when discussId
        // is non-null. The lambdas capture this smart-cast local, so the callbacks receive a
        // non-null id.
        if (discussId != null) {
            // Forwards to onDiscussReplied with the author uid; the click does nothing while no
            // callback is set.
            binding.moreAction.setOnClickListener {
                listener?.onDiscussReplied(
                    position,
                    bean,
                    bean.uid
                )
            }
            // Builds a page URL through ApiHelper with the discussion id as the id parameter. It
            // passes that URL to onDiscussReported along with the topic name, the parsed content
            // truncated by StringFormatUtils to 200, and a thumbnail.
            binding.shareCount.setOnClickListener {
                val param: MutableMap<String, Any?> = HashMap()
                param["id"] = bean.discussId.toString()
                val topicIdStr = 8.toString()
                val url = ApiHelper.getInstance()
                    .buildAdjustPageUrl(topicIdStr, param)
                // The thumbnail is the first image when images exist, otherwise the author's
                // avatar.
                val avatar = if (bean.imageList.isNullOrEmpty()) bean.avatar else bean.imageList!![0]
                listener?.onDiscussReported(
                    position,
                    discussId,
                    topicDetailBean.topicName,
                    StringFormatUtils.truncate(des.toString(), 200),
                    bean.userName,
                    bean.uid,
                    avatar,
                    url.toString()
                )
            }
            // A click on the comment count forwards to onDiscussDeleted.
            binding.commentCount.setOnClickListener {
                listener?.onDiscussDeleted(position, discussId, bean.uid)
            }
            // A new processor is created on each bind and needs context to be a LifecycleOwner,
            // otherwise the cast throws. sendPraise reports the current retryCount through
            // onDiscussLiked, then resets it to 0.
            val processor =
                object : PraiseTaskProcessor(context as LifecycleOwner, discussId) {
                    override fun sendPraise(result: PraiseResult?) {
                        listener?.onDiscussLiked(
                            position,
                            discussId,
                            retryCount,
                            bean.uid
                        )
                        retryCount = 0
                    }
                }
            binding.promotionCount.setOnClickListener {
                val popup = createPraisePopup(processor)
                // Shifts the popup left by half of 110dp minus 20dp, and up by 95dp, from its
                // drop-down spot under the count. At density 2, xOff = 220/2 − 40 = 70px and yOff
                // = 190px.
                val xOff: Int = DensityUtil.dp2px(context, 110f) / 2 - DensityUtil.dp2px(context, 20f)
                val yOff: Int = DensityUtil.dp2px(context, 95f)
                popup.showAsDropDown(binding.promotionCount, -xOff, -yOff)
            }
            // A praiseStatus of 20 selects the pressed icon and any other value selects the normal
            // one. The icon is drawn on the left at its intrinsic size.
            val drawable = ContextCompat.getDrawable(context,
                if (bean.praiseStatus == 20) R.drawable.topic_ic_promotion_pressed else R.drawable.topic_ic_promotion_normal
            )
            binding.promotionCount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
    /**
     * This is the only setter for listener, and passing null stops all row callbacks. Clicks read
     * listener when they happen, so rows bound earlier also use the new callback.
     */
    fun setDiscussCallback(callback: TopicDiscussCallback?) {
        listener = callback
    }

    /**
     * Dismisses the praise popup when its animation ends or is cancelled, so the popup closes
     * together with the animation.
     */
    private class DismissOnAnimationEnd(private val popup: CustomPopup) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            popup.dismiss()
        }

        override fun onAnimationEnd(animation: Animator) {
            popup.dismiss()
        }
    }
}
