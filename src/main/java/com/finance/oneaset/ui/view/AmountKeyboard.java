/*
 * Numeric keypad for amount entry. It inflates its key layout into itself, routes the twelve keys
 * to one click handler and forwards each press as a character to a single KeyClickListener. Digits
 * arrive as '0' to '9', delete as 'b' and done as 'a'; setImeOptText only relabels the done key.
 */
package com.finance.oneaset.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.finance.oneaset.R;

import java.util.HashMap;
import java.util.Map;

public class AmountKeyboard extends LinearLayout implements View.OnClickListener {

    /**
     * Each id must exist in view_amount_keyboard, since initViews sets a listener on every lookup
     * result; keyViews follows this order.
     */
    private static final int[] keyIds = {R.id.v_key_1, R.id.v_key_2, R.id.v_key_3,
            R.id.v_key_4, R.id.v_key_5, R.id.v_key_6, R.id.v_key_7, R.id.v_key_8,
            R.id.v_key_9, R.id.v_key_0, R.id.v_key_delete, R.id.v_key_done};

    /**
     * Maps a key's view id to the character given to the listener; ids not in the map produce no
     * callback.
     */
    @SuppressLint("UseSparseArrays")
    private static final Map<Integer, Character> keyCharMap = new HashMap<>();

    static {
        keyCharMap.put(R.id.v_key_1, '1');
        keyCharMap.put(R.id.v_key_2, '2');
        keyCharMap.put(R.id.v_key_3, '3');
        keyCharMap.put(R.id.v_key_4, '4');
        keyCharMap.put(R.id.v_key_5, '5');
        keyCharMap.put(R.id.v_key_6, '6');
        keyCharMap.put(R.id.v_key_7, '7');
        keyCharMap.put(R.id.v_key_8, '8');
        keyCharMap.put(R.id.v_key_9, '9');
        keyCharMap.put(R.id.v_key_0, '0');
        keyCharMap.put(R.id.v_key_delete, 'b');
        keyCharMap.put(R.id.v_key_done, 'a');
    }

    private View[] keyViews = new View[keyIds.length];

    private KeyClickListener keyListener = null;

    public AmountKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // With attachToRoot true, inflate returns this view, so the lookups search the keyboard's
        // own children.
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_amount_keyboard, this, true);
        for (int i = 0; i < keyViews.length; i++) {
            keyViews[i] = contentView.findViewById(keyIds[i]);
            keyViews[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Until a listener is set, key presses are ignored.
        if (keyListener != null && keyCharMap.containsKey(v.getId())) {
            keyListener.onKeyClick(keyCharMap.get(v.getId()));
        }
    }

    /**
     * redId is a string resource id.
     */
    public void setImeOptText(int redId) {
        Button vKeyDone = findViewById(R.id.v_key_done);
        vKeyDone.setText(redId);
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        keyListener = listener;
    }

    public interface KeyClickListener {
        /**
         * 按键点击回调
         *
         * @param c 按键：'a':确定、'b':删除、数值：代表各个数字
         */
        void onKeyClick(char c);
    }

}
