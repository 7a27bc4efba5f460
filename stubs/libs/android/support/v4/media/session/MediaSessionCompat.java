// Stand-in for the support library's MediaSessionCompat as the release build's shared static
// helpers: preference reads, argument checks and the sign-in exception for a failed status.
package android.support.v4.media.session;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * Unlike the support library's MediaSessionCompat, which wraps a media session, this class holds
 * only static helpers and cannot be instantiated.
 */
public final class MediaSessionCompat {
    private static final String PREFS = "com.pelviza.mynewsapp";

    private MediaSessionCompat() {
    }

    public static int x0(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static String y0(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static <T> T s(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String m(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void h(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static h.f.a.d.d.m.b c0(Status status) {
        return new h.f.a.d.d.m.b(status);
    }
}
