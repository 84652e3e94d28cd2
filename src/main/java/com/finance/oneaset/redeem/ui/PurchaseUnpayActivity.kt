/*
 * Shows a fund purchase order that is still waiting for payment: its virtual account code, amount,
 * bank image, a countdown to expiry and collapsible bank instructions. afterInit reads the order
 * id from the launch intent, and loadUnpaidOrder fetches the order. Its onData callback fills the
 * views, stores the response in unpaidOrder and starts countDownTimer. The order-detail dialog and
 * every tracking event read that stored response, so before a successful load the dialog does
 * nothing and each event passes null as the product id. Launcher.start writes the id under the
 * same extra key that afterInit reads.
 */
package com.finance.oneaset.redeem.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.net.FinanceApi
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.CommonUnpaidOrderDetailBean
import com.finance.oneaset.entity.FundRefreshTransactionOrderEvent
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.CountDownHelper
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.redeem.R
import com.finance.oneaset.redeem.databinding.RedeemActivityPurchaseUnpayBinding
import com.finance.oneaset.redeem.databinding.RedeemBankInfoLayoutItemBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderDetailBuyInfoItemBinding
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.CustomDialog
import com.luojilab.router.facade.annotation.RouteNode
import app.config.CacheConfig
import dialog.NoticeHelper
import app.events.MarkerEntity
import org.greenrobot.eventbus.EventBus
import com.bumptech.glide.request.target.ViewTarget
import app.net.support.TimeUtils
import com.bumptech.glide.request.transition.Transition

@RouteNode(path = "/redeem/purchase/unpay/detail", desc = "申购订单待支付页面")
class PurchaseUnpayActivity : BaseFinanceActivity<RedeemActivityPurchaseUnpayBinding>() {

    /**
     * Read from the intent in afterInit; when the extra is absent it stays null and
     * loadUnpaidOrder returns without a request.
     */
    private var orderId: String? = null
    /**
     * Holds the last non-null response from onData; it stays null until then, which makes
     * showOrderDetailDialog return early.
     */
    private var unpaidOrder: CommonUnpaidOrderDetailBean? = null
    /**
     * Created in afterInit, dereferenced with !! in onData when the response has an expiry time,
     * and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownHelper? = null

    /**
     * Null or empty values add no row, so blank detail entries leave no gap in the dialog; the
     * row's icon is always hidden.
     */
    private fun addOrderDetailRow(title: String, value: String?, container: LinearLayout) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        val detailItemBinding =
            RedeemOrderDetailBuyInfoItemBinding.inflate(layoutInflater, container, false)
        detailItemBinding.leftNameText.text = title
        detailItemBinding.rightValueText.text = value
        detailItemBinding.iconView.visibility = View.GONE
        container.addView(detailItemBinding.root)
    }

    /**
     * Builds one collapsible item per explain entry, numbering its lines from 1: a dataList of "a"
     * and "b" gives "1. a\n2. b\n", trailing newline included.
     */
    private fun addBankExplainItems(
        channelExplains: List<CommonUnpaidOrderDetailBean.ChannelExplain>,
        container: LinearLayout,
    ) {
        channelExplains.forEach {
            val bankBinding =
                RedeemBankInfoLayoutItemBinding.inflate(
                    LayoutInflater.from(this),
                    binding.bankExplainContainer,
                    false
                )
            bankBinding.titleTv.text = it.title
            val contentBuilder = StringBuilder()
            it.dataList.forEachIndexed { index, data ->
                contentBuilder.append(index + 1).append(". ").append(data).append("\n")
            }
            bankBinding.contentTv.text = contentBuilder.toString()
            // Each tap flips the content's visibility; hidden content is shown with the
            // expand_show icon, otherwise it is hidden and the default icon returns, so the
            // starting state comes from the item layout.
            bankBinding.root.setOnClickListener { v ->
                val flag = bankBinding.contentTv.visibility == View.GONE
                bankBinding.contentTv.visibility = if (flag) View.VISIBLE else View.GONE
                bankBinding.ivRight.setImageDrawable(
                    if (flag) {
                        ResourcesCompat.getDrawable(
                            resources, R.drawable.redeem_expand_show, null
                        )
                    } else {
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.redeem_expand_default,
                            null
                        )
                    }
                )
            }
            container.addView(bankBinding.root)
        }
    }

    /**
     * type is passed unchanged to fetchUnpaidOrderInfo (afterInit passes 3). The progress
     * indicator shown here is dismissed in both onApiError and onData.
     */
    private fun loadUnpaidOrder(type: Int, orderId: String?) {
        if (orderId == null) {
            return
        }
        NoticeHelper.showProgress()
        FinanceApi.fetchUnpaidOrderInfo(
            this,
            orderId,
            type,
            object : ApiObserver<CommonUnpaidOrderDetailBean?>() {
                // Any error shows the message and closes the page. When the code matches
                // CacheConfig.orderPaidEvent, ignoring case, a FundRefreshTransactionOrderEvent
                // and a MarkerEntity are posted on the default EventBus before finishing.
                override fun onApiError(code: String?, msg: String?) {
                    Logger.logVerbose("onErrorC")
                    NoticeHelper.dismiss()
                    ToastUtil.showShortToast(msg)
                    if (CacheConfig.orderPaidEvent.equals(code, ignoreCase = true)) {
                        EventBus.getDefault().post(FundRefreshTransactionOrderEvent(CacheConfig.AmountLimits.minAmount))
                        EventBus.getDefault().post(MarkerEntity())
                    }
                    finish()
                }

                override fun onData(data: CommonUnpaidOrderDetailBean?) {
                    NoticeHelper.dismiss()
                    // A null body only dismisses the progress; the views and unpaidOrder keep
                    // their previous state.
                    if (data == null) return
                    unpaidOrder = data
                    val unpaidDetail = data.unpaidDetail
                    binding.tvVaId.text = unpaidDetail?.vaCode
                    // The amount text is replaced only when paymentAmount is present; otherwise
                    // the layout's text stays.
                    if (unpaidDetail?.paymentAmount != null) {
                        binding.tvBuyAmount.text =
                            FormatUtils.formatRupiah(unpaidDetail.paymentAmount!!.toDouble())
                    }

                    unpaidDetail?.expiredTime?.let { expiredTime ->
                        val duration = expiredTime - TimeUtils.currentTimeMillis()
                        countDownTimer!!
                            .startTimer(
                                duration,
                                object : CountDownHelper.CountDownCallback {
                                    @SuppressLint("SetTextI18n")
                                    override fun onTickTimeLeft(
                                        day: String,
                                        hour: String,
                                        minute: String,
                                        second: String,
                                    ) {
                                        binding.tvCountDown.text =
                                            "$hour:$minute:$second"
                                    }

                                    @SuppressLint("SetTextI18n")
                                    override fun onFinish() {
                                        binding.tvCountDown.text = "00:00:00"
                                    }
                                }
                            )
                    }
                    val channelExplains = data.channelExplain
                    channelExplains?.let {
                        addBankExplainItems(it, binding.bankExplainContainer)
                    }
                    // The 48dp by 20dp size is used twice, as the Glide override and as the
                    // drawable bounds, so the bank image always draws at that size.
                    val res = DensityUtil.dip2px(this@PurchaseUnpayActivity, 48f)
                    val height = DensityUtil.dip2px(this@PurchaseUnpayActivity, 20f)
                    Glide.with(this@PurchaseUnpayActivity)
                        .asDrawable()
                        .load(data.unpaidDetail?.bankImg)
                        .apply(
                            RequestOptions().override(
                                res,
                                height
                            )
                        )
                        .into(
                            object : ViewTarget<TextView, Drawable>(binding.tvVaId) {
                                // The target is tvVaId itself, so the loaded image becomes the
                                // left compound drawable beside the account code rather than
                                // content of an ImageView.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?,
                                ) {
                                    resource.setBounds(
                                        0,
                                        0,
                                        res,
                                        height
                                    )
                                    binding.tvVaId.setCompoundDrawablesWithIntrinsicBounds(
                                        resource,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                        )
                }

                override fun handleComplete() {}
            }
        )
    }

    private fun showOrderDetailDialog() {
        // The dialog needs a loaded order; before the fetch succeeds, the toolbar's detail text
        // does nothing.
        if (unpaidOrder == null) return
        // set when the close button dismisses the dialog, so the cancel event is not tracked as well
        var clickCancel = false
        // Without an orderDetail map, the dialog shows no detail rows.
        val orderDetails = unpaidOrder?.orderDetail
        // Full-width bottom sheet that can be cancelled by back press or an outside touch, both of
        // which reach the cancel listener below.
        val customDialog =
            CustomDialog(
                this,
                R.style.bg_transparency_dialog,
                LayoutInflater.from(this).inflate(R.layout.redeem_order_detail_dialog_layout, null)
            )
                .setWidthPercent(100)
                .setCancelable(true)
                .setWindowAnimations(R.style.BottomInOutAnimation)
                .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)

        val customView = customDialog.contentView

        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)!!
        val ivClose = customView.findViewById<ImageView>(R.id.iv_close)!!


        tvTitle.text = getString(R.string.base_order_detail)


        ivClose.setOnClickListener {
            clickCancel = true
            SensorsDataPoster.newBuilderWithPageId(1161)
                .asClick()
                .setElementId("0003")
                .setProductId(unpaidOrder?.unpaidDetail?.productCode)
                .build()
            customDialog.dismiss()
        }

        val llBottom = customView.findViewById<LinearLayout>(R.id.ll_bottom)!!

        // Rows follow the map's iteration order, and entries with empty values are dropped by
        // addOrderDetailRow.
        orderDetails?.forEach {
            val key = it.key
            val value = it.value
            addOrderDetailRow(key, value, llBottom)
        }
        // Posts element "0002" for a cancel, which is kept apart from the close button's "0003"
        // event by the clickCancel flag.
        customDialog.setOnCancelListener {
            if (!clickCancel) {
                SensorsDataPoster.newBuilderWithPageId(1161)
                    .asClick()
                    .setElementId("0002")
                    .setProductId(unpaidOrder?.unpaidDetail?.productCode)
                    .build()
            }
        }
        customDialog.show()
    }

    override fun createBinding(): RedeemActivityPurchaseUnpayBinding {
        return RedeemActivityPurchaseUnpayBinding.inflate(layoutInflater)
    }

    /**
     * Stops the countdown so its callbacks no longer write to tvCountDown once the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Sent on every pause with the product code of the last loaded order, or null before any load.
     */
    override fun onPause() {
        SensorsDataPoster.newBuilderWithPageId(1161)
            .asViewTwo()
            .setProductId(unpaidOrder?.unpaidDetail?.productCode)
            .build()
        super.onPause()
    }

    /**
     * Sent on every resume; the product code is read at that moment, so it is null until onData
     * has stored an order.
     */
    override fun onResume() {
        SensorsDataPoster.newBuilderWithPageId(1161)
            .asView()
            .setProductId(unpaidOrder?.unpaidDetail?.productCode)
            .build()
        super.onResume()
    }

    /**
     * The request is started before countDownTimer is created, and onData dereferences the timer
     * with !!, so it has to exist when a response with an expiry time arrives.
     */
    override fun afterInit() {
        orderId = intent.getStringExtra("fund_purchase_order_id")
        loadUnpaidOrder(3, orderId)
        countDownTimer = CountDownHelper()
    }

    override fun initListeners() {
        setRightClickListener {
            SensorsDataPoster
                .newBuilderWithPageId(1161)
                .asClick()
                .setElementId("0001")
                .setProductId(unpaidOrder?.unpaidDetail?.productCode)
                .build()
            showOrderDetailDialog()
        }
        // Copies whatever tvVaId currently shows, which is the VA code from the last response or
        // the layout's text before that.
        binding.tvCopy.setOnClickListener {
            SensorsDataPoster
                .newBuilderWithPageId(1161)
                .asClick()
                .setElementId("0004")
                .setProductId(unpaidOrder?.unpaidDetail?.productCode)
                .build()
            val clipboard =
                self.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is fixed; only the copied text varies.
            val clip = ClipData.newPlainText("Label", binding.tvVaId.text)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showShortToast(getString(R.string.copy_success))
        }
        // Tracks the tap and closes the page without any payment check.
        binding.btnDone.setOnClickListener {
            SensorsDataPoster
                .newBuilderWithPageId(1161)
                .asClick()
                .setElementId("0006")
                .setProductId(unpaidOrder?.unpaidDetail?.productCode)
                .build()
            finish()
        }
    }

    /**
     * Sets up the toolbar: a payment title, no navigation icon, and right-hand detail text whose
     * click handler in initListeners opens showOrderDetailDialog.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setCustomViewVisibility(View.VISIBLE)
        setPlainTitle(getString(R.string.base_order_pay))
        setNavigationIcon(null)
        setRightTextColor(R.color.common_color_3e4759)
        setRightTextSize(14)
        setRightText(getString(R.string.base_order_detail))
    }

    companion object Launcher {
        /**
         * @param context 上下文
         * @param orderId 申购订单 id
         */
        fun start(context: Context, orderId: String) {
            // The extra key must match the one afterInit reads, or orderId is null and no order is
            // loaded.
            val intent = Intent(context, PurchaseUnpayActivity::class.java)
            intent.putExtra("fund_purchase_order_id", orderId)
            context.startActivity(intent)
        }
    }
}
