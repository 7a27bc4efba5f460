// Stand-in for Google Play services' ApiException: the checked exception for a failed status.
package h.f.a.d.d.m;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    private static final long serialVersionUID = 1L;

    public b(Status status) {
        // The status is not kept, while the real ApiException keeps it and reports its code.
        super("sign-in failed: " + status);
    }
}
