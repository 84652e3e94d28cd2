/*
 * Collects an ID number for KYC verification and hands it off as an event. The type code from the
 * newInstance arguments only picks the label of a read-only type field. The ID field drives both
 * the submit button and a clear button, whose visibility also depends on the focus tracked in
 * hasFocus. Submitting posts a CaptchaEvent on the default EventBus, and a KycFailedEvent arriving
 * on the main thread shows the failure dialog through LoginManager.
 */
package com.finance.oneaset.userinfo.activity.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.events.CaptchaEvent
import com.finance.oneaset.base.BaseFinanceFragment
import com.finance.oneaset.userinfo.R
import com.finance.oneaset.userinfo.databinding.UserKycFragmentLayoutBinding
import login.LoginManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sync.KycFailedEvent

class KycVerifyFragment : BaseFinanceFragment<UserKycFragmentLayoutBinding>() {

    private var fragmentType: String? = null
    /**
     * Mirrors the ID field's focus state; the text watcher reads it to decide whether the clear
     * button may show.
     */
    private var hasFocus: Boolean = false

    companion object {
        fun newInstance(type: String): KycVerifyFragment {
            val bundle = Bundle().also {
                it.putString("type_key", type)
            }
            return KycVerifyFragment().also {
                it.arguments = bundle
            }
        }
    }


    override fun createBinding(): UserKycFragmentLayoutBinding {
        return UserKycFragmentLayoutBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing bundle and a missing key both yield "1"; "1" selects the KTP label, and any
        // other value, such as "2", selects the passport label.
        fragmentType = arguments?.getString("type_key", "1") ?: "1"
        binding.kycTypeEt.setText(if (fragmentType == "1") R.string.user_login_kyc_id_type_KTP else R.string.user_login_kyc_id_type_passport)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: KycFailedEvent) {
        LoginManager.getInstance().showVerifyFailedDialog(activity, event.errorMsg)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The type field is display-only: it is disabled and has no key listener, so the user
        // enters only the ID number.
        binding.kycTypeEt.isEnabled = false
        binding.kycTypeEt.setOnKeyListener(null)
        // Submit starts disabled until the watcher sees non-blank text.
        binding.submitTv.isEnabled = false
        binding.kycBackIv.setOnClickListener {
            activity.navigateBack()
        }
        binding.idNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only input such as "   " trims to empty and keeps submit disabled.
                val isEnable = editable != null && !TextUtils.isEmpty(editable.toString().trim())
                binding.submitTv.isEnabled = isEnable
                // The clear button is shown only while the field is focused and not empty
                if (hasFocus) {
                    val editableText = binding?.idNumEt?.editableText ?: return
                    binding.clearIv.visibility =
                        if (editableText.isNotEmpty()) View.VISIBLE else View.GONE
                } else {
                    binding?.clearIv?.visibility = View.GONE
                }
            }
        })
        binding.clearIv.visibility = View.GONE
        binding.idNumEt.setOnFocusChangeListener { v, hasFocus ->
            this.hasFocus = hasFocus
        }
        binding.clearIv.setOnClickListener { binding.idNumEt.setText("") }
        binding.submitTv.setOnClickListener {
            // The text is sent untrimmed, together with the constant 6, to whichever subscriber
            // handles CaptchaEvent.
            val captchaEvent =
                CaptchaEvent(binding.idNumEt.text.toString(), 6)
            EventBus.getDefault().post(captchaEvent)
        }
    }

    override fun onRefreshClick(view: View) {
    }
}
