/*
 * Candle data set contract built on the bar/line/scatter one, exposing two paint styles and
 * several further accessors.
 */
package app.chart.dataset;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IBarLineScatterDataSet<CandleEntry> {
    Paint.Style I();

    float M();

    Paint.Style Y();

    int D0();

    int S0();

    int b();

    int w0();

    float n();

    boolean I0();


    boolean h0();
}
