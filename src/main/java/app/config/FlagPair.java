/*
 * Holds two final booleans, enabled and visible, set once by the constructor.
 */
package app.config;

public class FlagPair {
    public final boolean enabled;
    public final boolean visible;

    public FlagPair(boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
