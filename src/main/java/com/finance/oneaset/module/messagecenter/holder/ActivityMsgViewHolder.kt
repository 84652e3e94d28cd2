/*
 * Shows one activity message row in the message center list and opens the message when the row is
 * tapped. bind fills the row from a MessageDetailContent and installs a click listener. The
 * listener calls onItemClick, which posts a click event for page 2100 and only then picks how to
 * open the message.
 */
package com.finance.oneaset.module.messagecenter.holder

import android.app.Activity
import android.content.Context
import android.view.View
import com.finance.oneaset.databinding.MsgCenterActivityItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.pushmessage.MessageDispatcher
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import app.loading.ItemAction

/**
 *  活动消息 viewHolder
 */
class ActivityMsgViewHolder(val viewBinding: MsgCenterActivityItemBinding) :
    ComponentHolder<MessageDetailBean.MessageDetailContent, MsgCenterActivityItemBinding>(
        viewBinding
    ) {

    private fun onItemClick(
        content: MessageDetailBean.MessageDetailContent,
        context: Context,
        view: View
    ) {
        // The event carries both the messageType and the templateKey, so each tap is reported per
        // template.
        SensorsDataPoster.newBuilderWithPageId(2100)
            .clickEvent()
            .setElementId("0001")
            .setMessageType(content.messageType.toString())
            .setTemplateKey(content.templateKey)
            .post()
        // A newsType of 4 opens the message by id and messageType through openMessageWithCallback.
        // Any other value, for example 1, hands the whole content to showMessageDetail. Both
        // branches cast the context to Activity, so bind must receive an Activity.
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
        // A null item binds nothing. The lambda captures this item and context, so rebinding a
        // recycled holder replaces the listener with one for the new item.
        content?.let {
            viewBinding.timeText.text = it.title
            viewBinding.contentText.text =
                FormatUtils.formatTimeAgo(context, it.pushTime)
            viewBinding.titleText.text = it.appShowContent
            viewBinding.root.setOnClickListener { view ->
                onItemClick(content, context, view)
            }
        }
    }

}
