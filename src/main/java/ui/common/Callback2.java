package ui.common;

/**
 * Callers must handle both actions, since the interface gives no default for either.
 */
public interface Callback2 {

    void onPrimaryAction();

    void onSecondaryAction();
}
