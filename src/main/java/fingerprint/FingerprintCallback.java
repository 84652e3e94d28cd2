package fingerprint;

/**
 * FingerprintAuthenticator reports through these methods.
 */
public interface FingerprintCallback {
    void onAuthenticated();
    /**
     * 多次指纹密码验证错误后，进入此方法；并且，不能短时间内调用指纹验证
     */
    void onFailed();

    /**
     * 指纹传感器辅助信息
     *
     * @param code 辅助信息
     */
    void onHelp(int code);

    void onErrorCode(int code, String s);

    /**
     * 返回指纹验证的提示方法
     *
     * @param msg 提示
     */
    void onMessage(String msg);

    /**
     * FingerprintAuthenticator calls this when neither the P nor the M check passes.
     */
    void onLockout();

    /**
     * 用户取消了指纹验证
     */
    void onCancel();
    /**
     * 发生了不可预知异常
     */
    void onError(String throwable);

}
