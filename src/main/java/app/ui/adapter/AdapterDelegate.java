/*
 * Base for one delegate per view type: it tells whether an item belongs to it and creates the
 * matching holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDelegate<T> {

	private int viewType = -1;

	public AdapterDelegate(int viewType) {
		this.viewType = viewType;
	}

	public final int getViewType() {
		return viewType;
	}
	
    public abstract RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent);

    public abstract boolean isForItem(Object item);

}
