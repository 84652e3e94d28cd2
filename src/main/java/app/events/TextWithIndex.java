package app.events;

/**
 * Stores only the text argument from its constructor and returns it from getText.
 */
public class TextWithIndex {
	private String text;

	public TextWithIndex(String text, int index) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
