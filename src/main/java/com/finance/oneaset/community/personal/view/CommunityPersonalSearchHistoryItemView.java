/*
 * Single search-history row: the constructor inflates the row layout into itself, and setText
 * writes a string into its tv_search_content label.
 */
package com.finance.oneaset.community.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import com.finance.oneaset.community.personal.R;

public class CommunityPersonalSearchHistoryItemView extends ConstraintLayout implements LifecycleObserver {

    public CommunityPersonalSearchHistoryItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.community_personal_search_history_item, this);
    }

    /**
     * Looks the label up on each call, so it works only after the constructor has inflated the
     * layout.
     */
    private void setText(String s) {
        ((TextView) findViewById(R.id.tv_search_content)).setText(s);
    }
}
