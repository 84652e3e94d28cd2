package events;

/**
 * Asks the home page to reload its operational popups (the red-dot marks come with them).
 */
public class RefreshRedDotEvent {
}
