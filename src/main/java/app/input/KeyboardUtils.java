/*
 * Wraps InputMethodManager to hide or show the system soft keyboard, or to stop it opening for a
 * field. The hide and disable methods have aliases that only forward to them, and a null context,
 * view or activity makes a call return without effect.
 */
package app.input;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The system soft keyboard: hide it, show it for a field, or keep it away from a field that the
 * app's own number keyboard serves (bind/setup/disable).
 */
public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // hideSoftInputFromWindow needs a window token, so when no view has focus the decor view's
        // token, from the same window, is used instead.
        View focus = activity.getCurrentFocus();
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // getSystemService can return null, and then the call is skipped.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // showSoftInput acts on the view that holds input focus, so focus is requested first;
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The field keeps focus and cursor, but the system keyboard no longer opens for it.
     */
    public static void disableSystemKeyboard(Activity activity, EditText editText) {
        if (activity != null) {
            // The window mode keeps the keyboard hidden when the window gains focus, and
            // setShowSoftInputOnFocus stops the field itself from opening it; either step still
            // runs when the other argument is null.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        if (editText != null) {
            editText.setShowSoftInputOnFocus(false);
        }
    }

    public static void bindKeyboard(Activity activity, EditText editText) {
        disableSystemKeyboard(activity, editText);
    }

    public static void bindToEditText(Activity activity, EditText editText) {
        disableSystemKeyboard(activity, editText);
    }

    public static void setupKeyboard(Activity activity, EditText editText) {
        disableSystemKeyboard(activity, editText);
    }
}
