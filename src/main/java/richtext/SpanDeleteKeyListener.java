/*
 * Makes backspace remove a rich span as one unit. On a KEYCODE_DEL key-down, with a collapsed
 * cursor inside a RichSpan or at its end, it deletes the whole span's text and consumes the event.
 * In every other case it returns false, so the EditText's normal deletion runs.
 */
package richtext;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.finance.oneaset.Logger;

public class SpanDeleteKeyListener implements View.OnKeyListener {
    private final AppCompatEditText editText;

    public SpanDeleteKeyListener(AppCompatEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Only key-down is handled, so one press deletes once; the matching key-up also
            // returns false.
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }

            int start = Selection.getSelectionStart(editText.getText());
            int end = Selection.getSelectionEnd(editText.getText());

            Logger.logVerboseWithTag("DeleteKeyListener", "start = "+start);
            Logger.logVerboseWithTag("DeleteKeyListener", "end = "+end);
            // delete characters
            if (start != end) {
                // delete a selection region of characters
                return false;
            }

            Editable editable = editText.getText();
            if (editable == null) {
                return false;
            }
            // With start equal to end, getSpans also returns spans that only touch the cursor,
            // such as one ending right at it.
            RichSpan[] spans = editable.getSpans(start, end, RichSpan.class);
            if (spans == null || spans.length <= 0) {
                // no span nearby
                return false;
            }
            RichSpan span = spans[0];
            if (span == null) {
                return false;
            }
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);

            Logger.logVerboseWithTag("DeleteKeyListener", "spanStart = "+spanStart);
            Logger.logVerboseWithTag("DeleteKeyListener", "spanEnd = "+spanEnd);
            // At the span's start, the character to delete lies before the span, so normal
            // backspace runs. For a span 3..9, a cursor at 9 or 5 removes it whole; at 3 it does
            // not.
            if (spanStart != start) {
                // cursor is not at the span's start: remove the whole span
                editable.replace(spanStart, spanEnd, "");
                return true;
            }
        }

        return false;
    }
}
