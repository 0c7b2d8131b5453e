package b.t;

import android.content.Context;

/** Stand-in for the ads SDK entry point: initialising does nothing; the rewarded ad never loads. */
public final class N {
    public static void a(Context context, c.b.b.a.a.e.c_2 listener) {
    }

    public static c.b.b.a.a.h.b_2 a(Context context) {
        return new c.b.b.a.e.a.jg();
    }
}
