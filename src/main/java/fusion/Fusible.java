/*
 * Extends BasePresenter with a single requestFusion method that takes and returns an int mode.
 */
package fusion;

public interface Fusible<T> extends BasePresenter<T> {

    int requestFusion(int mode);

}
