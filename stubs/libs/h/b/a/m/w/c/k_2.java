// Stand-in for Glide's CircleCrop (short name h.b.a.m.w.c.k_2): crops an image to a circle.
package h.b.a.m.w.c;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class k_2 {

    /** The largest centred circle of the image, the rest transparent. */
    public Bitmap a(Bitmap source) {
        // The circle keeps the source's shorter side in pixels, while Glide's CircleCrop scales it
        // to the target size.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        Canvas canvas = new Canvas(circle);
        canvas.translate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, size / 2f, paint);
        return circle;
    }
}
