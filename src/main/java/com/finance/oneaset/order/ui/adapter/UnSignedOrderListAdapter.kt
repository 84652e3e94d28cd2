/*
 * Lists unsigned orders as rows showing the product name, the principal in rupiah and the creation
 * date-time. Row taps are reported to the base adapter's itemClickListener. updateItems keeps its
 * own accumulated list, passes it to the base with setDataNoNotify and refreshes everything.
 * Binding then reads rows back from the base's dataList. Headers and footers are never created,
 * and all rows share view type 0.
 */
package com.finance.oneaset.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderItemUnsignOrderLayoutBinding
import com.finance.oneaset.order.entity.UnSignedBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class UnSignedOrderListAdapter(context: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {
    private val items = ArrayList<UnSignedBean>()

    init {
        this.context = context
    }

    /**
     * Appends to the rows already held unless isClear empties them first. A null list just
     * re-sends the current rows and refreshes.
     */
    fun updateItems(data: List<UnSignedBean>?, isClear: Boolean) {
        if (isClear){
            clearItems()
        }
        data?.let { items.addAll(it) }
        setDataNoNotify(items)
        notifyDataSetChanged()
    }

    override fun getDataCount(): Int {
        // Counts the base's dataList, returning 0 while it is still null.
        return if (dataList == null) 0 else dataList.size
    }

    override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.order_item_unsign_order_layout, parent, false)
        val binding = OrderItemUnsignOrderLayoutBinding.bind(view)
        return ItemViewBindingHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as ItemViewBindingHolder<OrderItemUnsignOrderLayoutBinding>
        val unSignedBean = dataList[position] as UnSignedBean
        bindingHolder.binding.productNameTv.text = unSignedBean.name
        bindingHolder.binding.amountTv.text = FormatUtils.formatRupiah(unSignedBean.principal)
        bindingHolder.binding.dateTv.text = FormatUtils.formatDateTime(unSignedBean.createTime)
        // The listener passes the row's root view together with the bound bean and its position.
        bindingHolder.binding.root.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bindingHolder.binding.root, unSignedBean, position)
            }
        }
    }

    override fun refresh() {

    }

    override fun getDataViewType(position: Int): Int {
        return 0
    }

    override fun getFootCount(): Int {
        return 0
    }

    override fun getHeadCount(): Int {
        return 0
    }

    override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {

    }

    /**
     * Public so callers can empty the held rows, though nothing is notified until updateItems
     * runs.
     */
    fun clearItems() {
        items.clear()
    }
}
