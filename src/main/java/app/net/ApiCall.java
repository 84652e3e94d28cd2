package app.net;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * The stream that the Retrofit interfaces return and that ApiHelper subscribes to: an RxJava
 * Observable of the reply. adapter.CallAdapters turns a call whose method returns ApiCall into one.
 * Every other ApiCall name in the sources (api., apicall., app.api., app.net.call., async., call.,
 * calls., reactive., request., rx., stream.ApiCall) stands for this class.
 */
public class ApiCall<T> extends Observable<T> {

    private final ObservableSource<T> source;

    public ApiCall(ObservableSource<T> source) {
        this.source = source;
    }

    public static <T> ApiCall<T> create(ObservableOnSubscribe<T> onSubscribe) {
        return new ApiCall<>(Observable.create(onSubscribe));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
