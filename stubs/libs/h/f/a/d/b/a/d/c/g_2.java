// Stand-in for Google Play services' sign-in helper: builds the sign-in intent (no real service
// answers it) and reads the sign-in result back from the returned intent. A result intent carries
// an account as the String extra "googleSignInAccount" holding the id token; without that extra
// (or with a null intent) the result fails with status 12501 (cancelled).
package h.f.a.d.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import h.f.a.d.b.a.d.b;

public final class g_2 {
    public static final Logger a = new Logger("GoogleSignInCommon");

    private static final String EXTRA_ACCOUNT = "googleSignInAccount";

    private g_2() {
    }

    public static b a(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ACCOUNT)) {
            return new b(new Status(12501), null);
        }
        return new b(new Status(0), new GoogleSignInAccount(data.getStringExtra(EXTRA_ACCOUNT)));
    }

    public static Intent b(Context context, GoogleSignInOptions options) {
        // The context and options are ignored, while the real helper packs the options into the
        // intent.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Writes messages to the debug log under its tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
