/*
 * Shows a two-button dialog explaining why a permission is needed and offering to open the system
 * settings. ResourceUtils picks the message for each permission.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.finance.oneaset.ResourceUtils;
import com.finance.oneaset.base.R;

import popup.ActionDialog;

public class PermissionDialogHelper {

    public static void showPermissionDialog(final Activity activity, String permission){
        int id= ResourceUtils.getPermissionMessageResId(permission );
        // autoDismiss(false) stops the buttons from closing the dialog on their own, so each
        // callback calls dismiss explicitly.
        MaterialDialog.Builder builder = new MaterialDialog.Builder( activity)
                .title( R.string.permission_title)
                .titleColorRes( R.color.common_color_3e4a5a  )
                .content(id)
                .autoDismiss(false)
                .positiveText(R.string.permission_go_setting)
                .positiveColor( ContextCompat.getColor(activity,R.color.common_color_ca9b58) )
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // This action opens the general system Settings screen, not the app's own
                        // permission page, so the user still has to find the app there.
                        Intent intent = new Intent("android.settings.SETTINGS");
                        activity .startActivity( intent);
                    }
                })
                .negativeText(R.string.cancel)
                .negativeColor( ContextCompat.getColor(activity,R.color.common_color_98a1b3))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
            ;
        // The MaterialDialog builder is handed to ActionDialog, which is what gets shown;
        // setOwnerActivity records the activity as its owner.
        final ActionDialog alertDialogBuilder = new ActionDialog( builder);
        alertDialogBuilder.setOwnerActivity(activity);
        //当dialog未弹出时执行逻辑
        if (!alertDialogBuilder.isShowing())
            alertDialogBuilder.show();
    }


}
