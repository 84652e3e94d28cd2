package app.events;

/**
 * BaseEntity subclass carrying a public text string that getText also returns.
 */
public class TextEntity extends BaseEntity {
	public String text;

	public TextEntity(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
