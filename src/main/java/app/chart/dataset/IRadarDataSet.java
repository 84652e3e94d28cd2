/*
 * Radar data set contract over the line/radar one, adding a highlight-circle flag and further
 * accessors.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends ILineRadarDataSet<RadarEntry> {

    int f();

    float D();

    float a();

    boolean isDrawHighlightCircle();

    int j();

    int p();

    float h();
}
