package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a row of a RecyclerView: its holder, its position and the pressed view.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
