/*
 * Joins Fusible and RxJava's Disposable in one type.
 */
package fusion;

import io.reactivex.disposables.Disposable;

public interface FusibleDisposable<T> extends Fusible<T>, Disposable {

}
