/*
 * A generic RecyclerView adapter: subclasses create a view binding for each row and fill it from
 * an item, while the adapter keeps the rows in items and wraps each binding in
 * SimpleItemViewBindingHolder. An optional listener gets the tapped view, item and position.
 * addItems can clear the list first, then appends and redraws everything.
 */
package com.finance.template.widget.simplerecycler

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBinding

abstract class SimpleRecyclerAdapter<Type>(val context: Context) :
    Adapter<ViewHolder>() {

    /**
     * Called from onCreateViewHolder with the adapter's own context. The binding's root becomes
     * the row's click target.
     */
    abstract fun createBinding(context: Context?, parent: ViewGroup, viewType: Int): ViewBinding

    /**
     * Called last in onBindViewHolder, after click wiring. The item passed is items[position].
     */
    abstract fun bindItem(binding: ViewBinding, position: Int, item: Type?)

    /**
     * getItemCount reads this list directly, so edits made outside addItems are not announced to
     * the RecyclerView.
     */
    val items = ArrayList<Type>()

    protected var itemClickListener: OnItemClickListener? = null
        private set

    open fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, item: Any?, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list:List<Type>?,clear:Boolean){
        // With 3 items, addItems(listOf(a, b), true) leaves 2 rows, while clear = false leaves 5.
        if (clear){
            clearItems()
        }
        list?.let {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun clearItems(){
        items.clear()
    }

    override fun getItemCount(): Int =  items.size

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        // This cast holds because onCreateViewHolder only ever creates
        // SimpleItemViewBindingHolder.
        val holder = holder as SimpleItemViewBindingHolder<*>
        val item = items[position]
        // A click handler is attached only if a listener is set at bind time. It captures the
        // position at bind time.
        itemClickListener?.let {
            holder.binding.root.setOnClickListener {
                onItemClick(this, item, position, it)
            }
        }
        bindItem(holder.binding, position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewBinding = createBinding(
            context, parent, viewType
        )
        return SimpleItemViewBindingHolder(binding)
    }

    /**
     * There is one view type, so createBinding always receives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    companion object {
        private fun onItemClick(
            adapter: SimpleRecyclerAdapter<*>, item: Any?, position: Int, view: View
        ) {
            adapter.itemClickListener?.onItemClick(view, item, position)
        }
    }
}
