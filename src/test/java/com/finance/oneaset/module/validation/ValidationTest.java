package com.finance.oneaset.module.validation;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.module.validation.ui.ValidationActivity;
import com.finance.oneaset.module.validation.ui.ValidationSuccessFragment;
import com.finance.oneaset.module.validation.view.ValidationTextView;
import com.finance.oneaset.router.ValidateRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.HostState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5, identity verification: the form of the step comes from the backend stand-in, the user fills
 * it in and submits it.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    private UserBean user;

    private ValidationActivity open() {
        TestBackend.state().addUser("081234567890", "secret12");
        user = TestBackend.logIn("081234567890", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ValidateRouterUtil.jumValidation(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        ValidationActivity page = Robolectric.buildActivity(ValidationActivity.class, intent).setup().get();
        TestBackend.idle();
        return page;
    }

    private static void fill(ValidationActivity page, String name, String nik) throws InterruptedException {
        LinearLayout form = page.findViewById(R.id.val_base_info_indLL);
        assertEquals(2, form.getChildCount());
        ((EditText) ((ValidationTextView) form.getChildAt(0)).findViewById(R.id.textContentView)).setText(name);
        ((EditText) ((ValidationTextView) form.getChildAt(1)).findViewById(R.id.textContentView)).setText(nik);
        Thread.sleep(600); // the submit button ignores taps that come too fast
        page.findViewById(R.id.val_step_idcard_btn_next).performClick();
        TestBackend.idle();
    }

    @Test
    public void theFilledFormIsSubmittedAndPasses() throws InterruptedException {
        ValidationActivity page = open();
        fill(page, "Budi Santoso", "3201012345678901");

        Map<String, String> kept = TestBackend.state().part(HostState.class, HostState::new).verifications.get(user.uid);
        assertNotNull(kept);
        assertEquals("3201012345678901", kept.get("2"));
        boolean success = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            success |= f instanceof ValidationSuccessFragment;
        }
        assertTrue("the success page shows", success);
    }
}
