/*
 * Stand-in for MPAndroidChart's IBarDataSet (not served here): what a BarChart reads from a bar data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** Alpha (0-255) of the highlight colour drawn over a selected bar. */
    int getHighLightAlpha();
}
