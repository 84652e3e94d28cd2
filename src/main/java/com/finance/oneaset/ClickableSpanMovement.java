/*
 * Tracks one pressed HighlightClickableSpan through a touch gesture in a TextView. ACTION_DOWN
 * finds the span under the finger, highlights it and selects its text. ACTION_MOVE drops the
 * highlight and selection once the finger is over a different span or none. Every other action
 * clears the state and, only while a span is still pressed, hands the event to LinkMovementMethod
 * to dispatch the click. The pressedSpan field carries the span from one event of the gesture to
 * the next.
 */
package com.finance.oneaset;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Movement method that highlights a pressed HighlightClickableSpan and
 * forwards the click when the touch ends on it.
 */
public class ClickableSpanMovement extends LinkMovementMethod {

    /**
     * span which you pressed
     */
    private HighlightClickableSpan pressedSpan;

    /**
     * Finds the span under the touch point
     */
    private HighlightClickableSpan findSpanAt(TextView widget, Spannable spannable, MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        // Touch coordinates are relative to the view, so padding is subtracted and scroll added to
        // reach layout coordinates; for example, x 50 with 10 padding and 5 scroll becomes 45.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        HighlightClickableSpan[] spans =
                spannable.getSpans(off, off, HighlightClickableSpan.class);
        // When spans overlap at the offset, the first one returned wins; no span gives null.
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpanAt(widget, buffer, event);
            // Highlight the pressed link
            if (pressedSpan != null) {
                pressedSpan.setHighlighted(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            HighlightClickableSpan touchedSpan = findSpanAt(widget, buffer, event);

            // Moving within the same span keeps the highlight; with nothing pressed this branch
            // does nothing.
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.setHighlighted(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            if (pressedSpan != null) {
                pressedSpan.setHighlighted(false);
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        return true;
    }

}
