/*
 * Runs 3000 ms after AnswerClickListener7 marks a mismatch and undoes that feedback through the
 * listener's activity. It frees clicks, clears choice 4, hides the line named by the stored
 * answer-text code and clears the right-hand choice found the same way the listener found it.
 * Emptying both labels must stay last, because that right-hand lookup depends on the right label.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;

public class FeedbackResetTask implements Runnable
{
    /**
     * The listener that posted this task; only its activity field is used.
     */
    public final AnswerClickListener7 listener;
    @Override
    public void run() {
        // Chosen answer 0 lets AnswerClickListener7 handle clicks again.
        LierReponses.setChosenAnswer(this.listener.activity, 0);
        LierReponses.getChoiceView4(this.listener.activity).setBackgroundColor(
                Color.TRANSPARENT);
        // Hide the line that was drawn for the last answer
        if (LierReponses.getAnswerText(this.listener.activity) == "0" || LierReponses.getAnswerText(this.listener.activity).equals("0")) {
            // Codes 0, 1, 2, 3 and 5 hide lines One, Two, Three, Four and Six, the mapping the
            // listener stored; any other code hides no line.
            LierReponses.getLineViewOne(this.listener.activity).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(this.listener.activity) == "1" || LierReponses.getAnswerText(this.listener.activity).equals("1")) {
            LierReponses.getLineViewTwo(this.listener.activity).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(this.listener.activity) == "2" || LierReponses.getAnswerText(this.listener.activity).equals("2")) {
            LierReponses.getLineViewThree(this.listener.activity).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(this.listener.activity) == "3" || LierReponses.getAnswerText(this.listener.activity).equals("3")) {
            LierReponses.getLineViewFour(this.listener.activity).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(this.listener.activity) == "5" || LierReponses.getAnswerText(this.listener.activity).equals("5")) {
            LierReponses.getLineViewSix(this.listener.activity).setVisibility(View.INVISIBLE);
        }
        // This repeats the listener's first-match order over parts 6 to 10 with the right label,
        // so it clears the view the listener colored red. Were the label already empty, contains
        // would be true for part 6 and clear that view instead.
        if (TextHelper.currentQuestion(this.listener.activity, this.listener.activity.questions).part6.toString().contains(
                LierReponses.getRightLabel(this.listener.activity)
        )) {
            LierReponses.getChoiceView6(this.listener.activity).setBackgroundColor(
                    Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(this.listener.activity, this.listener.activity.questions).part7.toString().contains(
                LierReponses.getRightLabel(this.listener.activity)
        )) {
            LierReponses.getChoiceView7(this.listener.activity).setBackgroundColor(
                    Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(this.listener.activity, this.listener.activity.questions).part8.toString().contains(
                LierReponses.getRightLabel(this.listener.activity)
        )) {
            LierReponses.getChoiceView8(this.listener.activity).setBackgroundColor(
                    Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(this.listener.activity, this.listener.activity.questions).part9.toString().contains(
                LierReponses.getRightLabel(this.listener.activity)
        )) {
            LierReponses.getChoiceView9(this.listener.activity).setBackgroundColor(
                    Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(this.listener.activity, this.listener.activity.questions).part10.toString().contains(
                LierReponses.getRightLabel(this.listener.activity)
        )) {
            LierReponses.getChoiceView10(this.listener.activity).setBackgroundColor(
                    Color.TRANSPARENT);
        }
        // Both labels end empty, which the listener treats as no right-hand selection on its next
        // click.
        LierReponses.setLeftLabel(this.listener.activity, "");
        LierReponses.setRightLabel(this.listener.activity, "");
        LierReponses.setRightLabel(this.listener.activity, "");
        LierReponses.setLeftLabel(this.listener.activity, "");
    }

    public FeedbackResetTask(final AnswerClickListener7 listener) {
        this.listener = listener;
    }
}
