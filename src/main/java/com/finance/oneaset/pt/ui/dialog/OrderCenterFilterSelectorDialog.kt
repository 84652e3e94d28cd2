/*
 * Shows a bottom-anchored dialog for picking one system type in radioGroup1 and one order type in
 * radioGroup2 from an OrderListConditionBean. Each side's relation lists decide which buttons on
 * the other side are enabled. Arguments carry the bean and the starting selections, and
 * onViewCreated builds both groups through populateSystemTypes, which calls populateOrderTypes,
 * which calls updateOrderTypeStates. The two selected ints are updated by the check listeners and
 * passed to the commit listener on confirm. The value 0 is treated as unrestricted: system type 0
 * enables every order type, and order type 0 enables every system type and is the fallback
 * selection.
 */
package com.finance.oneaset.pt.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionDialogFilterSelectorBinding
import com.finance.oneaset.pt.databinding.PtTransactionItemRecordsDialogFilterBinding
import com.finance.oneaset.pt.entity.OrderListConditionBean
import com.finance.oneaset.view.FlexBoxRadioGroup

class OrderCenterFilterSelectorDialog : DialogFragment() {

    private lateinit var binding: PtTransactionDialogFilterSelectorBinding
    private var filterRelation: OrderListConditionBean? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Button ids are set to the systemType values, so the id from the check callback is the value
     * itself.
     */
    private var selectedProductGroup: Int = 0
    private var selectedTransactionType: Int = 0
    private var commitListener: OnFilterCommitListener? = null
    /**
     * Set only when a systemTypes entry matches, so a list from an earlier match is kept when none
     * does.
     */
    private var orderTypeIds: ArrayList<Int>? = null
    /**
     * Like orderTypeIds, this is only replaced on a match in updateOrderTypeStates.
     */
    private var systemTypeIds: ArrayList<Int>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Logger.logVerbose("onCreateView")
        // The window is set up before the content is attached, because requestFeature has to run
        // before the dialog's content is set.
        val window = dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); // 设置窗口背景透明
            window.requestFeature(Window.FEATURE_NO_TITLE) //无标题
            window.setWindowAnimations(R.style.pt_BottomInOutAnimation) // 设置窗口动画
        }
        // Zero decor padding with full width and bottom gravity lets the sheet reach the screen
        // edges.
        window!!.decorView.setPadding(0, 0, 0, 0) // 去除内边界
        val wlp = window.attributes
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.BOTTOM // 在底部
        window.attributes = wlp
        dialog!!.setCanceledOnTouchOutside(true) //窗口外触摸
        dialog!!.setCancelable(true) // 返回键
        binding = PtTransactionDialogFilterSelectorBinding.inflate(inflater)
        binding.closeIv.setOnClickListener { v -> onCloseClicked(v) }

        return binding.root
    }

    private fun onCloseClicked(v: View?) {
        dismiss()
    }

    interface OnFilterCommitListener {
        fun onFilterCommit(selectedProductGroup: Int, selectedTransactionType: Int)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss(dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing selections fall back to 0, the unrestricted value.
        if (arguments != null) {
            filterRelation = arguments!!.getSerializable("filter_relation") as OrderListConditionBean?
            selectedProductGroup = arguments!!.getInt("selectedProductGroup", 0)
            selectedTransactionType = arguments!!.getInt("selectedTransactionType", 0)
        }
        // Without the bean neither group can be built, so the dialog closes at once.
        if (filterRelation == null) {
            ToastUtil.showLongToast("filter data wrong")
            dismiss()
            return
        }
        // The listeners are attached only after this build, so the check calls made while building
        // do not reach the handlers.
        populateSystemTypes(selectedProductGroup, selectedTransactionType, true)
        binding.radioGroup1.setOnCheckedChangeListener { radioGroup: FlexBoxRadioGroup, i: Int ->
            onSystemTypeChecked(
                radioGroup, i)
        }
        binding.radioGroup2.setOnCheckedChangeListener { radioGroup: FlexBoxRadioGroup, i: Int ->
            onOrderTypeChecked(
                radioGroup, i)
        }
        binding.confirmBtn.setOnClickListener { v: View -> onConfirmClicked(v) }
    }

    /**
     * The id equals the orderType; a negative id is stored, but radioGroup1 is left unchanged.
     */
    private fun onOrderTypeChecked(radioGroup: FlexBoxRadioGroup, i: Int) {
        selectedTransactionType = i
        if (i < 0) {
            return
        }
        updateOrderTypeStates()
    }

    /**
     * The callback gets the selections held at the moment of the click.
     */
    private fun onConfirmClicked(v: View?) {
        dismiss()
        if (commitListener != null) {
            commitListener!!.onFilterCommit(selectedProductGroup, selectedTransactionType)
        }
    }

    /**
     * This passes newPage false, so radioGroup1 keeps its buttons and only radioGroup2 is rebuilt.
     * The current order type survives only if the new system type still allows it.
     */
    private fun onSystemTypeChecked(radioGroup: FlexBoxRadioGroup, checkedId: Int) {
        selectedProductGroup = checkedId
        populateSystemTypes(selectedProductGroup, selectedTransactionType, false)
    }

    /**
     * Example: order type 3 with systemTypeRelation [1,2], and radioGroup1 tags 0,1,2,5. The
     * button tagged 5 is disabled and the others stay enabled. An empty or null relation disables
     * every button except the first.
     */
    private fun updateOrderTypeStates() {
        for (dto in filterRelation!!.orderTypes) {
            if (selectedTransactionType == dto.orderType) {
                systemTypeIds = dto.systemTypeRelation as? ArrayList<Int>
                break
            }
        }
        val childCount = binding.radioGroup1.childCount
        // Index 0, the first systemTypes entry, is never disabled.
        for (i in 1 until childCount) {
            binding.radioGroup1.getChildAt(i).isEnabled = true
        }
        if (selectedTransactionType == 0) {
            return
        }
        if (systemTypeIds == null || systemTypeIds!!.isEmpty()) {
            for (i in 1 until childCount) {
                binding.radioGroup1.getChildAt(i).isEnabled = false
            }
            return
        }
        for (i in 1 until childCount) {
            val child = binding.radioGroup1.getChildAt(i)
            // The tag holds the systemType that populateSystemTypes assigned.
            if (!systemTypeIds!!.contains((child.tag as? Int)!!)) {
                binding.radioGroup1.getChildAt(i).isEnabled = false
            }
        }
    }

    /**
     * newPage true creates the radioGroup1 buttons; false only re-checks the matching id and picks
     * up its orderTypeRelation.
     */
    private fun populateSystemTypes(systemType: Int, orderType: Int, newPage: Boolean) {
        if (newPage) {
            binding.radioGroup1.removeAllViews()
        }
        for (dto in filterRelation!!.systemTypes) {
            if (newPage) {
                val recordsFilterView = PtTransactionItemRecordsDialogFilterBinding.inflate(layoutInflater, binding.radioGroup1, false)
                recordsFilterView.root.tag = dto.systemType
                recordsFilterView.root.text = dto.name
                recordsFilterView.root.id = dto.systemType
                val layoutParams = recordsFilterView.root.layoutParams
                recordsFilterView.root.layoutParams = layoutParams
                binding.radioGroup1.addView(recordsFilterView.root)
            }
            if (systemType == (dto.systemType)) {
                binding.radioGroup1.check(systemType)
                orderTypeIds = dto.orderTypeRelation as? ArrayList<Int>
            }
        }
        // A system type of 0 turns on showAll, so no relation filtering is applied.
        populateOrderTypes(orderTypeIds, orderType, systemType == 0, newPage)
    }

    /**
     * radioGroup2 is rebuilt on every call, and check(-1) first clears the old selection. Example:
     * relation [2,4] with orderType 4 enables buttons 0, 2 and 4 and checks 4. With orderType 3
     * nothing matches, so the group falls back to 0.
     */
    private fun populateOrderTypes(relation: ArrayList<Int>?, orderType: Int, showAll: Boolean,
                                   newPage: Boolean) {
        binding.radioGroup2.removeAllViews()
        binding.radioGroup2.check(-1)
        var hasEnableItem = false
        for (dto in filterRelation!!.orderTypes) {
            val recordsFilterView = PtTransactionItemRecordsDialogFilterBinding.inflate(layoutInflater, binding.radioGroup2, false)
            recordsFilterView.root.text = dto.name
            recordsFilterView.root.id = dto.orderType
            val layoutParams = recordsFilterView.root.layoutParams
            recordsFilterView.root.layoutParams = layoutParams
            binding.radioGroup2.addView(recordsFilterView.root)
            // When unfiltered, every order type is enabled and the requested one is checked.
            if (showAll) {
                recordsFilterView.root.isEnabled = true
                if (dto.orderType == orderType) {
                    binding.radioGroup2.check(orderType)
                    hasEnableItem = true
                }
                continue
            }
            recordsFilterView.root.isEnabled = false
            // Order type 0 stays selectable under any system type.
            if (dto.orderType == 0) {
                recordsFilterView.root.isEnabled = true
            }
            // A null relation leaves only order type 0 enabled.
            if (relation == null) {
                continue
            }
            if (relation.contains(dto.orderType)) {
                recordsFilterView.root.isEnabled = true
                if (dto.orderType == orderType) {
                    binding.radioGroup2.check(orderType)
                    hasEnableItem = true
                }
            }
        }
        // If the requested order type was not checked, the selection is reset to 0 in both the
        // group and the field.
        if (!hasEnableItem) {
            binding.radioGroup2.check(0)
            selectedTransactionType = 0
        }
        // radioGroup1's enabled states are synced only on the first build. Later changes come from
        // onOrderTypeChecked.
        if (newPage) {
            updateOrderTypeStates()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    fun setOnFilterCommitListener(onFilterCommitListener: OnFilterCommitListener) {
        commitListener = onFilterCommitListener
    }

    companion object {
        /**
         * The keys must match those read in onViewCreated. A null selection reads back through
         * getInt as the default 0.
         */
        fun newInstance(filterRelation: OrderListConditionBean?, selectedProductGroup: Int?,
                        selectedTransactionType: Int?): OrderCenterFilterSelectorDialog {
            val notifyPopupDialog = OrderCenterFilterSelectorDialog()
            val args = Bundle()
            args.putSerializable("filter_relation", filterRelation)
            args.putSerializable("selectedProductGroup", selectedProductGroup)
            args.putSerializable("selectedTransactionType", selectedTransactionType)
            notifyPopupDialog.arguments = args
            return notifyPopupDialog
        }
    }
}
