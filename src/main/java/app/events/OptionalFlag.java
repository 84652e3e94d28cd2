package app.events;

/**
 * Holds one public boolean; the no-argument constructor leaves it false.
 */
public class OptionalFlag {
	public boolean enabled;

	public OptionalFlag(boolean enabled) {
		this.enabled = enabled;
	}

	public OptionalFlag() {
	}
}
