/*
 * Stand-in for MPAndroidChart's YAxis (not served here): a vertical axis, left or right, with 10 % space above
 * and below the data unless set otherwise, and an optional line at zero.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {
    private final AxisDependency mAxisDependency;
    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    private float mZeroLineWidth = Utils.convertDpToPixel(1f);

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public YAxis(AxisDependency axis) {
        mAxisDependency = axis;
        mSpaceMin = 0.1f;
        mSpaceMax = 0.1f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /** Zero line width in dp. */
    public void setZeroLineWidth(float width) {
        mZeroLineWidth = Utils.convertDpToPixel(width);
    }

    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    /** Space above the data, in percent of its range. */
    public void setSpaceTop(float percent) {
        mSpaceMax = percent / 100f;
    }

    /** Space below the data, in percent of its range. */
    public void setSpaceBottom(float percent) {
        mSpaceMin = percent / 100f;
    }

    /** true fixes the minimum at 0; false lets it follow the data again. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }
}
