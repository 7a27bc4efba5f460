// Stand-in for Google Play services' GoogleSignInOptions: plain holder of the sign-in options.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import h.f.a.d.b.a.d.c.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope n = new Scope("profile");
    public static final Scope o = new Scope("openid");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games");

    /** Default sign-in options: profile scope, nothing else requested. */
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3, new ArrayList<>(List.of(n)), null,
            false, false, false, null, null, new HashMap<>(), null);

    /** Scopes. */
    public final ArrayList<Scope> d;
    /** Account, or null. */
    public final Account e;
    /** Id token requested. */
    public final boolean f;
    /** Server auth code requested. */
    public final boolean g;
    /** Force code for refresh token. */
    public final boolean h;
    /** Server client id, or null. */
    public final String i;
    /** Hosted domain, or null. */
    public final String j;
    /** Extensions. */
    public final ArrayList<a> k;
    /** Log session id, or null. */
    public final String l;

    /**
     * The version is dropped in this stub, while the real class keeps it as its version code.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, a> extensions,
                               String logSessionId) {
        this.d = scopes;
        this.e = account;
        this.f = idTokenRequested;
        this.g = serverAuthCodeRequested;
        this.h = forceCodeForRefreshToken;
        this.i = serverClientId;
        this.j = hostedDomain;
        this.k = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        this.l = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, a> o(List<a> extensions) {
        Map<Integer, a> map = new HashMap<>();
        if (extensions != null) {
            for (a extension : extensions) {
                map.put(extension.getType(), extension);
            }
        }
        return map;
    }
}
