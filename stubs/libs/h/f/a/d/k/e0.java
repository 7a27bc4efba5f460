// Stand-in for Google Play services' task implementation: completes once with a result or an
// exception; queued listeners (field b) run, each once, on their executors when q() is called on a
// complete task (completion itself also calls q()).
package h.f.a.d.k;

import h.f.a.d.d.m.l.i_2;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class e0<T> extends h_2<T> {
    public final ListenerQueue<T> b = new ListenerQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public e0() {
    }

    public void setResult(T result) {
        synchronized (lock) {
            checkNotComplete();
            this.result = result;
            complete = true;
        }
        q();
    }

    public void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();
            this.exception = exception;
            complete = true;
        }
        q();
    }

    @Override
    public boolean l() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public <X extends Throwable> T j(Class<X> type) throws X {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (type.isInstance(exception)) {
                throw type.cast(exception);
            }
            if (exception != null) {
                // Other failures come wrapped in a plain RuntimeException, where the real task
                // throws RuntimeExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Runs the queued listeners if the task is complete. */
    public void q() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        b.runAll(this);
    }

    private void checkNotComplete() {
        if (complete) {
            // A second completion throws a plain IllegalStateException, while the real task throws
            // DuplicateTaskCompletionException, a subclass of it.
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Listeners waiting for the task to complete. */
    public static final class ListenerQueue<T> {
        private final ArrayDeque<t<T>> queue = new ArrayDeque<>();

        public synchronized void b(t<T> listener) {
            queue.add(listener);
        }

        void runAll(h_2<T> task) {
            while (true) {
                t<T> listener;
                synchronized (this) {
                    listener = queue.poll();
                }
                if (listener == null) {
                    return;
                }
                listener.run(task);
            }
        }
    }

    /**
     * Holder for listeners tied to an activity, registered under "TaskOnStopCallback" in the
     * activity's registry when created. Nothing here reacts to the activity stopping.
     */
    public static class a {
        public final List<WeakReference<t<?>>> d = new ArrayList<>();

        public a(i_2 fragment) {
            fragment.put("TaskOnStopCallback", this);
        }
    }
}
