/*
 * Shows a gold purchase's order detail. initData reads the order id extra from the host activity
 * and loads the order through GoldRepository behind a progress dialog. On success, renderDetail
 * caches the bean, appends one view per step to llStep and adds one label/value row per non-empty
 * field to llBuyInfo. The cached bean feeds trackEvent, which the activity's back button calls,
 * and the buy-again button, which reopens the purchase screen for the same product. A failed load
 * shows the network-error view, and its refresh click reloads the same id.
 */
package com.finance.oneaset.gredemption.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.gold.GoldRepository
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.gredemption.R
import com.finance.oneaset.gredemption.databinding.GredemptionFragmentBuyResultBinding
import com.finance.oneaset.gredemption.databinding.GredemptionOrderDetailBuyInfoItemBinding
import com.finance.oneaset.gredemption.databinding.GredemptionOrderStepItemLayoutBinding
import com.finance.oneaset.gredemption.entity.GoldOrderDetailBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import app.redeem.format.FeeFormatter
import dialog.NoticeHelper

class GoldBuyResultFragment : BaseFinanceFragment<GredemptionFragmentBuyResultBinding>() {
    private var orderId: String? = null  // 黄金订单id
    /**
     * Null until the first successful load; until then trackEvent sends the string "null" as the
     * product id and buy-again does nothing.
     */
    private var detailBean: GoldOrderDetailBean? = null
    override fun createBinding(): GredemptionFragmentBuyResultBinding {
        return GredemptionFragmentBuyResultBinding.inflate(layoutInflater)
    }

    fun trackEvent(){
        SensorsDataPoster.newBuilderWithPageId(5007)
            .setElementId("0001")
            .setOrderId(orderId)
            .setProductId((detailBean?.productId).toString())
            .asClick()
            .build()
    }

    override fun initData() {
        activity.setTitleRes(R.string.base_order_detail)
        // Read from the host activity's intent rather than fragment arguments, because
        // GoldBuyResultActivity sets no arguments.
        orderId = activity.intent.getStringExtra(
            "gold_buy_sell_order_id"
        )
        loadOrderDetail(orderId)
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnBuyAgain.setOnClickListener {
            // Finishing first takes this result page off the back stack; the activity can still
            // act as the launch context because finish takes effect later.
            activity.finish()
            detailBean?.let {
                GoldBuyActivity.start(activity, it.productId.toString())
            }

        }
    }

    private fun loadOrderDetail(orderId: String?) {
        // Without an order id nothing loads and the progress dialog never appears.
        if (orderId == null) {
            return
        }
        NoticeHelper.showProgress()
        GoldRepository.fetchOrderDetail(
            this,
            orderId,
            object : ApiObserver<GoldOrderDetailBean?>() {
                override fun onApiError(code: String?, message: String?) {
                    ToastUtil.showShortToast(message)
                    showNetworkError()
                    NoticeHelper.dismiss()
                }

                override fun onData(data: GoldOrderDetailBean?) {
                    NoticeHelper.dismiss()
                    renderDetail(data)
                }

                override fun handleComplete() {
                }
            })
    }

    private fun renderDetail(detail: GoldOrderDetailBean?) {
        // A successful call with a null body leaves the content view hidden and detailBean
        // unchanged.
        if (detail == null) {
            return
        }
        showContentView()
        detailBean = detail

        val steps = detail.steps
        if (steps != null) {
            for (i in steps.indices) {
                val item = steps[i]
                val itemBinding = GredemptionOrderStepItemLayoutBinding.inflate(layoutInflater, binding.llStep, false)

                // The time is formatted even when it is 0; the check below hides the time view in
                // that case.
                itemBinding.tvStepTime.text = FormatUtils.formatWithPattern(item.time, "dd/MM/yyyy HH:mm:ss")

                if (!TextUtils.isEmpty(item.desc)) {
                    itemBinding.tvStepContent.text = item.desc
                } else {
                    itemBinding.tvStepContent.visibility = View.GONE
                }

                if (TextUtils.isEmpty(item.title)) {
                    itemBinding.tvStepTitle.visibility = View.GONE
                } else {
                    itemBinding.tvStepTitle.text = item.title
                }
                if (0L == item.time) {
                    itemBinding.tvStepTime.visibility = View.GONE
                }

                // Every step except the last shows its connector line. For example, with 3 steps,
                // indices 0 and 1 show it and index 2 hides it.
                if (steps.size - 1 == i) {
                    itemBinding.viewStep.visibility = View.GONE
                } else {
                    itemBinding.viewStep.visibility = View.VISIBLE
                }

                // Only the last step's status decides the buy-again bar: 15 or 35 shows it, and
                // any other value hides it.
                if (steps.size - 1 == i) {
                    if ((15 == item.stepStatus) || (35 == item.stepStatus)) {
                        binding.llBuyAgain.visibility = View.VISIBLE
                    } else {
                        binding.llBuyAgain.visibility = View.GONE
                    }
                }

                // 1001, 1012 and 1022 get the success icon; 1013, 1014 and 1023 get the failed
                // icon with the common_color_98a1b3 title; every other value gets the waiting
                // icon.
                when (item.stepStatus) {
                    1001, 1012, 1022 -> {
                        itemBinding.ivStep.setImageResource(R.drawable.gredemption_order_sucess)
                        itemBinding.tvStepTitle.setTextColor(ContextCompat.getColor(activity, R.color.common_color_000000))
                    }

                    1013, 1014, 1023 -> {
                        itemBinding.ivStep.setImageResource(R.drawable.gredemption_order_failed)
                        itemBinding.tvStepTitle.setTextColor(ContextCompat.getColor(activity, R.color.common_color_98a1b3))
                    }

                    else -> {
                        itemBinding.ivStep.setImageResource(R.drawable.gredemption_order_wait)
                        itemBinding.tvStepTitle.setTextColor(ContextCompat.getColor(activity, R.color.common_color_000000))
                    }
                }
                binding.llStep.addView(itemBinding.root)
            }
        }

        // --- 交易信息 ---
        addInfoRow(getString(R.string.gredemption_product_order_no), detail.orderNo, false, false)
        // Product name is the only row that shows ivView, and pay amount below is the only row
        // with a bold value.
        addInfoRow(getString(R.string.gredemption_product_name), detail.productName, true, false)
        addInfoRow(getString(R.string.gredemption_pay_amount), FormatUtils.formatRupiahPlain(detail.payAmount), false, true)
        addInfoRow(getString(R.string.gredemption_buy_amount), FormatUtils.formatRupiahPlain(detail.tradeAmount), false, false)
        addInfoRow(getString(R.string.gredemption_buy_gr), FormatUtils.formatGram(detail.tradeGram), false, false)
        addInfoRow(getString(R.string.gredemption_price), FormatUtils.formatPricePerGram(detail.price), false, false)
        addInfoRow(getString(R.string.gredemption_buy_fee), FeeFormatter.formatFeeText(activity, detail.fee), false, false)
        FeeFormatter.formatFeeText(activity, detail.fee)
        // Shows the first coupon's formatted amount, or "--" when the list is null or empty. A
        // first coupon with a null amount yields null, so addInfoRow skips the row.
        addInfoRow(getString(R.string.gredemption_coupon), if (detail.coupons != null && detail.coupons!!.isNotEmpty()) detail.coupons!![0].amount?.let { FormatUtils.formatRupiahPlain(it) } else "--", false, false)
        addInfoRow(getString(R.string.gredemption_payment_method), detail.payInfo, false, false)
        // Submit time shows the date only, while step times also include hours, minutes and
        // seconds.
        addInfoRow(getString(R.string.gredemption_submit_time), FormatUtils.formatWithPattern(detail.submitTime, "dd/MM/yyyy"), false, false)
    }

    private fun addInfoRow(label: String?, value: String?, showIcon: Boolean, boldValue: Boolean) {
        // Rows with a null or empty value are dropped entirely instead of being shown blank, for
        // example a null orderNo or payInfo.
        if (TextUtils.isEmpty(value)) return
        val itemBinding = GredemptionOrderDetailBuyInfoItemBinding.inflate(layoutInflater, binding.llBuyInfo, false)

        itemBinding.tvLeftName.text = label
        itemBinding.tvRightValue.text = value

        // isFakeBoldText thickens the strokes through the view's paint, so no bold typeface is
        // needed.
        itemBinding.tvRightValue.paint.isFakeBoldText = boldValue
        itemBinding.ivView.visibility = if (showIcon) View.VISIBLE else View.GONE

        binding.llBuyInfo.addView(itemBinding.root)
    }

    /**
     * Retries with the stored orderId, so a refresh stays a no-op when no id was given.
     */
    override fun onRefreshClick(view: View?) {
        loadOrderDetail(orderId)
    }
}
