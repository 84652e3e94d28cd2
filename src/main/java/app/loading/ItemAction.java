package app.loading;

/**
 * What a list row may ask of its list: redraw the row at this position.
 */
public interface ItemAction {
    void onPositionChanged(int position);
}
