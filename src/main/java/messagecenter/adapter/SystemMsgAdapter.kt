/*
 * Adapter delegate for system messages: it claims message-detail items whose messageType equals
 * MSG_TYPE_SYSTEM and wraps a freshly inflated MsgCenterSystemItemBinding in a
 * SystemMsgViewHolder.
 */
package messagecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import com.finance.oneaset.databinding.MsgCenterSystemItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.holder.SystemMsgViewHolder

class SystemMsgAdapter(viewType: Int) : AdapterDelegate<MessageDetailBean.MessageDetailContent>(viewType) {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: MsgCenterSystemItemBinding =
            MsgCenterSystemItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SystemMsgViewHolder(itemView)
    }

    /**
     * The as? cast turns null or an object of another class into null, so such items are compared
     * rather than throwing.
     */
    override fun isForItem(item: Any?): Boolean =
        (item as? MessageDetailBean.MessageDetailContent)?.messageType == MessageSummaryBean.MSG_TYPE_SYSTEM
}
