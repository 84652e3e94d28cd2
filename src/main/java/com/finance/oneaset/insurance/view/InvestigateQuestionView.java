/*
 * Shows one survey question built from a Question, numbered as its index over the total, with its
 * answers as radio buttons. A check in the group resets the question color and forwards the
 * checked id and answer text to the OnAnswerSelectListener. validateAnswer turns the question red
 * when nothing is checked. getSelectedState and setSelectState convert between the checked child
 * position and a letter, A for the first answer, so a selection can be saved with the question id
 * and restored later.
 */
package com.finance.oneaset.insurance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.entity.InsuranceInvestigateQuestionBean.Question;

public class InvestigateQuestionView extends ConstraintLayout {
    private static final String TAG = InvestigateQuestionView.class.getSimpleName();
    private TextView indexView;
    private TextView totalView;
    private TextView questionView;
    private RadioGroup radioGroup;
    private View divider;
    private OnAnswerSelectListener selectListener;
    /**
     * Kept for its id, which getSelectedState returns together with the chosen letter.
     */
    private Question question;


    /**
     * Receives the group's checked id and the text of that answer's button.
     */
    public interface OnAnswerSelectListener {
        void onAnswerSelected(int checkedId, String answer);
    }


    /**
     * Built in code with its question, total and listener rather than inflated from XML attributes
     * alone.
     */
    public InvestigateQuestionView(Context context, Question question, int total, OnAnswerSelectListener listener) {
        this(context, null, question, total, listener);
    }

    public InvestigateQuestionView(Context context, @Nullable AttributeSet attrs, Question question, int total, OnAnswerSelectListener listener) {
        super(context, attrs);
        initViews(context, question, total, listener);
    }

    /**
     * getCheckedRadioButtonId returns -1 when no answer in the group is checked.
     */
    private boolean hasCheckedAnswer() {
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(1);
        Log.e(TAG, "checkRadioGroup: " + radioButton.isChecked());
        return radioGroup.getCheckedRadioButtonId() != -1;
    }


    /**
     * The check listener is bound before the answers are added, and the select listener is stored
     * last.
     */
    private void initViews(Context context, Question question, int total, OnAnswerSelectListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.insurance_invest_question_item, this);
        indexView = view.findViewById(R.id.tv_ind);
        totalView = view.findViewById(R.id.tv_all);
        questionView = view.findViewById(R.id.tv_question);
        radioGroup = view.findViewById(R.id.radio_group);
        divider = view.findViewById(R.id.line);
        bindCheckListener();
        bindQuestion(question, total);
        setSelectListener(listener);
    }

    private void bindCheckListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onAnswerChecked(group, checkedId));
    }

    /**
     * Restores the default question color, which clears the red set by validateAnswer once an
     * answer is picked.
     */
    private void onAnswerChecked(RadioGroup group, int checkedId) {
        questionView.setTextColor(getResources().getColor(R.color.common_color_000000));
        if (selectListener != null) {
            // findViewById can return null, for example when the group reports -1, and the
            // callback is skipped in that case.
            RadioButton radioButton = radioGroup.findViewById(checkedId);
            if (radioButton != null) {
                selectListener.onAnswerSelected(checkedId, radioButton.getText().toString());
            }
        }
    }

    private void bindQuestion(Question question, int total) {
        this.question = question;
        Question.Answers answers = question.getAnswers();
        indexView.setText(question.getIndex());
        // For example, a total of 8 shows "/8" beside the index text.
        totalView.setText("/" + total);
        questionView.setText(question.getName());
        int ind = 1;
        // One radio button is added per answer string, in list order; that order fixes the letter
        // mapping used by getSelectedState and setSelectState.
        for (String answer : answers.getAnswer()) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(answer);
            radioButton.setTextColor(getResources().getColor(R.color.common_color_000000));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radioButton.setTag(indexView + " - " + ind);
            radioButton.setBackgroundColor(0);
            // The default button is removed, and the insurance_checkbox drawable on the left takes
            // its place.
            radioButton.setButtonDrawable(null);
            radioButton.setCompoundDrawablePadding(DensityUtil.dp2px(getContext(), 8));
            radioButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.insurance_checkbox), null, null, null);
            radioGroup.addView(radioButton, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ind++;
            // The line count is known only after layout, so the check waits for the first global
            // layout and then removes the listener so it runs once.
            radioButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    radioButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // 在这里检查 RadioButton 的 text 行数
                    int lines = radioButton.getLineCount(); // 0 表示 text 为空或正在布局中
                    if (lines > 1) {
                        radioButton.setPadding(
                                radioButton.getPaddingLeft(),
                                radioButton.getPaddingTop(),
                                radioButton.getPaddingRight(),
                                DensityUtil.dp2px(getContext(), 4)
                        );
                    }
                }
            });
        }
        // The question whose index text equals the total, e.g. "8" with total 8, is the last one,
        // so its divider collapses to zero height.
        if (question.getIndex().equals(total+"")) {
            ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
            layoutParams.height = 0;
            divider.setLayoutParams(layoutParams);
        }
        // Only the question with index "1" gets 4dp top padding on its number.
        if (question.getIndex().equals("1")) {
            indexView.setPadding(0, DensityUtil.dp2px(getContext(), 4), 0, 0);
        }

    }


    private void setSelectListener(OnAnswerSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Returns true when an answer is checked; otherwise it colors the question red and returns
     * false.
     */
    public boolean validateAnswer() {
        if (!hasCheckedAnswer()) {
            questionView.setTextColor(getResources().getColor(R.color.common_color_ff4040));
            return false;
        }
        questionView.setTextColor(getResources().getColor(R.color.common_color_000000));
        return true;
    }

    public String[] getSelectedState() {
        String[] selectState = new String[2];
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                // 65 is the code of 'A', so child 0 gives "A" and child 2 gives "C".
                selectState[0] = "" + (char) (65 + i);
                selectState[1] = question.getId();
                return selectState;
            }
        }
        // Returns null when no answer is checked.
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(TAG, "onDetachedFromWindow: ");
    }

    /**
     * Reverses getSelectedState: 'C' gives position 2.
     */
    public void setSelectState(char selectState) {
        int ind = selectState - 65;
        try {
            // getChildAt returns null for a position outside the children, and the resulting
            // exception is logged rather than thrown.
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(ind);
            radioButton.setChecked(true);
        } catch (Exception e) {
            Logger.logDebug(TAG + " selectState = " + ind+" radioGroup ChildCount = "+radioGroup.getChildCount());
            Logger.logDebug(TAG + " " + e.getMessage());

        }

    }
}
