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

import drawable.TintableDrawable;

import refresh.RefreshLayout;

/**
 * A classic refresh footer that takes its texts from this app's resources and uses its own text
 * color and a smaller icon.
 */
public class CustomClassicsFooter extends ClassicsFooter {

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    private void initStyle() {
        C = StringFormatUtils.getResString(R.string.refresh_footer_release);
        E = StringFormatUtils.getResString(R.string.refresh_footer_loading);
        F = StringFormatUtils.getResString(R.string.refresh_footer_refreshing);
        G = StringFormatUtils.getResString(R.string.refresh_footer_finish);
        H = StringFormatUtils.getResString(R.string.refresh_footer_failed);
        // D receives the same release string as C.
        D = StringFormatUtils.getResString(R.string.refresh_footer_release);
        I = StringFormatUtils.getResString(R.string.refresh_footer_all_loaded);
        h.setTextColor(ContextCompat.getColor(getContext(), R.color.main_frag_bottom_ani_text_color));
        h.setTextSize(12.0F);
        initIcon();
        l(13.0F);
    }

    /**
     * The casts assume that j's drawable is a TintableDrawable and that its layout params are
     * RelativeLayout params; anything else throws ClassCastException.
     */
    private void initIcon() {
        ((TintableDrawable) j.getDrawable()).setColor(ContextCompat.getColor(getContext(), R.color.main_frag_bottom_ani_text_color));

        // 15 by 13 dp, converted to pixels for the current density.
        int width = DensityUtil.dpToPx(getContext(), 15.0F);
        int height = DensityUtil.dpToPx(getContext(), 13.0F);
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) j.getLayoutParams();
        iconLayoutParams.width = width;
        iconLayoutParams.height = height;
        j.setLayoutParams(iconLayoutParams);
    }

    @Override
    public int d(@NonNull RefreshLayout layout, boolean success) {
        // The superclass result is discarded; this always returns 100.
        super.d(layout, success);
        return 100;
    }


    /**
     * A takes the given text. h is capped at 210 dp wide and three lines and centered, so long
     * text wraps instead of stretching.
     */
    public void setTextNothing(String nothingDesc) {
        A = nothingDesc;
        h.setMaxWidth(DensityUtil.dpToPx(getContext(), 210.0F));
        h.setMaxLines(3);
        h.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
