package com.finance.oneaset;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable span that paints a background color while it is highlighted.
 */
public abstract class HighlightClickableSpan extends ClickableSpan {

    private boolean highlighted;
    /**
     * Background color used while highlighted
     */
    private int highlightColor;

    public HighlightClickableSpan(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // A bgColor of 0 is fully transparent, so no background shows when the span is not
        // highlighted.
        ds.bgColor = highlighted ? highlightColor : 0;

        // Underlined in both states, whatever the super call set.
        ds.setUnderlineText(true);
    }

}
