/*
 * Supplies layout settings as a FlagPair of booleans and a Dimensions size.
 */
package app.config;

public interface LayoutConfigProvider {
    public FlagPair getFlags();

    public Dimensions getDimensions();
}
