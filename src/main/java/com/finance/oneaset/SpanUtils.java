/*
 * Collects text into a SpannableStringBuilder in pieces: pieceStart marks where the current piece
 * begins and pieceSpans holds the styles requested for it. Starting a new piece, or calling
 * create, first attaches the pending spans from pieceStart to the current end and then clears
 * them. A set... call therefore only affects the most recently appended piece. create also turns
 * on link movement when a click span was added, then puts the text into the view.
 */
package com.finance.oneaset;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LineHeightSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a styled text for a TextView piece by piece: each append starts a piece, and the set...
 * calls that follow style that piece. create() puts the text into the view and returns it.
 */
public class SpanUtils {

    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Spans waiting for the current piece; they are attached only when the piece is closed by
     * startPiece or create.
     */
    private final List<Object> pieceSpans = new ArrayList<>();
    private int pieceStart;
    /**
     * Set once any click span is added; create uses it to enable link movement.
     */
    private boolean clickable;

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public static SpanUtils of(TextView textView) {
        return with(textView);
    }

    public SpanUtils append(CharSequence text) {
        startPiece();
        // A null text adds an empty piece, and spans set on an empty piece are dropped because
        // applyPiece needs end to be greater than pieceStart.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        // The newline goes in through appendRaw and so stays in the same piece: styles set after
        // appendLine("a") cover both "a" and the line break.
        return append(text).appendRaw("\n");
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    public SpanUtils appendBlankLine() {
        return append("\n");
    }

    /**
     * A blank of the given width in pixels.
     */
    public SpanUtils appendSpace(int widthPx) {
        startPiece();
        builder.append(" ");
        // A single space carries the span; getSize reports widthPx as its width and draw paints
        // nothing, leaving a gap of exactly that many pixels.
        pieceSpans.add(new android.text.style.ReplacementSpan() {
            @Override
            public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end,
                               android.graphics.Paint.FontMetricsInt fm) {
                return widthPx;
            }

            @Override
            public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x,
                             int top, int y, int bottom, android.graphics.Paint paint) {
            }
        });
        return this;
    }

    /**
     * An image from a drawable resource; align is an ImageSpan alignment (0 bottom, 1 baseline,
     * 2 center).
     */
    public SpanUtils appendImage(int resourceId, int align) {
        startPiece();
        builder.append(" ");
        // Reads the context from textView, so this call needs a non-null view even though create
        // accepts a null one.
        pieceSpans.add(new ImageSpan(textView.getContext(), resourceId, align));
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pieceSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * Text size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setBackgroundColor(int color) {
        pieceSpans.add(new BackgroundColorSpan(color));
        return this;
    }

    /**
     * Gives the piece's background (setBackgroundColor before this) corners of the given radius in
     * pixels.
     */
    public SpanUtils setRoundRadius(int radius) {
        // Only background spans already added to the piece are replaced; a setBackgroundColor
        // called after this keeps square corners.
        for (int i = 0; i < pieceSpans.size(); i++) {
            if (pieceSpans.get(i) instanceof BackgroundColorSpan) {
                int color = ((BackgroundColorSpan) pieceSpans.get(i)).getBackgroundColor();
                pieceSpans.set(i, new RoundBackgroundSpan(color, radius));
            }
        }
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        pieceSpans.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setBold() {
        pieceSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setFontFamily(String fontFamily) {
        pieceSpans.add(new TypefaceSpan(fontFamily));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        pieceSpans.add(clickSpan);
        clickable = true;
        return this;
    }

    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            pieceSpans.add(span);
        }
        return this;
    }

    /** The piece's lines are at least lineHeight pixels high (the extra room goes below the text). */
    public SpanUtils setLineHeight(final int lineHeight) {
        // Example: lineHeight 60 with ascent -30 and descent 8 gives a natural height of 38, so 22
        // is added to descent, making it 30, and bottom is raised to at least 30. Lines already 60
        // or taller are left as they are.
        pieceSpans.add((LineHeightSpan) (text, start, end, spanstartv, v, fm) -> {
            int missing = lineHeight - (fm.descent - fm.ascent);
            if (missing > 0) {
                fm.descent += missing;
                fm.bottom = Math.max(fm.bottom, fm.descent);
            }
        });
        return this;
    }

    public SpannableStringBuilder create() {
        // Closes the last piece before the text is shown; without this, its styles would never be
        // attached.
        applyPiece();
        if (textView != null) {
            if (clickable) {
                // A ClickableSpan receives taps only under a LinkMovementMethod.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(builder);
        }
        return builder;
    }

    /**
     * Draws the text over a rounded rectangle of one colour.
     */
    private static class RoundBackgroundSpan extends android.text.style.ReplacementSpan {
        private final int color;
        private final int radius;

        RoundBackgroundSpan(int color, int radius) {
            this.color = color;
            this.radius = radius;
        }

        @Override
        public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end,
                           android.graphics.Paint.FontMetricsInt fm) {
            // The width is the measured text plus one radius on each side: text 80 px wide with
            // radius 8 gives 96.
            return Math.round(paint.measureText(text, start, end)) + 2 * radius;
        }

        @Override
        public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, android.graphics.Paint paint) {
            int textColor = paint.getColor();
            paint.setColor(color);
            // The rounded box fills the whole line height, from top to bottom, and the full
            // reported width.
            canvas.drawRoundRect(new android.graphics.RectF(x, top, x + getSize(paint, text, start, end, null), bottom),
                    radius, radius, paint);
            // The paint's own colour is restored before the text is drawn, one radius in from the
            // box's left edge.
            paint.setColor(textColor);
            canvas.drawText(text, start, end, x + radius, y, paint);
        }
    }

    private SpanUtils appendRaw(String text) {
        builder.append(text);
        return this;
    }

    private void startPiece() {
        // The previous piece must get its spans before pieceStart moves, or they would cover the
        // wrong range.
        applyPiece();
        pieceStart = builder.length();
    }

    private void applyPiece() {
        int end = builder.length();
        for (Object span : pieceSpans) {
            if (end > pieceStart) {
                builder.setSpan(span, pieceStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        pieceSpans.clear();
    }
}
