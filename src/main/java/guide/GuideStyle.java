/*
 * Base for guide overlays. It holds the layout id, the view that subclasses inflate and reuse in
 * show(), and a vertical gap used when positioning.
 */
package guide;

import android.view.View;
import android.view.ViewGroup;

import highlight.HighlightInfo;

public abstract class GuideStyle {
    protected int layoutId;
    protected View view;
    protected int yOffset = 0;
    public GuideStyle(int layoutId, int yOffset) {
        this.yOffset = yOffset;
        this.layoutId = layoutId;
    }

    public GuideStyle(int layoutId) {
        this(layoutId, 0);
    }

    public void addOffset(int yOffset) {
        // Adds to the current gap rather than replacing it: a gap of 10 plus 5 becomes 15.
        this.yOffset += yOffset;
    }

    public abstract void show(HighlightInfo anchorInfo, ViewGroup viewGroup);
    public abstract void clearListener();
}
