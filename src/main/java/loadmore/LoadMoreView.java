package loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * if you want to use custom Load more View, extend the class.
 */
public abstract class LoadMoreView {

    /**
     * Status codes used by updateView are 1 for all hidden, 2 for loading, 3 for failed and 4 for
     * end. Any other value leaves the views as they are.
     */
    private int loadMoreStatus = 1;
    private boolean loadMoreEnabled = false;

    /**
     * the layout of the load more view
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * the loading view
     *
     * @return the view should be R.id.xxx.
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * the Load fail view
     *
     * @return the view should be R.id.xxx.
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * the load end view, you can return 0
     *
     * @return the view should be R.id.xxx.
     */
    @IdRes
    protected abstract int getLoadEndViewId();

    /**
     * Shows the view that matches the current load more status.
     *
     * @param holder BaseViewHolder
     */
    public void updateView(BaseViewHolder holder) {
        // Every case sets all three views, so switching status never leaves an earlier view
        // showing. An unknown status matches no case and changes nothing.
        switch (loadMoreStatus) {
            case 1:
                // all views hidden
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case 2:
                // loading
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case 3:
                // load failed
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case 4:
                // load end
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
            default:
                break;
        }
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public final boolean isLoadMoreEnabled() {
        // A subclass without an end view (id 0) always counts as enabled, whatever
        // setLoadMoreEnabled stored.
        return getLoadEndViewId() == 0 || loadMoreEnabled;
    }

    public final void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    private void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }


    private void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }


    private void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        int id = getLoadEndViewId();
        // Id 0 means there is no end view, so nothing is looked up for it.
        if (id != 0)
            holder.setGone(id, visible);
    }

}
