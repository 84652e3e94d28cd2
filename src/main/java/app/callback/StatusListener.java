/*
 * Two callbacks, one for when loading begins and one for when it ends.
 */
package app.callback;

public interface StatusListener {
    void onLoading();

    void onLoaded();
}
