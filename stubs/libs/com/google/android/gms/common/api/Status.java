// Stand-in for Google Play services' Status: a status code; 0 is success, n() tells success.
package com.google.android.gms.common.api;

public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** True when the status code is 0 (success). */
    public boolean n() {
        // Only 0 counts as success here, while the real Status treats any code of 0 or below as
        // success.
        return statusCode == 0;
    }
}
