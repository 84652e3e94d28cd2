package app.events;

/**
 * A class whose only constructor takes one boolean and stores nothing.
 */
public class BooleanConfig {
    public BooleanConfig(boolean is_dark) {
    }
}
