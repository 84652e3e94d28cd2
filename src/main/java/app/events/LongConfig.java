package app.events;

/**
 * Class with no state; its constructor takes a long and keeps nothing.
 */
public class LongConfig {
    public LongConfig(long timestamp) {
    }
}
