/*
 * Retrofit call adapter factory that lets a service method return LiveData<BaseBean<Foo>>. get
 * checks the declared return type and, if it fits, makes a LiveDataCallAdapter. That adapter's
 * adapt wraps each Call in an OnceCallLiveData, which sends the request once it is observed. A
 * raw, unparameterized LiveData return type throws instead of yielding null.
 */
package app.net.support;

import androidx.lifecycle.LiveData;

import com.finance.oneaset.entity.BaseBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 *
 * 1. 返回类型第一个参数不是 LiveData，返回 null，retrofit框架继续找下一个合适的办法来解析
 * 2. 若返回类型第二个参数不是 BaseBean， 返回 null，retrofit框架会继续找下一个合适的办法来解析
 *
 * **/
public final class NetworkConfigProvider extends CallAdapter.Factory {

    /**
     * Returns the type argument at index, replacing a wildcard by its first upper bound, so
     * LiveData<? extends BaseBean<Foo>> gives BaseBean<Foo>; an index outside the argument list
     * throws.
     */
    protected static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] typeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= typeArguments.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + typeArguments.length + ") for " + type);
        }

        Type typeArgument = typeArguments[index];
        if (typeArgument instanceof WildcardType) {
            return ((WildcardType) typeArgument).getUpperBounds()[0];
        } else {
            return typeArgument;
        }
    }

    public static NetworkConfigProvider create() {
        return new NetworkConfigProvider();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        Class<?> aClass = CallAdapter.Factory.getRawType(returnType);

        if (aClass != LiveData.class) {
            return null;
        }

        if (returnType instanceof ParameterizedType) {
            Type firstBound = getTypeArgument(0, (ParameterizedType) returnType);
            if (CallAdapter.Factory.getRawType(firstBound) != BaseBean.class) {//这里只接受Method返回值泛型为 LiveData<BaseBean<Foo>> 的情况
                return null;
            }

            // The full BaseBean<Foo> type becomes the response type, which Retrofit uses to pick
            // the converter for the body.
            return new LiveDataCallAdapter<>(firstBound);
        }
        throw new IllegalArgumentException("Call return type must be parameterized as LiveData<BaseBean<Foo>");
    }

    static final class LiveDataCallAdapter<T> implements CallAdapter<BaseBean<T>, LiveData<BaseBean<T>>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public LiveData<BaseBean<T>> adapt(final Call<BaseBean<T>> call) {
            // A new flag for each adapted call limits each returned LiveData to a single request.
            AtomicBoolean started = new AtomicBoolean(false);
            return new OnceCallLiveData(this, started, call);           //重写 LiveData 的 onActive() 执行请求
        }
    }
}
