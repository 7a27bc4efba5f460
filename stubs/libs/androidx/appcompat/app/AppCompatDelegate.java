// Stand-in for AndroidX AppCompatDelegate: the app's default night mode.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** MODE_NIGHT_NO or MODE_NIGHT_YES; 0 while unset, when screens follow the system. */
    static int mode = 0;

    /** Screens apply it as they start, recreating themselves if needed. */
    public static void setDefaultNightMode(int newMode) {
        mode = newMode;
    }
}
