/*
 * Click listener that captures an OperationalPopupManager, a popup and its position, the popup's
 * dialog and the activity. On click it forwards all of them, plus the clicked view, to
 * OperationalPopupManager.invokeFirstButtonClick.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.finance.oneaset.entity.OperationalPopup;
import com.finance.oneaset.view.CustomDialog;

public final class PopupClickListener implements View.OnClickListener {
    public final OperationalPopupManager owner;
    public final int position;
    public final OperationalPopup.Popup popup;
    public final CustomDialog dialog;
    public final Activity activity;

    public PopupClickListener(
            OperationalPopupManager owner,
            int position,
            OperationalPopup.Popup popup,
            CustomDialog dialog,
            Activity activity) {

        this.owner = owner;

        this.position = position;

        this.popup = popup;

        this.dialog = dialog;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All captured values are passed unchanged, and the listener keeps no other state.
        OperationalPopupManager.invokeFirstButtonClick(
                owner,
                position,
                popup,
                dialog,
                activity,
                view);
    }
}
