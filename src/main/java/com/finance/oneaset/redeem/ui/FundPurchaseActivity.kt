/*
 * Runs one fund purchase through a presenter. afterInit asks it for the product, and showProduct
 * fills the page along with its quick-amount and trade-rule rows. Every change to the amount, bank
 * or product goes back through refreshAmount, which decides whether the buy button is enabled. The
 * params map is the shared state that becomes the order: showProduct, selectBank and coupon events
 * fill it as the user chooses, startPurchase adds the amount, and onSuccess adds the order number.
 * submitOrder runs only from onSuccess, after the order number is stored. Coupon choices come back
 * as CouponHolder events on the main thread.
 */
package com.finance.oneaset.redeem.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.CouponBean
import com.finance.oneaset.entity.FundRefreshTransactionOrderEvent
import com.finance.oneaset.redeem.R
import com.finance.oneaset.redeem.databinding.RedeemActivityPurchaseBinding
import com.finance.oneaset.redeem.databinding.RedeemOrderDetailBuyInfoItemBinding
import com.finance.oneaset.redeem.databinding.RedeemPurchaseAmountItemLayoutBinding
import com.finance.oneaset.redeem.databinding.RedeemTradeRuleItemLayoutBinding
import com.finance.oneaset.redeem.entity.BankBean
import com.finance.oneaset.redeem.entity.FundPurchaseProductBean
import com.finance.oneaset.redeem.entity.PurchaseOrderBean
import com.finance.oneaset.redeem.entity.PurchaseParamsKey
import com.finance.oneaset.router.CouponRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.service.p2p.LoginService
import com.finance.oneaset.util.UserStatusDialogHelper
import com.finance.oneaset.view.CustomDialog
import com.finance.oneaset.view.eidttext.AmountEditText
import com.luojilab.router.facade.annotation.RouteNode
import app.common.H5Navigator
import app.common.ImageLoader
import app.common.ServiceLocator
import app.config.CacheConfig
import app.events.CouponHolder
import app.redeem.view.PurchaseView
import app.session.UserHelper
import dialog.NoticeHelper
import fund.presenter.PurchasePresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基金申购: the fund's purchase info, an amount (typed or a quick amount), a coupon and a payment
 * channel; buying takes a new order number, places the order and opens its unpaid page, where the
 * user pays by virtual account.
 */
@RouteNode(path = "/redeem/purchase", desc = "基金申购页面")
class FundPurchaseActivity : BaseFinanceActivity<RedeemActivityPurchaseBinding>(), PurchaseView {

    /**
     * Read once from the launch intent in initData, and null when the extra is missing. It is
     * passed to every product load, to the coupon list and to each analytics event.
     */
    private var fundId: String? = null
    /**
     * Null until showProduct gets an answer. Until then, refreshAmount only stores the amount, and
     * the coupon, protocol and bank-dialog handlers do nothing.
     */
    private var product: FundPurchaseProductBean? = null
    /**
     * The last amount typed or picked, and 0.0 until then.
     */
    private var amount = 0.0
    /**
     * Set from CouponHolder events. While it is non-null, onStatusChanged leaves the coupon row
     * showing the chosen coupon.
     */
    private var selectedCoupon: CouponBean? = null
    /**
     * Set only by selectBank, and the buy button stays disabled while it is null.
     */
    private var bank: BankBean? = null
    /**
     * Created in afterInit. Every call goes through ?. so nothing is requested before then.
     */
    private var presenter: PurchasePresenter? = null

    /**
     * The order's fields, keyed by PurchaseParamsKey; the order number is added when it arrives.
     */
    private val params = ArrayMap<String, Any?>()

    override fun createBinding(): RedeemActivityPurchaseBinding {
        return RedeemActivityPurchaseBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        fundId = intent.getStringExtra(EXTRA_FUND_ID)
    }

    override fun afterInit() {
        setTitleRes(R.string.redeem_buy)
        // Both stay off until answers arrive. refreshAmount enables the buy button, and only
        // onStatusChanged with a positive count makes the coupon row clickable.
        binding.buyButton.isEnabled = false
        binding.llCoupon.isClickable = false
        presenter = PurchasePresenter(this)
        // The presenter must exist before this call, and its answer comes back through
        // showProduct.
        presenter?.loadPurchaseProduct(this, fundId)
    }

    override fun initListeners() {
        binding.amountEditText.setAmountChangeListener(object : AmountEditText.AmountChangeListener {
            override fun onAmountChanged(amount: Double) {
                refreshAmount(amount)
            }

            override fun onKeyboardVisibilityChanged(shown: Boolean) {}
        })
        binding.flexBoxGroup.setOnCheckedChangeListener { group, checkedId ->
            // The quick amounts carry their value as the tag; unchecked at once so that a second
            // tap on the same amount counts again.
            val button = group.findViewById<View>(checkedId) as? android.widget.RadioButton ?: return@setOnCheckedChangeListener
            button.isChecked = false
            // The tag holds the value that showProduct stored on this button.
            val quick = button.tag as Double
            binding.amountEditText.setDefaultAmount(quick)
            refreshAmount(quick)
        }
        binding.llCoupon.setOnClickListener {
            val fund = product ?: return@setOnClickListener
            // The list gets the current amount, both ids, the chosen coupon's id (or 0 when none
            // is chosen) and the fund coupon type.
            CouponRouterUtil.launchFundCouponSelectListActivity(
                this, amount, fund.id, fundId, selectedCoupon?.id ?: 0L, COUPON_TYPE_FUND
            )
        }
        binding.llPayMethod.setOnClickListener { showBankDialog() }
        binding.tvFundProtocol.setOnClickListener {
            // The link opens only when the product has a non-empty document URL.
            product?.legalDocumentUrl?.takeIf { it.isNotEmpty() }?.let { H5Navigator.openH5(this, it) }
        }
        binding.buyButton.setOnClickListener {
            // The click event is posted before the product check, so it is sent even while no
            // product is loaded.
            SensorsDataPoster.newBuilderWithPageId(1160).asClick().setElementId("0001")
                .setProductId(fundId).build()
            // Buying goes through the confirm dialog, which first shows the amount, fee and
            // channel.
            product?.let { showConfirmDialog(it) }
        }
    }

    /**
     * The minimum is the first-purchase one until the user has bought the fund once; the buy button
     * needs an amount at that minimum, a fund open for purchase and a payment channel.
     */
    private fun refreshAmount(newAmount: Double) {
        // Stored before the product check, so an amount typed before loading is kept and checked
        // again by showProduct.
        amount = newAmount
        val fund = product ?: return
        val min = minAmount(fund)
        // Example with a minimum of 100,000: 50,000 is invalid and turns the tips red, 0 is
        // invalid but keeps them grey, and 150,000 shows the check icon. The > 0 test keeps 0
        // invalid even when the minimum is 0.
        val valid = newAmount > 0 && newAmount >= min
        binding.ivCheckAmount.visibility = if (valid) View.VISIBLE else View.GONE
        binding.minBuyTips.setTextColor(
            resources.getColor(if (valid || newAmount == 0.0) R.color.common_color_636d80 else R.color.common_color_ff3f3f)
        )
        // A valid amount still leaves the button off until selectBank sets a channel, and a later
        // channel pick runs this check again.
        binding.buyButton.isEnabled = valid && fund.isSubscription == 1 && bank != null
    }

    private fun minAmount(fund: FundPurchaseProductBean): Double {
        return if (fund.isFirstPurchase) fund.minPurchaseAmountFirst else fund.minPurchaseAmount
    }

    override fun showProduct(product: FundPurchaseProductBean?) {
        product ?: return
        this.product = product
        binding.tvFundProductName.text = product.name
        ImageLoader.loadCircle(this, binding.ivFund, product.icon, R.drawable.ic_placeholder, R.drawable.ic_placeholder, null)
        // A rate of exactly 0.0 shows the free label instead of a percentage.
        binding.tvRate.text = if (product.purchaseRate != 0.0) {
            FormatUtils.formatPercent(product.purchaseRate, false)
        } else {
            getString(R.string.redeem_free)
        }
        // The same formatted minimum feeds both the tips line and the input hint.
        val min = FormatUtils.formatRupiahPlain(minAmount(product))
        binding.minBuyTips.text = getString(R.string.redeem_min_buy_s, min)
        binding.amountEditText.setAmountHint(getString(R.string.redeem_min_buy_s, min))
        binding.tvFundProtocol.text = product.legalDocumentName
        // A default channel from the server goes through selectBank, so its ids enter params as if
        // the user had picked it.
        product.tradeChannel?.bank?.defaultBank?.let { selectBank(it) }
        params[PurchaseParamsKey.productId] = product.id
        // Rewritten on every load, and a missing channel type is stored as a null value.
        params[PurchaseParamsKey.channelType] = product.tradeChannel?.bank?.channelType

        // Cleared first so that a reload from onRefresh does not duplicate the quick-amount
        // buttons or the rule columns.
        binding.flexBoxGroup.removeAllViews()
        product.purchaseAmountList?.forEachIndexed { index, quick ->
            val item = RedeemPurchaseAmountItemLayoutBinding.inflate(layoutInflater, binding.flexBoxGroup, false)
            item.amountButton.text = FormatUtils.formatCompactRupiah(quick)
            item.amountButton.tag = quick
            // Ids start at 1, one per position, and the check listener finds the tapped button by
            // this id.
            item.amountButton.id = index + 1
            binding.flexBoxGroup.addView(item.root)
        }
        binding.llTradeRule.removeAllViews()
        product.subscriptionRuleList?.forEach { rule ->
            val ruleBinding = RedeemTradeRuleItemLayoutBinding.inflate(layoutInflater, binding.llTradeRule, false)
            // Zero width with weight 1 gives each rule step an equal share of the row.
            ruleBinding.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            ruleBinding.titleOne.text = rule.time
            ruleBinding.titleTwo.text = rule.text
            binding.llTradeRule.addView(ruleBinding.root)
        }
        // Checks the stored amount again now that the minimum is known.
        refreshAmount(amount)
    }

    /**
     * Replaces any earlier channel's ids in params and checks the buy button again.
     */
    private fun selectBank(bank: BankBean) {
        this.bank = bank
        binding.tvPayMethod.text = bank.channelName
        params[PurchaseParamsKey.paymentMethodId] = bank.paymentMethodId
        params[PurchaseParamsKey.subId] = bank.subId
        refreshAmount(amount)
    }

    private fun showBankDialog() {
        val banks = product?.tradeChannel?.bank?.list
        // A product without a channel list opens no dialog.
        if (banks.isNullOrEmpty()) return
        val dialog = CustomDialog(
            this, R.style.bg_transparency_dialog,
            LayoutInflater.from(this).inflate(R.layout.redeem_bank_dialog_layout, null)
        )
            .setWidthPercent(100)
            .setCancelable(true)
            .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
        val view = dialog.contentView
        view.findViewById<TextView>(R.id.tv_title)!!.text = getString(R.string.redeem_pay_method)
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dialog.dismiss() }
        val list = view.findViewById<LinearLayout>(R.id.ll_bottom)!!
        banks.forEach { item ->
            val row = LayoutInflater.from(this).inflate(R.layout.redeem_bank_item_layout, list, false) as TextView
            row.text = item.channelName
            // The row whose subId equals the chosen channel's is marked. With no channel chosen,
            // the comparison is against null and no row is marked.
            row.isSelected = item.subId == bank?.subId
            row.setOnClickListener {
                selectBank(item)
                dialog.dismiss()
            }
            list.addView(row)
        }
        dialog.show()
    }

    private fun showConfirmDialog(fund: FundPurchaseProductBean) {
        val dialog = CustomDialog(
            this, R.style.bg_transparency_dialog,
            LayoutInflater.from(this).inflate(R.layout.redeem_confirm_buy_dialog_layout, null)
        )
            .setWidthPercent(100)
            .setCancelable(true)
            .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
        val view = dialog.contentView
        val rows = view.findViewById<LinearLayout>(R.id.ll_bottom)!!
        // The fee is amount × rate / 100, e.g. Rp 1,000,000 at 1% costs Rp 10,000; a zero fee is free.
        val fee = amount * fund.purchaseRate / 100
        addRow(rows, getString(R.string.redeem_fund_name), fund.name)
        addRow(rows, getString(R.string.redeem_buy_amount), FormatUtils.formatRupiahPlain(amount))
        addRow(rows, getString(R.string.redeem_purchase_fee),
            if (fee == 0.0) getString(R.string.redeem_free) else FormatUtils.formatRupiahPlain(fee))
        // addRow drops this row when no channel is chosen, because its value is then null.
        addRow(rows, getString(R.string.redeem_payment_methods), bank?.channelName)
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.bt_buy_confirm)!!.setOnClickListener {
            dialog.dismiss()
            startPurchase(fund)
        }
        dialog.show()
    }

    private fun addRow(container: LinearLayout, title: String, value: String?) {
        // A null or empty value skips the whole row, title included.
        if (TextUtils.isEmpty(value)) return
        val row = RedeemOrderDetailBuyInfoItemBinding.inflate(layoutInflater, container, false)
        row.leftNameText.text = title
        row.rightValueText.text = value
        row.iconView.visibility = View.GONE
        container.addView(row.root)
    }

    /**
     * A user without a session logs in first and a frozen one only sees why; the others get a new
     * order number, which onSuccess sends with the order.
     */
    private fun startPurchase(fund: FundPurchaseProductBean) {
        if (!UserHelper.hasValidSession()) {
            ServiceLocator.getService(LoginService::class.java)?.startLogin(this)
            return
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(this)
            return
        }
        // The amount is fixed into the order here, at the moment of confirming.
        params[PurchaseParamsKey.tradeAmount] = amount
        // Only the order number is requested here, and the order itself is submitted from
        // onSuccess.
        presenter?.loadOrderNo(this, fund.id)
    }

    override fun onSuccess(location: String?) {
        // The location value is stored as the order number, which completes params before the
        // whole map is submitted.
        params[PurchaseParamsKey.orderNo] = location
        presenter?.submitOrder(this, params)
    }

    override fun showPurchaseOrder(orderBean: PurchaseOrderBean) {
        // The refresh event is posted before the unpaid page opens and this page closes.
        EventBus.getDefault().post(FundRefreshTransactionOrderEvent(CacheConfig.AmountLimits.minAmount))
        // The unpaid page opens only when there is an order id, but the purchase page finishes
        // either way.
        orderBean.orderId?.let { PurchaseUnpayActivity.start(this, it) }
        finish()
    }

    /**
     * The order is being paid already: the purchase info is loaded again.
     */
    override fun onRefresh() {
        presenter?.loadPurchaseProduct(this, fundId)
    }

    override fun onError(errorCode: String?, errorMsg: String?) {
        // Shows the message, or the error code when the message is null or empty.
        NoticeHelper.showMessageText(this, if (TextUtils.isEmpty(errorMsg)) errorCode else errorMsg)
    }

    /**
     * Called with the number of coupons usable on this fund.
     */
    override fun onStatusChanged(vipStatus: Int) {
        // A chosen coupon keeps its title on the row, so counts show only while no coupon is
        // chosen.
        if (selectedCoupon != null) return
        // Example: a count of 3 makes the row clickable, shows the arrow and shows the available
        // text for 3. A count of 0 or less shows the unavailable text and leaves the row
        // unclickable.
        binding.llCoupon.isClickable = vipStatus > 0
        binding.ivRightCoupon.visibility = if (vipStatus > 0) View.VISIBLE else View.GONE
        binding.tvAvailableNum.text = if (vipStatus > 0) {
            getString(R.string.redeem_coupon_available_s, vipStatus)
        } else {
            getString(R.string.redeem_coupon_unavailable)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponHolder) {
        // Cleared before onStatusChanged runs below, so its guard does not return early when the
        // coupon is removed.
        selectedCoupon = event.coupon
        val coupon = event.coupon
        if (coupon != null) {
            params[PurchaseParamsKey.couponId] = coupon.id
            // Title and subname are joined by two spaces, and a null subname leaves the title with
            // trailing spaces.
            binding.tvAvailableNum.text = coupon.title + "  " + (coupon.subname ?: "")
        } else {
            // Removing the key sends the order without a coupon id.
            params.remove(PurchaseParamsKey.couponId)
            onStatusChanged(event.count)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts page 1160's view event on each resume, paired with a second event posted in
        // onPause before super.onPause.
        SensorsDataPoster.newBuilderWithPageId(1160).asView().setProductId(fundId).build()
    }

    override fun onPause() {
        SensorsDataPoster.newBuilderWithPageId(1160).asViewTwo().setProductId(fundId).build()
        super.onPause()
    }

    companion object launcher {
        private const val EXTRA_FUND_ID = "fund_purchase_fund_id"

        /** The coupons of fund purchases (channel "2" of the coupon list). */
        private const val COUPON_TYPE_FUND = "2"

        /**
         * Puts the product id under the key that initData reads back as fundId.
         */
        fun launch(context: Context, productId: String) {
            val intent = Intent(context, FundPurchaseActivity::class.java)
            intent.putExtra(EXTRA_FUND_ID, productId)
            context.startActivity(intent)
        }
    }
}
