/*
 * Stand-in for MPAndroidChart's CandleEntry (not served here): high, low, open and close at x (named by the
 * app's data set interfaces; there is no candle chart here). Its y is the middle of high and low; the four
 * values are kept as the entry's data.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f, new float[]{shadowH, shadowL, open, close});
    }
}
