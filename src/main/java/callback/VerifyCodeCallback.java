package callback;

/**
 * Told when an SMS code request ends: the value that the server returned ("" when none).
 */
public interface VerifyCodeCallback {
    void onResult(String code);
}
