/*
 * Holds a P2pDetailView through ValueHolder and adds no behavior of its own.
 */
package app.p2p.presenter;

import ui.common.ValueHolder;
import views.P2pDetailView;

public class P2pDetailPresenter extends ValueHolder<P2pDetailView> {

    public P2pDetailPresenter(P2pDetailView value) {
        super(value);
    }


}
