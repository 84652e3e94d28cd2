/*
 * Base RecyclerView holder that doubles as a factory: one instance creates new holders for a view
 * type, and each holder binds its own data.
 */
package com.finance.oneaset.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);

    }

    public abstract BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    /**
     * Receives the adapter so a subclass can read its data list and notify it of changes.
     */
    protected abstract void bindData(RecyclerView.Adapter adapter, BaseViewHolder holder, int position, int viewType);

}
