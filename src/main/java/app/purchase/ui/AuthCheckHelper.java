/*
 * Guards an action behind the user's login and account state. checkAuthentication returns true
 * only when a session exists and no blocking status applies. Otherwise it shows the matching
 * prompt and returns false so the caller drops the action. The checks run in a fixed order
 * (session, frozen, status five, then status one or three), so the first match decides which
 * prompt appears. For a ProductDescFragment, showing the verify prompt and pressing its confirm
 * button each post a TextHolder on the default EventBus.
 */
package app.purchase.ui;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.purchase.R;
import com.finance.oneaset.purchase.ui.ProductDescFragment;
import com.finance.oneaset.router.ValidateRouterUtil;
import com.finance.oneaset.service.p2p.LoginService;
import com.finance.oneaset.util.UserStatusDialogHelper;

import app.common.ServiceLocator;
import app.events.TextHolder;
import app.session.UserHelper;

import org.greenrobot.eventbus.EventBus;

public class AuthCheckHelper {

    /**
     * The fragment must be attached, since its activity and context feed the login launcher and
     * every dialog.
     */
    public static boolean checkAuthentication(final Fragment fragment) {
        if (!UserHelper.hasValidSession()) {
            //open login page
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            // If no LoginService is registered, nothing is shown but false is still returned.
            if (null != loginService) {
                loginService.startLogin(fragment.getActivity());
            }
            return false;
        } else {
            // Frozen is checked before any status, so a frozen user never sees the status dialogs.
            if (UserHelper.isFrozen()) {
                UserStatusDialogHelper.getInstance().showUserFrozenDialog(fragment.getActivity());
                return false;
            }

            if (UserHelper.isStatusFive()) {
                //弹窗提示审核中，并消化事件

                new MaterialDialog.Builder(fragment.getContext())
                        .title(R.string.melmenix_title_authen_processing)
                        .titleColorRes(R.color.common_color_3e4a5a)
                        .content(R.string.melmenix_content_authen_processing)
                        .autoDismiss(false)
                        .positiveText(R.string.ok)
                        .positiveColor(ContextCompat.getColor(fragment.getContext(), R.color.common_color_644dff))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // autoDismiss(false) keeps the dialog open after a button press,
                                // so each callback has to dismiss it itself.
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();

                return false;
            }

            // Status one or three offers a route to identity verification, while cancel only
            // closes the dialog.
            if (UserHelper.isStatusOne() || UserHelper.isStatusThree()) {
                //弹窗提示去验证，并消化事件
                new MaterialDialog.Builder(fragment.getContext())
                        .title(R.string.melmenix_title_authen_processing)
                        .titleColorRes(R.color.common_color_000000)
                        .content(R.string.melmenix_content_identify_authentication)
                        .contentColorRes(R.color.common_color_3e4759)
                        .autoDismiss(false)
                        .positiveText(R.string.verify_now)
                        .positiveColor(ContextCompat.getColor(fragment.getContext(), R.color.common_color_644dff))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // The dialog is dismissed before the jump to validation, and event
                                // 0006 is posted right after the jump is requested.
                                ValidateRouterUtil.jumValidation(fragment.getActivity());
                                if (fragment instanceof ProductDescFragment) {
                                    EventBus.getDefault().post(new TextHolder("0006"));
                                }
                            }
                        })
                        .negativeText(R.string.cancel)
                        .negativeColor(ContextCompat.getColor(fragment.getContext(), R.color.common_color_636d80))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
                // Event 0004 is posted as soon as the dialog is shown, without waiting for any
                // button.
                if (fragment instanceof ProductDescFragment) {
                    EventBus.getDefault().post(new TextHolder("0004"));
                }
                return false;
            }

            // Reached only with a valid session, an account that is not frozen, and none of
            // statuses five, one or three.
            return true;
        }
    }

}
