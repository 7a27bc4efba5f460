/*
 * Drives the app through Robolectric from its launcher, using the NewsServer and helpers from
 * AppTestSupport. It covers the splash hand-off, the profile-to-sign-in path, Google sign-in
 * results, registration, the double-Back exit and the night-mode setting. Each screen is opened
 * from the intent the previous screen started, as a user would reach it. The sign-in tests share
 * login() and signIn(), which answer the login screen's account request with a prepared result.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.pelviza.mynewsapp.activities.LoginActivity;
import com.pelviza.mynewsapp.activities.ProfileActivity;
import com.pelviza.mynewsapp.activities.SignUpActivity;
import com.pelviza.mynewsapp.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class AppTest extends AppTestSupport {

    @Test
    public void splashReadsTheReferrerAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The referrer client is not yet connected when the splash is already finishing, so
        // MainActivity opens without waiting for the referrer.
        assertFalse(splash.presenter.isReady());
        assertTrue(splash.isFinishing());
        assertNotNull(open(MainActivity.class, splash));
    }

    /**
     * Takes two hops: the profile menu item starts ProfileActivity, which immediately starts
     * LoginActivity. Each hop is opened in turn.
     */
    LoginActivity login() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.profile);
        ProfileActivity profile = open(ProfileActivity.class, main);
        return open(LoginActivity.class, profile);
    }

    void signIn(LoginActivity login, Intent result) {
        FirebaseAuth.getInstance().f = null;
        login.findViewById(R.id.google_login).performClick();
        // Pressing the Google button must start an activity for a result. Checking request code
        // 101 means a change to that code fails here.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        // Answers the request with RESULT_OK and the given data. It then idles the main looper so
        // work posted while handling the result runs before the asserts.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInWithAnAccountReachesFirebase() throws Exception {
        LoginActivity login = login();
        signIn(login, new Intent().putExtra("googleSignInAccount", "id-token-1"));
        assertNotNull(FirebaseAuth.getInstance().f);
    }

    @Test
    public void signInWithoutAnAccountFailsAndStays() throws Exception {
        LoginActivity login = login();
        // An empty result intent carries no account. The login screen stays open and the failure
        // is logged under the tag "tag".
        signIn(login, new Intent());
        assertNull(FirebaseAuth.getInstance().f);
        assertFalse(login.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("tag").get(0).msg.contains("Google sign in failed"));
    }

    @Test
    public void registerOpensSignUpAndClosesLogin() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.register_now).performClick();
        assertNotNull(open(SignUpActivity.class, login));
        // Register opens the sign-up screen and closes the login screen, so Back does not return
        // to it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity main = startMain();
        main.onBackPressed();
        // The first Back only shows a warning toast and arms the exit. The process must still be
        // alive after it.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        main.onBackPressed();
        // A second Back inside the two-second window kills the process through AppExit.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void aFirstBackIsForgottenAfterTwoSeconds() throws Exception {
        MainActivity main = startMain();
        main.onBackPressed();
        // Advancing the main looper by 2001 ms, one past the two-second window, lets the armed
        // exit lapse.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        main.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The late second Back counts as a new first press: nothing is killed and the exit is
        // armed again.
        assertTrue(main.isExitPending);
    }

    static boolean night(Activity activity) {
        int uiMode = activity.getResources().getConfiguration().uiMode;
        // uiMode packs several flags together. The mask keeps only the night bits, which equal
        // UI_MODE_NIGHT_YES only in night mode.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void nightModeSettingShowsMainAtNightAndBack() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("NIGHT_MODE", true).commit();
        // commit writes the value synchronously. Rerunning Application.onCreate then makes the
        // stored NIGHT_MODE value take effect before MainActivity is built.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity main = startMain();
        assertTrue(night(main));
        ViewGroup container = main.findViewById(R.id.fragment_container);
        assertEquals(1, container.getChildCount());
        waitFor(() -> text(container, R.id.tv_first_title).length() > 0);
        // Night mode must not change the content: the home list still fills all 21 rows.
        assertEquals(21, ((ViewGroup) container.findViewById(R.id.recyler_view_home)).getChildCount());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("NIGHT_MODE", false).commit();
        RuntimeEnvironment.getApplication().onCreate();
        // Turning the setting off and rerunning onCreate brings a new MainActivity back in day
        // mode.
        assertFalse(night(startMain()));
    }
}
