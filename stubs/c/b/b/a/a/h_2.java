package c.b.b.a.a;

/** Stand-in for the ads SDK's interstitial ad: it loads nothing and is never loaded. */
public final class h_2 {
    public final Impl a = new Impl();

    /** Sets the ad-closed listener; no ad is ever shown, so it is never called. */
    public void a(b_2 adListener) {
    }

    public static final class Impl {
        public void a(Object request) {
        }

        /** Loaded? Always false. */
        public boolean b() {
            return false;
        }

        /** Show: nothing to show. */
        public void c() {
        }
    }
}
