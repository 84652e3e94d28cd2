package callback;

/**
 * Receives the biometric id that the server returns for fingerprint login.
 */
public interface BiometricIdCallback {
    void onResult(String biometricId);
}
