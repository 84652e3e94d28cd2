package callback;

/**
 * Run by PasswordSetter after the login password is set and its success message shown.
 */
public interface PasswordSetCallback {
    void onSuccess();
}
