/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (not served here): told when a value of a chart is
 * selected (tapped, dragged over or highlighted by code) or the selection is cleared.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
