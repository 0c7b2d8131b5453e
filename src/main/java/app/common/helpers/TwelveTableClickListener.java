/*
 * Reuses the display and playback path of NineTableClickListener unchanged, supplying 12 and its
 * clip through the protected constructor.
 */
package app.common.helpers;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

/** Shows the table of 12 and plays R.raw.voice12. */
public class TwelveTableClickListener extends NineTableClickListener {
    public TwelveTableClickListener(MultiplicationTable table) {
        super(table, 12, R.raw.voice12);
    }
}
