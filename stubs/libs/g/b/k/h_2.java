// Stand-in for AppCompatActivity (short name g.b.k.h_2): action bar access, Up and night mode.
package g.b.k;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MenuItem;

import g.k.a.e;

public class h_2 extends e {

    private a actionBar;

    @Override
    protected void attachBaseContext(Context base) {
        if (j_2.mode != 0) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            int night = j_2.mode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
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
        if (j_2.mode != 0 && night != (j_2.mode == 2)) {
            recreate();
        }
    }

    /** getSupportActionBar */
    public a r() {
        if (actionBar == null) {
            actionBar = new a(getActionBar());
        }
        return actionBar;
    }

    /** onSupportNavigateUp: by default the screen finishes. */
    public boolean u() {
        finish();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return u();
        }
        return super.onOptionsItemSelected(item);
    }
}
