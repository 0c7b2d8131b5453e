package c.b.b.a.a.h;

/** Stand-in for the ads SDK's rewarded video ad. */
public interface b_2 {
    void a(c_2 listener);

    void a(String adUnitId, c.b.b.a.a.d_2 request);
}
