/*
 * Draws daily income as a bar chart with one bar per day, from IncomeTrendData that newInstance
 * puts in the fragment arguments. onCreate reads that argument back. onCreateView resolves
 * colours, styles the axes and calls populateChart, which first has updateAxisRange choose the
 * y-axis bounds and then builds the bars. The left axis shows five forced labels, so the bounds
 * are picked as four equal, rounded steps with zero on one of the grid lines. A listener passed to
 * setChartListener is attached only if it is set before onCreateView runs.
 */
package com.finance.oneaset.order.ui.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ProfitBarChartFragment extends Fragment {

    /**
     * Read only in onCreateView, so calling setChartListener after the chart is built does not
     * reach it.
     */
    private OnChartValueSelectedListener listener;
    private IncomeTrendData incomeTrendData;
    private BarChart chart;

    /**
     * These defaults are replaced with resource colours in onCreateView before populateChart reads
     * them.
     */
    @ColorInt
    private int positiveColor = 0xFFFFBCBD;
    @ColorInt
    private int negativeColor = 0xFFA5E1D5;
    @ColorInt
    private int gridColor = 0xFFB3B3B3;
    @ColorInt
    private int xAxisTextColor = 0xFF636D80;
    @ColorInt
    private int yAxisTextColor = 0xFFB3B3B3;

    public ProfitBarChartFragment() {
    }
    /**
     * Stores the data as a Serializable under the same key that onCreate reads back.
     */
    public static ProfitBarChartFragment newInstance(IncomeTrendData incomeTrendData) {
        ProfitBarChartFragment fragment = new ProfitBarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("incomeTrendData", incomeTrendData);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Picks left-axis bounds so the five forced labels fall on four equal steps with zero on one
     * of them. max and min both start at 0, so max is never below 0 and min never above 0; an
     * all-positive list keeps min at 0 and an all-negative list keeps max at 0.
     */
    private void updateAxisRange(BarChart chart, final List<IncomeTrendData.DailyEarningData> dailyEarningDataList) {
        float maxValue = 0f;
        float minValue = 0f;
        for (IncomeTrendData.DailyEarningData data : dailyEarningDataList) {
            if (data.getIncome()>maxValue) {
                maxValue = (float) data.getIncome();
            }
            if (data.getIncome()<minValue){
                minValue = (float) data.getIncome();
            }
        }

        // The larger magnitude drives the step size in every branch below.
        final float maxAbsValueY = Math.max(Math.abs(maxValue), Math.abs(minValue));

        float minZero;
        float maxZero;
        float interval4Segment;
        // When both extremes are within 10, the rounding is skipped and a fixed step is used in
        // the last branch.
        if (Math.abs(maxValue) > 10 || Math.abs(minValue) > 10) {
            // All incomes are zero or more, so zero is the bottom line. Example with max 100: 100
            // * 1.2 / 4 = 30, which rounds to 30, so the axis runs from 0 to 120 with labels 0,
            // 30, 60, 90 and 120.
            if (maxValue > 0 && minValue >= 0) {
                // 第1条线在0上
                System.out.println("0 轴在第一条线上");
                minZero = 0;
                // 归一化间隔为整数
                double temp = (maxAbsValueY * 1.2f) / 4;
                interval4Segment = roundToNiceNumber((float) temp).longValue();
                maxZero = interval4Segment * 4;
            } else if (minValue < 0 && maxValue <= 0) {

                // 第3条线在0上
                System.out.println("0 轴在第三条线上");
                // All incomes are zero or less, so zero is the middle line. The bounds are plus
                // and minus twice the rounded half of 1.1 times the largest magnitude.
                double temp = Math.abs(maxAbsValueY * 1.1f) / 2;
                interval4Segment = roundToNiceNumber((float) temp);
                maxZero = interval4Segment * 2;
                minZero = -interval4Segment * 2;
            } else if (Math.abs(minValue) * 1.5f > Math.abs(maxValue)) {

                // 第3条线在0上
                System.out.println("0 轴在第三条线上");
                // Mixed signs where the loss is more than two thirds of the gain (|min| * 1.5 >
                // |max|) also put zero on the middle line, with the same symmetric bounds.
                double temp = maxAbsValueY * 1.1f / 2;
                interval4Segment = roundToNiceNumber((float) temp);
                maxZero = interval4Segment * 2;
                minZero = -interval4Segment * 2;
            } else {
                // 第2条线在0上
                System.out.println("0 轴在第二条线上");
                // Otherwise zero is the second line, with one step below it and three above. If
                // the gain is at least three times the loss, the step comes from the gain (max *
                // 1.15 / 3); otherwise it comes from the loss (|min| * 1.05), which still leaves
                // three steps above the gain. Example: max 300 and min -50 give about 115, rounded
                // up to 120, so the bounds are -120 and 360.
                if (Math.abs(minValue) * 3 <= Math.abs(maxValue)) {
                    double temp = maxValue * 1.15f / 3;
                    interval4Segment = roundToNiceNumber((float) temp);
                    maxZero = interval4Segment * 3;
                    minZero = -interval4Segment;
                } else {
                    double temp = Math.abs(minValue) * 1.05f;
                    interval4Segment = roundToNiceNumber((float) temp);
                    maxZero = interval4Segment * 3;
                    minZero = -interval4Segment;
                }

            }

        } else {
            // 第3条线在0上
            double temp;

            // With both extremes within 10, the step is 5 when the largest magnitude is under 5
            // (bounds -10 to 10) and 10 when it is under 10 (bounds -20 to 20).
            if (maxAbsValueY < 5) {
                temp = 5;
            } else  if (maxAbsValueY < 10) {
                temp = 10;
            } else {
                temp = 0;
            }
            interval4Segment = (float) temp;
            maxZero = interval4Segment * 2;
            minZero = -interval4Segment * 2;
        }
        // Logs the step and the five grid-line values from top to bottom.
        Logger.logVerbose("间隔 " + interval4Segment);
        Logger.logVerbose("第5条线 " +  maxZero);
        Logger.logVerbose("第4条线 " +  (minZero + interval4Segment*3));
        Logger.logVerbose("第3条线 " +  (minZero+interval4Segment*2));
        Logger.logVerbose("第2条线 " +  (minZero+interval4Segment));
        Logger.logVerbose("第1条线 " +  minZero);
        // Explicit bounds fix the range, so the five forced labels land on minZero plus whole
        // multiples of the step.
        chart.getAxisLeft().setAxisMaximum(maxZero);
        chart.getAxisLeft().setAxisMinimum(minZero);
    }

    /**
     * Rounds a step up to a readable size. Below 5 gives 5 and below 10 gives 10. From 10 up to
     * 100 one significant digit is kept, and from 100 up two are kept, always rounding up.
     * Examples: 23 becomes 30, 115 becomes 120 and 1234 becomes 1300.
     */
    private Long roundToNiceNumber(float interval) {
        if (interval < 5) {
            return 5L;
        } else if (interval < 10) {
            return 10L;
        }
        double power = Math.log10(interval);
        int valuePower = (int) power;
        int integerPower = valuePower - 1;
        // For steps from 10 up to 100 the log gives a power of 1, which would make integerPower 0;
        // clamping both values to 1 gives a precision of one digit there.
        if (integerPower <= 0) {
            integerPower = 1;
            valuePower = 1;
        }
        BigDecimal decimal = new BigDecimal((double) interval);
        // The precision is valuePower + 1 - integerPower, which is 1 after the clamp and 2
        // otherwise. RoundingMode.UP keeps the result from ever falling below the input.
        decimal = decimal.round(new MathContext(valuePower + 1 - integerPower, RoundingMode.UP));
        return decimal.longValue();
    }


    private void populateChart(BarChart chart, final List<IncomeTrendData.DailyEarningData> dailyEarningDataList) {
        // The axis bounds are set before the data, so the first render already uses them.
        updateAxisRange(chart, dailyEarningDataList);
        List<BarEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int positiveColor = this.positiveColor;
        int negativeColor = this.negativeColor;
        for (int i = 0; i < dailyEarningDataList.size(); i++) {
            // x is the list index, which the x-axis formatter in onCreateView maps back to the
            // item's date; the date is also attached as entry data.
            BarEntry entry = new BarEntry(i, (float) dailyEarningDataList.get(i).getIncome());
            entry.setData(dailyEarningDataList.get(i).getDate());
            entries.add(entry);
            // An income of exactly zero takes the positive colour.
            if (dailyEarningDataList.get(i).getIncome() >= 0) {
                colors.add(positiveColor);
            } else {
                colors.add(negativeColor);
            }

        }
        // On repeat calls only the entries of the existing first data set are replaced, and the
        // data and chart are then told to recompute.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) (chart.getData()).getDataSetByIndex(0);
            set.setEntries(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // On the first build the colours, value text colours and highlight style are set once
            // here.
            BarDataSet set;
            set = new BarDataSet(entries, "Values");
            set.setColors(colors);
            set.setValueTextColors(colors);
            set.setHighLightAlpha(150);
            set.setHighLightColor(0xFFFFFF);
            BarData data = new BarData(set);
            // Values are not drawn above the bars.
            data.setDrawValues(false);
            data.setValueTextSize(13f);
            data.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return FormatUtils.formatRupiahPlain(value);
                }
            });
            data.setBarWidth(0.55f);
            chart.setData(data);
            chart.invalidate();
            // On the first build, highlights the last bar (x = size - 1) in data set 0.
            chart.highlightValue(dailyEarningDataList.size() - 1, 0);
        }
    }

    public void setChartListener(OnChartValueSelectedListener valueSelectedListener) {
        this.listener = valueSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are the arguments set by newInstance; without them incomeTrendData stays null and
        // onCreateView returns no view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            incomeTrendData = (IncomeTrendData) arguments.getSerializable("incomeTrendData");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (incomeTrendData == null) {
            return null;
        }
        // Resource colours replace the field defaults before populateChart reads them.
        positiveColor = ContextCompat.getColor(requireContext(), R.color.common_color_00aa89);
        negativeColor = ContextCompat.getColor(requireContext(), R.color.common_color_ff4040);
        gridColor = ContextCompat.getColor(requireContext(), R.color.common_color_e2e4ea);
        xAxisTextColor = ContextCompat.getColor(requireContext(),  R.color.common_color_98a1b3);
        yAxisTextColor = ContextCompat.getColor(requireContext(), R.color.common_color_98a1b3);

        // The chart is built in code and returned as the fragment's whole view.
        chart = new BarChart(requireContext());
        chart.setScaleEnabled(false);
        chart.setBackgroundColor(Color.WHITE);

        // draw shadows for each bar that show the maximum value
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);

        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);

        // custom marker view
        MarkerView mv = new BarChartMarkerView(requireContext());

        // set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setTextColor(xAxisTextColor);
        xAxis.setTextSize(11);

        xAxis.setAvoidFirstLastClipping(true);

        // Exactly two x labels are forced, at the ends of the axis.
        xAxis.setLabelCount(2, true);
        xAxis.setGranularity(1f);
        xAxis.setGridColor(gridColor);
        YAxis yAxis;
        yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawLabels(true);

        yAxis.setDrawAxisLine(false);
        yAxis.setDrawZeroLine(true);
        yAxis.setZeroLineWidth(0.5f);
        yAxis.setGridColor(gridColor);
        yAxis.setZeroLineColor(gridColor);

        // Five forced labels match the four steps that updateAxisRange chooses.
        yAxis.setLabelCount(5, true);
        yAxis.setTextSize(11);
        yAxis.setTextColor(yAxisTextColor);
        yAxis.setStartAtZero(false);
        yAxis.setSpaceTop(25f);
        yAxis.setSpaceBottom(25f);
        yAxis.setDrawGridLines(true);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return FormatUtils.formatSignedOptions("", value, false, true);
            }
        });

        chart.getLegend().setEnabled(false);

        // The right axis gets no line, grid or labels, so only the left axis shows.
        yAxis = chart.getAxisRight();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawLabels(false);


        //额外的空白区域给顶部和底部
        chart.setExtraTopOffset(5);
        chart.setExtraBottomOffset(5);

        // Attached only if setChartListener ran before this point.
        if (listener != null) {
            chart.setOnChartValueSelectedListener(listener);
        }

        // x values are list indices, so (int) value indexes the daily list to find each label's
        // date.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return FormatUtils.formatDayMonth(incomeTrendData.getDailyEarningDataList().get((int) value).getDate());
            }
        });

        populateChart(chart, incomeTrendData.getDailyEarningDataList());

        return chart;
    }
}
