package com.finance.oneaset.userinfo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * J19: the personal info page (route user/personal/info) changes the nickname on the server; a nickname the
 * server refuses leaves it as it was and shows why in the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /** The app's session lives in memory beyond the test's fresh preferences: end it for the next test. */
    @After
    public void endSession() {
        UserHelper.clearToken();
    }

    private static State.User user;

    private static Dialog openNickNameDialog() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        user.nickName = "Budi";
        TestBackend.logIn("081234567890", "secret12");
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/personal/info", null);
        PersonalInfoActivity page = UserScreens.startedActivity(PersonalInfoActivity.class);
        page.findViewById(R.id.nick_name_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no nickname dialog", dialog);
        return dialog;
    }

    private static void submit(Dialog dialog, String nickName) {
        ((EditText) dialog.findViewById(R.id.nick_name_input_edit_tv)).setText(nickName);
        dialog.findViewById(R.id.nick_name_send_tv).performClick();
        TestBackend.idle();
    }

    @Test
    public void changeTheNickname() {
        submit(openNickNameDialog(), "Budi Santoso");
        assertEquals("Budi Santoso", user.nickName);
    }

    @Test
    public void aRefusedNicknameStaysUnchanged() {
        Dialog dialog = openNickNameDialog();
        submit(dialog, "A nickname that is far too long");
        assertEquals("Budi", user.nickName);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.nick_name_error_tv).getVisibility());
        assertEquals("The nickname may have at most 20 characters",
                ((TextView) dialog.findViewById(R.id.nick_name_error_tv)).getText().toString());
    }
}
