// Stand-in for Google Play services' Tasks helpers: already-completed tasks.
package h.f.a.d.d.r;

import h.f.a.d.k.e0;
import h.f.a.d.k.h_2;

public final class d {
    private d() {
    }

    /** A task that has succeeded with result. */
    public static <T> h_2<T> t(T result) {
        e0<T> task = new e0<>();
        task.setResult(result);
        return task;
    }

    /** A task that has failed with exception. */
    public static <T> h_2<T> s(Exception exception) {
        e0<T> task = new e0<>();
        task.setException(exception);
        return task;
    }
}
