package ui.common;

/**
 * A presenter's request as its view hears of it: onSecondaryAction when the request starts,
 * onPrimaryAction when it fails or (for the bank lists) ends.
 * Callers must handle both actions, since the interface gives no default for either.
 */
public interface RequestCallback {

    void onPrimaryAction();

    void onSecondaryAction();
}
