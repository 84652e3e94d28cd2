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

import pg.b_2;

import sg.f_2;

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
     * every footer. C and D get the same string.
     */
    private void initFooterStyle() {
        //重置文案
        ClassicsFooter.C = StringFormatUtils.getResString(R.string.refresh_footer_release);
        ClassicsFooter.E = StringFormatUtils.getResString(R.string.refresh_footer_loading);
        ClassicsFooter.F = StringFormatUtils.getResString(R.string.refresh_footer_refreshing);
        ClassicsFooter.G = StringFormatUtils.getResString(R.string.refresh_footer_finish);
        ClassicsFooter.H = StringFormatUtils.getResString(R.string.refresh_footer_failed);
        ClassicsFooter.D = StringFormatUtils.getResString(R.string.refresh_footer_release);
        ClassicsFooter.I = StringFormatUtils.getResString(R.string.refresh_footer_all_loaded);
        h.setTextColor(
                ContextCompat.getColor(getContext(), R.color.widget_color_cc3e4a5b));
        h.setTextSize(12);
        initIconStyle();
        l(13);
    }

    /**
     * 重置Icon样式
     */
    private void initIconStyle() {
        // Both casts assume the drawable is a b_2 and the params are RelativeLayout params.
        // Anything else throws ClassCastException.
        b_2 drawable = (b_2) j.getDrawable();
        drawable.a(ContextCompat.getColor(getContext(), R.color.widget_color_cc3e4a5b));
        //内部箭头大小
        int arrowSize = DensityUtil.dp2px(getContext(), 15);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) j.getLayoutParams();
        layoutParams.width = arrowSize;
        // The height is 13dp, while the width is 15dp.
        layoutParams.height = DensityUtil.dp2px(getContext(), 13);
        j.setLayoutParams(layoutParams);
    }

    /**
     * Always returns 100 after the super call, whatever success is.
     */
    @Override
    public int d(@NonNull f_2 layout, boolean success) {
        super.d(layout, success);
        return 100;
    }

    /**
     * Long messages wrap within 210dp, on up to 3 centered lines.
     */
    public void setTextNothing(String message) {
        A = message;
        h.setMaxWidth(DensityUtil.dp2px(getContext(), 210));
        h.setMaxLines(3);
        h.setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
