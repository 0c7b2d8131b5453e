/*
 * Undoes the marks left by a wrong link from choice 8 on the LierReponses screen held by
 * AnswerClickListener13, using only static accessors of LierReponses. Line three is always hidden,
 * whereas AnswerResetTask picks its line from the answer text, and the left choice to clear is
 * picked from the left label.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

/**
 * Posted by AnswerClickListener13 3000 ms after a wrong link from choice 8: clears the red choice 8, hides its line
 * and the left choice named by the left label, then empties both labels (as ResetAnswersRunnable2).
 */
public class DelayedResetRed implements Runnable {

    public final AnswerClickListener13 holder;

    public DelayedResetRed(AnswerClickListener13 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LierReponses.setChosenAnswer(holder.quiz, 0);
        LierReponses.getChoiceView8(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        LierReponses.getLineViewThree(holder.quiz).setVisibility(View.INVISIBLE);

        // The left label is searched for the digits 1 to 5 in order, and the first match picks the
        // choice to clear; e.g. a label holding both 1 and 3 clears only choice 1.
        if (LierReponses.getLeftLabel(holder.quiz).contains("1")) {
            LierReponses.getChoiceView1(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.quiz).contains("2")) {
            LierReponses.getChoiceView2(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.quiz).contains("3")) {
            LierReponses.getChoiceView3(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.quiz).contains("4")) {
            LierReponses.getChoiceView4(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.quiz).contains("5")) {
            LierReponses.getChoiceView5(holder.quiz).setBackgroundColor(Color.TRANSPARENT);
        }

        // Both labels are emptied only after the lookup above, because that lookup reads the left
        // label.
        LierReponses.setLeftLabel(holder.quiz, "");
        LierReponses.setRightLabel(holder.quiz, "");
    }
}
