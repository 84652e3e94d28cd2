/*
 * Shows order records in a RecyclerView, one records-layout row per order, with no header or
 * footer rows counted. addItems clears or appends to the local items list, hands it to the base
 * adapter with setDataNoNotify and redraws everything, while counting and binding read the base
 * adapter's dataList. Each row is styled by type and status codes, shows a phone line only when a
 * phone is present, and shows a countdown when an expiry is set.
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
import com.finance.oneaset.pt.entity.OrderListBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter
import app.net.support.TimeUtils

/**
 * Function :  订单中心列表
 */
class OrderCenterListAdapter(context: Context?) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    /**
     * Backing list that accumulates across addItems calls until cleared.
     */
    private val items: MutableList<OrderListBean.ContentDTO> = ArrayList()


    /**
     * Returns the list itself, not a copy; changing it does not notify the adapter.
     */
    fun getItems(): MutableList<OrderListBean.ContentDTO> {
        return items
    }

    /**
     * isCleanAllData true replaces the rows, false appends; null values skip the append, but the
     * clear, setDataNoNotify and full redraw still run.
     */
    fun addItems(values: List<OrderListBean.ContentDTO>?, isCleanAllData: Boolean) {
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
     * context is a base-class property that inflation and every color, string and drawable lookup
     * below depend on.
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
     * Counts dataList, not items, and gives 0 while dataList is null.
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

    /**
     * Every binding is cast to the records layout binding, so holders must come from
     * createItemViewHolder; the click listener keeps this bind's item and position.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewBindingHolder<*>
        val item = dataList[position] as OrderListBean.ContentDTO
        // A null or empty phone hides the name line; otherwise the phone is formatted into it.
        if (item.getPhone().isNullOrEmpty()) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).nameText.visibility = View.GONE
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).nameText.visibility = View.VISIBLE
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).nameText.text = context.getString(R.string.pt_trt_receive_from_num, item.getPhone(),)
        }
        // Types 100, 600 and 400 use the ff8b13 text and fffaf0 background; any other type uses
        // 4099f and f5fbff.
        if (item.type == 100   || item.type ==600 || item.type == 400 ) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff8b13))
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.background = ContextCompat.getDrawable(context, R.drawable.pt_shape_bg_fffaf0_radius_2)
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.setTextColor(ContextCompat.getColor(context, R.color.common_color_4099f))
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.background = ContextCompat.getDrawable(context, R.drawable.pt_shape_bg_f5fbff_radius_2)
        }
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dealTypeText.text = item.orderTypeMsg
        // Only status 2000 gets the ff8b13 text color; every other status uses 98a1b3.
        if (item.status == 2000) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.setTextColor(ContextCompat.getColor(context, R.color.common_color_ff8b13))
        } else {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.setTextColor(ContextCompat.getColor(context, R.color.common_color_98a1b3))
        }
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).progressText.text = item.statusMsg
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).productNameText.text = item.title
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).earningsText.text = item.orderNumFormat
        (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).dateText.text = FormatUtils.formatDateTime(item.createTime)
        // An expiredTime of 0 hides the countdown.
        if (item.expiredTime != 0L) {
            (viewHolder.binding as PtTransactionItemRecordsLayoutBinding).countDownText.visibility = View.VISIBLE
            // Computed once per bind and not refreshed: an expiry 5000 ahead of now gives 5000 to
            // format, while a past expiry gives a negative value and shows 00:00:00.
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
     * Payloads are ignored; nothing is rebound here.
     */
    override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<*>?) {

    }

    override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Builds a footer holder even though getFootCount reports 0.
     */
    override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PtTransactionItemFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewBindingHolder(binding)
    }

    /**
     * Inflates the row without attaching it to parent.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: PtTransactionItemRecordsLayoutBinding = PtTransactionItemRecordsLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.pt_transaction_item_records_layout, parent, false))
        return ItemViewBindingHolder(binding)
    }

    /**
     * Clears only the local list, with no notify; addItems notifies after calling it.
     */
    fun clearItems() {
        items.clear()
    }


}
