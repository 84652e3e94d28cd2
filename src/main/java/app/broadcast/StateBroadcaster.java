package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import com.finance.oneaset.Logger;

import util.ContextUtil;

/**
 * Base class for monitoring state through a broadcast receiver.
 *
 * @param <StateT> the listener's state type
 */
public abstract class StateBroadcaster<StateT> {

    // The set of listeners for this broadcaster.
    final protected Set<StateListener<StateT>> listeners = new HashSet<StateListener<StateT>>();

    // The wrapped broadcast receiver.
    @Nullable
    private StateReceiver receiver = null;

    // Whether the broadcast receiver should stay registered even without listeners.
    private volatile boolean listening = false;

    public final Logger manager;

    // The intent filter for the broadcast receiver.
    private final IntentFilter intentFilter;

    // The associated context.
    private final Context context;

    /**
     * @param intentFilter the filter its broadcast receiver listens for
     * @param context      the associated context
     */
    protected StateBroadcaster(Logger manager, IntentFilter intentFilter, Context context) {
        this.manager = manager;
        this.intentFilter = intentFilter;
        // The resolved context is kept and used for both register and unregister, so both always
        // target the same context.
        this.context = ContextUtil.resolve(context);
    }

    /**
     * Registers or unregisters the broadcast receiver.
     */
    private final void updateReceiverRegistration() {
        // Registers at most once. A receiver exists while listening is on or any listener is
        // present.
        if ((listening || !listeners.isEmpty()) && receiver == null) {
            receiver = new StateReceiver(this);
            context.registerReceiver(receiver, intentFilter);
        }

        // Unregisters only when listening is off and the set is empty. Clearing the field lets a
        // later call register again.
        if (!listening && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Invoked when the broadcast receiver is invoked.
     */
    protected abstract void onReceive(Context context, Intent intent);

    /**
     * Enables or disables if the broadcast receiver is listening for state changes.
     *
     * @param enabled enables if true, disables otherwise
     */
    public final synchronized void setListening(boolean enabled) {
        listening = enabled;

        // Runs under this object's lock, so concurrent setListening calls cannot register twice or
        // unregister a receiver twice.
        updateReceiverRegistration();
    }

    /**
     * Invokes all listeners for a state change.
     *
     * @param state the new state
     */
    public final synchronized void notifyListeners(StateT state) {
        // Iterates over a copy so a listener can change the set during its callback without a
        // ConcurrentModificationException. An empty set notifies no one.
        for (StateListener<StateT> listener : new HashSet<StateListener<StateT>>(listeners)) {
            listener.onStateChanged(state);
        }
    }

    /**
     * Returns if the broadcast receiver is currently registered to listen.
     *
     * @return {@code true} if registered, otherwise {@code false}
     */
    public final synchronized boolean isReceiverRegistered() {
        return receiver != null;
    }
}
