package com.finance.oneaset.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.base.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

/**
 * Loading animation where a shape drops and rises while its shadow shrinks and grows. It loops for
 * as long as isLoading stays true.
 */
public class LoadingView extends FrameLayout {

    /**
     * Static, so all instances share the value set by whichever instance inflated last.
     */
    private static float bounceDistance = 200;
    private ShapeLoadingView shapeView;
    private ImageView indicationView;
    private String loadingText;
    private int textAppearanceRes;
    private TextView promptView;
    private boolean isLoading = false;
    private AnimatorSet showAnimator = null;
    private AnimatorSet hideAnimator = null;
    private Runnable loadingRunnable = new Runnable() {
        @Override
        public void run() {
            playDropAnimation();
        }
    };
    public float interpolatorFactor = 1.2f;

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        loadingText = ta.getString(R.styleable.LoadingView_loadingText);
        textAppearanceRes = ta.getResourceId(R.styleable.LoadingView_loadingTextAppearance, -1);
        ta.recycle();
    }

    /**
     * If either animation is already running, the loop is left as it is. Otherwise any pending
     * start is cleared and the first drop is scheduled.
     */
    private void postShow(long delayMillis) {
        if (showAnimator != null && showAnimator.isRunning()) {
            return;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            return;
        }
        removeCallbacks(loadingRunnable);
        isLoading = true;
        if (delayMillis > 0) {
            postDelayed(loadingRunnable, delayMillis);
        } else {
            post(loadingRunnable);
        }
    }

    /**
     * Clearing isLoading makes later end callbacks stop the loop. It also drops a start that is
     * still queued.
     */
    private void cancelAnimations() {
        isLoading = false;
        if (showAnimator != null) {
            if (showAnimator.isRunning()) {
                showAnimator.cancel();
            }
            showAnimator = null;
        }
        if (hideAnimator != null) {
            if (hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            hideAnimator = null;
        }
        isLoading = false;
        removeCallbacks(loadingRunnable);
    }

    public int dpToPx(float dp) {
        // Adds 0.5 to round. For example, 54dp at density 2.75 gives 148.5 + 0.5 = 149 px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The shape falls by bounceDistance, accelerating, while the shadow shrinks to 20%. When this
     * ends, the shape changes and the rise follows.
     */
    public void playDropAnimation() {
        if (!isLoading) return;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(shapeView, "translationY", 0, bounceDistance);
        ObjectAnimator indicatorAnim = ObjectAnimator.ofFloat(indicationView, "scaleX", 1.0f, 0.2f);
        moveAnim.setDuration(500);
        moveAnim.setInterpolator(new AccelerateInterpolator(interpolatorFactor));
        hideAnimator = new AnimatorSet();
        hideAnimator.setDuration(500);
        hideAnimator.playTogether(moveAnim, indicatorAnim);
        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isLoading) {
                    shapeView.changeShape();
                    playRiseAnimation();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hideAnimator.start();
    }

    /**
     * The shape rises back to 0, slowing, while rotating. Rectangles turn -120 degrees; circles
     * and triangles turn 180.
     */
    public void playRiseAnimation() {
        if (!isLoading) return;
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(shapeView, "translationY", bounceDistance, 0);
        ObjectAnimator indicatorAnim = ObjectAnimator.ofFloat(indicationView, "scaleX", 0.2f, 1.0f);
        ObjectAnimator rotateAnim = null;
        switch (shapeView.getShape()) {
            case SHAPE_RECT:
                rotateAnim = ObjectAnimator.ofFloat(shapeView, "rotation", 0, -120);
                break;
            case SHAPE_CIRCLE:
            case SHAPE_TRIANGLE:
                rotateAnim = ObjectAnimator.ofFloat(shapeView, "rotation", 0, 180);
                break;
        }
        moveAnim.setDuration(500);
        rotateAnim.setDuration(500);
        moveAnim.setInterpolator(new DecelerateInterpolator(interpolatorFactor));
        rotateAnim.setInterpolator(new DecelerateInterpolator(interpolatorFactor));
        showAnimator = new AnimatorSet();
        // The set's duration of 500 ms applies to all three child animations.
        showAnimator.setDuration(500);
        showAnimator.playTogether(moveAnim, rotateAnim, indicatorAnim);
        showAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isLoading) playDropAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        showAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated without a parent, so the root's layout params come from lp below.
        View rootView = LayoutInflater.from(getContext())
                .inflate(R.layout.base_view_loading, null);
        bounceDistance = dpToPx(54);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        shapeView = rootView.findViewById(R.id.shapeLoadingView);
        indicationView = rootView.findViewById(R.id.indication);
        promptView = rootView.findViewById(R.id.promptTV);
        // -1 means the text appearance attribute was not set.
        if (textAppearanceRes != -1) {
            promptView.setTextAppearance(getContext(), textAppearanceRes);
        }
        setLoadingText(loadingText);
        addView(rootView, lp);
    }

    public void setLoadingText(CharSequence text) {
        // Null or empty text hides the prompt.
        if (TextUtils.isEmpty(text)) {
            promptView.setVisibility(GONE);
        } else {
            promptView.setVisibility(VISIBLE);
        }
        promptView.setText(text);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            postShow(200);
        } else {
            cancelAnimations();
        }
    }
}
