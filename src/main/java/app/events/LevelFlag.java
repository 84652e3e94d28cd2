package app.events;

/**
 * Holds an enabled flag or a level; each constructor sets only one, and the other keeps its
 * default of false or zero.
 */
public class LevelFlag {
	public boolean enabled;
	private int level;

	public LevelFlag(boolean enabled) {
		this.enabled = enabled;
	}

	public int getLevel() {
		return this.level;
	}

	public LevelFlag(int level) {
		this.level = level;
	}
}
