// Stand-in for Glide's DownsampleStrategy (short name h.b.a.m.w.c.m_2).
package h.b.a.m.w.c;

public class m_2 {

    /** CENTER_OUTSIDE */
    public static final m_2 b = new m_2();
}
