package app.events;

/**
 * Posted when an invest confirmation closes, so the borrower list re-quotes the amount.
 */
public class BusEvent {
}
