// Stand-in for AndroidX ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    /**
     * This calls Context.getColor directly, which needs API 23, while AndroidX ContextCompat also
     * handles older levels.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
