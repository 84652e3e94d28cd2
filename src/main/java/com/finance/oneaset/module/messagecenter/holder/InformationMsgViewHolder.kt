/*
 * Shows one information message row in the message center and opens it on tap. bind writes the
 * title, appShowContent and relative push time into the row and sets a click listener. The
 * listener calls onItemClick, which reports the tap and then opens the message.
 */
package com.finance.oneaset.module.messagecenter.holder

import android.app.Activity
import android.content.Context
import android.view.View
import com.finance.oneaset.databinding.MsgCenterInformationItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.pushmessage.MessageDispatcher
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import app.loading.ItemAction

/**
 * 消息中心资讯类型消息
 */
class InformationMsgViewHolder(val viewBinding: MsgCenterInformationItemBinding) :
    ComponentHolder<MessageDetailBean.MessageDetailContent, MsgCenterInformationItemBinding>(
        viewBinding
    ) {

    private fun onItemClick(
        content: MessageDetailBean.MessageDetailContent,
        context: Context,
        view: View
    ) {
        // Unlike the other detail holders, this event sends no templateKey and has only the page
        // id, element id and messageType.
        SensorsDataPoster.newBuilderWithPageId(2100)
            .clickEvent()
            .setElementId("0001")
            .setMessageType(content.messageType.toString())
            .post()
        // Here the branch reads content.type rather than newsType. A type of 4 opens the message
        // by id through openMessageWithCallback, and every other value passes the full content to
        // showMessageDetail. The context must be an Activity, because both calls cast it.
        if (content.type.toInt() == 4) {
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
        bean: MessageDetailBean.MessageDetailContent?
    ) {
        // Nothing is bound for a null item. Each bind replaces the root click listener, so a tap
        // always acts on the item bound last.
        bean?.let {
            viewBinding.timeText.text = it.title
            viewBinding.titleText.text = it.appShowContent
            viewBinding.contentText.text =
                FormatUtils.formatTimeAgo(context, it.pushTime)
            viewBinding.root.setOnClickListener { view ->
                onItemClick(bean, context, view)
            }
        }
    }

}
