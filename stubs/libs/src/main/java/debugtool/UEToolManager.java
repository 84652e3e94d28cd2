/*
 * Stand-in for the UETool debugging overlay (me.ele:uetool, not served here) behind the app's third-party tool
 * page. The overlay inspects other apps' views on screen; the stand-in only keeps whether it is shown and at what
 * size, and logs the changes.
 */
package debugtool;

import android.util.Log;

public final class UEToolManager {
    private static volatile boolean shown;
    private static volatile int size;

    private UEToolManager() {
    }

    public static void show() {
        shown = true;
        Log.i("UETool", "shown");
    }

    public static void hide() {
        shown = false;
        Log.i("UETool", "hidden");
    }

    /** Size of the overlay's menu button, in dp. */
    public static void setSize(int sizeDp) {
        size = sizeDp;
        Log.i("UETool", "size " + sizeDp);
    }
}
