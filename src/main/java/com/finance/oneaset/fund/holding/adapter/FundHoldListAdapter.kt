/*
 * Shows one row per fund holding in a RecyclerView, with a single view type and no header or
 * footer rows. updateHoldings fills the adapter's own holdings list, hands it to the base adapter
 * and redraws everything. bindItemViewHolder then reads each row back through dataList and picks
 * one of three layouts: held with orders in progress, not yet held with a pending order, or a
 * plain holding. Amounts are masked while privacyMode is on. Status-tip taps go to
 * onActionListener, and row taps in the first and last layouts go to the base itemClickListener.
 */
package com.finance.oneaset.fund.holding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.fund.holding.R
import com.finance.oneaset.fund.holding.databinding.HoldingItemHoldLayoutBinding
import com.finance.oneaset.fund.holding.entity.FundHoldBean
import com.finance.oneaset.view.ItemViewBindingHolder
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter
import app.common.IncreaseTextUtil

class FundHoldListAdapter(context: Context?) : BaseRecyclerAdapter<ViewHolder, ViewHolder, ViewHolder>() {

    /**
     * Read only during binding, so changing it affects shown rows only when they are bound again,
     * for example after the redraw that updateHoldings triggers.
     */
    var privacyMode: Boolean = false
    var onActionListener: HoldingActionListener? = null

    /**
     * Backing list handed to the base adapter; changes made to it directly are not announced to
     * the RecyclerView.
     */
    val holdings = mutableListOf<FundHoldBean>()

    init {
        this.context = context
    }

    /**
     * Does not notify the RecyclerView; updateHoldings calls it and then notifies after refilling
     * the list.
     */
    fun clearHoldings() {
        holdings.clear()
    }

    /**
     * With clean true the new items replace the list, otherwise they are appended: three rows plus
     * two new items with clean false gives five. A null list with clean true leaves the adapter
     * empty, and every call redraws all rows.
     */
    fun updateHoldings(newItems: List<FundHoldBean>?, clean: Boolean) {
        if (clean) {
            clearHoldings()
        }
        newItems?.let {
            holdings.addAll(it)
        }
        setDataNoNotify(holdings)
        notifyDataSetChanged()
    }

    /**
     * A null view is skipped. When hideValue is true, the privacy_symbol string is shown in place
     * of the formatted amount.
     */
    private fun setAmountText(view: TextView?, raw: CharSequence, hideValue: Boolean) {
        view?.text = if (hideValue) context.getString(R.string.privacy_symbol) else raw
    }

    /**
     * Counts the base adapter's dataList rather than holdings, and gives zero when that list is
     * null.
     */
    override fun getDataCount(): Int = dataList?.size ?: 0

    override fun bindItemViewHolder(
        baseHolder: ViewHolder,
        dataPosition: Int,
    ) {
        // The casts assume holders built by createItemViewHolder and items that are FundHoldBean;
        // anything else throws ClassCastException.
        val holder = baseHolder as ItemViewBindingHolder<*>
        val fundHoldBean = dataList[dataPosition] as FundHoldBean
        val binding = holder.binding as HoldingItemHoldLayoutBinding
        binding.nameTv.text = fundHoldBean.fundName
        // Set on every bind because the pending-order branch overwrites this label, and a recycled
        // view would otherwise keep that text.
        binding.holdingMarketTv.text = context.getString(R.string.holding_holding_market_value)
        setAmountText(binding.holdingMarketValueTv,
            FormatUtils.formatRupiahSigned(fundHoldBean.holdingMktValue, true),
            privacyMode)
        // Reset all four return views and hide the status tip before branching, because a recycled
        // view may come from the pending-order branch that hid them.
        binding.holdingReturnsTv.visibility = View.VISIBLE
        binding.holdingReturnsValueTv.visibility = View.VISIBLE
        binding.holdingReturnsPercentageTv.visibility = View.VISIBLE
        binding.holdingReturnsPercentageValueTv.visibility = View.VISIBLE
        binding.holdingStatusTv.visibility = View.GONE
        // Held (holding 1) with at least one order in progress: returns are shown plus a tip
        // carrying the count, so an inProgressCount of 2 fills the tip string with 2.
        if (fundHoldBean.holding == 1 && fundHoldBean.inProgressCount > 0) {
            binding.holdingReturnsValueTv.visibility = View.VISIBLE
            binding.holdingReturnsPercentageValueTv.visibility = View.VISIBLE
            setAmountText(binding.holdingReturnsValueTv,
                IncreaseTextUtil.formatAmount(context, fundHoldBean.holdingReturns),
                privacyMode)
            setAmountText(binding.holdingReturnsPercentageValueTv,
                IncreaseTextUtil.formatPercent(context, fundHoldBean.holdingReturnsPercentage),
                privacyMode)
            binding.holdingStatusTv.visibility = View.VISIBLE
            binding.holdingStatusTv.text = context.getString(R.string.holding_in_processing_tip, fundHoldBean.inProgressCount)
            binding.holdingStatusTv.setOnClickListener {
                onActionListener?.onProcessingTipClick(dataPosition, fundHoldBean.fundId)
            }
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(it, fundHoldBean, dataPosition)
            }
        } else if (fundHoldBean.holding == 0 && fundHoldBean.orderAmount > 0.00) {
            binding.holdingMarketTv.text = context.getString(R.string.holding_buying_amount)
            setAmountText(binding.holdingMarketValueTv,
                FormatUtils.formatRupiahSigned(fundHoldBean.orderAmount, true),
                privacyMode)
            binding.holdingReturnsTv.visibility = View.GONE
            binding.holdingReturnsValueTv.visibility = View.GONE
            binding.holdingReturnsPercentageTv.visibility = View.GONE
            binding.holdingReturnsPercentageValueTv.visibility = View.GONE
            binding.holdingStatusTv.visibility = View.VISIBLE
            binding.holdingStatusTv.text = context.getString(R.string.holding_under_confirm_tip)
            binding.holdingStatusTv.setOnClickListener {
                onActionListener?.onConfirmTipClick(dataPosition, fundHoldBean.fundId)
            }
            binding.root.setOnClickListener {
                if (itemClickListener != null) {
                    onActionListener?.onConfirmTipClick(dataPosition, fundHoldBean.orderId)
                }
            }
        } else {
            // Every other case, including a held fund with no orders in progress or a holding
            // value other than 0 and 1, gets a plain row with returns and no tip.
            binding.holdingStatusTv.visibility = View.GONE
            binding.holdingReturnsValueTv.visibility = View.VISIBLE
            binding.holdingReturnsPercentageValueTv.visibility = View.VISIBLE
            setAmountText(binding.holdingReturnsValueTv,
                IncreaseTextUtil.formatAmount(context, fundHoldBean.holdingReturns),
                privacyMode)
            setAmountText(binding.holdingReturnsPercentageValueTv,
                IncreaseTextUtil.formatPercent(context, fundHoldBean.holdingReturnsPercentage),
                privacyMode)
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(it, fundHoldBean, dataPosition)
            }
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Inflated with attachToRoot false so that the RecyclerView attaches the view itself.
        val rootView = LayoutInflater.from(context).inflate(R.layout.holding_item_hold_layout, parent, false)
        return ItemViewBindingHolder(HoldingItemHoldLayoutBinding.bind(rootView))
    }

    /**
     * Callbacks for taps on a row's status tip; the position passed is the data position captured
     * at bind time.
     */
    interface HoldingActionListener {
        fun onConfirmTipClick(position: Int, fundId: String)

        fun onProcessingTipClick(position: Int, fundId: String)
    }

    /**
     * The header, footer, refresh and payload hooks here return null, zero or nothing, so this
     * adapter never produces head or foot rows.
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

    /**
     * Every data row uses the same view type.
     */
    override fun getDataViewType(dataPosition: Int): Int {
        return 0
    }
}
