package com.finance.oneaset.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout which wraps a scroll-able view inside in order to be able to disable
 * the parent [ViewPager2] from scrolling.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun View.canScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) tests direction -1, since content then
        // scrolls back toward its start. For example, delta 12 tests -1 and delta -5 tests 1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // The pager's orientation can be passed straight in.
            ViewPager2.ORIENTATION_HORIZONTAL -> canScrollHorizontally(direction)
            ViewPager2.ORIENTATION_VERTICAL -> canScrollVertically(direction)
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager
        // With no ViewPager2 ancestor, no event is touched.
        val orientation = parentViewPager?.orientation ?: return

        // Early return if child can't scroll in same direction as parent
        if (child?.canScroll(orientation, -1f) != true && child?.canScroll(orientation, 1f) != true) {
            return
        }

        // Intercept requests go to the parent of the nearest CoordinatorLayout, or to the own parent
        var target: ViewParent? = parent
        while (target != null && target !is CoordinatorLayout) {
            target = target.parent
        }

        // A null target means no CoordinatorLayout was found, so the own parent is used.
        val rootView = if (target == null) parent else target.parent

        if (e.action == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
            // Parents are blocked from the first touch so the pager cannot claim the gesture
            // before the slop is crossed. Later MOVE events may lift the block.
            rootView.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - downX
            val dy = e.y - downY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // movement along the pager's orientation counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Example for a horizontal pager: dx 20 and dy 8 give 10 and 8. With touchSlop 8 this
            // passes, and the gesture counts as parallel.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the dominant axis is across the pager.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    rootView.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (child?.canScroll(
                            orientation, if (isVpHorizontal) dx else dy
                        ) == true
                    ) {
                        // Child can scroll, disallow all parents to intercept
                        rootView.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        rootView.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // This host never intercepts itself. It only tells parents whether they may.
        return super.onInterceptTouchEvent(e)
    }
}
