/*
 * Bar-chart data set contract that adds a bar highlight flag and stack labels to the colored data
 * set.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IColoredDataSet<BarEntry> {
    boolean isHighlightEnabledBar();

    int a0();

    String[] getStackLabels();

    int m0();

    float z();

    int r();

    int s0();
}
