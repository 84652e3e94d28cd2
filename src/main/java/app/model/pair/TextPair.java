/*
 * Mutable label and value string pair. Both fields start as empty strings, and the setters store
 * whatever is passed, null included, so the getters return null only after a null was set.
 */
package app.model.pair;

/**
 * Pair for label and value.
 */
@SuppressWarnings("unused")
public final class TextPair {

    /**
     * Default empty.
     */
    private String value = "";

    /**
     * Default empty.
     */
    private String label = "";

    public final String getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * No-op.
     */
    public final void setEnabled(boolean enabled) {
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

}
