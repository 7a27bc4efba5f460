// Stand-in for Firebase Auth's FirebaseAuth: no Firebase service is contacted. a(credential)
// signs in any credential with a non-empty id token (completed task, f set to a new user);
// otherwise it returns a failed task and f is left as it was.
package com.google.firebase.auth;

import h.f.a.d.k.e0;
import h.f.a.d.k.h_2;
import h.f.b.k.o;
import h.f.b.k.r;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, or null. */
    public o f;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public h_2<Object> a(r credential) {
        e0<Object> task = new e0<>();
        if (credential != null && credential.idToken != null && !credential.idToken.isEmpty()) {
            o user = new o();
            f = user;
            task.setResult(user);
        } else {
            task.setException(new IllegalArgumentException("credential has no id token"));
        }
        return task;
    }
}
