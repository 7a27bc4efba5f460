// Stand-in for Glide's Key (short name h.b.a.m.m_2): what a cached image is stored under.
package h.b.a.m;

public interface m_2 {
}
