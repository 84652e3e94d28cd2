/*
 * Text view that handles taps on clickable spans itself and adjusts measuring through reflection.
 * A touch listener maps the touch point to a character offset and finds the ClickableSpan there.
 * On ACTION_DOWN it selects the span's range; on ACTION_UP it fires the span and passes any
 * RichSpan at that offset to the registered SpanTapListener. A custom Spannable.Factory keeps text
 * that is already Spannable as the same object. onMeasure caps a shared static layout at
 * getMaxLines only for the duration of super.onMeasure.
 */
package com.finance.oneaset.community.base.view;

import android.content.Context;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;

import richtext.RichSpan;
import richtext.SpanTapListener;

public class EllipsizeTextView extends AppCompatTextView {

    /**
     * Optional; when null, taps still fire the ClickableSpan but no RichSpan is reported.
     */
    private SpanTapListener spanClickListener;

    public void setOnDataBindingSpanClickListener(SpanTapListener onSpanClickListener) {
        this.spanClickListener = onSpanClickListener;
    }

    public EllipsizeTextView(@NonNull Context context) {
        this(context, null);
    }

    public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initTouchHandling();

    }

    /**
     * Returns true only when a ClickableSpan lies at the touched offset, consuming the event;
     * false lets normal TextView handling run.
     */
    private boolean handleSpanTouch(View widget, MotionEvent event) {
        // The cast holds because initTouchHandling installs this listener only on this view.
        EllipsizeTextView textView = (EllipsizeTextView) widget;
        CharSequence text = textView.getText();
        if (text instanceof Spanned) {

            int action = event.getActionMasked();
            Spanned buffer = (Spanned) text;

            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point into layout coordinates by subtracting padding and
                // adding scroll; example: a tap at x=50 with 16px total left padding and no scroll
                // becomes x=34.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();

                x += textView.getScrollX();
                y += textView.getScrollY();

                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);

                // Zero-width query at the tapped offset; when spans overlap there, only the first
                // returned is used.
                ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);

                if (link.length != 0) {
                    ClickableSpan span = link[0];
                    if (action == MotionEvent.ACTION_UP) {
                        span.onClick(textView);
                        if (spanClickListener != null) {
                            // The RichSpan is looked up at the same offset, but the range reported
                            // is the ClickableSpan's start and end.
                            RichSpan[] richSpans = buffer.getSpans(offset, offset, RichSpan.class);
                            if (richSpans.length != 0) {
                                RichSpan richSpan = richSpans[0];
                                spanClickListener.onSpanTap(richSpan, buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
                            }
                        }

                    } else if (buffer instanceof Spannable) {
                        // On ACTION_DOWN the span's range is selected, giving visible feedback
                        // before the click fires on ACTION_UP.
                        Selection.setSelection((Spannable) buffer, buffer.getSpanStart(span),
                                buffer.getSpanEnd(span));
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private void initTouchHandling() {
        setOnTouchListener(this::handleSpanTouch);
        setSpannableFactory(new Spannable.Factory() {
            @Override
            public Spannable newSpannable(CharSequence source) {
                // Returning the source itself rather than a new SpannableString keeps the caller's
                // span objects on the text the view displays.
                if (source instanceof Spannable) {
                    return (Spannable) source;
                } else {
                    return super.newSpannable(source);
                }
            }
        });
    }


    // Caps the line count of DynamicLayout's shared StaticLayout while measuring so maxLines is honoured
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        StaticLayout layout = null;
        Field sStaticLayout;
        try {

            // Reads the static StaticLayout field of DynamicLayout; if the field is absent or
            // inaccessible, layout stays null and the capping steps are skipped.
            sStaticLayout = DynamicLayout.class.getDeclaredField("sStaticLayout");
            sStaticLayout.setAccessible(true);
            layout = ((StaticLayout) sStaticLayout.get(DynamicLayout.class));

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        Field field = null;
        if (layout != null) {
            try {
                field = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                field.setAccessible(true);
                // Sets mMaximumVisibleLineCount to the view's maxLines so a layout built during
                // super.onMeasure stops at that many lines.
                field.setInt(layout, getMaxLines());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }


        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        // Runs only when both reflection steps succeeded; restoring Integer.MAX_VALUE leaves the
        // shared static layout uncapped for other users.
        if (layout != null && field != null) {

            try {
                field.setInt(layout, Integer.MAX_VALUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
