package c.b.b.a.e.a;

/** Stand-in for the ads SDK's reward item. */
public class gg {
}
