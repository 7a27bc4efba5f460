// Stand-in for AndroidX AppCompatActivity: action bar access, Up and night mode.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuItem;

import g.k.a.e;

public class AppCompatActivity extends e {

    private ActionBar actionBar;

    @Override
    protected void attachBaseContext(Context base) {
        if (AppCompatDelegate.mode != 0) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            int night = AppCompatDelegate.mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            config.uiMode = night | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onStart() {
        super.onStart();
        int uiMode = getResources().getConfiguration().uiMode;
        boolean night = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (AppCompatDelegate.mode != 0 && night != (AppCompatDelegate.mode == AppCompatDelegate.MODE_NIGHT_YES)) {
            recreate();
        }
    }

    public ActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(getActionBar());
        }
        return actionBar;
    }

    /** By default the screen finishes. */
    public boolean onSupportNavigateUp() {
        // Unlike AppCompatActivity, which goes up to the declared parent activity and returns
        // false when there is none, this stub always finishes and returns true.
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
