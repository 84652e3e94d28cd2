package app.events;

/**
 * A general bus message; screens that register with EventBus subscribe to it.
 */
public class MessageEvent {
}
