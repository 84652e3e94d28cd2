/*
 * Shows a bottom-anchored filter dialog with two radio groups, product groups and then transaction
 * types, both built from the RecordsFilterBean passed through create. Choosing a product group
 * rebuilds the transaction-type group. The rebuilt group enables only type 0 and the types in that
 * group's transactionTypeRelation, or every type when product group 0 is chosen. The two
 * selections live in fields that the check listeners update. The confirm button dismisses the
 * dialog and then hands both selections to OnFilterCommitListener.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.pt.R
import com.finance.oneaset.pt.databinding.PtTransactionDialogFilterSelectorBinding
import com.finance.oneaset.pt.databinding.PtTransactionItemRecordsDialogFilterBinding
import com.finance.oneaset.pt.entity.RecordsFilterBean
import com.finance.oneaset.view.FlexBoxRadioGroup
import java.util.ArrayList

class FilterSelectorDialog : DialogFragment() {
    private lateinit var binding: PtTransactionDialogFilterSelectorBinding
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Id of the checked product button, matching a systemGroup; 0 when no argument was given.
     */
    private var selectedProductGroup: Int = 0
    /**
     * Id of the checked transaction-type button, matching a typeGroup; populateTransactionTypes
     * resets it to 0 when the previous choice is not available.
     */
    private var selectedTransactionType: Int = 0
    private var onFilterCommitListener: OnFilterCommitListener? = null
    private var filterRelation: RecordsFilterBean? = null
    /**
     * Allowed typeGroup ids of the last matched product group; it keeps its previous value when
     * the selected product group matches no entry.
     */
    private var transactionTypeRelation: ArrayList<Int>? = null

    companion object {
        /**
         * Packs the inputs into the arguments bundle read back in onViewCreated; a null group or
         * type comes back as 0, because getInt returns its default for a null value.
         */
        fun create(
            filterRelation: RecordsFilterBean?,
            selectedProductGroup: Int?,
            selectedTransactionType: Int?
        ): FilterSelectorDialog {
            return FilterSelectorDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("filter_relation", filterRelation)
                    putSerializable("selectedProductGroup", selectedProductGroup)
                    putSerializable("selectedTransactionType", selectedTransactionType)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.logVerbose("onCreateView")
        // requestFeature only takes effect before the dialog's content is set, so the window is
        // styled here, before the view is returned.
        val window = dialog!!.window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.pt_BottomInOutAnimation)
        }
        // Zero decor padding together with MATCH_PARENT width and BOTTOM gravity makes the sheet
        // span the full width at the bottom of the screen.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        window.attributes = lp

        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)

        binding = PtTransactionDialogFilterSelectorBinding.inflate(inflater)

        binding.closeIv.setOnClickListener { onCancelClick(it) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener?.onDismiss(dialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            filterRelation = getSerializable("filter_relation") as RecordsFilterBean?
            selectedProductGroup = getInt("selectedProductGroup", 0)
            selectedTransactionType = getInt("selectedTransactionType", 0)
        }
        // Without filter data neither group can be built, so the dialog closes before any listener
        // is attached.
        if (filterRelation == null) {
            ToastUtil.showLongToast("filter data wrong")
            this.dismiss()
            return
        }
        populateProductGroups(selectedProductGroup, selectedTransactionType, true)

        // Listeners are attached after the first population, so the checks made while building the
        // groups do not call onProductGroupChecked and trigger another rebuild.
        binding.radioGroup1.setOnCheckedChangeListener { flexBoxRadioGroup, i ->
            onProductGroupChecked(
                flexBoxRadioGroup,
                i
            )
        }
        binding.radioGroup2.setOnCheckedChangeListener { flexBoxRadioGroup, i ->
            onTransactionTypeChecked(
                flexBoxRadioGroup,
                i
            )
        }
        binding.confirmBtn.setOnClickListener { onConfirmClick(it) }
    }

    interface OnFilterCommitListener {
        fun onFilterCommit(productGroup: Int, transactionType: Int)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        onDismissListener = listener
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

    private fun onProductGroupChecked(group: FlexBoxRadioGroup, checkedId: Int) {
        // The product buttons stay as they are, since isNeedRest defaults to false; only the
        // transaction types are rebuilt, which may reset selectedTransactionType to 0.
        selectedProductGroup = checkedId
        populateProductGroups(selectedProductGroup, selectedTransactionType)
    }

    private fun onTransactionTypeChecked(group: FlexBoxRadioGroup, checkedId: Int) {
        selectedTransactionType = checkedId
    }

    fun setOnFilterCommitListener(onFilterCommitListener: OnFilterCommitListener) {
        this.onFilterCommitListener = onFilterCommitListener
    }

    private fun onConfirmClick(view: View) {
        this.dismiss()
        // Both values reflect the latest checks, including any fallback to 0 made during a
        // rebuild.
        onFilterCommitListener?.onFilterCommit(selectedProductGroup, selectedTransactionType)
    }

    /**
     * With isNeedRest true, the product buttons are recreated from productType, each using its
     * systemGroup as view id; otherwise the existing buttons are kept and only the match is
     * checked.
     */
    private fun populateProductGroups(
        selectedProductGroup: Int,
        selectedTransactionType: Int,
        isNeedRest: Boolean = false
    ) {
        if (isNeedRest) {
            binding.radioGroup1.removeAllViews()
        }
        for (bean in filterRelation!!.productType) {
            if (isNeedRest) {
                val radioButton = PtTransactionItemRecordsDialogFilterBinding.inflate(
                    layoutInflater,
                    binding.radioGroup1,
                    false
                )
                radioButton.root.text = bean.name
                radioButton.root.id = bean.systemGroup
                radioButton.root.layoutParams = radioButton.root.layoutParams
                binding.radioGroup1.addView(radioButton.root)
            }
            if (selectedProductGroup == bean.systemGroup) {
                binding.radioGroup1.check(selectedProductGroup)
                transactionTypeRelation = bean.transactionTypeRelation
            }
        }
        // Product group 0 passes true, so every transaction type is enabled whatever relation is
        // stored.
        populateTransactionTypes(
            transactionTypeRelation,
            selectedTransactionType,
            selectedProductGroup == 0
        )
    }

    private fun populateTransactionTypes(
        transactionTypeRelation: ArrayList<Int>?,
        selectedTransactionType: Int,
        isNeedRest: Boolean
    ) {
        binding.radioGroup2.removeAllViews()
        // check(-1) clears the group's selection so no id from the previous build stays checked.
        binding.radioGroup2.check(-1)
        var needCheckDefault = true
        // Every transaction type gets a button; only its enabled state depends on the product
        // group.
        for (bean in filterRelation!!.transactionType) {
            val radioButton = PtTransactionItemRecordsDialogFilterBinding.inflate(
                layoutInflater,
                binding.radioGroup2,
                false
            )
            radioButton.root.text = bean.name
            radioButton.root.id = bean.typeGroup
            radioButton.root.layoutParams = radioButton.root.layoutParams
            binding.radioGroup2.addView(radioButton.root)
            if (isNeedRest) {
                radioButton.root.isEnabled = true
                if (bean.typeGroup == selectedTransactionType) {
                    binding.radioGroup2.check(selectedTransactionType)
                    needCheckDefault = false
                }
            } else {
                // For a specific product group, a type is enabled when its typeGroup is 0 or is
                // listed in transactionTypeRelation; for example, relation [1, 2] enables types 0,
                // 1 and 2 and leaves type 5 disabled.
                radioButton.root.isEnabled = false
                if (bean.typeGroup == 0) {
                    radioButton.root.isEnabled = true
                }
                if (transactionTypeRelation != null) {
                    for (number in transactionTypeRelation) {
                        if (number == bean.typeGroup) {
                            radioButton.root.isEnabled = true
                            // The previous choice is re-checked only when it is one of the enabled
                            // types.
                            if (number == selectedTransactionType) {
                                binding.radioGroup2.check(selectedTransactionType)
                                needCheckDefault = false
                            }
                            break
                        }
                    }
                }
            }
        }
        // Falls back to id 0 when no transaction type ended up checked
        if (needCheckDefault) {
            // Continuing the example, a prior choice of 5 is not re-checked, so type 0 is checked
            // and the field is reset; once listeners are attached, this check also calls
            // onTransactionTypeChecked.
            binding.radioGroup2.check(0)
            this.selectedTransactionType = 0
        }
    }
}
