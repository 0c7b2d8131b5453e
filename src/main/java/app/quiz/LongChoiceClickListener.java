/*
 * Applies the grading of FirstChoiceClickListener to ChoixLong, with the position given by the
 * caller instead of by a subclass. The answer state of ChoixLong, read and set through static
 * accessors, lets only the first tap on a question through. Its score, encouragement, nonCount and
 * wrong-answer lists are public fields updated in place.
 */
package app.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norrovik.maths.multiplication.ChoixLong;

/** Grades a tap on choice 1..3 of ChoixLong, as FirstChoiceClickListener does on ChoixActivity. */
public class LongChoiceClickListener implements View.OnClickListener {
    public final ChoixLong activity;
    public final int position;

    /**
     * position must be 1, 2 or 3, because it indexes the three-element arrays built in onClick.
     */
    public LongChoiceClickListener(ChoixLong activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ChoixLong a = this.activity;
        if (ChoixLong.getAnswerState(a).intValue() != 0) {
            return;
        }
        ChoixLong.setAnswerState(a, 1);
        // The question is read at tap time from currentIndex, so it follows whatever question
        // ChoixLong is showing.
        Question q = a.questions.get(a.currentIndex);
        if (FirstChoiceClickListener.grade(q, position,
                new TextView[]{ChoixLong.getChoiceView1(a), ChoixLong.getChoiceView2(a), ChoixLong.getChoiceView3(a)},
                new ImageView[]{ChoixLong.getFeedbackView1(a), ChoixLong.getFeedbackView2(a), ChoixLong.getFeedbackView3(a)},
                ChoixLong.getResultView(a))) {
            a.score = a.score + 1;
            a.encouragement = FirstChoiceClickListener.praiseIndex(a.encouragement);
            // Same wrap as in the other graders: encouragement 35 plays PRAISE[32] and is stored
            // as 36, which the next right answer resets to 3.
            a.mediaPlayer = FirstChoiceClickListener.play(a, FirstChoiceClickListener.PRAISE[a.encouragement - 3]);
            a.encouragement = a.encouragement + 1;
        } else {
            a.nonCount = FirstChoiceClickListener.wrongIndex(a.nonCount);
            a.mediaPlayer = FirstChoiceClickListener.play(a, FirstChoiceClickListener.WRONG[a.nonCount]);
            // After non3 the counter wraps to 0 here, so the next wrong answer plays non1.
            a.nonCount = FirstChoiceClickListener.wrongIndex(a.nonCount + 1);
            // condFausseRep picks the list; any other value leaves both lists unchanged.
            if (a.condFausseRep.equals("0")) {
                a.fausseRep1 = FirstChoiceClickListener.addId(a.fausseRep1, q.id);
            } else if (a.condFausseRep.equals("1")) {
                a.fausseRep2 = FirstChoiceClickListener.addId(a.fausseRep2, q.id);
            }
        }
    }
}
