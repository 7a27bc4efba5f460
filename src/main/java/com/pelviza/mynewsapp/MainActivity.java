/*
 * Runs the app's main screen. It applies the night mode held in MyApplication, shows HomeFragment
 * in the fragment container, and hands bottom-navigation taps to MainNavListener. The toolbar menu
 * opens the profile or search screen. AppExit.exit() is reached only by pressing back twice within
 * two seconds: isExitPending carries that state between presses, and a delayed Handler task clears
 * it.
 */
package com.pelviza.mynewsapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.pelviza.mynewsapp.activities.ProfileActivity;
import com.pelviza.mynewsapp.activities.SearchableActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import g.k.a.k_2;
import g.k.a.r;

import app.navigation.MainNavListener;
import app.api.HostActivityContract;
import app.news.ui.HomeFragment;

public class MainActivity extends AppCompatActivity implements HostActivityContract {

    /**
     * True from the first back press until the 2000 ms task resets it, and a second press inside
     * that window exits.
     */
    public boolean isExitPending = false;
    public BottomNavigationView bottomNavigation;

    @Override
    public void onBackPressed() {
        if (isExitPending) {
            AppExit.exit();
        } else {
            isExitPending = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Example: back at 0 s shows the toast, back at 1.5 s exits, and back at 2.5 s only
            // shows the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // nightMode is read before setContentView, so the chosen mode is set before the layout is
        // inflated.
        int mode = MyApplication.getInstance().nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(mode);
        setContentView(R.layout.activity_main);

        bottomNavigation = findViewById(R.id.bottom_navigation);

        MainNavListener mainNavListener = new MainNavListener(this);
        bottomNavigation.setOnNavigationItemSelectedListener(mainNavListener);

        // HomeFragment is added only on a fresh start; after recreation the fragment restored from
        // saved state stays, and no second one is added.
        if (savedInstanceState == null)
            replaceFragment(new HomeFragment());
    }

    /**
     * Public, so other code holding this activity can swap the shown fragment into
     * R.id.fragment_container. It goes through the k_2 returned by m() and the r built from it,
     * then e and c in that order.
     */
    public void replaceFragment(Fragment tempFragment) {
        k_2 fm = (k_2) m();
        r transaction = new g.k.a.a(fm);
        transaction.e(R.id.fragment_container, tempFragment, null, 2);
        transaction.c();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.title_menu, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // True marks the profile and search items as handled, and any other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.profile:
                intent = new Intent(MainActivity.this, ProfileActivity.class);
                startActivity(intent);
                return true;
            case R.id.search:
                intent = new Intent(MainActivity.this, SearchableActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
