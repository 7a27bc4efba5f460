/*
 * Signs a user in with Google and then with Firebase Auth. onCreate builds sign-in options from
 * the defaults plus a web client id, creates googleSignInClient from them, and gets FirebaseAuth.
 * Tapping R.id.google_login starts the sign-in screen under request code 101, and onActivityResult
 * turns its result into an account for firebaseAuthWithGoogle. That method builds a credential
 * and, on success, reads the user and device details. The "register now" text switches to
 * SignUpActivity instead.
 */
package com.pelviza.mynewsapp.activities;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelviza.mynewsapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;

import h.f.a.d.b.a.d.c.g_2;
import h.f.a.d.b.a.d.c.m_2;
import h.f.a.d.d.m.l.i_2;
import h.f.a.d.d.r.d;
import h.f.a.d.k.c;
import h.f.a.d.k.e0;
import h.f.a.d.k.j_2;
import h.f.a.d.k.t;
import h.f.b.k.o;
import h.f.b.k.r;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView registerNow ;
    /**
     * Both fields are set in onCreate; googleSignInClient is used by onClick, and firebaseAuth by
     * firebaseAuthWithGoogle.
     */
    public FirebaseAuth firebaseAuth;
    public h.f.a.d.b.a.d.a googleSignInClient;

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 must match the code passed to startActivityForResult in onClick, or the result is
        // ignored here.
        if (requestCode == 101) {
            // Turn the sign-in result carried by the intent into a finished task
            h.f.a.d.b.a.d.b signInResult = g_2.a(data);
            GoogleSignInAccount signedInAccount = signInResult.d;
            // d.t wraps the account only when signInResult.c.n() is true and d holds an account;
            // in every other case d.s builds the task from what MediaSessionCompat.c0 returns for
            // c.
            h.f.a.d.k.h_2<GoogleSignInAccount> task = signInResult.c.n() && signedInAccount != null
                    ? d.t(signedInAccount)
                    : d.s(MediaSessionCompat.c0(signInResult.c));

            try {
                // If j throws h.f.a.d.d.m.b, the failure is only logged, firebaseAuthWithGoogle is
                // not called, and the user stays on this screen.
                GoogleSignInAccount account = task.j(h.f.a.d.d.m.b.class);
                firebaseAuthWithGoogle(account);
            } catch (h.f.a.d.d.m.b e) {
                Log.w("tag", "Google sign in failed", e);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.google_login) {
            // Pick the sign-in intent that fits the client's mode
            h.f.a.d.b.a.d.a client = googleSignInClient;
            Context context = client.a_5;
            Intent signInIntent;
            // The -1 turns client.c() into a zero-based index into h_2.a_5. All three branches
            // build the intent with g_2.b from the client's context and options; they differ only
            // in the action: APPAUTH_SIGN_IN for 1, none for 2, NO_IMPL otherwise.
            switch (h.f.a.d.b.a.d.h_2.a_5[client.c() - 1]) {
                case 1: {
                    GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                    g_2.a.a("getFallbackSignInIntent()");
                    signInIntent = g_2.b(context, options);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
                case 2:
                    signInIntent = g_2.b(context, (GoogleSignInOptions) client.c);
                    break;
                default: {
                    GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                    g_2.a.a("getNoImplementationSignInIntent()");
                    signInIntent = g_2.b(context, options);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
            }
            startActivityForResult(signInIntent, 101);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Button login_button=findViewById(R.id.btn_login);
        Button google_login=findViewById(R.id.google_login);
        // googleSignInClient is assigned further down, but clicks are delivered only after
        // onCreate returns, by which time it is set.
        google_login.setOnClickListener(this);

        // Sign-in options built from the defaults plus the server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
        new HashSet<>();
        new HashMap<>();
        MediaSessionCompat.s(defaultOptions);
        ArrayList defaultList = defaultOptions.d;
        // The copy lets scopes be added and removed below without touching defaultOptions.d.
        Set optionSet = new HashSet<>(defaultList);
        boolean firstFlag = defaultOptions.g;
        boolean secondFlag = defaultOptions.h;
        boolean defaultFlag = defaultOptions.f;
        String existingClientId = defaultOptions.i;
        Account account = defaultOptions.e;
        String defaultExtra = defaultOptions.j;
        Map<Integer, h.f.a.d.b.a.d.c.a> optionsMap = GoogleSignInOptions.o(defaultOptions.k);
        String defaultLast = defaultOptions.l;
        MediaSessionCompat.m("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com");
        // The check gets false only when the defaults already hold a client id other than the one
        // given here; a null or equal id passes true.
        MediaSessionCompat.h(existingClientId == null
                        || existingClientId.equals("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"),
                "two different server client ids provided");
        optionSet.add(GoogleSignInOptions.n);
        // When both q and p are present, p is dropped and q stays.
        if (optionSet.contains(GoogleSignInOptions.q) && optionSet.contains(GoogleSignInOptions.p)) {
            optionSet.remove(GoogleSignInOptions.p);
        }
        // n was added just above, so the set is never empty here and o is always added.
        if (account == null || !optionSet.isEmpty()) {
            optionSet.add(GoogleSignInOptions.o);
        }
        ArrayList optionList = new ArrayList<>(optionSet);
        // The new options take the built scope list, true and the web client id, and keep the
        // defaults' account, g, h, j and l values and the map from GoogleSignInOptions.o.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, optionList, account, true, firstFlag, secondFlag,
                "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", defaultExtra, optionsMap, defaultLast);
        MediaSessionCompat.s(gso);

        googleSignInClient=new h.f.a.d.b.a.d.a(this,gso);
        firebaseAuth= FirebaseAuth.getInstance();

        registerNow = (TextView)findViewById(R.id.register_now);

        registerNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signUpActivity = new Intent(LoginActivity.this , SignUpActivity.class);
                startActivity(signUpActivity);

                // finish() removes this screen from the back stack, so back from SignUpActivity
                // does not return here.
                finish(); // after starting the registration activity
            }        });





    }


    /**
     * Puts the account's e value into an r credential and passes it to firebaseAuth.a. The
     * listener runs once the returned task completes, and nothing is returned to the caller.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {


        String idToken = acct.e;
        r credential = new r(idToken, null);
        h.f.a.d.k.h_2<Object> task = firebaseAuth.a(credential);
        c<Object> listener = new c<Object>() {
            @Override
            public void a(h.f.a.d.k.h_2<Object> task) {
                if (task.l()) {
                    // Sign-in succeeded: gather device and app details
                    o user=firebaseAuth.f;

                    String SDK= String.valueOf(Build.VERSION.SDK_INT);
                    String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    String deviceName=Build.MODEL;
                    try {
                        String appVersion=getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        m_2 helper = m_2.b(LoginActivity.this);
                        synchronized (helper){
                            GoogleSignInAccount accounts= helper.b_3;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        // Attach the completion listener, tied to this activity's lifecycle
        e0 taskImpl = (e0) task;
        t completionListener = new t<>(j_2.a, listener);
        taskImpl.b.b(completionListener);
        i_2 lifecycleFragment = LifecycleCallback.c(this);
        // The callback is looked up by the tag "TaskOnStopCallback" and created only when none is
        // found.
        e0.a stopCallback = lifecycleFragment.e("TaskOnStopCallback", e0.a.class);
        if (stopCallback == null) {
            stopCallback = new e0.a(lifecycleFragment);
        }
        // The list is also read by that callback, so the add is done under its lock; a weak
        // reference alone does not keep the listener alive.
        synchronized (stopCallback.d) {
            stopCallback.d.add(new WeakReference(completionListener));
        }
        taskImpl.q();
    }

}
