/*
 * RecyclerView with an elastic pull at its ends: while a drag continues past the first or last
 * item, the view moves its own layout bounds by half the finger travel, and on release it animates
 * back. onTouchEvent passes each event to handleTouch before normal scrolling. shouldBounce
 * decides from the layout manager's visible range whether the list is at an end, and originalRect
 * keeps the bounds from before the first shift. canBounce is cleared during the return animation
 * so touches cannot move the view then; setBounce(false) stops new shifts.
 */
package com.finance.oneaset.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BounceRecyclerView extends RecyclerView {
    boolean scrollCompleted;
    private boolean bounceEnabled;
    private boolean canBounce;
    private int firstVisiblePos;
    private boolean isMoving;
    private int lastVisiblePos;
    private float lastY;
    /**
     * Empty means the view is not displaced. It is set on the first bounced move and emptied when
     * the return animation ends, and hasOffset tests exactly this.
     */
    private Rect originalRect;

    public BounceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originalRect = new Rect();
        canBounce = true;
        isMoving = false;
        bounceEnabled = true;
        firstVisiblePos = 0;
        lastVisiblePos = 0;
        initScrollListener();
    }

    private void initScrollListener() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollCompleted = false;
            }
        });
    }

    public void animateBackToOrigin() {
        // The animation moves the view by originalRect.top - getTop(): if the view sits 30px below
        // its origin, the delta is -30, which brings it back up over 200ms.
        TranslateAnimation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F, originalRect.top - getTop());
        anim.setDuration(200L);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A TranslateAnimation only moves the drawing. Clearing it first stops the drawn
                // offset from adding to the real bounds restored next.
                clearAnimation();
                layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
                originalRect.setEmpty();
                canBounce = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
                canBounce = false;
            }
        });
        startAnimation(anim);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
    }

    public void handleTouch(MotionEvent event) {
        // Events are ignored here while the return animation runs; super.onTouchEvent still
        // receives them.
        if (!canBounce) return;

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始位置
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 0 means no DOWN was seen since the last UP or CANCEL, so the first move takes
                // its own y as the start.
                if (lastY == 0) {
                    lastY = event.getY();
                }
                float currentY = event.getY();
                // Positive when the finger moves up.
                int deltaY = (int) (lastY - currentY);
                if (!isMoving) {
                    // The first move of a gesture never shifts the view; it only updates lastY.
                    deltaY = 0;
                }
                lastY = currentY;
                // 判断是否允许回弹
                if (shouldBounce(deltaY)) {
                    // 保存初始位置
                    if (originalRect.isEmpty()) {
                        originalRect.set(getLeft(), getTop(), getRight(), getBottom());
                    }
                    // 计算回弹偏移量
                    // 调整位置
                    layout(getLeft(), getTop() - deltaY / 2, getRight(), getBottom() - deltaY / 2);
                }
                isMoving = true;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = 0;
                isMoving = false;
                // 执行回弹动画
                if (!hasOffset()) {
                    return;
                }
                animateBackToOrigin();
                break;
        }
    }

    public boolean hasOffset() {
        return !originalRect.isEmpty();
    }

    public boolean shouldBounce(float deltaY) {
        if (!bounceEnabled) {
            return false;
        }
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            int firstPos = llm.findFirstVisibleItemPosition();
            firstVisiblePos = firstPos;
            lastVisiblePos = llm.findLastVisibleItemPosition();
        } else if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int firstPos = glm.findFirstVisibleItemPosition();
            firstVisiblePos = firstPos;
            lastVisiblePos = glm.findLastVisibleItemPosition();
        }
        if (getChildCount() > 0) {
            // At the last item only an upward drag (positive delta) bounces, and at the first item
            // only a downward drag does. With no children, neither case applies. With another
            // layout manager, the positions keep their earlier values, which start at 0.
            if (lastVisiblePos == lm.getItemCount() - 1 && deltaY > 0) {
                return true;
            }
            if (firstVisiblePos == 0 && deltaY < 0) {
                return true;
            }
        }
        return false;
    }

    public void setBounce(boolean bounceEnabled) {
        this.bounceEnabled = bounceEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch handling runs before super, so the shift applies to the same event the list
        // scrolls with; the return value is RecyclerView's own.
        handleTouch(event);
        return super.onTouchEvent(event);
    }

}
