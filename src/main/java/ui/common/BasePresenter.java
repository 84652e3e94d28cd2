package ui.common;

/**
 * The presenter base of the MVP screens: holds the view it was created with (a ValueHolder, so the
 * MVP activities and fragments clear it when they are destroyed).
 */
public abstract class BasePresenter<V> extends ValueHolder<V> {

    public BasePresenter(V view) {
        super(view);
    }

    /**
     * The view, or null once the screen is destroyed.
     */
    public V getView() {
        return getValue();
    }
}
