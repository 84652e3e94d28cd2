package com.finance.oneaset.insurance;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.insurance.ui.InsuranceInvestigateActivity;
import com.finance.oneaset.insurance.ui.InsuranceRiskProfileFragment;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateActivity;
import com.finance.oneaset.insurance.view.InvestigateQuestionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.InsuranceEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J48: the risk questionnaire of an investment-linked product, as the linked product page opens it; the answers
 * go to the backend as step 2 and lead to the personal-data steps, and they come back when the questionnaire is
 * opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedInsuranceRiskProfileTest {
    private State.User user;
    private InsuranceEndpoints.Data data;

    @Before
    public void logIn() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        data = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new);
    }

    /** The questionnaire page, after the health declaration step that comes first. */
    private static Fragment openQuestionnaire() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceInvestigateActivity.start(host, 130, "TP-LNK", "INS-LNK-01");
        Intent intent = shadowOf(host).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(InsuranceInvestigateActivity.class, intent).setup().get();
        TestBackend.idle();
        activity.findViewById(R.id.bt_not).performClick();
        TestBackend.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InsuranceRiskProfileFragment) {
                return f;
            }
        }
        throw new AssertionError("the questionnaire is not shown");
    }

    private static ViewGroup questions(View page) {
        return page.findViewById(R.id.addLayout);
    }



    @Test
    public void answeredQuestionnaireIsSentAndLeadsToThePersonalSteps() {
        Fragment questionnaire = openQuestionnaire();
        View page = questionnaire.requireView();
        Activity activity = questionnaire.requireActivity();
        ViewGroup questions = questions(page);
        assertTrue(questions.getChildCount() > 0);
        for (int i = 0; i < questions.getChildCount(); i++) {
            ((InvestigateQuestionView) questions.getChildAt(i)).setSelectState(i % 2 == 0 ? 'B' : 'C');
        }
        page.findViewById(R.id.bt_ok).performClick();
        TestBackend.idle();

        Map<String, String> sent = data.linkedInfo.get(user.uid);
        assertNotNull(sent);
        assertEquals("2", sent.get("step"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceValidateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INS-LNK-01", next.getStringExtra("productCode"));

        // Opened again, the questionnaire shows the answers the backend holds.
        View again = openQuestionnaire().requireView();
        InvestigateQuestionView second = (InvestigateQuestionView) questions(again).getChildAt(1);
        assertEquals("C", second.getSelectedState()[0]);
    }

    @Test
    public void anUnansweredQuestionStopsTheSubmit() {
        Fragment questionnaire = openQuestionnaire();
        View page = questionnaire.requireView();
        Activity activity = questionnaire.requireActivity();
        ViewGroup questions = questions(page);
        ((InvestigateQuestionView) questions.getChildAt(0)).setSelectState('A');
        page.findViewById(R.id.bt_ok).performClick();
        TestBackend.idle();

        assertNull(data.linkedInfo.get(user.uid));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
