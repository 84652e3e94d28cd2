/*
 * Pull-to-refresh header for the SmartRefreshLayout API that shows a square Lottie animation
 * beside a loading label, centred in a horizontal row. The refresh layout drives it:
 * onStartAnimator plays the animation, and onFinish schedules the pause and returns the same 1000
 * ms. SmartRefreshLayout waits that long before retracting the header, so it stays visible until
 * the animation stops. The remaining callbacks are empty, and getSpinnerStyle reports Translate.
 */
package com.finance.oneaset.community.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.finance.oneaset.community.base.R;
import com.finance.oneaset.DensityUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommunityRefreshHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView animationView;

    public CommunityRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Children are built in code: the animation view is added first and the label second, so the
     * label sits to its right.
     */
    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);


        animationView = new LottieAnimationView(context);
        animationView.setAnimation("home_refresh.json");
        // dp2px converts 28dp to pixels for the screen density; the same value is used for width
        // and height.
        int imageSize = DensityUtil.dp2px(context, 28);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(imageSize, imageSize);
        addView(animationView, layoutParams);


        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setTextAppearance(context, R.style.style_bdc2cc_12);

        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // A 2dp left margin separates the label from the animation.
        textLayoutParams.leftMargin = DensityUtil.dp2px(context, 2);
        textView.setText(R.string.community_base_loading);
        addView(textView, textLayoutParams);

    }

    /**
     * Runs one second after onFinish, posted on this view's UI thread.
     */
    private void stopAnimation() {
        // Pausing rather than cancelling leaves the current frame drawn while the header retracts.
        animationView.pauseAnimation();
    }

    // Refresh finished: stop the animation after the same delay that is reported back
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        postDelayed(this::stopAnimation, 1000);
        return 1000;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {
        // Counterpart of stopAnimation, called from onStartAnimator.
        animationView.playAnimation();
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean dragging, float percent, int offset, int height, int maxHeight) {

    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this LinearLayout directly.
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
