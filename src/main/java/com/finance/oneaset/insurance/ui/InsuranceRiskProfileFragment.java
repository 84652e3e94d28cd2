/*
 * Builds a risk profile questionnaire from the raw JSON resource investigate, creating one
 * InvestigateQuestionView per question. Each view is appended to addLayout and kept in
 * questionViews in the same order. initData wires InsuranceRiskProfileModel and observes two
 * results: a saved appraisal, applied to the views by position, and a submit result. On submit
 * every view is validated; the first invalid one is scrolled into view, and otherwise the answers
 * are sent as qaListStr with step 2. A successful submit opens InsuranceValidateActivity with the
 * host intent's product extras, while any failure finishes the host activity.
 */
package com.finance.oneaset.insurance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.finance.oneaset.GsonUtils;
import com.finance.oneaset.base.BaseFragment;
import com.finance.oneaset.entity.BaseBean;
import com.finance.oneaset.insurance.R;
import com.finance.oneaset.insurance.databinding.InsuranceFragmentRiskProfileBinding;
import com.finance.oneaset.insurance.entity.InsuranceInvestigateQuestionBean;
import com.finance.oneaset.insurance.entity.InsuranceRiskAppraisalBean;
import com.finance.oneaset.insurance.model.InsuranceRiskProfileModel;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateActivity;
import com.finance.oneaset.insurance.view.InvestigateQuestionView;
import com.finance.oneaset.sensors.SensorsDataPoster;

import app.common.FragmentNavigator;
import app.common.StreamUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceRiskProfileFragment extends BaseFragment<InsuranceFragmentRiskProfileBinding> {
    private List<InvestigateQuestionView> questionViews;
    private InsuranceRiskProfileModel model;


    public static void show(FragmentActivity activity) {
        InsuranceRiskProfileFragment fragment = new InsuranceRiskProfileFragment();
        FragmentNavigator.showFragment(activity.getSupportFragmentManager(), fragment, true);
    }

    @Override
    protected InsuranceFragmentRiskProfileBinding createBinding() {
        return InsuranceFragmentRiskProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        model = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(InsuranceRiskProfileModel.class);
        // applyAppraisal reads questionViews, so an appraisal must not be delivered before
        // initView has built them.
        model.getRiskAppraisal().observe(this, this::applyAppraisal);
        model.getSubmitResult().observe(this, this::handleSubmitResult);

        model.loadRiskAppraisal(this);

    }

    private void applyAppraisal(InsuranceRiskAppraisalBean investigateBean) {
        // Answers are applied only when the server list is as long as the view list, pairing item
        // i with view i. The first character of each answer becomes the selection, so an empty
        // answer string throws StringIndexOutOfBoundsException.
        if (investigateBean.getList() != null && investigateBean.getList().size() == questionViews.size()) {
            for (int i = 0; i < questionViews.size(); i++)
                questionViews.get(i).setSelectState(investigateBean.getList().get(i).getAnswer().charAt(0));
        }
    }

    private void handleSubmitResult(BaseBean baseBean) {
        if (baseBean.success) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                // productType falls back to -1 when the launching intent carries no such extra.
                int productType = intent.getIntExtra("productType", -1);
                String thirdPartCode = intent.getStringExtra("thirdPartCode");
                String productCode = intent.getStringExtra("productCode");
                InsuranceValidateActivity.launch(getActivity(), productType, thirdPartCode, productCode);
            }
        } else {
            // This branch runs only when success is false, so the condition always holds and every
            // failed submit finishes the activity, whatever the error code.
            if ("INVESTMENT.001".equals(baseBean.errCode) || !baseBean.success) {
                getActivity().finish();
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The question set is parsed synchronously as UTF-8 on every view creation.
        InsuranceInvestigateQuestionBean investigateQuestionBean = GsonUtils.fromJson(InsuranceInvestigateQuestionBean.class,
                StreamUtils.readUtf8(getResources().openRawResource(R.raw.investigate)));

        List<InsuranceInvestigateQuestionBean.Question> listQuestion = investigateQuestionBean.getQuestion();

        // Every question view receives the total question count along with its own question.
        final int size = listQuestion.size();

        this.questionViews = new ArrayList<>();
        for (InsuranceInvestigateQuestionBean.Question question : listQuestion) {
            InvestigateQuestionView questionView = new InvestigateQuestionView(getContext(), question, size, new InvestigateQuestionView.OnAnswerSelectListener() {
                @Override
                public void onAnswerSelected(int position, String answer) {
                    SensorsDataPoster.create(1146)
                            .setType(1)
                            .setElementId("0001")
                            .setPosition(position + "")
                            .setValue(answer)
                            .click()
                            .post();
                }
            });
            questionView.setTag(question.getIndex() + "");
            // Appending at getChildCount keeps the children in question order. onSubmitClick's
            // getChildAt(invalidIndex) depends on child index matching the index in questionViews.
            binding.addLayout.addView(questionView, binding.addLayout.getChildCount());
            questionViews.add(questionView);
        }
        binding.linearLayout.setVisibility(View.VISIBLE);
        setupSubmitClick();
    }

    private void setupSubmitClick() {
        binding.btOk.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        SensorsDataPoster.create(1146)
                .setElementId("0002")
                .click()
                .post();


        // The loop still validates every view, but invalidIndex keeps only the first failure, or
        // stays -1 when all pass.
        int invalidIndex = -1;
        for (int i = 0; i < questionViews.size(); i++) {
            boolean validate = questionViews.get(i).validateAnswer();
            if (!validate) {
                if (invalidIndex < 0)
                    invalidIndex = i;
            }
        }

        if (invalidIndex >= 0) {
            // has Invalid
            int[] location = new int[2];
            binding.addLayout.getChildAt(invalidIndex).getLocationOnScreen(location);
            // This scrolls by top minus scrollY so the first invalid question's top lands at the
            // scroll position, using getTop relative to addLayout. For example, scrollY 800 and
            // top 300 give scrollBy(0, -500), ending at 300.
            binding.scrollLayout.scrollBy(0, -(binding.scrollLayout.getScrollY() - binding.addLayout.getChildAt(invalidIndex).getTop()));

            // The reported position is 1-based, so invalidIndex 0 posts "1".
            SensorsDataPoster.create(1146)
                    .setElementId("0003")
                    .setPosition((invalidIndex + 1) + "")
                    .click()
                    .post();

        } else {
            // ok

            List<Map<String, Object>> results = new ArrayList<>();
            for (int i = 0; i < questionViews.size(); i++) {
                // Element 0 is the answer and element 1 the question id as a string.
                // Integer.valueOf throws NumberFormatException if that id is not numeric.
                String[] checkAnswer = questionViews.get(i).getSelectedState();
                if (checkAnswer != null) {
                    Map<String, Object> result = new HashMap<>();
                    result.put("answer", checkAnswer[0]);
                    result.put("questionId", Integer.valueOf(checkAnswer[1]));
                    results.add(result);
                }
            }

            // The request is sent only if every view returned a selection; otherwise the click
            // ends with nothing sent and no message.
            if (results.size() == questionViews.size()) {
                Map<String, Object> params = new HashMap<>();
                params.put("step", 2);
                // qaListStr is a JSON array with one object per question, each holding answer and
                // questionId.
                params.put("qaListStr", GsonUtils.toJson(results));
                model.submitProfile(this, params);
            }
        }
    }

    @Override
    protected void onRefreshClick(View view) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataPoster.create(1146)
                .pageStart()
                .post();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SensorsDataPoster.create(1146)
                .pageEnd()
                .post();
    }
}
