/*
 * Stand-in for AndroidAutoSize's AutoSizeConfig (not served here). The library rescales the display density of
 * each page to a design width declared in the manifest; this app declares none, so the stand-in only keeps the
 * settings it is given and changes no density.
 */
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments may be adapted on their own (as well as activities). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
