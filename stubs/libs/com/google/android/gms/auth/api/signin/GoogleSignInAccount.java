// Stand-in for Google Play services' GoogleSignInAccount: holds the account's id token (field e).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /** The id token. */
    public final String e;

    public GoogleSignInAccount(String idToken) {
        this.e = idToken;
    }
}
