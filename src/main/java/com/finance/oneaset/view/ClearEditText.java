/*
 * Adds a tap-to-clear icon at the right end of an edit text and shows it only while the field has
 * focus and holds text. The view registers itself as both focus listener and text watcher, so
 * other code adds focus callbacks through addOnFocusChangeListener. Each focus change is forwarded
 * to those callbacks after the icon is updated. Text set in code raises a one-shot flag so the
 * following afterTextChanged leaves the icon alone. A touch released over the icon's horizontal
 * band notifies the clean listener, empties the text and hides the icon.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.finance.commonres.R;
import com.finance.oneaset.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 带"X"删除按钮的输入框
 */

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    //删除按钮的引用
    private Drawable clearDrawable;
    private OnCleanClickListener cleanListener;

    /**
     * Holds extra focus callbacks, since the single platform focus listener slot is taken by this
     * view itself.
     */
    private final List<OnFocusChangeListener> focusListeners = new ArrayList<>();
    /**
     * Master switch: while false, setClearIcon never shows the icon, whatever the focus or text.
     */
    private boolean clearIconVisible = true;
    //setText触发的文字变化不更新清除图标
    private boolean textSetProgrammatically = false;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Logger.logVerbose(" init " + " ");
        // Index 2 is the right-hand compound drawable; one set in XML is reused as the clear icon,
        // otherwise the default resource is loaded.
        Drawable temp = getCompoundDrawables()[2];
        if (temp == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_clear);
        } else {
            clearDrawable = temp;
        }
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds rather than its intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearIcon(false);
        setOnFocusChangeListener(this);
        setFocusable(true);
        addTextChangedListener(this);
    }

    public void addOnFocusChangeListener(OnFocusChangeListener listener) {
        // The comparison is by identity, so adding the same listener twice keeps one entry.
        boolean isExisted = false;
        for (OnFocusChangeListener item : focusListeners) {
            if (item != null && item == listener) {
                isExisted = true;
                break;
            }
        }
        if (!isExisted) {
            focusListeners.add(listener);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        setClearIcon(true);
        if (hasFocus) {
            // With focus the icon follows the text length, and losing focus hides it: a field
            // holding "12" shows the icon only while focused.
            setClearIcon(getText().length() > 0);
        } else {
            setClearIcon(false);
        }
        if (0 < focusListeners.size()) {
            for (OnFocusChangeListener listener : focusListeners) {
                if (listener != null) {
                    listener.onFocusChange(view, hasFocus);
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The flag comes from setText and is cleared here either way, so only the one change it
        // caused is skipped: after setText("abc") the icon stays hidden, and typing "d" then shows
        // it.
        if (!textSetProgrammatically) {
            setClearIcon(editable.length() > 0);
        }
        textSetProgrammatically = false;
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param isVisible true:有焦点，有内容，显示删除图标
     */
    public void setClearIcon(boolean isVisible) {
        // Both must hold: the caller asks for the icon and setClearIconVisible has not turned it
        // off.
        Drawable right = isVisible && clearIconVisible ? clearDrawable : null;
        // The other three existing compound drawables are passed back unchanged, so only the right
        // one is swapped.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setClearIconVisible(boolean isVisible) {
        this.clearIconVisible = isVisible;
    }

    public void removeOnFocusChangeListener(OnFocusChangeListener listener) {
        Iterator<OnFocusChangeListener> listenerIterator = focusListeners.iterator();
        while (listenerIterator.hasNext()) {
            OnFocusChangeListener tmpListener = listenerIterator.next();
            // Every entry identical to the listener is removed, through the iterator so the list
            // can change during the loop.
            if (tmpListener != null && tmpListener == listener) {
                listenerIterator.remove();
            }
        }
    }

    @Override
    public void setText(CharSequence charSequence, BufferType bufferType) {
        // The flag is set before super.setText because the text watcher fires inside that call.
        textSetProgrammatically = true;
        super.setText(charSequence, bufferType);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟它
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度和EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts as a clear tap only while the icon is currently shown.
        if (getCompoundDrawables()[2] != null) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Example: width 600, right padding 20 and icon width 48 give a hit band of x
                // between 532 and 580, exclusive at both ends.
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    if (cleanListener != null) {
                        cleanListener.onClean();
                    }
                    // This setText also raises the programmatic flag, so afterTextChanged leaves
                    // the icon alone and the next line hides it explicitly.
                    this.setText("");
                    setClearIcon(false);
                }

            }
        }

        // Every event still goes to the base class, clear taps included, so cursor placement and
        // focus keep working.
        return super.onTouchEvent(event);
    }

    public void setOnCleanClickListener(OnCleanClickListener listener) {
        this.cleanListener = listener;
    }

    public interface OnCleanClickListener {
        void onClean();
    }
}
