/*
 * Stand-in for MPAndroidChart's Transformer (not served here): maps chart values to pixels inside the chart's
 * content rectangle and back, for one y axis.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final RectF content = new RectF();
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    /** Sets the content rectangle (pixels) and the value ranges it shows. */
    public void prepare(RectF contentRect, float xMin, float xMax, float yMin, float yMax) {
        content.set(contentRect);
        this.xMin = xMin;
        this.xRange = xMax - xMin == 0f ? 1f : xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin == 0f ? 1f : yMax - yMin;
    }

    public float pixelX(float x) {
        return content.left + (x - xMin) / xRange * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y - yMin) / yRange * content.height();
    }

    /** The pixel position of the value pair. */
    public MPPointF getPixelForValues(float x, float y) {
        return new MPPointF(pixelX(x), pixelY(y));
    }

    /** The value pair shown at the pixel position. */
    public MPPointF getValuesByTouchPoint(float x, float y) {
        return new MPPointF(xMin + (x - content.left) / content.width() * xRange,
                yMin + (content.bottom - y) / content.height() * yRange);
    }
}
