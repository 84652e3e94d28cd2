package app.events;

/**
 * Pairs a String name with a long timestamp in public mutable fields.
 */
public class NameTimestamp {
	public String name;
	public long timestamp;

	public NameTimestamp(String name, long timestamp) {
		this.name = name;
		this.timestamp = timestamp;
	}
}
