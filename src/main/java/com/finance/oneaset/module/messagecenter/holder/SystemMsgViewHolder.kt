/*
 * Shows one system message row in the message center list. bind fills the title, appShowContent
 * and relative push time and sets a click listener. The listener calls onItemClick, which posts a
 * click event for page 2100 before opening the message.
 */
package com.finance.oneaset.module.messagecenter.holder

import android.app.Activity
import android.content.Context
import android.view.View
import com.finance.oneaset.databinding.MsgCenterSystemItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.pushmessage.MessageDispatcher
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import app.loading.ItemAction

/**
 *  系统消息 viewHolder
 */
class SystemMsgViewHolder(val viewBinding: MsgCenterSystemItemBinding) :
    ComponentHolder<MessageDetailBean.MessageDetailContent, MsgCenterSystemItemBinding>(
        viewBinding
    ) {

    /**
     * Opens a tapped system message. The context must be an Activity, because both branches cast
     * it before calling MessageDispatcher.
     */
    private fun onItemClick(
        content: MessageDetailBean.MessageDetailContent,
        context: Context,
        view: View
    ) {
        SensorsDataPoster.newBuilderWithPageId(2100)
            .clickEvent()
            .setElementId("0001")
            .setMessageType(content.messageType.toString())
            .post()
        // A newsType of 4 opens the message by id and messageType through openMessageWithCallback
        // with the flag false and no callback. Every other newsType sends the full content to
        // showMessageDetail, tagged as coming from MESSAGE_CENTER.
        if (content.newsType.toInt() == 4) {
            MessageDispatcher.openMessageWithCallback(
                context as Activity,
                content.id,
                content.messageType,
                false,
                null
            )
        } else {
            MessageDispatcher.showMessageDetail(
                context as Activity,
                content,
                MessageDispatcher.MessageFrom.MESSAGE_CENTER
            )
        }
    }

    override fun bind(
        context: Context,
        action: ItemAction,
        position: Int,
        content: MessageDetailBean.MessageDetailContent?
    ) {
        // A null item leaves the row as it was. Otherwise the listener is set again, capturing
        // this item and context.
        content?.let {
            viewBinding.timeText.text = it.title
            viewBinding.titleText.text = it.appShowContent
            viewBinding.contentText.text =
                FormatUtils.formatTimeAgo(context, it.pushTime)
            viewBinding.root.setOnClickListener { view ->
                onItemClick(content, context, view)
            }
        }
    }

}
