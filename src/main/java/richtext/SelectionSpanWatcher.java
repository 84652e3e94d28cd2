/*
 * Keeps the selection edges out of the middle of rich spans. When the selection start or end moves
 * inside a RichSpan attached to the text, that edge snaps to the span boundary nearer to it. Both
 * edges follow the same steps. lastStart and lastEnd hold the last handled position of each, so a
 * notification for an unchanged position is ignored. Changes to spans other than the two Selection
 * markers pass through untouched.
 */
package richtext;

import android.text.Selection;
import android.text.SpanWatcher;
import android.text.Spannable;

import com.finance.oneaset.Logger;

public class SelectionSpanWatcher implements SpanWatcher {
    /**
     * Both begin at 0, so a first move of either edge to position 0 is skipped.
     */
    private int lastStart = 0;
    private int lastEnd = 0;

    @Override
    public void onSpanAdded(Spannable text, Object what, int start, int end) {

    }

    @Override
    public void onSpanChanged(Spannable text, Object what, int start, int end, int ostart, int oend) {
        Logger.logVerboseWithTag("SelectionSpanWatcher", "onSpanChanged");
        Logger.logVerboseWithTag("SelectionSpanWatcher", "text = " + text);
        Logger.logVerboseWithTag("SelectionSpanWatcher", "ostart = " + start);
        Logger.logVerboseWithTag("SelectionSpanWatcher", "oend = " + end);
        Logger.logVerboseWithTag("SelectionSpanWatcher", "nstart = " + ostart);
        Logger.logVerboseWithTag("SelectionSpanWatcher", "nend = " + oend);

        // Per the SpanWatcher contract, the parameters named ostart and oend here carry the
        // marker's new position, which is the one that gets snapped.
        if (what.equals(Selection.SELECTION_START)) {
            if (lastStart == ostart) {
                return;
            } else {
                lastStart = ostart;
            }
            RichSpan[] spans = text.getSpans(ostart, oend, RichSpan.class);
            if (spans != null && spans.length > 0) {
                RichSpan span = spans[0];
                int sstart = text.getSpanStart(span);
                int send = text.getSpanEnd(span);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "spanStart = " + sstart);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "spanEnd = " + send);

                // Snaps to the nearer edge, and ties go to the end: for a span 4..10, a start at 6
                // goes to 4 and one at 7 goes to 10.
                if (Math.abs(ostart - send) > Math.abs(ostart - sstart)) {
                    //靠近左侧
                } else {
                    //靠近右侧
                    sstart = send;
                }
                int stop = Selection.getSelectionEnd(text);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "Selection.SELECTION_START" + Selection.SELECTION_START);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "start = " + sstart);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "stop = " + stop);
                // Only the start moves and the current selection end is kept; this call raises a
                // fresh notification for the snapped position.
                Selection.setSelection(text, sstart, stop);
            }
        }
        if (what.equals(Selection.SELECTION_END)) {
            if (lastEnd == oend) {
                return;
            } else {
                lastEnd = oend;
            }
            RichSpan[] spans = text.getSpans(ostart, oend, RichSpan.class);
            if (spans != null && spans.length > 0) {
                RichSpan span = spans[0];
                int sstart = text.getSpanStart(span);
                int send = text.getSpanEnd(span);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "spanStart = " + sstart);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "spanEnd = " + send);

                if (Math.abs(oend - send) > Math.abs(oend - sstart)) {
                    //靠近左侧
                } else {
                    //靠近右侧
                    sstart = send;
                }
                int stop = Selection.getSelectionStart(text);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "Selection.SELECTION_END" + Selection.SELECTION_END);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "start = " + stop);
                Logger.logVerboseWithTag("SelectionSpanWatcher", "stop = " + sstart);
                // Mirrors the start branch: the selection start is kept and only the end is
                // snapped.
                Selection.setSelection(text, stop, sstart);
            }
        }
    }

    @Override
    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }
}
