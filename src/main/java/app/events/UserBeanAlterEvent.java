package app.events;

/**
 * Posted when the stored user changed.
 */
public class UserBeanAlterEvent {
}
