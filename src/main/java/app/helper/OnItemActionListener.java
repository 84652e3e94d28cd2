/*
 * Callback for an action on a list item, with its position and optional extra payloads.
 */
package app.helper;

import android.view.View;

public interface OnItemActionListener<T> {
    public void onItemAction(View view, T item, int actionId, int position, Object... payloads);
}
