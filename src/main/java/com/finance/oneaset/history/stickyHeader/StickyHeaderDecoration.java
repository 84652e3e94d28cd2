/*
 * Draws section headers over a vertically oriented LinearLayoutManager list and turns taps on them
 * into header clicks. getItemOffsets reserves a band of headerOffset pixels above each item that
 * starts a section. onDrawOver renders the provider's header view as a bitmap in that band for the
 * first visible child of each category, pinning it to the top or pushing it up as its section
 * leaves. Each drawn band is recorded in headerPositions, which the gesture listener built in the
 * constructor reads on the next single tap. Until setDataProvider is called, both passes return
 * early and no band is recorded.
 */
package com.finance.oneaset.history.stickyHeader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.Logger;
import com.finance.oneaset.pt.R;

import stickyheader.SectionItem;
import stickyheader.SectionProvider;
import stickyheader.SectionClickListener;

import java.util.LinkedList;
import java.util.List;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    private SectionProvider dataProvider;
    private SectionClickListener clickListener;
    private final List<Integer> pinnedTypes = new LinkedList<>();
    /**
     * Height of each header band; headerOffset starts at this value and is also the height header
     * bitmaps are measured to.
     */
    private final static int HEADER_HEIGHT = DensityUtil.dp2px(50);
    private final static int LINE_INSET = DensityUtil.dp2px(16);
    private int headerOffset = HEADER_HEIGHT;

    private final Paint paint = new Paint();
    private final GestureDetectorCompat gestureDetector;
    // bottom edge of each drawn header mapped to its adapter position
    private final SparseIntArray headerPositions = new SparseIntArray();

    /**
     * Registers itself as the list's touch listener so single taps can be matched against the
     * headers drawn in the last pass.
     */
    public StickyHeaderDecoration(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(this);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(recyclerView.getContext().getResources().getColor(R.color.common_color_efeff4));
        paint.setStrokeWidth(2f);
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                boolean handleOnClick = false;
                for (int i = 0; i < headerPositions.size(); i++) {
                    int key = headerPositions.keyAt(i);
                    int position = headerPositions.valueAt(i);
                    // The key is the band's bottom edge, so the band spans from key minus
                    // headerOffset down to key.
                    int topOffset = key - headerOffset;
                    View headerView = dataProvider.getHeaderView(position);
                    int eventX = (int) event.getX();
                    int eventY = (int) event.getY();

                    // The select_time_tv hit test runs once per registered pinned type, so it is
                    // skipped entirely when none were set; the child's coordinates are relative to
                    // the header, so only the vertical bound is shifted by the band's top.
                    for (Integer type : pinnedTypes) {
                        View child = headerView.findViewById(R.id.select_time_tv);
                        int childLeft = child.getLeft();
                        int childTop = child.getTop();
                        if (eventX >= childLeft && eventX <= childLeft + child.getWidth() && eventY >= topOffset + childTop && eventY <= topOffset + childTop + child.getHeight()) {
                            Logger.logDebugWithTag("StickyHeaderDecoration", "child onSingleTapUp");
                            if (clickListener != null) {
                                clickListener.onHeaderClick(position, dataProvider.getItem(position), child);
                            }
                        }
                    }

                    // A tap anywhere in a band consumes the gesture, but the whole header is
                    // reported as clicked only when no pinned types are registered.
                    if (eventY >= topOffset && eventY <= key) {
                        if (pinnedTypes.isEmpty()) {
                            if (clickListener != null) {
                                Logger.logDebugWithTag("StickyHeaderDecoration", "headerView onSingleTapUp");
                                clickListener.onHeaderClick(position, dataProvider.getItem(position), headerView);
                            }
                        }
                        handleOnClick = true;
                    }
                }
                return handleOnClick;
            }
        });
    }

    public void setDataProvider(@NonNull SectionProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager))
            return;

        final int orientation = ((LinearLayoutManager) lm).getOrientation();
        if (orientation != RecyclerView.VERTICAL)
            return;

        if (dataProvider == null) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        SectionItem item = dataProvider.getItem(position);
        if (item == null) {
            return;
        }
        // Only items that are first in their section get the band above them; positions with no
        // SectionItem keep the default offsets.
        boolean pin = item.isFirstInSection();
        if (pin) {
            outRect.top = headerOffset;
        }
    }

    /**
     * Replaces the listener but appends the types, so repeated calls accumulate them, duplicates
     * included.
     */
    public void setPinnedItems(SectionClickListener clickListener, int... pinnedItemTypes) {
        this.clickListener = clickListener;
        for (Integer layoutId : pinnedItemTypes) {
            pinnedTypes.add(layoutId);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }

        final int orientation = ((LinearLayoutManager) lm).getOrientation();
        if (orientation != RecyclerView.VERTICAL) {
            return;
        }

        if (dataProvider == null) {
            return;
        }

        // Bands from the previous frame are dropped so taps only match headers drawn in this pass.
        headerPositions.clear();
        final int childCount = parent.getChildCount();
        final int itemCount = state.getItemCount();
        String previousCategory = null;
        int left = parent.getLeft() + parent.getPaddingLeft();
        int right = parent.getRight() - parent.getPaddingRight();
        for (int i = 0; i < childCount; i++) {
            View itemView = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(itemView);
            SectionItem item = dataProvider.getItem(adapterPosition);
            // The divider goes under every child, even those without an item, and is drawn before
            // the headers so they cover it.
            c.drawLine(left + LINE_INSET, itemView.getBottom(), right - LINE_INSET, itemView.getBottom(), paint);
            if (item == null) {
                continue;
            }
            String currentCategory = item.getCategory();
            // Children are visited top to bottom, so only the first visible child of each category
            // draws a header; a null category never does.
            if (currentCategory == null || TextUtils.equals(currentCategory, previousCategory)) {
                previousCategory = currentCategory;
                continue;
            }
            previousCategory = currentCategory;
            // Clamping pins the header: with headerOffset 150 and a child top of 40, the band ends
            // at 150 and the header is drawn from 0 to 150 instead of scrolling off.
            int boundItemTop = Math.max(headerOffset, itemView.getTop());
            int itemTop = itemView.getTop();
            int itemBottom = itemView.getBottom();
            View previousHeader = dataProvider.getHeaderView(adapterPosition);
            // A missing header view ends the pass, so later children get no header in this frame.
            if (previousHeader == null) {
                return;
            }
            // The band is recorded before the push-up below, so taps use the unshifted bounds.
            headerPositions.append(boundItemTop, adapterPosition);
            if (adapterPosition + 1 < itemCount) {
                SectionItem nextItem = dataProvider.getItem(adapterPosition + 1);
                // When the next position starts another category and this child's bottom is above
                // the pinned band, the header rides up with it: with headerOffset 150 and a bottom
                // of 100, it is drawn from -50 to 100.
                if (nextItem != null && !TextUtils.equals(currentCategory, nextItem.getCategory()) && itemBottom < boundItemTop) {
                    boundItemTop = itemBottom;
                }
            }
            Bitmap bitmap = viewToBitmap(previousHeader, right, headerOffset);
            c.drawBitmap(bitmap, left, boundItemTop - headerOffset, null);
        }
    }

    /**
     * Measures and lays the view out at exactly deviceWidth by height, then paints it over white
     * into a new ARGB_4444 bitmap on each call, so transparent parts of the header show white.
     */
    private Bitmap viewToBitmap(View v, int deviceWidth, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        v.measure(widthSpec, heightSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas bitmapCanvas = new Canvas(b);
        bitmapCanvas.drawColor(Color.WHITE);
        v.draw(bitmapCanvas);
        return b;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector sees every event; its result is true when onSingleTapUp finds the tap
        // inside a recorded band, which claims the gesture from the list's children.
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
