/*
 * Binds step two of the change-phone-number flow. Its RelativeLayout root holds country-code,
 * phone-number, password and verification-code views, an SMS-code toggle, a show-password image
 * and a next button. bind looks up nine views in order and throws a NullPointerException naming
 * the first absent id. Otherwise it hands all nine to the private constructor, which stores seven
 * as public fields. Several ids match the step-one binding, but here the toggle must be an
 * AppCompatCheckedTextView.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentChangePhoneNumberStep2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckedTextView sendSmsCodeCheckBox;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView countryCodeTextView;

    @NonNull
    public final ClearEditText passwordEditText;

    @NonNull
    public final ClearEditText phoneNumberEditText;

    @NonNull
    public final ClearEditText verifyCodeEditText;

    @NonNull
    public final ImageView showPasswordImage;

    /**
     * stepContainer and tipsTextView are accepted so bind can pass every view it looked up, but
     * neither is assigned; they stay reachable only through getRoot.
     */
    private UserFragmentChangePhoneNumberStep2Binding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatCheckedTextView sendSmsCodeCheckBox, @NonNull Button nextButton,
            @NonNull TextView countryCodeTextView, @NonNull ClearEditText passwordEditText,
            @NonNull ClearEditText phoneNumberEditText,
            @NonNull ClearEditText verifyCodeEditText, @NonNull ImageView showPasswordImage,
            @NonNull LinearLayout stepContainer, @NonNull TextView tipsTextView) {
        this.rootView = rootView;
        this.sendSmsCodeCheckBox = sendSmsCodeCheckBox;
        this.nextButton = nextButton;
        this.countryCodeTextView = countryCodeTextView;
        this.passwordEditText = passwordEditText;
        this.phoneNumberEditText = phoneNumberEditText;
        this.verifyCodeEditText = verifyCodeEditText;
        this.showPasswordImage = showPasswordImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below so root is the
        // inflated RelativeLayout.
        View root = inflater.inflate(
                R.layout.user_fragment_change_phone_number_step_2, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep2Binding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break leaves it holding the id of the view
        // that was not found.
        missingId:
        {
            id = R.id.btn_send_sms_code;
            AppCompatCheckedTextView sendSmsCodeCheckBox = ViewBindings
                    .findChildViewById(rootView, id);
            if (sendSmsCodeCheckBox == null) {
                break missingId;
            }

            // The same id name as the step-one next button; ids are resolved inside this inflated
            // tree only, so the two layouts do not conflict.
            id = R.id.btn_step1_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.country_code;
            TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeTextView == null) {
                break missingId;
            }

            id = R.id.editText_passwordCET;
            ClearEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.editText_phoneNumber;
            ClearEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            id = R.id.editText_verify_code;
            ClearEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEditText == null) {
                break missingId;
            }

            id = R.id.iv_show_pwd;
            ImageView showPasswordImage = ViewBindings.findChildViewById(rootView, id);
            if (showPasswordImage == null) {
                break missingId;
            }

            // Required to be present even though the constructor keeps no field for it.
            id = R.id.step1_container;
            LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.textView_tips;
            TextView textViewTips = ViewBindings.findChildViewById(rootView, id);
            if (textViewTips == null) {
                break missingId;
            }

            // passwordEditText, phoneNumberEditText and verifyCodeEditText are all ClearEditText,
            // so only the argument order keeps each in its matching field.
            return new UserFragmentChangePhoneNumberStep2Binding((RelativeLayout) rootView,
                    sendSmsCodeCheckBox, nextButton, countryCodeTextView, passwordEditText,
                    phoneNumberEditText, verifyCodeEditText, showPasswordImage, stepContainer,
                    textViewTips);
        }
        // Builds the message from the resource name of the first missing id, not its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
