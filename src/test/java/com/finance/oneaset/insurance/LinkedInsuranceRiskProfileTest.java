package com.finance.oneaset.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity;
import com.finance.oneaset.insurance.ui.InsuranceInvestigateActivity;
import com.finance.oneaset.insurance.ui.InsuranceRiskProfileFragment;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateActivity;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateStep3Fragment;
import com.finance.oneaset.insurance.view.InsuranceValidateTextView;
import com.finance.oneaset.insurance.view.InvestigateQuestionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.FragmentNavigator;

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
 * opened again. The bank step, the last, places the order and opens its confirmation.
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

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theBankStepPlacesTheOrderAndOpensItsConfirmation() {
        // What the product page, the questionnaire, the ID photos and the personal step sent before.
        Map<String, String> sent = data.linkedInfo.computeIfAbsent(user.uid, k -> new HashMap<>());
        sent.put("productCode", "INS-LNK-01");
        sent.put("investAmount", "2000000");
        sent.put("insurancePremium", "2000000");
        sent.put("name", "Budi Santoso");
        sent.put("idNo", "3171011501900001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceValidateActivity.launch(host, 130, "TP-LNK", "INS-LNK-01");
        InsuranceValidateActivity activity = Robolectric.buildActivity(InsuranceValidateActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Fragment bankStep = InsuranceValidateStep3Fragment.newInstance(); // as the personal step goes on to it
        Bundle args = new Bundle();
        args.putString("accountName", "Budi Santoso");
        bankStep.setArguments(args);
        FragmentNavigator.navigate(activity.getSupportFragmentManager(), bankStep, true);
        TestBackend.idle();

        View page = bankStep.requireView();
        page.findViewById(R.id.select_view_bank_name).performClick();
        RecyclerView banks = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        banks.measure(0, 0);
        banks.layout(0, 0, 1080, 1920);
        banks.getChildAt(0).performClick(); // Bank BCA
        ((InsuranceValidateTextView) page.findViewById(R.id.id_account_num)).setEditTextValue("1234567890");
        activity.findViewById(R.id.btn_next).performClick();
        TestBackend.idle();

        List<InsuranceEndpoints.Order> orders = data.ordersOf(user.uid);
        assertEquals(1, orders.size());
        assertEquals("INS-LNK-01", orders.get(0).productCode);
        assertEquals(2000000, orders.get(0).insurancePremium, 0.001);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(orders.get(0).orderId, confirm.getLongExtra("order_id", -1));
        Activity confirmPage = Robolectric.buildActivity(InsuranceOrderConfirmActivity.class, confirm).setup().get();
        TestBackend.idle();
        android.widget.TextView invested = confirmPage.findViewById(R.id.invest_amount_tv);
        assertEquals(com.finance.oneaset.FormatUtils.formatRupiahPlain(2000000), invested.getText().toString());
    }
}
