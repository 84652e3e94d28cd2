package highlight;

import android.view.View;

import java.util.List;

/**
 * Where one guide page points: the highlighted area on screen (left, top, width, height in
 * pixels), the page's view type, the views to hide while it shows, and the highlighted view (null
 * for a page without one).
 */
public class HighlightInfo {
    public int left;
    public int top;
    public int width;
    public int height;
    public int viewType;
    public List<Integer> hideViews;
    public View highlightView;
}
