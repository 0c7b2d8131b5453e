/*
 * Reuses the grading of Choix1ClickListener unchanged, passing position 3 so that index 2 of each
 * array is graded.
 */
package app.quiz;

import android.widget.TextView;

import norrovik.maths.multiplication.Choix2Activity;

/** Grades a tap on choice 3 of Choix2Activity, as Choix1ClickListener does for choice 1. */
public class Choix3ClickListener extends Choix1ClickListener {

    public Choix3ClickListener(Choix2Activity activity, TextView txtQuestion) {
        super(activity, 3);
    }
}
