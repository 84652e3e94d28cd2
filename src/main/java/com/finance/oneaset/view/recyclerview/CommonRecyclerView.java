/*
 * Wraps a RecyclerView in a pull-to-refresh layout and adds paged loading, an error view and
 * spacing or divider decorations. The constructor inflates the layout, sets a default layout
 * manager and attaches a touch guard and a scroll listener. Callers must then call
 * setRecyclerAdapter before any footer setter and before the list's scroll state first returns to
 * idle, since those paths read the adapter. When scrolling settles with the last item on screen,
 * more data is flagged and nothing is loading or refreshing, the scroll listener enables the
 * adapter footer and calls onLoadMore. The caller owns the paging flags through setIsDataLoading
 * and setHasMoreData, and switches between list and error view with showContent and showErrorView.
 */
package com.finance.oneaset.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.finance.oneaset.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callbacks itself so setRecyclerAdapter can register this view
 * with the adapter; each event is then forwarded to the listener stored by the matching setter,
 * and dropped when that listener is null.
 */
public class CommonRecyclerView extends SwipeRefreshLayout
        implements BaseRecyclerAdapter.OnAdapterItemClickListener, BaseRecyclerAdapter.OnViewClickListener {
    private Context context;
    private List<? extends Object> beanList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayout noDataLayout;
    private ImageView exceptionImage;
    private TextView exceptionText;
    private BaseRecyclerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private OnFooterClickListener footerClickListener;
    private OnCommonScrollListener scrollListener;
    /**
     * Changed only by setIsDataLoading, never by this view, so the caller must set it true when
     * onLoadMore starts a load and false when the load ends; otherwise the next idle scroll with
     * the last item visible can fire onLoadMore again.
     */
    private boolean isDataLoading = false;
    /**
     * Gates onLoadMore; changed only through setHasMoreData, which also pushes the same value to
     * the adapter's footer state.
     */
    private boolean hasMoreData = false;
    /**
     * Set from the last onScrolled call; both stay 0 until the list first scrolls, and stop
     * changing while canScroll is false.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * When false, both scroll callbacks return at once: the list still scrolls, but positions,
     * load-more and every scroll listener callback stop.
     */
    private boolean canScroll = true;

    public CommonRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View rootView = layoutInflater.inflate(R.layout.base_view_common_recycler, this, true);
        recyclerView = rootView.findViewById(R.id.recycler_common);
        noDataLayout = rootView.findViewById(R.id.no_data_or_internet);
        exceptionImage = rootView.findViewById(R.id.exception_state_bg);
        exceptionText = rootView.findViewById(R.id.exception_state_text);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This default manager is not stored in linearLayoutManager, so onScrolled reaches it
        // through its type checks rather than the field comparisons.
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context));
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true while a refresh runs consumes the touch, so the list cannot be
                // dragged or tapped until refreshing ends.
                return isRefreshing();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While scrolling is disabled, or a refresh or load is running, no state change
                // reaches scrollListener, not even onScrollStateChanged.
                if (!canScroll) {
                    return;
                }
                if (isRefreshing() || isDataLoading) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Staggered spans can leave gaps after scrolling; dropping cached span assignments
                // lets the next layout reassign items to spans.
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    staggeredGridLayoutManager.invalidateSpanAssignments();
                }
                // Fires once the last adapter item, footer included, is on screen when scrolling
                // stops: with 21 adapter items and position 20 last visible, lastVisibleItem is 21
                // and matches getItemCount().
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == adapter.getItemCount()) {
                    if (isDataLoading == false && hasMoreData == true) {
                        if (!isRefreshing()) {
                            // The footer is switched on before the listener runs, so it is already
                            // showing while the caller starts its load.
                            adapter.updateState(true);
                            adapter.setEnabledFlag(true);
                            if (scrollListener != null) {
                                scrollListener.onLoadMore(newState);
                            }
                        }
                    }
                }
                // Called on every state change that passes the early returns, after any onLoadMore
                // call for the same change.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!canScroll) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (linearLayoutManager != null && linearLayoutManager == layoutManager) {
                    // Positions are stored 1-based, so lastVisibleItem equals the adapter count
                    // exactly when the last row is on screen. For example, with 10 rows and
                    // position 9 visible, it becomes 10. Fields set through the setters are
                    // used only while they are the attached layout manager.
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition() + 1;
                    lastVisibleItem =  linearLayoutManager.findLastVisibleItemPosition() + 1;
                } else if (gridLayoutManager != null && gridLayoutManager == layoutManager) {
                    firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition() + 1;
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition() + 1;
                } else if(layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // 当前可视的第一个列表项 + 1
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition() + 1;
                    // 当前可视的最后一个列表项 + 1
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition() + 1;
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition() + 1;
                    lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition() + 1;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    // Each span ends at its own position, so the largest one is the true last
                    // item: spans ending at 7 and 9 give lastVisibleItem 10.
                    int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    lastVisibleItem = findMaxValue(lastPositions);
                    lastVisibleItem++;
                    // Passing null lets the manager allocate an array sized to its span count.
                    int[] firstItems = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                    if (firstItems != null && firstItems.length > 0) {
                        firstVisibleItem = firstItems[0];
                    }
                }
                // Reports the raw stored values, which still count header and footer rows, unlike
                // getLastVisibleItem.
                if (scrollListener != null) {
                    scrollListener.onScrolledToItems(firstVisibleItem, lastVisibleItem);
                }
            }
        });
    }


    /**
     * Seeds with array[0], so the array must not be empty; it is only called with an array sized
     * to the span count.
     */
    private int findMaxValue(int[] array) {
        int maxValue = array[0];
        for (int value : array) {
            if (value > maxValue) {
                maxValue = value;
            }
        }
        return maxValue;
    }

    @Override
    public void onItemClick(View view, Object bean, int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, bean, position);
        }
    }

    /**
     * The clicked view is ignored; every view click from the adapter is reported as a footer
     * click.
     */
    @Override
    public void onViewClick(View view) {
        if (footerClickListener != null) {
            footerClickListener.onFooterClick();
        }
    }

    /**
     * SwipeRefreshLayout starts a pull-to-refresh only when this returns false, that is, only
     * while the list cannot scroll further toward its top.
     */
    @Override
    public boolean canChildScrollUp() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return recyclerView.getChildCount() > 0
                    && (linearLayoutManager.findFirstVisibleItemPosition() > 0
                    || recyclerView.getChildAt(0)
                    .getTop() < recyclerView.getPaddingTop());
        } else {
            return ViewCompat.canScrollVertically(recyclerView, -1);
        }

    }


    public List<? extends Object> getBeanList() {
        return beanList;
    }

    public RecyclerView getCommonRecycler() {
        return recyclerView;
    }

    public int getCustomChildCount() {
        return recyclerView.getChildCount();
    }

    public int getFirstVisibleItem() {
        return firstVisibleItem;
    }

    public boolean getFootVisible() {
        return adapter.isEnabledFlag();
    }

    /**
     * Turns the 1-based position into a data-row count: with 1 header, 10 rows and 1 footer, the
     * footer on screen gives 12 - 1 - 1 = 10.
     */
    public int getLastVisibleItem() {
        return lastVisibleItem - adapter.getFootCount() - adapter.getHeadCount();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public int getRecyclerChildCount() {
        return recyclerView.getChildCount();
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        if (listener != null) {
            recyclerView.addOnItemTouchListener(listener);
        }
    }

    /**
     * Decorations add up: each call appends another SpaceItemDecoration, and RecyclerView sums the
     * offsets of all of them.
     */
    public void addSpaceDecoration(int space, int offset) {
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(space, offset, null));
        }
    }

    /**
     * Space is 0 here, so only the divider sets the offset, one divider height below each item.
     */
    public void addDividerDecoration(int offset, Drawable drawable) {
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(0, offset, drawable));
        }
    }

    public void setBeanList(List<? extends Object> beanList) {
        this.beanList = beanList;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCommonRceyclerOnItemClick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCommonRecyclerOnFooterlick(OnFooterClickListener listener) {
        this.footerClickListener = listener;
    }

    public void setCommonRecyclerOnScroll(OnCommonScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setFootText(String footText) {
        adapter.setEmptyText(footText);
    }

    public void setFootVisible(boolean flag) {
        adapter.setEnabledFlag(flag);
    }

    public void setFooterUsable(boolean usable) {
        adapter.setRefreshable(usable);
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
        // Setting this does not clear linearLayoutManager; onScrolled reads that field only while
        // it is the attached layout manager.
        recyclerView.setLayoutManager(this.gridLayoutManager);
    }

    /**
     * Keeps the flag and the adapter footer in step; setLoadMore changes only the footer, not the
     * flag that gates onLoadMore.
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        adapter.updateState(hasMoreData);
    }

    public void setIsDataLoading(boolean isDataLoading) {
        this.isDataLoading = isDataLoading;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
        recyclerView.setLayoutManager(this.linearLayoutManager);
    }

    public void setLoadMore(boolean flag) {
        adapter.updateState(flag);
    }

    /**
     * Must run before any method that uses the adapter, including the footer setters,
     * getFootVisible and getLastVisibleItem, which otherwise throw NullPointerException.
     */
    public void setRecyclerAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnViewClickListener(this);
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * The value is passed as the space size, and the position 1 places it below each item.
     */
    public void setSpaceItemDecoration(int offset) {
        addSpaceDecoration(offset, 1);
    }

    /**
     * This manager is not stored; onScrolled reads it from the list.
     */
    public void setStaggeredGridLayoutManager(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
    }

    public void showContent() {
        recyclerView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    public void showError(int imageRes, int stringRes) {
        showErrorView(imageRes, context.getString(stringRes));
    }

    /**
     * Stops the refresh spinner first, so a failed refresh does not leave it running behind the
     * error view.
     */
    public void showErrorView(int resId, String string) {
        setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        exceptionImage.setImageResource(resId);
        exceptionText.setText(string);
    }

    public void setSpaceItemDecoration(Drawable drawable) {
        addDividerDecoration(1, drawable);
    }

    public interface OnCommonScrollListener {
        void onLoadMore(int newState);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolledToItems(int firstVisibleItem, int lastVisibleItem);
    }


    public interface OnFooterClickListener {
        void onFooterClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object bean, int position);
    }

    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable divider;
        // 1: bottom, 2: top, otherwise split between top and bottom
        private int offsetPosition = 1;
        private int spaceSize;

        public SpaceItemDecoration(int space) {
            this.spaceSize = space;
        }

        /**
         * Position 1 means bottom, 2 top and any other value an even split, as getItemOffsets
         * reads it.
         */
        public SpaceItemDecoration(int space, int position, Drawable divider) {
            this.spaceSize = space;
            this.offsetPosition = position;
            this.divider = divider;
        }

        /**
         * Draws one divider under each attached child, from the child's bottom edge plus its
         * bottom margin, across the list's padded width; this lines up with the bottom offset set
         * in getItemOffsets.
         */
        public void drawDividers(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent
                    .getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int top = view.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With spaceSize 10 and position 3, top and bottom each get 5; an odd size such as 11
            // also gives 5 and 5, because integer division drops the remainder.
            if (spaceSize > 0) {
                if (offsetPosition == 1) {
                    outRect.bottom = spaceSize;
                } else if (offsetPosition == 2) {
                    outRect.top = spaceSize;
                } else {
                    outRect.top = spaceSize / 2;
                    outRect.bottom = spaceSize / 2;
                }
            }
            // A divider replaces any spacing set above: outRect.set clears top and leaves only the
            // divider height at the bottom.
            if (null != divider) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        }

        /**
         * onDraw paints before the item views, so dividers sit beneath items and show only in the
         * gap that the offsets reserve.
         */
        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if(divider != null) {
                drawDividers(canvas, parent, state);
            }
        }
    }

}
