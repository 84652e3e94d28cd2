/*
 * Immutable pairing of an int position with a label string.
 */
package app.ui.animation;

public class PositionedLabel {
    public final int position;
    public final String label;

    public PositionedLabel(int position, String label, String totalFlag) {
        this.position = position;

        this.label = label;
    }
}
