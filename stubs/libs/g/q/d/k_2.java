// Stand-in for AndroidX DefaultItemAnimator under its short name g.q.d.k_2.
package g.q.d;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class k_2 extends DefaultItemAnimator {
}
