/*
 * Shows a full-width dialog at the bottom of the screen that lists the actions passed to
 * newInstance, stored as a serialized list under the key actionList. onCreateView styles the
 * window and inflates the layout. onViewCreated then reads the list back from the arguments and
 * hands it to setupActions, which fills an ActionAdapter inside the RecyclerView. A row tap goes
 * from the adapter's item click listener to onActionItemClick, which reports the bean's title,
 * subtitle and id to the registered OnActionClickListener and closes the dialog. Listeners live
 * only in fields, not in the arguments, so they must be set on the instance that is shown.
 */
package com.finance.oneaset.common.moreaction

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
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
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseMoreActionDialogLayoutBinding
import com.finance.oneaset.base.databinding.BaseMoreActionItemLayoutBinding
import com.finance.oneaset.view.ItemViewBindingHolder
import com.finance.oneaset.view.recyclerview.BaseRecyclerAdapter

class MoreActionDialog : DialogFragment() {

    /**
     * Filled from the arguments in onViewCreated; it stays null when the fragment has no
     * arguments, which triggers the early dismiss there.
     */
    private var actionList: ArrayList<ActionItemBean>? = null

    /**
     * Called after DialogFragment's own dismiss handling in onDismiss.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null

    private lateinit var binding: BaseMoreActionDialogLayoutBinding

    /**
     * Receives the tapped row's data; when null, a tap only closes the dialog.
     */
    private var actionClickListener: OnActionClickListener? = null

    private fun onCloseButtonClick(view: View) {
        dismiss()
    }

    private fun onCancelButtonClick(view: View) {
        dismiss()
    }

    /**
     * Sets up a vertical list with a divider drawn from a color resource; the non-null assertion
     * on the drawable throws if that resource cannot be loaded. The adapter is filled before it is
     * attached. The click listener is set last, yet rows still reach it, because dispatchItemClick
     * reads the listener at tap time.
     */
    private fun setupActions(list: ArrayList<ActionItemBean>) {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.typeContentList.layoutManager = linearLayoutManager
        val drawable = ContextCompat.getDrawable(requireContext(), R.color.common_color_efeff4)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(drawable!!)
        binding.typeContentList.addItemDecoration(dividerItemDecoration)
        val actionAdapter = ActionAdapter(requireContext())
        // Passing true clears any earlier items, so the list holds exactly these beans.
        actionAdapter.replaceItems(list, true)
        binding.typeContentList.adapter = actionAdapter
        actionAdapter.setOnItemClickListener { view, `object`, position -> onActionItemClick(view, `object`, position) }
    }

    private fun onActionItemClick(view: View, `object`: Any?, position: Int) {
        // The cast holds because the adapter always passes the bound ActionItemBean as the clicked
        // object.
        val bean = `object` as ActionItemBean
        actionClickListener?.onActionClick(bean.title, bean.subtitle, bean.actionId)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logVerbose("onCreateView")
        // Window setup has to happen here, before the inflated view is installed, because
        // requestFeature is only accepted before the window's content is added.
        val where = dialog!!.window
        where?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        where?.requestFeature(Window.FEATURE_NO_TITLE)
        where?.setWindowAnimations(R.style.BottomInOutAnimation)
        where!!.decorView.setPadding(0, 0, 0, 0)
        // Full width plus bottom gravity makes the sheet span the bottom edge; the zero decor
        // padding removes the default inset that would leave gaps at the sides.
        val attributes = where.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        where.attributes = attributes
        // A touch outside or the back key also closes the dialog, and that path still runs
        // onDismiss and the dismiss listener.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        binding = BaseMoreActionDialogLayoutBinding.inflate(inflater)
        binding.closeIcon.setOnClickListener { view -> onCloseButtonClick(view) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, so the listener is called once DialogFragment has started
        // removing itself.
        dismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            actionList = it.getSerializable("actionList") as ArrayList<ActionItemBean>
        }
        // A missing list shows a toast and closes the dialog before the list or the cancel button
        // is wired.
        if (actionList == null) {
            ToastUtil.showLongToast("filter data wrong")
            dismiss()
            return
        }
        setupActions(actionList!!)
        // The cancel label only closes the dialog; unlike a row tap, it notifies no
        // OnActionClickListener.
        binding.cancelTv.setOnClickListener { onCancelButtonClick(it) }
    }

    interface OnActionClickListener {
        fun onActionClick(title: String, subtitle: String, actionId: Int)
    }

    fun setOnActionClickListener(onActionClickListener: OnActionClickListener) {
        this.actionClickListener = onActionClickListener
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    companion object {

        /**
         * Stores the list in the arguments bundle so the dialog can read it back when the fragment
         * manager re-creates it.
         */
        @JvmStatic
        fun newInstance(actionList: ArrayList<ActionItemBean>): MoreActionDialog {
            val dialog = MoreActionDialog()
            val args = Bundle()
            args.putSerializable("actionList", actionList)
            dialog.arguments = args
            return dialog
        }

    }

    /**
     * Row data, written to a Parcel in the order title, subtitle, actionId; the Parcel constructor
     * must read in that same order or the fields get swapped.
     */
    class ActionItemBean() : Parcelable {

        var title: String = ""
        var subtitle: String = ""
        var actionId: Int = 0

        constructor(parcel: Parcel) : this() {
            // toString keeps both strings non-null: a null read becomes the text null rather than
            // a null reference.
            title = parcel.readString().toString()
            subtitle = parcel.readString().toString()
            actionId = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeInt(actionId)
        }

        /**
         * Returns 0 because the bean holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActionItemBean> {
            override fun createFromParcel(parcel: Parcel): ActionItemBean {
                return ActionItemBean(parcel)
            }

            override fun newArray(size: Int): Array<ActionItemBean?> {
                return arrayOfNulls<ActionItemBean>(size)
            }
        }

    }

    /**
     * An adapter with no header or footer: both counts are 0, so the base class only asks for item
     * holders, and every row uses view type 0.
     */
    class ActionAdapter(context: Context) : BaseRecyclerAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder,
            RecyclerView.ViewHolder>() {

        /**
         * Backing list that replaceItems fills and passes to the base class through
         * setDataNoNotify; rows are bound from the base class's dataList.
         */
        private val items: MutableList<ActionItemBean> = ArrayList()

        init {
            this.context = context
        }

        override fun getDataViewType(dataPosition: Int): Int {
            return 0
        }

        override fun getHeadCount(): Int {
            return 0
        }

        override fun getFootCount(): Int {
            return 0
        }

        override fun createHeadViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createFootViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder? {
            return null
        }

        override fun createItemViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
            val binding = BaseMoreActionItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return ItemViewBindingHolder(binding)
        }

        /**
         * Shows only the subtitle; the title is carried to the click callback but not displayed.
         * The click lambda captures this bean and position at bind time.
         */
        override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewHolder = holder as ItemViewBindingHolder<*>
            val itemBean = dataList[position] as ActionItemBean
            val binding = itemViewHolder.binding as BaseMoreActionItemLayoutBinding
            binding.actionText.text = itemBean.subtitle
            binding.root.setOnClickListener { view -> dispatchItemClick(itemBean, position, view) }
        }

        /**
         * Reads the listener at tap time, so a listener set after binding still receives clicks;
         * with no listener, the tap is ignored.
         */
        private fun dispatchItemClick(itemBean: ActionItemBean, position: Int, view: View) {
            if (itemClickListener != null) {
                itemClickListener!!.onItemClick(view, itemBean, position)
            }
        }

        override fun bindHeadViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

        override fun bindFootViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        }

        override fun bindItemViewHolderWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {}

        /**
         * Returns 0 while the base class holds no list.
         */
        override fun getDataCount(): Int {
            return if (dataList == null) 0 else dataList!!.size
        }

        override fun refresh() {
        }

        fun clearItems() {
            items.clear()
        }

        /**
         * With isRefresh true the list is replaced. With false the new beans are appended, so 2
         * existing plus 3 passed gives 5 rows. A null list adds nothing but still refreshes the
         * view.
         */
        fun replaceItems(list: List<ActionItemBean>?, isRefresh: Boolean) {
            if (isRefresh) {
                clearItems()
            }
            if (list != null) {
                items.addAll(list)
            }
            setDataNoNotify(items)
            notifyDataSetChanged()
        }

    }
}
