/*
 * Edit field that stores RichSpan objects as ranges of its own text and can export the content
 * with each range replaced by that span's toXml() output. The constructor installs an editable
 * factory carrying a SelectionSpanWatcher and registers a SpanDeleteKeyListener as the key
 * listener. The wrapped input connection turns one-character backward deletions from a soft
 * keyboard into synthetic KEYCODE_DEL key presses, so that listener also sees deletions that never
 * arrive as hardware key events.
 */
package com.finance.oneaset.community.base.view.edit;

import android.content.Context;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.finance.oneaset.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import richtext.RichSpan;
import richtext.SpanDeleteKeyListener;
import richtext.SelectionSpanWatcher;
import richtext.SpannedEditableFactory;

public class RichEditText extends AppCompatEditText {

    /**
     * Copy of whatever was last passed to setOnKeyListener, kept so the input connection wrapper
     * can call it directly.
     */
    private View.OnKeyListener keyListener;//按键监听器

    public RichEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

        //设置不可替换的 Editable
        List<NoCopySpan> noCopySpanList = new ArrayList<>();
        noCopySpanList.add(new SelectionSpanWatcher());
        SpannedEditableFactory mEditableFactory = new SpannedEditableFactory(noCopySpanList);
        setEditableFactory(mEditableFactory);

        // This goes through the overridden setOnKeyListener below, so keyListener is filled in as
        // well.
        setOnKeyListener(new SpanDeleteKeyListener(this));
    }

    /**
     * 按照在起始位置来进行比较
     *
     * @param editable 内容
     * @param a        richSpan 1
     * @param b        richSpan 2
     * @return span起始位置差值
     */
    private static int compareSpanStart(Editable editable, RichSpan a, RichSpan b) {
        // Negative when a starts earlier, for example starts 3 and 10 give -7; span starts are
        // never negative, so the subtraction cannot overflow.
        return editable.getSpanStart(a) - editable.getSpanStart(b);
    }

    /**
     * 向此EditText插入自定义 RichSpan
     *
     * @param richSpan 自定义 RichSpan
     */
    public void insertSpan(RichSpan<?> richSpan) {
        Editable editable = this.getText();
        if (editable == null) {
            return;
        }
        CharSequence span = richSpan.createSpan();
        int start = Selection.getSelectionStart(editable);
        int end = start + span.length();
        editable.insert(start, span);
        editable.setSpan(richSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(editable);
        setSelection(end);
    }

    /**
     * 获取EditText中的内容，以 String 类型返回
     *
     * @return content string
     */
    public String getContent() {
        Editable editable = getText();
        if (editable == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        RichSpan[] spans = editable.getSpans(0, editable.length(), RichSpan.class);
        // 对 Span 按照起始位置排序
        Arrays.sort(spans, (span1, span2) -> compareSpanStart(editable, span1, span2));
        int offset = 0;
        Logger.logVerboseWithTag("RichEditText","length = " + editable.length());
        for (RichSpan span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            Logger.logVerboseWithTag("RichEditText","start = " + spanStart);
            Logger.logVerboseWithTag("RichEditText","end = " + spanEnd);
            // 添加span内容及span之前的所有内容到builder内
            builder.append(editable.subSequence(offset, spanStart));
            builder.append(span.toXml());
            offset = spanEnd;
        }
        // 添加未添加的内容到builder
        if (offset < editable.length()) {
            builder.append(editable.subSequence(offset, editable.length()));
        }

        Logger.logVerboseWithTag("RichEditText","content = " + builder.toString());
        return builder.toString();
    }

    @Nullable
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Passing true makes the wrapper mutable, so the editor can swap its target connection
        // later.
        return new InterceptingConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    public void setOnKeyListener(View.OnKeyListener l) {
        this.keyListener = l;
        super.setOnKeyListener(l);
    }

    private class InterceptingConnection extends InputConnectionWrapper {
        public InterceptingConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a single-character backward delete is offered to the listener. If the listener
            // returns true the deletion is treated as handled; otherwise, or when no listener is
            // set, the normal deletion runs.
            return (beforeLength == 1 && afterLength == 0 && peekKeyListener() != null && peekKeyListener().onKey(RichEditText.this, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)))
                    || super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    private View.OnKeyListener peekKeyListener() {
        return RichEditText.this.keyListener;
    }
}
