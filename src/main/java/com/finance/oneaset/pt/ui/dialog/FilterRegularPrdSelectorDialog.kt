/*
 * Shows a bottom sheet that lists the transaction types linked to one product type and reports the
 * type the user taps. newInstance packs a RecordsFilterBean and the current type id into the
 * arguments. onViewCreated reads them back, and populateList builds the rows: a leading "all" row
 * with typeGroup 0, then the matching types, with the current selection marked. Tapping a row
 * calls OnFilterCommitListener with filterType and the row's typeGroup, then dismisses the dialog.
 * FilterRegularAdapter draws TransactionTypeItem rows with a check icon and forwards row taps to
 * its item click listener.
 */
package com.finance.oneaset.pt.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.finance.oneaset.Logger
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.adapter.ItemViewBindingHolder
import com.finance.oneaset.pt.databinding.PtTransactionDialogFilterRegularPrdSelectorBinding
import com.finance.oneaset.pt.databinding.PtTransactionDialogRegularPrdFilterBinding
import com.finance.oneaset.pt.entity.RecordsFilterBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class FilterRegularPrdSelectorDialog : DialogFragment() {

    /**
     * Assigned in onViewCreated only when arguments exist, yet populateList reads it, so the
     * dialog has to be created through newInstance.
     */
    private lateinit var filterRelation: RecordsFilterBean
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private lateinit var binding: PtTransactionDialogFilterRegularPrdSelectorBinding

    /**
     * Holds the transactionTypeRelation list of the product type that populateList matched.
     */
    private var selectedTypeIds: ArrayList<Int>? = null
    /**
     * The typeGroup currently applied by the caller, where 0 matches the "all" row.
     */
    private var selectedTransactionType = 0
    /**
     * Never reassigned here, so every commit reports filterType 1.
     */
    private var filterType = 1

    companion object {
        fun newInstance(filterRelation: RecordsFilterBean, selectedTransactionType: Int): FilterRegularPrdSelectorDialog {
            val dialog = FilterRegularPrdSelectorDialog()
            val b = Bundle()
            b.putSerializable("filter_relation", filterRelation)
            // The Int is stored boxed through putSerializable, and onViewCreated can still read it
            // back with getInt.
            b.putSerializable("selectedTransactionType", selectedTransactionType)
            dialog.arguments = b
            return dialog
        }

    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    private var filterCommitListener: OnFilterCommitListener? = null
    fun setOnFilterCommitListener(listener: OnFilterCommitListener) {
        filterCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var window: Window?
        Logger.logVerbose("onCreateView")
        val dialog = dialog
        // The window is set up in onCreateView because requestFeature has to run before the
        // dialog's content is set, which DialogFragment does only after this method returns.
        window = dialog!!.window
        // A transparent background lets only the inflated layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setWindowAnimations(R.style.pt_BottomInOutAnimation)
        // Zero decor padding together with MATCH_PARENT width lets the sheet span the full screen
        // width, and bottom gravity anchors it to the screen's lower edge.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //全屏
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        binding = PtTransactionDialogFilterRegularPrdSelectorBinding.inflate(inflater)
        binding.closeIv.setOnClickListener { view: View ->
            onCancelClick(this, view)
        }
        return binding.root
    }

    private fun onCancelClick(dialog: FilterRegularPrdSelectorDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Runs the base dismissal first, then notifies the optional external listener with the same
     * DialogInterface.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = arguments
        if (b != null) {
            filterRelation = b.getSerializable("filter_relation") as RecordsFilterBean
            selectedTransactionType = b.getInt("selectedTransactionType", 0)
        }
        // Always called with typeSelectable true, so the list is always built.
        populateList(selectedTransactionType, true)
    }

    private fun populateList(selectedTransactionType: Int, typeSelectable: Boolean) {
        if (typeSelectable) {
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.typeContentRl.layoutManager = linearLayoutManager
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_eff2f7)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(divider!!)
            binding.typeContentRl.addItemDecoration(dividerItemDecoration)

            val adapter = FilterRegularAdapter(requireContext())
            val items = ArrayList<TransactionTypeItem>()
            // Set to true once the caller's current type is found among the listed rows, and then
            // decides that the "all" row stays unchecked.
            var typeHasDeleted = false
            // productType must be non-null here, or the !! throws.
            if (filterRelation.productType?.size!! > 0) {
                //所有类型
                for (type in filterRelation.productType!!) {
                    // Only the first product type with systemGroup 1 is used, since the break
                    // after its inner loops ends the search.
                    if (type?.systemGroup == 1) {
                        selectedTypeIds = type.transactionTypeRelation
                        typeHasDeleted = false
                        //当前类型关联的交易类型
                        for (ttr in selectedTypeIds!!) {
                            //所有交易类型
                            for (tt in filterRelation.transactionType) {
                                // For each related id, only the first transaction type with the
                                // same typeGroup becomes a row. For example, relation [3, 5] with
                                // selection 5 gives rows 3 (unchecked) and 5 (checked), and
                                // typeHasDeleted becomes true.
                                if (ttr != null && ttr == tt.typeGroup) {
                                    val item = TransactionTypeItem()
                                    item.name = tt.name
                                    item.typeGroup = tt.typeGroup
                                    items.add(item)
                                    if (selectedTransactionType == ttr) {
                                        item.selected = true
                                        typeHasDeleted = true
                                        break
                                    }
                                    item.selected = false
                                    break
                                }
                            }

                        }
                        break
                    }
                }
            }
            //全部
            val totalItem = TransactionTypeItem()
            totalItem.name = requireActivity().getString(R.string.pt_all)
            totalItem.typeGroup = 0
            totalItem.selected = !typeHasDeleted
            items.add(0, totalItem)
            adapter.setItems(items, true)
            binding.typeContentRl.adapter = adapter
            // The tapped row is flagged selected and redrawn with a payload. Other rows are not
            // cleared, because the dialog dismisses right after the listener gets the row's
            // typeGroup, which is 0 for "all".
            adapter.setOnItemClickListener { view, item, position ->
                val selectedItem: TransactionTypeItem = item as TransactionTypeItem
                selectedItem.selected = true
                adapter.notifyItemChanged(position, R.id.selected_iv)
                filterCommitListener?.onFilterCommit(filterType, selectedItem.typeGroup)
                this.dismiss()
            }
        }
    }

    /**
     * 过滤段子弹框内容适配器
     */
    class FilterRegularAdapter(ctx: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

        init {
            // Stores the constructor context on the base adapter, where createItemViewHolder uses
            // it to inflate rows.
            context = ctx
        }

        private val items: MutableList<TransactionTypeItem> = ArrayList()

        /**
         * Optionally empties the list, appends the given items, points the base adapter's dataList
         * at this list and then redraws everything; a null argument only redraws.
         */
        fun setItems(items: MutableList<TransactionTypeItem>?, clear: Boolean) {
            if (clear) {
                this.clearItems()
            }
            if (items != null) {
                this.items.addAll(items)
            }
            super.setDataNoNotify(this.items)
            notifyDataSetChanged()
        }

        fun clearItems() {
            items.clear()
        }

        override fun refresh() {
        }

        /**
         * Counts the base adapter's dataList, which setItems points at the items list.
         */
        override fun getDataCount(): Int {
            return if (dataList == null) 0 else dataList!!.size
        }

        override fun getDataViewType(position: Int): Int {
            return 0
        }

        /**
         * There is one view type (0) and no header or footer, so every position is a row built
         * from the row layout and held in an ItemViewBindingHolder.
         */
        public override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            val binding = PtTransactionDialogRegularPrdFilterBinding.bind(LayoutInflater.from(context)
                    .inflate(R.layout.pt_transaction_dialog_regular_prd_filter, parent, false))
            return ItemViewBindingHolder(binding)
        }

        override fun getHeadCount(): Int {
            return 0
        }

        override fun getFootCount(): Int {
            return 0
        }

        override fun createHeadViewHolder(parent: ViewGroup, headViewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createFootViewHolder(parent: ViewGroup, footViewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        /**
         * The check icon is shown only for selected items, and the click listener is attached
         * again on each bind so it captures this row's item and position.
         */
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as ItemViewBindingHolder<*>)
            val item = (dataList?.get(position) as TransactionTypeItem)
            (binding.binding as PtTransactionDialogRegularPrdFilterBinding).transactionTypeTv.text = item.name
            (binding.binding as PtTransactionDialogRegularPrdFilterBinding).selectedIv.visibility = if (item.selected) {
                View.VISIBLE
            } else {
                View.GONE
            }
            (binding.binding as PtTransactionDialogRegularPrdFilterBinding).root.setOnClickListener { view -> onItemClick(this, item,position, view) }
        }

        override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<*>?) {}

        /**
         * Passes the tap to itemClickListener, if one is set, with the row's item and position.
         */
        private fun onItemClick(adapter: FilterRegularAdapter, item: TransactionTypeItem, position: Int, view: View) {
            adapter.itemClickListener?.onItemClick(view, item,position)
        }

    }


    /**
     * Receives filterType, which is always 1 from this dialog, and the chosen typeGroup, which is
     * 0 for "all".
     */
    interface OnFilterCommitListener {
        fun onFilterCommit(filterType: Int, value: Int)

    }

    /**
     * One list row, where name is the shown text, typeGroup is the value reported on tap and
     * selected controls the check icon.
     */
    class TransactionTypeItem {
        var name: String? = null
        var typeGroup = 0
        var selected = false
    }


}
