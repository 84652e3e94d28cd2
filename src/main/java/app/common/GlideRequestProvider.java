/*
 * Gives callers a GlideRequestManager for a context by casting the RequestManager that Glide.with
 * returns, so the app's own request methods such as loadObject can be called.
 */
package app.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.finance.oneaset.util.GlideRequestManager;

public final class GlideRequestProvider {

    @NonNull
    public static GlideRequestManager getRequests(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }
}
