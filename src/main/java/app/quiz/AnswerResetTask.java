/*
 * Undoes the visual marks of a wrong match on the LierReponses screen once the delay has passed,
 * working only through static accessors of LierReponses on the listener's reponses screen. The
 * chosen answer is reset before any view is touched. The right-hand choice to clear is found by
 * checking which of part6..part10 of the current question, questions.get(passe), contains the
 * right label.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

/**
 * Posted by AnswerClickListener10 3000 ms after a wrong link from choice 5: clears choice 5, hides
 * the line named by the answer text and the right choice holding the right label, then empties
 * both labels (as FeedbackResetTask for choice 4).
 */
public class AnswerResetTask implements Runnable {

    public final AnswerClickListener10 listener;

    public AnswerResetTask(AnswerClickListener10 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LierReponses r = listener.reponses;
        LierReponses.setChosenAnswer(r, 0);
        LierReponses.getChoiceView5(r).setBackgroundColor(Color.TRANSPARENT);

        // The answer text names the line to hide: "0" hides line one, "1" line two, "5" line six;
        // any value not listed hides no line.
        if (LierReponses.getAnswerText(r).equals("0")) {
            LierReponses.getLineViewOne(r).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(r).equals("1")) {
            LierReponses.getLineViewTwo(r).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(r).equals("2")) {
            LierReponses.getLineViewThree(r).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(r).equals("3")) {
            LierReponses.getLineViewFour(r).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(r).equals("5")) {
            LierReponses.getLineViewSix(r).setVisibility(View.INVISIBLE);
        }

        // The first part whose text contains the right label wins, so a label found in two parts
        // clears only the earlier choice, and a label found in none leaves every right choice
        // coloured.
        Question question = r.questions.get(r.passe);
        if (question.part6.contains(LierReponses.getRightLabel(r))) {
            LierReponses.getChoiceView6(r).setBackgroundColor(Color.TRANSPARENT);
        } else if (question.part7.contains(LierReponses.getRightLabel(r))) {
            LierReponses.getChoiceView7(r).setBackgroundColor(Color.TRANSPARENT);
        } else if (question.part8.contains(LierReponses.getRightLabel(r))) {
            LierReponses.getChoiceView8(r).setBackgroundColor(Color.TRANSPARENT);
        } else if (question.part9.contains(LierReponses.getRightLabel(r))) {
            LierReponses.getChoiceView9(r).setBackgroundColor(Color.TRANSPARENT);
        } else if (question.part10.contains(LierReponses.getRightLabel(r))) {
            LierReponses.getChoiceView10(r).setBackgroundColor(Color.TRANSPARENT);
        }

        // The labels are emptied last because the lookups above still read the right label.
        LierReponses.setLeftLabel(r, "");
        LierReponses.setRightLabel(r, "");
    }
}
