package c.b.b.a.a;

/** Stand-in for the ads SDK's ad request and its builder a_2; they carry nothing. */
public final class d_2 {
    public final Object a = new Object();

    public static final class Data {
        public int n;
    }

    public static final class a_2 {
        public final Data a = new Data();

        public d_2 a() {
            return new d_2();
        }
    }
}
