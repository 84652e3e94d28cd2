/*
 * Stand-in for LoadSir's LoadSir (not served here): a set of state pages (Callback classes) built with
 * LoadSir.Builder; register(target) wraps a View (or an Activity's content) so that a LoadService can switch it
 * with those pages.
 */
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoadSir {
    private final List<Callback> callbacks;

    private LoadSir(Builder builder) {
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(builder.callbacks));
    }

    /** Wraps the target (a View with a parent, or an Activity) and shows it; the pages start hidden. */
    @SuppressWarnings("rawtypes")
    public LoadService register(Object target) {
        return new LoadService<Object>(target, callbacks);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
