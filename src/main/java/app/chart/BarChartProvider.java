/*
 * Adds bar data and bar shadow, value placement and full-bar highlight settings to ChartProvider.
 */
package app.chart;

import chartdata.BarData;

public interface BarChartProvider extends ChartProvider {

    BarData getBarData();

    boolean isDrawBarShadow();

    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();

}
