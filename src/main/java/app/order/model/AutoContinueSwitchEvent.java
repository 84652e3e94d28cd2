package app.order.model;

/**
 * An EventBus event about an order's auto-continue switch, with no data.
 */
public class AutoContinueSwitchEvent {
}
