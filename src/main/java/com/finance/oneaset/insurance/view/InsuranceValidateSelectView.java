/*
 * A titled selection row inflated from a layout, with a value text, an error text and a divider.
 * Error and hint text come from XML attributes at construction. validate shows the error when the
 * value is empty, and setTextValue hides it and reveals the title once a value is set.
 * setErrorVisible also changes the divider's bottom margin, so the spacing follows the error line.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.insurance.R;

public class InsuranceValidateSelectView extends RelativeLayout {

    protected AppCompatTextView valueView;
    private TextView titleView;
    private AppCompatTextView errorView;
    private View dividerView;
    /**
     * Kept for the dp conversions in setErrorVisible and for subclasses.
     */
    protected Context context;

    public InsuranceValidateSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsuranceValidateSelectView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.insurance_view_validation_select, this);
        valueView = findViewById(R.id.tv_value);
        titleView = findViewById(R.id.tv_title);
        errorView = findViewById(R.id.tv_error);
        dividerView = findViewById(R.id.divider);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InsuranceValidateSelectView);
        // An attribute missing from the XML yields null, which leaves the error text or hint
        // empty.
        String strErrorText = typedArray.getString(R.styleable.InsuranceValidateSelectView_insurance_error_text);
        String strHintText = typedArray.getString(R.styleable.InsuranceValidateSelectView_insurance_hint_text);

        errorView.setText(strErrorText);
        valueView.setHint(strHintText);

        typedArray.recycle();
    }

    /**
     * Returns true when the value is empty, that is, when the error is shown; false means a value
     * is present.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(valueView.getText())) {
            setErrorVisible(View.VISIBLE);
            return true;
        } else {
            setErrorVisible(View.GONE);
            return false;
        }
    }

    public void setErrorTips(String errorTips) {
        // Null or empty tips keep the previous error text.
        if (TextUtils.isEmpty(errorTips)) return;
        errorView.setText(errorTips);
    }

    public void setErrorVisible(int visibility) {
        int dp8 = DensityUtil.dpToPx(context, 8.0F);
        // The margin is 6dp while the error line is shown and 8dp otherwise; it is written into
        // the divider's existing layout params in place.
        int bottomMargin = visibility == View.VISIBLE ? DensityUtil.dpToPx(context, 6.0F) : dp8;
        ((ViewGroup.MarginLayoutParams) dividerView.getLayoutParams()).bottomMargin = bottomMargin;
        errorView.setVisibility(visibility);
    }

    public void setItemTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTextHint(String hint) {
        valueView.setHint(hint);
    }

    public void setTextValue(String text) {
        // 修改选择框的text
        if (!TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.VISIBLE);
            setErrorVisible(View.GONE);
        }
        valueView.setText(text);

    }

    /**
     * Lets subclasses show or hide the title independently of setTextValue.
     */
    protected void setTitleVisiable(int visibility) {
        titleView.setVisibility(visibility);
    }
}
