/*
 * Chart state read per y-axis side (transformer and inversion), plus the chart data and the lowest
 * and highest visible x values; it also extends BasePresenter.
 */
package app.chart;

import chartdata.ChartData;

import chartutil.Transformer;

import com.github.mikephil.charting.components.YAxis;

public interface ChartProvider extends BasePresenter {

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    ChartData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}
