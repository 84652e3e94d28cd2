/*
 * Cache Key that also transforms a Glide Resource for a target width and height, returning a new
 * or the same resource.
 */
package load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {

    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int width, int height);

}
