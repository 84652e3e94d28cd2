/*
 * Immutable EventBus payload with an error, a result and an extra object. The source argument is
 * accepted but not stored.
 */
package events;

import org.greenrobot.eventbus.EventBus;

public final class ResultEvent {

    public final Throwable throwable;

    public final Object data;

    public final Object extra;

    public ResultEvent(EventBus source, Throwable throwable, Object data, Object extra) {
        this.throwable = throwable;
        this.data = data;
        this.extra = extra;
    }

}
