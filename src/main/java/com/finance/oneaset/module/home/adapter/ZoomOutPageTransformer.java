package com.finance.oneaset.module.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static float minScale = 0.86f; //Diminish the pages to 86% along y and x (center) dimensions
    private static float minAlpha = 0.5f;


    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        // Pages more than one width away are hidden completely.
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0f);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = minScale + (1 - minScale) * (1 - Math.abs(position));//该页实际显示的比例
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;//在view比例变小之后上下边距依然是原来的一半
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;//在view比例变小之后左右边距依然是原来的一半

            if (position < 0) { //左侧要移动的像素
                // Left pages shift right and right pages shift left, pulling the shrunk neighbours
                // toward the centre. For example, width 1000, height 500 and scale 0.86 give 70 -
                // 17.5 = 52.5 px.
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {//右侧要移动的像素
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the pages to view get smaller when left and right pages appear
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

            //随着scaleFactor变小，Alpha 变小
            view.setAlpha(minAlpha + (scaleFactor - minScale)  / (1 - minScale) * (1 - minAlpha));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0f);
        }
    }
}
