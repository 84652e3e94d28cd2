/*
 * Restyles the SmartRefreshLayout classic footer when it is constructed. It replaces the shared
 * footer captions with app strings, sets the title color and size, recolors and resizes the arrow,
 * and shrinks the progress drawable. onFinish keeps the superclass behavior but returns a fixed
 * delay, and setTextNothing lets callers swap the all-loaded message.
 */
package com.finance.template.widget.simplerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.StringFormatUtils;
import com.finance.widget.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 自定义的footer
 */
public class SimpleFooter extends ClassicsFooter {
    public SimpleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFooterStyle();
    }

    /**
     * Runs from the constructor. These are static fields, so each new footer rewrites them for
     * every footer. PULLING and RELEASE get the same string.
     */
    private void initFooterStyle() {
        //重置文案
        ClassicsFooter.REFRESH_FOOTER_PULLING = StringFormatUtils.getResString(R.string.refresh_footer_release);
        ClassicsFooter.REFRESH_FOOTER_LOADING = StringFormatUtils.getResString(R.string.refresh_footer_loading);
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = StringFormatUtils.getResString(R.string.refresh_footer_refreshing);
        ClassicsFooter.REFRESH_FOOTER_FINISH = StringFormatUtils.getResString(R.string.refresh_footer_finish);
        ClassicsFooter.REFRESH_FOOTER_FAILED = StringFormatUtils.getResString(R.string.refresh_footer_failed);
        ClassicsFooter.REFRESH_FOOTER_RELEASE = StringFormatUtils.getResString(R.string.refresh_footer_release);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = StringFormatUtils.getResString(R.string.refresh_footer_all_loaded);
        // Title text is 12sp in the same color used for the arrow.
        mTitleText.setTextColor(
                ContextCompat.getColor(getContext(), R.color.widget_color_cc3e4a5b));
        mTitleText.setTextSize(12);
        initIconStyle();
        // Progress drawable size of 13, the same number used for the arrow height.
        setDrawableProgressSize(13);
    }

    /**
     * 重置Icon样式
     */
    private void initIconStyle() {
        // Both casts assume the drawable is a PaintDrawable and the params are RelativeLayout params.
        // Anything else throws ClassCastException.
        PaintDrawable drawable = (PaintDrawable) mArrowView.getDrawable();
        // Tints the arrow to match the title text color.
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.widget_color_cc3e4a5b));
        //内部箭头大小
        int arrowSize = DensityUtil.dp2px(getContext(), 15);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        layoutParams.width = arrowSize;
        // The arrow box ends up 15dp wide by 13dp tall, converted to pixels for this display.
        layoutParams.height = DensityUtil.dp2px(getContext(), 13);
        mArrowView.setLayoutParams(layoutParams);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // The refresh layout waits this many milliseconds after finishing before collapsing the
        // footer, so the finish text stays visible for 100 ms whatever super returned.
        return 100;
    }

    public void setTextNothing(String message) {
        // Replaces the message shown once all data is loaded. The title is capped at 210dp wide
        // and three lines and centered, so a long message wraps under the footer instead of
        // running off.
        mTextNothing = message;
        mTitleText.setMaxWidth(DensityUtil.dp2px(getContext(), 210));
        mTitleText.setMaxLines(3);
        mTitleText.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
