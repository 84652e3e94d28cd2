package app.events;

/**
 * Mutable holder of one int count; the no-argument constructor leaves it at zero.
 */
public class CountHolder {
	public int count;

	public CountHolder(int count) {
		this.count = count;
	}

	public CountHolder() {
	}
}
