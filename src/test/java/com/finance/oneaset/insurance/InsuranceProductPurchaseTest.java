/*
 * Tests the insurance purchase flow from a product deep link through order placement to payment by
 * bank transfer. openProduct resolves the link with UIRouter and builds the product page from the
 * recorded intent. It then lets that page's requests finish. The form tests fill the page's
 * fields, submit, and check the orders stored in the backend and the next started activity. The
 * payment test starts from an order already at status 201, the status a placed order gets. It then
 * follows the confirmation and unpaid-order pages.
 */
package com.finance.oneaset.insurance;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.finance.oneaset.StringFormatUtils;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.insurance.product.commerce.orderconfirmation.InsuranceOrderConfirmActivity;
import com.finance.oneaset.insurance.product.commerce.productdetails.InsuranceProductDetailsActivity;
import com.finance.oneaset.insurance.product.commerce.unpaidorder.InsuranceUnpaidOrderDetailsActivity;
import com.finance.oneaset.router.InsuranceRouterUtil;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.InsuranceEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J47: a product link (oneaset://insurance/productDetails, as in posts) opens the product page with what the
 * backend holds for the product; the filled form places an order and leads to the order confirmation, where the
 * order is paid by bank transfer (J48 ends the same way).
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceProductPurchaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private State.User user;
    private InsuranceEndpoints.Data data;

    @Before
    public void logIn() {
        // Registers and logs in the user whose orders each test checks afterwards.
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.logIn("081234567890", "secret12");
        // The insurance part of the backend state; the tests read placed orders from it or add
        // orders to it.
        data = TestBackend.state().part(InsuranceEndpoints.Data.class, InsuranceEndpoints.Data::new);
    }

    private AppCompatActivity openProduct(String code) {
        // The link has the same shape a post carries; only the product code varies between tests.
        UIRouter.getInstance().openUri(app, "oneaset://insurance/productDetails?productCode=" + code + "&productType=110", null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(InsuranceProductDetailsActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity activity = Robolectric.buildActivity(InsuranceProductDetailsActivity.class, intent).setup().get();
        // Lets the product request complete so the page shows what the backend holds for that
        // code.
        TestBackend.idle();
        return activity;
    }

    /**
     * Sets the text directly with no key events; the test relies on the form reading the fields
     * when it is submitted.
     */
    private static void type(AppCompatActivity activity, int id, String text) {
        EditText editText = activity.findViewById(id);
        editText.setText(text);
    }

    @Test
    public void aProductLinkShowsTheProductAndTheFilledFormPlacesAnOrder() {
        AppCompatActivity activity = openProduct("INS-ACC-01");
        // Two duties and one safeguard plan of the product, each a row of the coverage block.
        ViewGroup plan = activity.findViewById(R.id.security_plan_part);
        assertEquals(3, plan.getChildCount());

        ViewGroup whom = activity.findViewById(R.id.whom_container);
        // Looks up the option by its numeric view id 2 among the container's children.
        whom.findViewById(2).performClick(); // insure the spouse
        type(activity, R.id.policy_holder_name_et, "Budi Santoso");
        type(activity, R.id.policy_holder_id_et, "3171011501900001");
        type(activity, R.id.insured_name_et, "Sari Santoso");
        type(activity, R.id.insured_id_et, "3171015502920002");
        ((CheckBox) activity.findViewById(R.id.termsCB)).setChecked(true);
        // Submitting validates the fields and, if they pass, sends the order request.
        activity.findViewById(R.id.next_tv).performClick();
        TestBackend.idle();

        // Exactly one order is stored for this user after a single submit.
        assertEquals(1, data.ordersOf(user.uid).size());
        InsuranceEndpoints.Order order = data.ordersOf(user.uid).get(0);
        assertEquals("Sari Santoso", order.recognizeeName);
        // A newly placed order gets status 201, the status the payment test below starts from.
        assertEquals(201, order.policyStatus);
        assertEquals(50000.0, order.insurancePremium, 0.001);
        // The confirmation page is started from the product page once the order exists.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceOrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
    }

    @Test
    public void theConfirmedOrderIsPaidByBankTransferToItsVirtualAccount() {
        // Skips the form by storing an order at status 201, as if it had just been placed.
        InsuranceEndpoints.Order order = data.addOrder(user, "INS-ACC-01", 201);
        // Set on the stored order before the confirmation page requests it.
        order.recognizeeName = "Sari Santoso";
        InsuranceRouterUtil.launchOrderConfirm(app, order.orderId, order.productCode);
        Intent intent = shadowOf(app).getNextStartedActivity();
        AppCompatActivity confirm = Robolectric.buildActivity(InsuranceOrderConfirmActivity.class, intent).setup().get();
        TestBackend.idle();
        ViewGroup rows = confirm.findViewById(R.id.order_confirm_container);
        // Only a lower bound is checked, since the row count depends on the order's fields plus
        // the bank channel row.
        assertTrue(rows.getChildCount() > 7); // the order's rows, then the bank channel row

        confirm.findViewById(R.id.pay_now_tv).performClick();
        TestBackend.idle();
        // Paying moves the order from 201 to 202 and records the bank on it.
        assertEquals(202, order.policyStatus);
        assertEquals("Bank BCA", order.bankName);
        Intent unpaid = shadowOf(confirm).getNextStartedActivity();
        assertEquals(InsuranceUnpaidOrderDetailsActivity.class.getName(), unpaid.getComponent().getClassName());

        AppCompatActivity details = Robolectric.buildActivity(InsuranceUnpaidOrderDetailsActivity.class, unpaid).setup().get();
        TestBackend.idle();
        TextView account = details.findViewById(R.id.bank_virtual_accountTV);
        // The virtual account number is expected after formatting with
        // StringFormatUtils.spaceEveryFive, not as the raw vaCode.
        assertEquals(StringFormatUtils.spaceEveryFive(order.vaCode), account.getText().toString());
    }

    @Test
    public void anInvalidIdNumberIsRefusedBeforeAnyOrder() {
        AppCompatActivity activity = openProduct("INS-ACC-01");
        ViewGroup whom = activity.findViewById(R.id.whom_container);
        whom.findViewById(2).performClick();
        type(activity, R.id.policy_holder_name_et, "Budi Santoso");
        // The only difference from the passing form is this shorter holder ID number: 11 digits
        // against 16.
        type(activity, R.id.policy_holder_id_et, "31710115019");
        type(activity, R.id.insured_name_et, "Sari Santoso");
        type(activity, R.id.insured_id_et, "3171015502920002");
        ((CheckBox) activity.findViewById(R.id.termsCB)).setChecked(true);
        activity.findViewById(R.id.next_tv).performClick();
        TestBackend.idle();

        // Validation stops the submit, so no order reaches the backend and no page is started.
        assertTrue(data.ordersOf(user.uid).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aProductOffTheShelfShowsTheBlockingDialog() {
        // A code that the backend has no product for.
        AppCompatActivity activity = openProduct("NO-SUCH-PRODUCT");
        android.widget.TextView ok = null;
        // Scans every dialog shown so far and keeps the last one still showing that has an OK
        // button; if none matches, ok stays null and the next line throws a NullPointerException.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_ok) != null) {
                ok = dialog.findViewById(R.id.tv_ok);
            }
        }
        assertEquals(activity.getString(R.string.insurance_product_off_ok), ok.getText().toString());
    }
}
