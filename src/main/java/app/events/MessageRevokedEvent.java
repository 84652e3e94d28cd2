package app.events;

/**
 * Posted when a push tells that a message was revoked.
 */
public class MessageRevokedEvent {
}
