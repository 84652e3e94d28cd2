package app.events;

/**
 * The base of the bus events that carry data for an H5 page.
 */
public class BaseEntity {
}
