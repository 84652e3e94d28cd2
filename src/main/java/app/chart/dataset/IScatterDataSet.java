/*
 * Scatter data set contract exposing the shape drawn for each point and its size.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IBarLineScatterDataSet<Entry> {
    zb.a_2 getScatterShape();
    float getScatterShapeSize();
}
