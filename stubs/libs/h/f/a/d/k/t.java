// Stand-in for Google Play services' queued completion listener: runs the listener on its executor.
package h.f.a.d.k;

import java.util.concurrent.Executor;

public final class t<T> {
    private final Executor executor;
    private final c<T> listener;

    public t(Executor executor, c<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(h_2<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
