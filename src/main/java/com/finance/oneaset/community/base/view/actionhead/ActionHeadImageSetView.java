/*
 * A ViewGroup that stacks rows of user actions, each an avatar plus a description. bindActions
 * inflates one row per action, up to maxCount, plus an empty spare row at the end. While attached,
 * a main-thread Handler runs scrollRunnable every 2 seconds. With animation on, each tick fills
 * the last row with the next action and starts a one-second ValueAnimator. That animator raises
 * offset so onLayout slides every row up one step, fades the first row out and the last in, and
 * then moves the first row to the back. Without animation, each tick removes a row while more than
 * maxCount remain.
 */
package com.finance.oneaset.community.base.view.actionhead;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.base.R;
import com.finance.oneaset.base.databinding.BaseActionHeadItemViewBinding;
import com.finance.oneaset.entity.UserAction;

import java.util.ArrayList;

import app.common.ImageLoader;

public class ActionHeadImageSetView extends ViewGroup {

    /**
     * Shared by reference with the caller; row tags hold indexes into this list.
     */
    private ArrayList<UserAction> actionList;
    /**
     * False by default, so the tick without animation removes the last row.
     */
    private boolean removeFromStart = false;
    /**
     * How far, in pixels, onLayout shifts the rows up during the animation; 0 at rest.
     */
    private int offset;
    private int itemSpacing;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Starts at 20dp or the attribute value. onMeasure then overwrites it with the measured child
     * height, and it sets the animation distance.
     */
    private int itemHeight;
    /**
     * Lower bound for the measured width when the width is not EXACTLY.
     */
    private int maxWidth;
    private boolean enableAnimation;
    private boolean showFrame;
    private int frameColor;
    private int itemBackground;
    /**
     * Number of filled rows; bindActions builds this many plus one spare.
     */
    private int maxCount = 2;
    private ValueAnimator animator;
    private AnimationListener animationListener;
    /**
     * Created on the main looper in init, so scrollRunnable runs on the UI thread.
     */
    private Handler handler;


    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getChildCount();
            // Acts only while there are more rows than maxCount. For example, with maxCount 2 and
            // 3 actions there are 3 rows and it scrolls; with 1 action there are 2 rows and it
            // does not.
            if (count > maxCount) {
                if (enableAnimation) {
                    View firstView = getChildAt(0);
                    View targetView = getChildAt(count - 1);
                    // Tags hold actionList indexes; an untagged spare row counts as the last filled
                    // row. The next index wraps to 0 after the last one; for example, with 3
                    // actions, tag 2 becomes 0.
                    Object tagValue = targetView.getTag();
                    int tag = tagValue instanceof Integer ? (int) tagValue : count - 2;
                    if (tag < actionList.size() - 1) {
                        tag = tag + 1;
                    } else {
                        tag = 0;
                    }
                    // Only a FragmentActivity context loads new content into the row; any other
                    // context just passes the tag on and animates.
                    if (ActionHeadImageSetView.this.context != null && ActionHeadImageSetView.this.context instanceof FragmentActivity) {
                        ImageView target = targetView.findViewById(R.id.headIv);
                        TextView action = targetView.findViewById(R.id.actionTv);
                        // Returning here also skips the rescheduling below, so ticks stop once the
                        // activity is destroyed.
                        if (((Activity) ActionHeadImageSetView.this.context).isDestroyed()) {
                            return;
                        }
                        // The last float is 0 when showFrame is set and 0.5F otherwise.
                        ImageLoader.loadCircleWithBorder(ActionHeadImageSetView.this.context, target, actionList.get(tag).getAvatar(), R.drawable.ic_avatar_default,
                                R.drawable.ic_avatar_default, showFrame ? 0 : 0.5F, frameColor, null);
                        action.setText(actionList.get(tag).getActionDesc());
                    }
                    // The first row takes the index just loaded. After the animation it becomes
                    // the last row, so the next tick reads it and loads the following action into
                    // it.
                    firstView.setTag(tag);
                    runOffsetAnimation();
                } else {
                    // Rows are removed one per tick until no more than maxCount remain.
                    offset = 0;
                    if (removeFromStart) {
                        removeViewAt(0);
                    } else {
                        int childCount = getChildCount();
                        removeViewAt(childCount - 1);
                    }
                }
            }
            // Removing first leaves a single pending tick even if startScroll posted one
            // meanwhile.
            handler.removeCallbacks(scrollRunnable);
            handler.postDelayed(scrollRunnable, 2000);
        }
    };

    public ActionHeadImageSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionHeadImageSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        itemHeight = DensityUtil.dp2px(context, 20f);
        itemSpacing = DensityUtil.dp2px(this.context, 4F);
        maxWidth = DensityUtil.dp2px(this.context, 200f);
        inflater = LayoutInflater.from(this.context);
        // Attribute values replace the defaults above; the background falls back to a drawable
        // resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionHeadImageSetView);

        if (typedArray != null) {
            maxCount = typedArray.getInteger(R.styleable.ActionHeadImageSetView_actionHead_maxcount, 2);
            enableAnimation = typedArray.getBoolean(R.styleable.ActionHeadImageSetView_actionHead_enableanimation, false);
            showFrame = typedArray.getBoolean(R.styleable.ActionHeadImageSetView_actionHead_isshowframe, true);
            frameColor = typedArray.getColor(R.styleable.ActionHeadImageSetView_actionHead_framecolor, Color.WHITE);
            itemHeight = typedArray.getDimensionPixelSize(R.styleable.ActionHeadImageSetView_actionHead_itemheight, DensityUtil.dp2px(this.context, 20f));
            maxWidth = typedArray.getDimensionPixelSize(R.styleable.ActionHeadImageSetView_actionHead_maxwidth, DensityUtil.dp2px(this.context, 200f));
            itemBackground = typedArray.getResourceId(R.styleable.ActionHeadImageSetView_actionHead_item_background, R.drawable.shape_bg_eff2f7_radius_20);
            typedArray.recycle();
        }
        handler = new Handler(context.getMainLooper());
    }

    private void runOffsetAnimation() {
        // Moves offset from 0 to one row step. For example, 20px rows with 4px spacing travel
        // 24px.
        animator = ValueAnimator.ofInt(0, itemHeight + itemSpacing);
        animator.setDuration(1 * 1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (int) animation.getAnimatedValue();
                long duration = animation.getDuration();
                // The fades follow the linear share of elapsed time, while offset follows the
                // animator's interpolated value.
                float percent = animation.getCurrentPlayTime() / (duration * 1.0f);
                View firstView = getChildAt(0);
                getChildAt(getChildCount() - 1).setAlpha(percent);
                firstView.setAlpha(1 - percent);
                // Triggers onLayout so the new offset takes effect.
                requestLayout();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resets offset and moves the first row to the back, which restores the stack at
                // rest. The former first row is now last and stays at alpha 0 until it fades in on
                // the next tick.
                offset = 0;
                View firstView = getChildAt(0);
                removeView(firstView);
                addView(firstView);
                firstView.setAlpha(0);
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }
        });

        animator.start();
    }

    public void setEnableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
        // Posts the tick even when animation is turned off, in which case rows are only trimmed.
        startScroll();
    }

    public interface AnimationListener {

        void onAnimationStart();

        void onAnimationEnd();
    }

    public void bindActions(ArrayList<UserAction> actions) {
        if (actions == null) {
            return;

        }
        this.actionList = actions;
        removeAllViews();
        // For example, maxCount 2 with 5 actions inflates 3 rows, the third one empty.
        int count = Math.min(maxCount, actions.size());
        for (int i = 0; i < count + 1; i++) {
            BaseActionHeadItemViewBinding binding = BaseActionHeadItemViewBinding.inflate(inflater, this, false);
            // the extra last item stays empty and is filled when it scrolls in
            if (i == count) {
                if (enableAnimation) {
                    // Tagged as the last filled index, so the next tick loads index count (for
                    // example tag 1 becomes 2).
                    binding.getRoot().setTag(count - 1);
                }
                // The spare row gets no background or content here.
                addView(binding.getRoot());
                continue;
            }

            UserAction userAction = actions.get(i);
            ImageLoader.loadCircleWithBorder(context, binding.headIv, userAction.getAvatar(),
                    R.drawable.ic_avatar_default, R.drawable.ic_avatar_default,
                    showFrame ? 0 : 1F, frameColor, null);
            binding.actionTv.setText(userAction.getActionDesc());
            binding.getRoot().setBackgroundResource(itemBackground);
            // Tags are set only if animation is enabled at the time of binding.
            if (enableAnimation) {
                binding.getRoot().setTag(i);
            }
            addView(binding.getRoot());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Scrolling restarts on attach only when animation is on; detaching always stops it.
        if (enableAnimation) {
            startScroll();
        }

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Without animation, every row is laid out at top 0 and they overlap. With animation, rows
        // stack down from -offset with itemSpacing between them. For example, 20px rows, 4px
        // spacing and offset 10 give tops of -10, 14 and 38.
        int count = getChildCount();
        int bottom = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            if (enableAnimation) {
                if (i == 0) {
                    height = -offset;
                } else {
                    height = itemSpacing + bottom;
                }
            }
            bottom = height + childHeight;
            view.layout(0, height, childWidth, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int tHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width starts at maxWidth and only grows with wider children, so maxWidth acts as a
        // minimum.
        int width = maxWidth;
        int height = itemHeight;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            child.setLayoutParams(params);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            width = Math.max(width, childWidth);
            // Height ends up as the last child's height, so unless the parent gives an exact
            // height the view is one row tall.
            height = childHeight;
            // Keeps the animation distance in step with the real measured row height.
            itemHeight = height;
        }

        int tWidth;
        int tHeights;
        if (widthMode == MeasureSpec.EXACTLY) {
            tWidth = widthSize;
        } else {
            tWidth = width;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            tHeights = tHeight;
        } else {
            tHeights = height;
        }
        setMeasuredDimension(tWidth, tHeights);

    }

    public void startScroll() {
        // Needs at least two actions. Removing callbacks before posting leaves exactly one pending
        // tick, which runs on the next pass of the main loop.
        if (actionList != null && actionList.size() > 1) {
            handler.removeCallbacks(scrollRunnable);
            handler.post(scrollRunnable);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    public void setActionList(ArrayList<UserAction> actionList) {
        // A null list is stored even though bindActions then returns and keeps the old rows;
        // startScroll then does nothing.
        this.actionList = actionList;
        bindActions(actionList);
    }
}
