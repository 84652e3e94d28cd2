package validation;

import app.session.UserHelper;

/**
 * Check that fails while the user is frozen and notifies the callback first if one is set; with no
 * callback set, it just returns false.
 */
public class SecondaryCheck implements Check {

    private Callback listener;

    public interface Callback {
        void onFailed();
    }

    @Override
    public boolean check() {
        if (UserHelper.isFrozen()) {
            if (listener != null) listener.onFailed();
            return false;
        }
        return true;
    }

    public void setCallback(Callback callback) {
        this.listener = callback;
    }

}
