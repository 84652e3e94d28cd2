/*
 * Adapter delegate for activity messages: it claims message-detail items whose messageType equals
 * MSG_TYPE_ACTIVITY and gives each one an ActivityMsgViewHolder over a freshly inflated item
 * binding.
 */
package messagecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import com.finance.oneaset.databinding.MsgCenterActivityItemBinding
import com.finance.oneaset.entity.MessageDetailBean
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.holder.ActivityMsgViewHolder

class ActivityMsgAdapter(viewType: Int) : AdapterDelegate<MessageDetailBean.MessageDetailContent>(viewType) {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup): RecyclerView.ViewHolder = ActivityMsgViewHolder(
            MsgCenterActivityItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * A null item or one of another class becomes null through the as? cast, so it is compared
     * instead of causing a ClassCastException.
     */
    override fun isForItem(item: Any?): Boolean =
        (item as? MessageDetailBean.MessageDetailContent)?.messageType == MessageSummaryBean.MSG_TYPE_ACTIVITY
}
