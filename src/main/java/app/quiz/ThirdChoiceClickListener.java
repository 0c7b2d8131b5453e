/*
 * Passes choice number 3 to FirstChoiceClickListener, which does all the grading.
 */
package app.quiz;

import android.widget.TextView;

import norrovik.maths.multiplication.ChoixActivity;

/** Grades a tap on choice 3 of ChoixActivity, as FirstChoiceClickListener does for choice 1. */
public class ThirdChoiceClickListener extends FirstChoiceClickListener {

    /**
     * The question view is not used.
     */
    public ThirdChoiceClickListener(ChoixActivity activity, TextView questionView) {
        super(activity, 3);
    }
}
