package uri;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import load.Options;

/**
 * Loads data for http and https {@link android.net.Uri Uris} by passing them on as a
 * {@link GlideUrl} to another {@link ModelLoader}.
 *
 * @param <Data> The type of data that the underlying {@link ModelLoader} for {@link GlideUrl}
 *               will provide.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Only these two exact strings pass handles(). The check is case-sensitive, so a scheme such
     * as "HTTP" is rejected.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "http", "https")));

    private final ModelLoader<GlideUrl, Data> delegate;

    /**
     * Factory for loading {@link InputStream}s from HTTP/HTTPS {@link android.net.Uri Uris}.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is the loader that the shared factory has registered for GlideUrl to
            // InputStream, so fetching is left entirely to it.
            return new UriLoader<InputStream>(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public UriLoader(ModelLoader<GlideUrl, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // The full Uri string is wrapped unchanged. Size and options pass through untouched for
        // the delegate to use.
        GlideUrl glideUrl = new GlideUrl(model.toString());
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        // A relative Uri has a null scheme, and contains(null) on this set returns false, so such
        // a Uri is not handled.
        return SCHEMES.contains(model.getScheme());
    }
}
