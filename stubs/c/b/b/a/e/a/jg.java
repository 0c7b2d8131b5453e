package c.b.b.a.e.a;

/** Stand-in for the ads SDK's rewarded video ad: it never loads, so a() is always false. */
public class jg implements c.b.b.a.a.h.b_2 {
    @Override
    public void a(c.b.b.a.a.h.c_2 listener) {
    }

    @Override
    public void a(String adUnitId, c.b.b.a.a.d_2 request) {
    }

    public boolean a() {
        return false;
    }

    public void b() {
    }
}
