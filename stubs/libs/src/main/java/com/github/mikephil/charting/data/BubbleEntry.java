/*
 * Stand-in for MPAndroidChart's BubbleEntry (not served here): a point with a size (named by the app's data set
 * interfaces; there is no bubble chart here). The size is kept as the entry's data.
 */
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    public BubbleEntry(float x, float y, float size) {
        super(x, y, size);
    }
}
