package com.finance.oneaset.purchase;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.ContinueOrder;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.melmenix.R;
import com.finance.oneaset.melmenix.databinding.MelmenixViewFundBottomBinding;
import com.finance.oneaset.purchase.ui.ContinueInvestFragment;
import com.finance.oneaset.router.MelmenixRouterUtil;
import com.finance.oneaset.view.password.PayAndWithdrawPwdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.session.UserHelper;
import backend.OrderEndpoints;
import backend.P2pEndpoints;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J52: the money of a matured order is reinvested: the order's continue button leads through the products that take
 * reinvesting to a product's page, whose invest button opens the continue page; with the terms agreed and the payment
 * PIN the order's principal goes into the product.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueInvestTest {

    @Test
    public void aMaturedOrdersPrincipalIsReinvestedWithThePin() throws Exception {
        State.User user = TestBackend.state().addUser("081234567890", "secret12");
        user.payPasswordMd5 = State.md5("246810");
        UserBean saved = TestBackend.logIn("081234567890", "secret12");
        saved.status = 2;
        saved.taxIdStatus = 2;
        UserHelper.saveUser(saved);
        OrderEndpoints.Orders orders = TestBackend.state().part(OrderEndpoints.Orders.class, OrderEndpoints.Orders::new);
        OrderEndpoints.Holding matured = orders.addHolding(user.uid, "Lancar 30", OrderEndpoints.FIXED, 1_000_000, 8.5, 30,
                System.currentTimeMillis() - 31 * 86_400_000L);

        // As the order detail's continue button and then the continue product list hand the order on.
        ContinueOrder order = new ContinueOrder();
        order.continueOrderType = 1;
        order.orderID = matured.id;
        order.continueMoney = matured.principal;
        MelmenixRouterUtil.launchP2pProductDescFragment(RuntimeEnvironment.getApplication(), 1, order);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PurchaseActivity page = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        TestBackend.idle();
        page.findViewById(R.id.investBT).performClick();
        TestBackend.idle();

        ContinueInvestFragment continuePage = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContinueInvestFragment) continuePage = (ContinueInvestFragment) f;
        }
        assertNotNull("the continue page did not open", continuePage);
        MelmenixViewFundBottomBinding bottom = (MelmenixViewFundBottomBinding) field(continuePage, "bottomBinding");
        bottom.termsCheckBox.setChecked(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // taps closer than the app's click interval are dropped
        bottom.investButton.performClick();
        TestBackend.idle();
        PayAndWithdrawPwdFragment pin = (PayAndWithdrawPwdFragment)
                continuePage.getChildFragmentManager().findFragmentByTag("continue_invest");
        assertNotNull("the payment PIN was not asked", pin);
        for (char key : "246810".toCharArray()) {
            pin.onKeyClick(key);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestBackend.idle();

        assertEquals(1, orders.holdings.size());
        OrderEndpoints.Holding reinvested = orders.holdings.get(0);
        assertEquals("Lancar 90", reinvested.name);
        assertEquals(1_000_000, reinvested.principal, 0);
        assertEquals(10.5, reinvested.rate, 1e-9);
        P2pEndpoints.Product product = TestBackend.state().part(P2pEndpoints.Data.class, P2pEndpoints.Data::new).product(1);
        assertEquals(49_000_000, product.remain, 0);
        assertEquals(InvestmentResultActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    private static Object field(Object of, String name) throws Exception {
        Field f = of.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }
}
