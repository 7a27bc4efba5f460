/*
 * Maps bottom navigation selections on MainActivity to fragment swaps. Each of the four known menu
 * ids builds a fresh fragment and hands it to replaceFragment.
 */
package app.navigation;

import android.view.MenuItem;

import com.pelviza.mynewsapp.MainActivity;
import com.pelviza.mynewsapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.news.ui.CategoryFragment;
import app.news.ui.FavoriteFragment;
import app.news.ui.HomeFragment;
import app.news.ui.VideoFragment;

public class MainNavListener implements BottomNavigationView.b {

    public final MainActivity mainActivity;

    public MainNavListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    /**
     * Returns true for the four handled ids and false for any other.
     */
    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // A new fragment instance is built on every selection, even for a repeat tap on
                // the same item; none is cached here.
                mainActivity.replaceFragment(new HomeFragment());
                return true;
            case R.id.nav_category:
                mainActivity.replaceFragment(new CategoryFragment());
                return true;
            case R.id.nav_video:
                mainActivity.replaceFragment(new VideoFragment());
                return true;
            case R.id.nav_favorite:
                mainActivity.replaceFragment(new FavoriteFragment());
                return true;
            // An unknown id returns false, and no fragment is swapped.
            default:
                return false;
        }
    }
}
