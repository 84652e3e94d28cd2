/*
 * Drives the investment-linked insurance flow with Robolectric against an in-process test backend.
 * Each test logs a user in, opens screens through their public start methods, and turns each
 * started intent into a live screen with TestBackend.nextScreen. The helpers all act on a view and
 * then call TestBackend.idle, so that queued work and backend replies settle before anything is
 * checked. The questionnaire helpers open the investigate screen, click past its first page and
 * answer. The tap helpers wait out the double-tap guard and lay dialogs out so that their lists
 * have rows. The end-to-end test chains the product page, questionnaire, photo, personal and bank
 * steps, then reads the stored order and builds the confirmation page.
 */
package com.finance.oneaset.insurance;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.community.CommunityFeedTest;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductDetailsActivity;
import com.finance.oneaset.insurance.product.investlinked.productdetails.InsuranceInvestPeriodSelectDialog;
import com.finance.oneaset.insurance.ui.InsuranceInvestigateActivity;
import com.finance.oneaset.insurance.ui.InsuranceRiskProfileFragment;
import com.finance.oneaset.insurance.ui.step.InsurancePhotoView;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateActivity;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateStep2Fragment;
import com.finance.oneaset.insurance.ui.step.InsuranceValidateStep3Fragment;
import com.finance.oneaset.insurance.view.AmountEditTextView;
import com.finance.oneaset.insurance.view.InsuranceValidateTextView;
import com.finance.oneaset.insurance.view.InvestigateQuestionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.common.FragmentNavigator;

import backend.HostState;
import backend.InsuranceEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J48: the risk questionnaire of an investment-linked product, as the linked product page opens it; the answers
 * go to the backend as step 2 and lead to the personal-data steps, and they come back when the questionnaire is
 * opened again. A user goes on from the product page through those steps; the bank step, the last, places the
 * order and opens its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedInsuranceRiskProfileTest {
    /**
     * The logged-in user, created anew before each test; its uid keys every backend record the
     * tests read back.
     */
    private State.User user;
    /**
     * The insurance part of the backend state, fetched or created per test. Its linkedInfo map and
     * ordersOf show what the screens actually sent.
     */
    private InsuranceEndpoints.Data data;

    /**
     * Runs before each test, so every screen starts inside a session; the same number and password
     * are registered and then used to log in.
     */
    @Before
    public void logIn() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        data = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new);
    }

    /** The questionnaire page, after the health declaration step that comes first. */
    private static Fragment openQuestionnaire() {
        // A plain activity serves only as the caller of start; nextScreen then builds the screen
        // that start asked for.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The product code passed here comes back as the productCode extra of the screen opened
        // after the questionnaire.
        InsuranceInvestigateActivity.start(host, 130, "TP-LNK", "INS-LNK-01");
        return questionnaire(TestBackend.nextScreen(host, InsuranceInvestigateActivity.class));
    }

    /**
     * Clicks bt_not on the activity's first page, then returns the attached
     * InsuranceRiskProfileFragment, or throws AssertionError if none is attached after idling.
     */
    private static Fragment questionnaire(FragmentActivity activity) {
        activity.findViewById(R.id.bt_not).performClick();
        // The click may swap fragments or call the backend; idling first makes the fragment list
        // current.
        TestBackend.idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InsuranceRiskProfileFragment) {
                return f;
            }
        }
        throw new AssertionError("the questionnaire is not shown");
    }

    /** Answers every question of the questionnaire page and sends the answers. */
    private static void answer(Fragment questionnaire) {
        // requireView throws unless the fragment's view exists, so this must run only once the
        // questionnaire is shown.
        View page = questionnaire.requireView();
        ViewGroup questions = questions(page);
        // Without this check, a page with zero questions would loop zero times and still submit.
        assertTrue(questions.getChildCount() > 0);
        // Even-indexed questions get B and odd ones get C, so question 1 holds C, which the first
        // test reads back after reopening.
        for (int i = 0; i < questions.getChildCount(); i++) {
            ((InvestigateQuestionView) questions.getChildAt(i)).setSelectState(i % 2 == 0 ? 'B' : 'C');
        }
        // Idling after the click lets the submit call and the start of the next screen finish
        // before callers assert on them.
        page.findViewById(R.id.bt_ok).performClick();
        TestBackend.idle();
    }

    /**
     * addLayout holds one InvestigateQuestionView per question, in order.
     */
    private static ViewGroup questions(View page) {
        return page.findViewById(R.id.addLayout);
    }



    @Test
    public void answeredQuestionnaireIsSentAndLeadsToThePersonalSteps() {
        Fragment questionnaire = openQuestionnaire();
        Activity activity = questionnaire.requireActivity();
        answer(questionnaire);

        // The per-uid map holds the submitted fields; a step of "2" marks the questionnaire's
        // submission.
        Map<String, String> sent = data.linkedInfo.get(user.uid);
        assertNotNull(sent);
        assertEquals("2", sent.get("step"));
        // getNextStartedActivity consumes the intent, so each started screen can be read only
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceValidateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INS-LNK-01", next.getStringExtra("productCode"));

        // Opened again, the questionnaire shows the answers the backend holds.
        View again = openQuestionnaire().requireView();
        InvestigateQuestionView second = (InvestigateQuestionView) questions(again).getChildAt(1);
        // Index 1 is odd, so answer gave it C.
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

        // No record for the user and no started screen show that the blocked submit made no call
        // and moved nowhere.
        assertNull(data.linkedInfo.get(user.uid));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps a view as a user does, after the app's guard against double taps (ClickUtil) lets it through. */
    private static void tap(View view) {
        // Advancing the main looper clock by 600 ms before each click keeps successive taps at
        // least that far apart, as the guard in the doc comment requires.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        TestBackend.idle();
    }

    /** Taps the row that shows the text in the list of a dialog (laid out as on a screen). */
    private static void tapRow(View list, String text) {
        // A RecyclerView adds row views only once it is laid out, so the whole dialog root is
        // measured and laid out at 1080 by 1920 first.
        View screen = list.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Only rows that fit on that laid-out screen exist as children, so a text further down the
        // list ends in the AssertionError below.
        RecyclerView rows = CommunityFeedTest.findView(list, RecyclerView.class);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // A row matches on either tv_entry_name, as in the job list, or tvCity, as in the
            // region pages. Since && binds tighter than ||, each side checks that its view exists
            // before reading its text.
            if (row.findViewById(R.id.tv_entry_name) != null && text.contentEquals(((TextView) row.findViewById(R.id.tv_entry_name)).getText())
                    || row.findViewById(R.id.tvCity) != null && text.contentEquals(((TextView) row.findViewById(R.id.tvCity)).getText())) {
                row.performClick();
                TestBackend.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View field) {
        // InsuranceValidateTextView fields keep their text in et_value; the picker fields keep
        // theirs in tv_value.
        return ((TextView) field.findViewById(field instanceof InsuranceValidateTextView ? R.id.et_value : R.id.tv_value)).getText().toString();
    }

    /** The personal step: job and region picked from their choices, email, address and postal code typed; then Next. */
    private static void fillPersonalStep(Activity activity, View page) {
        tap(page.findViewById(R.id.tv_profession));
        // The latest dialog is the one that the profession tap just opened.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rl_entries), "Entrepreneur");
        tap(page.findViewById(R.id.tv_region));
        // The region dialog pages its levels: page 0 gets the first pick and page 1 the second,
        // and the field then joins both with a comma, as asserted below.
        ViewPager pages = ShadowDialog.getLatestDialog().findViewById(R.id.view_pager);
        tapRow(pages.getChildAt(0), "Jawa Barat");
        tapRow(pages.getChildAt(1), "Bandung");
        assertEquals("Entrepreneur", text(page.findViewById(R.id.tv_profession)));
        assertEquals("Jawa Barat, Bandung", text(page.findViewById(R.id.tv_region)));
        ((InsuranceValidateTextView) page.findViewById(R.id.et_email)).setEditTextValue("budi@example.com");
        ((InsuranceValidateTextView) page.findViewById(R.id.et_address)).setEditTextValue("Jl. Merdeka 1");
        ((InsuranceValidateTextView) page.findViewById(R.id.et_postal_code)).setEditTextValue("40111");
        // Next sits on the activity, not on the step's page, so the activity is passed in.
        tap(activity.findViewById(R.id.btn_next));
    }

    /** Takes the photo that the view asks for, answering the camera with a picture where the step asked for it. */
    private static void photograph(Activity activity, View opener, Supplier<String> path) throws IOException {
        // Granting CAMERA beforehand lets the tap go straight to the capture intent.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(opener);
        // The asserted action shows that the tap asked the camera for a picture, for a result.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The supplier is called only after the tap, so any path the view set on that tap is the
        // one written. A 40 by 40 PNG lands where the camera would put its picture.
        try (FileOutputStream out = new FileOutputStream(path.get())) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the file written at the view's path is the only
        // picture.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TestBackend.idle();
    }

    /**
     * A verified user goes from the linked product's page through the questionnaire, the ID photos, the personal step
     * (job and region picked from their choices, name and ID from the verified identity, locked) and the bank step, to
     * the order's confirmation. On the way, the product page's amount rule names the bounds that the page keeps.
     */
    @Test
    public void aVerifiedUserGoesFromTheProductPageToTheOrdersConfirmation() throws IOException {
        // Marks the user as verified, with a name and an ID number that the personal step later
        // shows and locks.
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3171011501900001", 1, "1234567890");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceProductDetailsActivity.startWithType(host, "INS-LNK-01", 130, "TP-LNK");
        Activity product = TestBackend.nextScreen(host, InsuranceProductDetailsActivity.class);
        AmountEditTextView amount = product.findViewById(R.id.invest_amount);
        EditText amountText = (EditText) amount.getChildAt(1);
        // An amount of 100 lies below any minimum that the loop below allows, so the error tip
        // shows the amount rule.
        amountText.setText("100");
        long million = 1_000_000;
        // The rule string is formatted from the view's own bounds divided by a million; for
        // example, a minimum of 1,000,000 shows as 1.
        assertEquals(product.getString(R.string.insurance_invest_amount_rule, amount.getMinAmount() / million,
                amount.getMaxAmount() / million, amount.getOpAmountStep() / million),
                ((TextView) product.findViewById(R.id.input_error_tip_tv)).getText().toString());
        // Integer division drops any remainder, so each bound must be at least a million and a
        // whole number of millions for the text above to name it exactly.
        for (long figure : new long[]{amount.getMinAmount(), amount.getMaxAmount(), amount.getOpAmountStep()}) {
            assertTrue("the rule shows " + figure + " in whole millions", figure >= million && figure % million == 0);
        }
        // This 2,000,000 is the amount the confirmation page must show at the end.
        amountText.setText("2000000");
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS); // the page works out the premium of the amount
        tap(product.findViewById(R.id.purchase_tv));

        // The product page starts the questionnaire, so nextScreen reads the intent from the
        // product page.
        FragmentActivity questionnaire = TestBackend.nextScreen(product, InsuranceInvestigateActivity.class);
        answer(questionnaire(questionnaire));
        InsuranceValidateActivity activity = TestBackend.nextScreen(questionnaire, InsuranceValidateActivity.class);
        InsurancePhotoView photos = activity.findViewById(R.id.insurance_photo_view);
        photograph(activity, photos.findViewById(R.id.ktp_image), photos::getIdCardImagePath);
        photograph(activity, photos.findViewById(R.id.personal_image), photos::getPersonalImagePath);
        // With both photos taken, Next moves to the personal step inside the same activity.
        tap(activity.findViewById(R.id.btn_next));

        View personal = FragmentNavigator.currentFragment(activity.getSupportFragmentManager()).requireView();
        View name = personal.findViewById(R.id.et_name);
        View idNo = personal.findViewById(R.id.et_id_number);
        assertEquals("Budi Santoso", text(name));
        assertEquals("3171011501900001", text(idNo));
        // Non-focusable value fields keep the verified name and ID from being typed over.
        assertFalse(name.findViewById(R.id.et_value).isFocusable());
        assertFalse(idNo.findViewById(R.id.et_value).isFocusable());
        fillPersonalStep(activity, personal);

        Fragment bankStep = FragmentNavigator.currentFragment(activity.getSupportFragmentManager());
        // The personal step's Next led on to step 3, the bank step.
        assertTrue(bankStep instanceof InsuranceValidateStep3Fragment);
        View page = bankStep.requireView();
        tap(page.findViewById(R.id.select_view_bank_name));
        // The bank choices are the RecyclerView in the latest dialog's decor view.
        RecyclerView banks = CommunityFeedTest.findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        // measure(0, 0) passes UNSPECIFIED specs, letting the list size itself; the layout that
        // follows creates the rows. Child 0 is the first bank listed.
        banks.measure(0, 0);
        banks.layout(0, 0, 1080, 1920);
        banks.getChildAt(0).performClick(); // Bank BCA
        ((InsuranceValidateTextView) page.findViewById(R.id.id_account_num)).setEditTextValue("1234567890");
        tap(activity.findViewById(R.id.btn_next));

        List<InsuranceEndpoints.Order> orders = data.ordersOf(user.uid);
        // Exactly one order shows the bank step placed it once; its identification matches the
        // verified ID, not a typed one.
        assertEquals(1, orders.size());
        assertEquals("INS-LNK-01", orders.get(0).productCode);
        assertEquals("3171011501900001", orders.get(0).recognizeeIdentification);
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The order id extra ties the confirmation to the stored order; -1 is returned only if the
        // extra is missing.
        assertEquals(orders.get(0).orderId, confirm.getLongExtra("order_id", -1));
        // The confirmation intent is launched by hand, and idling lets the page load its order.
        Activity confirmPage = Robolectric.buildActivity(InsuranceOrderConfirmActivity.class, confirm).setup().get();
        TestBackend.idle();
        TextView invested = confirmPage.findViewById(R.id.invest_amount_tv);
        // Comparing with formatRupiahPlain keeps the test independent of the grouping the format
        // uses.
        assertEquals(com.finance.oneaset.FormatUtils.formatRupiahPlain(2000000), invested.getText().toString());
    }

    /** A focus listener of the linked product page's amount field hears the field take the focus. */
    @Test
    public void theAmountFieldTellsItsFocusListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceProductDetailsActivity.startWithType(host, "INS-LNK-01", 130, "TP-LNK");
        Activity product = TestBackend.nextScreen(host, InsuranceProductDetailsActivity.class);
        AmountEditTextView amount = product.findViewById(R.id.invest_amount);
        // A one-element array lets the lambda store a value that the test reads afterwards.
        boolean[] focused = new boolean[1];
        // The listener is set on the compound view while focus goes to its EditText child, so the
        // view must pass the child's focus change on to it.
        amount.setOnFocusChangeListener((view, hasFocus) -> focused[0] = hasFocus);
        View screen = product.getWindow().getDecorView(); // laid out as on a phone's screen
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // requestFocus returns true only if the child actually took focus, which needs the
        // laid-out window above.
        assertTrue(amount.getChildAt(1).requestFocus());
        assertTrue("the listener hears the focus", focused[0]);
    }

    /** The "Rp" before the linked product page's amount keeps its room when the screen is laid out anew at another width. */
    @Test
    public void theAmountKeepsItsRoomForThePrefixWhenTheScreenTurns() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceProductDetailsActivity.startWithType(host, "INS-LNK-01", 130, "TP-LNK");
        Activity product = TestBackend.nextScreen(host, InsuranceProductDetailsActivity.class);
        View amountText = ((AmountEditTextView) product.findViewById(R.id.invest_amount)).getChildAt(1);
        View screen = product.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // The left padding after the first layout is the room kept for the prefix.
        int padding = amountText.getPaddingLeft();
        // the phone turns
        screen.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        // The second pass swaps width and height; an unchanged padding shows the room is neither
        // added again nor lost.
        screen.layout(0, 0, 1920, 1080);
        assertEquals(padding, amountText.getPaddingLeft());
    }

    /** The period list of the linked product's page, opened on a period it does not list: a tap picks a listed one. */
    @Test
    public void aPeriodCanBePickedWhenTheCurrentOneIsNotListed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceProductDetailsActivity.startWithType(host, "INS-LNK-01", 130, "TP-LNK");
        FragmentActivity product = TestBackend.nextScreen(host, InsuranceProductDetailsActivity.class);
        // Periods 5, 10 and 15 are listed, while the current period, 7, is not.
        InsuranceInvestPeriodSelectDialog periods = InsuranceInvestPeriodSelectDialog.newInstance(new int[]{5, 10, 15}, 7);
        String[] picked = new String[1];
        periods.show(product.getSupportFragmentManager(), null);
        // The listener is set after show but before idle, so it is in place before the dialog's
        // view is built.
        periods.setOnPeriodSelectedListener((label, value) -> picked[0] = label);
        TestBackend.idle();
        ViewGroup rows = periods.requireView().findViewById(R.id.invest_period_select_container);
        // Row 1 is the second listed period, 10, so the label is "10" followed by the months
        // string.
        rows.getChildAt(1).performClick();
        assertEquals("10" + product.getString(R.string.insurance_moths), picked[0]);
    }

    /** A user whose identity is not verified types name and ID number on the personal step, and goes on with them. */
    @Test
    public void anUnverifiedUserTypesNameAndIdNumber() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // launch opens the validation screen directly, skipping the product page and the
        // questionnaire; the user was never verified.
        InsuranceValidateActivity.launch(host, 130, "TP-LNK", "INS-LNK-01");
        InsuranceValidateActivity activity = TestBackend.nextScreen(host, InsuranceValidateActivity.class);
        // as the photo step goes on to it
        FragmentNavigator.navigate(activity.getSupportFragmentManager(), InsuranceValidateStep2Fragment.newInstance(), true);
        // Idling runs the fragment transaction, so currentFragment returns the personal step.
        TestBackend.idle();
        View page = FragmentNavigator.currentFragment(activity.getSupportFragmentManager()).requireView();
        InsuranceValidateTextView name = page.findViewById(R.id.et_name);
        InsuranceValidateTextView idNo = page.findViewById(R.id.et_id_number);
        // For an unverified user, both fields take focus and typing.
        assertTrue(name.findViewById(R.id.et_value).isFocusable());
        assertTrue(idNo.findViewById(R.id.et_value).isFocusable());
        name.setEditTextValue("Sari Dewi");
        idNo.setEditTextValue("3273015502920002");
        fillPersonalStep(activity, page);

        // The typed ID reaches the backend under idNo once the personal step's Next is tapped.
        assertEquals("3273015502920002", data.linkedInfo.get(user.uid).get("idNo"));
        View bankStep = FragmentNavigator.currentFragment(activity.getSupportFragmentManager()).requireView();
        // The bank step fills the account name from the name typed on the personal step.
        assertEquals("Sari Dewi", text(bankStep.findViewById(R.id.id_account_name)));
    }
}
