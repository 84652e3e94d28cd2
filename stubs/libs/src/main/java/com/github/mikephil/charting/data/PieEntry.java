/*
 * Stand-in for MPAndroidChart's PieEntry (not served here): one slice value (named by the app's data set
 * interfaces; there is no pie chart here).
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public PieEntry(float value, String label) {
        super(0f, value, label);
    }
}
