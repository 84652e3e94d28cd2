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
import com.finance.oneaset.module.validation.ui.ValidationResultFragment;
import com.finance.oneaset.module.validation.ui.ValidationSupplyActivity;
import com.finance.oneaset.module.validation.ui.ValidationSupplyFragment;
import com.finance.oneaset.module.validation.ui.ValidationVerifyFailActivity;
import com.finance.oneaset.databinding.FragmentValidateSupplyBinding;
import com.finance.oneaset.router.MainAppRouterUtil;
import com.finance.oneaset.module.validation.ui.ValidationSuccessFragment;
import com.finance.oneaset.module.validation.view.ValidationTextView;
import com.finance.oneaset.router.ValidateRouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import backend.HostState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

    /** A NIK that is not 16 digits is refused by the server: nothing is kept and the fail page tells why. */
    @Test
    public void aNikWithoutSixteenDigitsIsRefused() throws InterruptedException {
        ValidationActivity page = open();
        fill(page, "Budi Santoso", "32010123");

        assertNull(TestBackend.state().part(HostState.class, HostState::new).verifications.get(user.uid));
        Intent fail = shadowOf(page).getNextStartedActivity();
        assertNotNull(fail);
        assertEquals(ValidationVerifyFailActivity.class.getName(), fail.getComponent().getClassName());
        assertEquals("The NIK must have 16 digits", fail.getStringExtra("VerifyFailReason"));
    }

    private static Object field(Object of, String name) throws Exception {
        for (Class<?> c = of.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(of);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) throw e;
            }
        }
    }

    /**
     * J6, the supplement step: a selfie taken with the camera goes to the signed upload URL, and with
     * the e-mail it is sent; without them the form names what is missing and sends nothing.
     */
    @Test
    public void theSupplementSendsTheSelfieAndEmail() throws Exception {
        TestBackend.state().addUser("081234567890", "secret12");
        user = TestBackend.logIn("081234567890", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainAppRouterUtil.launchValidationSupplyActivity(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ValidationSupplyActivity.class.getName(), intent.getComponent().getClassName());
        ValidationSupplyActivity page = Robolectric.buildActivity(ValidationSupplyActivity.class, intent).setup().get();
        TestBackend.idle();
        ValidationSupplyFragment form = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ValidationSupplyFragment) form = (ValidationSupplyFragment) f;
        }
        assertNotNull(form);
        FragmentValidateSupplyBinding b = (FragmentValidateSupplyBinding) field(form, "binding") ;
        HostState host = TestBackend.state().part(HostState.class, HostState::new);

        b.descriptionText.performClick();
        assertEquals(View.VISIBLE, b.labelText.getVisibility());
        assertEquals(View.VISIBLE, b.actionText.getVisibility());
        assertNull(host.supplements.get(user.uid));

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        b.statusIcon.performClick();
        TestBackend.idle(); // the granted permission answers through the main looper
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(page).getNextStartedActivityForResult();
            assertNotNull("the camera opens", camera);
        } while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        try (FileOutputStream out = new FileOutputStream((String) field(form, "photoPath"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TestBackend.idle();
        String key = (String) field(form, "selfieImageKey");
        assertNotNull("the selfie is uploaded", key);
        assertTrue(TestBackend.state().uploads.containsKey(key));

        b.inputEditText.setText("budi@example.com");
        b.descriptionText.performClick();
        TestBackend.idle();
        Map<String, String> kept = host.supplements.get(user.uid);
        assertNotNull(kept);
        assertEquals("budi@example.com", kept.get("email"));
        assertEquals(key, kept.get("selfieImageKey"));
        boolean result = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            result |= f instanceof ValidationResultFragment;
        }
        assertTrue("the result page shows", result);
    }
}
