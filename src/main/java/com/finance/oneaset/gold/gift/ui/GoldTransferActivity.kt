/*
 * Runs the screen where a user gifts gold to another user, identified by phone number. initData
 * sets up the amount and phone fields, registers the observers and then asks the model for the
 * available balance. The amount listener and the phone watcher each set one flag, amountValid or
 * receiverValid, and setSubmitEnabled turns the pair into the submit button's state. Submit opens
 * a bottom confirm dialog, and confirming it calls transferGold. A success pushed through
 * transferLiveData posts refresh events, opens the detail screen and closes this one.
 */
package com.finance.oneaset.gold.gift.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.entity.RefreshGoldDetail
import com.finance.oneaset.DensityUtil
import com.finance.oneaset.gold.gift.R
import com.finance.oneaset.gold.gift.databinding.GoldGiftActivityBinding
import com.finance.oneaset.gold.gift.databinding.GoldGiftConfirmDialogBinding
import com.finance.oneaset.gold.gift.entity.AvailableGoldNum
import com.finance.oneaset.gold.gift.entity.ReceiverInfo
import com.finance.oneaset.gold.gift.model.GoldTranferModel
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.router.GoldRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.ClickUtil
import com.finance.oneaset.Logger
import com.finance.oneaset.view.CustomDialog
import com.finance.oneaset.view.NumberKeyboardDialogFragment
import com.finance.oneaset.view.eidttext.AmountDecimalEditText
import com.luojilab.router.facade.annotation.RouteNode
import app.input.KeyboardUtils
import app.events.CancelOrderEvent
import dialog.NoticeHelper
import org.greenrobot.eventbus.EventBus

@RouteNode(path = "/gold/tranfer", desc = "黄金转赠页面")
class GoldTransferActivity : BaseFinanceActivity<GoldGiftActivityBinding>() {
    /**
     * Assigned in initData before observeViewModel and the loads, so anything that touches it
     * earlier throws.
     */
    private lateinit var transferModel: GoldTranferModel
    /**
     * The submit button is enabled only while this flag and receiverValid are both true, and each
     * listener rechecks both after updating its own.
     */
    private var amountValid = false
    private var receiverValid = false
    /**
     * Holds the last receiver lookup result. showConfirmDialog does nothing while this is null, so
     * submit has no effect until a lookup has answered.
     */
    private var receiverInfo: ReceiverInfo? = null
    /**
     * Stays null until the balance arrives, and validateAmount rejects every amount while it is
     * null.
     */
    private var availableGoldNum: AvailableGoldNum? = null
    /**
     * One keypad dialog is shared by both fields and rebound to whichever field was touched last.
     */
    private var keyboardFragment: NumberKeyboardDialogFragment? = null
    /**
     * Set by validateAmount on every change, even when the amount is invalid. The confirm dialog
     * shows this value and the transfer sends it.
     */
    private var amount: Double? = 0.0
    /**
     * Replaced in initData by the intent extra, which also falls back to 1 when it is missing.
     */
    private var productId: Long? = 1
    // false when the available balance is below the minimum transfer amount
    private var limitsChecked = true

    /**
     * This page id is reused in every analytics event the screen posts.
     */
    override fun getSensorsPageId(): Int {
        return 5008
    }

    override fun createBinding(): GoldGiftActivityBinding {
        return GoldGiftActivityBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        binding.run {
            // The analytics event is posted before the fast-click check, so taps that get
            // debounced are still recorded.
            submit.setOnClickListener {
                SensorsDataPoster.create(5008).click().elementId("0005").productId(productId.toString()).post()
                if (ClickUtil.isNotFastClick()) {
                    showConfirmDialog()
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData(savedInstanceState: Bundle?) {
        setPlainTitle(getString(R.string.gold_gift_title))
        setNavigationClickListener {
            SensorsDataPoster.create(5008).elementId("0001").click().post()
            navigateBack()
        }
        transferModel = ViewModelProvider(this).get(GoldTranferModel::class.java)
        productId = intent.getLongExtra("product_id", 1)
        observeViewModel()
        binding.apply {
            // The button starts disabled because both validity flags start false.
            submit.isEnabled = false
            etGoldUnit.setAmountFocusChangeListener { _, hasFocus ->
                if(hasFocus) {
                    SensorsDataPoster.create(5008).inputStart().elementId("0002").productId(productId.toString()).post()
                } else {
                    SensorsDataPoster.create(5008).inputEnd().content(etGoldUnit.getAmount().toString()).elementId("0002").productId(productId.toString()).post()
                }
            }
            etGoldUnit.setMaxDecimalLength(4)
            etGoldUnit.setEtTextAppearance(R.style.style_000_14_medium)
            etGoldUnit.setInputType(AmountDecimalEditText.AmountInputType.DECIMAL)
            etGoldUnit.getEtAmount().setPadding(DensityUtil.dp2px(this@GoldTransferActivity, 16f), 0, DensityUtil.dp2px(this@GoldTransferActivity, 16f), 0)
            etGoldUnit.setMaxDecimalLength(4)
            etGoldUnit.setRightTextVisibly(true)
            // The system keyboard is suppressed, so only the in-app keypad opened by the touch
            // listener below edits this field.
            KeyboardUtils.disableSystemKeyboard(self, etGoldUnit.getEtAmount())
            etGoldUnit.getEtAmount().setOnTouchListener { _, _ ->
                if (keyboardFragment == null) {
                    keyboardFragment = NumberKeyboardDialogFragment()
                }
                // The keypad is bound before it is shown, so the shared dialog types into the
                // field that was just touched.
                keyboardFragment!!.bindEditText(etGoldUnit.getEtAmount())
                keyboardFragment!!.setOnReadyListener { keyboardFragment!!.setKeyColor(R.id.keypad_ime_opt, ContextCompat.getColor(self, R.color.common_color_e8bd70)) }
                // The keypad is shown only when it is not already visible, so repeated touches do
                // not show the same fragment again.
                if (!isDialogShowing(keyboardFragment)) {
                    keyboardFragment!!.show(self.supportFragmentManager, "GoldTransferActivity")
                }
                // Returning false leaves the touch unconsumed, so the field still gets its normal
                // focus and cursor handling.
                false
            }
            etGoldUnit.setAmountChangeListener(object : AmountDecimalEditText.AmountChangeListener {
                override fun onAmountChanged(amount: Double) {
                    // Runs on each amount change. An amount entered before the balance loads stays
                    // rejected until it is edited again, because the balance observer does not
                    // revalidate it.
                    amountValid = validateAmount(amount)
                    setSubmitEnabled(amountValid && receiverValid)
                }

                override fun onKeyboardStateChanged(isShowing: Boolean) {}
            })
            KeyboardUtils.disableSystemKeyboard(self, etNo)
            etNo.setOnTouchListener { _, _ ->
                if (keyboardFragment == null) {
                    keyboardFragment = NumberKeyboardDialogFragment()
                }
                keyboardFragment!!.bindEditText(etNo)

                keyboardFragment!!.setOnReadyListener { keyboardFragment!!.setKeyColor(R.id.keypad_ime_opt, ContextCompat.getColor(self, R.color.common_color_e8bd70)) }
                if (!isDialogShowing(keyboardFragment)) {
                    keyboardFragment!!.show(self.supportFragmentManager, "GoldTransferActivity")
                }
                false
            }
            etNo.setOnFocusChangeListener { view, hasFocus ->
                if(hasFocus) {
                    SensorsDataPoster.create(5008).inputStart().elementId("0004").productId(productId.toString()).status(receiverInfo?.status.toString()).post()
                } else {
                    SensorsDataPoster.create(5008).inputEnd().content(etGoldUnit.getAmount().toString()).elementId("0004").productId(productId.toString()).post()
                }
            }
            etNo.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val result = StringFormatUtils.getPhoneError(s.toString())
                    Logger.logDebug("result>>>$result>>>${TextUtils.isEmpty(StringFormatUtils.getPhoneError(result))}>>>$amountValid")
                    // getPhoneError returns an empty string for a well-formed number and an
                    // error text otherwise, which is shown as the tip.
                    if(!TextUtils.isEmpty(result)) {
                        binding.noTips.text = result
                        binding.noTips.visibility = View.VISIBLE
                        receiverValid = false
                    } else {
                        // A well-formed number counts as valid before the server answers. If the
                        // lookup then returns status 3 or 4, the receiver observer turns submit
                        // back off.
                        receiverValid = true
                        // Every edit that leaves a well-formed number starts a new receiver
                        // lookup.
                        transferModel.loadReceiverInfo(self, s.toString())
                    }
                    setSubmitEnabled((amountValid && receiverValid))
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        transferModel.loadAvailableNum(this, productId.toString())
    }

    private fun observeViewModel() {
        transferModel.availableNumLiveData.observe(this) {
            availableGoldNum = it
            binding.apply {
                etGoldUnit.setAmountHint(getString(R.string.gold_gift_available, FormatUtils.formatAmount(it!!.totalAvailableNum)))
                // For example, with a total of 0.5 and a minimum of 1, limitsChecked becomes
                // false. Every amount is then rejected, and the red tip becomes a link that closes
                // this screen and opens the buy screen.
                if(it.totalAvailableNum < it.minNum) {
                    limitsChecked = false
                    goldUnitTips.text = getString(R.string.gold_gift_not_enough, FormatUtils.formatAmount(it.minNum))
                    goldUnitTips.setOnClickListener {
                        self.finish()
                        GoldRouterUtil.launchGoldBuyActivity(self, productId.toString())
                        SensorsDataPoster.create(5008).elementId("0003").productId(productId.toString()).click().post()
                    }
                    goldUnitTips.setTextColor(ContextCompat.getColor(self, R.color.common_color_ff3f3f))
                }
            }
        }

        transferModel.receiverLiveData.observe(this) {
            // The receiver is rejected only for status 3 or 4 and accepted for any other status.
            // The server's tip text is shown in both cases.
            receiverValid = it!!.status != 3 && it.status != 4
            binding.apply {
                noTips.text = it.tip
            }
            setSubmitEnabled(amountValid && receiverValid)
            // The result is stored after the button update, and showConfirmDialog reads it later
            // for the receiver's number and name.
            receiverInfo = it
        }

        // On success, the two events let other screens refresh, the detail screen opens with the
        // returned orderId, and finish removes this screen from the back stack.
        transferModel.transferLiveData.observe(this) {
            EventBus.getDefault().post(CancelOrderEvent())
            EventBus.getDefault().post(RefreshGoldDetail())
            GoldTransferDetailActivity.start(self, it.orderId)
            self.finish()
        }
    }

    /**
     * This is the one place where the two validity flags become the button's enabled state.
     */
    private fun setSubmitEnabled(enable: Boolean) {
        Logger.logDebug("setSubmitBtnEnable>>>$enable>>>$amountValid>>>$receiverValid")
        binding.submit.isEnabled = enable
    }

    /**
     * Returns true only when limitsChecked is set, the balance has loaded and minNum <= amount <=
     * totalAvailableNum. For example, with a minimum of 0.01 and a total of 2.5, an amount of 3
     * shows the over-max tip, 0.005 shows the under-min tip, and 1 hides the tip.
     */
    private fun validateAmount(amount: Double): Boolean {
        this.amount = amount
        // When the balance is below the minimum, the not-enough tip set by the observer is left
        // untouched.
        return if(!limitsChecked) {
            false
        } else {
            availableGoldNum?.run {
                when {
                    amount < minNum -> {
                        binding.apply {
                            goldUnitTips.visibility = View.VISIBLE
                            goldUnitTips.setTextColor(ContextCompat.getColor(self, R.color.common_color_ff3f3f))
                            goldUnitTips.text = getString(R.string.gold_gift_less_than_min_unit, FormatUtils.formatAmount(minNum))
                        }
                        false
                    }
                    amount > totalAvailableNum -> {
                        binding.apply {
                            goldUnitTips.visibility = View.VISIBLE
                            goldUnitTips.setTextColor(ContextCompat.getColor(self, R.color.common_color_ff3f3f))
                            goldUnitTips.text = getString(R.string.gold_gift_over_max_unit, FormatUtils.formatAmount(totalAvailableNum))
                        }
                        false
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not
                        // jump as the tip appears and disappears.
                        binding.goldUnitTips.visibility = View.INVISIBLE
                        true
                    }
                }
            } ?: false
        }
    }

    private fun showConfirmDialog() {
        if(receiverInfo == null) return
        // This local binding shadows the activity binding for the rest of this method.
        val binding = GoldGiftConfirmDialogBinding.inflate(layoutInflater)
        val dialog = CustomDialog(this, R.style.bg_transparency_dialog, binding.root)
            .setWidthPercent(100)
            .setCancelable(true)
            .setWindowAnimations(R.style.BottomInOutAnimation)
            .setGravity(CustomDialog.CustomDialogGravity.GRAVITY_BOTTOM)
        receiverInfo?.run {
            binding.receiverNo.text = phoneNum
            binding.receiverName.text = userName
            // The name row is made visible only for a non-empty name; otherwise it keeps the
            // visibility set in the layout.
            if(userName != null && !TextUtils.isEmpty(userName)) {
                binding.receiverName.visibility = View.VISIBLE
            }
            binding.goldUnit.text = amount?.run { FormatUtils.formatAmount(this) }
            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.confirmButton.setOnClickListener {
                // The dialog is dismissed first, and the transfer starts only when both amount and
                // productId are non-null. Its result comes back through transferLiveData.
                dialog.dismiss()

                amount?.let { goldAmount ->
                    productId?.let { id ->
                        NoticeHelper.showPlainText(self, getString(R.string.gold_gift_gifting))
                        transferModel.transferGold(self, receiverInfo!!.phoneNum, goldAmount, id)
                    }
                }
                // Confirming posts the popup event with action 2, while showing the dialog posts
                // it with action 1 below.
                SensorsDataPoster.create(5008).popup().elementId("0006").productId(productId.toString()).popupAction(2).post()
            }
            SensorsDataPoster.create(5008).popup().elementId("0006").productId(productId.toString()).popupAction(1).post()
            dialog.show()
        }
    }

    /**
     * True only when the fragment exists, its dialog has been created and that dialog is showing.
     * Before the first show the dialog is null, so this returns false.
     */
    private fun isDialogShowing(dialogFragment: DialogFragment?): Boolean {
        return dialogFragment != null && dialogFragment.dialog != null && dialogFragment.dialog!!.isShowing
    }
}
