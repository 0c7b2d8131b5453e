/*
 * Passes choice number 2 to FirstChoiceClickListener, which does all the grading.
 */
package app.quiz;

import android.widget.TextView;

import norrovik.maths.multiplication.ChoixActivity;

/** Grades a tap on choice 2 of ChoixActivity, as FirstChoiceClickListener does for choice 1. */
public class SecondChoiceClickListener extends FirstChoiceClickListener {

    /**
     * The question view is not used.
     */
    public SecondChoiceClickListener(ChoixActivity activity, TextView questionView) {
        super(activity, 2);
    }
}
