/*
 * Shared contract for line and radar data sets, adding a filled-drawing flag, a fill drawable and
 * a radar line width.
 */
package app.chart.dataset;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineRadarDataSet<T extends Entry> extends IBarLineScatterDataSet<T> {

    boolean isDrawFilledValue();


    Drawable getFillDrawable();

    int e();

    int i();

    float getLineWidthRadar();
}
