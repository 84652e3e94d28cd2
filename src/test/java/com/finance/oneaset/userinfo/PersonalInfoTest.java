package com.finance.oneaset.userinfo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.finance.oneaset.TestBackend;
import com.finance.oneaset.userinfo.activity.bank.BankCardActivity;
import com.finance.oneaset.userinfo.activity.personal.PersonalInfoActivity;
import com.finance.oneaset.userinfo.databinding.UserActivityBankCardBinding;
import com.luojilab.component.componentlib.router.ui.UIRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserHelper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.HostState;
import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * J19: the personal info page (route user/personal/info) changes the nickname on the server; a nickname the
 * server refuses leaves it as it was and shows why in the dialog; a verified user's bank card shows and opens.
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
        openPersonalInfo().findViewById(R.id.nick_name_ll).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no nickname dialog", dialog);
        return dialog;
    }

    private static PersonalInfoActivity openPersonalInfo() {
        UIRouter.getInstance().openUri(RuntimeEnvironment.getApplication(), "JIMU://user/personal/info", null);
        return UserScreens.startedActivity(PersonalInfoActivity.class);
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

    /** J19: a verified user's bank card, from the verification, shows on its row, which opens the bank card page. */
    @Test
    public void theVerifiedBankCardShowsAndOpens() {
        user = TestBackend.state().addUser("081234567890", "secret12");
        TestBackend.state().part(HostState.class, HostState::new).verify(user.uid, "Budi Santoso", "3201012345678901", 1, "1234567890");
        TestBackend.logIn("081234567890", "secret12");
        PersonalInfoActivity page = openPersonalInfo();
        assertEquals("Bank Central Asia(7890)", ((TextView) page.findViewById(R.id.bank_account_tv)).getText().toString());

        page.findViewById(R.id.bank_cardLL).performClick();
        BankCardActivity card = UserScreens.startedActivity(page, BankCardActivity.class);
        assertEquals("Bank Central Asia", UserScreens.<UserActivityBankCardBinding>binding(card).bankNameTv.getText().toString());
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
