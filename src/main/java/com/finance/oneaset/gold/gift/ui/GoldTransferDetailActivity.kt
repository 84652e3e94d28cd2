/*
 * Shows the detail of one gold transfer order. initData reads the order ID from the intent, asks
 * GoldGiftDetailModel to load it and subscribes to detailLiveData. Each emitted detail is cached
 * in entity and productId, then rebuilds the step timeline in llStep and the label/value rows in
 * llGiftInfo. The back button navigates away and posts a click event carrying the cached status,
 * order ID and product ID, so those values reflect the latest loaded detail.
 */
package com.finance.oneaset.gold.gift.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.gold.gift.R
import com.finance.oneaset.gold.gift.databinding.GoldGiftDetailActivityBinding
import com.finance.oneaset.gold.gift.databinding.GoldGiftStepItemLayoutBinding
import com.finance.oneaset.gold.gift.databinding.GoldGiftTransferInfoItemBinding
import com.finance.oneaset.gold.gift.entity.GoldGiftDetailEntity
import com.finance.oneaset.gold.gift.model.GoldGiftDetailModel
import com.finance.oneaset.sensors.SensorsDataPoster
import com.luojilab.router.facade.annotation.Autowired
import com.luojilab.router.facade.annotation.RouteNode

/**
 * 黄金赠送转赠详情
 */
@RouteNode(desc = "黄金转赠详情", path = "/gold/tranfer/detail")
class GoldTransferDetailActivity : BaseFinanceActivity<GoldGiftDetailActivityBinding>() {

    //订单ID
    @Autowired(name = "order_id_key")
    lateinit var orderId: String

    /**
     * Product ID sent with the back-click event until a loaded detail replaces it.
     */
    private var productId = "1"

    private lateinit var transferModel: GoldGiftDetailModel

    /**
     * Latest loaded detail, null until the first emission; in that case the back-click event
     * reports the status as the text "null".
     */
    private var entity: GoldGiftDetailEntity? = null

    override fun createBinding(): GoldGiftDetailActivityBinding =
        GoldGiftDetailActivityBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.gold_gift_detail_title))
        val viewModel = ViewModelProvider(this)
        val junpValue = intent.getStringExtra("order_id_key")
        this.orderId = "$junpValue"
        transferModel = viewModel.get(GoldGiftDetailModel::class.java)
        // orderId is assigned from the extra above before this call, because the load uses it.
        transferModel.loadDetail(this, orderId)
        regObserver()
        setNavigationClickListener(this::onTransferClick)
    }

    /**
     * 返回按钮事件
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onTransferClick(v: View) {
        // Navigation is requested first and the event is built afterwards, using entity and
        // productId as they stand at that moment.
        navigateBack()
        SensorsDataPoster.newBuilderWithPageId(5009).setElementId("0001")
            .setModelId(entity?.transferStatus.toString())
            .setOrderId(orderId).setProductId(productId).asClick().build()

    }

    private fun regObserver() {
        transferModel.detailLiveData.observe(this) {
            entity = it
            // Clearing first keeps repeated emissions from stacking duplicate rows; renderSteps
            // clears llStep separately.
            binding.llGiftInfo.removeAllViews()
            this.productId = it.productId
            // renderSteps reads the entity field rather than the emitted value, so it must follow
            // the assignment above.
            renderSteps()
            //订单编号
            addInfoItem(getString(R.string.gold_gift_id), it.orderNo)
            //产品名称
            addInfoItem(getString(R.string.cm_product_name), it.productName)
            // The divider is added after the order number and product name rows, which separates
            // them from the transfer rows below.
            val divider = LayoutInflater.from(self)
                .inflate(R.layout.view_eff2f7_divider, binding.llGiftInfo, false)
            binding.llGiftInfo.addView(divider)
            //转赠 or 转入 手机号
            var typeDesc: String = getString(R.string.gold_gift_gifting)
            var phoneValue: String? = it.receivePhone
            var phoneTitle: String = getString(R.string.gold_gift_recipient_no)
            if (it.type == 400) {
                typeDesc = getString(R.string.gold_gift_receiving)
                phoneValue = it.transferPhone
                phoneTitle = getString(R.string.gold_gift_transfer_no)
            }
            //转赠类型
            addInfoItem(getString(R.string.gold_gift_desc), typeDesc)
            //转赠黄金克
            addInfoItem(getString(R.string.gold_gift_title), FormatUtils.formatGram(it.tradeGram))
            //接收人
            addInfoItem(phoneTitle, phoneValue)
            //接收时间，仅 transferStatus 为 3 时显示
            if (it.transferStatus == 3) {
                // Added last, so the date appears below the phone row. addInfoItem drops the row
                // if formatting yields empty text.
                addInfoItem(
                    getString(R.string.gold_gift_receive_time),
                    FormatUtils.formatWithPattern(it.transferTime, "dd/MM/yyyy")
                )
            }
        }
    }

    override fun initListeners() {
    }

    /**
     * 渲染步骤
     */
    private fun renderSteps() {
        // Returns without touching llStep when there is no detail or no step list, so any steps
        // already drawn stay on screen.
        val steps = entity?.steps
        if (steps == null) return
        binding.llStep.removeAllViews()
        // For an empty list the range is 0..-1, which is empty, so nothing is added.
        for (index in 0..steps.size - 1) {
            val item = steps[index]
            val itemBinding =
                GoldGiftStepItemLayoutBinding.inflate(layoutInflater, binding.llStep, false)
            itemBinding.tvStepTitle.text = item.title
            // A time of 0 counts as no time; the time view then keeps its layout-default
            // visibility.
            if (item.time != 0L) {
                itemBinding.tvStepTime.visibility = View.VISIBLE
                itemBinding.tvStepTime.text =
                    FormatUtils.formatWithPattern(item.time, "dd/MM/yyyy HH:mm:ss")
            }
            if (TextUtils.isEmpty(item.desc)) {
                itemBinding.tvStepContent.visibility = View.GONE
            } else {
                itemBinding.tvStepContent.visibility = View.VISIBLE
                itemBinding.tvStepContent.text = item.desc
            }
            // viewStep is hidden only for the last item; for example, with 3 steps only index 2
            // hides it.
            if (steps.size - 1 == index) {
                itemBinding.viewStep.visibility = View.GONE
            } else {
                itemBinding.viewStep.visibility = View.VISIBLE
            }
            // The status code picks the step icon: in-progress for 1021, 1042 and 1051; complete
            // for 1041, 1043 and 1052; failed for 1044, 1045, 1053 and 1054, which also grey the
            // description text. Any other code keeps the layout's default icon.
            when (item.stepStatus) {
                1021, 1042 -> {
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_inprogress)
                }
                1044, 1045 -> {
                    itemBinding.tvStepContent.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_color_98a1b3
                        )
                    )
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_failed)
                }
                1041, 1043 -> {
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_complete)
                }
                1051 -> {
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_inprogress)
                }
                1053, 1054 -> {
                    itemBinding.tvStepContent.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.common_color_98a1b3
                        )
                    )
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_failed)
                }
                1052 -> {
                    itemBinding.ivStep.setBackgroundResource(R.drawable.gold_gift_complete)
                }
            }
            binding.llStep.addView(itemBinding.root)
        }
    }

    /**
     * 添加黄金信息View
     */
    private fun addInfoItem(name: String, value: String?) {
        // Null or empty values add no row at all, so the list holds only the fields the entity
        // actually carries.
        if (TextUtils.isEmpty(value)) return
        val itemBinding =
            GoldGiftTransferInfoItemBinding.inflate(layoutInflater, binding.llGiftInfo, false)
        itemBinding.tvLeftName.text = name
        itemBinding.tvRightValue.text = value
        binding.llGiftInfo.addView(itemBinding.root)
    }

    /**
     * Same page ID that onTransferClick uses for its click event.
     */
    override fun getSensorsPageId(): Int {
        return 5009
    }


    companion object {
        /**
         * Passes the ID under the same "order_id_key" that initData and the router injector read.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, GoldTransferDetailActivity::class.java)
            intent.putExtra("order_id_key", orderId)
            context.startActivity(intent)
        }
    }

}
