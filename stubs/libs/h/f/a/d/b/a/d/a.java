// Stand-in for Google Play services' GoogleSignInClient: holds the context and options. Its mode
// c() is always 2 (sign-in through Play services; 1 would be the fallback, 3 no implementation).
package h.f.a.d.b.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public final Context a_5;
    public final GoogleSignInOptions c;

    public a(Activity activity, GoogleSignInOptions options) {
        this.a_5 = activity;
        this.c = options;
    }

    /** Sign-in mode, 1..3; index + 1 into h_2.a_5. */
    public int c() {
        return 2;
    }
}
