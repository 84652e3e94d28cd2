/*
 * Adapter delegate for information messages: it claims message-detail items whose messageType
 * equals MSG_TYPE_INFORMATION and wraps a freshly inflated MsgCenterInformationItemBinding in an
 * InformationMsgViewHolder.
 */
package messagecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import com.finance.oneaset.databinding.MsgCenterInformationItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.holder.InformationMsgViewHolder

class InformationMsgAdapter(viewType: Int) : AdapterDelegate<MessageDetailBean.MessageDetailContent>(viewType) {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent supplies layout params, and false leaves adding the view to RecyclerView,
        // which attaches item views itself.
        val itemView = MsgCenterInformationItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return InformationMsgViewHolder(itemView)
    }

    override fun isForItem(item: Any?): Boolean =
        (item as? MessageDetailBean.MessageDetailContent)?.messageType == MessageSummaryBean.MSG_TYPE_INFORMATION
}
