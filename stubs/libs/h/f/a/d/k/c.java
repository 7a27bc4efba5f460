// Stand-in for Google Play services' OnCompleteListener.
package h.f.a.d.k;

public interface c<T> {
    void a(h_2<T> task);
}
