/*
 * Immutable EventBus payload holding one value. The source argument is not kept.
 */
package events;

import org.greenrobot.eventbus.EventBus;

public final class ValueEvent {

    public final Object value;

    public ValueEvent(EventBus source, Object value) {
        this.value = value;
    }

}
