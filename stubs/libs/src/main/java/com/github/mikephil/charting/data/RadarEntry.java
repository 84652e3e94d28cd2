/*
 * Stand-in for MPAndroidChart's RadarEntry (not served here): one value (named by the app's data set
 * interfaces; there is no radar chart here).
 */
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}
