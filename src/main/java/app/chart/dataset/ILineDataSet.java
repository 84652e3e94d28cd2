/*
 * Line data set contract over the line/radar one, fixed to plain Entry points: drawing mode, fill
 * formatter, dash effect, per-index circle color and further accessors.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends ILineRadarDataSet<Entry> {
    LineDataSet.Mode getMode();

    sb.d_2 getFillFormatter();

    DashPathEffect getDashPathEffect();

    boolean M0();

    int getCircleColor(int index);

    float E();

    float P();

    int d();

    boolean T0();

    boolean v();

    float P0();

    int y();
}
