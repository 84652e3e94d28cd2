/*
 * Draws daily income as a filled line chart whose x values are the dates themselves, from
 * IncomeTrendData read out of the fragment arguments in onCreate. onCreateView inflates the layout
 * and styles the chart. It then scans the list for the highest and lowest income and turns them
 * into left-axis bounds and a label format, and finally calls populateChart to build or refresh
 * the single line data set. On a first build the data set is created with its fill and highlight
 * style. A selection listener is attached only if the listener field is already non-null when
 * onCreateView runs.
 */
package com.finance.oneaset.order.ui.view;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.order.R;
import com.finance.oneaset.order.entity.IncomeTrendData;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import app.config.CacheConfig;

public class ProfitChartFragment extends Fragment {

    /**
     * Set in onCreateView from the inflated layout. populateChart and the fill formatter both read
     * it, so populateChart needs onCreateView to have run.
     */
    private LineChart chart;
    private IncomeTrendData incomeTrendData;
    private OnChartValueSelectedListener listener;
    /**
     * Floors first, so 1234.9 becomes 1234 and -2.5 becomes -3. It then formats with no fraction
     * digits, using the indonesianLocale from CacheConfig.
     */
    public static String formatWholeNumber(double value) {
        value = Math.floor(value);
        NumberFormat numberFormat = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format(value);
    }
    public ProfitChartFragment() {
        // 空的构造函数
    }

    /**
     * On the first build the last entry, if there is one, is highlighted after setData.
     */
    private void populateChart(IncomeTrendData incomeTrendData) {
        // Makes one ChartEntry per day in list order, with the date as x and the income as y.
        ArrayList<Entry> entries = new ArrayList<>();
        for (IncomeTrendData.DailyEarningData value : incomeTrendData.getDailyEarningDataList()) {
            entries.add(new ChartEntry(value.getDate(),value.getIncome()));
        }
        // On a rebuild the existing first data set takes the new values, and the set, the data and
        // the chart are notified in turn.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) (chart.getData()).getDataSetByIndex(0);
            set.setValues(entries);
            set.notifyDataSetChanged(); // 刷新数据
            (chart.getData()).notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet dataSet = new LineDataSet(entries, "DataSet 1");
            dataSet.setDrawIcons(false);
            // The line uses horizontal bezier smoothing; circles and values are switched off
            // below, so only the line and its fill show.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            dataSet.setColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            dataSet.setCircleHoleColor(Color.WHITE);
            dataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            dataSet.setLineWidth(2f);
            dataSet.setCircleRadius(4f);
            dataSet.setCircleHoleRadius(3f);

            dataSet.setDrawCircleHole(true);
            dataSet.setDrawCircles(false);
            dataSet.setFormLineWidth(1f);
            dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10, 5}, 0f));
            dataSet.setFormSize(15f);
            dataSet.setDrawValues(false);
            dataSet.setDrawFilled(true); // 开启面积绘图
            // Fills down to the current left-axis minimum rather than to zero, so the area reaches
            // the bottom of the visible range even when the axis starts above zero.
            dataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // Below API 18 a flat fill colour is used instead of the drawable.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.bg_chart_fade_);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillColor(ContextCompat.getColor(requireContext(), R.color.common_color_1aff7d0f));
            }
            // The highlight shows as a dashed vertical line only, because the horizontal indicator
            // is turned off.
            dataSet.enableDashedHighlightLine(10f, 10f, 0f);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            dataSet.setHighlightLineWidth(1f);
            dataSet.setDrawHorizontalHighlightIndicator(false);


            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet); // add the dataset

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
            chart.setHighlighter(new ChartHighlighter<>(chart));
            // The last entry is highlighted only when the list has one.
            if (!entries.isEmpty()) {
                Entry lastEntry = entries.get(entries.size() - 1);
                chart.highlightValue(lastEntry.getX(), lastEntry.getY(), 0);
            }
        }
    }

    /**
     * Narrows the long date and the double income to the float x and y that Entry stores.
     */
    public class ChartEntry extends Entry {
        ChartEntry(long date, double totalInvest) {
            super(date, (float) totalInvest);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same argument key as ProfitBarChartFragment. Without it incomeTrendData stays
        // null and onCreateView returns no view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            incomeTrendData = (IncomeTrendData) arguments.getSerializable("incomeTrendData");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if ((incomeTrendData == null)) {
            return null;
        }
        // Inflated without a parent; the root RelativeLayout is the view this fragment returns.
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.order_fragment_line_chart, null);
        chart = relativeLayout.findViewById(R.id.chart1);
        chart.setBackgroundColor(Color.WHITE);

        chart.getDescription().setEnabled(false);

        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(true);
        if (listener != null) {
            // A negative data-set index clears any highlight. It runs before the listener is
            // attached, so the listener is not called for it.
            chart.highlightValue(0f, -1);
            chart.setOnChartValueSelectedListener(listener);
        }

        chart.setDrawGridBackground(false);

        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        MarkerView mv = new MarkerView(requireContext(), R.layout.order_selected_white_black_mark_view);
        mv.setOffset(-DensityUtil.dp(5f), -DensityUtil.dp(5f));
        mv.setChartView(chart);
        chart.setMarker(mv);
        // 是否启用拖拽图表
        chart.setDragEnabled(true);
        // 是否启用缩放
        chart.setScaleEnabled(false);
        List<IncomeTrendData.DailyEarningData> dailyEarnings = incomeTrendData.getDailyEarningDataList();

        // Seeded at the int extremes so the first income replaces both; the date extremes are
        // tracked the same way.
        double maxValue = Integer.MIN_VALUE;
        double minValue = Integer.MAX_VALUE;
        float maxDate = Float.MIN_VALUE;
        float  minDate = Float.MAX_VALUE;
        for (IncomeTrendData.DailyEarningData data : dailyEarnings) {
            double value = data.getIncome();
            if (value > maxValue) {
                maxValue = value;
            }
            if (value < minValue) {
                minValue = value;
            }
            float dateValue = (float) data.getDate();
            if (dateValue > maxDate) {
                maxDate = dateValue;
            }
            if (dateValue < minDate) {
                minDate = dateValue;
            }
        }

        XAxis xAxis;
        xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_636d80));
        xAxis.setTextSize(11);
        xAxis.enableGridDashedLine(8f, 8f, 0f);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        // x values are timestamps, because entries use the date as x, so the formatter casts each
        // one back to long.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return FormatUtils.formatDayMonth((long) value);
            }
        });

        YAxis yLeft = chart.getAxisLeft();
        YAxis yRight = chart.getAxisRight();

        // Splits the income range into thirds for padding and takes its midpoint.
        double intervalValue = (maxValue - minValue) / 3;
        double middleValue = (maxValue + minValue) / 2;

        double maxLabelLeft;
        double minLabelLeft;
        // For flat or near-flat data: when the largest value is under 1 in size, 2 is added above
        // and 1 below. Otherwise the padding is 20% of the midpoint, with 70% of that above and
        // 30% below.
        if (intervalValue < 1) {
            if (Math.abs(maxValue) < 1) {
                maxLabelLeft = maxValue + 2;
                minLabelLeft = minValue - 1;
            } else {
                double addTemp = Math.abs(middleValue * 0.2);
                maxLabelLeft = maxValue + addTemp * 0.7;
                minLabelLeft = minValue - addTemp * 0.3;
            }
        } else {
            // Otherwise 70% of a third of the range goes above the maximum and 30% below the
            // minimum.
            maxLabelLeft = maxValue + intervalValue * 0.7;
            minLabelLeft = minValue - intervalValue * 0.3;
            // For ranges wider than 30, the minimum snaps down to a multiple of 10 and the maximum
            // becomes the minimum plus four equal steps that are multiples of 10. Example: incomes
            // from 0 to 90 give a third of 30, a minimum of -9 floored to -10 and three tens per
            // step, so the axis runs from -10 to 110.
            if (intervalValue > 10) {
                // 调大 分段数
                minLabelLeft = Math.floor(minLabelLeft / 10) * 10;
                double numberOfSegments = Math.ceil(intervalValue / 10);
                maxLabelLeft = numberOfSegments * 10 * 4 + minLabelLeft;
            }
        }
        double intervalTemp = maxLabelLeft - minLabelLeft;

        // Keeps a series with no negative incomes from showing a negative axis. The minimum moves
        // to 20% of the lowest income and the span is kept, so the example's -10 to 110 becomes 0
        // to 120 with a step of 30.
        if (minValue >= 0 && minLabelLeft < 0) {
            minLabelLeft = minValue * 0.2;
            maxLabelLeft = minLabelLeft + intervalTemp;
        }

        // The gap between the five forced labels. A step under 1 keeps decimals in the labels, and
        // a larger step uses formatWholeNumber.
        double step = (maxLabelLeft - minLabelLeft) / 4;

        yLeft.setAxisMaximum((float) maxLabelLeft);
        yLeft.setAxisMinimum((float) minLabelLeft);
        yLeft.setLabelCount(5, true);
        yLeft.setEnabled(true);
        yLeft.setDrawGridLines(true);
        yLeft.setDrawZeroLine(false);
        yLeft.setDrawAxisLine(false);
        yLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_color_b3b3b3));
        yLeft.setTextSize(11);
        yLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String formatValue = "";
                Logger.logVerbose("yAxisLeft value " + value);
                if (step < 1) {
                    formatValue = FormatUtils.formatSignedOptions("", value, false, false);
                } else {
                    formatValue = formatWholeNumber(value);
                }
                Logger.logVerbose("formatMoney value " + formatValue);
                return formatValue;
            }
        });

        // Only the left axis is shown.
        yRight.setEnabled(false);
        yRight.setXOffset(-5f);

        yLeft.enableGridDashedLine(8f, 8f, 0f);

        LimitLine ll = new LimitLine(9f, "Index 10");
        ll.setLineWidth(4f);
        ll.enableDashedLine(10f, 10f, 0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(DensityUtil.dp(12));

        LimitLine ul = new LimitLine(150f, "Upper Limit");
        ul.setLineWidth(4f);
        ul.enableDashedLine(10f, 10f, 0f);
        ul.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ul.setTextSize(10f);
        LimitLine lowerLimit = new LimitLine(-30f, "Lower Limit");
        lowerLimit.setLineWidth(4f);
        lowerLimit.enableDashedLine(10f, 10f, 0f);
        lowerLimit.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowerLimit.setTextSize(10f);

        // Starts a 500 ms x-axis animation before populateChart supplies the data.
        chart.animateX(500);
        // The axis bounds are already fixed above, so populateChart only builds or refreshes the
        // data set.
        populateChart(incomeTrendData);
        return relativeLayout;
    }
}
