// Stand-in for Firebase Auth's FirebaseUser: a signed-in user with no details.
package h.f.b.k;

public class o {
    public o() {
    }
}
