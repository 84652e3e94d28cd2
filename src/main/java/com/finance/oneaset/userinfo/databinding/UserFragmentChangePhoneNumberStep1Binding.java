/*
 * Binds the first step of the change-phone-number flow, whose RelativeLayout root holds an
 * SMS-code toggle, a next button, verification-code and password inputs, a show-password image and
 * several text views. inflate creates the view tree and always ends in bind, so any layout lacking
 * one of the ten looked-up ids fails at inflation time. bind checks the ids in a fixed order and
 * passes every view it found to the private constructor. The exception names the first id missing
 * in that order.
 */
package com.finance.oneaset.userinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.oneaset.userinfo.R;
import com.finance.oneaset.view.ClearEditText;

public final class UserFragmentChangePhoneNumberStep1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as CheckedTextView, so its checked state can be read and toggled directly without a
     * cast.
     */
    @NonNull
    public final CheckedTextView sendSmsCodeCheckBox;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ClearEditText verifyCodeEditText;

    @NonNull
    public final ImageView showPasswordImage;

    @NonNull
    public final TextView userNameTextView;

    @NonNull
    public final ClearEditText passwordEditText;

    @NonNull
    public final TextView unableToVerifyCodeTextView;

    @NonNull
    public final TextView tipsTextView;

    /**
     * Only eight of the views passed in are kept as fields. stepContainer and phoneNumberTextView
     * are still required by bind.
     */
    private UserFragmentChangePhoneNumberStep1Binding(@NonNull RelativeLayout rootView,
            @NonNull CheckedTextView sendSmsCodeCheckBox, @NonNull Button nextButton,
            @NonNull ClearEditText verifyCodeEditText, @NonNull ImageView showPasswordImage,
            @NonNull LinearLayout stepContainer, @NonNull TextView tipsTextView,
            @NonNull TextView userNameTextView, @NonNull ClearEditText passwordEditText,
            @NonNull AppCompatTextView phoneNumberTextView,
            @NonNull TextView unableToVerifyCodeTextView) {
        this.rootView = rootView;
        this.sendSmsCodeCheckBox = sendSmsCodeCheckBox;
        this.nextButton = nextButton;
        this.verifyCodeEditText = verifyCodeEditText;
        this.showPasswordImage = showPasswordImage;
        this.userNameTextView = userNameTextView;
        this.passwordEditText = passwordEditText;
        this.unableToVerifyCodeTextView = unableToVerifyCodeTextView;
        this.tipsTextView = tipsTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep1Binding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep1Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                R.layout.user_fragment_change_phone_number_step_1, parent, false);
        // Attaching after inflation keeps root pointing at the inflated RelativeLayout that bind
        // needs; parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentChangePhoneNumberStep1Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out reports the absent view; when several
        // are missing, the order only decides which one is named.
        missingId:
        {
            id = R.id.btn_send_sms_code;
            CheckedTextView sendSmsCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (sendSmsCodeCheckBox == null) {
                break missingId;
            }

            id = R.id.btn_step1_next;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.editText_verify_code;
            // The generic lookup casts to ClearEditText on assignment, so a view of another class
            // under this id throws ClassCastException instead of returning null.
            ClearEditText verifyCodeEditText = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEditText == null) {
                break missingId;
            }

            id = R.id.iv_show_pwd;
            ImageView showPasswordImage = ViewBindings.findChildViewById(rootView, id);
            if (showPasswordImage == null) {
                break missingId;
            }

            id = R.id.step1_container;
            LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepContainer == null) {
                break missingId;
            }

            id = R.id.textView_tips;
            // The local name differs from the tipsTextView field, but this view is the one the
            // constructor stores there.
            TextView textViewTips = ViewBindings.findChildViewById(rootView, id);
            if (textViewTips == null) {
                break missingId;
            }

            id = R.id.textView_user_name;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            id = R.id.tv_password;
            ClearEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            // The view under this id must be an AppCompatTextView or a subclass; a plain TextView
            // would fail the cast on assignment.
            id = R.id.tv_phoneNumber;
            AppCompatTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberTextView == null) {
                break missingId;
            }

            id = R.id.unable_to_verification_code;
            // This view ends up in the unableToVerifyCodeTextView field.
            TextView unableToVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (unableToVerificationCode == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly: textViewTips and userNameTextView
            // are both TextView, so swapping them would still compile but put each view in the
            // other's field.
            return new UserFragmentChangePhoneNumberStep1Binding((RelativeLayout) rootView,
                    sendSmsCodeCheckBox, nextButton, verifyCodeEditText, showPasswordImage,
                    stepContainer, textViewTips, userNameTextView, passwordEditText,
                    phoneNumberTextView, unableToVerificationCode);
        }
        // Reached only by a break; id still holds the first id whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
