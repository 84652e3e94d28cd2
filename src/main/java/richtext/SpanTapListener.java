package richtext;

import android.text.Spanned;

public interface SpanTapListener {

    /**
     * Triggered when user tap a {@link RichSpan}
     *
     * @param richSpan   tapped Span
     * @param editable   editable containing the span
     * @param spanStart  Span's start position in the editable
     * @param spanEnd    Span's end position in the editable
     */
    void onSpanTap(RichSpan<?> richSpan, Spanned editable, int spanStart, int spanEnd);
}
