package app.events;

/**
 * Declares an empty class: no fields, constructors or methods beyond Object's.
 */
public class MarkerEntity {
}
