package app.events;

/**
 * Wraps a private String value, set by the constructor and read through getValue.
 */
public class TextValue {
    private String value;

    public TextValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
