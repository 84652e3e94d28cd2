/*
 * RecyclerView view holder that keeps a typed view binding and uses its root view as the item
 * view.
 */
package com.finance.template.widget.simplerecycler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class SimpleItemViewBindingHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public T binding;

    public SimpleItemViewBindingHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
