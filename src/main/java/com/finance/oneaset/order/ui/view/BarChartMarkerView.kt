/*
 * Draws a marker over a highlighted bar, placed by the sign of the bar's value. refreshContent
 * stores the highlight and its sign, and getOffset reads both, so it depends on refreshContent
 * running first.
 */
package com.finance.oneaset.order.ui.view

import android.content.Context
import android.util.Log
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils as DeviceUtils
import com.github.mikephil.charting.utils.MPPointF as MarkerOffset
import com.finance.oneaset.order.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import kotlin.math.abs

/**
 * 条形图 MarkerView
 */
class BarChartMarkerView(context: Context?) : MarkerView(context, R.layout.order_selected_white_black_mark_view) {
    /**
     * Set only when refreshContent gets a non-null highlight; otherwise it keeps its previous
     * value.
     */
    var showBottom = false
    var highlight: Highlight? = null


    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (highlight != null) {
            showBottom = highlight.y < 0
        }
        this.highlight = highlight
        super.refreshContent(e, highlight)

    }

    override fun getOffset(): MarkerOffset {
        // The cast requires the marker's chart to be a BarChart.
        val min = (chartView as BarChart).axisLeft.axisMinimum
        val max = (chartView as BarChart).axisLeft.axisMaximum
        // 根据左轴最小值与最大值的比例估算零线的位置
        var zeroOffset = 0f
        // With max 0 the zero offset is the full chart height, which also avoids dividing by zero
        // below.
        if (max == 0f) {
            zeroOffset = (chartView.height).toFloat()
        } else {
            // Only ratios of exactly 1 or 1/3 are handled. For example, min -100 and max 300 give
            // 2/3 of the height. Any other ratio leaves zeroOffset at 0.
            val rate = abs(min) / abs(max)
            if (rate == 1f) {
                // The test is exact float equality: min -200 and max 200 on a 600px chart give
                // 300.
                zeroOffset = (chartView.height).toFloat()/2
            }else if (rate == 1f / 3) {
                zeroOffset = (2* chartView.height).toFloat()/3
            }
        }
        Log.d("barChart", "zero Offset $zeroOffset")
        return if (showBottom) {
            val marginBottom = 5
            // Example: y -40, zeroOffset 300 and 5dp as 15px give a y offset of -355.
            val svgImageOffSet = MarkerOffset(-DeviceUtils.convertDpToPixel(marginBottom.toFloat()), highlight!!.y  - zeroOffset - DeviceUtils.convertDpToPixel(5F))
            svgImageOffSet
        } else {
            val marginBottom = 5
            val svgImageOffSet = MarkerOffset(-DeviceUtils.convertDpToPixel(marginBottom.toFloat()), -DeviceUtils.convertDpToPixel(marginBottom.toFloat()))
            svgImageOffSet
        }

    }
}
