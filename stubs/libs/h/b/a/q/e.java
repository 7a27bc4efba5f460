// Stand-in for Glide's RequestOptions (short name h.b.a.q.e).
package h.b.a.q;

public class e extends a {
}
