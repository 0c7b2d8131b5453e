/*
 * Reuses the whole two-half display and playback path of NineTableClickListener, supplying only 11
 * and its clip through the protected constructor.
 */
package app.common.helpers;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

/** Shows the table of 11 and plays R.raw.voice11. */
public class ElevenTableClickListener extends NineTableClickListener {
    public ElevenTableClickListener(MultiplicationTable table) {
        super(table, 11, R.raw.voice11);
    }
}
