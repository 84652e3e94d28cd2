/*
 * Scales and shifts each ViewPager page by how far its centre lies from the pager's centre,
 * recomputed from layout and scroll values instead of the supplied position.
 */
package com.finance.oneaset.ui.transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.62f;
    private int translationFactor;
    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        int pageWidth = page.getMeasuredWidth();
        int paddingLeft = viewPager.getMeasuredWidth() / 2;
        //设置缩放效果
        position = ((float) (page.getLeft() - viewPager.getScrollX() + pageWidth / 2 - paddingLeft)) * (1 - MIN_SCALE) / viewPager.getMeasuredWidth();

        // A page centred one pager width away gets 0.38 and so scale 0.62 (MIN_SCALE); a centred
        // page keeps scale 1.
        float scale = 1 - Math.abs(position);
        if (scale > 0f) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-translationFactor * position);
        }
    }
}
