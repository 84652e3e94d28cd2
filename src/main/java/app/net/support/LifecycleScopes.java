package app.net.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.b_2;

public class LifecycleScopes {

    public static <T>b_2<T> bindToLifecycle(LifecycleOwner lifecycleOwner){
        return com.uber.autodispose.a_2.a(com.uber.autodispose.android.lifecycle.b_2.i(lifecycleOwner));
    }

    public static <T>b_2<T> bindToLifecycleEvent(LifecycleOwner lifecycleOwner, Lifecycle.Event event){
        return com.uber.autodispose.a_2.a(com.uber.autodispose.android.lifecycle.b_2.j(lifecycleOwner,event));
    }

}
