/*
 * Search history panel that lists previous queries as rows inside the ly_item container and
 * reports taps to one ClickHistoryItemListener. It starts GONE and becomes visible once rows are
 * added, and setHistoryList appends a row per string without clearing existing rows. Tapping a
 * row's text reports onItemClick with that text. Its delete icon reports onItemDelete(text, false)
 * and removes the row. The trash icon removes all rows and reports onItemDelete(null, true).
 */
package com.finance.oneaset.community.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import com.finance.oneaset.community.personal.R;

import java.util.ArrayList;

public class CommunityPersonalSearchHistoryView extends ConstraintLayout implements LifecycleObserver {

    /**
     * May be null; every callback checks it before reporting.
     */
    private ClickHistoryItemListener listener;

    public CommunityPersonalSearchHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.community_personal_search_history, this);
        setVisibility(GONE);
        findViewById(R.id.iv_trash).setOnClickListener(this::onClearClick);
    }

    /**
     * The lambdas capture this row and its label, so a delete removes exactly the tapped row and
     * reports that row's current text.
     */
    private void bindItemListeners(CommunityPersonalSearchHistoryItemView itemView) {
        TextView tv = itemView.findViewById(R.id.tv_search_content);
        tv.setOnClickListener(v -> onItemTextClick(tv, v));
        itemView.findViewById(R.id.deleteIv).setOnClickListener(v -> onItemDeleteClick(tv, itemView, v));
    }

    private void onClearClick(View v) {
        // 清除所有的tag
        LinearLayoutCompat lyItem = findViewById(R.id.ly_item);
        // Nothing is removed or reported when there are no rows; the panel stays visible after
        // clearing.
        if (lyItem.getChildCount() > 0) {
            lyItem.removeAllViews();
            if (listener != null) {
                listener.onItemDelete(null, true);
            }
        }
    }

    private void onItemTextClick(TextView tv, View v) {
        if (listener != null) {
            listener.onItemClick(tv.getText().toString());
        }
    }

    private void onItemDeleteClick(TextView tv, CommunityPersonalSearchHistoryItemView itemView, View v) {
        if (listener != null) {
            listener.onItemDelete(tv.getText().toString(), false);
            // find 自身的 parent
            ((LinearLayoutCompat) findViewById(R.id.ly_item)).removeView(itemView);
        }
    }

    public void addHistoryItem(String itemText, int historyLevel) {
        // 添加新的item
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
        }
        LinearLayoutCompat lyItem = findViewById(R.id.ly_item);
        // Resolves to the nested private class below, which shadows the top-level class of the
        // same name and provides the one-argument constructor.
        CommunityPersonalSearchHistoryItemView itemView = new CommunityPersonalSearchHistoryItemView(getContext());
        itemView.setText(itemText);

        // 事件分发
        // text 事件
        // delete 事件

        lyItem.addView(itemView);
        // Each row gets its own pair of click handlers bound to that row.
        bindItemListeners(itemView);
    }

    public void removeHistoryItem(int historyIndex) {
        ViewGroup viewGroup = findViewById(R.id.ly_item);
        // historyIndex is a child position in ly_item in insertion order, so 0 is the earliest row
        // added.
        View charAt = viewGroup.getChildAt(historyIndex);
        viewGroup.removeView(charAt);
    }

    public void setClickHistoryItemListener(ClickHistoryItemListener listener) {
        this.listener = listener;
    }

    public void setHistoryList(ArrayList<String> history) {
        // Null or empty input adds nothing and leaves visibility unchanged; for example, a list of
        // a and b adds rows a then b after any existing rows.
        if (history != null && !history.isEmpty()) {
            setVisibility(VISIBLE);
        }
        for (int i = 0; history != null && i < history.size(); i++) {
            addHistoryItem(history.get(i), i);
        }
    }

    public interface ClickHistoryItemListener {
        void onItemClick(String s);

        void onItemDelete(String s, boolean clickClear);
    }

    private class CommunityPersonalSearchHistoryItemView extends ConstraintLayout implements LifecycleObserver {

        public CommunityPersonalSearchHistoryItemView(Context context) {
            this(context, null);
        }

        public CommunityPersonalSearchHistoryItemView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);

            initView(context);
        }

        private void initView(Context context) {
            LayoutInflater.from(context).inflate(R.layout.community_personal_search_history_item, this);
        }

        private void setText(String s) {
            ((TextView) findViewById(R.id.tv_search_content)).setText(s);
        }
    }
}
