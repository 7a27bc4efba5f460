// Stand-in for Google Play services' sign-in storage: one object per application; b_3 is the last
// signed-in account, which nothing in this stand-in sets (it stays null).
package h.f.a.d.b.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class m_2 {
    private static m_2 instance;

    private final Context appContext;
    public GoogleSignInAccount b_3;

    private m_2(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized m_2 b(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new m_2(appContext);
        }
        return instance;
    }
}
