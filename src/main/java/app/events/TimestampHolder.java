package app.events;

/**
 * Mutable long timestamp behind a getter and a setter, zero until it is set.
 */
public class TimestampHolder {
	private long timestamp;

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
