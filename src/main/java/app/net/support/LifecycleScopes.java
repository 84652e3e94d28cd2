/*
 * Builds AutoDispose converters that end an Rx subscription with an Android lifecycle, for use
 * with an Observable's as() call.
 */
package app.net.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LifecycleScopes {

    /**
     * Disposes at the event that mirrors the one current when subscribing, such as ON_STOP after
     * ON_START.
     */
    public static <T>AutoDisposeConverter<T> bindToLifecycle(LifecycleOwner lifecycleOwner){
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
    }

    /**
     * Disposes when the given event arrives.
     */
    public static <T>AutoDisposeConverter<T> bindToLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event){
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner,event));
    }

}
