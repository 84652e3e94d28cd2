/*
 * Provides a selectable form row with a title, a value text, an error tip and a bottom spacer;
 * subclasses add click handling by overriding setListeners. bindData fills the row from an entry
 * and stores the hosting activity, which later margin changes need for dp conversion. validate
 * checks the shown text against the entry's need flag and toggles the error tip, which also shifts
 * the spacer's bottom margin.
 */
package com.finance.oneaset.module.validation.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.R;
import com.finance.oneaset.base.BaseFinanceActivity;
import com.finance.oneaset.entity.ValEntryBean;

/**
 * description: card select view
 */
public class BaseSelectView extends RelativeLayout {

    /**
     * Entry stored by bindData; validate reads its need flag, so validate must not run before
     * bindData.
     */
    protected ValEntryBean entry;

    private TextView titleView;

    protected AppCompatTextView valueView;

    private TextView errorView;

    private View bottomView;

    protected BaseFinanceActivity activity;


    public BaseSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs here, so an overriding setListeners executes before the subclass's own field
     * initializers.
     */
    public BaseSelectView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyle) {
        super(context, attrs, defStyle);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_card_select, this);
        valueView = findViewById(R.id.tvValue);
        titleView = findViewById(R.id.tvTitle);
        errorView = findViewById(R.id.tvErrorTip);
        bottomView = findViewById(R.id.vBottom);
        setListeners();
    }

    protected void setListeners() {

    }

    /**
     * The activity is stored before setTextValue because a non-empty default hides the error tip,
     * and that margin change converts dp through the activity. The placeholder text serves as both
     * the title and the hint.
     */
    public void bindData(BaseFinanceActivity activity, ValEntryBean entry, String defaultValue) {
        this.entry = entry;
        setCurrentActivity(activity);
        setItemTitle(entry.getPlaceholder());
        setErrorTips(entry.getErrMsg());
        setTextHint(entry.getPlaceholder());
        setTextValue(defaultValue);
    }

    /**
     * Returns true when an error is shown: the value text is empty and the entry's need is 1. Any
     * other need value passes even when the text is empty.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(valueView.getText()) && entry.getNeed() == 1) {
            setErrorVisible(View.VISIBLE);
            return true;
        }
        setErrorVisible(View.GONE);
        return false;
    }

    protected void setCurrentActivity(BaseFinanceActivity activity) {
        this.activity = activity;
    }

    public void setErrorTips(String message) {
        // An empty message leaves the tip's current text untouched.
        if (!TextUtils.isEmpty(message)) {
            errorView.setText(message);
        }
    }

    public void setErrorVisible(int visible) {
        // The spacer's bottom margin is 8dp while the tip is hidden and 6dp while it is visible;
        // INVISIBLE counts as hidden here.
        int bottomBottomMargin = DensityUtil.dp2px(activity, 8);
        if (visible == View.VISIBLE) {
            bottomBottomMargin = DensityUtil.dp2px(activity, 6);
        }
        MarginLayoutParams bottomViewLayoutParams = (MarginLayoutParams) bottomView.getLayoutParams();
        bottomViewLayoutParams.bottomMargin = bottomBottomMargin;
        errorView.setVisibility(visible);
    }

    /**
     * set title
     */
    public void setItemTitle(String itemTitle) {
        if (null != titleView) {
            titleView.setText(itemTitle);
        }
    }

    public void setTextHint(String content) {
        valueView.setHint(content);
    }

    public void setTextValue(String textValue) {
        // Only a non-empty value reveals the title and clears the error; an empty one just clears
        // the text.
        if (!TextUtils.isEmpty(textValue)) {
            titleView.setVisibility(VISIBLE);
            setErrorVisible(View.GONE);
        }
        valueView.setText(textValue);
    }

    protected void setTitleVisiable(int visiable) {
        titleView.setVisibility(visiable);
    }

}
