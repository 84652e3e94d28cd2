package app.events;

/**
 * Posted when an unpaid order is cancelled or paid elsewhere; order lists reload.
 */
public class CancelOrderEvent {
}
