package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

/**
 * Reverses the reveal. It clears the backgrounds of choice view 10 and of the choice named by the
 * left label's first digit, hides the line, and empties both labels.
 */
public class ClearAnswerBackgroundTask implements Runnable {
    public final AnswerClickListener3 holder;

    public ClearAnswerBackgroundTask(AnswerClickListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LierReponses.setChosenAnswer(holder.answers, 0);
        // Transparent removes the grey set by the reveal.
        LierReponses.getChoiceView10(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        LierReponses.getLineViewSix(holder.answers).setVisibility(View.INVISIBLE);
        // Digits are tested in order 1 to 5, as in the reveal. A label with none of them clears
        // only choice view 10.
        if (LierReponses.getLeftLabel(holder.answers).contains("1")) {
            LierReponses.getChoiceView1(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.answers).contains("2")) {
            LierReponses.getChoiceView2(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.answers).contains("3")) {
            LierReponses.getChoiceView3(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.answers).contains("4")) {
            LierReponses.getChoiceView4(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.answers).contains("5")) {
            LierReponses.getChoiceView5(holder.answers).setBackgroundColor(Color.TRANSPARENT);
        }
        // The labels are emptied after the branch tests have read the left label.
        LierReponses.setRightLabel(holder.answers,"");
        LierReponses.setLeftLabel(holder.answers,"");
        LierReponses.getLineViewSix(holder.answers).setVisibility(View.INVISIBLE);
    }
}
