/*
 * Reuses the display and playback path of NineTableClickListener unchanged, supplying 10 and its
 * clip through the protected constructor.
 */
package app.common.helpers;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

/** Shows the table of 10 and plays R.raw.voice10. */
public class TenTableClickListener extends NineTableClickListener {
    public TenTableClickListener(MultiplicationTable table) {
        super(table, 10, R.raw.voice10);
    }
}
