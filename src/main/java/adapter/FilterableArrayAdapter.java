package adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * An ArrayAdapter that shows a copy of the list it was made with, so that a filter can replace or
 * empty the rows shown (setData, clearData) while getData stays the whole list to search in.
 */
public class FilterableArrayAdapter<T> extends ArrayAdapter<T> {
    private final List<T> data;

    public FilterableArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> list) {
        super(context, resource, new ArrayList<>(list));
        this.data = list;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> items) {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    public void clearData() {
        clear();
    }
}
