package com.finance.oneaset.community.base;

import android.content.Context;
import android.view.View;

import com.finance.oneaset.base.AbstractViewHolder;
import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

/**
 * Base with empty defaults: bind does nothing and buildGuide returns null, so subclasses
 * override only what they use.
 */
public abstract class CustomViewHolder<T> extends AbstractViewHolder<T> {
    public CustomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Context context, T data, ItemClickListener itemClickListener) {}

    @Override
    public GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback callback) {
        return null;
    }
}
