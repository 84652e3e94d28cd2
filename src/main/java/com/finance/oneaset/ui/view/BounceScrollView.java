/*
 * Gives ScrollView an elastic over-scroll. While the view is scrolled to its top or bottom, finger
 * movement shifts the first child by half the drag; on release the child is laid back at its
 * recorded place with a short slide animation. Touches are inspected in dispatchTouchEvent before
 * the normal ScrollView handling. A drag that moves the content more than about 10 px down sets a
 * flag that makes resetPosition call the RefreshCompleteListener once.
 */
package com.finance.oneaset.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    private View contentView;// 子View  
    private float lastTouchY;// 上一次Y坐标
    /**
     * Empty means the content is at its normal place; it is filled on the first edge drag and
     * cleared on reset.
     */
    private Rect originalRect = new Rect();// 用于记录正常的布局位置  
    /**
     * Stays false until the first MOVE after a release, so that event only sets lastTouchY; DOWN
     * does not reset lastTouchY.
     */
    private boolean isDragging = false;   // 手指是否在拖动
    private RefreshCompleteListener refreshCompleteListener;
    private boolean refreshTriggered = false;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 还原布局  
     */
    public void resetPosition() {
        // 动画效果
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        // The layout is restored right away below; the 200 ms animation only changes how the
        // content is drawn while it runs.
        animation.setDuration(200);
        contentView.startAnimation(animation);
        // 真正执行
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        // 清除该矩形
        originalRect.setEmpty();
        // The cleared rect lets the next edge drag record a fresh position; the listener fires
        // only if the drag crossed the refresh threshold.
        if (refreshTriggered && refreshCompleteListener != null) {
            refreshCompleteListener.onComplete();
            refreshTriggered = false;
        }
    }

    public void handleTouch(MotionEvent event) {
// 根据手指的动作 分情况处理  
        switch (event.getAction()) {
// 手指按下时
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = 0;
// 记录移动的距离  
                float nowY = event.getY();
                // Positive when the finger moves up; the content moves by minus half of it, so a
                // 20 px drag down moves it 10 px down.
                int deltaY = (int) (lastTouchY - nowY);

// 当手指拖动时，才需要移动视图  
                if (isDragging) {
                    moveY = deltaY;
                }
// 更新上次的滑动位置 为当前位置  
                lastTouchY = nowY;
// 当子控件已到达边缘时，跟随手指移动子控件，松手后动画回去
                if (isAtEdge()) {
// 第一次拖动会记录 当前矩形布局   
                    if (originalRect.isEmpty()) {
                        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                    }
// 移动子控件的布局  
                    contentView.layout(contentView.getLeft(), contentView.getTop() - moveY / 2, contentView.getRight(), contentView.getBottom() - moveY / 2);
                    int contentViewTop = contentView.getTop();
                    // The check takes the already moved top minus another half step: top 9 with
                    // moveY -4 gives 11, which sets the flag.
                    if (contentViewTop - moveY / 2 > 10) {
                        refreshTriggered = true;
                    }
                }
// 标记当前正在拖动状态  
                isDragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isRectSaved()) {
// 当拖动过控件实现回弹时，复位
                    resetPosition();
                }
// 置为静止
                isDragging = false;
                break;
        }
    }

    /**
     * 判断矩形是否已经保存  
     * false 代表正常的布局状态，未发生偏移  
     * true  代表该矩形已经被移动了
     */
    public boolean isRectSaved() {
        return !originalRect.isEmpty();
    }

    /**
     * 该ScrollView中的子控件是否已经到达边缘
     */
    public boolean isAtEdge() {

        int measuredHeight = contentView.getMeasuredHeight();
        int height = getHeight();

        // At the bottom, scrollY equals child height minus view height; content shorter than the
        // view makes this negative, leaving only the scrollY 0 case.
        int distance = measuredHeight - height;
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == distance) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
// 当布局中有一个子控件时 才进行处理
        if (contentView != null) {
            handleTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        // With no child, contentView stays null and dispatchTouchEvent skips handleTouch.
        if (getChildCount() > 0) {
// 取第一个子控件作为内容View
            contentView = getChildAt(0);
        }
    }

    public void setOnRefreshComplete(RefreshCompleteListener listener) {
        this.refreshCompleteListener = listener;
    }

    public interface RefreshCompleteListener {
        void onComplete();
    }
}
