package app.events;

import androidx.annotation.IntRange;

/**
 * Holds a final int state, annotated to range from 0 to 1 inclusive.
 */
public class StateHolder {
	@IntRange(from = 0, to = 1)
	public final int state;

	public StateHolder(int state) {
		this.state = state;
	}
}
