/*
 * Shows the detail of one gold sell order. On start it reads the order id from the hosting
 * activity's intent and fetches the detail through GoldRepository while a progress notice is
 * shown. From the response it builds a vertical list of step rows and then a list of label/value
 * info rows. A failed fetch shows a toast and switches to the network-error view, whose refresh
 * click repeats the same fetch with the stored id. The fetched bean is kept so that onResume,
 * onPause and trackProductEvent can report its product id with the order id under page id 5007.
 */
package com.finance.oneaset.gredemption.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.gredemption.R
import com.finance.oneaset.gredemption.databinding.GredemptionFragmentSellResultBinding
import com.finance.oneaset.gredemption.databinding.GredemptionOrderDetailBuyInfoItemBinding
import com.finance.oneaset.gredemption.databinding.GredemptionOrderStepItemLayoutBinding
import com.finance.oneaset.gredemption.entity.GoldOrderDetailBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.sensors.SensorsDataPoster
import dialog.NoticeHelper
import app.redeem.format.FeeFormatter
import app.gold.GoldRepository

/**
 * 卖出结果
 */
class GoldSellResultFragment : BaseFinanceFragment<GredemptionFragmentSellResultBinding>() {

    /**
     * Order id read from the intent extra. If it is null, loading is skipped, and the refresh
     * click retries with this same value.
     */
    private var orderId: String? = null
    /**
     * Holds the last detail that loaded. It stays null until a fetch succeeds, so analytics sent
     * before then carry the string "null" as the product id, because toString on a null receiver
     * gives "null".
     */
    private var orderDetail: GoldOrderDetailBean? = null

    override fun createBinding(): GredemptionFragmentSellResultBinding {
        return GredemptionFragmentSellResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // activity!! throws if the fragment is not attached when initData runs.
        activity!!.setTitleRes(R.string.base_order_detail) //订单详情
        orderId = activity!!.intent.getStringExtra("gold_buy_sell_order_id")
        loadOrderDetail(orderId)
    }


    /**
     * Appends one label/value row to llSellInfo, so rows appear in the order of the calls. A null
     * or empty value adds nothing, which drops that row. eyeVisible shows or hides the row's
     * ivView icon, and boldValue fakes bold on the value text.
     */
    private fun addInfoRow(
        name: String,
        value: String?,
        eyeVisible: Boolean,
        boldValue: Boolean
    ) {
        if (TextUtils.isEmpty(value)) {
            return
        }
        val root: View = binding!!.llSellInfo
        // The container is passed so layout params resolve against it. attachToRoot is false
        // because addView below does the attaching.
        val vb = GredemptionOrderDetailBuyInfoItemBinding.inflate(layoutInflater, root as ViewGroup, false)
        vb.tvLeftName.text = name
        vb.tvRightValue.text = value
        vb.tvRightValue.paint.isFakeBoldText = boldValue
        vb.ivView.visibility = if (eyeVisible) View.VISIBLE else View.GONE
        binding!!.llSellInfo.addView(vb.root)
    }

    private fun loadOrderDetail(orderId: String?) {
        if (orderId == null) {
            return
        }
        NoticeHelper.showProgress()
        // handleComplete is left empty, so the progress notice is dismissed separately in both
        // onApiError and onData.
        GoldRepository.fetchOrderDetail(this, orderId, object : ApiObserver<GoldOrderDetailBean?>() {
            override fun handleComplete() {}
            override fun onApiError(code: String, msg: String) {
                NoticeHelper.dismiss()
                showErrorToast(msg)
            }

            override fun onData(bean: GoldOrderDetailBean?) {
                NoticeHelper.dismiss()
                bindOrderDetail(bean)
            }
        })
    }

    /**
     * A null bean returns early and leaves the view as it is. The progress notice has already been
     * dismissed by onData.
     */
    private fun bindOrderDetail(detailBean: GoldOrderDetailBean?) {
        if (detailBean == null) {
            return
        }
        this@GoldSellResultFragment.showContentView()
        this.orderDetail = detailBean

        val stepBeans = detailBean.steps
        // With a null or empty step list, no step rows are added, but the info rows below are
        // still built.
        if (stepBeans != null && !stepBeans.isEmpty()) {
            val itemCount = stepBeans.size
            for (i in 0 until itemCount) {
                val stepBean: GoldOrderDetailBean.StepItemBean = stepBeans[i]
                val vb = GredemptionOrderStepItemLayoutBinding.inflate(layoutInflater, binding!!.llStep, false)
                // The time is formatted even when it is 0. The check further down then hides that
                // time view.
                vb.tvStepTime.text = FormatUtils.formatWithPattern(stepBean.time, "dd/MM/yyyy HH:mm:ss")
                if (!TextUtils.isEmpty(stepBean.desc)) {
                    vb.tvStepContent.text = stepBean.desc
                } else {
                    vb.tvStepContent.visibility = View.GONE
                }
                if (TextUtils.isEmpty(stepBean.title)) {
                    vb.tvStepTitle.visibility = View.GONE
                } else {
                    vb.tvStepTitle.text = stepBean.title
                }
                if (0L == stepBean.time) {
                    vb.tvStepTime.visibility = View.GONE
                }
                // Hides the connector view on the last step only. For example, with 3 steps, i = 0
                // and 1 keep it visible and i = 2 hides it.
                if (itemCount - 1 == i) {
                    vb.viewStep.visibility = View.GONE
                } else {
                    vb.viewStep.visibility = View.VISIBLE
                }

                // Status 1001, 1027 and 1031 use the success icon with a black title. Status 1026
                // and 1032 use the failed icon with a grey title. Any other status uses the wait
                // icon with a black title.
                when (stepBean.stepStatus) {
                    1001, 1027, 1031 -> {
                        vb.ivStep.setImageResource(R.drawable.gredemption_order_sucess)
                        vb.tvStepTitle.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.common_color_000000
                            )
                        )
                    }

                    1026, 1032 -> {
                        vb.ivStep.setImageResource(R.drawable.gredemption_order_failed)
                        vb.tvStepTitle.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.common_color_98a1b3
                            )
                        )
                    }

                    else -> {
                        vb.ivStep.setImageResource(R.drawable.gredemption_order_wait)
                        vb.tvStepTitle.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.common_color_000000
                            )
                        )
                    }
                }
                binding!!.llStep.addView(vb.root)
            }
        }
        // Info rows follow this fixed order. For formatted fields, the emptiness check in
        // addInfoRow applies to the formatter's output, not to the raw field.
        addInfoRow(getString(R.string.gredemption_product_order_no), detailBean.orderNo, false, false)
        addInfoRow(getString(R.string.gredemption_product_name), detailBean.productName, true, false)
        addInfoRow(getString(R.string.gredemption_income_fund), FormatUtils.formatRupiahPlain(detailBean.payAmount), false, true)
        addInfoRow(getString(R.string.gredemption_sell_amount_unit), FormatUtils.formatGram(detailBean.tradeGram), false, false)
        addInfoRow(getString(R.string.gredemption_price), FormatUtils.formatPricePerGram(detailBean.price), false, false)
        addInfoRow(getString(R.string.gredemption_sell_fee), FeeFormatter.formatFeeText(activity, detailBean.fee), false, false)
        addInfoRow(getString(R.string.gredemption_recipient_bank), detailBean.payInfo, false, false)
        addInfoRow(getString(R.string.gredemption_submit_time), FormatUtils.formatWithPattern(detailBean.submitTime, "dd/MM/yyyy"), false, false)
    }

    /**
     * After the toast, the network-error view is shown, and its refresh click reaches
     * onRefreshClick.
     */
    private fun showErrorToast(msg: String) {
        ToastUtil.showShortToast(msg)
        this@GoldSellResultFragment.showNetworkError()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onRefreshClick(v: View) {
        loadOrderDetail(this.orderId)
    }

    override fun onResume() {
        super.onResume()
        // The resume and pause events send the same page id, order id and product id. They differ
        // only in asView versus asViewTwo.
        SensorsDataPoster.newBuilderWithPageId(5007).asView().setOrderId(orderId)
            .setProductId(orderDetail?.productId.toString()).build()
    }

    override fun onPause() {
        super.onPause()
        SensorsDataPoster.newBuilderWithPageId(5007).asViewTwo().setOrderId(orderId)
            .setProductId(orderDetail?.productId.toString()).build()
    }

    /**
     * Sends a click event with element id "0001" for page 5007, using the current order id and
     * product id.
     */
    fun trackProductEvent() {
        val elementId = "0001"
        SensorsDataPoster.newBuilderWithPageId(5007).setElementId(elementId).setOrderId(
            orderId).setProductId(orderDetail?.productId.toString()).asClick().build()
    }

}
