// Stand-in for AndroidX ContextCompat (short name g.g.f.a).
package g.g.f;

import android.content.Context;

public class a {

    /** getColor */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
