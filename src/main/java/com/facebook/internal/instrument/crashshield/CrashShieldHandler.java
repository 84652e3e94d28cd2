/*
 * Marks objects whose code threw as crashed and lets callers ask about them later; nothing is
 * recorded until enable() is called. Entries sit in a weak-keyed set, so an object leaves the set
 * once nothing else references it.
 */
package com.facebook.internal.instrument.crashshield;

import com.facebook.d_2;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class CrashShieldHandler {
    private static final Set<Object> crashedObjects =
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private static boolean enabled = false;

    /** Enables Crash Shield. */
    public static void enable() {
        enabled = true;
    }

    public static void handleCrash(Throwable e, Object model) {
        if (!enabled) {
            return;
        }

        crashedObjects.add(model);
        // The model is marked crashed whether or not this branch runs; reporting depends only on
        // d_2.k().
        if (d_2.k()) {
            com.facebook.internal.instrument.a_2.b(e);
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).h();
        }
        logThrowable(e);
    }

    private static void logThrowable(Throwable t) {
    }

    public static boolean isCrashed(Object model) {
        return crashedObjects.contains(model);
    }
}
