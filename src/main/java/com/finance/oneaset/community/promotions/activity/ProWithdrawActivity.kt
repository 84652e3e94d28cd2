/*
 * Runs a withdrawal screen for a balance held in a ProWithdrawBean that arrives as an intent
 * extra. initData puts that bean into the view model's LiveData, and its observer builds the
 * amount field, balance hint and bank line. Each change to the amount goes through
 * checkWithdrawAmount, which rewrites tvError and enables or disables submit. Submit checks the
 * amount again and opens a password fragment. The entered password goes to submitWithdraw, and the
 * result LiveData flows back through handleWithdrawResult to that fragment, a result page or an
 * error dialog.
 */
package com.finance.oneaset.community.promotions.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceActivity
import com.finance.oneaset.community.promotions.R
import com.finance.oneaset.community.promotions.databinding.ProWithdrawActivityWithdrawLayoutBinding
import com.finance.oneaset.community.promotions.entity.RefreshProWithdraw
import com.finance.oneaset.community.promotions.entity.WithdrawResultBean
import com.finance.oneaset.community.promotions.model.WithdrawViewModel
import com.finance.oneaset.entity.PasswordResultBean
import com.finance.oneaset.entity.ProWithdrawBean
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.eidttext.AmountEditText
import com.finance.oneaset.view.password.ForgotPasswordDialog
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment
import com.luojilab.router.facade.annotation.RouteNode
import app.common.DialogHelper
import app.common.ImageLoader
import app.session.UserHelper
import org.greenrobot.eventbus.EventBus

@RouteNode(path = "/promotions/ProWithdraw/Withdraw", desc = "红包提现界面")
class ProWithdrawActivity : BaseFinanceActivity<ProWithdrawActivityWithdrawLayoutBinding>() {
    /**
     * Created in initData. It holds proWithdrawLiveData, which carries the bean, and
     * withdrawResultLiveData, which carries submit outcomes.
     */
    private lateinit var withdrawViewModel: WithdrawViewModel
    /**
     * Read from the intent in initData, which finishes the activity when the extra is missing. It
     * backs the fill-all button and the balance text.
     */
    private lateinit var proWithdrawBean: ProWithdrawBean

    /**
     * The most recently opened password dialog. It is replaced each time one is opened, and it
     * receives results and back-press handling.
     */
    private var payPwdFragment: PayAndWithdrawPwdFragment? = null

    /**
     * 检测提现金额是否符合校验规则.
     * true: 正确; false: 错误.
     */
    private fun checkWithdrawAmount(withdrawAmount: Double): Boolean {
        // Returns false without touching the views until the LiveData holds a bean. Example with
        // min 10000 and usable 50000: 5000 shows the minimum tip, 60000 the maximum tip, 20000 the
        // coins-used text and returns true, and 0 shows the balance. With usable 8000 and min
        // 10000, no amount can pass.
        val proWithdrawBean = withdrawViewModel.proWithdrawLiveData.value ?: return false
        var isCheckSuccess = false
        // 可提现额度小于最小起提金额
        if (proWithdrawBean.usableAmount < proWithdrawBean.minWithdrawAmount) {
            // When the balance is below the minimum, any positive input gets the too-little
            // warning, and zero or less just shows the balance.
            if (withdrawAmount > 0) {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.promotions_available_withdrawal_too_less_tip)
                binding.tvError.setTextColor(ContextCompat.getColor(this, R.color.common_color_ff4d4f))
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(
                    R.string.promotions_current_angpao_balance_tip,
                    FormatUtils.formatRupiahPlain(this.proWithdrawBean.usableAmount)
                )
                binding.tvError.setTextColor(ContextCompat.getColor(this, R.color.common_color_98a1b3))
            }
        } else {
            // A zero or negative amount, such as a cleared field, is shown as the plain balance
            // hint rather than an error, and the check still fails.
            if (withdrawAmount > 0) {
                if (withdrawAmount < proWithdrawBean.minWithdrawAmount) {
                    // 可提现额度大于或等于最小起提金额，输入金额不可小于最小起提金额
                    binding.tvError.text = getString(
                        R.string.promotions_minimum_withdrawal_tip,
                        FormatUtils.formatRupiahPlain(proWithdrawBean.minWithdrawAmount)
                    )
                    binding.tvError.visibility = View.VISIBLE
                } else if (withdrawAmount > proWithdrawBean.usableAmount) {
                    // 可提现额度大于或等于最小起提金额，输入金额不可大于可提现金额
                    binding.tvError.text = getString(
                        R.string.promotions_maximum_withdrawal_tip,
                        FormatUtils.formatRupiahPlain(proWithdrawBean.usableAmount)
                    )
                    binding.tvError.visibility = View.VISIBLE
                } else {
                    // 检测通过
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvError.text = getString(
                        R.string.promotions_aset_coins_used,
                        FormatUtils.formatUnsigned(withdrawAmount)
                    )
                    binding.tvError.setTextColor(ContextCompat.getColor(this, R.color.common_color_98a1b3))
                    isCheckSuccess = true
                }
                // Sets the final text color for all three positive-amount branches: 636d80 when
                // the check passed, ff5959 for either limit error.
                binding.tvError.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (isCheckSuccess) R.color.common_color_636d80 else R.color.common_color_ff5959
                    )
                )
            } else {
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(
                    R.string.promotions_current_angpao_balance_tip,
                    FormatUtils.formatRupiahPlain(this.proWithdrawBean.usableAmount)
                )
                binding.tvError.setTextColor(ContextCompat.getColor(this, R.color.common_color_98a1b3))
            }
        }
        // True only in the in-range branch. Callers use it to enable submit and to decide whether
        // the password dialog opens.
        return isCheckSuccess
    }

    /**
     * Copies success, code and message into a PasswordResultBean so the open password fragment
     * learns the outcome. The call is skipped when no fragment has been shown.
     */
    private fun handleWithdrawResult(withdrawResultBean: WithdrawResultBean) {
        val passwordResultBean = PasswordResultBean()
        passwordResultBean.success = withdrawResultBean.success
        passwordResultBean.errorCode = withdrawResultBean.errorCode
        passwordResultBean.message = withdrawResultBean.message
        payPwdFragment?.onPasswordResult(passwordResultBean)
        // Adds the current user's bank name and account to the result so the result page can
        // display them.
        val userBean = UserHelper.getUserBean()
        if (userBean != null) {
            withdrawResultBean.bankName = userBean.bankName
            withdrawResultBean.bankAccount = userBean.bankAccount
        }
        if (withdrawResultBean.success) {
            // A Handler built with no looper uses the current thread's looper. LiveData observers
            // run on the main thread, so the delayed open lands there too.
            val handler = Handler()
            // Delay 300ms to open result page.
            handler.postDelayed({ openResultPage(withdrawResultBean) }, 300)
            // Subscribers are told to refresh right away, before the result page opens 300 ms
            // later.
            EventBus.getDefault().post(RefreshProWithdraw())
        } else {
            // Failures with either of these two codes get no dialog here. Other failures show a
            // single-button dialog only when the message is non-null, and its click action is
            // empty.
            if (!"PROFILE.0112".equals(passwordResultBean.errorCode) && !"PROFILE.0106".equals(passwordResultBean.errorCode)) {
                withdrawResultBean.message?.let { message ->
                    DialogHelper.createSingleButtonDialog(
                        this,
                        getString(R.string.base_tv_tips),
                        message,
                        getString(R.string.ok),
                        {},
                        null,
                        R.drawable.shape_bg_816eff_644dff_radius_6
                    )
                }
            }
        }
    }

    /**
     * Runs each time proWithdrawLiveData emits a non-null bean, rebinding the hint, listeners and
     * bank line from it.
     */
    private fun showWithdrawInfo(withdrawBean: ProWithdrawBean) {
        binding.etAmount.setAmountHint(getString(R.string.promotions_min_s, FormatUtils.formatWholeNumber(withdrawBean.minWithdrawAmount)))
        binding.etAmount.setAmountChangeListener(object : AmountEditText.AmountChangeListener {
            override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
            }

            // Every edit revalidates, so submit stays enabled only while the amount is in range.
            override fun onAmountChanged(amount: Double) {
                binding.tvSubmit.isEnabled = checkWithdrawAmount(amount)
            }
        })
        // Sends analytics for element 0001 on focus in, and on focus out sends the same element
        // with the current amount as content.
        binding.etAmount.setEtFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                SensorsDataPoster.newBuilderWithPageId(7031)
                    .focusInEvent()
                    .elementId("0001")
                    .post()
            } else {
                SensorsDataPoster.newBuilderWithPageId(7031)
                    .focusOutEvent()
                    .content(binding.etAmount.amount.toString())
                    .elementId("0001")
                    .post()
            }
        }
        // Starts with the balance text before any input has been checked.
        binding.tvError.text = getString(
            R.string.promotions_current_angpao_balance_tip,
            FormatUtils.formatRupiahPlain(withdrawBean.usableAmount)
        )
        val userBean = UserHelper.getUserBean()
        // Shows the last four digits of the account: for example, 1234567890 becomes "Name(7890)".
        // Shorter accounts appear whole, and with no account the line is made INVISIBLE, which
        // keeps its space.
        userBean?.bankAccount?.let { account ->
            var showAccount = account
            if (account.length >= 4) {
                showAccount = account.substring(account.length - 4, account.length)
            }
            ImageLoader.loadUrl(this, binding.ivChannel, UserHelper.getUserBean().bankImage, R.drawable.ic_bank_default)
            binding.tvChannel.text = String.format("%s(%s)", UserHelper.getUserBean().bankName, showAccount)
        } ?: run {
            binding.tvChannel.visibility = View.INVISIBLE
        }
    }

    /**
     * Used when a payment password is already set. Its action listener closes the dialog, opens
     * the forgot-password flow, and after verification reopens entry through showPasswordFragment
     * with the verify code.
     */
    private fun showPasswordVerifyDialog(amount: Double) {
        payPwdFragment = PayAndWithdrawPwdFragment.newInstance(true, PayAndWithdrawPwdFragment.SOURCE_DEFAULT)
        payPwdFragment?.setPasswordCallback(object : PayAndWithdrawPwdFragment.PasswordCallback {
            override fun onPasswordEntered(password: String) {
                Logger.logVerbose("onPasswordFinished")
                withdrawViewModel.submitWithdraw(this@ProWithdrawActivity, amount, password!!)
            }
        })
        payPwdFragment?.setActionListener(object : PayAndWithdrawPwdFragment.ActionListener {
            override fun onAction() {
                payPwdFragment?.dismiss()
                val forgotPayPasswordDialog = ForgotPasswordDialog.newInstance("3")
                forgotPayPasswordDialog.setOnVerifiedListener { verifyCode ->
                    showPasswordFragment(amount, verifyCode)
                }
                forgotPayPasswordDialog.show(supportFragmentManager, "tag")
            }
        })
        payPwdFragment?.show(supportFragmentManager, "show_password_dialog")
    }

    /**
     * Used when no payment password is set, so the fragment opens with no verify code.
     */
    private fun showPayPasswordDialog(amount: Double) {
        showPasswordFragment(amount, null)
    }

    /**
     * Reassigning payPwdFragment here means later results and back presses go to this newest
     * fragment.
     */
    private fun showPasswordFragment(amount: Double, verifyCode: String?) {
        payPwdFragment = PayAndWithdrawPwdFragment.newInstanceWithVerifyCode(
            false,
            PayAndWithdrawPwdFragment.SOURCE_DEFAULT,
            verifyCode
        )
        payPwdFragment?.setPasswordCallback(object : PayAndWithdrawPwdFragment.PasswordCallback {
            override fun onPasswordEntered(password: String) {
                withdrawViewModel.submitWithdraw(this@ProWithdrawActivity, amount, password!!)
            }
        })
        payPwdFragment?.show(supportFragmentManager, "show_password_dialog")
    }

    /**
     * Reached only from the delayed post after a successful withdrawal.
     */
    private fun openResultPage(withdrawResultBean: WithdrawResultBean) {
        ProWithdrawResultActivity.start(this, withdrawResultBean)
    }

    override fun createBinding(): ProWithdrawActivityWithdrawLayoutBinding {
        return ProWithdrawActivityWithdrawLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Back first closes a showing password dialog; otherwise, or when none exists, it performs the
     * default back.
     */
    override fun onBackPressed() {
        if (payPwdFragment != null && payPwdFragment?.dialog != null) {
            if (payPwdFragment?.dialog?.isShowing!!) {
                payPwdFragment?.dismiss()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // ImmersionBar 3 releases the bar of a destroyed activity itself.
        super.onDestroy()
    }

    override fun initListeners() {
        // Fills the field with the whole usable amount.
        binding.tvWithdraw.setOnClickListener {
            SensorsDataPoster.newBuilderWithPageId(7031)
                .clickEvent()
                .elementId("0003")
                .post()
            binding.etAmount.setDefaultAmount(proWithdrawBean.usableAmount)
        }

        binding.tvSubmit.setOnClickListener { v: View ->
            val amount = binding.etAmount.amount
            Logger.logVerbose("withdrawAmount $amount")
            SensorsDataPoster.newBuilderWithPageId(7031)
                .clickEvent()
                .elementId("0002")
                .post()
            // Checks again on click; an invalid amount only updates tvError, and which dialog
            // opens depends on whether a payment password is set.
            if (checkWithdrawAmount(amount)) {
                if (UserHelper.isPaymentPwdSet()) {
                    showPasswordVerifyDialog(amount)
                } else {
                    showPayPasswordDialog(amount)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 获取intent传来的参数
        proWithdrawBean = intent.getParcelableExtra("proWithdrawBean") ?: run {
            ToastUtil.showLongToast("withdraw data is null,please try again!")
            Logger.logDebug("withdraw data is null,please try again!")
            finish()
            return
        }

        setPlainTitle(getString(R.string.promotions_withdraw_angpao_title))
        binding.etAmount.etAmount.setClearIconVisible(true)
        binding.etAmount.etAmount.setTextAppearance(this, R.style.base_angpao_amount_edit_text_style)

        // 数据加载监听
        withdrawViewModel = ViewModelProvider(this).get(WithdrawViewModel::class.java)
        // Null results are ignored; each non-null result goes to handleWithdrawResult.
        withdrawViewModel.withdrawResultLiveData.observe(this) { result ->
            if (result != null) {
                handleWithdrawResult(result)
            }
        }
        // The value is set before observing. LiveData hands its current value to a new observer
        // once the owner is started, so showWithdrawInfo runs for this bean.
        withdrawViewModel.proWithdrawLiveData.value = proWithdrawBean
        // 加载数据完成后，显示提现信息
        withdrawViewModel.proWithdrawLiveData.observe(this) { withdrawInfo ->
            showWithdrawInfo(
                withdrawInfo ?: return@observe
            )
        }
    }

    companion object {
        /**
         * Puts the bean under the key that initData reads back.
         */
        fun start(context: Context, proWithdrawBean: ProWithdrawBean) {
            val intent = Intent(context, ProWithdrawActivity::class.java)
            intent.putExtra("proWithdrawBean", proWithdrawBean)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the same page id that every analytics post on this screen uses.
     */
    override fun getSensorsPageId(): Int {
        return 7031
    }

    fun initView() {}

    fun initObservers() {}
}
