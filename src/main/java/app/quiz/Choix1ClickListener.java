/*
 * Forwards a tap on Choix2Activity to the shared grade and counters of FirstChoiceClickListener,
 * reading the activity's public fields directly rather than through accessors. The answer state is
 * set to 1 before grading, so only the first tap counts until the activity resets it. Subclasses
 * fix only position, which indexes the three choice views, marks and choice strings.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norrovik.maths.multiplication.Choix2Activity;

/**
 * Grades a tap on choice 1 of Choix2Activity (Choix2/Choix3ClickListener pass their position), as
 * FirstChoiceClickListener does on ChoixActivity; cnt counts the taps on the question.
 */
public class Choix1ClickListener implements View.OnClickListener {
    public final Choix2Activity activity;
    public final int position;

    /** The question view Choix2Activity passes is not needed to grade. */
    public Choix1ClickListener(Choix2Activity activity, TextView txtQuestion) {
        // Position 1 selects index 0 of the arrays passed to grade.
        this(activity, 1);
    }

    protected Choix1ClickListener(Choix2Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Choix2Activity a = this.activity;
        if (a.answerState.intValue() != 0) {
            return;
        }
        a.answerState = 1;
        Question q = a.questions.get(a.rang);
        if (FirstChoiceClickListener.grade(q, position, new TextView[]{a.choix1, a.choix2, a.choix3},
                new ImageView[]{a.imgChoix1, a.imgChoix2, a.imgChoix3}, a.txtBonneReponse)) {
            a.score = a.score + 1;
            a.encouragement = FirstChoiceClickListener.praiseIndex(a.encouragement);
            // praiseIndex has already wrapped encouragement into 3..35, so encouragement - 3 is a
            // valid PRAISE index; e.g. 35 plays PRAISE[32] and is stored as 36, which the next
            // right answer wraps to 3.
            a.mediaPlayer = FirstChoiceClickListener.play(a, FirstChoiceClickListener.PRAISE[a.encouragement - 3]);
            a.encouragement = a.encouragement + 1;
        } else {
            a.nonCount = FirstChoiceClickListener.wrongIndex(a.nonCount);
            a.mediaPlayer = FirstChoiceClickListener.play(a, FirstChoiceClickListener.WRONG[a.nonCount]);
            // The counter advances after playing and wraps, so after non3 (index 2) it is stored
            // as 0.
            a.nonCount = FirstChoiceClickListener.wrongIndex(a.nonCount + 1);
            // fausseRepCond picks the wrong-answer list; any value other than "0" or "1" records
            // nothing.
            if (a.fausseRepCond.equals("0")) {
                a.fausseRep1 = FirstChoiceClickListener.addId(a.fausseRep1, q.id);
            } else if (a.fausseRepCond.equals("1")) {
                a.fausseRep2 = FirstChoiceClickListener.addId(a.fausseRep2, q.id);
            }
        }
    }
}
