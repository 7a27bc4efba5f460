// Stand-in for Glide's RequestBuilder (short name h.b.a.h_2): loads its model into an ImageView.
// A String model is fetched over HTTP off the main thread and decoded, then set on the main
// thread; an Integer model is a drawable resource. A failed load leaves the view as it was.
package h.b.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class h_2 extends h.b.a.q.a {

    /** The model: a URL string or a drawable resource id. */
    public Object H;
    /** Whether the model was set. */
    public boolean K;
    /** The context the request loads for. */
    public final Context C;
    private final b loader;

    public h_2(b loader, i_2 manager, Class<?> resourceClass, Context context) {
        this.loader = loader;
        this.C = context;
    }

    /** apply(options) */
    public h_2 b(h.b.a.q.e options) {
        signature = options.signature;
        transformation = options.transformation;
        return this;
    }

    /** into(ImageView) */
    public void v(final ImageView view) {
        if (H instanceof Integer) {
            view.setImageResource((Integer) H);
            return;
        }
        final String url = (String) H;
        final Handler main = new Handler(Looper.getMainLooper());
        // Every call fetches afresh with no cache, and an earlier load into the same view is not
        // cancelled, unlike Glide, so whichever load finishes last is shown.
        loader.fetchers.execute(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) {
                        throw new IOException("not an image");
                    }
                    final Bitmap shown = transformation != null ? transformation.a(bitmap) : bitmap;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(shown);
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.w("Glide", "Load failed for " + url, e);
                }
            }
        });
    }

    public void into(ImageView view) {
        v(view);
    }
}
