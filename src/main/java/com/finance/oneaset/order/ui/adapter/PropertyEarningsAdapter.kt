/*
 * Lists earnings in a RecyclerView with one row per EarningBean, showing its name, an optional
 * status tip and a signed, coloured total income. updateItems owns the backing list and hands it
 * to the base adapter through setDataNoNotify before a full refresh. bindItemViewHolder then reads
 * rows back from the base class's dataList. There are no headers, footers or extra view types, so
 * every position is an item row. Row taps are forwarded to the base's itemClickListener when one
 * is set.
 */
package com.finance.oneaset.order.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.SpanUtils
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderItemPropertyEarningsLayoutBinding
import com.finance.oneaset.order.entity.EarningBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class PropertyEarningsAdapter(context: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {
    /**
     * Accumulates rows across calls to updateItems and is emptied only when isClear is true.
     */
    private val items = ArrayList<EarningBean>()

    init {
        this.context = context
    }

    private fun clearItems() {
        items.clear()
    }

    /**
     * With isClear false, 10 held rows plus 5 new ones give 15. With isClear true and null datas,
     * the list ends up empty. Either way notifyDataSetChanged redraws every row.
     */
    fun updateItems(datas: List<EarningBean>?, isClear: Boolean) {
        if (isClear){
            clearItems()
        }
        datas?.let { items.addAll(it) }
        setDataNoNotify(items)
        notifyDataSetChanged()
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as ItemViewBindingHolder<OrderItemPropertyEarningsLayoutBinding>
        val earningBean = dataList[position] as EarningBean
        bindingHolder.binding.productNameTv.text = earningBean.name
        // An empty or null status hides the tip view rather than leaving a blank one.
        if (!TextUtils.isEmpty(earningBean.statusFormat)) {
            bindingHolder.binding.tipsTv.visibility = View.VISIBLE
            bindingHolder.binding.tipsTv.text = earningBean.statusFormat
        } else {
            bindingHolder.binding.tipsTv.visibility = View.GONE
        }
        val amount = FormatUtils.formatRupiah(earningBean.totalIncome)
        // A totalIncome of zero or more gets a leading plus and the first colour, and anything
        // below zero gets a minus and the second colour, so 0 shows with a plus.
        SpanUtils.with(bindingHolder.binding.earningsTv)
                .append(if (earningBean.totalIncome >= 0) "+$amount" else "-$amount")
                .setForegroundColor(if (earningBean.totalIncome >= 0) ContextCompat.getColor(context, R.color.common_color_ff1cb395) else ContextCompat.getColor(context, R.color.common_color_ff4d4f))
                .create()
        bindingHolder.binding.root.setOnClickListener { v ->
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, earningBean, position)
            }
        }
    }

    override fun getDataCount(): Int {
        return if (dataList == null) 0 else dataList.size
    }

    override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        val view = LayoutInflater.from(context).inflate(R.layout.order_item_property_earnings_layout, parent, false)
        val binding = OrderItemPropertyEarningsLayoutBinding.bind(view)
        return ItemViewBindingHolder(binding)
    }

    override fun refresh() {

    }

    /**
     * Only one view type exists, so every row is created by createItemViewHolder.
     */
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
}
