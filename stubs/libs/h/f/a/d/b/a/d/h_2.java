// Stand-in for Google Play services' sign-in mode switch table: maps mode - 1 to the case number.
package h.f.a.d.b.a.d;

public final class h_2 {
    public static final int[] a_5 = {1, 2, 3};

    private h_2() {
    }
}
