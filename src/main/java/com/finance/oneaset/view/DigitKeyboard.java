/*
 * Inflates a numeric keypad of ten digit keys plus two extra keys and reports each tap as a single
 * character to one listener. keypadIds and keyViews are parallel arrays filled at construction.
 * keyCharMap turns a clicked view's id into the character passed to onKeyClick. The styling
 * setters look keys up by resource id inside this view.
 */
package com.finance.oneaset.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.finance.oneaset.base.R;

import java.util.HashMap;
import java.util.Map;

public class DigitKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * The order matches keyViews index by index, and the inflated layout must contain every id or
     * construction throws.
     */
    private static final int[] keypadIds = new int[]{R.id.keypad_btn_1, R.id.keypad_btn_2, R.id.keypad_btn_3, R.id.keypad_btn_4, R.id.keypad_btn_5, R.id.keypad_btn_6, R.id.keypad_btn_7, R.id.keypad_btn_8, R.id.keypad_btn_9, R.id.keypad_btn_0, R.id.keypad_btn_b, R.id.keypad_ime_opt};

    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, Character> keyCharMap = new HashMap<Integer, Character>();

    static {
        keyCharMap.put(R.id.keypad_btn_1, '1');
        keyCharMap.put(R.id.keypad_btn_2, '2');
        keyCharMap.put(R.id.keypad_btn_3, '3');
        keyCharMap.put(R.id.keypad_btn_4, '4');
        keyCharMap.put(R.id.keypad_btn_5, '5');
        keyCharMap.put(R.id.keypad_btn_6, '6');
        keyCharMap.put(R.id.keypad_btn_7, '7');
        keyCharMap.put(R.id.keypad_btn_8, '8');
        keyCharMap.put(R.id.keypad_btn_9, '9');
        keyCharMap.put(R.id.keypad_btn_0, '0');
        keyCharMap.put(R.id.keypad_btn_b, 'b');
        keyCharMap.put(R.id.keypad_ime_opt, 'a');
    }

    private OnKeyClickListener keyListener = null;

    private View[] keyViews;

    public DigitKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        keyViews = new View[keypadIds.length];

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_view_digit_keyboard, this);

        for (int i = 0; i < keyViews.length; i++) {
            keyViews[i] = rootView.findViewById(keypadIds[i]);
            // All keys share this view as click handler, and onClick tells them apart by id.
            keyViews[i].setOnClickListener(this);
        }
    }

    public void setKeyBackgroundColor(int keyId, int rgb) {
        // There is no null check, so an id not found under this view throws a
        // NullPointerException.
        findViewById(keyId).setBackgroundColor(rgb);
    }

    public void setKeyTextColor(int keyId, int rgb) {
        // Views that are not a TextView, and ids not found, are skipped without effect.
        if (findViewById(keyId) instanceof TextView) {
            ((TextView) findViewById(keyId)).setTextColor(rgb);
        }
    }

    public void setKeyText(int keyId, String text) {
        if (findViewById(keyId) instanceof TextView) {
            ((TextView) findViewById(keyId)).setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        if (keyListener != null) {
            // A tap is dropped when no listener is set or when its id has no mapped character.
            if (keyCharMap.containsKey(v.getId())) {
                keyListener.onKeyClick(keyCharMap.get(v.getId()));
            }
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        keyListener = listener;
    }

    public interface OnKeyClickListener {
        void onKeyClick(char key);
    }
}
