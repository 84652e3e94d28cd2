/*
 * Shows a mixed list in a RecyclerView by handing each item to a registered AdapterDelegate.
 * getItemViewType asks each delegate whether it accepts an item and returns that delegate's type,
 * onCreateViewHolder builds the holder through the delegate with that type, and onBindViewHolder
 * binds it as a ComponentHolder. An item no delegate accepts gets type -1 and an empty
 * DefaultViewHolder that is never bound. Delegates must be registered before data is shown.
 */
package com.finance.template.widget.simplerecycler.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.loading.ItemAction
import app.ui.adapter.AdapterDelegate
import com.finance.template.widget.simplerecycler.SimpleItemViewBindingHolder
import com.finance.template.widget.simplerecycler.holder.ComponentHolder
import com.finance.widget.databinding.BaseDefaultHolderViewLayoutBinding

class SimpleRecyclerAdapter(private val context: Context) :RecyclerView.Adapter<RecyclerView.ViewHolder>(),ItemAction{

    private val data = ArrayList<Any?>()
    /**
     * Keyed by view type, so registering a second delegate with the same type replaces the first.
     */
    private val holderContracts = HashMap<Int, AdapterDelegate<*>>()

    interface ItemClickListener {
        fun onItemClick(itemView: View, item: Any?, position: Int)
    }

    private var listener:ItemClickListener? = null

    /**
     * Rebinds only the row at this position through onBindViewHolder.
     */
    override fun onPositionChanged(position: Int) {
        notifyItemChanged(position)
    }

    fun clearData() {
        data.clear()
    }

    protected fun getListener(): ItemClickListener? {
        return listener
    }

    fun registerHolder(holderContract: AdapterDelegate<*>) {
        holderContracts.put(holderContract.getViewType(), holderContract)
    }

    override fun getItemCount():Int{
        return data.size
    }
    override fun getItemViewType(position: Int):Int{
        val item = data[position]

        // HashMap key order is unspecified, so if several delegates accept one item, the type
        // returned does not follow registration order.
        for (key in holderContracts.keys) {
            val contract = holderContracts[key]
            if (contract!!.isForItem(item)) {
                return contract.getViewType()
            }
        }
        return -1
    }
    /**
     * With clearData true, the default, the list is replaced; with false the items are appended.
     * Either way every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(items: List<Any?>?,clearData:Boolean = true) {


        if(clearData){
            clearData()
        }
        if(items!=null){
            data.addAll(items)
        }
        notifyDataSetChanged()
    }
    /**
     * Every holder bound here, other than a DefaultViewHolder, must be both a ComponentHolder and a SimpleItemViewBindingHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DefaultViewHolder) return
        (holder as ComponentHolder<Any?, *>).bind(context, this@SimpleRecyclerAdapter, position, data[position])

        val baseViewHolder = holder as SimpleItemViewBindingHolder<*>
        val item = data[position]
        if (listener != null) {
            // The lambda captures this item and position and reads listener again at click time.
            baseViewHolder.binding.root.setOnClickListener{v -> listener?.onItemClick(v,item, position)}
        }


    }
    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): RecyclerView.ViewHolder{

        for (key in holderContracts.keys) {
            val contract = holderContracts[key]
            if (contract!!.getViewType() == viewType) {
                return contract.onCreateViewHolder(context, parent)
            }
        }
        // No delegate has this type, which includes -1 from getItemViewType, so an empty default
        // layout is used.
        val root = BaseDefaultHolderViewLayoutBinding.inflate(LayoutInflater.from(context)).root
        val viewHolder = DefaultViewHolder(root)
        return viewHolder
    }

    class DefaultViewHolder(itemView:View): RecyclerView.ViewHolder(itemView)

}
