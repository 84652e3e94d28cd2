package ui.common;

/**
 * A presenter's request as its view hears of it: onRequestStarted when the request starts,
 * onRequestEnded when it fails or (for the bank lists) ends.
 * Callers must handle both actions, since the interface gives no default for either.
 */
public interface RequestCallback {

    void onRequestEnded();

    void onRequestStarted();
}
