// Stand-in for AndroidX FragmentActivity (short name g.k.a.e): an Activity that hosts fragments.
package g.k.a;

import android.app.Activity;

public class e extends Activity {

    private final k_2 fragmentManager = new k_2(this);

    /** The fragment manager of this activity. */
    public k_2 m() {
        return fragmentManager;
    }
}
