package callback;

/**
 * The outcome of one praise request that a PraiseTaskProcessor sends.
 */
public interface PraiseResult {
    void onSuccess();

    void onError(String msg);
}
