/*
 * A draggable floating button base that subclasses fill with their own inflated layout and click
 * action. On a touch down it records the touch point and the parent's size and pauses the hide
 * timer. Moves shift the view by the raw-coordinate delta, kept inside the parent. A release
 * either snaps the view fully onto the nearest side edge and starts a three-second timer, or
 * counts as a click and parks the view half off an edge. The touch handler and the docking code
 * share lastX, screenWidth and screenHeight.
 */
package com.finance.oneaset.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.finance.oneaset.DisplayUtils;
import com.finance.oneaset.Logger;

import app.session.ListenerCountDownTimer;

public abstract class AbastractDragFloatActionButton extends RelativeLayout {

    // Last touch position while dragging; also reused as the docking target position.
    private int lastX;
    private int lastY;
    protected Context context;
    private boolean canDrag = true;
    private boolean enableAutoHide = true;
    private ListenerCountDownTimer hideTimer;
    /**
     * Set once a move of any nonzero distance happens between down and up; read on release to tell
     * a drag from a tap.
     */
    private boolean hasMoved;
    /**
     * Parent size captured on each touch down, or display size when docking happens before any
     * touch; zero means not yet known.
     */
    private int screenHeight;
    private int screenWidth;
    private long touchDownTime;

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId and bindInflatedView run during construction, before subclass fields are
        // initialised and before context is assigned, so implementations must not depend on
        // either.
        this.bindInflatedView(LayoutInflater.from(context).inflate(this.getLayoutId(), this));
        this.context = context;
    }

    public abstract int getLayoutId();

    public abstract void bindInflatedView(View view);

    private void animateToEdge(boolean needLife, int x, int y) {

        //moveAutoHide
        Logger.logVerbose("moveHide>>>" + this.screenWidth + ">>>" + this.screenHeight);
        float deltaX = 0;
        // The side is chosen from the x passed in, not the view's own position: with screenWidth
        // 1080, x 600 docks right and x 500 docks left.
        if (x >= this.screenWidth / 2) {
            deltaX = this.screenWidth - this.getWidth() - this.getX();
            if (needLife) {
                // Half-hidden variant: with screenWidth 1080, width 200 and getX 700, deltaX is
                // 1080-100-700 = 280, so x ends at 980 and half the view is off screen.
                deltaX = this.screenWidth - (float) ((double) this.getWidth() * 0.5D) - this.getX();
            }

            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500L).xBy(deltaX).alpha(1.0F).start();
        } else {

            deltaX = 0;
            if (needLife) {
                deltaX = -((float) ((double) this.getWidth() * 0.5D));
            }

            ObjectAnimator moveIn = ObjectAnimator.ofFloat(this, "x", this.getX(), deltaX);
            // Animates alpha from 1 to 1, which simply holds the view fully opaque while it slides
            // left.
            ObjectAnimator alphaOn = ObjectAnimator.ofFloat(this, "alpha", 1.0F, 1.0F);
            moveIn.setInterpolator(new DecelerateInterpolator());
            moveIn.setDuration(500L);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveIn, alphaOn);
            animatorSet.start();
        }

    }

    private void cancelHideTimer() {
        CountDownTimer timer = this.hideTimer;
        if (timer != null) {
            timer.cancel();
        }

    }

    private void releaseHideTimer() {
        if (this.hideTimer == null) {
            return;
        }

        // The listener is detached before cancelling and the reference dropped, so the next
        // startHideTimer builds a new timer.
        this.hideTimer.clearListener();
        this.cancelHideTimer();
        this.hideTimer = null;
    }

    protected void dockToEdge() {
        // Before any touch the bounds are unknown, so the display size is used and lastX is set to
        // the right edge, which makes the view dock right.
        if (this.screenWidth == 0) {
            this.screenWidth = DisplayUtils.getScreenWidth();
            this.screenHeight = DisplayUtils.getScreenHeight();
            this.lastX = this.screenWidth - this.getWidth();
            this.lastY = (int) ((float) this.screenHeight - this.getHeight() - this.getY());
        }

        this.animateToEdge(true, this.lastX, this.lastY);
    }

    protected void startHideTimer() {
        if (!this.enableAutoHide) {
            return;
        }

        // The timer is created lazily and reused on later drags until cancelAutoHide releases it;
        // on finish it docks the view half off an edge.
        if (this.hideTimer == null) {
            this.hideTimer = new ListenerCountDownTimer(3000L, 1000L, new ListenerCountDownTimer.TickListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    Logger.logVerbose("DragButton>>>" + millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    AbastractDragFloatActionButton.this.dockToEdge();
                }
            });
        }

        this.hideTimer.start();
    }

    public void cancelAutoHide() {
        this.releaseHideTimer();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places only the first child, the inflated layout, at the top-left at its measured size,
        // so a child must exist.
        View v = this.getChildAt(0);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first so their measured sizes are ready for onLayout.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int curX = (int) event.getRawX();
        int curY = (int) event.getRawY();
        // Masking with 255 drops the pointer index; 0 is down, 1 up, 2 move, 3 cancel.
        int action = event.getAction() & 255;

        boolean needHide;
        int offset;
        switch (action) {
            case 0:
                this.touchDownTime = System.currentTimeMillis();
                Logger.logVerbose("ACTION_DOWN>>>" + curX + ">>>" + curY);
                this.hasMoved = false;
                // Stops a scrolling parent from taking the gesture over partway through a drag.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.lastX = curX;
                this.lastY = curY;
                if (this.getParent() != null) {
                    ViewGroup parentView = (ViewGroup) this.getParent();
                    this.screenHeight = parentView.getHeight();
                    this.screenWidth = parentView.getWidth();
                }

                this.cancelHideTimer();
                break;
            case 3:
                Logger.logVerbose("ACTION_CANCEL>>>" + this.screenWidth + ">>>" + this.screenHeight);
                // a cancel is handled like a release
            case 1:
                long deltaT = System.currentTimeMillis() - this.touchDownTime;
                Logger.logVerbose("ACTION_UP>>>" + this.screenWidth + ">>>" + this.screenHeight + ">" + this.hasMoved + ">>" + deltaT);
                if (this.canDrag) {
                    // A drag counts only if it moved and was held over 300 ms, so a quick 200 ms
                    // swipe is handled as a click.
                    if (this.hasMoved && deltaT > 300L) {
                        this.animateToEdge(false, curX, curY);
                        this.startHideTimer();
                    } else {
                        this.handleClick();
                        this.cancelAutoHide();
                        this.dockToEdge();
                    }
                } else {
                    this.animateToEdge(false, curX, curY);
                    if (deltaT < 300L) {
                        this.handleClick();
                    }
                }
                break;
            case 2:

                if (!this.canDrag) {
                    return true;
                }

                // Dragging needs known bounds; without them hasMoved is cleared and the move is
                // ignored.
                needHide = this.screenHeight > 0 && this.screenWidth > 0;
                this.hasMoved = this.hasMoved && needHide;
                if (!needHide) {
                    return true;
                }

                int deltaX = curX - this.lastX;
                int deltaY = curY - this.lastY;
                offset = (int) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                // Any nonzero distance counts as movement, with no slop threshold.
                this.hasMoved = this.hasMoved || offset > 0;
                Logger.logVerbose("ACTION_MOVE>>>" + offset + ">>" + event.getRawX() + ">>>" + event.getRawY());
                if (!this.hasMoved) {
                    return true;
                }

                float nextX = this.getX() + (float) deltaX;
                float nextY = this.getY() + (float) deltaY;
                if (nextX < 0.0F) {
                    nextX = 0.0F;
                } else if (nextX > (float) (this.screenWidth - this.getWidth())) {
                    nextX = (float) (this.screenWidth - this.getWidth());
                }

                if (nextY < 0.0F) {
                    nextY = 0.0F;
                } else if (nextY > (float) (this.screenHeight - this.getHeight())) {
                    nextY = (float) (this.screenHeight - this.getHeight());
                }

                this.setX(nextX);
                this.setY(nextY);
                this.lastX = curX;
                this.lastY = curY;
                break;
        }

        // Every event is consumed so later move and up events keep arriving here.
        return true;
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    abstract void handleClick();

    public void setEnableAutoHind(boolean enableAutoHide) {
        // Only checked when a timer is about to start; a countdown already running is not stopped.
        this.enableAutoHide = enableAutoHide;
    }
}
