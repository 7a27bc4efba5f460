// Stand-in for Google Play services' LifecycleFragment: a plain per-activity registry of named callbacks.
package h.f.a.d.d.m.l;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private final Map<String, Object> callbacks = new HashMap<>();

    public i_2() {
    }

    /** The callback stored under name, or null when none is stored. */
    public synchronized <T> T e(String name, Class<T> type) {
        return type.cast(callbacks.get(name));
    }

    public synchronized void put(String name, Object callback) {
        callbacks.put(name, callback);
    }
}
