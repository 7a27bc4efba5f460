package app.navigation;

import com.pelviza.mynewsapp.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main activity so this listener can act on it.
 */
public class MainNavListener implements BottomNavigationView.b {

    public final MainActivity mainActivity;

    public MainNavListener(MainActivity activity) {
        this.mainActivity = activity;
    }
}
