/*
 * Lets the user confirm a new email address by entering a 5-character code sent to it, then opens
 * a success screen. initData reads the address from the arguments and builds a hint text that ends
 * in a clickable, colored "resend" label. Tapping the label requests a new code; on success, that
 * region of the hint is replaced by a seconds countdown, and the label comes back when the timer
 * finishes. The submit view is enabled only while the input is non-empty. Submitting sends the
 * address and code together and posts a PhoneChangedEvent on success. The hint builder, its span
 * offsets and the timer are shared fields that the timer callbacks edit in place.
 */
package com.finance.oneaset.userinfo.activity.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.CountDownHelper;
import com.finance.oneaset.ToastUtil;
import com.finance.oneaset.base.BaseFinanceFragment;
import com.finance.oneaset.net.ApiObserver;
import com.finance.oneaset.sensors.SensorsDataPoster;
import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.userinfo.databinding.UserFragmentVerifyCodeEmailBinding;

import dialog.NoticeHelper;

import app.events.PhoneChangedEvent;

import org.greenrobot.eventbus.EventBus;

import app.userinfo.request.MiscApiRequests;

import app.common.FragmentNavigator;

public class VerifyCodeEmailFragment extends BaseFinanceFragment<UserFragmentVerifyCodeEmailBinding> implements View.OnClickListener {
    /**
     * Read from the "newEmail" argument and used for both resend and submit; validateAndSubmit
     * does nothing while it is null or empty.
     */
    private String email;
    private ClickableSpan resendSpan;
    /**
     * Offset where the resend label starts, equal to the length of the formatted email
     * description; it is set once in setupHintText and never moves.
     */
    private int resendStart;
    /**
     * Exclusive end of whatever currently fills the resend region, either the label or the
     * countdown text. It is recomputed after every replace so the next replace covers exactly the
     * previous text, e.g. start 40 with label "Resend" gives 46, then "90s" gives 43.
     */
    private int resendEnd;
    /**
     * Built in setupHintText and edited in place by the timer callbacks, so it must exist before
     * any resend can succeed.
     */
    SpannableStringBuilder hintText;
    private String resendText;
    /**
     * A new helper is created on each successful resend; the current one is cancelled in
     * onDestroyView.
     */
    private CountDownHelper countDownTimer;

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Arguments must be set before this runs; a missing "newEmail" key leaves email null, and
        // submit then returns silently.
        email = bundle.getString("newEmail");
        setupHintText();
    }

    @Override
    protected UserFragmentVerifyCodeEmailBinding createBinding() {
        return UserFragmentVerifyCodeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_verify_code_email;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.verifyingCodeSendTv.setOnClickListener(this);
        setupInputListeners();
        activity.setTitleRes(R.string.user_email);
    }

    private void setupInputListeners() {
        binding.inputVerifyCodeText.addOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus gain and focus loss are reported as separate events (status 1 and 2); only
                // the loss event carries the typed code.
                if (hasFocus) {
                    SensorsDataPoster.create(1126)
                            .withDefaults()
                            .withCode("0003")
                            .withStatus(1)
                            .track();
                } else {
                    SensorsDataPoster.create(1126)
                            .withDefaults()
                            .withCode("0003")
                            .withStatus(2)
                            .withInput(binding.inputVerifyCodeText.getText().toString())
                            .track();
                }
            }
        });

        binding.inputVerifyCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is allowed only while some text is present. Clearing the field also hides
                // any earlier server error shown by submitVerifyCode.
                binding.verifyingCodeSendTv.setEnabled(s != null && s.length() > 0);
                if (s == null || s.length() == 0){
                    binding.verificationCodeErrorTv.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initResendSpan() {
        // The span calls requestResendCode with the stored address and records a submit event with
        // code "0004".
        resendSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                requestResendCode(email);
                SensorsDataPoster.create(1126)
                        .withStateSubmit()
                        .withCode("0004")
                        .track();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the underline so the label stands out only through the color span added in
                // setupHintText.
                ds.setUnderlineText(false);
            }
        };
    }

    private void requestResendCode(String newEmail) {
        MiscApiRequests.requestByCode(getActivity(), newEmail, new ApiObserver() {

            @Override
            protected void onData(Object o){
                // The response can arrive after the view is destroyed; a null binding then means
                // nothing is updated.
                if(binding == null){
                    return;
                }
                ToastUtil.showShortToast(getString(R.string.user_have_sent));
                // Calling setSpan with the same span object moves it to an empty range at offset
                // 0, taking it off the label while the countdown text fills that region.
                hintText.setSpan(resendSpan, 0, 0, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                startCountDownTimer();
            }

            @Override
            protected void onApiError(String code, String msg){
                // On failure only a toast is shown; no countdown starts, so the label keeps its
                // span and can be tapped again.
                ToastUtil.showShortToast(msg);
            }

            @Override
            protected void handleComplete(){
            }

        });
    }

    private void startCountDownTimer() {
        countDownTimer = new CountDownHelper();
        // Runs for 120000 ms, which is two minutes.
        countDownTimer.startTimer(120000L, new CountDownHelper.CountDownCallback() {
            @Override
            public void onTickTimeLeft(String day, String hour, String minute, String second) {
                // Converts the minute and second strings into total seconds, e.g. "01" and "30"
                // give "90s"; day and hour are ignored, which is harmless for a timer under one
                // hour.
                String newTimeText = Integer.parseInt(minute) * 60 + Integer.parseInt(second) + "s";
                hintText.replace(resendStart, resendEnd, newTimeText);
                // The replacement text changes length from tick to tick ("100s" versus "99s"), so
                // the end is moved to keep the next replace aligned.
                resendEnd = resendStart + newTimeText.length();
                // hintText is still updated when the view is gone, so the offsets stay consistent;
                // only the setText is skipped.
                if(binding == null){
                    return;
                }
                binding.verifyCodeTips.setText(hintText);
            }

            @Override
            public void onFinish() {
                // Restores the label over the countdown text and puts the span back over its new
                // range, which makes the link tappable again.
                hintText.replace(resendStart, resendEnd, resendText);
                resendEnd = resendStart + resendText.length();
                hintText.setSpan(resendSpan, resendStart, resendEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if(binding == null){
                    return;
                }
                binding.verifyCodeTips.setText(hintText);
            }
        });
    }

    private void setupHintText() {
        // The address is formatted into the string resource, and the label is appended directly
        // after it, so resendStart equals this string's length.
        String emailDesc = String.format(getResources().getString(R.string.user_verification_code_has_been_sent_to), email);
        resendText = getString(R.string.user_resend);
        resendStart = emailDesc.length();
        resendEnd = resendStart + resendText.length();
        initResendSpan();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.common_color_644dff));
        hintText = new SpannableStringBuilder();
        hintText.append(emailDesc).append(resendText);
        hintText.setSpan(resendSpan, resendStart, resendEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hintText.setSpan(colorSpan, resendStart, resendEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        binding.verifyCodeTips.setHighlightColor(getResources().getColor(android.R.color.transparent));
        binding.verifyCodeTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.verifyCodeTips.setText(hintText);
    }

    @Override
    protected void onRefreshClick(View view) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.verifying_code_send_tv) {
            validateAndSubmit();
        }
    }

    private void validateAndSubmit() {
        // A missing address or a null editable ends the call silently; an empty or wrong-length
        // code shows a toast instead.
        if (TextUtils.isEmpty(email)) {
            return;
        }

        Editable verifyCodeEditText=binding.inputVerifyCodeText.getText();
        if(verifyCodeEditText==null){
            return;
        }

        // The code is trimmed before checking, e.g. " 1234 " becomes "1234", whose length of 4
        // fails the 5-character check.
        String verifyCode = verifyCodeEditText.toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showShortToast(getString(R.string.user_input_verify_code));
            return;
        }
        if (verifyCode.length() != 5) {
            ToastUtil.showShortToast(getString(R.string.user_please_enter_the_5_digit_verification_code));
            return;
        }
        submitVerifyCode(email, verifyCode);
    }

    private void submitVerifyCode(final String email,String sms) {
        // The progress dialog is dismissed in both onApiError and handleComplete.
        NoticeHelper.showProgress(activity, R.string.user_verifying);
        MiscApiRequests.requestByTwoKeys(getActivity(), email, sms, new ApiObserver(){

            @Override
            protected void onData(Object o){
                // Passes the address on to the success screen and broadcasts PhoneChangedEvent on
                // the default EventBus.
                openBindSuccess(email);
                EventBus.getDefault().post(new PhoneChangedEvent());
            }

            @Override
            protected void onApiError(String code, String msg) {
                NoticeHelper.dismiss();
                // The server message is shown inline, with null shown as empty. It stays visible
                // until the input is cleared (see afterTextChanged).
                binding.verificationCodeErrorTv.setVisibility(View.VISIBLE);
                binding.verificationCodeErrorTv.setText(msg == null ? "" : msg);
                SensorsDataPoster.create(1126)
                        .withStateError()
                        .withCode("0006")
                        .track();
            }
            @Override
            protected void handleComplete(){
                NoticeHelper.dismiss();
            }
        });

        // Recorded as soon as the request is issued, whatever its result.
        SensorsDataPoster.create(1126)
                .withStateSubmit()
                .withCode("0005")
                .track();
    }

    private void openBindSuccess(String newEmail) {
        Fragment fragment = BindEmailSuccessFragment.newInstance();
        Bundle bundle = new Bundle();
        // Uses the same "newEmail" key this fragment reads in initData.
        bundle.putString("newEmail", newEmail);
        fragment.setArguments(bundle);
        FragmentNavigator.addFragment(activity.getSupportFragmentManager(), fragment, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        SensorsDataPoster.create(1126)
                .withStateStop()
                .track();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown callbacks from editing hintText once the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        resendSpan = null;
        super.onDestroyView();
    }

    /**
     * Sets no arguments; the caller must supply a bundle with "newEmail" before the fragment is
     * shown.
     */
    public static VerifyCodeEmailFragment newInstance() {
        return new VerifyCodeEmailFragment();
    }
}
