package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Holds no state and keeps no reference to the activity passed in.
 */
public class SelectionCallback implements c_2 {

    public SelectionCallback(SelectionActivity selectionActivity) {
    }

    @Override
    public void a(b_2 result) {
        // nothing to do with the result
    }


}
