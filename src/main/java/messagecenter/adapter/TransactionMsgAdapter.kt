/*
 * Adapter delegate for transaction messages: it claims message-detail items whose messageType
 * equals MSG_TYPE_TRANSACTION and wraps a freshly inflated MsgCenterTransactionItemBinding in a
 * TransactionMsgViewHolder.
 */
package messagecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import com.finance.oneaset.databinding.MsgCenterTransactionItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.holder.TransactionMsgViewHolder

class TransactionMsgAdapter(viewType: Int) : AdapterDelegate<MessageDetailBean.MessageDetailContent>(viewType) {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = MsgCenterTransactionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TransactionMsgViewHolder(itemView)
    }

    /**
     * The as? cast makes null and items of other classes compare as null instead of raising a
     * ClassCastException.
     */
    override fun isForItem(item: Any?): Boolean =
        (item as? MessageDetailBean.MessageDetailContent)?.messageType == MessageSummaryBean.MSG_TYPE_TRANSACTION
}
