/*
 * Draws a horizontal row of numbered step markers. Each data item is an InsuranceValidateStepBean,
 * and its finish flag plus one shared selected position decide how the marker is drawn. Callers
 * load the list through the base adapter's setData, then call setCurrentStep with a one-based step
 * number. That call rewrites the finish flags of the earlier steps, stores the zero-based selected
 * index and rebinds every row. bindItemViewHolder then draws each row as selected, finished or
 * unfinished and hides the outer connector at each end. The adapter reports no head or foot rows
 * and a single view type.
 */
package com.finance.oneaset.insurance.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.insurance.R
import com.finance.oneaset.insurance.entity.InsuranceValidateStepBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class InsuranceValidateHeadIndexAdapter(mContext: Context) :
    BaseRecyclerAdapter<
            InsuranceValidateHeadIndexAdapter.ViewHolderItem?,
            RecyclerView.ViewHolder?,
            RecyclerView.ViewHolder?>() {

    /**
     * Holds the step's left connector, right connector and number label; each id must exist in the
     * inflated layout or the non-null assertion throws.
     */
    class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {

        private val tvLeft: TextView = view.findViewById<TextView>(R.id.tv_left)!!
        private val tvRight: TextView = view.findViewById<TextView>(R.id.tv_right)!!
        private val ivIndex: TextView = view.findViewById<TextView>(R.id.iv_index)!!

        fun getLeftView(): TextView { return tvLeft }

        fun getRightView(): TextView { return tvRight }

        fun getIndexView(): TextView { return ivIndex }
    }

    /**
     * Zero-based index of the highlighted step; the initial -1 highlights none.
     */
    private var selectedPosition = -1

    init {
        this.context = mContext
    }

    override fun getDataCount(): Int {
        return dataList.size
    }

    public override fun refresh() {}

    public override fun getDataViewType(position: Int): Int {
        return 0
    }

    public override fun createHeadViewHolder(parent: ViewGroup?, viewType: Int): ViewHolderItem? {
        return null
    }

    public override fun bindFootViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {}

    public override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(context).inflate(R.layout.insurance_step_validation_index, parent, false)
        return ViewHolderItem(view)
    }

    public override fun bindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as ViewHolderItem
        // Both connectors are made visible first because a recycled holder may still carry GONE
        // from an end position.
        viewHolder.getLeftView().visibility = View.VISIBLE
        viewHolder.getRightView().visibility = View.VISIBLE
        // The first step has no left connector and the last has no right one, so the row starts
        // and ends on a marker.
        if (position == 0) {
            viewHolder.getLeftView().visibility = View.GONE
        } else if (position == getDataCount() - 1) {
            viewHolder.getRightView().visibility = View.GONE
        }
        val stepBean = dataList[position] as InsuranceValidateStepBean
        // Labels are one-based, so index 0 shows 1.
        viewHolder.getIndexView().text = "${position + 1}"

        // The selected state wins over the finish flag, so the current step never shows the
        // finished check.
        if (selectedPosition == position) { //选中状态
            viewHolder.getIndexView().setBackgroundResource(R.drawable.shape_bg_fff_border_000_oval)
            viewHolder.getIndexView().setTextColor(context.getResources().getColor(R.color.common_000000))
            viewHolder.getLeftView().setBackgroundResource(R.color.common_000000)
            viewHolder.getRightView().setBackgroundResource(R.color.common_000000)
        } else {
            if (stepBean.finish) { //完成状态
                // A finished step shows the check drawable in place of its number.
                viewHolder.getIndexView().text = ""
                viewHolder.getIndexView().setBackgroundResource(R.drawable.insurance_validation_chose)
                viewHolder.getLeftView().setBackgroundResource(R.color.common_000000)
                viewHolder.getRightView().setBackgroundResource(R.color.common_000000)
            } else { //未完成状态
                viewHolder.getIndexView().setTextColor(context.getResources().getColor(R.color.common_color_98a1b3))
                viewHolder.getIndexView().setBackgroundResource(R.drawable.shape_bg_fff_border_dadee5)
                viewHolder.getLeftView().setBackgroundResource(R.color.common_color_dadee5)
                viewHolder.getRightView().setBackgroundResource(R.color.common_color_dadee5)
            }
        }
    }

    public override fun bindHeadViewHolder(item: ViewHolderItem?, position: Int) {}

    public override fun bindItemViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {}

    public override fun createFootViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        return null
    }

    public override fun getFootCount(): Int {
        return 0
    }

    public override fun getHeadCount(): Int {
        return 0
    }

    /**
     * Only clears the flag; indices at or beyond getItemCount() are skipped.
     */
    private fun resetStep(position: Int) {
        if (position < getItemCount()) {
            val insuranceValidateStepBean = dataList[position] as InsuranceValidateStepBean
            insuranceValidateStepBean.finish = false
        }
    }

    /**
     * For a one-based step number, clears the step at index position-1 and marks every earlier
     * index finished.
     */
    private fun resetPrevious(position: Int) {
        val previous: Int = position-1
        resetStep(previous)

        markFinishedUntil(previous - 1)
    }

    // 将从第一步到 position 的步骤全部标记为完成
    private fun markFinishedUntil(position: Int) {
        // A negative end index marks nothing, which is the case when the current step is the
        // first.
        if (position in 0 until itemCount) {
            for (index in 0..position) {
                val insuranceValidateStepBean = dataList[index] as InsuranceValidateStepBean
                insuranceValidateStepBean.finish = true
            }
        }
    }

    /**
     * Example with four steps: setCurrentStep(3) clears index 2, marks 0 and 1 finished and
     * selects index 2, while index 3 keeps its flag. A full rebind is used because flags and
     * selection may change anywhere in the row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentStep(position: Int) {
        resetPrevious(position)

        selectedPosition = position-1

        notifyDataSetChanged()
    }

}
