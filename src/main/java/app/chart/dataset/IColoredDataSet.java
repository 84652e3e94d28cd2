/*
 * Adds a highlight color to the base data set contract; every interface here except the pie one
 * reaches IDataSet through it.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface IColoredDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
