// Stand-in for Glide's AndroidResourceSignature (short name h.b.a.r.a): a key from the app's
// version and its current configuration, so resource images change with them.
package h.b.a.r;

import android.content.Context;
import android.content.pm.PackageManager;

import h.b.a.m.m_2;

public class a implements m_2 {

    public final String key;

    a(String key) {
        this.key = key;
    }

    /** obtain(Context) */
    public static m_2 c(Context context) {
        String version;
        try {
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            version = "0";
        }
        // Glide keys on the night-mode bits only, but the full uiMode is used here.
        return new a(version + "/" + context.getResources().getConfiguration().uiMode);
    }
}
