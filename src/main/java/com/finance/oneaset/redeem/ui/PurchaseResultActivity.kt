/*
 * Shows the detail page of one fund purchase order: it reads an order id from the launching
 * intent, fetches the order through FundOrderApi and, on success, fills two containers, llStep
 * with one row per progress step and llBuyInfo with one label/value row per present order field.
 * The loaded bean is kept in `order`, which later drives the analytics page id from
 * resolveStatusCode and the buy-again button. Until a response arrives `order` is null, so
 * analytics sent before then use page id 1162. The buy-again strip is shown only when the last
 * step carries code 1012 or 1102.
 */
package com.finance.oneaset.redeem.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import dialog.NoticeHelper
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.redeem.R
import com.finance.oneaset.redeem.databinding.RedeemActivityPurchaseResultBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderDetailBuyInfoItemBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderStepItemLayoutBinding
import com.finance.oneaset.redeem.entity.FundOrderDetailBean
import net.FundOrderApi
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode

@RouteNode(
    desc = "申购订单详情页面",
    path = "/redeem/purchase/order/detail"
)
class PurchaseResultActivity : BaseFinanceActivity<RedeemActivityPurchaseResultBinding>() {
    /**
     * Read from the intent in afterInit; null when the extra is absent.
     */
    private var orderId: String? = null
    /**
     * Stays null until a successful response reaches showOrder; onPause, onResume and the
     * buy-again click all read it.
     */
    private var order: FundOrderDetailBean? = null

    override fun createBinding(): RedeemActivityPurchaseResultBinding {
        return RedeemActivityPurchaseResultBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        // The page id depends on the order status, so a pause before the response arrives reports
        // 1162 and a later one reports the status-based id.
        SensorsDataPoster.newBuilderWithPageId(resolveStatusCode())
            .asViewTwo().setProductId(order?.productId.toString()).build()
        super.onPause()
    }

    override fun onResume() {
        SensorsDataPoster.newBuilderWithPageId(resolveStatusCode())
            .asView().setProductId(order?.productId.toString()).build()
        super.onResume()
    }

    override fun afterInit() {
        setTitleRes(R.string.redeem_order_detail)
        // Without this extra loadOrderDetail returns at once, no request is made and the page
        // keeps only its title.
        orderId = intent.getStringExtra(EXTRA_PURCHASE_ORDER_ID)
        // Hidden here and made visible only in showOrder, so it appears only after an order has
        // been received.
        binding.tvBuyInformation.visibility = View.GONE
        loadOrderDetail(orderId)
    }

    override fun initListeners() {
        binding.btnBuyAgain.setOnClickListener {
            // The activity is finished first, while the rest of the handler still runs, so the
            // purchase screen opens in its place.
            this.finish()
            if (order?.status == 11L) {// 申购成功的话，埋点不一样
                // Status 11 maps to page id 1164, matching resolveStatusCode; every other status,
                // null included, is reported under 1165.
                SensorsDataPoster.newBuilderWithPageId(1164)
                    .asClick().setElementId("0001")
                    .setProductId(order?.productId.toString()).build()

            } else {
                SensorsDataPoster.newBuilderWithPageId(1165)
                    .asClick().setElementId("0001")
                    .setProductId(order?.productId.toString()).build()
            }
            if (order?.productId != null) {
                order?.productId?.let {
                    FundPurchaseActivity.launcher.launch(
                        this,
                        it.toString()
                    )
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
    }

    private fun loadOrderDetail(id: String?) {
        // With a null id there is no request and no progress dialog.
        id ?: return
        NoticeHelper.showProgress()

        FundOrderApi.getOrderDetail(
            this,
            id,
            object : ApiObserver<FundOrderDetailBean>() {
                override fun onData(data: FundOrderDetailBean?) {
                    // The dialog is dismissed in both onData and onApiError, the two exits the
                    // shown code handles.
                    NoticeHelper.dismiss()
                    showOrder(data)
                }

                override fun onApiError(code: String?, message: String?) {
                    // On error only a toast with the server message is shown; showOrder is not
                    // called, so both containers stay empty.
                    ToastUtil.showShortToast(message)
                    NoticeHelper.dismiss()
                }

                override fun handleComplete() {
                }
            })
    }

    private fun showOrder(bean: FundOrderDetailBean?) {
        // A null payload is ignored, which also leaves `order` at its previous value.
        bean ?: return

        binding.tvBuyInformation.visibility = View.VISIBLE
        // Stored before building the views, so analytics and the buy-again click use this order
        // from now on.
        this.order = bean
        //加载订单进度
        if (bean.steps != null && bean.steps!!.size - 1 >= 0) {
            // Steps are rendered in list order, one inflated row each, appended to llStep.
            for (i in 0..bean.steps!!.size - 1) {
                val step = bean.steps!![i]
                val itemBinding = RedeemOrderStepItemLayoutBinding.inflate(
                    layoutInflater,
                    binding.llStep,
                    false
                )
                itemBinding.stepTitle.text = step.title
                if (step.time != null) {
                    val date =
                        FormatUtils.formatWithPattern(step.time!!, "dd/MM/yyyy HH:mm:ss")
                    itemBinding.stepTime.text = date
                }

                if (!TextUtils.isEmpty(step.stepDesc)) {
                    itemBinding.stepContent.text = step.stepDesc
                }
                // The last step has no connecting line below it; every earlier step shows one.
                if (bean.steps!!.size - 1 == i) {
                    itemBinding.stepLine.visibility = View.GONE
                } else {
                    itemBinding.stepLine.visibility = View.VISIBLE
                }
                // 1012: 超时, 1102: 失败, 1021: 等待
                if (bean.steps!!.size - 1 == i) {
                    // Evaluated as (code non-null and 1012) or 1102, so it is true only for 1012
                    // or 1102; for example, three steps whose last code is 1102 make llBuyAgain
                    // and viewBottom visible, while a last code of 1021 hides them.
                    if (step.stepCode != null && 1012 == step.stepCode || 1102 == step.stepCode) {
                        binding.llBuyAgain.visibility = View.VISIBLE
                        binding.viewBottom.visibility = View.VISIBLE
                    } else {
                        binding.llBuyAgain.visibility = View.GONE
                        binding.viewBottom.visibility = View.GONE
                    }
                }

                // Styling picks one of three cases by stepStatus: 0 is handled here, null or any
                // value other than -1 gets the not-reached look, and only -1 reaches the
                // code-based branch below.
                if (step.stepStatus != null && 0 == step.stepStatus) {
                    // With status 0 only code 1021 gets the wait icon; any other code keeps the
                    // row layout's default styling.
                    if (1021 == step.stepCode) {
                        itemBinding.stepIcon.setImageResource(R.drawable.redeem_order_wait)
                        itemBinding.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_000000
                            )
                        )
                        itemBinding.stepLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_b2b2b2
                            )
                        )
                    }
                } else if (step.stepStatus == null || -1 != step.stepStatus) {
                    // For example, a step with status 1 or no status shows the grey not-reached
                    // icon, title and line.
                    itemBinding.stepIcon.setImageResource(R.drawable.redeem_order_no_reach)
                    itemBinding.stepTitle.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_color_b2b2b2
                        )
                    )
                    itemBinding.stepLine.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_color_b2b2b2
                        )
                    )
                } else {
                    // Status -1 splits by code: 1012 gets the timeout icon, 1102 the red failed
                    // look, and any other code the success icon with an orange line.
                    if (step.stepCode != null && 1012 == step.stepCode) {
                        itemBinding.stepIcon.setImageResource(R.drawable.redeem_order_timeout)
                        itemBinding.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_000000
                            )
                        )
                        itemBinding.stepLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_b2b2b2
                            )
                        )
                    } else if (step.stepCode != null && 1102 == step.stepCode) {
                        itemBinding.stepIcon.setImageResource(R.drawable.redeem_order_failed)
                        itemBinding.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_ff3f3f
                            )
                        )
                        itemBinding.stepLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_ff3f3f
                            )
                        )
                    } else {
                        itemBinding.stepIcon.setImageResource(R.drawable.redeem_order_sucess)
                        itemBinding.stepLine.setBackgroundColor(
                            ContextCompat.getColor(
                                this,
                                R.color.common_color_ff7d0f
                            )
                        )
                        itemBinding.stepTitle.setTextColor(
                            ContextCompat.getColor(this, R.color.common_color_000000)
                        )

                    }
                }
                binding.llStep.addView(itemBinding.root)
            }
        }

        //加载订单基础信息
        addInfoRow(getString(R.string.redeem_fund_name), bean.fundName)
        // A null trade amount gives a null value, so addInfoRow skips this row.
        addInfoRow(getString(R.string.redeem_total_buy), bean.tradeAmount?.let {
            FormatUtils.formatRupiahPlain(
                it
            )
        })
        addInfoRow(
            getString(R.string.redeem_purchase_fee),
            if (0.0 == bean.fee) getString(R.string.redeem_free) else bean.fee?.let {
                FormatUtils.formatRupiahPlain(
                    it
                )
            })
        addInfoRow(
            getString(R.string.redeem_confirm_net_worth),
            bean.netWorth?.let { FormatUtils.formatAmountWithLabel("", true, it, 2, 2) })
        addInfoRow(getString(R.string.redeem_confirm_unit), bean.confirmShare?.let {
            FormatUtils.formatUnit(
                it
            )
        })
        addInfoRow(getString(R.string.redeem_payment_methods), bean.payInfo)
        addInfoRow(
            getString(R.string.redeem_purchase_time),
            FormatUtils.formatWithPattern(bean.submitTime, "dd/MM/yyyy")
        )
        // Only the first coupon is displayed, as its formatted amount followed by its name.
        if (bean.coupons != null && !bean.coupons!!.isEmpty()) {
            val couponAmount: String? =
                if (bean.coupons!![0].amount != null) FormatUtils.formatRupiahPlain(bean.coupons!![0].amount!!) else null
            addInfoRow(
                getString(R.string.coupon),
                couponAmount.toString() + " " + bean.coupons!![0].name
            )
        }
        // Hides the divider of the last info row so the list has no trailing separator; with no
        // rows nothing is touched.
        val count: Int = binding.llBuyInfo.childCount
        if (count > 0) {
            binding.llBuyInfo.getChildAt(count - 1).findViewById<View>(R.id.iv_view)!!.visibility =
                View.GONE
        }
    }


    private fun addInfoRow(label: String, value: String?) {
        // Null or empty values add no row, so the info list holds only the fields the order
        // actually carries.
        if (TextUtils.isEmpty(value)) {
            return
        }

        val itemBinding = RedeemOrderDetailBuyInfoItemBinding.inflate(
            layoutInflater,
            binding.llBuyInfo,
            false
        )
        itemBinding.leftNameText.text = label
        itemBinding.rightValueText.text = value
        // Rows are appended in call order, which sets the display order in showOrder.
        binding.llBuyInfo.addView(itemBinding.root)
    }

    companion object {
        /**
         * Intent extra key read in afterInit for the order id.
         */
        private const val EXTRA_PURCHASE_ORDER_ID = "fund_purchase_order_id"
    }

    /**
     * Maps order status to an analytics page id: 22 gives 1162, 30 gives 1163, 11 gives 1164, 35
     * and 40 give 1165, and a null order or any other status falls back to 1162.
     */
    private fun resolveStatusCode(): Int {
        return if (order == null) {
            1162
        } else {
            when (order?.status) {
                22L -> {
                    1162
                }

                30L -> {
                    1163
                }

                11L -> {
                    1164
                }

                35L -> {
                    1165
                }

                40L -> {
                    1165
                }

                else -> {
                    1162
                }
            }
        }
    }

}
