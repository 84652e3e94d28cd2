/*
 * Frame layout that, during a move, compares horizontal and vertical travel since the previous
 * event and asks its ancestors not to intercept while horizontal travel is larger; its own
 * interception is left to FrameLayout.
 */
package com.finance.oneaset.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class HorizontalTouchFrameLayout : FrameLayout {
    private var startX = 0f
    private var SlideX = 0f
    private var startY = 0f
    private var SlideY = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                SlideX = ev.x
                SlideY = ev.y
                // Deltas are signed: dx=8, dy=3 blocks ancestors, while dx=-10, dy=2 lets them
                // intercept.
                if (SlideX - startX > SlideY - startY) {
                    requestDisallowInterceptTouchEvent(true)
                } else {
                    requestDisallowInterceptTouchEvent(false)
                }
                // The baseline moves with every event, so each comparison covers a single step.
                startX = SlideX
                startY = SlideY
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
