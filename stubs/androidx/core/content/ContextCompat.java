package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat: getColor reads the colour resource. */
public final class ContextCompat {
    /**
     * Calls Context.getColor directly, without AndroidX's fallback for API levels below 23.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
