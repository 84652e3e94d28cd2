/*
 * Shows a full-screen, bottom-anchored dialog that collects a six-digit payment password. It
 * either verifies the password through the host or sets a new one, with a confirmation step,
 * through FinanceApi. onCreate picks one of three modes from the arguments that
 * newInstanceWithVerifyCode builds. Key presses go from the keyboard through onKeyClick into
 * DigitPasswordView, and a finished entry reaches submitPassword. In verify mode the host gets the
 * password through PasswordCallback and must answer by calling onPasswordResult. In both set modes
 * the fragment calls the server itself and hands the new password to the callback 1500 ms after
 * success. Analytics events are posted at each step, keyed by mode, isFirstInput and fromType.
 */
package com.finance.oneaset.view.password

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.net.FinanceApi
import com.finance.oneaset.Logger
import com.finance.oneaset.StringFormatUtils
import com.finance.oneaset.ToastUtil
import com.finance.oneaset.base.R
import com.finance.oneaset.base.databinding.BaseDialogEditPwdBinding
import com.finance.oneaset.entity.PasswordResultBean
import com.finance.oneaset.net.ApiObserver
import com.finance.oneaset.router.LoginRouterUtil
import com.finance.oneaset.sensors.SensorsDataPoster
import com.finance.oneaset.view.DigitPasswordView
import dialog.NoticeHelper
import app.session.UserHelper

/**
 * Receives raw keys from the digit keyboard and completed entries from the password view, so it is
 * both the input router and the submission point.
 */
class PayAndWithdrawPwdFragment : DialogFragment(),
    PayAndWithdrawDigitKeyboard.OnKeyClickListener, DigitPasswordView.InputDoneListener {
    /**
     * Notified only when the close icon is tapped, just before the dialog dismisses itself.
     */
    private var sensorCancelListener: SensorCancelListener? = null

    /**
     * In verify mode this is called as soon as a valid six-digit entry is submitted. In the set
     * modes it is called with the new password 1500 ms after the server accepts it.
     */
    interface PasswordCallback {
        /**
         * 发出密码
         * @param password 密码
         */
        fun onPasswordEntered(password: String)
    }

    /**
     * Fired from the forget-password text, and from the bottom forget-password view once a
     * PROFILE.0112 verify error has wired it up.
     */
    interface ActionListener {
        /**
         * 用户点击了
         */
        fun onAction()
    }

    /**
     * Invoked from the close icon handler through getSensorCancelListener.
     */
    interface SensorCancelListener {
        fun onSensorCancel()
    }


    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so callbacks arriving after the view is gone must not touch it.
     */
    private var _binding: BaseDialogEditPwdBinding? = null
    private var passwordCallback: PasswordCallback? = null
    private var actionListener: ActionListener? = null
    /**
     * Assigned once in onCreate to MODE_VERIFY, MODE_SET or MODE_VERIFY_THEN_SET. It selects the
     * layout, the submission path, whether onPasswordResult is honoured, and the analytics
     * attribute values.
     */
    private var mode = MODE_VERIFY
    /**
     * Read from the arguments (default SOURCE_DEFAULT) and sent as the expand field on every
     * analytics event.
     */
    private var fromType = SOURCE_PAY
    /**
     * Holds the first entry in the set modes until the confirmation entry is compared against it.
     * It is cleared when the two entries differ.
     */
    private var firstPassword = ""
    /**
     * True while the new password is being entered and false while it is being confirmed. It also
     * chooses analytics element id "0001" versus "0002".
     */
    private var isFirstInput = true
    /**
     * Filled from the arguments only when not verifying. A non-blank value is what makes onCreate
     * choose MODE_VERIFY_THEN_SET.
     */
    private var verifyCode = ""

    /**
     * Set after a failed verify result. While it is true, key 'b' wipes the whole entry and the
     * wrong-state background instead of being passed to the password view.
     */
    private var errorShown = false

    private val binding: BaseDialogEditPwdBinding
        get() = _binding!!

    /**
     * The warning text is filled in but kept hidden; handleVerifyError later overwrites and shows
     * it.
     */
    private fun showVerifyLayout() {
        binding.title.text = getString(R.string.base_payment_password)
        binding.warningText.visibility = View.GONE
        binding.warningText.text = getString(R.string.base_pwd_alert_tip)
        binding.subText.visibility = View.GONE
        binding.forgetPasswordBottom.visibility = View.VISIBLE
        resetPasswordView()
    }

    /**
     * Also resets isFirstInput, so it serves as the entry point for the first entry, the back
     * arrow and a mismatched confirmation.
     */
    private fun showEnterNewPwdLayout() {
        binding.backIv.visibility = View.GONE
        binding.title.text = getString(R.string.base_set_password_tip)
        binding.subText.text = getString(R.string.base_enter_pwd_tip)
        binding.warningText.visibility = View.GONE
        binding.forgetPasswordTv.visibility = View.GONE
        binding.subText.visibility = View.VISIBLE
        resetPasswordView()
        isFirstInput = true
    }

    /**
     * The back arrow returns to the entry layout, which sets isFirstInput back to true, so the
     * next submission overwrites firstPassword.
     */
    private fun showConfirmPwdLayout() {
        binding.subText.visibility = View.VISIBLE
        binding.backIv.visibility = View.VISIBLE
        binding.backIv.setOnClickListener {
            showEnterNewPwdLayout()
        }
        binding.title.text = getString(R.string.base_set_password_tip)
        binding.subText.text = getString(R.string.base_confirm_the_password_tip)
        resetPasswordView()
    }

    /**
     * Clears the typed digits and every status area. It is called on each layout change, so a new
     * step never starts with leftover input.
     */
    private fun resetPasswordView() {
        binding.digitPasswordView.clear()
        hideAllTips()
    }

    /**
     * Both set modes start on the new-password layout; any value outside the three modes falls
     * back to the verify layout.
     */
    private fun showLayoutForMode(mode: Int) {
        if (mode == MODE_VERIFY) {
            showVerifyLayout()
        } else if (mode == MODE_VERIFY_THEN_SET || mode == MODE_SET) {
            showEnterNewPwdLayout()
        } else {
            showVerifyLayout()
        }
    }

    private fun hideAllTips() {
        binding.lockedLl.visibility = View.GONE
        binding.progressAreaLl.visibility = View.GONE
        binding.successLl.visibility = View.GONE
        binding.warningText.visibility = View.GONE
    }

    /**
     * Used for the locked error: hides the other status areas and the sub text, then shows or
     * hides only the locked area.
     */
    private fun showRetryButton(show: Boolean) {
        binding.progressAreaLl.visibility = View.GONE
        binding.subText.visibility = View.GONE
        binding.warningText.visibility = View.GONE
        binding.successLl.visibility = View.GONE
        if (show) {
            binding.lockedLl.visibility = View.VISIBLE
        } else {
            binding.lockedLl.visibility = View.GONE
        }
    }

    /**
     * The success wording depends on mode: verification wording for MODE_VERIFY, setting wording
     * for both set modes.
     */
    private fun showSuccessState() {
        binding.successLl.visibility = View.VISIBLE
        if (mode == MODE_VERIFY) {
            binding.successTv.text = getText(R.string.base_verification_successful)
        } else {
            binding.successTv.text = getText(R.string.base_setting_succeed_tip)
        }
        binding.subText.visibility = View.GONE
        binding.lockedLl.visibility = View.GONE
        binding.progressAreaLl.visibility = View.GONE
        binding.warningText.visibility = View.GONE
    }

    /**
     * Toggles only the progress area and leaves the other status views as they are.
     */
    private fun setLoadingVisible(show: Boolean) {
        binding.progressAreaLl.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setActionListener(callback: ActionListener?) {
        actionListener = callback
    }

    /** 设置 密码 callback.  */
    fun setPasswordCallback(callback: PasswordCallback?) {
        passwordCallback = callback
    }

    fun setSensorCancelListener(sensorClickCancel: SensorCancelListener) {
        this.sensorCancelListener = sensorClickCancel
    }

    /**
     * Key 'a' submits the current entry. Key 'b' resets only after an error; otherwise it goes to
     * handleKey like a digit. For example, after a failed verify, one 'b' press clears all six
     * digits and the red state together.
     */
    override fun onKeyClick(key: Char) {
        val passwordString = binding.digitPasswordView.inputString
        Logger.logVerbose(" onKeyClick")
        if (key == 'a') {
            submitPassword(passwordString)
        } else if (key == 'b' && errorShown) {
            resetPasswordView()
            binding.digitPasswordView.setWrongBgView(false)
            errorShown = false
            SensorsDataPoster.newBuilderWithPageId(1015)
                .click().setElementId("0002")
                .setExpandField(fromType.toString()).post()
        } else {
            binding.digitPasswordView.handleKey(key)
        }
    }

    /**
     * Posts the start-of-input event with input type 1. Page and attribute follow mode (attribute
     * "1" for MODE_SET, "2" for MODE_VERIFY_THEN_SET). The element id follows isFirstInput, so the
     * confirmation entry logs "0002".
     */
    override fun onInputStarted() {
        if (mode == MODE_VERIFY) {
            SensorsDataPoster.newBuilderWithPageId(1015)
                .input().setElementId("0001")
                .setInputType(1)
                .setExpandField(fromType.toString()).post()
        } else if (mode == MODE_SET) {
            if (isFirstInput) {
                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setElementId("0001")
                    .setInputType(1)
                    .setExpandField(fromType.toString()).setAttributeOne("1").post()
            } else {
                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setElementId("0002")
                    .setInputType(1)
                    .setExpandField(fromType.toString()).setAttributeOne("1").post()
            }
        } else if (mode == MODE_VERIFY_THEN_SET) {
            if (isFirstInput) {
                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setElementId("0001")
                    .setInputType(1)
                    .setExpandField(fromType.toString()).setAttributeOne("2").post()
            } else {
                SensorsDataPoster.newBuilderWithPageId(1057).input()
                    .setElementId("0002")
                    .setInputType(1)
                    .setExpandField(fromType.toString()).setAttributeOne("2").post()
            }
        }
    }

    /**
     * Rejects empty and wrong-length entries with a toast and does nothing else. For example,
     * "12345" shows the invalid-password toast, and only a six-character string moves on to the
     * mode-specific path.
     */
    private fun submitPassword(password: String) {
        Logger.logVerbose(" onNext")
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(getString(R.string.base_toast_enter_payment_password))
            return
        }
        if (password.length != 6) {
            ToastUtil.showShortToast(getString(R.string.base_toast_payment_password_invalid))
            return
        }
        // Set flow needs two matching submissions. The first is stored and switches to the confirm
        // layout; the second is compared with it.
        if (mode == MODE_SET || mode == MODE_VERIFY_THEN_SET) {
            if (isFirstInput) {
                firstPassword = password
                isFirstInput = false
                showConfirmPwdLayout()
            } else {
                if (firstPassword == password) {
                    // A matching pair goes to the server. MODE_VERIFY_THEN_SET also needs the
                    // stored verification code; MODE_SET sends the password alone.
                    if (mode == MODE_VERIFY_THEN_SET) {
                        verifyAndSet(firstPassword, verifyCode)
                    } else {
                        setPaymentPassword(firstPassword)
                    }
                } else {
                    // On a mismatch the flow restarts from the first entry, the stored value is
                    // dropped, a notice is shown and an alarm event with element "0005" is posted.
                    isFirstInput = true
                    firstPassword = ""
                    showEnterNewPwdLayout()
                    resetPasswordView()
                    NoticeHelper.showMessageText(
                        activity,
                        getString(R.string.base_toast_payment_password_noequals)
                    )
                    if (mode == MODE_SET) {
                        SensorsDataPoster.newBuilderWithPageId(1057)
                            .alarm()
                            .setElementId("0005")
                            .setAttributeOne("1").setExpandField(fromType.toString()).post()
                    } else if (mode == MODE_VERIFY_THEN_SET) {
                        SensorsDataPoster.newBuilderWithPageId(1057)
                            .alarm()
                            .setElementId("0005")
                            .setAttributeOne("2").setExpandField(fromType.toString()).post()
                    }
                }
            }
        } else if (mode == MODE_VERIFY) {
            // The loading area stays visible until the host answers through onPasswordResult,
            // which hides it.
            setLoadingVisible(true)
            passwordCallback?.onPasswordEntered(password)
        }
    }

    /**
     * On success the stored user is marked as having a payment password, the success state is
     * shown, and the callback is delayed 1500 ms so that state stays visible. On an API error the
     * dialog closes and shows the server message.
     */
    private fun setPaymentPassword(password: String) {
        FinanceApi.setPayPassword(
            activity,
            firstPassword,
            object : ApiObserver<Any>() {
                override fun onData(any: Any?) {
                    val user = UserHelper.getUserBean()
                    user.isSetPaymentPwd = true
                    UserHelper.saveUser(user)
                    setLoadingVisible(false)
                    showSuccessState()
                    // A Handler built with no arguments posts to the Looper of the thread that
                    // creates it.
                    val handler = Handler()
                    handler.postDelayed(
                        { passwordCallback?.onPasswordEntered(password) },
                        1500L
                    )

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .alarm()
                        .setElementId("0003")
                        .setExpandField(fromType.toString())
                        .setAttributeOne("1").post()
                }

                override fun onApiError(errorCode: String, message: String) {
                    dismiss()
                    NoticeHelper.showMessageText(
                        activity,
                        message
                    )

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .alarm()
                        .setElementId("0004")
                        .setExpandField(fromType.toString())
                        .setAttributeOne("1").post()
                }

                // Writes the same has-payment-password flag on the user that onData writes.
                override fun handleComplete() {
                    val user = UserHelper.getUserBean()
                    user.isSetPaymentPwd = true
                    UserHelper.saveUser(user)
                }

                override fun onRequestStarted() {
                    setLoadingVisible(true)
                }
            }
        )
    }

    /**
     * Without a valid session it opens the login screen and makes no request. An invalid code
     * stops here as well, and validateVerifyCodeWithToast decides what the user is shown.
     */
    private fun verifyAndSet(password: String, verifyCodeView: String) {
        if (!UserHelper.hasValidSession()) {
            LoginRouterUtil.jumpLoginActivity(activity)
            return
        }
        // The code is trimmed before validation, so surrounding spaces from the arguments do not
        // count against it.
        val verifyCode = verifyCodeView.trim()
        if (!StringFormatUtils.validateVerifyCodeWithToast(verifyCode)) {
            return
        }
        val phoneNumber = UserHelper.getPhoneNumber()
        setPaymentPasswordWithCode(password, phoneNumber, verifyCode)
    }

    /**
     * Resets the password using the account phone number and the verification code. Success and
     * error handling mirror setPaymentPassword, except that analytics use attribute "2".
     */
    private fun setPaymentPasswordWithCode(password: String, phoneNumber: String, verifyCode: String){
        FinanceApi.resetPayPassword(
            activity,
            phoneNumber,
            verifyCode,
            password,
            object : ApiObserver<Any>() {
                override fun onData(any: Any?) {
                    val user = UserHelper.getUserBean()
                    user.isSetPaymentPwd = true
                    UserHelper.saveUser(user)
                    setLoadingVisible(false)
                    showSuccessState()
                    val handler = Handler()
                    handler.postDelayed(
                        { passwordCallback?.onPasswordEntered(password) },
                        1500L
                    )

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .alarm()
                        .setElementId("0003")
                        .setExpandField(fromType.toString())
                        .setAttributeOne("2").post()
                }

                override fun onRequestStarted() {
                    setLoadingVisible(true)
                }

                override fun onApiError(errorCode: String, message: String) {
                    setLoadingVisible(false)
                    dismiss()
                    NoticeHelper.showMessageText(activity, message)

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .alarm()
                        .setElementId("0004")
                        .setExpandField(fromType.toString())
                        .setAttributeOne("2").post()

                }

                override fun handleComplete() {
                }
            }
        )
    }

    /**
     * Derives mode from the arguments and posts the matching page-start event. For example,
     * newInstance(false, SOURCE_PAY) stores a null code, getString returns the "" default, and the
     * mode becomes MODE_SET. A non-blank code gives MODE_VERIFY_THEN_SET, and payOrSetPwd true
     * gives MODE_VERIFY.
     */
    override fun onCreate(savedInstanceBundle: Bundle?) {
        Logger.logVerbose("onCreate")
        super.onCreate(savedInstanceBundle)
        val payOrSetPwd = arguments?.getBoolean(KEY_PAY_OR_SET_PWD, true)
        // The non-null assertion requires arguments to exist, so instances must come from the
        // companion factories.
        fromType = arguments?.getInt(KEY_FROM_TYPE, SOURCE_DEFAULT)!!
        mode =     if (payOrSetPwd!!) {
                SensorsDataPoster.newBuilderWithPageId(1015)
                    .setExpandField(fromType.toString())
                    .pageStart()
                    .post()
                MODE_VERIFY
            } else {
                verifyCode = arguments?.getString(VERIFY_CODE_VIEW, "")!!
                if (TextUtils.isEmpty(verifyCode.trim())) {

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .setExpandField(fromType.toString())
                        .setAttributeOne("1")
                        .pageStart()
                        .post()
                    MODE_SET
                } else {

                    SensorsDataPoster.newBuilderWithPageId(1057)
                        .setExpandField(fromType.toString())
                        .setAttributeOne("2")
                        .pageStart()
                        .post()
                    MODE_VERIFY_THEN_SET
                }
            }
    }

    /**
     * Configures the dialog window before inflating: no title feature, bottom slide animation,
     * zero decor padding, full width and height anchored to the bottom. Tapping outside or
     * pressing back cancels it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Logger.logVerbose("onCreateView")
        val dialog = dialog
        val win = dialog!!.window
        win?.let {
            // A transparent window background lets the inflated layout draw its own background.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setWindowAnimations(R.style.BottomInOutAnimation)
        }
        win!!.decorView.setPadding(0, 0, 0, 0)
        val lay = win.attributes
        lay.width = ViewGroup.LayoutParams.MATCH_PARENT
        lay.height = ViewGroup.LayoutParams.MATCH_PARENT
        lay.gravity = Gravity.BOTTOM

        win.attributes = lay
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setOnDismissListener { dismiss() }
        _binding = BaseDialogEditPwdBinding
            .bind(inflater.inflate(R.layout.base_dialog_edit_pwd, container, true))
        return binding.root
    }

    /**
     * Dropping the binding here avoids holding views after they are destroyed; binding must not be
     * read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Posts the page-end event for the same page and attribute that onCreate started, so each
     * opened session is closed in analytics.
     */
    override fun onDetach() {
        if (mode == MODE_VERIFY) {
            SensorsDataPoster.newBuilderWithPageId(1015).pageEnd().setExpandField(fromType.toString()).post()
        } else if (mode == MODE_SET) {
            SensorsDataPoster.newBuilderWithPageId(1057).pageEnd().setExpandField(fromType.toString()).setAttributeOne("1").post()
        } else if (mode == MODE_VERIFY_THEN_SET) {
            SensorsDataPoster.newBuilderWithPageId(1057).pageEnd().setExpandField(fromType.toString()).setAttributeOne("2").post()
        }
        super.onDetach()
    }

    /**
     * Listeners and the mode layout need the binding, which exists once onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.logVerbose("onViewCreated")
        bindListeners()
        resetPasswordView()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * PROFILE.0106 marks the digits as wrong and shows the server message. PROFILE.0112 shows the
     * locked area and routes the bottom forget-password view to the action listener. Any other
     * code dismisses the dialog.
     */
    private fun handleVerifyError(errorCode: String?, errorMsg: String?) {
        if (TextUtils.isEmpty(errorMsg) && TextUtils.isEmpty(errorCode)) {
            dismiss()
        }
        if (errorCode == "PROFILE.0106") {
            binding.digitPasswordView.setWrongBgView(true)
            binding.warningText.text = errorMsg
            binding.warningText.visibility = View.VISIBLE

            SensorsDataPoster.newBuilderWithPageId(1015)
                .alarm()
                .setElementId("0004")
                .setExpandField(fromType.toString()).post()
        } else if (errorCode == "PROFILE.0112") {
            showRetryButton(true)
            binding.warningText.visibility = View.GONE
            binding.forgetPasswordBottom.setOnClickListener{
                actionListener?.onAction()
                SensorsDataPoster.newBuilderWithPageId(1015)
                    .click()
                    .setElementId("0006")
                    .setExpandField(fromType.toString()).post()
            }

            SensorsDataPoster.newBuilderWithPageId(1015)
                .click()
                .setElementId("0005")
                .setExpandField(fromType.toString()).post()
        } else {
            dismiss()
        }
    }

    /**
     * 处理密码结果
     */
    fun onPasswordResult(result: PasswordResultBean) {
        // Results are ignored outside verify mode or once detached.
        if (mode == MODE_VERIFY && !isDetached) {

            // Evaluates to true when the dialog is not showing and to null when there is no
            // dialog. Only false, meaning a dialog that is showing, lets the result through.
            val newSHowing: Boolean? = dialog?.let {
                !it.isShowing
            }
            if (newSHowing != false) {
                return
            }
            setLoadingVisible(false)
            Logger.logVerbose("result $result")

            // Success closes the dialog right away. Failure sets errorShown so the 'b' key can
            // clear the error state.
            if (result.success) {
                // verify successfully
                dismiss()
            } else {
                // verify failed
                errorShown = true
                handleVerifyError(result.errorCode, result.message)
            }
        }
    }

    /**
     * Exposes the source value so the host can tell which flow opened the dialog.
     */
    fun getFromType(): Int {
        return fromType
    }

    /**
     * Submits first and logs afterwards, so the logged element id reflects isFirstInput after
     * submission. For example, in MODE_SET the first full entry sets isFirstInput to false, so
     * this event carries "0002".
     */
    override fun onInputCompleted(input: String) {
        submitPassword(input)
        if (mode == MODE_VERIFY) {

            SensorsDataPoster.newBuilderWithPageId(1015)
                .input().setInputType(2)
                .setElementId("0001")
                .setExpandField(fromType.toString()).post()
        } else if (mode == MODE_SET) {
            if (isFirstInput) {

                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setInputType(2)
                    .setElementId("0001")
                    .setAttributeOne("1")
                    .setExpandField(fromType.toString()).post()
            } else {
                // 第二次
                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setInputType(2)
                    .setElementId("0002")
                    .setAttributeOne("1")
                    .setExpandField(fromType.toString()).post()
            }
        } else if (mode == MODE_VERIFY_THEN_SET) {
            if (isFirstInput) {

                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setInputType(2)
                    .setElementId("0001")
                    .setAttributeOne("2")
                    .setExpandField(fromType.toString()).post()
            } else {

                SensorsDataPoster.newBuilderWithPageId(1057)
                    .input().setInputType(2)
                    .setElementId("0002")
                    .setAttributeOne("2")
                    .setExpandField(fromType.toString()).post()
            }
        }
    }

    fun getSensorCancelListener(): SensorCancelListener? = sensorCancelListener

    /**
     * 设置   listen.
     */
    fun bindListeners() {
        binding.digitKeyboard.setOnKeyClickListener(this)
        binding.digitPasswordView.setOnInputDoneListener(this)
        showLayoutForMode(mode)
        // Tells the cancel listener before dismissing, so the host learns that the user closed the
        // dialog rather than finishing it.
        binding.closeIv.setOnClickListener {
            getSensorCancelListener()?.onSensorCancel()
            dismiss()
        }

        binding.forgetPasswordTv.setOnClickListener {
            actionListener?.onAction()
            SensorsDataPoster.newBuilderWithPageId(1015)
                .click()
                .setElementId("0003")
                .setExpandField(fromType.toString()).post()
        }
    }

    /**
     * SOURCE values are passed in by callers as fromType. The mode values and argument keys are
     * internal.
     */
    companion object {
        const val SOURCE_PAY: Int = 1
        const val SOURCE_WITHDRAW: Int = 2
        const val SOURCE_DEFAULT: Int = 3
        const val SOURCE_OTHER: Int = 4
        private const val KEY_PAY_OR_SET_PWD = "pay_or_set_pwd"
        private const val KEY_FROM_TYPE = "from_type"
        private const val VERIFY_CODE_VIEW = "verify_code_view"
        private const val MODE_VERIFY = 1
        private const val MODE_SET = 2
        private const val MODE_VERIFY_THEN_SET = 3

        @JvmStatic
        fun newInstance(payOrSetPwd: Boolean, fromType: Int): PayAndWithdrawPwdFragment {
            return newInstanceWithVerifyCode(payOrSetPwd, fromType, null)
        }

        /**
         * @param payOrSetPwd 是否是支付和提现
         * @param fromType 消息来源
         * @param verifyCodeView 验证码
         */
        @JvmStatic
        fun newInstanceWithVerifyCode(
            payOrSetPwd: Boolean,
            fromType: Int,
            verifyCodeView: String?,
        ): PayAndWithdrawPwdFragment {
            // The verification code is stored only for the set flow. Verify mode never reads it.
            val fragment = PayAndWithdrawPwdFragment()
            val b = Bundle()
            b.putBoolean(KEY_PAY_OR_SET_PWD, payOrSetPwd)
            b.putInt(KEY_FROM_TYPE, fromType)
            if (!payOrSetPwd) {
                b.putString(VERIFY_CODE_VIEW, verifyCodeView)
            }
            fragment.arguments = b
            return fragment
        }
    }
}
