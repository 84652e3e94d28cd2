/*
 * Shows a gold purchase order that still awaits payment. It reads the order id from the host
 * activity's intent, fetches the unpaid order, and fills in the VA code, the amount, a countdown
 * to expiry, collapsible payment-channel instructions and the bank logo. The fetched order is kept
 * in unpaidOrder, which the bottom order-detail dialog and every tracking call read later, so they
 * only carry product data after a successful load. An API error whose code matches the cached
 * paid-order code posts refresh events and closes the activity. Any other error shows the network
 * error view, whose refresh button reloads the same order.
 */
package com.finance.oneaset.gredemption.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.config.CacheConfig
import app.events.MarkerEntity
import app.net.FinanceApi

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.finance.oneaset.CountDownHelper
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean
import com.finance.oneaset.entity.GoldRefreshTransactionOrderEvent
import com.finance.oneaset.entity.RefreshGoldDetail
import com.finance.oneaset.gredemption.R
import com.finance.oneaset.gredemption.databinding.GredemptionBankInfoLayoutItemBinding
import com.finance.oneaset.gredemption.databinding.GredemptionFragmentBuyUnpayBinding
import com.finance.oneaset.gredemption.databinding.GredemptionOrderDetailBuyInfoItemBinding
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.CustomDialog

import app.net.support.TimeUtils

import dialog.NoticeHelper

import com.bumptech.glide.request.target.ViewTarget

import com.bumptech.glide.request.transition.Transition

import org.greenrobot.eventbus.EventBus

class GoldBuyUnpayFragment : BaseFinanceFragment<GredemptionFragmentBuyUnpayBinding>() {

    /**
     * Taken from the intent extra; when it is null no request is made, and onRefreshClick also
     * does nothing.
     */
    private var orderId: String? = null
    private var countDownTimer: CountDownHelper? = null
    /**
     * Set only when onData receives non-null data. Until then showOrderDetailDialog returns early,
     * and the tracking calls send the string "null" as product id, because toString on a null
     * productCode gives "null".
     */
    private var unpaidOrder: CommonUnpaidOrderDetailBean? = null

    override fun createBinding(): GredemptionFragmentBuyUnpayBinding {
        return GredemptionFragmentBuyUnpayBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // The same extra key is written by GoldSellResultActivity.open.
        orderId = activity.intent.getStringExtra("gold_buy_sell_order_id")
        orderId?.let { loadOrder(it, 4) }
        // The helper is created right after the request is issued; onData dereferences it with !!,
        // so it must be set before the response arrives.
        countDownTimer = CountDownHelper()
    }

    /**
     * A null id returns before the progress indicator is shown, so no spinner is left open.
     */
    private fun loadOrder(orderId: String?, type: Int) {
        if (null == orderId) {
            return
        }
        NoticeHelper.showProgress()
        FinanceApi.fetchUnpaidOrderInfo(
            this,
            orderId,
            type,
            object : ApiObserver<CommonUnpaidOrderDetailBean?>() {
                override fun onData(data: CommonUnpaidOrderDetailBean?) {
                    // Progress is dismissed before the null check, so an empty response still
                    // clears the spinner but leaves the current view unchanged.
                    NoticeHelper.dismiss()
                    if (data == null) {
                        return
                    }
                    showContentView()
                    // Stored before the views are filled, so the detail dialog and tracking can
                    // use it from here on.
                    unpaidOrder = data
                    val unpaidDetailBean: CommonUnpaidOrderDetailBean.UnpaidDetail =
                        data.unpaidDetail
                    binding.tvVaId.text = unpaidDetailBean.vaCode

                    unpaidDetailBean.paymentAmount?.let {
                        binding.tvBuyAmount.text =
                            FormatUtils.formatRupiah(it.toDouble())
                    }
                    // The remaining time is expiredTime minus TimeUtils.currentTime, so both must
                    // be in the same unit. Every successful reload calls startTimer again on the
                    // same helper.
                    countDownTimer!!.startTimer(unpaidDetailBean.expiredTime - TimeUtils.currentTime(),
                        object : CountDownHelper.CountDownCallback {
                            override fun onTickTimeLeft(day: String, hour: String, minute: String, second: String) {
                                // The day part is dropped, so only hours, minutes and seconds are
                                // shown.
                                binding.tvCountDown.text = hour + ":" + minute + ":" + second
                            }

                            override fun onFinish() {
                                binding.tvCountDown.text = "00:00:00"
                            }
                        })

                    // Rows are appended to the container without removing existing ones, so each
                    // successful load adds its own set.
                    data.channelExplain?.let {
                        addChannelExplainViews(
                            it, binding.bankExplainContainer
                        )
                    }

                    // The logo size is 48 by 20 dp converted to pixels; the same pair is used for
                    // Glide's override and for setBounds.
                    val rightDrawableWidth = DensityUtil.dp2px(activity, 48f)
                    val rightDrawableHeight = DensityUtil.dp2px(activity, 20f)
                    // the bank logo is shown as the left drawable of the VA code text
                    Glide.with(activity).asDrawable().load(unpaidDetailBean.bankImg).apply(
                        RequestOptions().override(
                            rightDrawableWidth,
                            rightDrawableHeight
                        )
                    ).into(object : ViewTarget<TextView, Drawable>(binding.tvVaId) {
                        // Called only when the image loads; if the load fails, the VA code text is
                        // shown without a logo.
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            resource.setBounds(0, 0, rightDrawableWidth, rightDrawableHeight)
                            view!!.setCompoundDrawablesWithIntrinsicBounds(
                                resource,
                                null,
                                null,
                                null
                            )
                        }
                    })
                }

                override fun onApiError(errorCode: String, message: String) {
                    Logger.logVerbose("onErrorC")
                    ToastUtil.showShortToast(message)
                    NoticeHelper.dismiss()
                    // The match is case-insensitive. On a match the order counts as already paid:
                    // listeners are told to refresh, and the page closes instead of showing an
                    // error.
                    if (CacheConfig.orderPaidEvent.equals(errorCode, ignoreCase = true)) {
                        EventBus.getDefault().post(GoldRefreshTransactionOrderEvent("10"))
                        EventBus.getDefault().post(MarkerEntity())
                        activity.finish()
                    } else {
                        showNetworkError()
                    }
                }

                // Nothing extra happens on completion; dismissing progress is handled in onData
                // and onApiError.
                override fun handleComplete() {

                }
            })
    }

    /**
     * Builds one expandable row per channel entry. Its body numbers the dataList lines, so ["a",
     * "b"] becomes "1. a\n2. b\n". Rows are inflated against bankExplainContainer for layout
     * params but added to the passed layout.
     */
    private fun addChannelExplainViews(
        list: List<CommonUnpaidOrderDetailBean.ChannelExplain>,
        layout: LinearLayout
    ) {
        for (index in list.indices) {
            val bankExplainBinding: GredemptionBankInfoLayoutItemBinding =
                GredemptionBankInfoLayoutItemBinding.inflate(
                    LayoutInflater.from(activity), binding.bankExplainContainer, false
                )
            val ruleBean: CommonUnpaidOrderDetailBean.ChannelExplain = list[index]
            bankExplainBinding.titleTv.text = ruleBean.title
            val content = StringBuilder()
            for (i in ruleBean.dataList.indices) {
                content.append(i + 1).append(". ").append(ruleBean.dataList[i]).append("\n")
            }
            bankExplainBinding.contentTv.text = content.toString()
            // Tapping anywhere on the row toggles its body.
            bankExplainBinding.root.setOnClickListener { v: View? ->
                onExplainToggle(
                    bankExplainBinding, ruleBean, v
                )
            }
            layout.addView(bankExplainBinding.root)
        }
    }

    /**
     * Any state other than GONE (visible or invisible) collapses to GONE; GONE expands to VISIBLE.
     * The arrow icon follows the new state, and the toggle is tracked as element type 1 when
     * opening and 2 when closing.
     */
    private fun onExplainToggle(
        explainBinding: GredemptionBankInfoLayoutItemBinding,
        bankRuleBean: CommonUnpaidOrderDetailBean.ChannelExplain,

        view: View?
    ) {
        val change = explainBinding.contentTv.visibility != View.GONE
        val changeVisibility = !change
        explainBinding.contentTv.visibility = (if (changeVisibility) View.VISIBLE else View.GONE)
        explainBinding.ivRight.setImageDrawable(
            if (changeVisibility) ResourcesCompat.getDrawable(
                resources, R.drawable.gredemption_expand_show, null
            ) else ResourcesCompat.getDrawable(
                resources,
                R.drawable.gredemption_expand_default,
                null
            )
        )
        if (changeVisibility) trackExplainToggle("0005", bankRuleBean.title, 1)
        else trackExplainToggle("0005", bankRuleBean.title, 2)
    }

    /**
     * Cancels the countdown started in onData; the null check covers a fragment destroyed before
     * initData ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * A retry reuses the stored id and the same type 4 that initData passes.
     */
    override fun onRefreshClick(v: View) {
        loadOrder(orderId, 4)
    }

    /**
     * Page 5004 is shared by every tracking call here; pausing sends the asViewTwo event, and
     * resuming sends asView.
     */
    override fun onPause() {
        super.onPause()
        SensorsDataPoster.newBuilderWithPageId(5004).asViewTwo().build()
    }

    override fun onResume() {
        super.onResume()
        SensorsDataPoster.newBuilderWithPageId(5004).asView().build()
    }

    /**
     * Configures the host activity's bar: a plain title, and right-hand text that opens the
     * order-detail dialog.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        activity.setCustomViewVisibility(View.VISIBLE)
        activity.setFooterVisibility(View.VISIBLE)

        activity.setPlainTitle(getString(R.string.base_order_pay))
        activity.setRightTextColor(R.color.common_color_3e4759)
        activity.setRightTextSize(14)
        activity.setRightText(getString(R.string.base_order_detail))

        bindClickListeners()
    }

    private fun bindClickListeners() {
        activity.setRightClickListener { v -> onDetailClick(v) }
        binding.tvCopy.setOnClickListener { v -> onCopyOrderIdClick(v) }
        binding.btnDone.setOnClickListener { v -> onCloseClick(v) }
    }

    private fun onDetailClick(view: View?){
        trackClick("0002")
        showOrderDetailDialog()
    }

    /**
     * Copies the VA code shown in tvVaId, not orderId, and tracks that same text as event info.
     */
    private fun onCopyOrderIdClick(view: View?){
        val clipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Label", binding.tvVaId.text)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.showShortToast(getString(R.string.copy_success))
        trackCopy("0004", binding.tvVaId.text.toString())
    }

    /**
     * Posts RefreshGoldDetail before finishing, so listeners can reload the gold detail.
     */
    private fun onCloseClick(view: View?){
        EventBus.getDefault().post(RefreshGoldDetail())
        activity.finish()
    }

    /**
     * Called with type 1 when the detail dialog is shown and type 2 when it is cancelled.
     */
    private fun trackDetailDialog(elementId: String, elementType: Int) {
        SensorsDataPoster.newBuilderWithPageId(5004)
            .setElementId(elementId) // 元素id
            .setElementType(elementType) // 元素类型，"1"元素显示，"2"元素消失
            .setOrderId(orderId)
            // 订单id
            .setProductId(unpaidOrder?.unpaidDetail?.productCode.toString()) // 产品code
            .asAlarm()
            .build()
    }

    private fun trackClick(elementId: String) {
        SensorsDataPoster.newBuilderWithPageId(5004)
            .setElementId(elementId) // 元素id
            .setOrderId(orderId)
            // 订单id
            .setProductId(unpaidOrder?.unpaidDetail?.productCode.toString()) // 产品code
            .asClick()
            .build()
    }

    private fun trackCopy(elementId: String, eventInfo: String) {
        SensorsDataPoster.newBuilderWithPageId(5004)
            .setElementId(elementId) // 元素id
            .setEventInfo(eventInfo)
            .setProductId(unpaidOrder?.unpaidDetail?.productCode.toString()) // 产品code
            .setOrderId(orderId)
            .asClick()
            .build()
    }

    private fun trackExplainToggle(elementId: String, title: String, elementType: Int) {
        SensorsDataPoster.newBuilderWithPageId(5004)
            .setElementId(elementId) // 元素id
            .setElementType(elementType) // 元素类型，"1"元素显示，"2"元素消失
            .setEventInfo(title)
            .setOrderId(orderId)
            // 订单id
            .setProductId(unpaidOrder?.unpaidDetail?.productCode.toString()) // 产品code
            .asClick()
            .build()
    }

    /**
     * Nothing opens until an order has loaded. The dialog is full width, cancelable and anchored
     * at the bottom with a slide animation.
     */
    private fun showOrderDetailDialog() {
        if (unpaidOrder == null) {
            return
        }
        val dialog = CustomDialog(
            activity,
            R.style.bg_transparency_dialog,
            LayoutInflater.from(activity).inflate(R.layout.gredemption_order_detail_dialog_layout,null)
        )
            .setWidthPercent(100)
            .setCancelable(true)
            .setWindowAnimations(R.style.BottomInOutAnimation)
            .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
        val rootBottomLayout = dialog.contentView
        val tvTitle = rootBottomLayout.findViewById<TextView>(R.id.tv_title)!!
        val ivClose = rootBottomLayout.findViewById<ImageView>(R.id.iv_close)!!

        tvTitle.text = getString(R.string.base_order_detail)
        // Closing through this icon calls dismiss directly.
        ivClose.setOnClickListener { v ->
            dialog.dismiss()
        }

        val llContainer = rootBottomLayout.findViewById<LinearLayout>(R.id.ll_bottom)!!
        // Without an orderDetail list, the dialog shows no detail rows.
        val list = unpaidOrder?.orderDetail
        list?.forEach { orderDetail ->
            addDetailRow(orderDetail.key, orderDetail.value,llContainer)
        }

        // Only a cancel is tracked as the dialog disappearing.
        dialog.setOnCancelListener {
            trackDetailDialog("0003", 2)
        }
        dialog.show()
        // The shown event is sent after show returns.
        trackDetailDialog("0003", 1)
    }


    /**
     * Rows whose value is null or empty are skipped entirely, label included.
     */
    private fun addDetailRow(label: String, value: String?, root: LinearLayout) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        val binding =
            GredemptionOrderDetailBuyInfoItemBinding.inflate(layoutInflater, root, false)
        binding.tvLeftName.text = label
        binding.tvRightValue.text = value
        root.addView(binding.root)
    }
}
