// Stand-in for AppCompat's ActionBar (short name g.b.k.a): hands on to the platform action bar.
package g.b.k;

import android.app.ActionBar;

public class a {

    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** setTitle */
    public void k(CharSequence title) {
        bar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled */
    public void h(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** setDisplayShowHomeEnabled */
    public void i(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
