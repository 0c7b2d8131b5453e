package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.LierReponses;

/**
 * Clears the answer-pairing state on LierReponses: the selection count goes back to 0, highlights
 * and feedback are hidden, and both choices are emptied.
 */
public class ResetAnswersRunnable implements Runnable {

    public final AnswerClickListener2 holder;

    public ResetAnswersRunnable(AnswerClickListener2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LierReponses.setSelectedCount(this.holder.answers, Integer.valueOf(0));
        // Color 0 is fully transparent, which removes the highlight.
        LierReponses.getQuestionView(this.holder.answers).setBackgroundColor(0);
        LierReponses.getFeedbackView(this.holder.answers).setVisibility(View.INVISIBLE);
        // Digits are tested in order 1 to 5 and only the first match is cleared. For example, a
        // selection containing both "1" and "3" clears only answer view 1.
        if (LierReponses.getSelectedAnswer(this.holder.answers).contains("1")) {
            LierReponses.getAnswerView1(this.holder.answers).setBackgroundColor(0);
        } else if (LierReponses.getSelectedAnswer(this.holder.answers).contains("2")) {
            LierReponses.getAnswerView2(this.holder.answers).setBackgroundColor(0);
        } else if (LierReponses.getSelectedAnswer(this.holder.answers).contains("3")) {
            LierReponses.getAnswerView3(this.holder.answers).setBackgroundColor(0);
        } else if (LierReponses.getSelectedAnswer(this.holder.answers).contains("4")) {
            LierReponses.getAnswerView4(this.holder.answers).setBackgroundColor(0);
        } else if (LierReponses.getSelectedAnswer(this.holder.answers).contains("5")) {
            LierReponses.getAnswerView5(this.holder.answers).setBackgroundColor(0);
        }
        LierReponses.setFirstChoice(this.holder.answers, "");
        LierReponses.setSecondChoice(this.holder.answers, "");
    }
}
