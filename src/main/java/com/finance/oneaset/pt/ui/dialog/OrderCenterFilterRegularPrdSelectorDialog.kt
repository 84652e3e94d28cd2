/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the order types
 * allowed for system type 1, and reports the tapped one to a listener the caller supplies.
 * newInstance packs the filter bean and the current order type into arguments. onViewCreated
 * unpacks them and, only when the bean is present, bindFilterList builds the rows and hands them
 * to FilterRegularAdapter. An "All" row with order type 0 is prepended to the list. Tapping a row
 * calls OnFilterCommitListener and dismisses, and onDismiss then forwards to the optional dismiss
 * listener.
 */
package com.finance.oneaset.pt.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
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
import com.finance.oneaset.pt.entity.OrderListConditionBean
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class OrderCenterFilterRegularPrdSelectorDialog : DialogFragment() {
    companion object {
        /**
         * Both values go into the fragment arguments so they are kept when the fragment is
         * recreated; onViewCreated reads the type back with getInt, using 0 when the key is
         * missing.
         */
        fun newInstance(filterRelation: OrderListConditionBean?, selectedTransactionType: Int?): OrderCenterFilterRegularPrdSelectorDialog {
            return OrderCenterFilterRegularPrdSelectorDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("filter_relation", filterRelation)
                    putSerializable("selectedTransactionType", selectedTransactionType)
                }
            }
        }
    }

    /**
     * Set only from the arguments, so it stays uninitialized when that argument is missing or
     * holds another type; onViewCreated checks for this before binding.
     */
    private lateinit var filterRelation: OrderListConditionBean
    /**
     * Sent to the commit listener with every tap; nothing in this class changes it from 1, which
     * is the same value bindFilterList looks for in systemTypes.
     */
    private var systemType: Int = 1
    /**
     * Order type the caller currently has chosen; 0 means the All row.
     */
    private var selectedTransactionType = 0
    /**
     * Holds the orderTypeRelation list of the first systemTypes entry with system type 1, in the
     * order the rows are built.
     */
    private var selectedOrderTypes: ArrayList<Int>? = null
    private lateinit var binding: PtTransactionDialogFilterRegularPrdSelectorBinding
    private var filterCommitListener: OnFilterCommitListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logVerbose("onCreateView")
        val window = dialog!!.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature has to run before the dialog receives its content view, which
            // DialogFragment sets after onCreateView returns, so the window setup stays here.
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.pt_BottomInOutAnimation)
        }
        // Clearing the decor padding, together with MATCH_PARENT width and BOTTOM gravity, makes
        // the dialog span the screen edge to edge at the bottom like a sheet.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
        // Tapping outside or pressing back closes the dialog, and onDismiss still runs in that
        // case.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding = PtTransactionDialogFilterRegularPrdSelectorBinding.inflate(inflater)
        binding.closeIv.setOnClickListener { dismiss() }
        return binding.root
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    /**
     * The external listener runs after the framework's own dismiss handling, whether the dialog
     * closed from an outside tap, back, the close icon or a committed row.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            (getSerializable("filter_relation") as? OrderListConditionBean)?.let { filterRelation = it }
            selectedTransactionType = getInt("selectedTransactionType", 0)
        }
        // Guards the lateinit read inside bindFilterList; without the bean the list stays empty
        // instead of throwing.
        if (::filterRelation.isInitialized) bindFilterList(selectedTransactionType, true)
    }

    fun setOnFilterCommitListener(onFilterCommitListener: OnFilterCommitListener) {
        this.filterCommitListener = onFilterCommitListener
    }

    /**
     * Builds the rows for the given order type. Only the true branch exists, and onViewCreated
     * always passes true.
     */
    private fun bindFilterList(selectedOrderType: Int, isShowTransactionTypeList: Boolean) {
        if (isShowTransactionTypeList) {
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            binding!!.typeContentRl.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_eff2f7)
            dividerItemDecoration.setDrawable(drawable!!)
            binding!!.typeContentRl.addItemDecoration(dividerItemDecoration)
            val adapter = FilterRegularAdapter(requireContext())
            val transactionTypeItems: MutableList<TransactionTypeItem> = ArrayList()
            // Throws if systemTypes is null; an empty list yields just the All row.
            val transactionTypeStartPos = filterRelation.systemTypes?.size!!
            var allSelected = false
            for (i in 0 until transactionTypeStartPos) {
                val systemTypeDto: OrderListConditionBean.SystemTypesDTO? = filterRelation.systemTypes?.get(i)
                // Only the first entry with system type 1 is used, because of the break after its
                // rows are built.
                if (systemTypeDto != null && systemTypeDto.systemType == 1) {
                    // The safe cast gives null for anything that is not an ArrayList, and the !!
                    // on the next line then throws.
                    selectedOrderTypes = systemTypeDto.orderTypeRelation as? ArrayList<Int>
                    // Each allowed order type becomes one row named after its first match in
                    // orderTypes, and types with no match are skipped. For a relation of [3, 5]
                    // and selectedOrderType 5, the rows become 3 unchecked and 5 checked.
                    selectedOrderTypes!!.forEach { orderType ->
                        for (type in filterRelation.orderTypes) {
                            if (orderType == type.orderType) {
                                val typeItem = TransactionTypeItem()
                                typeItem.name = type.name
                                typeItem.orderType = type.orderType
                                transactionTypeItems.add(typeItem)
                                if (selectedOrderType == orderType) {
                                    typeItem.isSelected = true
                                    // Records that a concrete row matched, which leaves All
                                    // unchecked below.
                                    allSelected = true
                                    break
                                }
                                typeItem.isSelected = false
                                break
                            }
                        }
                    }
                    break
                }
            }
            val defaultTypeItem = TransactionTypeItem()
            defaultTypeItem.name = requireActivity().getString(R.string.pt_all)
            defaultTypeItem.orderType = 0
            // When selectedOrderType is 0, or is a type not in the relation, no row matched and
            // All is checked.
            defaultTypeItem.isSelected = !allSelected
            transactionTypeItems.add(0, defaultTypeItem)
            adapter.setItems(transactionTypeItems, true)
            binding!!.typeContentRl.adapter = adapter
            // A tap reports the row's order type (0 for All) together with systemType, then closes
            // the dialog.
            adapter.setOnItemClickListener { view, item, position ->
                val typeItem = item as TransactionTypeItem
                typeItem.isSelected = true
                adapter.notifyItemChanged(position, R.id.selected_iv)
                filterCommitListener?.onFilterCommit(systemType, typeItem.orderType)
                dismiss()
            }
        }
    }

    /**
     * Row model: orderType 0 marks the All row, and isSelected controls whether the check icon is
     * shown.
     */
    class TransactionTypeItem {
        var name: String? = null
        var orderType = 0
        var isSelected = false
    }

    /**
     * List adapter built on BaseRecyclerAdapter with no header or footer rows and a single item
     * view type; bindItemViewHolder indexes dataList directly with the position it receives.
     */
    class FilterRegularAdapter(context: Context?) :
        BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {
        /**
         * Backing list that setItems fills and passes to the base adapter as its data.
         */
        private val items: MutableList<TransactionTypeItem> = ArrayList()

        init {
            this.context = context
        }

        override fun getDataCount(): Int {
            // Returns zero until setItems has supplied data.
            return dataList?.size ?: 0
        }

        override fun getDataViewType(position: Int): Int {
            return 0
        }

        override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewBindingHolder<*>
            val item = dataList[position] as TransactionTypeItem
            val targetBinding = viewHolder.binding as PtTransactionDialogRegularPrdFilterBinding
            targetBinding.transactionTypeTv.text = item.name
            targetBinding.selectedIv.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            // The click passes this row's item and position to the listener set through
            // setOnItemClickListener.
            targetBinding.root.setOnClickListener { view -> itemClickListener?.onItemClick(view, item, position) }
        }

        override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>?) {}

        override fun getHeadCount(): Int {
            return 0
        }

        override fun getFootCount(): Int {
            return 0
        }

        override fun createHeadViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createFootViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            // Inflated with the parent so it gets layout params, but not attached, because
            // RecyclerView attaches item views itself.
            val targetBinding = PtTransactionDialogRegularPrdFilterBinding.bind(inflater.inflate(R.layout.pt_transaction_dialog_regular_prd_filter, parent, false))
            return ItemViewBindingHolder(targetBinding)
        }

        override fun refresh() {
        }

        /**
         * With isRefresh the old rows are dropped first; otherwise the new rows are appended. In
         * both cases the whole list is redrawn.
         */
        fun setItems(transactionTypeItems: List<TransactionTypeItem>?, isRefresh: Boolean) {
            if (isRefresh) {
                clearItems()
            }
            if (null != transactionTypeItems) {
                items.addAll(transactionTypeItems)
            }
            setDataNoNotify(items)
            notifyDataSetChanged()
        }

        fun clearItems() {
            items.clear()
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; it receives systemType and the
     * tapped row's orderType.
     */
    fun interface OnFilterCommitListener {
        fun onFilterCommit(systemType: Int, orderType: Int)
    }
}
