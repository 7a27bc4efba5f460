// Stand-in for AndroidX BackStackRecord (short name g.k.a.a): the transaction a fragment manager runs.
package g.k.a;

public class a extends r {

    private final k_2 manager;

    public a(k_2 manager) {
        this.manager = manager;
    }

    @Override
    public int c() {
        // The replace runs at once, while AndroidX commit schedules the transaction to run later.
        manager.replace(containerId, fragment);
        return 0;
    }
}
