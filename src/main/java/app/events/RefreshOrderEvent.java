package app.events;

/**
 * Posted when an insurance order changes (placed, paid, expired); the policy lists reload.
 */
public class RefreshOrderEvent {
}
