package app.events;

/**
 * Posted when the status of an H5 page changes.
 */
public class PageStatusEvent {
}
