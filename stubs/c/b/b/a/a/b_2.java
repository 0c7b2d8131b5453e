package c.b.b.a.a;

/** Stand-in for the ads SDK's ad listener; a() is called when an ad is closed (never here). */
public abstract class b_2 {
    public void a() {
    }
}
