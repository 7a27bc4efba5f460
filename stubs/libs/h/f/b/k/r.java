// Stand-in for Firebase Auth's GoogleAuthCredential: an id token and an access token.
package h.f.b.k;

public class r {
    public final String idToken;
    public final String accessToken;

    public r(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
