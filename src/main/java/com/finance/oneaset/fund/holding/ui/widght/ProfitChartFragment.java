/*
 * Draws a line chart of daily income with the MPAndroidChart library. newInstance stores an
 * IncomeTrendData in the argument Bundle and onCreate reads it back. If data is present,
 * onCreateView configures the chart, marker and axes, pads the y range around the incomes, and
 * then calls updateChartData to build or refresh the single line data set. Each point's x is its
 * list index, and the x-axis formatter turns that index back into a date label.
 */
package com.finance.oneaset.fund.holding.ui.widght;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;

import com.github.mikephil.charting.highlight.ChartHighlighter;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.finance.oneaset.DensityUtil;
import com.finance.oneaset.FormatUtils;
import com.finance.oneaset.Logger;
import com.finance.oneaset.fund.holding.R;
import com.finance.oneaset.fund.holding.entity.IncomeTrendData;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.config.CacheConfig;

import com.github.mikephil.charting.utils.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收益走势折线图
 */
public class ProfitChartFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by updateChartData and the fill formatter; it stays null
     * when onCreateView returns early for lack of data.
     */
    private LineChart chart;
    private IncomeTrendData incomeTrendData;

    private OnChartValueSelectedListener valueSelectedListener;

    /**
     * Floors before formatting, so negatives move away from zero: -2.3 becomes -3 and 1234.9
     * becomes 1234. The result is shown with no decimals in the number style of
     * CacheConfig.LocaleConfig.indonesianLocale.
     */
    public static String formatWholeAmount(double value) {
        value = Math.floor(value);
        NumberFormat numberFormat = NumberFormat.getNumberInstance(CacheConfig.LocaleConfig.indonesianLocale);
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format(value);
    }

    /**
     * The key incomeTrendData must match the one onCreate reads; keeping the data in arguments
     * lets a recreated fragment read it again.
     */
    public static ProfitChartFragment newInstance(IncomeTrendData data) {
        ProfitChartFragment fragment = new ProfitChartFragment();
        Bundle args = new Bundle();
        args.putSerializable("incomeTrendData", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entries use the list index as x, so three days give x values 0, 1 and 2. An existing data
     * set is refilled in place; otherwise a styled set is created and its last point highlighted.
     */
    private void updateChartData(IncomeTrendData profitTrendViewData) {

        ArrayList<Entry> values = new ArrayList<>();
        List<IncomeTrendData.DailyEarningData> newData = profitTrendViewData.getDailyEarningDataList();
        for (int i = 0; i < newData.size(); i++) {
            values.add(new ChartEntry(i, newData.get(i).getDate(), newData.get(i).getIncome()));
        }

        // Refresh path: data set 0 keeps its styling, and the set, the LineData and the chart are
        // each notified so their cached bounds are recomputed before the next draw.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {

            LineDataSet incomeDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            incomeDataSet.setValues(values);
            incomeDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet incomeDataSet;

            // create a dataset and give it a type
            incomeDataSet = new LineDataSet(values, "DataSet 1");

            incomeDataSet.setDrawIcons(false);
            incomeDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            incomeDataSet.setColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            incomeDataSet.setCircleHoleColor(Color.WHITE);
            incomeDataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            incomeDataSet.setLineWidth(2f);
            incomeDataSet.setCircleRadius(4f);
            incomeDataSet.setCircleHoleRadius(3f);
            incomeDataSet.setDrawCircleHole(true);
            incomeDataSet.setDrawCircles(false);
            incomeDataSet.setFormLineWidth(1.0f);
            incomeDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            incomeDataSet.setFormSize(15f);
            incomeDataSet.setDrawValues(false);
            incomeDataSet.setDrawFilled(true);
            // Fills down to the left axis minimum rather than y = 0, so the shaded area stays
            // inside the padded axis range even when every income is far above zero.
            incomeDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // Drawable fills need API 18 or later here; older devices get a flat fill colour
            // instead.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                incomeDataSet.setFillDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_chart_fade_));
            } else {
                incomeDataSet.setFillColor(ContextCompat.getColor(requireContext(),
                        R.color.common_color_1aff7d0f));
            }
            incomeDataSet.enableDashedHighlightLine(10f, 10f, 0f);
            incomeDataSet.setHighlightEnabled(true);
            incomeDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.common_color_ff7300));
            incomeDataSet.setHighlightLineWidth(1f);
            incomeDataSet.setDrawHorizontalHighlightIndicator(false);

            // create a data object with the data sets
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(incomeDataSet); // add the data sets
            LineData data = new LineData(dataSets);
            chart.setData(data);

            // The list must hold at least one point; with none, values.get(-1) throws.
            Entry chartLastEntry = values.get(values.size() - 1);

            // Highlighting the last entry of data set 0 opens the chart with the newest day
            // selected.
            ChartHighlighter chartHighlighter = new ChartHighlighter<>(chart);
            chart.setHighlighter(chartHighlighter);
            // highlight the last entry
            chart.highlightValue(chartLastEntry.getX(), chartLastEntry.getY(), 0);
        }
    }

    /**
     * Call before the view is built: onCreateView attaches only the listener present at that
     * moment.
     */
    public void setValueSelectedListener(OnChartValueSelectedListener valueSelectedListener) {
        this.valueSelectedListener = valueSelectedListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments incomeTrendData stays null, and onCreateView then returns no view and
        // leaves chart null.
        final Bundle args = getArguments();
        if (args != null) {
            incomeTrendData = (IncomeTrendData) args.getSerializable("incomeTrendData");
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (incomeTrendData == null) {
            return null;
        }
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.holding_fragment_line_chart, null);
        chart = relativeLayout.findViewById(R.id.chart1);
        chart.setBackgroundColor(Color.WHITE);
        // no description text
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(true);
        // highlightValue(0, -1) clears any highlight, since data set index -1 selects nothing; it
        // runs before the listener is attached, so that clearing is not reported to it.
        if (valueSelectedListener != null) {
            chart.highlightValue(0, -1);
            chart.setOnChartValueSelectedListener(valueSelectedListener);
        }


        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true); //表格上下拖动时可以保持Highlighted高亮
        chart.setHighlightPerTapEnabled(true); //表格点击时可以保持Highlighted高亮

        /*显示markView*/
        MarkerView mv = new MarkerView(requireContext(),
                R.layout.holding_selected_mark_view);
        mv.setOffset(-DensityUtil.dp(5f), -DensityUtil.dp(5f));
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);

        // Seeds for the scan: each bound starts at the opposite extreme, so the first income
        // replaces both.
        double min_y = Integer.MAX_VALUE;
        double max_y = Integer.MIN_VALUE;

        double min_x = Float.MAX_VALUE;
        double max_x = Float.MIN_VALUE;

        List<IncomeTrendData.DailyEarningData> dailyEarningDataList = incomeTrendData.getDailyEarningDataList();

        for (IncomeTrendData.DailyEarningData profitTrendViewData : dailyEarningDataList) {
            double temp = profitTrendViewData.getIncome();
            if (temp > max_y) {
                max_y = temp;
            }
            if (temp < min_y) {
                min_y = temp;
            }
            temp = (float) profitTrendViewData.getDate();
            if (temp > max_x)
                max_x = temp;
            if (temp < min_x) {
                min_x = temp;
            }
        }

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.common_color_636d80));
        xAxis.setTextSize(11f);
        xAxis.enableGridDashedLine(8f, 8f, 0f);
        xAxis.setDrawGridLines(false);
        // Forces exactly two x labels at the axis ends, and setAvoidFirstLastClipping keeps both
        // inside the view.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Logger.logVerbose("getFormattedValue " + value);
                // The axis value is an entry index cast back to int to find the date, so value 0.0
                // shows the first day formatted as day and month.
                return FormatUtils.formatDayMonth(incomeTrendData.getDailyEarningDataList().get((int) value).getDate());
            }
        });


        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();

        // axis range
        double yRange = (max_y - min_y) / 3;
        // yRange is a third of the income spread. The padding below normally adds 0.7 × yRange
        // above the top and 0.3 × yRange below the bottom.
        double yAverage = (max_y + min_y) / 2;
        final double minIncome = min_y;
        if (yRange < 1) {
            // Near-zero data such as incomes 0.2 to 0.5 gives yRange 0.1, so the axis becomes -0.8
            // to 2.5 before the non-negative shift below.
            if (Math.abs(max_y) < 1) {
                max_y = max_y + 2;
                min_y = min_y - 1;
            } else {
                // Otherwise it pads by a fifth of the midpoint: incomes 100 to 101 give fabs 20.1
                // and an axis of about 93.97 to 115.07.
                double fabs = Math.abs(yAverage * 0.2);
                max_y = max_y + fabs * 0.7;
                min_y = min_y - fabs * 0.3;
            }
        } else {
            max_y = max_y + 0.7 * yRange;
            min_y = min_y - 0.3 * yRange;

            // For incomes 100 to 160, yRange is 20 and padding gives 94 to 174; the minimum then
            // floors to 90 and the maximum becomes 90 + 4 × 20 = 170, giving four round steps of
            // 20.
            if (yRange > 10) {
                // round the lower bound down to a multiple of 10 and span four rounded steps
                min_y = Math.floor(1.0 * min_y / 10) * 10;
                max_y = min_y + 4 * (Math.ceil(1.0 * yRange / 10) * 10);
            }
        }
        double yPositiveToNegativeThreshold = (max_y - min_y);
        // keep the axis minimum positive when all incomes are non-negative
        if (minIncome >= 0 && min_y < 0) {
            // Incomes 0 to 30 pad to -3 to 37, a span of 40; the shift gives 0 to 40. Incomes from
            // 0.2 to 0.5 end at 0.04 to 3.34.
            min_y = minIncome * 0.2;
            max_y = min_y + yPositiveToNegativeThreshold;
        }

        // Four intervals match the five forced labels. The interval also chooses the label format:
        // a span of 40 gives 10 per step and whole-number labels.
        final double interval = (max_y - min_y) / 4;

        leftAxis.setAxisMaximum((float) max_y);
        leftAxis.setAxisMinimum((float) min_y);
        leftAxis.setLabelCount(5, true);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.common_color_b3b3b3));
        leftAxis.setTextSize(11f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Logger.logVerbose("yAxisLeft value " + value);
                final String formatMoney;
                // Steps under 4 keep the output of FormatUtils.formatSignedOptions; wider steps go
                // through formatWholeAmount, which floors and drops decimals.
                if (interval < 4) {
                    formatMoney = FormatUtils.formatSignedOptions("", value, false, false);
                } else {
                    formatMoney = formatWholeAmount(value);
                }
                Logger.logVerbose("formatMoney value " + formatMoney);
                return formatMoney;
            }
        });

        rightAxis.setEnabled(false);

        rightAxis.setXOffset(-5f);


        leftAxis.enableGridDashedLine(8f, 8f, 0f);

        // add limit lines
        LimitLine indexLimitLine = new LimitLine(9f, "Index 10");
        indexLimitLine.setLineWidth(4f);
        indexLimitLine.enableDashedLine(10f, 10f, 0f);
        indexLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        indexLimitLine.setTextSize(DensityUtil.dp(12f));

        LimitLine upperLimitLine = new LimitLine(150f, "Upper Limit");
        upperLimitLine.setLineWidth(4f);
        upperLimitLine.enableDashedLine(10f, 10f, 0f);
        upperLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        upperLimitLine.setTextSize(10f);

        LimitLine lowerLimitLine = new LimitLine(-30f, "Lower Limit");
        lowerLimitLine.setLineWidth(4f);
        lowerLimitLine.enableDashedLine(10f, 10f, 0f);
        lowerLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        lowerLimitLine.setTextSize(10f);

        // draw points over time
        chart.animateX(500);

        // Data is set last, after the axis range and formatters. The chart has no data yet on this
        // first build, so updateChartData takes its create path and highlights the newest point.
        updateChartData(incomeTrendData);

        return relativeLayout;
    }

    /**
     * Inner class, so each entry holds a reference to its fragment. A selection listener can cast
     * an Entry to ChartEntry to read the date and the income at double precision.
     */
    public class ChartEntry extends Entry {

        private long date;
        private double income;

        /**
         * The x value is the list index. Income is narrowed to float for the chart, while the
         * exact double and the date are kept in getIncome and getDate.
         */
        ChartEntry(long x, long date, double income) {
            super(x, (float) income);
            this.date = date;
            this.income = income;
        }

        public long getDate() {
            return date;
        }

        public double getIncome() {
            return income;
        }
    }
}
