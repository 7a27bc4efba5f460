// Stand-in for AndroidX FragmentManager (short name g.k.a.k_2): shows one fragment per container.
package g.k.a;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class k_2 {

    private final e activity;
    private final SparseArray<Fragment> shown = new SparseArray<>();
    private final Map<Fragment, View> views = new HashMap<>();

    k_2(e activity) {
        this.activity = activity;
    }

    /** Takes the fragment shown in the container down and brings the new one up in its place. */
    void replace(int containerId, Fragment fragment) {
        // A missing container gives null here and a NullPointerException once a view is added or
        // removed, while AndroidX throws IllegalArgumentException naming the id.
        ViewGroup container = activity.findViewById(containerId);
        Fragment old = shown.get(containerId);
        if (old != null) {
            old.M();
            old.H();
            old.m = false;
            old.u = null;
            container.removeView(views.remove(old));
        }
        shown.put(containerId, fragment);
        fragment.u = activity;
        fragment.m = true;
        fragment.E(activity);
        fragment.F(null);
        View view = fragment.G(activity.getLayoutInflater(), container, null);
        if (view != null) {
            container.addView(view);
            views.put(fragment, view);
        }
        fragment.P();
    }

    /** The class of the fragment that each container shows, by container id. */
    Bundle save() {
        Bundle state = new Bundle();
        for (int i = 0; i < shown.size(); i++) {
            state.putString(String.valueOf(shown.keyAt(i)), shown.valueAt(i).getClass().getName());
        }
        return state;
    }

    /** Shows a new instance of each saved fragment class in its container. */
    void restore(Bundle state) {
        for (String containerId : state.keySet()) {
            try {
                replace(Integer.parseInt(containerId),
                        (Fragment) Class.forName(state.getString(containerId)).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot restore fragment " + state.getString(containerId), e);
            }
        }
    }
}
