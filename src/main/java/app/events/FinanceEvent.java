package app.events;

/**
 * Posted to tell the finance tab's H5 page that it is being shown.
 */
public class FinanceEvent {
}
