/*
 * Shows a bottom-sheet dialog with two swipeable pages of history entries, one for incoming
 * amounts and one for outgoing amounts, taken from the arguments that newInstance stores.
 * onCreateView styles the dialog window and inflates the binding. onStart reads the arguments,
 * sends an analytics event, and then either dismisses (when both lists are empty) or calls
 * setupContent. setupContent estimates a window height from the longer list, clamps it between 35%
 * and 75% of screen height, and hands it to SimpleHistoryAdapter. That adapter builds either an
 * empty-tip page or a RecyclerView driven by MyAdapter, and page selection and dismissal each send
 * an analytics event tagged with orderId.
 */
package com.finance.oneaset.order.presenter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import app.analytics.SensorsTracker
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.DisplayUtils
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderTransactionFlowBottomsheetDialogFragmentBinding
import com.finance.oneaset.order.entity.SimpleHistoryDetailBean
import kotlin.math.abs

class TransactionFlowBottomSheetDialogFragment : DialogFragment() {
    /**
     * Optional extra listener that receives each selected page position; when it is null, the
     * forwarding in setupContent does nothing.
     */
    private var pageChangeListener: OnPageChangeListener? = null
    private lateinit var binding: OrderTransactionFlowBottomsheetDialogFragmentBinding
    /**
     * These three defaults hold until onStart replaces them with argument values, and only for
     * arguments that are present.
     */
    private var inList: ArrayList<SimpleHistoryDetailBean> = arrayListOf()
    private var outList: ArrayList<SimpleHistoryDetailBean> = arrayListOf()
    private var orderId = ""
    private val SCREEN_HEIGHT = DisplayUtils.getScreenHeight()
    /**
     * Window height in pixels, recomputed from zero on every setupContent call; it also sizes the
     * empty-list page in SimpleHistoryAdapter.
     */
    var height = 0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.run {
            window?.let {
                // A window feature has to be requested before the dialog's content is set, so this
                // runs here in onCreateView before the view is returned.
                it.requestFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background means only the inflated layout paints the sheet.
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setWindowAnimations(R.style.BottomInOutAnimation)
                // Removing the decor padding lets the MATCH_PARENT width set in setupContent reach
                // the screen edges.
                it.decorView.setPadding(0, 0, 0, 0)
            }
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // setupContent uses binding, so it only works after this has run; the fragment lifecycle
        // calls onCreateView before onStart.
        with(OrderTransactionFlowBottomsheetDialogFragmentBinding.inflate(inflater)) {
            binding = this
        }
        return binding.root
    }
    /**
     * Fires on every dismissal, including the automatic one in onStart when both lists are empty.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SensorsTracker.trackElementOrder(
            "oneAsetClick", 1019, "10190017",
            orderId
        )
    }

    private fun setupContent(inList: List<SimpleHistoryDetailBean>, outList: List<SimpleHistoryDetailBean>) {
        val title = arrayOf(
            getString(R.string.order_history_in),
            getString(R.string.order_history_out)
        )
        val paint = Paint()
        // A 16dp text paint measures each row note and amount to decide whether the row needs a
        // taller layout.
        paint.textSize = DensityUtil.dpToPx(context, 16F).toFloat()
        val maxTextViewXoffset = DisplayUtils.getScreenWidth()
        val maxTitleXoffset = DensityUtil.dpToPx(context, 42F)
        height = 0
        // Both pages share one window height, so only the longer list is measured; when the sizes
        // are equal, outList is used.
        for (item in (if (inList.size > outList.size) inList else outList)) {
            val titleWidth = DisplayUtils.getTextWidth(paint, item.note)
            // The width is always measured with "+", whatever the amount's sign.
            val amountStr = "+" + FormatUtils.formatRupiah(abs(item.amount))
            val amountWidth = DisplayUtils.getTextWidth(paint, amountStr)
            // The row gets 97dp when the note does not fit beside the amount and the 42dp margin,
            // and 78dp otherwise. Example: screen 1080px, amount 300px, margin 126px leaves 654px,
            // so a 700px note gives 97dp.
            height += if (titleWidth > (maxTextViewXoffset - amountWidth - maxTitleXoffset)) {
                DensityUtil.dpToPx(context, 97F)
            } else {
                DensityUtil.dpToPx(context, 78F)
            }
        }

        dialog?.run {
            // A fixed 102dp (48 + 30 + 24) is added on top of the rows before clamping.
            height += DensityUtil.dpToPx(this@TransactionFlowBottomSheetDialogFragment.context, 48F) + DensityUtil.dpToPx(this@TransactionFlowBottomSheetDialogFragment.context, 30F) + DensityUtil.dpToPx(this@TransactionFlowBottomSheetDialogFragment.context, 24F)
            // Example on a 2400px screen: the cap is 1800px and the floor 840px, so two short rows
            // at density 3 (468px plus 306px, 774px in total) are raised to 840px.
            if (height.toDouble() > DisplayUtils.getScreenHeight() * 0.75) {
                height = (DisplayUtils.getScreenHeight() * 0.75).toInt()
            }
            if (height.toDouble() < DisplayUtils.getScreenHeight() * 0.35) {
                height = (DisplayUtils.getScreenHeight() * 0.35).toInt()
            }
            window?.let {
                val params = it.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = height
                params.gravity = Gravity.BOTTOM
                // The attributes are assigned back to the window so the new size and bottom
                // gravity take effect.
                it.attributes = params
            }
        }

        // The adapter is built with the activity as its context; when the fragment has no
        // activity, no adapter is set.
        activity?.run {
            binding.viewPager.adapter = SimpleHistoryAdapter(this, inList, outList, height)
            binding.tabLayout.setViewPager(binding.viewPager, title)
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
        binding.viewPager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (pageChangeListener != null) {
                    pageChangeListener?.onPageSelected(position)
                }
                when (position) {
                    0 -> { // IN
                        SensorsTracker.trackElementOrder(
                            "oneAsetClick", 1019, "10190015",
                            orderId
                        )
                    }
                    1 -> { // OUT
                        SensorsTracker.trackElementOrder(
                            "oneAsetClick", 1019, "10190016",
                            orderId
                        )
                    }
                    else -> {}
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.closeIv.setOnClickListener { dismiss() }
    }

    /**
     * Provides exactly two pages, index 0 for inList and index 1 for outList; height affects only
     * the empty-list page.
     */
    class SimpleHistoryAdapter(
        private val context: Context,
        private val inList: List<SimpleHistoryDetailBean>,
        private val outList: List<SimpleHistoryDetailBean>,
        private val height: Int
    ) : PagerAdapter() {
        override fun getCount(): Int = 2

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page is keyed by its own view, the object that instantiateItem returns.
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        private fun createPageView(list: List<SimpleHistoryDetailBean>): View {
            val content: View
            if (list.isEmpty()) {
                val relativeLayout = RelativeLayout(context)
                content = relativeLayout
                val emptyView = TextView(context)
                emptyView.text = context.getString(R.string.order_no_records_tip)
                emptyView.setTextColor(ContextCompat.getColor(context, R.color.common_color_bdc2cc))
                emptyView.gravity = Gravity.CENTER
                relativeLayout.addView(
                    emptyView,
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height - DensityUtil.dpToPx(context, 48F) - DensityUtil.dpToPx(context, 23F)
                    )
                )
                relativeLayout.gravity = Gravity.TOP
            } else {
                val recyclerView = RecyclerView(context)
                content = recyclerView
                recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = MyAdapter(context, list)
            }
            return content
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val content: View
            when (position) {
                0 -> { content = createPageView(inList) } // IN
                1 -> { content = createPageView(outList) } // OUT
                else -> {
                    // getCount is 2, so this branch cannot be reached; it falls back to the IN
                    // page.
                    content = createPageView(inList)
                }
            }
            // PagerAdapter requires the page to be added to the container here; destroyItem
            // removes the same view.
            container.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return content
        }
    }

    /**
     * Binds one row layout for each entry using a single view type; the views are looked up again
     * on each bind.
     */
    class MyAdapter(private val context: Context, private val items: List<SimpleHistoryDetailBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.order_simple_history_item_view, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.title_tv)!!.text = item.note
            // The sign comes from the amount and the digits from its absolute value, so zero is
            // shown with "+".
            if (item.amount < 0) {
                holder.itemView.findViewById<TextView>(R.id.amount_des_tv)!!.text = "-" + FormatUtils.formatRupiah(abs(item.amount))
            } else {
                holder.itemView.findViewById<TextView>(R.id.amount_des_tv)!!.text = "+" + FormatUtils.formatRupiah(abs(item.amount))
            }
            holder.itemView.findViewById<TextView>(R.id.date_des_tv)!!.text = FormatUtils.formatDateTime(item.operationTime)
        }
        override fun getItemCount(): Int = items.size
        override fun getItemViewType(position: Int): Int = 0
    }
    /**
     * Runs on every start, so the arguments are read again and the open event is sent again each
     * time.
     */
    override fun onStart() {
        super.onStart()
        val inList = arguments?.getParcelableArrayList<SimpleHistoryDetailBean>(ARGUMENT_IN_LIST)
        inList?.let { this.inList = it }
        val outList = arguments?.getParcelableArrayList<SimpleHistoryDetailBean>(ARGUMENT_OUT_LIST)
        outList?.let { this.outList = it }
        val orderId = arguments?.getString(ARGUMENT_ORDER_ID)
        orderId?.let { this.orderId = it }

        Logger.logVerbose("orderId ${this.orderId}")

        SensorsTracker.trackElementOrder(
            "oneAsetClick", 1019, "10190014",
            this.orderId
        )

        // The open event has already been sent at this point; dismissing triggers onDismiss, which
        // sends the close event.
        if (this@TransactionFlowBottomSheetDialogFragment.inList.isEmpty()
            && this@TransactionFlowBottomSheetDialogFragment.outList.isEmpty()) {
            dismiss()
            return
        }
        setupContent(this@TransactionFlowBottomSheetDialogFragment.inList, this@TransactionFlowBottomSheetDialogFragment.outList)

    }

    companion object {
        @JvmStatic
        fun newInstance(inList: ArrayList<SimpleHistoryDetailBean>, outList: ArrayList<SimpleHistoryDetailBean>, orderId: String): TransactionFlowBottomSheetDialogFragment {
            val tag = TransactionFlowBottomSheetDialogFragment()
            tag.arguments = Bundle().apply {
                putParcelableArrayList(ARGUMENT_IN_LIST, inList)
                putParcelableArrayList(ARGUMENT_OUT_LIST, outList)
                putString(ARGUMENT_ORDER_ID, orderId)
            }
            return tag
        }

        private const val ARGUMENT_IN_LIST = "inList"
        private const val ARGUMENT_OUT_LIST = "outList"
        private const val ARGUMENT_ORDER_ID = "orderId"
    }
}
