/*
 * Callback base class whose two methods do nothing, so subclasses override only the events they
 * need.
 */
package app.order.model;

import com.finance.oneaset.order.entity.OrderBean;

public class OrderListener {

    public void onOrderSelected(OrderBean order) {

    }


    public void onLoadingChanged(boolean loading) {

    }
}
