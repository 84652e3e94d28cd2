/*
 * Callback for a click on an item in a list, with its position.
 */
package app.callback;

import android.view.View;

public interface OnItemClickListener<T> {
    public void onItemClick(View view, T item, int position);
}
