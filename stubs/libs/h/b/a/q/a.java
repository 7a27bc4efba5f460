// Stand-in for Glide's BaseRequestOptions (short name h.b.a.q.a).
package h.b.a.q;

public class a {

    public h.b.a.m.m_2 signature;
    public h.b.a.m.w.c.k_2 transformation;

    /** signature(key) */
    public a m(h.b.a.m.m_2 signature) {
        this.signature = signature;
        return this;
    }

    /** transform with a downsample strategy, e.g. circle crop */
    public a p(h.b.a.m.w.c.m_2 strategy, h.b.a.m.w.c.k_2 transformation) {
        // The strategy is ignored, unlike Glide, which downsamples by it.
        this.transformation = transformation;
        return this;
    }
}
