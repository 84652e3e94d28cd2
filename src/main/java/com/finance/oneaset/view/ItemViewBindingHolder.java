package com.finance.oneaset.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder that keeps the binding whose root is the item view, so bind code can reach typed
 * child views.
 */
public class ItemViewBindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public ItemViewBindingHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
