// Stand-in for Glide's RequestManager (short name h.b.a.i_2).
package h.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class i_2 {

    /** The loader. */
    public final b c;
    /** The context the requests load for. */
    public final Context d;

    i_2(b loader, Context context) {
        this.c = loader;
        this.d = context;
    }

    /** load(String) */
    public h_2 j(String url) {
        h_2 request = new h_2(c, this, Drawable.class, d);
        request.H = url;
        request.K = true;
        return request;
    }

    public h_2 load(String url) {
        return j(url);
    }
}
