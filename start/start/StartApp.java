// The start command: runs the app in its host, Robolectric, from the launcher activity that the
// manifest names, against the news server stand-in, and prints what the first screen shows.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelviza.mynewsapp.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import newsserver.NewsServer;

/**
 * The class runs under RobolectricTestRunner so that the app's activities get a simulated Android;
 * main() drives it through JUnitCore instead of a test task.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws Exception {
        NewsServer server = NewsServer.start(0);
        // The property is set before runClasses, which is when the app starts, so the app launched
        // inside start() can find the server's address.
        System.setProperty("news.baseUrl", server.baseUrl());
        Result result = JUnitCore.runClasses(StartApp.class);
        // Only failures are printed, each with its stack trace; the exit code of 1 tells the
        // caller that the run failed.
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The server is stopped before System.exit, which would end the JVM with it still open.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The launcher is not named here: it is looked up from the package's launch intent, as the
        // platform would, and its class is loaded by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.app.Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch).setup().get();
        System.out.println("Launcher: " + launcher.getClass().getSimpleName());
        // The screen shown is whichever activity the launcher started, read back from the
        // launcher's shadow and then built with that same intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        android.app.Activity main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
        TextView headerTitle = main.findViewById(R.id.tv_first_title);
        // Polls up to 500 times, 20 ms apart (about 10 seconds), running the main looper's queued
        // tasks each time, until the header title has text; if it never fills, printing goes on
        // with an empty header.
        for (int i = 0; i < 500 && headerTitle.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Screen: " + main.getClass().getSimpleName() + " \"" + main.getTitle() + "\"");
        System.out.println("Header card: " + headerTitle.getText() + " | "
                + ((TextView) main.findViewById(R.id.tv_first_date)).getText());
        ViewGroup list = main.findViewById(R.id.recyler_view_home);
        // Prints only the rows that are currently child views of the home list.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.tv_news_headline)).getText());
        }
        ViewGroup navigation = main.findViewById(R.id.bottom_navigation);
        StringBuilder tabs = new StringBuilder("Bottom navigation:");
        // Each child of the bottom navigation is read as a TextView to get the tab's label.
        for (int i = 0; i < navigation.getChildCount(); i++) {
            tabs.append(" [").append(((TextView) navigation.getChildAt(i)).getText()).append("]");
        }
        System.out.println(tabs);
    }
}
