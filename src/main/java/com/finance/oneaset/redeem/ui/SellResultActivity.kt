/*
 * Shows the detail page of a fund redemption order. afterInit reads the order ID from the
 * launching Intent, and loadOrderDetail fetches the detail through FundOrderApi. renderOrder then
 * fills a vertical step timeline and a list of label/value rows. The fetched bean is kept in order
 * so the analytics calls in onResume and onPause can pick a page ID from its status and report its
 * product ID. Every info row goes through addInfoRow, which drops empty values, so only fields
 * with text get a row.
 */
package com.finance.oneaset.redeem.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.redeem.R
import com.finance.oneaset.redeem.databinding.RedeemActivitySellResultBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderDetailBuyInfoItemBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderStepItemLayoutBinding
import com.finance.oneaset.redeem.entity.FundOrderDetailBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.RouteNode
import net.FundOrderApi

/**
 * Registered with the component router under this path, so other modules can open the page by URI
 * as well as through launch.
 */
@RouteNode(path = "/redeem/sell/order/detail", desc = "赎回订单详情页面")
class SellResultActivity : BaseFinanceActivity<RedeemActivitySellResultBinding>() {
    /**
     * Read from the Intent extra that launch writes; when it is null no request is made.
     */
    private var orderId: String? = null
    /**
     * Null until a non-null detail response arrives; statusCode and the analytics calls read it.
     */
    private var order: FundOrderDetailBean? = null
    override fun createBinding(): RedeemActivitySellResultBinding {
        return RedeemActivitySellResultBinding.inflate(
            layoutInflater
        )
    }

    override fun initData(bundle: Bundle?) {}
    override fun initListeners() {}
    override fun onPause() {
        // Reports the page-leave event under the page ID chosen by statusCode, before the
        // superclass handles the pause.
        SensorsDataPoster.newBuilderWithPageId(statusCode).asViewTwo().setProductId(
            order?.productId.toString()
        ).build()
        super.onPause()
    }

    override fun onResume() {
        // Uses whatever order is loaded at this moment, so the view and leave events can carry
        // different page IDs if order is set in between.
        SensorsDataPoster.newBuilderWithPageId(statusCode).asView().setProductId(
            order?.productId.toString()
        ).build()
        super.onResume()
    }

    /**
     * 根据订单状态返回埋点页面ID
     */
    private val statusCode: Int
        get() {
            // With no order yet the result is 1167, the same as status 22 and any unlisted status;
            // status 30 gives 1168 and status 11 gives 1169.
            val detailBean = order ?: return 1167
            return when (detailBean.status) {
                22L -> 1167
                30L -> 1168
                11L -> 1169
                else -> 1167
            }
        }

    /**
     * 页面初始化方法，此处设置页面标题并加载订单详情
     */
    override fun afterInit() {
        setTitleRes(R.string.redeem_order_detail)
        // The key must match the one used in launch; a missing extra leaves orderId null and the
        // page shows only its title.
        orderId = intent.getStringExtra("fund_purchase_sell_id")
        loadOrderDetail(orderId)
    }

    /**
     * 根据订单ID加载订单详情
     *
     * @param orderId 订单ID
     */
    private fun loadOrderDetail(orderId: String?) {
        // Without an ID no request is sent, so the step list and info rows stay empty.
        if (null == orderId) return
        // Data goes to renderOrder; an API error only shows the server message as a short toast
        // and leaves the page as it was.
        FundOrderApi.getOrderDetail(this, orderId, object : ApiObserver<FundOrderDetailBean?>() {
            override fun handleComplete() {}
            override fun onData(detailBean: FundOrderDetailBean?) {
                renderOrder(detailBean)
            }

            override fun onApiError(errorCode: String?, errorMessage: String?) {
                ToastUtil.showShortToast(errorMessage)
            }
        })
    }

    /**
     * 根据详情数据更新页面UI
     *
     * @param detailBean 订单详情数据模型
     */
    private fun renderOrder(detailBean: FundOrderDetailBean?) {
        // A null body is ignored, leaving order and all views unchanged.
        if (detailBean == null) {
            return
        }
        // Stored before drawing so later analytics events use this order's status and product ID.
        order = detailBean
        val steps = detailBean.steps
        if (steps != null) {
            // The index is needed to recognise the last step, whose connector line is hidden.
            for (i in steps.indices) {
                val stepBean = steps[i]
                // Inflated with attachToRoot false and appended at the end of the loop, so steps
                // appear in list order.
                val b = RedeemOrderStepItemLayoutBinding.inflate(layoutInflater, binding.llStep, false)
                b.stepTitle.text = stepBean.title
                // A null time leaves the layout's default text in the time view.
                if (stepBean.time != null) b.stepTime.text = FormatUtils.formatWithPattern(
                    stepBean.time!!, "yyyy-MM-dd  HH:mm:ss"
                )
                if (!TextUtils.isEmpty(stepBean.stepDesc)) {
                    b.stepContent.text = stepBean.stepDesc
                }
                // With 3 steps, for example, only index 2 hides its line, so the timeline ends at
                // the last step.
                if (steps.size - 1 == i) b.stepLine.visibility =
                    View.GONE else b.stepLine.visibility = View.VISIBLE
                val status = stepBean.stepStatus
                // Status 0 restyles the step only when its code is 1021, with the wait icon, black
                // title and grey line; other codes under status 0 keep the layout's defaults.
                if (null != status && status == 0) {
                    val stepCode = stepBean.stepCode
                    if (null != stepCode && stepCode == 1021) {
                        //等待状态
                        b.stepIcon.setImageResource(R.drawable.redeem_order_wait)
                        b.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.common_color_000000
                            )
                        )
                        b.stepLine.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.common_color_dadee5)
                        )
                    }
                } else if (null != status && status == -1) {
                    val stepCode = stepBean.stepCode
                    if (null != stepCode && stepCode == 1202) {
                        //失败状态
                        b.stepIcon.setImageResource(R.drawable.redeem_order_failed)
                        b.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.common_color_ff3f3f
                            )
                        )
                        b.stepLine.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.common_color_ff3f3f)
                        )
                    } else {
                        //成功状态
                        b.stepIcon.setImageResource(R.drawable.redeem_order_sucess)
                        b.stepLine.setBackgroundColor(
                            ContextCompat.getColor(this, R.color.common_color_ff7d0f)
                        )
                        b.stepTitle.setTextColor(
                            ContextCompat.getColor(
                                this, R.color.common_color_000000
                            )
                        )
                    }
                } else {
                    // A null status or any value other than 0 and -1 is drawn as not reached, with
                    // a grey title and line.
                    b.stepIcon.setImageResource(R.drawable.redeem_order_no_reach)
                    b.stepTitle.setTextColor(ContextCompat.getColor(this, R.color.common_color_b2b2b2))
                    b.stepLine.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_dadee5))
                }
                binding.llStep.addView(b.root)
            }
        }
        // Rows are added in this fixed order, and a null or empty value produces no row.
        this.addInfoRow(getString(R.string.redeem_fund_name), detailBean.fundName)
        // The share is formatted with formatUnit; the money fields below use formatRupiahPlain.
        if (detailBean.confirmShare != null) {
            this.addInfoRow(
                getString(R.string.redeem_sell_amount_unit),
                detailBean.confirmShare?.let { FormatUtils.formatUnit(it.toDouble()) })
        }
        // A fee of exactly 0.0 shows the free label instead of an amount; a null fee passes this
        // check but maps to null, and addInfoRow then drops it.
        if (detailBean.fee != 0.0) {
            this.addInfoRow(
                getString(R.string.redeem_sell_fee),
                detailBean.fee?.let { FormatUtils.formatRupiahPlain(it.toDouble()) })
        } else {
            this.addInfoRow(getString(R.string.redeem_sell_fee), getString(R.string.redeem_free))
        }
        // A zero net worth or zero confirmed amount hides its row rather than showing 0.
        if (detailBean.netWorth != 0.0) {
            this.addInfoRow(
                getString(R.string.redeem_confirm_net_worth),
                detailBean.netWorth?.let { FormatUtils.formatRupiahPlain(it.toDouble()) })
        }
        if (detailBean.confirmAmount != 0.0) {
            this.addInfoRow(
                getString(R.string.redeem_confirm_total_money),
                detailBean.confirmAmount?.let { FormatUtils.formatRupiahPlain(it.toDouble()) })
        }
        // Shown as received, without formatting.
        this.addInfoRow(getString(R.string.redeem_recipient_bank), detailBean.payInfo)
        // The submit time shows only day, month and year, while step times include seconds.
        this.addInfoRow(
            getString(R.string.redeem_sell_time),
            FormatUtils.formatWithPattern(detailBean.submitTime, "dd/MM/yyyy")
        )
    }

    /**
     * 向页面添加订单信息行
     *
     * @param key   信息项名称
     * @param value 信息项值
     */
    private fun addInfoRow(key: String, value: String?) {
        // TextUtils.isEmpty treats null and the empty string alike, so both skip the row.
        if (TextUtils.isEmpty(value)) return
        // Appended to llSellInfo, so rows appear in call order.
        val itemInfo = RedeemOrderDetailBuyInfoItemBinding.inflate(layoutInflater, binding.llSellInfo, false)
        itemInfo.leftNameText.text = key
        itemInfo.rightValueText.text = value
        binding.llSellInfo.addView(itemInfo.root)
    }

    /**
     * 伴生对象，用于提供静态访问方法
     */
    companion object {
        /**
         * 通过Intent方式启动当前Activity
         *
         * @param context 上下文对象，用于启动Activity
         * @param orderId 订单ID
         */
        @JvmStatic
        fun launch(context: Context, orderId: String) {
            // Writes the order ID under the key afterInit reads; callers that open the page by its
            // route path must use the same key.
            val launchIntent = Intent(context, SellResultActivity::class.java)
            launchIntent.putExtra("fund_purchase_sell_id", orderId)
            context.startActivity(launchIntent)
        }
    }
}
