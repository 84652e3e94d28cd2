package popup;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The app's dialog built from a MaterialDialog.Builder, usually around a custom layout that the
 * caller then fills through getCustomView (also getContentView).
 */
public class ActionDialog extends MaterialDialog {

    public ActionDialog(MaterialDialog.Builder builder) {
        super(builder);
    }

    public View getContentView() {
        return getCustomView();
    }
}
