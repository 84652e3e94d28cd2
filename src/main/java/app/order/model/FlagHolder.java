/*
 * Holds one boolean set in the constructor; with no setter, it cannot change afterwards.
 */
package app.order.model;

public class FlagHolder {

    private boolean value;

    public FlagHolder(boolean v) {
        this.value = v;
    }

    public boolean getValue() {
        return value;
    }
}
