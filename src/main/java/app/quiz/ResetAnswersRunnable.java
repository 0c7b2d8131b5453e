/*
 * Puts the holder's answers screen back in its unselected state: the chosen answer becomes 0,
 * highlights are removed, one line view is hidden and both labels are emptied.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

public class ResetAnswersRunnable implements Runnable {

    public final AnswerClickListener2 holder;

    public ResetAnswersRunnable(AnswerClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LierReponses.setChosenAnswer(this.holder.answers, Integer.valueOf(0));
        // Transparent removes the highlight.
        LierReponses.getChoiceView9(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        LierReponses.getLineViewFour(this.holder.answers).setVisibility(View.INVISIBLE);
        // The left label picks which of choice views 1 to 5 loses its highlight. The tests run in
        // order, so a label holding several digits, such as "31", clears only view 1, and a label
        // with none of 1 to 5 clears none.
        if (LierReponses.getLeftLabel(this.holder.answers).contains("1")) {
            LierReponses.getChoiceView1(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(this.holder.answers).contains("2")) {
            LierReponses.getChoiceView2(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(this.holder.answers).contains("3")) {
            LierReponses.getChoiceView3(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(this.holder.answers).contains("4")) {
            LierReponses.getChoiceView4(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(this.holder.answers).contains("5")) {
            LierReponses.getChoiceView5(this.holder.answers).setBackgroundColor(Color.TRANSPARENT);
        }
        // The labels are emptied only after the branch above has read the left one; emptying it
        // first would leave the matching choice highlighted.
        LierReponses.setLeftLabel(this.holder.answers, "");
        LierReponses.setRightLabel(this.holder.answers, "");
    }
}
