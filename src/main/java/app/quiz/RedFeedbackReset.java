/*
 * Undoes the red feedback of a wrong match from choice 7 once the delay has passed. It resets the
 * chosen answer and choice 7 first. It then reads the left label to find which left choice to
 * clear, and only after that empties both labels, so the label is still readable when it is
 * tested.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

/**
 * Posted by AnswerClickListener12 3000 ms after a wrong link from choice 7: clears the red choice 7, hides its line
 * and the left choice named by the left label, then empties both labels (as ResetAnswersRunnable2).
 */
public class RedFeedbackReset implements Runnable {

    /**
     * The listener whose responses screen is reset; run reads all its views through this.
     */
    public final AnswerClickListener12 holder;

    public RedFeedbackReset(AnswerClickListener12 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Chosen answer 0 puts the screen back to having no answer picked.
        LierReponses.setChosenAnswer(holder.responses, 0);
        LierReponses.getChoiceView7(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        LierReponses.getLineViewTwo(holder.responses).setVisibility(View.INVISIBLE);

        // The tests run in order and the first digit found wins. A label with none of the digits 1
        // to 5, such as an empty one, leaves every left choice as it is.
        if (LierReponses.getLeftLabel(holder.responses).contains("1")) {
            LierReponses.getChoiceView1(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.responses).contains("2")) {
            LierReponses.getChoiceView2(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.responses).contains("3")) {
            LierReponses.getChoiceView3(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.responses).contains("4")) {
            LierReponses.getChoiceView4(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.responses).contains("5")) {
            LierReponses.getChoiceView5(holder.responses).setBackgroundColor(Color.TRANSPARENT);
        }

        // Emptied last because the branch above reads the left label.
        LierReponses.setLeftLabel(holder.responses, "");
        LierReponses.setRightLabel(holder.responses, "");
    }
}
