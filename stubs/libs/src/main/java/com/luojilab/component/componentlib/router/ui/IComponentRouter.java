/*
 * Stand-in for the JIMU component router's IComponentRouter (not served here): a router that opens the pages of
 * one or more hosts by uri ("scheme://host/path?query"; the scheme is not looked at).
 */
package com.luojilab.component.componentlib.router.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

public interface IComponentRouter {

    /**
     * Opens the page that the uri names. requestCode null (or negative) starts it without waiting for a result;
     * decors may change the Intent before it is started. Returns false when no page matches the uri.
     */
    boolean openUri(Context context, Uri uri, Bundle bundle, Integer requestCode, List<IntentDecor> decors);

    /** As above, started from the fragment so that a result comes back to it. */
    boolean openUri(Fragment fragment, Uri uri, Bundle bundle, Integer requestCode);

    /** True when this router has a page for the uri's host and path. */
    boolean verifyUri(Uri uri);

    /** Changes the Intent that the router builds, e.g. to add flags or data. */
    interface IntentDecor {
        void decor(IntentDecorDelegate delegate);
    }

    /** The part of the Intent an IntentDecor may change. */
    final class IntentDecorDelegate {
        private final Intent intent;

        public IntentDecorDelegate(Intent intent) {
            this.intent = intent;
        }

        public void addFlags(int flags) {
            intent.addFlags(flags);
        }

        public void setData(Uri data) {
            intent.setData(data);
        }
    }
}
