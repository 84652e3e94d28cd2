/*
 * Inflates a number keypad layout into this LinearLayout and registers itself as click listener on
 * every button. Each click is reported to one optional listener as a short string looked up from
 * the button id. The static map is shared by all instances. Digits and "00" map to themselves, the
 * decimal key maps to a comma, and the delete and action keys map to "d" and "e".
 */
package com.finance.oneaset.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.finance.oneaset.base.R;

import java.util.HashMap;
import java.util.Map;

public class NumberKeyboard extends LinearLayout implements View.OnClickListener {

    private static final int[] keypadButtonIds = {R.id.keypad_btn_1, R.id.keypad_btn_2, R.id.keypad_btn_3, R.id.keypad_btn_4, R.id.keypad_btn_5, R.id.keypad_btn_6, R.id.keypad_btn_7, R.id.keypad_btn_8, R.id.keypad_btn_9, R.id.keypad_btn_0, R.id.keypad_btn_00, R.id.keypad_btn_decimal, R.id.keypad_btn_delete, R.id.keypad_ime_opt};

    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, String> keyValues = new HashMap<>();

    static {
        keyValues.put(R.id.keypad_btn_1, "1");
        keyValues.put(R.id.keypad_btn_2, "2");
        keyValues.put(R.id.keypad_btn_3, "3");
        keyValues.put(R.id.keypad_btn_4, "4");
        keyValues.put(R.id.keypad_btn_5, "5");
        keyValues.put(R.id.keypad_btn_6, "6");
        keyValues.put(R.id.keypad_btn_7, "7");
        keyValues.put(R.id.keypad_btn_8, "8");
        keyValues.put(R.id.keypad_btn_9, "9");
        keyValues.put(R.id.keypad_btn_0, "0");
        keyValues.put(R.id.keypad_btn_00, "00");
        keyValues.put(R.id.keypad_btn_decimal, ",");
        keyValues.put(R.id.keypad_btn_delete, "d");
        keyValues.put(R.id.keypad_ime_opt, "e");
    }

    private LinearLayout keypadView;
    /**
     * Parallel to keypadButtonIds: slot i holds the view whose id is keypadButtonIds[i].
     */
    private final View[] buttons = new View[keypadButtonIds.length];
    private KeyClickListener listener = null;

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    //初始化操作
    private void init(Context context, AttributeSet attrs) {
        // With this as root, inflate returns this view, so keypadView is the keyboard itself.
        // Every id in keypadButtonIds must exist in the layout, because the loop calls
        // setOnClickListener on each lookup result.
        keypadView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_view_number_keyboard, this);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = keypadView.findViewById(keypadButtonIds[i]);
            buttons[i].setOnClickListener(this);
        }
    }

    // 设置按键背景颜色
    public void setKeyBackgroundColor(int keyId, int color) {
        if (keypadView != null) {
            // keyId must name a view in the inflated layout, since the lookup result is used
            // without a null check.
            keypadView.findViewById(keyId).setBackgroundColor(color);
        }
    }

    // 设置按键背景图片
    public void setKeyBackgroundResource(int keyId, int drawable) {
        if (keypadView != null) {
            keypadView.findViewById(keyId).setBackgroundResource(drawable);
        }
    }

    // 按键点击
    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set or the id has no entry in keyValues.
        if (listener != null && keyValues.containsKey(v.getId()))
            listener.onKeyClick(keyValues.get(v.getId()));
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        this.listener = listener;
    }

    public interface KeyClickListener {
        void onKeyClick(String valueStr);
    }
}
