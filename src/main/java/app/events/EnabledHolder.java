package app.events;

/**
 * Wraps one boolean that is set at construction and afterwards only readable through getEnabled.
 */
public class EnabledHolder {
	private boolean enabled;

	public EnabledHolder(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean getEnabled() {
		return enabled;
	}
}
