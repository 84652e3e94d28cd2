/*
 * Stand-in for MPAndroidChart's BarLineScatterCandleBubbleDataProvider (not served here): a chart with axes, as
 * a highlighter or fill formatter sees it.
 */
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    ChartData<?> getData();
}
