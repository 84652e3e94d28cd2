package app.events;

/**
 * Posted when a flow finishes, so the screens waiting on it close or report back.
 */
public class CloseActivityEvent {
}
