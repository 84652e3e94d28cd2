package app.events;

/**
 * Immutable pair of a boolean flag and an int count, both set once in the constructor.
 */
public class CountFlag {
	public final boolean enabled;
	public final int count;

	public CountFlag(boolean enabled, int count) {
		this.enabled = enabled;
		this.count = count;
	}
}
