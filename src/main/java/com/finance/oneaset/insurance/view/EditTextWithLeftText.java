/*
 * An edit field that paints a fixed prefix, "Rp " by default, before its text and widens its left
 * padding by the prefix width so typed text does not overlap it. The view registers itself as its
 * own focus listener and fans each focus change out to a list managed by addFocusListener and
 * removeFocusListener. Padding is recalculated only on size changes, so a prefix set through
 * setLeftText affects the padding from the next onSizeChanged.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EditTextWithLeftText extends AppCompatEditText implements View.OnFocusChangeListener {
    private String leftText = "Rp ";
    /**
     * Horizontal position where the prefix is drawn; it is also added to the left padding.
     */
    private int leftOffset = 0;
    private int extraPadding = 0;
    /**
     * The amount that updatePadding added to the left padding on its last run.
     */
    private int addedPadding = 0;
    private final List<OnFocusChangeListener> focusListeners = new ArrayList<>();

    public EditTextWithLeftText(@NonNull Context context) {
        this(context, null);
    }

    public EditTextWithLeftText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This takes the single View focus-listener slot, so other code should register through
        // addFocusListener; a later setOnFocusChangeListener call would replace this fan-out.
        setOnFocusChangeListener(this);
    }

    /**
     * Runs only from onSizeChanged, so the padding reflects the prefix width at that moment. The
     * width added by the last run is taken off first, so repeated runs do not add up.
     */
    private void updatePadding() {
        int textWidth = (int) getPaint().measureText(leftText);
        // Example: base padding 10, prefix width 30 and zero offsets give 40 on the first run,
        // with 30 remembered; a second run computes 40 - 30 + 30 = 40.
        int paddingStart = getPaddingLeft() - addedPadding + leftOffset + extraPadding + textWidth;
        addedPadding = leftOffset + extraPadding + textWidth;
        // Gravity is forced to center on every run.
        setGravity(Gravity.CENTER);
        setPadding(paddingStart, getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void addFocusListener(OnFocusChangeListener listener) {
        // Duplicates are matched by identity; a null listener never matches, so it can be added,
        // and onFocusChange skips it.
        for (OnFocusChangeListener focusListener : focusListeners) {
            if (focusListener != null && focusListener == listener)
                return;
        }
        focusListeners.add(listener);
    }

    public void removeFocusListener(OnFocusChangeListener listener) {
        Iterator<OnFocusChangeListener> iterator = focusListeners.iterator();
        while (iterator.hasNext()) {
            OnFocusChangeListener focusListener = iterator.next();
            // Removes every entry identical to the given listener.
            if (focusListener != null && focusListener == listener)
                iterator.remove();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The prefix is drawn after the text, at leftOffset on the text baseline with the view's
        // own paint, so it shares the input's size and colour.
        canvas.drawText(leftText, leftOffset, getBaseline(), getPaint());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (focusListeners.size() > 0) {
            for (OnFocusChangeListener focusListener : focusListeners) {
                if (focusListener != null)
                    focusListener.onFocusChange(v, hasFocus);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePadding();
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }
}
