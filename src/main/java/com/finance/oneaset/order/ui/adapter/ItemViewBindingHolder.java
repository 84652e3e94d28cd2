/*
 * Wraps a view binding in a RecyclerView holder, using its root as the item view and keeping the
 * binding for field access.
 */
package com.finance.oneaset.order.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ItemViewBindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder{
    public T binding;
    public ItemViewBindingHolder(T binding) {
        super(binding.getRoot());
        this.binding=binding;
    }
}
