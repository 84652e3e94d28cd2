/*
 * Stand-in for MPAndroidChart's PieDataSet (not served here): the slices of a pie (named by the app's data set
 * interfaces; there is no pie chart here).
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    /** Where a slice's value label goes. */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
