// Stand-in for Google Play services' Task: l() success, j(type) the result or the failure rethrown.
package h.f.a.d.k;

public abstract class h_2<T> {
    /** True once the task has completed with a result. */
    public abstract boolean l();

    /**
     * The result; a failure of the given type is thrown as such, any other failure is wrapped in
     * a RuntimeException. IllegalStateException while not complete.
     */
    public abstract <X extends Throwable> T j(Class<X> type) throws X;
}
