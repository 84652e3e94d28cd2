/*
 * Default LoadMoreView, backed by the library's quick_view_load_more layout and its three status
 * view ids.
 */
package loadmore;

import com.chad.library.R;

public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.quick_view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        // Because this id is nonzero, isLoadMoreEnabled depends only on setLoadMoreEnabled, and
        // updateView does toggle the end view in status 4.
        return R.id.load_more_load_end_view;
    }
}
