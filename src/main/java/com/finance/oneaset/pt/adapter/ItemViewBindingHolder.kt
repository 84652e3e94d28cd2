/*
 * Holds a view binding in a RecyclerView holder whose item view is its root; a null binding
 * throws.
 */
package com.finance.oneaset.pt.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ItemViewBindingHolder<T : ViewBinding?>(binding: T) : RecyclerView.ViewHolder(binding!!.root) {
    var binding: T = binding
        private set
}
