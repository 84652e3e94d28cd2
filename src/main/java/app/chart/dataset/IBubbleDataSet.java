/*
 * Bubble-chart data set contract that adds a maximum size, an outline flag and bubble spacing.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.BubbleEntry;

public interface IBubbleDataSet extends IColoredDataSet<BubbleEntry> {
    float getMaxSize();

    boolean isBubbleOutlined();

    float getBubbleSpace();
}
