/*
 * Lists daily fund returns in a RecyclerView, with each row showing a formatted date and a signed
 * income amount and no header or footer rows. updateReturns replaces or extends the private
 * returns list, passes it to the base adapter and redraws all rows. Binding reads each item back
 * from dataList and forwards row taps to the base itemClickListener.
 */
package com.finance.oneaset.fund.holding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.fund.holding.databinding.HoldingItemPropertyEarningsLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundReturnBean
import com.finance.oneaset.view.ItemViewBindingHolder
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class FundReturnAdapter(context: Context?) : BaseRecyclerAdapter<ViewHolder, ViewHolder, ViewHolder>() {

    private val returns = mutableListOf<FundReturnBean>()

    init {
        this.context = context
    }

    /**
     * With clean true, newItems replace the list; with false they are appended, so two rows plus
     * seven new items gives nine. A null newItems only keeps or clears the current list, and a
     * full redraw follows either way.
     */
    fun updateReturns(newItems: List<FundReturnBean>?, clean: Boolean) {
        if (clean) {
            clearReturns()
        }
        newItems?.let {
            returns.addAll(it)
        }
        setDataNoNotify(returns)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the RecyclerView; updateReturns calls it before notifying.
     */
    fun clearReturns() {
        returns.clear()
    }

    /**
     * Sized from the base adapter's dataList, and a null list counts as zero rows.
     */
    override fun getDataCount(): Int = dataList?.size ?: 0

    override fun bindItemViewHolder(
        baseHolder: ViewHolder,
        dataPosition: Int,
    ) {
        // Assumes holders from createItemViewHolder and FundReturnBean items; other types fail
        // these casts with ClassCastException.
        val holder = baseHolder as ItemViewBindingHolder<*>
        val returnBean = dataList[dataPosition] as FundReturnBean
        val binding = holder.binding as HoldingItemPropertyEarningsLayoutBinding
        binding.dateTv.text = FormatUtils.formatDate(returnBean.date)
        binding.dailyReturnsValue.text = FormatUtils.formatRupiahSimpleSigned(returnBean.income, true)
        binding.root.setOnClickListener {
            itemClickListener?.onItemClick(it, returnBean, dataPosition)
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Inflated unattached so that the RecyclerView can add the view itself.
        val binding = HoldingItemPropertyEarningsLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewBindingHolder(binding)
    }

    /**
     * No head or foot rows exist: these hooks return null, zero or do nothing, and every data row
     * shares view type 0.
     */
    override fun createHeadViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder? {
        return null
    }

    override fun bindHeadViewHolder(
        baseHolder: ViewHolder,
        headPosition: Int,
    ) {
    }

    override fun getHeadCount(): Int {
        return 0
    }

    override fun createFootViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder? {
        return null
    }

    override fun bindFootViewHolder(
        baseHolder: ViewHolder,
        footPosition: Int,
    ) {
    }

    override fun refresh() {
    }

    override fun bindItemViewHolderWithPayloads(
        baseHolder: ViewHolder,
        dataPosition: Int,
        payloads: MutableList<Any>?,
    ) {
    }

    override fun getFootCount(): Int {
        return 0
    }

    override fun getDataViewType(dataPosition: Int): Int {
        return 0
    }
}
