// Stand-in for AndroidX FragmentTransaction (short name g.k.a.r).
package g.k.a;

import androidx.fragment.app.Fragment;

public abstract class r {

    int containerId;
    Fragment fragment;

    /** Records an operation; the app only replaces (op 2). */
    public r e(int containerId, Fragment fragment, String tag, int op) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    /** Commits the recorded operation. */
    public abstract int c();
}
