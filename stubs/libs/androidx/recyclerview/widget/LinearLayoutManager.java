// Stand-in for AndroidX LinearLayoutManager: rows one under another.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public static final int VERTICAL = 1;

    final int spanCount;

    public LinearLayoutManager(Context context) {
        this(context, 1);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores orientation and reverseLayout, so rows always run vertically.
        this(context, 1);
    }

    LinearLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
