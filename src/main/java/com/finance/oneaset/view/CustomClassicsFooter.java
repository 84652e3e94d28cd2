/*
 * Restyles the refresh library's classic load-more footer. State texts come from string resources,
 * and the title text gets a fixed color and size. The arrow icon gets the same color and a fixed
 * size. Only the two-argument constructor applies this styling. onFinish keeps the parent's
 * finishing work but returns a fixed value, and setTextNothing replaces the all-loaded text and
 * limits how the title wraps.
 */
package com.finance.oneaset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.finance.commonres.R;
import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.StringFormatUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CustomClassicsFooter extends ClassicsFooter {

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    private void initStyle() {
        // These inherited fields hold the text the footer shows in each state; assigning them in
        // the constructor means the first state shown already uses the resource strings.
        REFRESH_FOOTER_PULLING = StringFormatUtils.getResString(R.string.refresh_footer_release);
        REFRESH_FOOTER_LOADING = StringFormatUtils.getResString(R.string.refresh_footer_loading);
        REFRESH_FOOTER_REFRESHING = StringFormatUtils.getResString(R.string.refresh_footer_refreshing);
        REFRESH_FOOTER_FINISH = StringFormatUtils.getResString(R.string.refresh_footer_finish);
        REFRESH_FOOTER_FAILED = StringFormatUtils.getResString(R.string.refresh_footer_failed);
        // RELEASE receives the same release string as PULLING.
        REFRESH_FOOTER_RELEASE = StringFormatUtils.getResString(R.string.refresh_footer_release);
        REFRESH_FOOTER_NOTHING = StringFormatUtils.getResString(R.string.refresh_footer_all_loaded);
        // Same color resource as the arrow in initIcon, so the text and the icon match.
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.main_frag_bottom_ani_text_color));
        // TextView.setTextSize with a bare float uses sp units, so this is 12 sp.
        mTitleText.setTextSize(12.0F);
        initIcon();
        setDrawableProgressSize(13.0F);
    }

    /**
     * The casts assume that the arrow's drawable is a PaintDrawable and that its layout params are
     * RelativeLayout params; anything else throws ClassCastException.
     */
    private void initIcon() {
        ((PaintDrawable) mArrowView.getDrawable()).setColor(ContextCompat.getColor(getContext(), R.color.main_frag_bottom_ani_text_color));

        int width = DensityUtil.dpToPx(getContext(), 15.0F);
        int height = DensityUtil.dpToPx(getContext(), 13.0F);
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        iconLayoutParams.width = width;
        iconLayoutParams.height = height;
        mArrowView.setLayoutParams(iconLayoutParams);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The parent's return value is discarded and 100 is returned instead, which the refresh
        // layout takes as the finishing delay in milliseconds.
        super.onFinish(layout, success);
        return 100;
    }


    /**
     * mTextNothing takes the given text. The title is capped at 210 dp wide and three lines and centered, so long
     * text wraps instead of stretching.
     */
    public void setTextNothing(String nothingDesc) {
        mTextNothing = nothingDesc;
        mTitleText.setMaxWidth(DensityUtil.dpToPx(getContext(), 210.0F));
        mTitleText.setMaxLines(3);
        mTitleText.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
