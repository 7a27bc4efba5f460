// Stand-in for AppCompatDelegate (short name g.b.k.j_2): the app's default night mode.
package g.b.k;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class j_2 {

    /** 1 day, 2 night; 0 while unset, when screens follow the system. */
    static int mode = 0;
    static final List<h_2> active = new ArrayList<>();

    /** setDefaultNightMode: open screens shown in the other mode are recreated in this one. */
    public static void p(int newMode) {
        mode = newMode;
        for (h_2 screen : new ArrayList<>(active)) {
            int uiMode = screen.getResources().getConfiguration().uiMode;
            boolean night = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            if (night != (newMode == 2)) {
                screen.recreate();
            }
        }
    }
}
