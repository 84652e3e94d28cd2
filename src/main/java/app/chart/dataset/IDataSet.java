/*
 * Root contract for chart data sets, typed by the entry class T that each chart kind narrows. It
 * groups highlight and visibility flags, value formatting, colors, label and typeface, legend form
 * and axis dependency. Entries can be looked up by index, by x value with a DataSet.Rounding mode,
 * by pixel position, or all at once for one x value. It also declares clear() and setRange(from,
 * to) for changing the data held.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {
    void setHighlightEnabled(boolean enabled);

    boolean B0();

    xb.a_2 getValueFormatter();

    sb.e_2 K();

    void setValueFormatter(sb.e_2 formatter);

    int J0();

    int L0();

    int U(int index);

    int e0(int index);

    List<Integer> getColors();

    float C();

    boolean isVisible();

    String getLabel();

    float J();

    float N();

    float S();

    ac.e_2 K0();

    DashPathEffect getFormLineDashEffectValue();

    void setFormLineWidth(float width);

    YAxis.AxisDependency getAxisDependency();

    boolean N0();

    float k();

    float m();

    int getEntryIndex(T entry);

    T getEntryForXValue(float x, float y, DataSet.Rounding rounding);


    List<T> getEntriesForXValue(float x);

    T getEntryForIndex(int index);

    T getEntryForPixel(float x, float y);

    xb.a_2 getEntryValues(int index);

    boolean b0();

    float x0();


    void clear();

    void setRange(float from, float to);

    Typeface getTypeface();

    List<xb.a_2> getEntryLabels();

    boolean w();

    Legend.LegendForm getLegendForm();
}
