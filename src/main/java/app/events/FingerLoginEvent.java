package app.events;

/**
 * Posted after a login by fingerprint succeeds.
 */
public class FingerLoginEvent {
}
