/*
 * Keeps a timestamp together with a configuration payload, dimensions and flags, all final and set
 * once by the constructor. The getters return those same references, and isBefore compares the
 * stored timestamp with a given time.
 */
package app.config;

public class LayoutConfig implements LayoutConfigProvider {
    public final long timestamp;
    public final ConfigPayload config;
    public final Dimensions dimensions;
    public final FlagPair flags;

    public LayoutConfig(long timestamp, ConfigPayload configPayload, Dimensions dimensions, FlagPair flagPair, int firstExtra, int secondExtra) {
        this.timestamp = timestamp;
        this.config = configPayload;
        this.dimensions = dimensions;
        this.flags = flagPair;
    }

    /**
     * These two overrides let code that holds only a LayoutConfigProvider read the same flags and
     * dimensions.
     */
    @Override
    public FlagPair getFlags() {
        return flags;
    }

    @Override
    public Dimensions getDimensions() {
        return dimensions;
    }

    public ConfigPayload getConfig() {
        return config;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Strictly earlier only. With timestamp 100, isBefore(100) is false and isBefore(101) is true.
     */
    public boolean isBefore(long time) {
        return timestamp < time;
    }
}
