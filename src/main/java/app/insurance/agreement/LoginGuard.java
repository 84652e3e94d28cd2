/*
 * Gathers the entry checks and field validators used by the agreement flow. The constructor adds
 * two checks to one chain in order: a primary check whose callback launches login, then a
 * secondary check whose callback shows the frozen-user dialog, both bound to the given activity.
 * isAllTasks delegates to that chain. The static validators stand apart from it: each shows a
 * message resource and returns false at the first failed rule.
 */
package app.insurance.agreement;

import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserStatusDialogHelper;

import app.common.ServiceLocator;
import app.session.UserHelper;
import dialog.NoticeHelper;
import validation.Check;
import validation.CheckChain;
import validation.PrimaryCheck;
import validation.SecondaryCheck;

public class LoginGuard {

    /**
     * Filled once in the constructor; both callbacks hold a reference to the activity passed
     * there.
     */
    private final CheckChain<Check> taskChain = new CheckChain<>();

    public LoginGuard(AppCompatActivity activity) {
        PrimaryCheck primaryCheck = new PrimaryCheck();
        primaryCheck.setCallback(() -> goToLogin(activity));
        taskChain.add(primaryCheck);
        SecondaryCheck secondaryCheck = new SecondaryCheck();
        secondaryCheck.setCallback(() -> openAccountPage(activity));
        taskChain.add(secondaryCheck);
    }

    /**
     * Returns true only when the ID passes three rules in order (non-empty, exactly 16 characters,
     * then the pattern), each failure showing its own message resource.
     */
    public static boolean validateIdCard(AppCompatActivity activity, String idCard,
                                         @StringRes int emptyRes,
                                         @StringRes int lengthRes,
                                         @StringRes int patternRes) {

        if (TextUtils.isEmpty(idCard)) {
            NoticeHelper.showMessageRes(activity, emptyRes);
            return false;
        }

        // Length is tested before the pattern so a wrong length gets its own message rather than
        // the generic pattern one.
        if (idCard.length() != 16) {
            NoticeHelper.showMessageRes(activity, lengthRes);
            return false;
        }

        // Region code, two 2-digit codes, birth day, month, year and a 4-digit serial
        String regex = "^((1[1-9])|(21)|([37][1-6])|(5[1-4])|(6[1-5])|([8-9][1-2]))[0-9]{2}[0-9]{2}(([0-6][0-9])|(7[0-1]))((0[1-9])|(1[0-2]))([0-9]{2})[0-9]{4}$";
        // String.matches must match the whole string, so the anchors in the pattern are redundant
        // but harmless.
        if (!idCard.matches(regex)) {
            NoticeHelper.showMessageRes(activity, patternRes);
            return false;
        }

        return true;
    }

    public static boolean validateNotEmpty(AppCompatActivity activity, String value,
                                           @StringRes int msgRes) {

        if (TextUtils.isEmpty(value)) {
            NoticeHelper.showMessageRes(activity, msgRes);
            return false;
        }

        return true;
    }

    private static void goToLogin(AppCompatActivity activity) {
        ServiceLocator
                .getService(LoginService.class)
                .launchLogin(activity);
    }

    private static void openAccountPage(AppCompatActivity activity) {
        UserStatusDialogHelper
                .getInstance()
                .showUserFrozenDialog(activity);
    }

    /**
     * Static and independent of the check chain; it only reports whether a valid session exists.
     */
    public static boolean isAccountReady() {
        return UserHelper.hasValidSession();
    }

    /**
     * Result comes straight from the chain built in the constructor.
     */
    public boolean isAllTasks() {
        return taskChain.checkAll();
    }
}
