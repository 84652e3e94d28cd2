/*
 * Wraps a ClearEditText inflated from a layout into a login input that works either as a password
 * field with a visibility toggle or as an SMS code field with a send button, chosen by setType.
 * The toggle icon and the send button live in ViewStubs. Each is inflated only once, the first
 * time a type needs it, so its getter returns null before that. Focus changes of the inner field
 * are relayed to one optional outside listener. Once a LifecycleOwner is set, ON_DESTROY detaches
 * the relay, drops the outside listener and unregisters this observer.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.finance.oneaset.base.R;
import com.finance.oneaset.Logger;

public class LoginPwdOrCodeEditText extends ConstraintLayout implements LifecycleObserver {

    private ImageView imgSwitch;
    private ClearEditText editTextView;
    private TextView sendCodeBtn;
    private View.OnFocusChangeListener changeListener;
    /**
     * Kept in a field so onDestroy can remove the same instance that initView added.
     */
    private View.OnFocusChangeListener innerFocusListener;
    private ViewStub smsCodeStub;
    private ViewStub showPwdStub;
    private LifecycleOwner lifecycleOwner;

    public LoginPwdOrCodeEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with defStyleAttr -1, and the inflation in initView runs from the
        // three-argument constructor.
        this(context, attrs, -1);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views to this ConstraintLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.base_item_edit_text_pwd, this);
        editTextView = findViewById(R.id.et_pwd);
        showPwdStub = findViewById(R.id.show_pwd_layout);
        smsCodeStub =findViewById(R.id.sms_code_layout);

        innerFocusListener = (view, hasFocus) -> dispatchFocusChange(view, hasFocus);
        editTextView.addOnFocusChangeListener(innerFocusListener);
    }

    private void dispatchFocusChange(View view, boolean hasFocus) {
        // With no outside listener set, focus changes stop at this relay.
        if (changeListener != null) {
            Logger.logDebug("mChangeListener");
            changeListener.onFocusChange(view, hasFocus);
        }
    }

    private void onPwdVisibilityClick(View view) {
        togglePasswordVisible();
    }

    private void togglePasswordVisible() {
        int typeface = getEditTextView().getInputType();
        // Compares the whole input type against the visible-password variation alone. Any other
        // value, including the class-text password type set below, switches to visible.
        if (typeface != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            getEditTextView().setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            // The typeface is set after each input type change so both states show the default
            // font.
            getEditTextView().setTypeface(Typeface.DEFAULT);
            imgSwitch.setImageResource(R.drawable.base_svg_pass_visible);
        } else {
            getEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            getEditTextView().setTypeface(Typeface.DEFAULT);
            imgSwitch.setImageResource(R.drawable.base_ic_can_visible_pass_gone);
        }
        // Moves the cursor back to the end of the text after the type change, and skips this for
        // empty text.
        String pwd = getEditTextView().getText().toString();
        if (!TextUtils.isEmpty(pwd)) {
            getEditTextView().setSelection(pwd.length());
        }
    }

    public void setChangeListener(OnFocusChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Registers this view as an observer so its ON_DESTROY handler runs. Passing null only stores
     * null and registers nothing.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @NonNull
    public String getEditTextValue() {
        // Returns an empty string rather than null when the field or its text is missing;
        // otherwise the text is trimmed, so "  1234 " yields "1234".
        if (getEditTextView() == null || getEditTextView().getText() == null) {
            return "";
        }
        return getEditTextView().getText().toString().trim();
    }

    public ClearEditText getEditTextView() {
        return editTextView;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    public ImageView getmImgSwitch() {
        if (imgSwitch == null) {
            // imgSwitch stays null until setType inflates the show-password stub, so this only
            // logs and still returns null.
            Logger.logDebug("请先调用setType()方法");
        }
        return imgSwitch;
    }

    public TextView getmSendCodeBtn() {
        // sendCodeBtn stays null until setType(1) inflates the SMS stub, so this only logs and
        // still returns null.
        if (sendCodeBtn == null) {
            Logger.logDebug("请先调用setType()方法");
        }
        return sendCodeBtn;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Removes the relay added in initView and drops the outside listener so neither outlives
        // the owner.
        getEditTextView().removeOnFocusChangeListener(innerFocusListener);
        changeListener = null;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
        Logger.logDebug("onDestroy");
    }

    public LoginPwdOrCodeEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 设置布局类型
     */
    public void setType(int type) {
        // This is the default for type 1, type 2 and unknown values, and it shows text as typed.
        // Only type 0 replaces it with the password mask.
        TransformationMethod method = HideReturnsTransformationMethod.getInstance();
        // 密码
        if (type == 0) {
            // A ViewStub can be inflated only once, so the null check stops repeated setType calls
            // from inflating it again. This is the only place the toggle click listener is
            // attached.
            if (imgSwitch == null) {
                imgSwitch = showPwdStub.inflate().findViewById(R.id.iv_show_pwd);
                imgSwitch.setOnClickListener(v -> onPwdVisibilityClick(v));
            }
            imgSwitch.setVisibility(View.VISIBLE);
            if (sendCodeBtn != null) {
                sendCodeBtn.setVisibility(View.GONE);
            }
            method = PasswordTransformationMethod.getInstance();
        } //短信验证码
        else if (type == 1) {
            if (sendCodeBtn == null) {
                // Inflates the send button once. It is shown while any existing toggle icon is
                // hidden.
                sendCodeBtn = smsCodeStub.inflate().findViewById(R.id.sms_code_tv);
            }
            if (imgSwitch != null) {
                imgSwitch.setVisibility(View.GONE);
            }
            sendCodeBtn.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            // Inflates the toggle icon without a click listener and leaves its visibility and the
            // send button untouched. After an earlier type 0 call, the existing icon keeps its
            // listener.
            if (imgSwitch == null) {
                imgSwitch = showPwdStub.inflate().findViewById(R.id.iv_show_pwd);
            }
        }
        getEditTextView().setTransformationMethod(method);
    }

}
