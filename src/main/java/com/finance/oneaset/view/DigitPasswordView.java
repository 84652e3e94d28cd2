/*
 * Six-cell PIN entry view: handleKey takes one character at a time, where digits '0' to '9' append
 * and 'b' deletes the last one, and each stored digit fills the dot cell at the same index, so the
 * buffer length always equals the number of filled dots. The listener hears onInputStarted when
 * the first digit lands and onInputCompleted 50 ms after the sixth. clear empties the buffer,
 * blanks every dot and resets the error background.
 */
package com.finance.oneaset.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.finance.oneaset.base.R;

public class DigitPasswordView extends LinearLayout implements View.OnClickListener {

    /**
     * Entered digits, at most six; its length picks which dot to fill or blank next.
     */
    private StringBuilder inputBuilder;

    /**
     * Layout ids of the six dot cells in display order; dotViews is filled from them index for
     * index, so both arrays must stay the same length.
     */
    private static final int[] gridIds = new int[]{R.id.password_input_view_grid_0
            , R.id.password_input_view_grid_1
            , R.id.password_input_view_grid_2
            , R.id.password_input_view_grid_3
            , R.id.password_input_view_grid_4
            , R.id.password_input_view_grid_5
    };
    private ImageView[] dotViews = new ImageView[gridIds.length];

    private InputDoneListener inputDoneListener = null;
    private OnClickListener clickListener = null;
    /**
     * Handler bound to the looper of the thread that builds the view, used only to delay the
     * completion callback.
     */
    private final Handler handler = new Handler();

    @SuppressLint("NewApi")
    public DigitPasswordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inputBuilder = new StringBuilder();
        initViews(context, attrs);
    }


    public DigitPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputBuilder = new StringBuilder();
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflates with this view as parent, so the cells become its children and the dot lookups
        // below search inside the inflated layout.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.base_view_password_input, this);
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = linearLayout.findViewById(gridIds[i]);
        }
    }

    /**
     * Any character other than a digit or 'b' is ignored; digits past the sixth and 'b' on an
     * empty buffer are dropped as well.
     */
    public void handleKey(char key) {
        if ((key >= '0' && key <= '9') || key == 'b') {
            if (key != 'b' && inputBuilder.length() >= 6) {
                return;
            }

            if (key == 'b' && inputBuilder.length() == 0) {
                return;
            }

            if (key == 'b') {
                if (inputBuilder.length() > 0) {
                    // The dot is blanked before the character is removed, while length - 1 still
                    // points at it: with "123", dot 2 is cleared and the buffer becomes "12".
                    dotViews[inputBuilder.length() - 1].setImageBitmap(null);
                    inputBuilder.deleteCharAt(inputBuilder.length() - 1);
                }
            } else {
                inputBuilder.append(key);
                // After the append, length - 1 is the new digit's cell, so typing '3' after "12"
                // fills dot 2.
                dotViews[inputBuilder.length() - 1].setImageResource(R.drawable.base_shape_digit_password_dot);

                if (inputBuilder.length() == 1) {
                    if (inputDoneListener != null) {
                        inputDoneListener.onInputStarted();
                    }
                }
                if (inputBuilder.length() == 6 && inputDoneListener != null) {
                    // The buffer field is read when the task runs, not when it is posted, so a
                    // clear within the 50 ms delay hands the listener an empty string.
                    handler.postDelayed(new Runnable() {

                        public void run() {
                            inputDoneListener.onInputCompleted(inputBuilder.toString());
                        }
                    }, 50);
                }
            }

        }
    }

    //清空
    public void clear() {
        inputBuilder = new StringBuilder();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i].setImageDrawable(null);
        }
        setWrongBgView(false);
    }


    public String getInputString() {
        return inputBuilder.toString();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Registers this view on itself and on each dot so a tap anywhere reaches onClick, which
        // reports this view, not the tapped dot, as the source.
        super.setOnClickListener(this);
        this.clickListener = l;
        // The count 6 matches the length of gridIds and dotViews.
        for (int i = 0; i < 6; i++) {
            dotViews[i].setOnClickListener(this);
        }
    }

    public void setOnInputDoneListener(InputDoneListener listener) {
        this.inputDoneListener = listener;
    }

    /**
     * true shows the error background on root_ll; false restores the plain colour, which clear
     * also applies.
     */
    public void setWrongBgView(boolean wrongBgView) {
        View linearLayout = findViewById(R.id.root_ll);
        if (wrongBgView) {
            linearLayout.setBackgroundResource(R.drawable.base_password_wrong_bg);
        } else {
            linearLayout.setBackgroundResource(R.color.common_color_dadee5);
        }
    }

    /**
     * 输入完毕时的回调方法
     */
    public interface InputDoneListener {
        /**
         * 开始输入
         */
        void onInputStarted();

        /**
         * 输入完毕
         *
         * @param inputContent 输入完毕的字符
         */
        void onInputCompleted(String inputContent);

    }
}
