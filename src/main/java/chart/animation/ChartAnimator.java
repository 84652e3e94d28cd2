/*
 * Drives a single X animation that moves phaseX from 0 to 1 over a given duration, shaped by an
 * easing curve. Each frame first stores the value in phaseX, then hands the frame to the listener
 * given at construction, which can read getPhaseX while redrawing. phaseY is only read here.
 */
package chart.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import androidx.annotation.RequiresApi;

public class ChartAnimator {

    /**
     * Nothing in this class writes phaseY, so getPhaseY returns 1 unless a subclass changes it.
     */
    protected float phaseY = 1f;
    /**
     * Starts at 1, meaning fully shown before any animation; each animateX call restarts it from
     * 0.
     */
    protected float phaseX = 1f;

    /**
     * the listener that is called with the updated phase
     */
    private ValueAnimator.AnimatorUpdateListener updateListener;

    @RequiresApi(11)
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Gets the Y phase for the animation.
     */
    public float getPhaseY() {
        return phaseY;
    }

    /**
     * Gets the X phase for the animation.
     */
    public float getPhaseX() {
        return phaseX;
    }

    @RequiresApi(11)
    private ObjectAnimator createAnimator(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // This listener is added before the caller's listener in animateX, so phaseX
                // already holds the new frame value when updateListener runs. For example, with
                // LINEAR over 1000 ms, a frame at 250 ms sets phaseX to 0.25.
                phaseX = (Float) animation.getAnimatedValue();
            }
        });
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        return animator;
    }

    @RequiresApi(11)
    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.LINEAR);
    }

    @RequiresApi(11)
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animatorX = createAnimator(durationMillis, easing);
        animatorX.addUpdateListener(updateListener);
        animatorX.start();
    }
}
