/*
 * Base for recycler view holders that bind one item of type T, with a click callback that reports
 * the clicked view, its data and the adapter position.
 */
package com.finance.oneaset.base;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.finance.oneaset.view.guide.GuideBuilder;
import com.finance.oneaset.view.guide.GuideView;

import java.util.Map;

public abstract class AbstractViewHolder<T> extends RecyclerView.ViewHolder {
    protected Fragment fragment;

    public AbstractViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Context context, T item, ItemClickListener clickListener);


    /**
     * Empty by default; the extra key, logo flag, extras and position are used only by holders
     * that override it.
     */
    public void bindWithExtras(Context context, T item, final String key, final boolean isHDLogo, final Object extras, final int position, ItemClickListener clickListener) {
    }


    /**
     * Stores the hosting fragment for subclasses; the field stays null until this is called.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public interface ItemClickListener {
        void onItemClick(View v, Object data, int position);
    }

    public abstract GuideBuilder buildGuide(Context context, GuideBuilder builder, GuideView.GuideCallback params);

    public void bindWithMap(Context context, T item, Map data, ItemClickListener clickListener) {
    }
}
