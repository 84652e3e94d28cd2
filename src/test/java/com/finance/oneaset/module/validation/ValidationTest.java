/*
 * Walks the identity verification steps and the supplement step through real activities under
 * Robolectric, reaching each screen from the intent the one before started. Forms are filled by
 * typing into the rows of the shown step, pickers such as the job and bank lists are built as
 * their own activities with their results fed back through receiveResult, and the camera is
 * answered by writing a small PNG to the path the form holds in a private field. What was
 * submitted is checked in the HostState of TestBackend's state, keyed by the user's uid, and in
 * its uploads. Private fields such as binding and photoPath are read by reflection, searching
 * superclasses until the name is found.
 */
package com.finance.oneaset.module.validation;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.R;
import com.finance.oneaset.TestBackend;
import com.finance.oneaset.entity.UserBean;
import com.finance.oneaset.module.home.MainActivity;
import com.finance.oneaset.databinding.ActivityChooseBankBinding;
import com.finance.oneaset.databinding.FragmentJobFieldBinding;
import com.finance.oneaset.module.validation.ui.ChooseBankActivity;
import com.finance.oneaset.module.validation.ui.ChooseBankFragment;
import com.finance.oneaset.module.validation.ui.JobFieldActivity;
import com.finance.oneaset.module.validation.ui.JobFieldFragment;
import com.finance.oneaset.module.validation.ui.ValidationActivity;
import com.finance.oneaset.module.validation.ui.ValidationFragment;
import com.finance.oneaset.module.validation.ui.ValidationResultFragment;
import com.finance.oneaset.module.validation.ui.ValidationSupplyActivity;
import com.finance.oneaset.module.validation.ui.ValidationSupplyFragment;
import com.finance.oneaset.module.validation.ui.ValidationVerifyFailActivity;
import com.finance.oneaset.databinding.FragmentValidateSupplyBinding;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.module.validation.ui.ValidationSuccessFragment;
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
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J5, identity verification: the form of each step comes from the backend stand-in, the user fills
 * it in and submits it.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    /**
     * Set by the login in open or in the supplement test; its uid keys the verifications and
     * supplements maps.
     */
    private UserBean user;

    /**
     * Registers and logs in a user, then routes to verification from a built MainActivity, so
     * ValidationActivity is built with the intent ValidateRouterUtil produced.
     */
    private ValidationActivity open() {
        TestBackend.state().addUser("081234567890", "secret12");
        user = TestBackend.logIn("081234567890", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ValidateRouterUtil.jumValidation(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        ValidationActivity page = Robolectric.buildActivity(ValidationActivity.class, intent).setup().get();
        // Idles so the first step's form, which the tests read by child index, is in place.
        TestBackend.idle();
        return page;
    }

    /** The entries of the step that shows. */
    private static LinearLayout form(ValidationActivity page) {
        return page.findViewById(R.id.val_base_info_indLL);
    }

    /**
     * Each entry row holds its input as the textContentView child; setText runs the field's text
     * watchers as typing would.
     */
    private static void type(View entry, String text) {
        ((EditText) entry.findViewById(R.id.textContentView)).setText(text);
    }

    /** Taps a view that ignores taps coming too fast after the one before. */
    private static void tap(View view) {
        // Advancing the looper clock 600 ms puts this tap outside that window; idling afterwards
        // lets the work the tap starts finish.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        TestBackend.idle();
    }

    /**
     * Keeps the last match in the manager's fragment list; when none matches, the assert fails
     * with the type's simple name.
     */
    private static <F extends Fragment> F fragment(FragmentActivity page, Class<F> type) {
        F found = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /** Step 1: the name and NIK, and a photo of the ID card; then the next step. */
    private static void fillIdentity(ValidationActivity page, String name, String nik) throws Exception {
        LinearLayout form = form(page);
        // The identity step must have exactly three entries: name, NIK and the photo row, in that
        // order.
        assertEquals(3, form.getChildCount());
        type(form.getChildAt(0), name);
        type(form.getChildAt(1), nik);
        // The picture is written to the path held in ValidationFragment's photoPath field.
        photograph(page, form.getChildAt(2).findViewById(R.id.image_view), fragment(page, ValidationFragment.class), "photoPath");
        tap(page.findViewById(R.id.val_step_idcard_btn_next));
    }

    /** J5: the identity with the ID photo, the job picked from its list, then the bank account, each step in turn. */
    @Test
    public void theStepsAreFilledInTurnAndPass() throws Exception {
        ValidationActivity page = open();
        fillIdentity(page, "Budi Santoso", "3201012345678901");

        // The first entry of the next step opens the job list for a result.
        tap(form(page).getChildAt(0));
        ShadowActivity.IntentForResult pick = started(page, JobFieldActivity.class.getName());
        JobFieldActivity jobs = Robolectric.buildActivity(JobFieldActivity.class, pick.intent).setup().get();
        ListView list = ((FragmentJobFieldBinding) field(fragment(jobs, JobFieldFragment.class), "binding")).sectionListView;
        // Clicking the row the adapter builds at position 3 sets the picker's result, whose code
        // and intent are then handed back to the verification page.
        list.getAdapter().getView(3, null, list).performClick(); // under "E"
        shadowOf(page).receiveResult(pick.intent, shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        // The picked job must show as the first entry's value.
        assertEquals("Entrepreneur", ((TextView) form(page).getChildAt(0).findViewById(R.id.tvValue)).getText().toString());
        tap(page.findViewById(R.id.val_step_idcard_btn_next));

        LinearLayout form = form(page);
        tap(form.getChildAt(0));
        // The bank step's first entry opens ChooseBankActivity; the holder's name and the account
        // number are typed after a bank is picked.
        ChooseBankActivity banks = Robolectric.buildActivity(ChooseBankActivity.class,
                started(page, ChooseBankActivity.class.getName()).intent).setup().get();
        // Idles so the bank list has loaded before its row at position 1 is clicked through the
        // fragment's private binding.
        TestBackend.idle();
        ((ActivityChooseBankBinding) field(fragment(banks, ChooseBankFragment.class), "binding")).recyclerView
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.idle();
        type(form.getChildAt(1), "Budi Santoso");
        type(form.getChildAt(2), "1234567890");
        tap(page.findViewById(R.id.val_step_idcard_btn_next));

        // The verification stored for this uid maps field keys to values; the typed NIK, the
        // upload key of the ID photo, the picked values, the bank name and the account number are
        // each checked under their key.
        Map<String, String> kept = TestBackend.state().part(HostState.class, HostState::new).verifications.get(user.uid);
        assertEquals("3201012345678901", kept.get("2"));
        assertTrue("the ID photo is kept", TestBackend.state().uploads.containsKey(kept.get("14")));
        assertEquals("2", kept.get("30"));
        assertEquals("Bank Mandiri", kept.get("bankName"));
        assertEquals("1234567890", kept.get("18"));
        // Fails unless a ValidationSuccessFragment is among the activity's fragments.
        fragment(page, ValidationSuccessFragment.class);
    }

    /** A NIK that is not 16 digits is refused by the server: nothing is kept and the fail page tells why. */
    @Test
    public void aNikWithoutSixteenDigitsIsRefused() throws Exception {
        ValidationActivity page = open();
        fillIdentity(page, "Budi Santoso", "32010123");

        // With an 8-digit NIK the identity step is refused, so no verification is stored for the
        // uid.
        assertNull(TestBackend.state().part(HostState.class, HostState::new).verifications.get(user.uid));
        // The fail screen is found among the started intents and carries the server's reason in
        // its VerifyFailReason extra.
        Intent fail = started(page, ValidationVerifyFailActivity.class.getName()).intent;
        assertEquals("The NIK must have 16 digits", fail.getStringExtra("VerifyFailReason"));
    }

    /** What the app started last of a screen (class name) or action, past what it started before. */
    private static ShadowActivity.IntentForResult started(Activity page, String what) {
        // Takes started-for-result intents off the queue until one's action or component class
        // equals what; earlier ones are dropped, running out fails the assert, and implicit
        // intents with no component are matched by action only.
        ShadowActivity.IntentForResult next;
        do {
            next = shadowOf(page).getNextStartedActivityForResult();
            assertNotNull(what + " opens", next);
        } while (!what.equals(next.intent.getAction())
                && (next.intent.getComponent() == null || !what.equals(next.intent.getComponent().getClassName())));
        return next;
    }

    /** Taps the view that opens the camera, and answers with a picture written where the form asked for it. */
    private static void photograph(Activity page, View opener, Object form, String pathField) throws Exception {
        // CAMERA is granted first so the form's permission check passes when the opener is tapped.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        opener.performClick();
        TestBackend.idle(); // the granted permission answers through the main looper
        ShadowActivity.IntentForResult camera = started(page, android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // A 40 by 40 PNG is written to the path the form field held when the camera started; the
        // result carries no data, so the form must read that file itself.
        try (FileOutputStream out = new FileOutputStream((String) field(form, pathField))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        TestBackend.idle();
    }

    private static Object field(Object of, String name) throws Exception {
        // Looks for a declared field of that name on the object's class, then on each superclass
        // in turn; when even the topmost class lacks it, that class's NoSuchFieldException is
        // rethrown.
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
     * J6, the supplement step, from the row of the personal info page that a verified user's fund account asks it
     * on: a selfie taken with the camera goes to the signed upload URL, and with the e-mail it is sent; without them
     * the form names what is missing and sends nothing.
     */
    @Test
    public void theSupplementSendsTheSelfieAndEmail() throws Exception {
        // The user is verified on the server before logging in, so the personal info page shows
        // the fund account row.
        State.User verified = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(HostState.class, HostState::new).verify(verified.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        user = TestBackend.logIn("081234567890", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalInfoActivity.start(main);
        PersonalInfoActivity info = TestBackend.nextScreen(main, PersonalInfoActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.fund_open_status_ll).getVisibility());
        info.findViewById(R.id.fund_open_status_ll).performClick();
        ValidationSupplyActivity page = TestBackend.nextScreen(info, ValidationSupplyActivity.class);
        ValidationSupplyFragment form = fragment(page, ValidationSupplyFragment.class);
        FragmentValidateSupplyBinding b = (FragmentValidateSupplyBinding) field(form, "binding") ;
        HostState host = TestBackend.state().part(HostState.class, HostState::new);

        // Tapping the send text with nothing filled in shows the label and action texts and stores
        // no supplement.
        b.descriptionText.performClick();
        assertEquals(View.VISIBLE, b.labelText.getVisibility());
        assertEquals(View.VISIBLE, b.actionText.getVisibility());
        assertNull(host.supplements.get(user.uid));

        // Taking the photo also uploads it; the upload key is read from the form's selfieImageKey
        // field and must be among the state's uploads.
        photograph(page, b.statusIcon, form, "photoPath");
        String key = (String) field(form, "selfieImageKey");
        assertNotNull("the selfie is uploaded", key);
        assertTrue(TestBackend.state().uploads.containsKey(key));

        b.inputEditText.setText("budi@example.com");
        // With the e-mail typed, a second tap sends both; the stored supplement must hold the
        // e-mail and the same selfie key.
        b.descriptionText.performClick();
        TestBackend.idle();
        Map<String, String> kept = host.supplements.get(user.uid);
        assertNotNull(kept);
        assertEquals("budi@example.com", kept.get("email"));
        assertEquals(key, kept.get("selfieImageKey"));
        // Scans every fragment of the page; result turns true if any one is a
        // ValidationResultFragment.
        boolean result = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            result |= f instanceof ValidationResultFragment;
        }
        assertTrue("the result page shows", result);
    }
}
