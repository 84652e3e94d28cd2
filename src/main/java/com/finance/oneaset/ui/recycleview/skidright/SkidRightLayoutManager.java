/*
 * Lays out adapter items as a horizontally scrolling stack of cards. The card at the current
 * position slides in at full size from the content edge, and the cards before it are stacked
 * beside it, each shrunk and spaced by a further power of scaleFactor. Every layout comes from the
 * single scrollOffset field: onLayoutChildren and scrollHorizontallyBy clamp it and call
 * fillLayout, which builds one layout record per visible card, recycles the other children and
 * lays the cards out. Layout indices run opposite to adapter positions. SkidRightSnapHelper calls
 * findSnapPosition and getScrollForPosition to settle the stack on a whole card.
 */
package com.finance.oneaset.ui.recycleview.skidright;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import itemlayout.ItemLayoutInfo;

import java.util.ArrayList;
import java.util.List;

public class SkidRightLayoutManager extends RecyclerView.LayoutManager {

    private SkidRightSnapHelper snapHelper;

    public boolean reverseLayout;//是否反转布局，水平布局从右到左
    private float scaleFactor;//缩放因子

    private float aspectRatio;//item的高宽比
    private int itemWidth, itemHeight;//item的宽高
    private int itemCount;//item的总个数
    private boolean initialized;//是否已经初始化
    /**
     * Counts card widths rather than pixels of any view: non-reversed it stays between itemWidth
     * and itemWidth*itemCount, reversed between -(itemCount-1)*itemWidth and 0.
     */
    private int scrollOffset;//水平偏移量

    /**
     * aspectRatio is the item's height over its width; each card behind the front one is shrunk
     * by another power of scaleFactor.
     */
    public SkidRightLayoutManager(float aspectRatio, float scaleFactor) {
        this.aspectRatio = aspectRatio;
        this.scaleFactor = scaleFactor;
        this.snapHelper = new SkidRightSnapHelper();
    }

    /**
     * Scaling pivots on the view centre by default, so the frame is shifted left by half the width
     * lost to scaling, which puts the visible left edge on start: width 100 at scale 0.8 gives
     * widthSpace 10, and the drawn card spans start to start+80.
     */
    private void layoutItem(View child, ItemLayoutInfo offsetLayoutInfo) {
        addView(child);//通知布局管理器添加该View
        measureItem(child);//测量item
        int widthSpace = (int) (itemWidth * (1 - offsetLayoutInfo.getScale()) / 2f);
        int left = offsetLayoutInfo.getStart() - widthSpace;
        int top = getPaddingTop();
        layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        ViewCompat.setScaleX(child, offsetLayoutInfo.getScale());
        ViewCompat.setScaleY(child, offsetLayoutInfo.getScale());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * With width 100 and 5 items, a non-reversed 620 becomes 500 and 40 becomes 100.
     */
    private int clampScrollOffset(int offset) {
        if (reverseLayout) {
            return Math.max(Math.min(0, offset), -(itemCount - 1) * itemWidth);
        }
        return Math.min(Math.max(itemWidth, offset), itemWidth * itemCount);
    }


    private void measureItem(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY);
        child.measure(widthSpec, heightSpec);
    }


    /**
     * Returns the scroll distance to the offset that scrollToPosition would set: 5 items of width
     * 100 at offset 250, position 2 (layout 2) targets 300, giving 50. Reversed, the offset is
     * negative and scrollHorizontallyBy negates dx, so that sign is folded in here.
     */
    public int getScrollForPosition(int position) {
        if (reverseLayout) {
            return itemWidth * position + scrollOffset;
        }
        return itemWidth * (toLayoutIndex(position) + 1) - scrollOffset;
    }


    /**
     * Runs from 1 to itemCount in both modes; the floor is the layout index of the incoming card
     * and the fraction is how far it has slid in.
     */
    private float getCurrentPosition() {
        if (reverseLayout) {
            return ((scrollOffset + (itemWidth * itemCount)) * 1f) / itemWidth;
        }
        return (scrollOffset * 1f) / itemWidth;
    }

    /**
     * With 5 items, adapter 4 is layout 0 and adapter 0 is layout 4; toAdapterIndex maps back the
     * same way.
     */
    public int toLayoutIndex(int index) {
        return itemCount - 1 - index;
    }

    public int toAdapterIndex(int layoutIndex) {
        return itemCount - 1 - layoutIndex;
    }

    /**
     * 添加、移除或滚动时，重新确定页面上所有子 View 的位置
     */
    public void fillLayout(RecyclerView.Recycler recycler) {
        int currentLayoutPosition = (int) Math.floor(getCurrentPosition());
        int contentWidth = getContentWidth();
        //计算起始偏移
        int startOffset;
        if (reverseLayout) {
            // Adding (itemCount-1)*itemWidth lifts the non-positive offset to zero or above, so %
            // gives a slide-in distance from 0 to itemWidth-1.
            startOffset = (scrollOffset + (itemCount - 1) * itemWidth) % itemWidth;
        } else {
            startOffset = scrollOffset % itemWidth;
        }
        // This fraction drives both the shift and the shrink of every stacked card; offset 250 at
        // width 100 gives 50 and 0.5.
        float offsetPercent = startOffset * 1f / itemWidth;
        int startAnchorX = reverseLayout ? 0 : (contentWidth - itemWidth);
        int forwardMaxOverScrollOffset = reverseLayout ? itemWidth : (getContentWidth() - itemWidth);
        // The loop below walks back from the card just behind the incoming one and inserts at
        // index 0, so the list ends up in ascending layout order. With scaleFactor 0.8 and
        // fraction 0.5, the first stacked card gets scale 0.9 and the second 0.72.
        List<ItemLayoutInfo> layoutInfos = new ArrayList<>();
        //头部偏移
        for (int i = currentLayoutPosition - 1, scale = 1; i >= 0; i--, scale++) {
            double distance = forwardMaxOverScrollOffset * Math.pow(scaleFactor, scale);
            int x = (int) (startAnchorX - (reverseLayout ? -offsetPercent : offsetPercent) * distance);

            float scaleValue = (float) (Math.pow(scaleFactor, scale - 1) * (1 - ((1 - scaleFactor) * offsetPercent)));
            ItemLayoutInfo offsetLayoutInfo = new ItemLayoutInfo(x, scaleValue, offsetPercent, x * 1.0f / contentWidth);
            layoutInfos.add(0, offsetLayoutInfo);

            startAnchorX += (reverseLayout ? distance : -distance);
            // Once the anchor passes the content edge, stacking stops; the last card is pinned at
            // the previous anchor at its resting scale, so it no longer moves with the fraction.
            if ((reverseLayout ? (startAnchorX > getContentWidth()) : (startAnchorX <= 0))) {
                //左右超出范围均不再向前移动
                offsetLayoutInfo.setStart((int) (startAnchorX - (reverseLayout ? distance : -distance)));
                offsetLayoutInfo.setPositionOffset(0);
                offsetLayoutInfo.setLayoutPercent(offsetLayoutInfo.getStart() / contentWidth);
                offsetLayoutInfo.setScale((float) Math.pow(scaleFactor, scale - 1));
                break;
            }
        }

        //中部布局
        if (currentLayoutPosition < itemCount) {
            // The incoming card is at scale 1: non-reversed, x moves from contentWidth down to
            // contentWidth-itemWidth as startOffset grows.
            int x = reverseLayout ? (startOffset - itemWidth) : contentWidth - startOffset;
            ItemLayoutInfo tailItemLayoutInfo = new ItemLayoutInfo(x, 1f, offsetPercent, x * 1.0f / contentWidth);
            tailItemLayoutInfo = tailItemLayoutInfo.markAsBottom();
            layoutInfos.add(tailItemLayoutInfo);
        } else {
            // The position equals itemCount only at the end of the range, where there is no
            // incoming card; stepping back makes the window end at the last stacked card.
            currentLayoutPosition--;
        }

        //移除超出屏幕的View
        int viewCacheCount = layoutInfos.size();
        // The records cover contiguous layout indices ending at currentLayoutPosition; children
        // outside that window are recycled, and the rest are scrapped so that getViewForPosition
        // can reuse them.
        int startLayoutIndex = currentLayoutPosition - (viewCacheCount - 1);
        int endLayoutIndex = currentLayoutPosition;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            //获取该 View 是第几个数据
            int layoutIndex = toLayoutIndex(getPosition(child));
            //若View已超出屏幕范围，移除该View
            if (layoutIndex > endLayoutIndex || layoutIndex < startLayoutIndex) {
                removeAndRecycleView(child, recycler);
            }
        }

        // 清除和回收当前View
        detachAndScrapAttachedViews(recycler);

        //填充分页View
        for (int i = 0; i < viewCacheCount; i++) {
            // Record i belongs to layout index startLayoutIndex+i.
            View child = recycler.getViewForPosition(toAdapterIndex(startLayoutIndex + i));
            layoutItem(child, layoutInfos.get(i));
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            return;
        }

        removeAndRecycleAllViews(recycler);

        // The card size is fixed on the first real layout: width = content height / aspectRatio,
        // for example 300 / 1.5 = 200. Later height changes do not resize the cards.
        if (!initialized) {
            itemHeight = getContentHeight();
            itemWidth = (int) (itemHeight / aspectRatio);
            initialized = true;
        }

        itemCount = getItemCount();
        // The initial 0 becomes itemWidth when not reversed, which shows layout 0 (the last
        // adapter item) at full size on the anchor.
        scrollOffset = clampScrollOffset(scrollOffset);

        fillLayout(recycler);
    }

    /**
     * The ratio decides how far the fraction must go before rounding up. With 5 items, width 100
     * and offset 250 (position 2.5), a positive velocity with 0.8 gives 3.3, so adapter 2 at
     * offset 300. A negative velocity gives 2.7, so adapter 3 at offset 200. Zero velocity with
     * 0.5 rounds up at the half, to adapter 2.
     */
    public int findSnapPosition(int velocity, float minFlingVelocityRatio) {
        if (!initialized) return RecyclerView.NO_POSITION;
        if (scrollOffset % itemWidth == 0) return RecyclerView.NO_POSITION;
        float position = getCurrentPosition();
        if (velocity > 0) {
            position += minFlingVelocityRatio;
        } else {
            position += (1 - minFlingVelocityRatio);
        }
        return toAdapterIndex(((int) position) - 1);
    }

    public int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (reverseLayout) {
            dx = -dx;
        }
        // consumed works out to the clamped offset minus the old one, so a scroll cut off by the
        // clamp reports only the part that was applied.
        int preScrollOffset = this.scrollOffset + dx;
        this.scrollOffset = clampScrollOffset(this.scrollOffset + dx);
        fillLayout(recycler);
        int consumed = this.scrollOffset - preScrollOffset + dx;
        return reverseLayout ? -consumed : consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < itemCount) {
            // This is ignored until a layout pass has set itemCount; the offset puts that card at
            // full size on the anchor with no fraction.
            scrollOffset = itemWidth * (toLayoutIndex(position) + 1);
            requestLayout();
        }
    }
}
