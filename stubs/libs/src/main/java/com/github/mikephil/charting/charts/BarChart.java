/*
 * Stand-in for MPAndroidChart's BarChart (not served here): draws each entry as a bar from zero to its value,
 * getBarWidth() x units wide and coloured by the data set's colour for its index, with optional shadows and value
 * labels (above the bar, or below it for negative values); a selected bar is covered with the highlight colour.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    /** Value labels above the bars (true) or inside their tops (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    @Override
    protected float xSpace() {
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    private void barRect(Transformer t, Entry e, float top, float bottom) {
        float half = mData.getBarWidth() / 2f;
        mBarRect.set(t.pixelX(e.getX() - half), t.pixelY(top), t.pixelX(e.getX() + half), t.pixelY(bottom));
    }

    @Override
    protected void drawData(Canvas canvas) {
        mBarPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            for (int i = 0; i < visibleCount(set); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (mDrawBarShadow) {
                    barRect(t, e, getAxis(set.getAxisDependency()).getAxisMaximum(),
                            getAxis(set.getAxisDependency()).getAxisMinimum());
                    // The shadow takes the bar's own colour at alpha 0x40 and spans the axis
                    // range, whereas the library paints it in the data set's bar-shadow colour.
                    mBarPaint.setColor(0x40000000 | (set.getColor(i) & 0x00FFFFFF));
                    canvas.drawRect(mBarRect, mBarPaint);
                }
                // Each entry is one bar from zero to its y value, and stacked values are not split
                // into segments. The library draws one segment per stack value, each in its own
                // colour.
                barRect(t, e, Math.max(e.getY(), 0f), Math.min(e.getY(), 0f));
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(mBarRect, mBarPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = Utils.convertDpToPixel(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            mValuePaint.setTextSize(set.getValueTextSize());
            Paint.FontMetrics metrics = mValuePaint.getFontMetrics();
            for (int i = 0; i < visibleCount(set); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = t.pixelX(e.getX());
                float valueY = t.pixelY(e.getY());
                boolean negative = e.getY() < 0;
                float y;
                if (mDrawValueAboveBar) {
                    y = negative ? valueY + gap - metrics.ascent : valueY - gap - metrics.descent;
                } else {
                    y = negative ? valueY - gap - metrics.descent : valueY + gap - metrics.ascent;
                }
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(set.getValueFormatter().getBarLabel(e), x, y, mValuePaint);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight h, Entry e, float x, float y) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        Transformer t = getTransformer(set.getAxisDependency());
        barRect(t, e, Math.max(e.getY(), 0f), Math.min(e.getY(), 0f));
        mBarPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setColor(set.getHighLightColor());
        mBarPaint.setAlpha(set.getHighLightAlpha());
        canvas.drawRect(mBarRect, mBarPaint);
    }
}
