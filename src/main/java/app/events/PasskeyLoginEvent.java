package app.events;

/**
 * Posted when a push asks for a passkey login.
 */
public class PasskeyLoginEvent {
}
