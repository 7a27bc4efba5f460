// Stand-in for AndroidX Fragment, with the short member names the app overrides and calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import g.k.a.e;

public class Fragment {

    /** The host activity; null when detached. */
    public e u;
    /** True while the fragment is added. */
    public boolean m;

    /** onAttach */
    public void E(Context context) {
    }

    /** onCreate */
    public void F(Bundle savedInstanceState) {
    }

    /** onCreateView */
    public View G(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy */
    public void H() {
    }

    /** onPause */
    public void M() {
    }

    /** onResume */
    public void P() {
    }

    /** startActivity */
    public void d0(Intent intent) {
        // When detached, u is null and this throws NullPointerException, where Fragment throws
        // IllegalStateException.
        u.startActivity(intent);
    }

    /** getActivity */
    public final e l() {
        return u;
    }

    /** getResources */
    public final Resources v() {
        return u.getResources();
    }
}
