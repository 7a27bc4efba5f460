/*
 * Base class for the Robolectric tests. Before each test it makes sure one NewsServer is running
 * and points the app's Retrofit client at it. Helpers reach screens as a user would: startMain
 * follows the manifest's launcher into MainActivity, open builds the activity that was started
 * last, and tap delivers a real touch to a list row. Replies arrive off the main thread, so
 * waitFor pumps the main looper until a condition holds. Tests call pointAt to send requests to a
 * dead address or to 404 replies.
 */
package com.pelviza.mynewsapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import app.network.RetrofitClient;
import newsserver.NewsServer;

/** Runs the app on the news server stand-in, started once on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * The field is static and only filled when null, so tests built on this class reuse one
     * server.
     */
    static NewsServer server;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, and baseUrl then reports the one actually
            // in use.
            server = NewsServer.start(0);
        }
        pointAt(server.baseUrl());
    }

    /** Points the app at a server: where nothing answers (NO_SERVER) or one that answers HTTP 404. */
    static void pointAt(String baseUrl) {
        System.setProperty("news.baseUrl", baseUrl);
        // Clearing the cached Retrofit instance makes the client be built again with the property
        // just set. Without this, requests would keep going to the previous base URL.
        RetrofitClient.retrofit = null;
    }

    static final String NO_SERVER = "http://127.0.0.1:1/api/v1/";

    static String notFoundServer() {
        // Keeps the host and port but rewrites the path: a base ending in /api/v1/ ends in
        // /images/ instead.
        return server.baseUrl().replace("/api/v1/", "/images/");
    }

    /** Waits for a toast, as a failed reply shows one. */
    static String toast() throws Exception {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The launcher from the manifest, then the screen it opens. */
    static MainActivity startMain() throws Exception {
        // Takes the launcher intent from the package manager rather than naming SplashActivity, so
        // the test follows whatever the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        return open(MainActivity.class, splash);
    }

    /** Opens the screen that the activity started last, checking its class. */
    static <T extends Activity> T open(Class<T> type, Activity from) {
        // getNextStartedActivity removes the intent from the queue of started activities, so each
        // started screen can be opened only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // The activity is built from the started intent itself, so extras such as articleId reach
        // it.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper until the condition holds, while replies arrive. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 rounds with a 10 ms sleep each give a reply about 5 seconds, plus idle time, before
        // the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs callbacks that network threads posted to the main looper, and the
            // condition is checked after each run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A tap on the row at the position, as a finger would make it. */
    static void tap(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        // An exact width of 1000 and an unbounded height lay out every row at a real size. The row
        // fetched above only gets its bounds from this layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // Takes the row's centre: for example, a row spanning 0 to 1000 across gives x = 500.
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at the same point make a tap, not a drag or a long press.
        // The idle lets the click handler run.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
