/*
 * A ValueAnimator serves only as a frame clock driving step. Each step moves every live item left
 * by speed times elapsed time and recycles those that are fully off the left edge. It then fills
 * any lane that has room. items, recycled, nextIndex and lastFrame are the shared state, and
 * setDataList resets all but recycled and restarts. The ticker runs only while attached, not
 * paused and holding data. setCreateView must be called before data arrives, or spawn makes
 * nothing.
 */
package com.finance.oneaset.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

/**
 * A barrage of items moving from right to left in lanes (rows). Item views come from createView
 * and are filled by bindView with the next entry of the data list; a lane takes its next item once
 * the previous one has moved horizontalGap clear of the right edge. Every item crosses the view in
 * duration ms; with LoopMode.Continuous the list starts over when it runs out.
 */
class LaneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    sealed class LoopMode {
        object Continuous : LoopMode()
    }

    sealed class SpeedMode {
        object Uniform : SpeedMode()
    }

    /**
     * x is the item's left edge relative to this view, kept here and copied into translationX.
     */
    private class Item(val view: View, val lane: Int, var x: Float)

    private var createView: (() -> View)? = null
    private var bindView: ((Any?, View) -> Unit)? = null
    private var dataList: List<*> = emptyList<Any>()
    private var duration = 5000L
    private var verticalGap = 0
    private var horizontalGap = 0
    private var loopMode: LoopMode = LoopMode.Continuous
    private var speedMode: SpeedMode = SpeedMode.Uniform
    /**
     * Index of the next entry to show; wraps to 0 in continuous mode.
     */
    private var nextIndex = 0
    /**
     * 0 marks the first frame after a start or resume, which moves nothing so waiting time is not
     * counted as travel.
     */
    private var lastFrame = 0L
    private var paused = false
    private val items = ArrayList<Item>()
    private val recycled = ArrayList<View>()
    /**
     * Repeats forever; its animated value is ignored and only the per-frame callbacks matter.
     */
    private val ticker = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1000L
        addUpdateListener { step() }
    }

    fun setCreateView(create: () -> View) {
        createView = create
    }

    fun setBindView(bind: (Any?, View) -> Unit) {
        bindView = bind
    }

    fun setDataList(list: List<*>?) {
        dataList = list ?: emptyList<Any>()
        nextIndex = 0
        // Live items are dropped; recycled views stay available for reuse.
        items.forEach { removeView(it.view) }
        items.clear()
        // Starts the clock if allowed; a running ticker just continues with the new list.
        start()
    }

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun setVerticalGap(dp: Int) {
        verticalGap = dp(dp)
    }

    fun setHorizontalGap(dp: Int) {
        horizontalGap = dp(dp)
    }

    fun setLoopMode(mode: LoopMode) {
        loopMode = mode
    }

    fun setSpeedMode(mode: SpeedMode) {
        speedMode = mode
    }

    fun pause() {
        paused = true
        ticker.pause()
    }

    fun resume() {
        paused = false
        lastFrame = 0L
        // Resetting lastFrame keeps the paused time from jumping items forward.
        if (ticker.isStarted) ticker.resume() else start()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun start() {
        if (!paused && isAttachedToWindow && dataList.isNotEmpty() && !ticker.isStarted) {
            lastFrame = 0L
            ticker.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        ticker.cancel()
        super.onDetachedFromWindow()
    }

    private fun step() {
        // Waits for layout, since speed and spawning both use width and height.
        if (width == 0 || height == 0) return
        val now = System.currentTimeMillis()
        val elapsed = if (lastFrame == 0L) 0L else now - lastFrame
        lastFrame = now
        // Uniform speed: every item crosses the width in `duration`.
        val speed = width.toFloat() / duration.coerceAtLeast(1L)
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            item.x -= speed * elapsed
            item.view.translationX = item.x
            // Recycled only once its right edge has passed 0.
            if (item.x + item.view.width < 0) {
                removeView(item.view)
                recycled.add(item.view)
                iterator.remove()
            }
        }
        for (lane in 0 until laneCount()) {
            val last = items.lastOrNull { it.lane == lane }
            // A lane takes a new item when it is empty or its newest item has moved clear by
            // horizontalGap. E.g. width 1080, gap 20 and item width 300 allow a spawn once x is
            // 760 or less.
            if (last == null || last.x + last.view.width + horizontalGap <= width) {
                // Stops filling lanes for this frame once spawn reports no data or no view.
                if (!spawn(lane)) break
            }
        }
    }

    private fun laneCount(): Int {
        // Lanes are derived from the first item's measured height; before one exists or is
        // measured there is a single lane.
        val itemHeight = items.firstOrNull()?.view?.height?.takeIf { it > 0 } ?: return 1
        // E.g. height 300, item 80, gap 10: 310 / 90 gives 3 lanes.
        return ((height + verticalGap) / (itemHeight + verticalGap)).coerceAtLeast(1)
    }

    private fun spawn(lane: Int): Boolean {
        if (nextIndex >= dataList.size) {
            // In continuous mode only an empty list ends spawning.
            if (loopMode == LoopMode.Continuous && dataList.isNotEmpty()) nextIndex = 0 else return false
        }
        // Reuses the most recently recycled view before asking createView for a new one.
        val view = (if (recycled.isEmpty()) createView?.invoke() else recycled.removeAt(recycled.size - 1)) ?: return false
        bindView?.invoke(dataList[nextIndex++], view)
        val itemHeight = items.firstOrNull()?.view?.height ?: 0
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Lane offsets assume every item shares the first item's height.
        params.topMargin = lane * (itemHeight + verticalGap)
        addView(view, params)
        // Starts just beyond the right edge, then moves in.
        view.translationX = width.toFloat()
        items.add(Item(view, lane, width.toFloat()))
        return true
    }
}
