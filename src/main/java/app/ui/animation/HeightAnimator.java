/*
 * Expands or collapses a view by animating its layout height between 0 and its laid-out height.
 * The constructor makes the view visible and reads its height; if the view has no height yet, a
 * posted task reads it after layout. Either way the animator is built from that height and the
 * view is set to height 0 at once. toggle plays the animation forward when the view is collapsed
 * and reverses it otherwise, reposting itself until the animator exists.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class HeightAnimator {

    private final View view;
    private ValueAnimator animator;

    /**
     * 创建一个Height动画
     *
     * @param view 目标控件
     */
    private HeightAnimator(View view) {
        this.view = view;
        view.setVisibility(View.VISIBLE);

        // Before layout getHeight() returns 0, and building the animator now would animate from 0
        // to 0, so the height is read in a posted task instead.
        if (view.getHeight() == 0) {
            view.post(() -> applyHeightFromView(view));
        } else {
            createHeightAnimator(view.getHeight());
        }
    }

    private void createHeightAnimator(int height) {
        // Captures the height once; each frame writes the animated value into the layout params
        // and requests a new layout.
        animator = ValueAnimator.ofInt(0, height);
        animator.addUpdateListener(animator -> applyAnimatedHeight(animator));
        // Collapses the view immediately, so isCollapsed() returns true until toggle runs the
        // animation.
        view.getLayoutParams().height = 0;
        view.requestLayout();
    }

    /**
     * 创建动画对象
     *
     * @param view 需要展开/回收的View对象
     */
    public static HeightAnimator create(View view) {
        return new HeightAnimator(view);
    }


    /**
     * 反向执行动画
     */
    private void reverseAnimation() {
        animator.reverse();
    }

    /**
     * 映射高度值
     *
     * @param animation 动画对象
     */
    private void applyAnimatedHeight(ValueAnimator animation) {
        view.getLayoutParams().height = (int) animation.getAnimatedValue();
        view.requestLayout();
    }

    /**
     * 应用高度
     */
    private void applyHeightFromView(View view) {
        createHeightAnimator(view.getHeight());
    }

    /**
     * 执行动画
     */
    private void startAnimation() {
        animator.start();
    }

    public boolean isCollapsed() {
        return view.getLayoutParams().height == 0;
    }


    /**
     * 控制动画是否显示
     */
    public void toggle() {
        // The animator is created by a task posted after layout; queue behind it until it exists.
        if (animator == null) {
            view.post(this::toggle);
            return;
        }
        boolean toCreate = view.getLayoutParams().height == 0;
        if (toCreate) {
            startAnimation();
        } else {
            reverseAnimation();
        }
    }

}
