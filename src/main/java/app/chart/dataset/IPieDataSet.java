/*
 * Pie data set contract built directly on IDataSet rather than the colored one: slice count, two
 * value positions, and several float and flag accessors.
 */
package app.chart.dataset;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {

    float V();

    float W();

    float g();
    float n0();
    float v0();
    float z0();
    boolean L();
    boolean k0();

    boolean r0();
    PieDataSet.ValuePosition X();


    PieDataSet.ValuePosition g0();

    int getSliceCount();
}
