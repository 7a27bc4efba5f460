// Stand-in for Google Play services' main-thread executor: posts to the main looper.
package h.f.a.d.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    public static final Executor a = new j_2();

    private j_2() {
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
