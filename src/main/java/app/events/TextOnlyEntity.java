package app.events;

/**
 * Holds a public text string; the no-argument constructor leaves it null.
 */
public class TextOnlyEntity {
	public String text;

	public TextOnlyEntity() {
	}

	public TextOnlyEntity(String text) {
		this.text = text;
	}
}
