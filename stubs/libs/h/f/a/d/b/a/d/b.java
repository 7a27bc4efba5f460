// Stand-in for Google Play services' GoogleSignInResult: a status and the account (null on failure).
package h.f.a.d.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class b {
    public final Status c;
    public final GoogleSignInAccount d;

    public b(Status status, GoogleSignInAccount account) {
        this.c = status;
        this.d = account;
    }
}
