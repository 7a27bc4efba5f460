// Stand-in for Google Play services' LifecycleCallback: c(activity) gives that activity's registry
// of named callbacks (one per activity, created on first use). No lifecycle events are delivered.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import h.f.a.d.d.m.l.i_2;

import java.util.Map;
import java.util.WeakHashMap;

public class LifecycleCallback {
    private static final Map<Activity, i_2> REGISTRIES = new WeakHashMap<>();

    private LifecycleCallback() {
    }

    public static i_2 c(Activity activity) {
        synchronized (REGISTRIES) {
            return REGISTRIES.computeIfAbsent(activity, key -> new i_2());
        }
    }
}
