/*
 * Chooses how Retrofit turns each service call into the method's return value. Return types whose
 * raw class is not ApiCall go straight to the RxJava 2 factory. ApiCall<T> is rewritten as
 * Observable<T>, adapted by that same factory, and the resulting Observable is wrapped in a new
 * ApiCall. The single rx field is the only state, and ObservableType exists only to build the
 * Observable<T> type the factory expects.
 */
package adapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.net.ApiCall;
import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Call adapters for the RxJava return types of the API interfaces: Observable (and the other
 * RxJava 2 types) through RxJava2CallAdapterFactory, and ApiCall, which wraps the Observable.
 */
public final class CallAdapters extends CallAdapter.Factory {

    /**
     * One default RxJava 2 factory serves both paths, so ApiCall and plain Rx return types are
     * adapted the same way.
     */
    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    public static CallAdapters create() {
        return new CallAdapters();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // For types the Rx factory cannot handle it returns null, which tells Retrofit to try the
        // next registered factory.
        if (getRawType(returnType) != ApiCall.class) {
            return rx.get(returnType, annotations, retrofit);
        }
        // A raw ApiCall carries no body type, so Retrofit fails when it builds the adapter for
        // that method.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ApiCall return type must be parameterized as ApiCall<Foo>");
        }
        // Takes the first type argument, so ApiCall<BaseBean<Foo>> becomes
        // Observable<BaseBean<Foo>>, and a wildcard such as ApiCall<? extends Foo> yields Foo.
        Type observableType = new ObservableType(getParameterUpperBound(0, (ParameterizedType) returnType));
        // The cast is unchecked because the factory is declared to return CallAdapter<?, ?>.
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, Observable<Object>> delegate =
                (CallAdapter<Object, Observable<Object>>) rx.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, ApiCall<Object>>() {
            @Override
            public Type responseType() {
                // The converter decodes the type the Rx adapter derived from Observable<T>, that
                // is T.
                return delegate.responseType();
            }

            @Override
            public ApiCall<Object> adapt(Call<Object> call) {
                return new ApiCall<>(delegate.adapt(call));
            }
        };
    }

    /**
     * A minimal ParameterizedType for Observable<argument>; it is top-level, so it has no owner
     * type.
     */
    private static final class ObservableType implements ParameterizedType {
        private final Type argument;

        ObservableType(Type argument) {
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{argument};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
