package itemlayout;

/**
 * Where SkidRightLayoutManager puts one card: its left edge, its scale, its offset within the
 * scroll step and its place as a share of the content width; the last card is marked as the
 * bottom of the stack.
 */
public class ItemLayoutInfo {
    private int start;
    private float scale;
    private float positionOffset;
    private float layoutPercent;
    private boolean bottom;

    public ItemLayoutInfo(int start, float scale, float positionOffset, float layoutPercent) {
        this.start = start;
        this.scale = scale;
        this.positionOffset = positionOffset;
        this.layoutPercent = layoutPercent;
    }

    public ItemLayoutInfo markAsBottom() {
        bottom = true;
        return this;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPositionOffset(float positionOffset) {
        this.positionOffset = positionOffset;
    }

    public void setLayoutPercent(float layoutPercent) {
        this.layoutPercent = layoutPercent;
    }
}
