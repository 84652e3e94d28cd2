/*
 * Inflates a twelve-key keypad into this LinearLayout and reports each key press as a char to a
 * single OnKeyClickListener. keypadIds lists the view ids, and keyCharMap maps each id to a digit
 * from '0' to '9', to 'b' or to 'a'. initView sets this view as the click listener on every key,
 * and onClick translates the clicked id through the map.
 */
package com.finance.oneaset.view.password;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.finance.oneaset.base.R;

import java.util.HashMap;
import java.util.Map;

public class PayAndWithdrawDigitKeyboard extends LinearLayout implements View.OnClickListener {
    private OnKeyClickListener keyListener = null;
    /**
     * Sized from keypadIds; the static array is initialized before any instance field, so its
     * length is available here.
     */
    private View[] keyViews = new View[keypadIds.length];

    public PayAndWithdrawDigitKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private static final int[] keypadIds = new int[]{
            R.id.keypad_btn_1,
            R.id.keypad_btn_2,
            R.id.keypad_btn_3,
            R.id.keypad_btn_4,
            R.id.keypad_btn_5,
            R.id.keypad_btn_6,
            R.id.keypad_btn_7,
            R.id.keypad_btn_8,
            R.id.keypad_btn_9,
            R.id.keypad_btn_0,
            R.id.keypad_btn_b,
            R.id.keypad_ime_opt,
    };

    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, Character> keyCharMap;

    static {
        // Indexes follow the order of keypadIds, so reordering that array changes which character
        // each key emits.
        keyCharMap = new HashMap<>();
        keyCharMap.put(keypadIds[0], '1');
        keyCharMap.put(keypadIds[1], '2');
        keyCharMap.put(keypadIds[2], '3');

        keyCharMap.put(keypadIds[3], '4');
        keyCharMap.put(keypadIds[4], '5');
        keyCharMap.put(keypadIds[5], '6');

        keyCharMap.put(keypadIds[6], '7');
        keyCharMap.put(keypadIds[7], '8');
        keyCharMap.put(keypadIds[8], '9');

        keyCharMap.put(keypadIds[9], '0');
        keyCharMap.put(keypadIds[10], 'b');
        keyCharMap.put(keypadIds[11], 'a');
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater li = LayoutInflater.from(context);
        View keyboardLayout = li.inflate(R.layout.base_view_pay_and_withdraw_amount_keyboard, this);

        // Each id must exist in the inflated layout, or setOnClickListener throws
        // NullPointerException.
        for (int k = 0; k < keyViews.length; k++) {
            keyViews[k] = keyboardLayout.findViewById(keypadIds[k]);
            keyViews[k].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set, or for an id that is not in the map.
        if (keyListener != null && keyCharMap.containsKey(v.getId())) {
            keyListener.onKeyClick(keyCharMap.get(v.getId()));
        }
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.keyListener = listener;
    }

    public interface OnKeyClickListener {
        void onKeyClick(char key);
    }
}
