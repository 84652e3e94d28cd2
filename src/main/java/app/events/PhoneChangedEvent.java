package app.events;

/**
 * Posted when the user's phone number or profile changed; user data reloads.
 */
public class PhoneChangedEvent {
}
