/*
 * Runs the gold purchase form: the presenter loads the product and calls onProductLoaded, which
 * fills the screen and seeds requestParams with payment, product and price values. The user then
 * enters either a rupiah amount (integer) or a gram weight (up to 4 decimals), switched by the
 * radio group. Each input change is checked against the product's limits, and the fee and total
 * are recomputed. The buy button is enabled only when amountValid and bankSelected are both true.
 * A buy click asks the presenter for the current price; onPriceChanged opens a confirm dialog
 * whose confirm calls updatePrice and then submitBuy, and onOrderCreated opens the unpaid order
 * screen.
 */
package com.finance.oneaset.gredemption.ui

import app.agreement.text.AgreementTextBuilder
import android.graphics.Paint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.finance.oneaset.BigDecimalUtils
import com.finance.oneaset.ClickUtil
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpFragment
import com.finance.oneaset.entity.CouponBean
import com.finance.oneaset.entity.RefreshGoldDetail
import com.finance.oneaset.gredemption.R
import com.finance.oneaset.gredemption.databinding.GredemptionFragmentBuyBinding
import com.finance.oneaset.gredemption.databinding.GredemptionPurchaseAmountItemLayoutBinding
import com.finance.oneaset.redeem.entity.BankBean
import com.finance.oneaset.gredemption.entity.GoldBuyOrderBean
import com.finance.oneaset.gredemption.entity.GoldBuyProductBean
import com.finance.oneaset.gredemption.view.BankSelectDialog
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.router.CouponRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.service.p2p.LoginService
import com.finance.oneaset.util.UserStatusDialogHelper
import com.finance.oneaset.view.CustomDialog
import com.finance.oneaset.view.NumberKeyboardDialogFragment
import com.finance.oneaset.view.eidttext.AmountDecimalEditText
import app.common.ServiceLocator
import app.events.CancelOrderEvent
import app.events.CouponHolder
import app.redeem.format.FeeFormatter
import app.gold.presenter.GoldBuyPresenter
import goldview.GoldBuyView
import app.input.KeyboardUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.session.UserHelper
import app.net.support.TimeUtils

class GoldBuyFragment : BaseFinanceMvpFragment<GoldBuyPresenter, GredemptionFragmentBuyBinding>(), GoldBuyView {

    /**
     * Selects which validator, quick-select list and request key (tradeAmount or tradeGram) are
     * used. Only switchToGram and switchToAmount change it, and each also writes it into
     * requestParams.
     */
    private var tradeType = 1 //1：按金额购买，2：按克数购买
    private var goldProductId: String? = null
    /**
     * inputAmount and inputGram are kept apart, so switching modes can put back the value last
     * entered in that mode.
     */
    private var inputAmount = 0.0
    private var inputGram = 0.0
    private var productBean: GoldBuyProductBean? = null
    private var selectedCoupon: CouponBean? = null
    /**
     * The order request body, built up across callbacks. onProductLoaded seeds it, onBankSelected
     * overwrites the payment ids, the coupon event adds or removes couponId, updatePrice refreshes
     * price, and the buy click adds the trade value just before the price check.
     */
    private val requestParams = ArrayMap<String, Any?>()
    /**
     * bankSelected and amountValid are the two conditions that updateConfirmButton combines to
     * enable btBuy.
     */
    private var bankSelected = false
    private var amountValid = false
    private var couponCount = 0
    /**
     * Starts at -1 and is replaced in onProductLoaded by the default bank's ids, which may be
     * null.
     */
    private var paymentMethodId: Long? = -1
    private var subId: Long? = -1
    /**
     * Created lazily on the first touch of the amount field and reused after that.
     */
    private var keyboardDialog: NumberKeyboardDialogFragment? = null

    override fun createPresenter(): GoldBuyPresenter {
        return GoldBuyPresenter(this)
    }

    fun getProductId(): String? {
        return goldProductId
    }

    /**
     * Besides the toast, this switches to the network error view; onRefreshClick then reloads the
     * product.
     */
    override fun onRequestFailed(url: String?, errorMsg: String) {
        ToastUtil.showShortToast(errorMsg)
        showNetworkError()
    }

    override fun onProductLoaded(beanBuy: GoldBuyProductBean) {
        showContentView()

        // Stored so that the validators, the coupon math and the price dialog all read limits,
        // rates and price from this one bean.
        this.productBean = beanBuy

        binding.tvGoldProductName.text = beanBuy.productName

        binding.tvGoldPrice.text = FormatUtils.formatPricePerGram(beanBuy.price)

        binding.tvDateTime.text = FormatUtils.formatDateTime(beanBuy.priceTime)

        // 文本颜色
        binding.amountEdit.setAmountHintTextColor(
            ContextCompat.getColor(activity,
            R.color.common_color_d6d6d6))
        // The hint always uses the minimum rupiah amount here; switchToGram replaces it with the
        // minimum grams.
        binding.amountEdit.setAmountHint(getString(R.string.gredemption_min_buy,FormatUtils.formatRupiahPlain(beanBuy.minPurchaseAmount)))

        // Pay Method
        binding.tvPayMethod.text = beanBuy.tradeChannel?.bank?.defaultBank?.channelName
        // Kept in fields as well as in requestParams, because showBankSelectDialog needs subId.
        paymentMethodId = beanBuy.tradeChannel?.bank?.defaultBank?.paymentMethodId
        subId = beanBuy.tradeChannel?.bank?.defaultBank?.subId
        val channelType = beanBuy.tradeChannel?.bank?.channelType
        // params
        requestParams["paymentMethodId"] = paymentMethodId
        requestParams["subId"] = subId
        requestParams["channelType"] = channelType
        requestParams["productId"] = beanBuy.productId
        requestParams["tradeType"] = tradeType
        requestParams["price"] = beanBuy.price

        // A missing or zero paymentMethodId, a zero subId or a missing channelType counts as no
        // channel. In that case the buy button stays off until a bank is picked.
        bankSelected = !(paymentMethodId == null || paymentMethodId == 0L || (subId != null
                && subId == 0L) || channelType == null)


        // Options are built from the list for the current mode.
        (if (1 == tradeType) beanBuy.selAmounts else beanBuy.selGrams)?.let {
            showQuickSelectOptions(it)
        }

    }

    /**
     * Checks run in order: no valid session starts login, a frozen user sees a dialog, and an
     * expired selected coupon shows a toast. Only when all pass is the order placed with
     * requestParams as they stand. It is reached from the price dialog's confirm button.
     */
    override fun submitBuy() {
        if (!UserHelper.hasValidSession()) {
            val loginService = ServiceLocator.getService(LoginService::class.java)
            loginService?.startLogin(activity)
            return
        }
        if (UserHelper.isFrozen()) {
            UserStatusDialogHelper.getInstance().showUserFrozenDialog(activity)
            return
        }

        selectedCoupon?.let {
            // 检查优惠券是否有效  // 已过期，请重新购买
            if (TimeUtils.getCurrentTime() > it.deadline) {
                ToastUtil.showShortToast(getString(R.string.gredemption_coupon_has_expired))
                return
            }
        }
        presenter.placeGoldOrder(this, requestParams)
    }

    /**
     * Starts the same price check as the buy button, and only once a product has been loaded.
     */
    override fun createOrder() {
        productBean?.let {
            presenter.loadGoldPrice(this, getProductId().toString(),it.price,1)
        }
    }

    override fun createBinding(): GredemptionFragmentBuyBinding {
        return GredemptionFragmentBuyBinding.inflate(layoutInflater)
    }

    /**
     * Reads the product id from the arguments; if the key is missing it falls back to "1". Product
     * and coupon loads are started together.
     */
    override fun initData() {
        activity.setTitleRes(R.string.gredemption_buy_gold)
        goldProductId = arguments?.getString("gold_product_id", "1")

        presenter.loadGoldProduct(this, goldProductId)
        goldProductId?.let {
            // inputAmount is still 0.0 at this point. The id must parse as a Long, or toLong
            // throws.
            presenter.loadCouponList(this, it.toLong(),inputAmount)
        }

        // 产品协议链接文本
        val prefixText = getString(R.string.gredemption_click_product_information)
        val suffixText = getString(R.string.gredemption_click_learn_more)
        // The agreement link is the management base URL with a fixed path appended.
        val url = ApiHelper.getInstance().getManagementUrl() + "gold/goldtrading/agreement"
        setupAgreementText(prefixText,url,suffixText)
    }

    /**
     * Receives the coupon picker's result on the main thread. A non-null coupon stores couponId
     * and shows its title. A null coupon removes couponId and restores the count text. The total
     * is then recomputed for the current mode so the net reflects the change. amountValid is not
     * re-evaluated here; the value from the last input check is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CouponHolder) {
        if (event.coupon != null) {
            requestParams["couponId"] = event.coupon?.id
            binding.tvAvailableNum.text = event.coupon?.title + "  " + event.coupon?.subname
            binding.tvAvailableNum.setTextColor(ContextCompat.getColor(activity,
                R.color.common_color_e8bd70))
            selectedCoupon = event.coupon
        } else {
            requestParams.remove("couponId")
            updateCouponCount(event.count)
            selectedCoupon = null
        }

        if (tradeType == 1){
            // Example in amount mode: inputAmount 100000 and purchaseRate 1.5 give fee 100000 ×
            // 0.015 = 1500 at scale 0, so total 101500.
            var fee = BigDecimalUtils.multiplyWithScale(inputAmount, productBean?.purchaseRate?.div(100.0), 0)
            var total = BigDecimalUtils.add(inputAmount, fee)
            updateFeeAndTotal(total.toDouble())
        } else {
            // Gram mode prices the weight first: 0.5 g at price 1,000,000 gives 500000 before the
            // fee is added.
            var goodCount = BigDecimalUtils.multiplyWithScale(inputGram, productBean!!.price, 0)
            var fee = BigDecimalUtils.multiplyWithScale(goodCount, productBean?.purchaseRate?.div(100.0), 0)
            var total = BigDecimalUtils.add(goodCount, fee)
            updateFeeAndTotal(total.toDouble())
        }
    }

    override fun onPause() {
        super.onPause()
        // Page view tracking pairs onResume and onPause for the same page id, with the product id
        // attached.
        SensorsDataPoster.newBuilderWithPageId(5003).asViewTwo().setProductId(goldProductId).build()
    }

    override fun onResume() {
        super.onResume()
        SensorsDataPoster.newBuilderWithPageId(5003).asView().setProductId(goldProductId).build()
    }

    /**
     * The field starts in amount mode: integer input, at most 15 digits, no decimals, left text
     * shown. This matches the tradeType default of 1.
     */
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        // Stays unclickable until updateCouponCount reports at least one coupon.
        binding.llCoupon.isClickable = false

        binding.amountEdit.setMaxNumLength(15)
        binding.amountEdit.setInputType(AmountDecimalEditText.AmountInputType.INTEGER)
        binding.amountEdit.setMaxDecimalLength(0)
        binding.amountEdit.setLeftTextVisibly(true)
        KeyboardUtils.bindKeyboard(activity,binding.amountEdit.etAmount)
        // On each touch the custom keyboard dialog is shown if it is not already visible.
        // Returning false lets the EditText still handle the touch.
        binding.amountEdit.etAmount.setOnTouchListener { view, motionEvent ->
            if (keyboardDialog == null){
                keyboardDialog = NumberKeyboardDialogFragment()
                keyboardDialog?.bindEditText(binding.amountEdit.etAmount)
            }

            // The ready listener is set again on every touch, so the key color is applied whenever
            // the dialog becomes ready.
            keyboardDialog?.setOnReadyListener {
                keyboardDialog?.setKeyColor(R.id.keypad_ime_opt, ContextCompat.getColor(activity,
                    R.color.common_color_e8bd70))
            }

            if (!isDialogShowing(keyboardDialog)) {
                keyboardDialog?.show(activity.supportFragmentManager, "GoldBuyFragment")
            }
            false
        }

        bindListeners()
    }

    /**
     * The count is kept for the coupon-click tracking event. A count of zero or less makes the row
     * unclickable and hides its arrow.
     */
    override fun updateCouponCount(count: Int) {
        couponCount = count
        binding.llCoupon.isClickable = count > 0

        if (count <= 0) {
            binding.tvAvailableNum.text = getString(R.string.gredemption_coupon_unavailable)
            binding.tvAvailableNum.setTextColor(ContextCompat.getColor(activity,
                R.color.common_color_000000))
            binding.ivRightCoupon.visibility = View.GONE
        } else {
            binding.tvAvailableNum.text = getString(R.string.gredemption_coupon_available, count)
            binding.tvAvailableNum.setTextColor(ContextCompat.getColor(activity,
                R.color.common_color_e8bd70))
            binding.ivRightCoupon.visibility = View.VISIBLE
        }
    }

    override fun onRefreshClick(view: View?) {
        presenter.loadGoldProduct(this, goldProductId)
    }

    private fun bindListeners() {

        // On focus, the current mode is logged. On blur, the amount typed is logged as well.
        binding.amountEdit.etAmount.addOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                trackFocusEvent("0002",tradeType.toString())
            } else {
                trackBlurEvent("0002",tradeType.toString(),binding.amountEdit.getAmount().toString())
            }
        }

        // Tracking runs after the switch, so it records the new tradeType.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_rp ->{
                    switchToAmount()
                }
                R.id.rb_gram -> {
                    switchToGram()
                }
            }
            trackEventWithValue("0001",tradeType.toString())
        }

        // Sends each edit to the validator for the current mode.
        binding.amountEdit.setAmountChangeListener(object : AmountDecimalEditText.AmountChangeListener {
            override fun onKeyboardStateChanged(isShown: Boolean) {
            }

            override fun onAmountChanged(newAmount: Double) {
                if (1 == tradeType) {
                    // Qualified with this@GoldBuyFragment because the listener object has its own
                    // onAmountChanged; without the qualifier, the call would recurse into the
                    // listener.
                    this@GoldBuyFragment.onAmountChanged(newAmount)
                } else {
                    onGramChanged(newAmount)
                }
            }
        })

        // checkedId is used as a list index. This works because showQuickSelectOptions gives each
        // button its position as its id. The button is unchecked right away, so no option stays
        // shown as selected.
        binding.flexBoxGroup.setOnCheckedChangeListener{ group, checkedId ->
            productBean ?: return@setOnCheckedChangeListener
            val radioButton = binding.flexBoxGroup.getChildAt(checkedId) as RadioButton
            radioButton.isChecked = false

            if (1 == tradeType) {
                val selAmount = productBean?.selAmounts
                val selectedAmount = selAmount!!.get(checkedId)
                // The chosen value is written into the field, then validated with an explicit
                // call.
                binding.amountEdit.setAmountWithDecimals(selectedAmount, false, 0)
                onAmountChanged(selectedAmount)
                trackEventWithAmount("0003",tradeType.toString(),selectedAmount.toString())
            } else {
                val selGrams = productBean?.selGrams
                val selectedGram = selGrams!!.get(checkedId)
                binding.amountEdit.setAmountWithDecimals(selectedGram, false, 4)
                onGramChanged(selectedGram)
                trackEventWithAmount("0003",tradeType.toString(),selectedGram.toString())
            }
        }

        // Opens the coupon picker with the purchase value before fees. In gram mode that is grams
        // × price at scale 0, for example 0.5 g × 1,000,000 = 500000. When no coupon is selected,
        // 0 is passed as the current id.
        binding.llCoupon.setOnClickListener {
            if (!ClickUtil.isClickAllowed()) return@setOnClickListener
            trackEventWithAmount("0004",null,couponCount.toString())
            productBean?.let {
                var totalPrice = 0.0
                totalPrice =  if(tradeType == 2) {
                    BigDecimalUtils.multiplyWithScale(productBean!!.price, inputGram, 0).toDouble()
                }else{
                    inputAmount
                }
                CouponRouterUtil.launchCouponSelectListActivity(activity, totalPrice, productBean!!.productId,
                    selectedCoupon?.id ?: 0L, "4")
            }
        }

        // The bank list comes from the loaded product, so this does nothing before
        // onProductLoaded.
        binding.llPayMethod.setOnClickListener {
            if (productBean != null) {
                if (!ClickUtil.isClickAllowed()) return@setOnClickListener

                trackEvent("0008")
                showBankSelectDialog(productBean?.tradeChannel?.bank?.list)
            }
        }

        // The button is only enabled when amountValid and bankSelected are both true. Writing the
        // trade value here means requestParams carries the latest input. The order is not placed
        // directly: a price check runs first, and the flow continues through onPriceChanged.
        binding.btBuy.setOnClickListener {
            if (!ClickUtil.isClickAllowed()) return@setOnClickListener

            SensorsDataPoster.newBuilderWithPageId(5003)
                .setElementId("0012")
                .setModelType(binding.tvPayMethod.text.toString())
                .setModelId(tradeType.toString())
                .setProductId(getProductId()).setCouponId(selectedCoupon?.id.toString()).asClick().build()

            trackEvent("0012")
            if (1 == tradeType) {
                requestParams["tradeAmount"] = inputAmount
            } else {
                requestParams["tradeGram"] = inputGram
            }
            productBean?.let {
                presenter.loadGoldPrice(this, getProductId().toString(),it.price,1)
            }
        }
    }

    /**
     * LinkMovementMethod is needed for the link span to receive clicks. The transparent highlight
     * stops the text from being tinted when tapped. The click listener only sends a tracking
     * event.
     */
    private fun setupAgreementText(prefixText: String, url: String, suffixText: String) {
        val agreementTextBuilder = AgreementTextBuilder()
        val spanned = agreementTextBuilder.buildProtocolText(activity, R.color.common_color_e8bd70, prefixText, url, suffixText)
        agreementTextBuilder.setClickListener(object : AgreementTextBuilder.ClickListener {
            override fun onClick() {
                SensorsDataPoster.newBuilderWithPageId(5003).setElementId("0011")
                    .setProductId(getProductId()).asClick().build()
            }
        })
        binding.tvGoldProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvGoldProtocol.highlightColor = resources.getColor(R.color.common_transparency)
        binding.tvGoldProtocol.text = spanned
    }

    /**
     * Returns false when the fragment is null, or when its dialog has not been created yet.
     */
    private fun isDialogShowing(fragment: DialogFragment?): Boolean {
        return fragment != null && fragment.dialog != null && fragment.dialog!!.isShowing
    }

    /**
     * Writes the new price into the shared productBean and into requestParams. It then re-runs the
     * validator for the current mode, so the conversion, fee and net all use the new price.
     */
    private fun updatePrice(price: Double) {
        // 更新金价
        productBean?.let {
            it.price = price
            requestParams["price"] = price
            binding.tvGoldPrice.text = FormatUtils.formatPricePerGram(it.price)
            if (1 == tradeType) {
                onAmountChanged(inputAmount)
            } else {
                onGramChanged(inputGram)
            }
        }
    }

    /**
     * Resets amountValid and stores the amount before the product check, so the value is kept even
     * if the product has not loaded yet.
     */
    private fun onAmountChanged(amount: Double) {
        amountValid = false
        inputAmount = amount
        productBean ?: return

        val inputText = binding.amountEdit.getEtAmount().text.toString().trim()
        // if amount <= 0 ,Rp -- ,
        if (inputAmount <= 0 && "0" != inputText) {
            showEmptyAmountState()
            return
        }

        // 判断最小 > -- 提示
        if (inputAmount == 0.0) {
            val errorTxt = getString(R.string.gredemption_input_may_0)
            updateWarning(true, errorTxt)
            amountValid = false

        } else if (inputAmount < productBean!!.minPurchaseAmount) {
            val errorTxt = getString(
                R.string.gredemption_less_than_buy_min_unit,
                FormatUtils.formatRupiahPlain(productBean!!.minPurchaseAmount)
            )
            updateWarning(true, errorTxt)
            amountValid = false

        } else if (inputAmount > productBean!!.maxPurchaseAmount) { // 最大值
            val errorTxt = getString(
                R.string.gredemption_buy_unit_too_max,
                FormatUtils.formatRupiahPlain(productBean!!.maxPurchaseAmount)
            )
            updateWarning(true, errorTxt)
            amountValid = false

        } else {
            updateWarning(false, "")
            amountValid = true
        }

        // Rp 购买费
        var buyFee = BigDecimalUtils.multiplyWithScale(
            inputAmount, productBean?.purchaseRate?.div(100.0), 0
        )
        // Fee and total are computed even for invalid input. updateFeeAndTotal decides from
        // amountValid whether to show the net. Example: 200000 at rate 2 gives fee 4000 and total
        // 204000.
        var total = BigDecimalUtils.add(inputAmount, buyFee)
        updateFeeAndTotal(total.toDouble())
    }

    // 按克数输入时校验输入并计算总价
    private fun onGramChanged(gram: Double) {
        // Mirrors onAmountChanged for gram input, checking against minPurchaseGram and
        // maxPurchaseGram.
        amountValid = false
        inputGram = gram
        productBean ?: return

        val inputText = binding.amountEdit.getEtAmount().text.toString().trim()
        // if amount <= 0 ,Rp -- ,
        if (inputGram <= 0 && "0" != inputText) {
            showEmptyAmountState()
            return
        }

        // 判断最小 > -- 提示
        if (inputGram == 0.0) {
            val errorTxt = getString(R.string.gredemption_input_may_0)
            updateWarning(true, errorTxt)
            amountValid = false

        } else if (inputGram < productBean!!.minPurchaseGram) {
            val errorTxt =
                getString(R.string.gredemption_less_than_buy_min_unit,
                    FormatUtils.formatGram(productBean!!.minPurchaseGram))
            updateWarning(true, errorTxt)
            amountValid = false

        } else if (inputGram > productBean!!.maxPurchaseGram) {
            val errorTxt =
                getString(R.string.gredemption_unit_too_max, FormatUtils.formatGram(productBean!!.maxPurchaseGram))
            updateWarning(true, errorTxt)
            amountValid = false

        } else {
            updateWarning(false, "")
            amountValid = true
        }

        // Rp 商品价 * 克数
        var goodCount = BigDecimalUtils.multiplyWithScale(inputGram, productBean!!.price, 0)
        // Rp 购买费
        var buyFee = BigDecimalUtils.multiplyWithScale(
            goodCount, productBean?.purchaseRate?.div(100.0), 0
        )
        // Example: 0.25 g × 1,000,000 = 250000, plus a 1% fee of 2500, gives a total of 252500.
        var total = BigDecimalUtils.add(goodCount, buyFee)
        updateFeeAndTotal(total.toDouble())
    }

    // 用户输入为空时，重置计算结果的展示
    private fun showEmptyAmountState() {
        // Resets the result area: net "Rp --", fee shown as free, converted value and error
        // hidden. It also disables the buy button.
        binding.tvNet.text = "Rp --"
        binding.llBuyFee.visibility = View.VISIBLE
        binding.tvBuyInputValue.visibility = View.GONE
        binding.tvBuyFee.text = getString(R.string.gredemption_free)
        binding.errorBuyTips.visibility = View.GONE
        binding.viewLine.background = ContextCompat.getDrawable(activity, R.color.common_color_eff2f7)
        amountValid = false
        updateConfirmButton()
    }

    /**
     * 该方法用于切换交易类型为“gram”模式，即从黄金金额模式切换到克数模式。
     * 切换时会调整相关的UI控件和数据。
     */
    private fun switchToGram() {
        // 设置交易类型
        tradeType = 2
        // 更新请求参数中的交易类型
        requestParams["tradeType"] = 2
        // 设置购买类型文字
        binding.tvBuyTypeText.text = getString(R.string.gredemption_buy_gr)
        // 隐藏左边文本
        binding.amountEdit.setLeftTextVisibly(false)
        // 显示右边文本
        binding.amountEdit.setRightTextVisibly(true)
        // 清空输入框
        binding.amountEdit.clear()
        // 设置输入类型为十进制
        binding.amountEdit.setInputType(AmountDecimalEditText.AmountInputType.DECIMAL)
        // 设置最大小数长度为4
        binding.amountEdit.setMaxDecimalLength(4)
        // 设置输入框的最小购买克数提示
        binding.amountEdit.setAmountHint(getString(R.string.gredemption_min_buy,
            FormatUtils.formatGram(productBean!!.minPurchaseGram)))

        // 判断当前的金额是否大于0或者是否为“0”
        if (inputGram > 0 || "0" == binding.amountEdit.getEtAmount().text.toString().trim()) {
            // 如果金额大于0或者是“0”，则设置输入框的金额
            binding.amountEdit.setAmountWithDecimals(inputGram, false, 4)
        } else {
            // 否则清空输入框
            binding.amountEdit.etAmount.setText(null)
        }

        // Always re-validates the restored gram value. With no value restored, this ends in
        // showEmptyAmountState, which disables the button.
        onGramChanged(inputGram)

        // Rebuilds the quick-select buttons from the gram list. This must happen after tradeType
        // is 2, because the labels are formatted by mode.
        val selGrams = productBean?.selGrams
        selGrams?.let {
            showQuickSelectOptions(it)
        }

    }

    /**
     * 该方法用于切换交易类型为“金额”模式，即从克数模式切换到黄金金额模式。
     * 切换时会调整相关的UI控件和数据。
     */
    private fun switchToAmount() {
        // 设置交易类型
        tradeType = 1
        // 更新请求参数中的交易类型
        requestParams["tradeType"] = 1
        // 如果产品Bean为空，则直接返回
        if (productBean == null) {
            // tradeType is already set to 1 here, but the field is not reconfigured while no
            // product is loaded.
            return
        }

        // 显示左边文本
        binding.amountEdit.setLeftTextVisibly(true)
        // 隐藏右边文本
        binding.amountEdit.setRightTextVisibly(false)
        // 清空输入框
        binding.amountEdit.clear()
        // 设置输入类型为整数
        binding.amountEdit.setInputType(AmountDecimalEditText.AmountInputType.INTEGER)
        // 设置最大小数长度为0
        binding.amountEdit.setMaxDecimalLength(0)
        // 设置购买类型文字
        binding.tvBuyTypeText.text = getString(R.string.gredemption_buy_amount)
        // 设置输入框的最小购买金额提示
        binding.amountEdit.setAmountHint(getString(R.string.gredemption_min_buy,
            FormatUtils.formatRupiah(productBean!!.minPurchaseAmount)))

        // 判断当前的金额是否大于0或者是否为“0”
        if (inputAmount > 0 || "0" == binding.amountEdit.getEtAmount().text.toString().trim()) {
            // 如果金额大于0或者是“0”，则设置输入框的金额
            binding.amountEdit.setAmountWithDecimals(inputAmount, false, 0)
            // Unlike switchToGram, validation runs only when a value is restored.
            onAmountChanged(inputAmount)
        } else {
            // 否则清空输入框
            binding.amountEdit.etAmount.setText(null)
        }

        // Rebuilds the quick-select buttons from the rupiah list, formatted as integers.
        val selAmount = productBean?.selAmounts
        selAmount?.let {
            showQuickSelectOptions(it)
        }

    }

    /**
     * 根据总价更新优惠券抵扣金额和实付金额，并刷新购买按钮状态
     */
    private fun updateFeeAndTotal(total: Double) {
        // 显示优惠券信息
        binding.llCouponAmount.visibility = if (selectedCoupon == null) View.GONE else View.VISIBLE
        // The coupon's discount is shown only when the total reaches its minAmount; otherwise the
        // line shows "Rp 0".
        binding.tvCouponUse.text = if (selectedCoupon != null) {
            if (total < selectedCoupon!!.minAmount) {
                "Rp 0"
            } else {
                FormatUtils.formatRupiahPlain(selectedCoupon!!.discount)
            }
        } else {
            "Rp 0"
        }

        // The net is shown only for valid input; invalid input shows "Rp --".
        if (amountValid) {
            // 净额
            var net = 0.0
            if (selectedCoupon != null) { // 有优惠券
                // Example: total 101500 with a coupon of minAmount 100000 and discount 10000 gives
                // net 91500. A total of 90000 would stay 90000.
                if (total < selectedCoupon!!.minAmount) { // 未达到优惠券使用门槛
                    net = total
                } else {
                    // 优惠券
                    net = total - selectedCoupon!!.discount
                }
            } else {
                net = total
            }
            binding.tvNet.text = FormatUtils.formatCompactRupiah(net)
        } else {
            binding.tvNet.text = "Rp --"
        }
        // Every total update ends by refreshing the button state.
        updateConfirmButton()
    }

    /**
     * 根据情况更新警告信息
     *
     * 当需要更新警告信息时，此方法被调用。它根据是否需要显示警告（由参数'show'决定），切换相关UI元素的可见性和内容。
     *
     * @param show 布尔值，指示是否显示警告信息。为true时显示警告，否则显示换算结果和手续费。
     * @param warn 字符串类型，警告信息的内容。如果show为true，此信息将被显示给用户。
     */
    private fun updateWarning(show: Boolean, warn: String?) {

        // When the warning is shown, the fee row is hidden and the divider turns to the highlight
        // color. When it is cleared, the converted value and fee are shown instead.
        if (show) {
            binding.llBuyFee.visibility = View.GONE
            binding.errorBuyTips.visibility = View.VISIBLE
            binding.viewLine.background = ContextCompat.getDrawable(activity, R.color.common_color_e8bd70)
            binding.errorBuyTips.text = warn
        } else {
            binding.llBuyFee.visibility = View.VISIBLE
            binding.tvBuyInputValue.visibility = View.VISIBLE
            binding.errorBuyTips.visibility = View.GONE
            binding.viewLine.background = ContextCompat.getDrawable(activity, R.color.common_color_eff2f7)

            // 输入金额对应的克数，或输入克数对应的金额
            if (1 == tradeType) { // Rp
                // 根据输入金额和金价得到克数
                var gooldCount = 0.0
                // A zero price leaves the conversion at 0 instead of dividing. Example: 500000 at
                // price 1,000,000 shows "≈ 0.5 g" (as formatted by formatGram).
                if (0.0 != productBean?.price) {
                    gooldCount = BigDecimalUtils.divide(inputAmount, productBean?.price).toDouble()
                }
                binding.tvBuyInputValue.text = "≈ " + FormatUtils.formatGram(gooldCount)

                // 购买手续费:
                val fee = BigDecimalUtils.multiplyWithScale(inputAmount, productBean?.purchaseRate?.div(100.0), 0)
                binding.tvBuyFee.text = FeeFormatter.formatFeeText(activity, fee)
            } else { // gold
                // 克数 * 金价 得到 rp
                var amount = 0.0
                // In gram mode the weight is converted to rupiah at scale 0, and the fee is taken
                // from that amount.
                if (0.0 != productBean?.price) {
                    amount = BigDecimalUtils.multiplyWithScale(inputGram, productBean?.price, 0).toDouble()
                }
                binding.tvBuyInputValue.text = "≈ " + FormatUtils.formatRupiahPlain(amount)

                var fee = BigDecimalUtils.multiplyWithScale(amount, productBean?.purchaseRate?.div(100.0), 0)
                binding.tvBuyFee.text = FeeFormatter.formatFeeText(activity, fee)
            }
        }
    }

    private fun showQuickSelectOptions(items: List<Double>) {
        // An empty list returns before removeAllViews, so the previous buttons stay on screen.
        if (items.isEmpty()) {
            return
        }

        binding.flexBoxGroup.removeAllViews()
        for (i in items.indices) {
            val inflate = GredemptionPurchaseAmountItemLayoutBinding.inflate(layoutInflater, binding.flexBoxGroup, false)
            val item = items[i];
            if (1 == tradeType) {
                inflate.radioButton.text = FormatUtils.formatIntegerValue(item)
            } else {
                inflate.radioButton.text = FormatUtils.formatGram(item)
            }
            // The id is set to the list index; the flexBoxGroup listener depends on this to index
            // selAmounts or selGrams.
            inflate.radioButton.id = i
            binding.flexBoxGroup.addView(inflate.root)
        }
    }

    /**
     * The dialog opens only when subId is non-null. The selection listener is attached before
     * showing; the cancel, dismiss and confirm callbacks are attached after it.
     */
    private fun showBankSelectDialog(items: List<BankBean>?) {
        val dialog = BankSelectDialog(activity)
        dialog.setOnBankSelectedListener { bankSelectedBean -> onBankSelected(dialog, bankSelectedBean) }
        if (subId != null) {
            dialog.show(getString(R.string.gredemption_please_select_bank), subId!!, items)
            trackEventWithIndex("0009",1)
        }

        dialog.setDialogCallback(object: BankSelectDialog.BankDialogCallback{
            override fun onCancel() {
                trackEventWithIndex("0009",2)
            }

            override fun onDismiss() {
                trackEventWithIndex("0009",2)
            }

            override fun onConfirm() {
                SensorsDataPoster.newBuilderWithPageId(5003)
                    .setElementId("0010")
                    .setModelType(binding.tvPayMethod.text.toString())
                    .setProductId(getProductId()).asClick().build()
            }

        })
    }

    /**
     * Replaces the payment ids in both the fields and requestParams; channelType is left as it
     * was. The buy button enables only if the amount is also valid.
     */
    private fun onBankSelected(dialog: BankSelectDialog, itemBean: BankBean) {

        bankSelected = true
        requestParams["paymentMethodId"] = itemBean.paymentMethodId
        requestParams["subId"] = itemBean.subId
        paymentMethodId = itemBean.paymentMethodId
        subId = itemBean.subId

        binding.tvPayMethod.text = itemBean.channelName
        updateConfirmButton()

        // The dialog is dismissed from here, after the state update, rather than by the dialog
        // itself.
        dialog.dismiss()

    }

    /**
     * The single place where the buy button's enabled state is computed.
     */
    private fun updateConfirmButton() {
        binding.btBuy.isEnabled = amountValid && bankSelected
    }

    /**
     * Builds a bottom dialog comparing the new price with productBean.price, which at this point
     * still holds the old price. The purchase is recomputed at the new price.
     */
    private fun showPriceChangedDialog(productPrice: Double) {
        productBean ?: return

        val dialog = CustomDialog(
            activity,
            R.style.bg_transparency_dialog,
            LayoutInflater.from(activity).inflate(R.layout.gredemption_confirm_buy_dialog_layout, null)
        ).setWidthPercent(100)
            .setCancelable(true)
            .setWindowAnimations(R.style.BottomInOutAnimation)
            .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
        val contentView = dialog.contentView

        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)!!
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)!!
        val btConfirm = contentView.findViewById<Button>(R.id.bt_confirm)!!

        val tvNewPrice = contentView.findViewById<TextView>(R.id.tv_new_price)!!
        val tvOldPrice = contentView.findViewById<TextView>(R.id.tv_old_price)!!
        val tvBuyAmount = contentView.findViewById<TextView>(R.id.tv_buy_amount)!!
        val tvBuyGr = contentView.findViewById<TextView>(R.id.tv_buy_gr)!!
        val tvBuyFee = contentView.findViewById<TextView>(R.id.tv_buy_fee)!!
        val tvPayAmount = contentView.findViewById<TextView>(R.id.tv_pay_amount)!!
        val tvCoupon = contentView.findViewById<TextView>(R.id.tv_coupon)!!


        tvTitle.setText(getString(R.string.gredemption_price_changed))
        tvNewPrice.text = FormatUtils.formatPricePerGram(productPrice)
        tvOldPrice.text= FormatUtils.formatPricePerGram(productBean!!.price)
        // Assigning flags replaces every other paint flag with the strike-through flag.
        tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        var totalFinal = 0.0
        if (1 == tradeType){ // 按金额
            tvBuyAmount.text = FormatUtils.formatRupiahPlain(inputAmount)
            // Amount mode keeps the rupiah fixed and shows the grams the new price buys.
            var gram = BigDecimalUtils.divide(inputAmount, productPrice)
            tvBuyGr.text = FormatUtils.formatGram(gram.toDouble())
            var buyFee = BigDecimalUtils.multiplyWithScale(inputAmount, productBean?.purchaseRate?.div(100.0), 0)
            tvBuyFee.text = FeeFormatter.formatFeeText(activity, buyFee)
            totalFinal = inputAmount + buyFee.toDouble()
        }else{
            // 输入的  x 克的金额
            val amount = BigDecimalUtils.multiplyWithScale(inputGram, productPrice, 0)
            tvBuyAmount.text = FormatUtils.formatRupiahPlain(amount.toDouble())

            tvBuyGr.text = FormatUtils.formatGram(inputGram)

            val buyFee = BigDecimalUtils.multiplyWithScale(amount, productBean?.purchaseRate?.div(100.0), 0)
            tvBuyFee.text = FeeFormatter.formatFeeText(activity, buyFee)

            totalFinal = (BigDecimalUtils.add(
                BigDecimalUtils.multiplyWithScale(
                    productPrice, inputGram, 0), buyFee)).toDouble()
        }

        // A total below the coupon's minAmount pays in full and shows a zero coupon. Otherwise the
        // discount is subtracted. With no coupon, "--" is shown.
        if (selectedCoupon != null && totalFinal < selectedCoupon!!.minAmount) {
            tvPayAmount.text = FormatUtils.formatRupiahPlain(totalFinal)
            tvCoupon.text = "Rp 0"
        } else if (selectedCoupon != null) {
            tvPayAmount.text = FormatUtils.formatRupiahPlain(BigDecimalUtils.subtractInteger(totalFinal, selectedCoupon!!.discount).toDouble())
            tvCoupon.text = FormatUtils.formatRupiahPlain(selectedCoupon!!.discount)
        }else{
            tvPayAmount.text = FormatUtils.formatRupiahPlain(totalFinal)
            tvCoupon.text = "--"
        }

        iv_close.setOnClickListener { view: View? -> dialog.dismiss() }

        // updatePrice must run before submitBuy, so that requestParams carries the new price when
        // the order is placed.
        btConfirm.setOnClickListener { v ->
            trackEvent("0014")
            dialog.dismiss()
            updatePrice(productPrice)
            submitBuy()
        }

        // Cancelling still adopts the new price, but no order is placed.
        dialog.setOnCancelListener{ _ ->
            trackEventWithIndex("0013",2)
            updatePrice(productPrice)
        }

        dialog.show()
        trackEventWithIndex("0013",1)
    }

    /**
     * Posts RefreshGoldDetail so listeners can reload, then asks the user to accept the new price.
     */
    override fun onPriceChanged(productPrice: Double) {
        EventBus.getDefault().post(RefreshGoldDetail())
        showPriceChangedDialog(productPrice)
    }

    /**
     * Acts only when an order id is present. It posts both events, opens the unpaid order screen
     * for that id, and finishes this activity.
     */
    override fun onOrderCreated(goldBuyOrderBean: GoldBuyOrderBean?) {
       goldBuyOrderBean?.let {
           val orderId = it.orderId
           if (orderId != null) {
               EventBus.getDefault().post(CancelOrderEvent())
               EventBus.getDefault().post(RefreshGoldDetail())
               GoldBuyUnpayActivity.start(activity, orderId)
               activity.finish()
           }
       }
    }

    /**
     * Every tracking helper builds an event for the same page id and the product id. They differ
     * only in the fields set and the event type: alarm, click, or input start and end.
     */
    private fun trackEventWithIndex(element_id: String,element_type:Int) {
        SensorsDataPoster.newBuilderWithPageId(5003).setElementId(element_id).setElementType(element_type)
            .setProductId(goldProductId).asAlarm().build()
    }

    private fun trackEvent(element_id: String) {
        SensorsDataPoster.newBuilderWithPageId(5003).setElementId(element_id)
            .setProductId(goldProductId).asClick().build()
    }

    private fun trackEventWithValue(element_id: String,model_id: String) {
        SensorsDataPoster.newBuilderWithPageId(5003).setElementId(element_id)
            .setModelId(model_id).setProductId(goldProductId).asClick().build()
    }

    private fun trackEventWithAmount(element_id: String,model_id: String?,event_info : String) {
        SensorsDataPoster.newBuilderWithPageId(5003).setElementId(element_id)
            .setModelId(model_id).setEventInfo(event_info).setProductId(goldProductId).asClick().build()
    }

    private fun trackFocusEvent(element_id: String,model_id:String) {
        SensorsDataPoster.newBuilderWithPageId(5003)
            .setElementId(element_id)
            .setProductId(goldProductId)
            .setModelId(model_id)
            .asInputOne().build()
    }

    private fun trackBlurEvent(element_id: String, model_id:String,event_info:String) {
        SensorsDataPoster.newBuilderWithPageId(5003)
            .setElementId(element_id)
            .setEventInfo(event_info)
            .setModelId(model_id)
            .setProductId(goldProductId).asInputTwo().build()
    }
}
