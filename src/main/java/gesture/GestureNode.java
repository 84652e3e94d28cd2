package gesture;

import android.widget.ImageView;

/**
 * One of the nine points of the gesture grid: its square bounds in the grid, its number (1-9), the
 * image that shows it and its state (0 untouched, 1 chosen, 2 shown as part of a wrong pattern).
 */
public class GestureNode {
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;
    private final ImageView view;
    private final int id;
    private int state;

    public GestureNode(int left, int right, int top, int bottom, ImageView view, int id) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.view = view;
        this.id = id;
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getCenterX() {
        return (left + right) / 2;
    }

    public int getCenterY() {
        return (top + bottom) / 2;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    /** A chosen or wrong node shows its selected image. */
    public void setState(int state) {
        this.state = state;
        view.setSelected(state != 0);
    }
}
