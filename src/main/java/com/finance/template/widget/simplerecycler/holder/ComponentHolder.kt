package com.finance.template.widget.simplerecycler.holder

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.loading.ItemAction
import com.finance.template.widget.simplerecycler.SimpleItemViewBindingHolder

/**
 * A row of SimpleRecyclerAdapter: it shows one item of type T in its binding, and can ask the list
 * through the ItemAction to redraw a row.
 */
abstract class ComponentHolder<T, VB : ViewBinding>(binding: VB) : SimpleItemViewBindingHolder<VB>(binding) {
    abstract fun bind(context: Context, action: ItemAction, position: Int, content: T?)
}
