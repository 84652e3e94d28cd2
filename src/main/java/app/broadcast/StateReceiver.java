/*
 * Forwards each broadcast the platform delivers to its owning StateBroadcaster's onReceive, so
 * subclasses handle intents without extending BroadcastReceiver themselves.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StateReceiver extends BroadcastReceiver {
    final StateBroadcaster owner;

    StateReceiver(StateBroadcaster owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.onReceive(context, intent);
    }
}
