package callback;

import android.view.View;

import com.finance.oneaset.community.personal.entity.AdapterElementBean;

/**
 * A tap on a part of a community row: the view tapped, the row's bean, the action code the row
 * gives (follow, avatar, tag mark...) and a value of that action (a status or a position).
 */
public interface ElementCallback<T extends AdapterElementBean> {
    void onAction(View view, T element, int action, int value);
}
