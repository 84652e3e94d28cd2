/*
 * Implements the refresh layout library's RefreshHeader as a horizontal row with a small progress
 * spinner and a grey hint text. onStateChanged swaps the text and spinner visibility as the user
 * pulls, passes the release point and refreshes, and onFinish hides both after a successful
 * refresh. refreshState is only stored and returned for callers and has no effect on what is
 * drawn.
 */
package com.finance.oneaset.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义下拉刷新Header（正在刷新、到达边界、拉动距离、刷新完成状态切换）
 */
public class CustomClassicsHeader extends LinearLayout implements RefreshHeader {

    private ProgressBar progressBar;
    private TextView titleText;
    private int refreshState = 0;

    public CustomClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The header is at least 46 dp tall, and its children are centred in the row.
        setMinimumHeight(DensityUtil.dp2px(context, 46));
        //底色
        setBackgroundColor(getResources().getColor(R.color.color_00));

        //提示文本

        titleText = new TextView(context);
        progressBar = new ProgressBar(context);
        // The spinner is added first at 12 by 12 dp, so the text sits to its right with a 6 dp
        // gap.
        LayoutParams lp = new LayoutParams(DensityUtil.dp2px(context, 12), DensityUtil.dp2px(context, 12));
        addView(progressBar, lp);

        //TextView
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp2px(context, 6);
        addView(titleText, lp);

        titleText.setTextColor(getResources().getColor(R.color.color_text_sub_gray));
        // The size is in sp, the unit TextView uses by default.
        titleText.setTextSize(12);


    }


    /**
     * The drag, animation, colour and initialisation callbacks do nothing; visible changes come
     * only from onStateChanged and onFinish.
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragheight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    /**
     * Returns 1000, the delay in milliseconds before the refresh layout closes the header. A
     * failed refresh leaves the spinner and text as they were; after a success both stay hidden
     * until a later state shows them again.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {//刷新成功后，结束刷新，隐藏进度图和文字提示
            progressBar.setVisibility(INVISIBLE);
            titleText.setVisibility(INVISIBLE);
        }
        return 1000;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {

    }

    /**
     * Set only through setRefreshState; nothing in this class reads it.
     */
    public int getRefreshState() {
        return refreshState;
    }

    /**
     * Translate style: the header slides in with the content as it is pulled.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    /**
     * The header itself is the view the refresh layout places.
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    //当状态改变
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed keep the previous text and progress visibility. None and
        // PullDownToRefresh show the same text; PullDownToRefresh also makes the text visible.
        switch (newState) {
            case None:
                titleText.setText("下拉开始刷新");
                progressBar.setVisibility(INVISIBLE);
                break;
            case PullDownToRefresh:
                titleText.setText("下拉开始刷新");
                titleText.setVisibility(VISIBLE);
                progressBar.setVisibility(INVISIBLE);
                break;
            // The spinner is shown here, but the text's visibility is untouched, so an earlier
            // PullDownToRefresh must have shown it.
            case Refreshing:
                titleText.setText("正在刷新");
                progressBar.setVisibility(VISIBLE);
                break;
            // Past the release point only the text changes; the spinner stays hidden.
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                progressBar.setVisibility(INVISIBLE);
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int extendHeight) {

    }

    public void setRefreshState(int refreshState) {
        this.refreshState = refreshState;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
