// Stand-in for Google Play services' sign-in options extension: carries its type number.
package h.f.a.d.b.a.d.c;

public class a {
    private final int type;

    public a(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
