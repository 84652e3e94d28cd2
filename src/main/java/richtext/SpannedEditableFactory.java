/*
 * Builds each Editable as a SpannableStringBuilder and attaches every given NoCopySpan, such as a
 * span watcher, across the whole text.
 */
package richtext;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.List;

public class SpannedEditableFactory extends Editable.Factory {

    private final List<NoCopySpan> spans;

    public SpannedEditableFactory(List<NoCopySpan> list) {
        this.spans = list;
    }

    @Override
    public Editable newEditable(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(charSequence);
        for (NoCopySpan noCopySpan : spans) {
            // INCLUSIVE_INCLUSIVE lets the span grow with text inserted at either end, and
            // SPAN_PRIORITY orders it ahead of non-priority spans.
            spannableStringBuilder.setSpan(noCopySpan, 0, charSequence.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE | Spanned.SPAN_PRIORITY);
        }
        return spannableStringBuilder;
    }
}
