// Stand-in for Glide (short name h.b.a.b): the image loader, fetching off the main thread.
package h.b.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class b {

    private static b loader;

    /** The threads that fetch and decode images. */
    final ExecutorService fetchers = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });

    /** with(Context) */
    public static synchronized i_2 d(Context context) {
        if (loader == null) {
            loader = new b();
        }
        // A new request manager comes back on every call, while Glide reuses one per activity or
        // application.
        return new i_2(loader, context);
    }

    /** with(FragmentActivity) */
    public static i_2 e(g.k.a.e activity) {
        return d(activity);
    }
}
