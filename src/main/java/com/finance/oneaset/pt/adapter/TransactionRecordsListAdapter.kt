/*
 * Shows transaction records in a RecyclerView with the shared records row layout, counting no
 * header or footer rows. addItems clears or appends to the local items list, hands it to the base
 * adapter with setDataNoNotify and redraws all rows, and binding reads the base adapter's
 * dataList. Rows are colored by business type and status, and a countdown appears when the
 * record's isShowExpired flag is set.
 */
package com.finance.oneaset.pt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionItemFooterLayoutBinding
import com.finance.oneaset.pt.databinding.PtTransactionItemRecordsLayoutBinding
import com.finance.oneaset.pt.entity.TransactionRecordBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter
import app.net.support.TimeUtils

class TransactionRecordsListAdapter(context: Context?) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Accumulates records across addItems calls until clearItems runs.
     */
    private val items: MutableList<TransactionRecordBean> = ArrayList()


    /**
     * Returns the list itself, so edits by callers bypass notification.
     */
    fun getItems(): MutableList<TransactionRecordBean> {
        return items
    }

    /**
     * false appends to what is held; a null values list adds nothing, yet setDataNoNotify and
     * notifyDataSetChanged still run.
     */
    fun addItems(values: List<TransactionRecordBean>?, isCleanAllData: Boolean) {
        if (isCleanAllData) {
            clearItems()
        }
        values?.let {
            items.addAll(it)
        }
        setDataNoNotify(items)
        notifyDataSetChanged()
    }

    /**
     * Must be set before any holder is made, since inflation and resource lookups use this
     * base-class context.
     */
    init {
        this.context = context
    }


    override fun refresh() {

    }

    override fun getDataViewType(position: Int): Int {
        return 0
    }

    /**
     * Reads dataList and returns 0 while it is null.
     */
    override fun getDataCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getFootCount(): Int {
        return 0
    }

    override fun getHeadCount(): Int {
        return 0
    }

    override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, headPosition: Int) {

    }

    override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, footPosition: Int) {

    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewBindingHolder<*>
        // position maps straight into dataList because the head count is 0.
        val item = dataList[position] as TransactionRecordBean
        // Only business type 1 gets the ff7d0f text with fffaf0 background; every other type uses
        // 3667ef with f5fbff.
        if (item.businessType == 1) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f))
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.background = ContextCompat.getDrawable(context, R.drawable.pt_shape_bg_fffaf0_radius_2)
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.setTextColor(ContextCompat.getColor(context, R.color.common_color_3667ef))
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.background = ContextCompat.getDrawable(context, R.drawable.pt_shape_bg_f5fbff_radius_2)
        }
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.text = item.typeMsg
        // Status 2000 alone is shown in ff7d0f, others in 98a1b3.
        if (item.status == 2000) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff7d0f))
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.setTextColor(ContextCompat.getColor(context, R.color.common_color_98a1b3))
        }
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.text = item.statusMsg
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).productNameText.text = item.getSubject()
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).earningsText.text = item.getFormatContent()
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dateText.text = FormatUtils.formatDateTime(item.initTime)
        // The countdown is gated by isShowExpired, not by expiredTime being non-zero.
        if (item.isShowExpired) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).countDownText.visibility = View.VISIBLE
            // Worked once at bind time: expiredTime 2000 past now yields 2000 for formatTimeOfDay,
            // and any non-positive result prints 00:00:00; the text stays until rebound.
            val diffTime = item.expiredTime - TimeUtils.now()
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).countDownText.text = if (diffTime > 0) FormatUtils.formatTimeOfDay(diffTime) else "00:00:00"
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).countDownText.visibility = View.GONE
        }
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).root.setOnClickListener { view ->
            itemClickListener?.onItemClick((viewHolder.binding as PtTransactionItemRecordsLayoutBinding).root, item, position)
        }
    }

    /**
     * Ignores payloads entirely.
     */
    override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<*>?) {

    }

    /**
     * Returns null as no header rows are counted.
     */
    override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PtTransactionItemFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewBindingHolder(binding)
    }

    /**
     * Every bound holder must carry this binding type, because bindItemViewHolder casts to it.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PtTransactionItemRecordsLayoutBinding = PtTransactionItemRecordsLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.pt_transaction_item_records_layout, parent, false))
        return ItemViewBindingHolder(binding)
    }

    /**
     * Empties only the local list without notifying.
     */
    fun clearItems() {
        items.clear()
    }


}
