// Stand-in for AndroidX FragmentActivity (short name g.k.a.e): an Activity that hosts fragments.
package g.k.a;

import android.app.Activity;
import android.os.Bundle;

public class e extends Activity {

    private final k_2 fragmentManager = new k_2(this);
    private Bundle savedFragments;

    /** The fragment manager of this activity. */
    public k_2 m() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedFragments = savedInstanceState.getBundle("fragments");
        }
    }

    /** Once the content view is set, the fragments shown before a recreation come back. */
    @Override
    protected void onStart() {
        super.onStart();
        if (savedFragments != null) {
            // AndroidX restores fragments in onCreate with their arguments and saved state, but
            // this stub rebuilds them here with neither.
            fragmentManager.restore(savedFragments);
            savedFragments = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("fragments", fragmentManager.save());
    }
}
