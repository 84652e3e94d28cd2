package app.events;

/**
 * Wraps a private text string that is set once and read through getText.
 */
public class TextHolder {
	private String text;

	public TextHolder(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
