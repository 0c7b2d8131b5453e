package c.b.b.a.a.e;

/** Stand-in for the ads SDK's initialisation status. */
public interface b_2 {
}
