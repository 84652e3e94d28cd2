package app.broadcast;

import androidx.annotation.NonNull;

/**
 * Callback invoked when a state changes.
 *
 * @param <StateT> the listener's state type
 */
public interface StateListener<StateT> {

    /**
     * Called when the state changes.
     *
     * @param state the new, non-null state
     */
    void onStateChanged(@NonNull StateT state);
}
