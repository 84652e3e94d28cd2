/*
 * Bridges Glide to the app's MyGlide module: Glide loads this class by name at start-up, and each
 * setup call is passed straight to a single MyGlide instance. It also supplies a factory so that
 * Glide's request managers are the app's own subtype.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.finance.oneaset.util.GlideRequestManager;
import com.finance.oneaset.util.MyGlide;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module as Glide finds it by name (what Glide's annotation processor writes for
 * an AppGlideModule): MyGlide's OkHttp loader, and request managers of the app's own request API
 * (GlideRequestManager, GlideRequestBuilder, GlideRequestOptions).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final MyGlide appGlideModule;

    GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyGlide();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // When MyGlide answers true, Glide also looks for modules declared in the manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means Glide excludes no library module from this app's setup.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                // Every request manager that Glide creates, for any activity, fragment or context,
                // is a GlideRequestManager. The lifecycle passed in lets it pause and resume its
                // requests along with that screen.
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
