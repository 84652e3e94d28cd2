package views;

/**
 * The view of a P2P product page (P2pProductListFragment) that P2pDetailPresenter holds; the
 * presenter asks nothing of it yet.
 */
public interface P2pDetailView {
}
