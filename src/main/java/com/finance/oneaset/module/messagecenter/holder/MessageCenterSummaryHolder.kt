/*
 * Binds one summary row per message type on the message center's first page: icon, unread badge,
 * type name, last title and short relative time. Tapping the row reports the click, clears the
 * unread count on the shared bean and asks the list to redraw that position. It then opens
 * MessageCenterSecondPageActivity for the type.
 */
package com.finance.oneaset.module.messagecenter.holder

import android.content.Context
import android.view.View
import com.finance.oneaset.R
import com.finance.oneaset.databinding.MessageCenterSummaryItemLayoutBinding
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.module.messagecenter.MessageCenterSecondPageActivity
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import app.loading.ItemAction
import app.common.ImageLoader

/**
 * 消息中心概要布局 holder
 */
class MessageCenterSummaryHolder(val viewBinding: MessageCenterSummaryItemLayoutBinding) :
    ComponentHolder<MessageSummaryBean, MessageCenterSummaryItemLayoutBinding>(viewBinding) {

    override fun bind(
        context: Context,
        action: ItemAction,
        position: Int,
        bean: MessageSummaryBean?
    ) {
        bean?.let {
            ImageLoader.load(context, viewBinding.icon, it.url, R.drawable.ic_default_frame_2)
            // The badge is shown only for a positive count and is capped in text. For example, 7
            // shows "7", 150 shows "99+", and 0 or a negative count hides the badge completely.
            if (it.unReadNewsCount > 0) {
                viewBinding.countText.visibility = View.VISIBLE
                val text = if (it.unReadNewsCount > 99) "99+" else it.unReadNewsCount.toString()
                viewBinding.countText.text = text
            } else {
                viewBinding.countText.visibility = View.GONE
            }
            viewBinding.contentText.text = it.messageTypeName
            viewBinding.titleText.text = it.lastNewsTitle.toString()
            viewBinding.timeText.text =
                FormatUtils.formatTimeAgoShort(
                    context,
                    it.pushTime
                )
            viewBinding.root.setOnClickListener {
                SensorsDataPoster.newBuilderWithPageId(1023)
                    .clickEvent()
                    .setElementId("0006")
                    .setMessageType(bean.messageType.toString())
                    .post()
                // The count is zeroed on the bean before onPositionChanged, so the redraw of this
                // position runs bind again and hides the badge. The launch then receives the same
                // messageType and messageTypeName that were bound.
                bean.unReadNewsCount = 0
                action.onPositionChanged(position)
                MessageCenterSecondPageActivity.launch(
                    context,
                    bean.messageType,
                    bean.messageTypeName
                )
            }
        }
    }

}
