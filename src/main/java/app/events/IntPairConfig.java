package app.events;

/**
 * Class with no state whose constructor takes two ints and stores neither.
 */
public class IntPairConfig {
    public IntPairConfig(int s, int m) {
    }
}
