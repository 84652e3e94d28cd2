/*
 * Runs the withdrawal screen: it loads withdrawal limits and the date through the presenter's view
 * model, checks the typed amount against the minimum and usable amounts, and then walks the user
 * through a pre-withdraw check, a confirmation dialog and a password dialog before the presenter
 * sends the withdrawal. Control goes from the confirm button to checkWithdrawAmount, then
 * requestPreWithdraw, showPreWithdraw, a password dialog, requestWithdraw and showWithdrawResult.
 * The click handler stores the amount in viewModel.amount, and the later dialog callbacks read it
 * back. pwdFragment holds the most recent password dialog, so server results can be passed to it.
 */
package com.finance.oneaset.order.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.finance.oneaset.FormatUtils
import com.finance.oneaset.Logger
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.BaseFinanceMvpActivity
import com.finance.oneaset.entity.PasswordResultBean
import com.finance.oneaset.net.ApiHelper
import com.finance.oneaset.order.R
import com.finance.oneaset.order.databinding.OrderActivityWithdrawLayoutBinding
import com.finance.oneaset.order.entity.PreWithdrawResultBean
import com.finance.oneaset.order.entity.WithdrawBean
import com.finance.oneaset.order.entity.WithdrawResultBean
import com.finance.oneaset.order.presenter.WithdrawPresenter
import com.finance.oneaset.view.eidttext.AmountEditText
import com.finance.oneaset.view.password.ForgotPasswordDialog
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment
import com.gyf.immersionbar.ImmersionBar
import com.luojilab.router.facade.annotation.RouteNode
import app.analytics.PersonalEventTracker
import app.analytics.SensorsTracker
import app.common.DialogHelper
import app.common.H5Navigator
import app.session.UserHelper
import dialog.NoticeHelper
import order.view.WithdrawView

@RouteNode(path = "/p2p/Withdraw", desc = "提现界面")
class WithdrawActivity : BaseFinanceMvpActivity<WithdrawPresenter,
        OrderActivityWithdrawLayoutBinding>(), WithdrawView {

    /**
     * Most recently created password dialog. Each show*PasswordDialog call replaces it. It is null
     * until the first one opens, so any result forwarded before then is dropped, and onBackPressed
     * uses it to decide whether back closes the dialog or the screen.
     */
    private var pwdFragment: PayAndWithdrawPwdFragment? = null

    /**
     * Gives the system bars a white background with dark icons, sets the title, and adds a
     * right-hand text button that opens the withdrawal rule page.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        setCustomViewVisibility(View.VISIBLE)
        setPlainTitle(getString(R.string.order_withdraw_title_tip))

        setRightTextColor(R.color.common_color_000000)
        setRightTextSize(16)
        setRightText(getString(R.string.order_withdrawal_rule_tip))
        // Builds the rule page address by appending a fixed path to the managementUrl from
        // ApiHelper, opens it as an H5 page, then records the click.
        setRightClickListener { // 跳转至提现规则页面
            H5Navigator.openH5(this, ApiHelper.getInstance().managementUrl + "/v2/WithdrawRule")

            SensorsTracker.trackPageElement(
                "oneAsetClick",
                1084,
                "10840001"
            )
        }
    }

    /**
     * Starts the fetch, then fills the two text views with whatever title and tips the view model
     * holds right now; showWithdrawInfo later overwrites both once the withdraw data arrives.
     */
    override fun afterInit() {
        presenter?.fetchWithdraw()

        val viewModel = presenter?.viewModel

        binding.textView2.text = viewModel?.title?.value
        binding.textView4.text = viewModel?.tips?.value

        // The observer is bound to this activity's lifecycle, so each new WithdrawBean redraws the
        // amount hint, the limits and the account line.
        viewModel?.withdraw?.observe(this, Observer<WithdrawBean> { showWithdrawInfo(it) })
    }

    /**
     * Sets the hint to the formatted minimum, revalidates on every amount change, tracks focus,
     * shows the usable amount and the date, shows a masked bank account, and shows the too-little
     * warning up front when the usable amount is below the minimum.
     */
    private fun showWithdrawInfo(withdrawBean: WithdrawBean) {
        binding.amountInputView.setAmountHint(
            getString(
                R.string.order_min_s,
                FormatUtils.formatWholeNumber(withdrawBean.minWithdrawAmount)
            )
        )
        binding.amountInputView.setAmountChangeListener(object : AmountEditText.AmountChangeListener {
            override fun onAmountChanged(amount: Double) {
                checkWithdrawAmount(amount)
            }

            override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
            }
        })
        // Gaining focus and losing focus each send the current amount as a string under a
        // different tracking call.
        binding.amountInputView.setEtFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                PersonalEventTracker.trackInputValue(
                    1084,
                    "0002",
                    binding.amountInputView.amount.toString())
            }else {
                PersonalEventTracker.trackInputAlternate(
                    1084,
                    "0002",
                    binding.amountInputView.amount.toString())
            }
        }

        binding.textView1.text =
            FormatUtils.formatWholeNumber(withdrawBean.usableAmount)

        // Replaces the tips text that afterInit put in textView4 with the formatted withdrawal
        // date.
        binding.textView4.text = FormatUtils.formatDate(withdrawBean.withdrawDate)

        // 设置用户账户信息
        var accountNo = UserHelper.getUserBean().bankAccount
        // Only the last four characters of the account are kept. For example, account "6222021234"
        // (length 10) becomes substring(6, 10) = "1234", shown as "BankName(1234)". An account
        // shorter than four characters is shown whole, and a null account hides the row.
        if (accountNo != null) {
            if (accountNo.length >= 4) {
                accountNo = accountNo.substring(accountNo.length - 4, accountNo.length)
            }
            binding.textView2.text = String.format("%s(%s)",
                UserHelper.getUserBean().bankName, accountNo)
        } else {
            binding.textView2.visibility = View.GONE
        }

        // 最小提现金额
        val minAmount = presenter?.viewModel?.withdraw?.value
        // The same check that checkWithdrawAmount makes, so the user sees the warning before
        // typing anything.
        if (minAmount != null && minAmount.usableAmount < minAmount.minWithdrawAmount) {
            binding.textView5.visibility = View.VISIBLE
            binding.textView5.text =
                getString(R.string.order_available_withdrawal_too_less_tip,
                    FormatUtils.formatWholeNumber(minAmount.minWithdrawAmount))
        }
    }

    // 校验提现金额
    private fun checkWithdrawAmount(withdrawAmount: Double): Boolean {
        // When no withdraw data has loaded yet, it fails without touching the message.
        val withdraw = presenter?.viewModel?.withdraw?.value ?: return false

        val minWithdrawAmount = withdraw.minWithdrawAmount
        val usableAmount = withdraw.usableAmount

        // 可提现的金额小于最小提现额
        if (usableAmount < minWithdrawAmount) {
            binding.textView5.visibility = View.VISIBLE
            binding.textView5.text = getString(
                R.string.order_available_withdrawal_too_less_tip,
                FormatUtils.formatWholeNumber(minWithdrawAmount)
            )
            return false
        } else { // 可提现金额大于最小提现额
            // Zero or a negative amount counts as no entry.
            if (withdrawAmount > 0) {
                // 小于最小提现额
                if (withdrawAmount < minWithdrawAmount) {
                    binding.textView5.text = getString(
                        R.string.order_minimum_withdrawal_tip,
                        FormatUtils.formatWholeNumber(minWithdrawAmount)
                    )
                    binding.textView5.setVisibility(View.VISIBLE)
                } else  // 大于可提现额
                    if (withdrawAmount > usableAmount) {
                        binding.textView5.text = getString(
                            R.string.order_maximum_withdrawal_tip,
                            FormatUtils.formatWholeNumber(usableAmount),
                        )
                        binding.textView5.visibility = View.VISIBLE
                    } else {
                        binding.textView5.visibility = View.GONE
                        return true
                    }
            } else {
                binding.textView5.visibility = View.VISIBLE
                binding.textView5.setText(getString(R.string.order_please_enter_the_withdrawal_amount))
            }
        }

        return false
    }

    /**
     * Passes this activity, which implements WithdrawView, to the presenter.
     */
    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_withdraw_layout
    }

    override fun createBinding() = OrderActivityWithdrawLayoutBinding.inflate(layoutInflater)

    /**
     * The amount goes into the view model before validation, so the confirmation dialog's continue
     * action can read it later. Only an amount that passes checkWithdrawAmount triggers the
     * pre-withdraw request, and the click is tracked either way.
     */
    override fun initListeners() {
        binding.textView3.setOnClickListener { v: View? ->
            val withdrawAmount = binding.amountInputView.amount
            presenter?.viewModel?.amount?.value = withdrawAmount

            Logger.logInfo("withdrawAmount $withdrawAmount")

            if (checkWithdrawAmount(withdrawAmount)) {
                presenter?.requestPreWithdraw(withdrawAmount)
            }

            SensorsTracker.trackPageElement(
                "oneAsetClick",
                1084,
                "10840003"
            )
        }
    }

    override fun onVisible() {

    }

    override fun showLoading() {
        NoticeHelper.showProgress()
    }

    override fun hideLoading() {
        NoticeHelper.dismiss()
    }

    override fun showToast(string: String) {
        ToastUtil.showLongToast(string)
    }

    /**
     * First copies success, error code and message into a PasswordResultBean and hands it to the
     * open password dialog, if any. It then adds the user's bank name and full account number so
     * the result screen can show them.
     */
    override fun showWithdrawResult(resultBean: WithdrawResultBean) {
        val result = PasswordResultBean()
        result.success = resultBean.success
        result.errorCode = resultBean.errorCode
        result.message = resultBean.message
        pwdFragment?.onPasswordResult(result)

        resultBean.bankName = UserHelper.getUserBean().bankName
        resultBean.bankAccount = UserHelper.getUserBean().bankAccount

        if (resultBean.success) {
            // On success it opens the result screen after a 300 ms delay.
            Handler().postDelayed({
                navigateToResult(resultBean)
            }, 300)
        } else {
            // A failure with either of these two error codes shows no dialog and records no alarm.
            // Any other failure with a non-null message shows that message in a single-button
            // dialog and records the code and message.
            if ("PROFILE.0112" != result.errorCode && "PROFILE.0106" != result.errorCode) {
                val content = resultBean.message
                if (content != null) {
                    val title = getString(R.string.base_tv_tips)
                    DialogHelper.createSingleButtonDialog(
                        this,
                        title,
                        content,
                        getString(R.string.ok),
                        { v ->
                            SensorsTracker.trackPageElement(
                                "oneAsetClick",
                                1084,
                                "10840005"
                            )
                        },
                        null,
                        R.drawable.shape_bg_816eff_644dff_radius_6
                    )

                    SensorsTracker.trackEventInfoWithoutProduct(
                        "oneAsetAlarm",
                        1084,
                        "${result.errorCode}:${result.message}",
                        "10840004"
                    )
                }
            }
        }

    }

    /**
     * On success with content, shows a continue/give-up dialog. Continue opens the password entry,
     * and give up sends a failed result to pwdFragment. On success with null content, nothing is
     * shown or tracked. On failure, shows the content if present, then always forwards a failure
     * and records an alarm.
     */
    override fun showPreWithdraw(resultBean: PreWithdrawResultBean) {
        if (resultBean.success) {
            val continueStr = getString(R.string.base_tv_tips)

            // Falls back to the generic tips title when the server sends none.
            val dialogTitle = resultBean.title ?: continueStr
            val content = resultBean.content
            if (content != null) {
                DialogHelper.createDialog(
                    this,
                    dialogTitle,
                    content,
                    getString(R.string.order_carry_on_tip),
                    getString(R.string.order_give_up_tip),
                    { v ->
                        val withdrawAmount = presenter?.viewModel?.amount?.value
                        // Reads the amount the confirm button stored. If it is null, no password
                        // dialog opens, but the click is still tracked.
                        if (withdrawAmount != null) {
                            // 支付密码是否已设置
                            if (UserHelper.isPaymentPwdSet()) {
                                showSecurePasswordDialog(withdrawAmount)
                            } else {
                                showPlainPasswordDialog(withdrawAmount)
                            }
                        }

                        SensorsTracker.trackPageElement(
                            "oneAsetClick",
                            1084,
                            "10840007"
                        )
                    }, { v: View? ->
                        val result = PasswordResultBean()
                        result.success = false
                        pwdFragment?.onPasswordResult(result)

                        SensorsTracker.trackPageElement(
                            "oneAsetClick",
                            1084,
                            "10840008"
                        )
                    }, null,
                    R.drawable.shape_bg_816eff_644dff_radius_6
                )

                SensorsTracker.trackEventInfoWithoutProduct(
                    "oneAsetAlarm",
                    1084,
                    resultBean.content,
                    "10840006"
                )
            }
        } else {
            val tipStr = getString(R.string.base_tv_tips)

            val content = resultBean.content
            if (content != null) {
                DialogHelper.createSingleButtonDialog(
                    this,
                    tipStr,
                    content,
                    getString(R.string.order_i_know),
                    { v ->

                        SensorsTracker.trackPageElement(
                            "oneAsetClick",
                            1084,
                            "10840005"
                        )
                    }, null,
                    R.drawable.shape_bg_816eff_644dff_radius_6
                )
            }

            // Sent even when content is null, so an open password dialog always learns that the
            // pre-check failed.
            val result = PasswordResultBean()
            result.success = false
            pwdFragment?.onPasswordResult(result)

            SensorsTracker.trackEventInfoWithoutProduct(
                "oneAsetAlarm",
                1084,
                resultBean.content,
                "10840004"
            )
        }
    }

    /**
     * Builds the verification-code variant of the password dialog with the given phone. The phone
     * is null on the plain path and is the verified phone after forgot-password. The withdrawal
     * uses the amount captured when this dialog was built; the view model amount is only checked
     * for null.
     */
    private fun showPasswordDialog(withdrawAmount: Double, phone: String?) {
        pwdFragment = PayAndWithdrawPwdFragment.newInstanceWithVerifyCode(false, PayAndWithdrawPwdFragment.SOURCE_DEFAULT, phone)
        pwdFragment?.run {
            setPasswordCallback(object : PayAndWithdrawPwdFragment.PasswordCallback {
                override fun onPasswordEntered(pwd: String) {
                    if (this@WithdrawActivity.presenter?.viewModel?.amount?.value != null) {
                        this@WithdrawActivity.presenter!!.requestWithdraw(withdrawAmount, pwd!!)
                    }
                }
            })
        }
        pwdFragment?.show(supportFragmentManager, "show_password_dialog")
    }

    private fun showSecurePasswordDialog(withdrawAmount: Double) {
        // The password dialog created with true. Its action listener is the route to
        // ForgotPasswordDialog.
        pwdFragment = PayAndWithdrawPwdFragment.newInstance(true, PayAndWithdrawPwdFragment.SOURCE_DEFAULT)
        pwdFragment?.run {
            setPasswordCallback(object : PayAndWithdrawPwdFragment.PasswordCallback {
                override fun onPasswordEntered(pwd: String) {
                    Logger.logInfo("onPasswordFinished")

                    if (this@WithdrawActivity.presenter?.viewModel?.amount?.value != null) {
                        this@WithdrawActivity.presenter!!.requestWithdraw(withdrawAmount, pwd!!)
                    }
                }
            })
            setActionListener(object : PayAndWithdrawPwdFragment.ActionListener {
                // Closes this password dialog before opening ForgotPasswordDialog. After
                // verification, a new verification-code dialog with the returned phone replaces
                // pwdFragment, and the amount is carried over.
                override fun onAction() {
                    pwdFragment?.dismiss()
                    val forgotPasswordDialog =
                        ForgotPasswordDialog.newInstance("3")
                    forgotPasswordDialog.setOnVerifiedListener { phone ->
                        showPasswordDialog(withdrawAmount, phone)
                    }
                    forgotPasswordDialog.show(supportFragmentManager, "tag")
                }
            })
        }
        pwdFragment?.show(supportFragmentManager, "show_password_dialog")
    }

    /**
     * Same dialog as the forgot-password path, but with no phone.
     */
    private fun showPlainPasswordDialog(withdrawAmount: Double) {
        showPasswordDialog(withdrawAmount, null)
    }

    /**
     * Passes the result bean, already filled with bank details in showWithdrawResult, to the
     * result screen.
     */
    private fun navigateToResult(data: WithdrawResultBean) {
        WithdrawResultActivity.start(this, data)
    }

    override fun onBackPressed() {
        // Back first closes a password dialog that is showing, so the screen stays open; only when
        // no dialog is showing does back leave the screen.
        if (pwdFragment != null && pwdFragment!!.dialog != null && pwdFragment!!.dialog!!.isShowing) {
            pwdFragment!!.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the screen with no extras; afterInit fetches all the data it needs.
         */
        fun start(context: Context) {
            val intent = Intent(context, WithdrawActivity::class.java)
            context.startActivity(intent)
        }
    }
}
