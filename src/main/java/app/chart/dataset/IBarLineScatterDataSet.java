/*
 * Common contract for the candle, line/radar and scatter data sets, adding a highlight dash effect
 * and a line width.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterDataSet<T extends Entry> extends IColoredDataSet<T> {
    boolean O0();

    boolean R0();

    DashPathEffect getHighlightDashEffect();

    float getBarLineWidth();
}
