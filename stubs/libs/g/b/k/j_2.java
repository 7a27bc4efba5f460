// Stand-in for AppCompatDelegate (short name g.b.k.j_2): the app's default night mode.
package g.b.k;

public class j_2 {

    /** 1 day, 2 night; 0 while unset, when screens follow the system. */
    static int mode = 0;

    /** setDefaultNightMode: screens apply it as they start, recreating themselves if needed. */
    public static void p(int newMode) {
        mode = newMode;
    }
}
