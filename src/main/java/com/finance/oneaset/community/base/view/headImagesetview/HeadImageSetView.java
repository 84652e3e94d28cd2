/*
 * Custom ViewGroup that shows circular avatars from a URL list in an overlapping row, each child
 * advancing by spaceRatio of its width past the previous one. When animation is enabled and there
 * are more URLs than maxCount, one extra child is created and a Runnable on a main-looper Handler
 * runs every 2 seconds. Each run loads the next URL into an end child, animates scrollOffset
 * across one overlap step while cross-fading the two end children, and then moves the faded child
 * to the opposite end. onLayout reads scrollOffset, so each animator frame calls requestLayout.
 * Switching starts on attach only if URLs were already set, and stops on detach.
 */
package com.finance.oneaset.community.base.view.headImagesetview;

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

import androidx.fragment.app.FragmentActivity;

import com.finance.oneaset.base.R;
import com.finance.oneaset.DensityUtil;

import java.util.ArrayList;

import app.common.ImageLoader;

public class HeadImageSetView extends ViewGroup {
    /**
     * Fraction of a child's width that each following child adds; the default 0.7 turns a 78px
     * avatar into a 54px step.
     */
    private float spaceRatio;   // 头像间距
    private int maxCount;     // 最多显示头像个数
    private boolean enableAnimation; // 启用动画播放
    private boolean showFrame;
    private int frameColor;

    private Context context;
    /**
     * Pixel shift applied to every child in onLayout, nonzero only while a switch animation runs.
     */
    private int scrollOffset;  // 平移的偏移量
    /**
     * Held by reference; the switch task reads its size and entries on each run.
     */
    private ArrayList<String> imageUrls; // 当前头像图片URL列表
    private ValueAnimator animator; // 动画
    private AnimationListener animationListener; // 动画监听
    private Handler handler; // 滑动的handler
    private boolean reverseOrder = false; // 是否倒序显示
    /**
     * Recomputed by every setImageUrls call; it decides whether onMeasure adds the trailing 8dp
     * and how child 0 is placed.
     */
    private boolean hasOverflow = false; // 在开启动画的情况下，是否存在队列超出最大长度而溢出的情况

    public HeadImageSetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadImageSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadImageSetView);
        if (typedArray != null) {
            int radius = typedArray.getInteger(R.styleable.HeadImageSetView_radius, 13);
            spaceRatio = typedArray.getFloat(R.styleable.HeadImageSetView_space, 0.7f);
            maxCount = typedArray.getInteger(R.styleable.HeadImageSetView_maxCount, 3);
            enableAnimation = typedArray.getBoolean(R.styleable.HeadImageSetView_enableAnimation, false);
            showFrame = typedArray.getBoolean(R.styleable.HeadImageSetView_isShowFrame, true);
            frameColor = typedArray.getColor(R.styleable.HeadImageSetView_frameColor, Color.WHITE);
            typedArray.recycle();
        }

        // Posting on the main looper keeps switchTask on the UI thread, where it reorders children
        // and starts animators.
        handler = new Handler(context.getMainLooper());
    }

    /**
     * A null list is ignored and the current children stay. With maxCount 3 and 5 URLs, animation
     * gives 4 children and no animation gives 3.
     */
    public void setImageUrls(ArrayList<String> imageUrls) {
        if (imageUrls == null) return;
        this.imageUrls = imageUrls;
        removeAllViews();

        int upperLimit; // ImageView的个数上限
        hasOverflow = false;

        if (enableAnimation) {
            if (imageUrls.size() > maxCount) {
                hasOverflow = true;
                upperLimit = maxCount + 1;
            } else {
                upperLimit = imageUrls.size();
            }
        } else {
            upperLimit = Math.min(imageUrls.size(), maxCount);
        }

        for (int i = 0; i < upperLimit; i++) {
            ImageView imageView = new ImageView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtil.dp2px(getContext(), 26), DensityUtil.dp2px(getContext(),  26));
            imageView.setLayoutParams(layoutParams);

            if (reverseOrder) {
                ImageLoader.loadCircleWithBorder(context, imageView, imageUrls.get(i),
                        R.drawable.ic_avatar_default, R.drawable.ic_avatar_default,showFrame?0f:1f,frameColor,null);

                if (hasOverflow && i > 0) {
                    imageView.setTag(i - 1);
                }
            } else { // 更新队尾元素为imageUrls的第一个元素
                // Forward order fills children from the end: with 4 children, child 0 gets URL 3
                // and the last child gets URL 0. The last child is laid out rightmost and drawn on
                // top.
                int cur = upperLimit - i - 1;
                ImageLoader.loadCircleWithBorder(context, imageView, imageUrls.get(cur),
                        R.drawable.ic_avatar_default, R.drawable.ic_avatar_default,showFrame?0f:1f,frameColor,null);

                if (hasOverflow && i > 0) {
                    // Child 0 stays untagged; in forward order the switch task reads tags only
                    // from the last child and tags child 0 itself before using it.
                    imageView.setTag(cur);
                }
            }

            addView(imageView, layoutParams);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // startSwitching also requires URLs already set and more of them than maxCount, so calling
        // setImageUrls after attach does not start the loop by itself.
        if (enableAnimation) {
            startSwitching();
        }
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // 移除切换任务
        stopSwitching();
        super.onDetachedFromWindow();
    }

    /**
     * Children step right by measuredWidth × spaceRatio starting at scrollOffset. With no
     * overflow, 78px children at 0.7 land at 0..78 and then 54..132.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int currentLeft = scrollOffset;
        int currentRight = scrollOffset;

        // 倒序显示时向左平移
        if (reverseOrder) {
            currentLeft = -scrollOffset;
            currentRight = -scrollOffset;
        }

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();

            // 第一个元素的layout范围比后面元素更长
            if (i == 0) {
                if (!hasOverflow || reverseOrder) { // 不溢出或者倒序时，范围不变化
                    currentRight += measuredWidth;
                } else { // 溢出且正序时，范围向左移动一个头像的重叠长度
                    // In forward order with overflow, child 0 starts one overlap step left of
                    // scrollOffset, partly outside the left edge, and the animation slides it in.
                    currentLeft = (int) (scrollOffset - measuredWidth * spaceRatio);
                    currentRight = (int) (currentRight + measuredWidth * spaceRatio);
                }
            } else {
                currentRight = (int) (currentRight + measuredWidth * spaceRatio);
            }
            childView.layout(currentLeft, 0, currentRight, measuredHeight);
            currentLeft = (int) (currentLeft + measuredWidth * spaceRatio);
        }
    }

    /**
     * Width is the first child's full width plus spaceRatio of each later child, truncated at each
     * step: three 78px children give 78 → 132 → 186, then plus 8dp when not overflowing. EXACTLY
     * specs override the computed size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int highMode = MeasureSpec.getMode(heightMeasureSpec);
        int highSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        int width = 0;
        int height = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childView.setLayoutParams(childView.getLayoutParams());
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            // 去除与上个View的重叠部分，未溢出时最后一个元素多加8dp
            if (i == 0) {
                width += childWidth;
            } else {
                width += childWidth * spaceRatio;
            }
            height = Math.max(height, childHeight);

            if (!hasOverflow && i == childCount - 1) {
                width += DensityUtil.dp2px(this.context,8);
            }
        }

        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                highMode == MeasureSpec.EXACTLY ? highSize : height
        );
    }

    /**
     * 停止移动
     */
    public void stopSwitching() {
        // Only cancels pending runs; an animator that is already running still finishes and moves
        // its child.
        handler.removeCallbacks(switchTask);
    }

    /**
     * 循环切换头像：平移动画结束后将移出的View移到另一端，每2秒执行一次
     */
    private Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // When the list is not longer than maxCount, a run only reschedules itself.
            if (imageUrls.size() > maxCount) {// 以循环展示的方式展示
                if (enableAnimation) {
                    int childCount;
                    int cur;
                    ImageView first;
                    ImageView last;

                    if (reverseOrder) {
                        first = (ImageView) getChildAt(0);
                        last = (ImageView) getChildAt(getChildCount() - 1);
                        // 将最右的Image更新成下一个URL
                        cur = (int) first.getTag();

                        // Wraps past the last URL back to index 0, so the URLs cycle endlessly.
                        if (cur >= imageUrls.size() - 1) {
                            cur = 0;
                        } else {
                            cur++;
                        }

                        // The image is loaded only when the context is a FragmentActivity.
                        // Returning on a destroyed activity also skips the reschedule at the end,
                        // which ends the loop.
                        if (context!=null && context instanceof FragmentActivity){
                            if(((Activity)context).isDestroyed()){
                                return;
                            }
                            ImageLoader.loadCircleWithBorder(context, last, imageUrls.get(cur),
                                    R.drawable.ic_avatar_default, R.drawable.ic_avatar_default,showFrame?0f:1f,frameColor,null);
                        }

                        last.setTag(cur);
                    } else {
                        // 获取当前队尾元素
                        childCount = getChildCount();
                        last = (ImageView) getChildAt(childCount - 1);
                        first = (ImageView) getChildAt(0);
                        // 将队头元素更新为上一个URL
                        cur = (int) last.getTag();

                        // Walks URLs backwards, wrapping from 0 to the last index; for 5 URLs the
                        // tag sequence runs 0, 4, 3 and onward.
                        if (cur <= 0) {
                            cur = imageUrls.size() - 1;
                        } else {
                            cur--;
                        }

                        if (context!=null && context instanceof FragmentActivity){
                            if(((Activity)context).isDestroyed()){
                                return;
                            }
                            ImageLoader.loadCircleWithBorder(context, first, imageUrls.get(cur),
                                    R.drawable.ic_avatar_default, R.drawable.ic_avatar_default,showFrame?0f:1f,frameColor,null);
                        }
                        first.setTag(cur);
                    }

                    // 平移距离为View宽度*spaceRatio
                    int width = (reverseOrder ? first : last).getMeasuredWidth();
                    // 动画
                    animator = ValueAnimator.ofInt(0, (int) (width * spaceRatio));
                    animator.setDuration(1000);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            scrollOffset = (int) animation.getAnimatedValue();
                            long duration = animation.getDuration();
                            // Elapsed fraction of the 1000ms run: the child about to be shown
                            // fades in while the one leaving fades out.
                            float timeProgress = animation.getCurrentPlayTime() / (float) duration;
                            View front = getChildAt((reverseOrder) ? 0 : getChildCount() - 1);
                            View back = getChildAt((reverseOrder) ? getChildCount() - 1 : 0);
                            back.setAlpha(timeProgress);
                            front.setAlpha(1f - timeProgress);
                            requestLayout();
                        }
                    });

                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            scrollOffset = 0;
                            int childCount = getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                getChildAt(i).setAlpha(1f);
                            }

                            // After the offset is reset, the faded-out end child is moved to the
                            // opposite end and kept at alpha 0 until the next run fades it in as
                            // the back child.
                            View view = getChildAt((reverseOrder) ? 0 : getChildCount() - 1);
                            removeView(view);
                            if (reverseOrder) {
                                addView(view, childCount - 1);
                            } else {
                                addView(view, 0);
                            }
                            view.setAlpha(0);

                            if (animationListener != null) {
                                animationListener.onAnimationEnd();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);

                            if (animationListener != null) {
                                animationListener.onAnimationStart();
                            }
                        }
                    });

                    animator.start();
                } else {
                    // Without animation, each run drops one end child and resets the offset.
                    scrollOffset = 0;
                    if (reverseOrder) {
                        removeViewAt(0);
                    } else {
                        int childCount = getChildCount();
                        removeViewAt(childCount - 1);
                    }
                }
            }

            // Removing before posting keeps at most one pending run, so the task repeats every 2
            // seconds.
            handler.removeCallbacks(switchTask);
            handler.postDelayed(switchTask, 2 * 1000);
        }
    };

    /**
     * 启动滑动
     */
    public void startSwitching() {
        // Does nothing when URLs are unset or not more than maxCount; otherwise it clears queued
        // runs and runs once right away.
        if (imageUrls != null && imageUrls.size() > maxCount) {
            // 开始执行时先将所有未执行的任务移除
            handler.removeCallbacks(switchTask);
            // 立即执行一次
            handler.post(switchTask);
        }
    }


    /**
     * 设置最大图片个数
     *
     * @param maxCount 最大图片个数
     */
    public void setMaxCount(int maxCount) {
        // Rebuilds the children from the current list, which is a no-op if none was set; it does
        // not restart switching.
        this.maxCount = maxCount;

        // 修改后重新设置
        setImageUrls(imageUrls);
    }

    /**
     * Called at the start and end of each switch animation.
     */
    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
    }
}
