/*
 * Shows one fund-movement message row with an icon, title, appShowContent and relative push time,
 * and opens the message when the row is tapped. bind loads the icon and fills the texts, then sets
 * a listener that calls onItemClick. onItemClick reports the tap for page 2100 and then branches
 * on newsType.
 */
package com.finance.oneaset.module.messagecenter.holder

import android.app.Activity
import android.content.Context
import android.view.View
import com.finance.oneaset.R
import com.finance.oneaset.databinding.MsgCenterTransactionItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.pushmessage.MessageDispatcher
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import app.loading.ItemAction
import app.common.ImageLoader

/**
 *  资金动态 viewHolder
 */
class TransactionMsgViewHolder(val viewBinding: MsgCenterTransactionItemBinding) :
    ComponentHolder<MessageDetailBean.MessageDetailContent, MsgCenterTransactionItemBinding>(
        viewBinding
    ) {

    private fun onItemClick(
        content: MessageDetailBean.MessageDetailContent,
        context: Context,
        view: View
    ){
        SensorsDataPoster.newBuilderWithPageId(2100)
            .clickEvent()
            .setElementId("0001")
            .setMessageType(content.messageType.toString())
            .post()
        // A newsType of 4 goes to openMessageWithCallback with only the id and messageType. Any
        // other value gives showMessageDetail the whole content. The context is cast to Activity
        // in both paths, so bind must be given an Activity.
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
        // This holder is the only detail holder that loads a per-message image. It reads
        // content.url and uses ic_active as the fallback drawable, and a null item binds nothing.
        content?.let {
            ImageLoader.load(context, viewBinding.icon, content.url, R.drawable.ic_active)
            viewBinding.timeText.text = content.title
            viewBinding.titleText.text = content.appShowContent
            viewBinding.contentText.text =
                FormatUtils.formatTimeAgo(context, content.pushTime)

            viewBinding.root.setOnClickListener { view ->
                onItemClick(content, context, view)
            }
        }
    }

}
