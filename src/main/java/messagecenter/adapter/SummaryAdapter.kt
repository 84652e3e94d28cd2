/*
 * Adapter delegate that builds MessageCenterSummaryHolder rows from an inflated summary item
 * layout for MessageSummaryBean items.
 */
package messagecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.AdapterDelegate
import com.finance.oneaset.databinding.MessageCenterSummaryItemLayoutBinding
import com.finance.oneaset.entity.MessageSummaryBean
import com.finance.oneaset.module.messagecenter.holder.MessageCenterSummaryHolder

class SummaryAdapter(viewType: Int) : AdapterDelegate<MessageSummaryBean>(viewType) {
    override fun onCreateViewHolder(context: Context?, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = MessageCenterSummaryItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return MessageCenterSummaryHolder(itemView)
    }

    /**
     * Returns true for every item, including null and items of other classes, without inspecting
     * it, unlike the message-type delegates.
     */
    override fun isForItem(item: Any?): Boolean = true
}
