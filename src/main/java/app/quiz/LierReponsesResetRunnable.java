/*
 * Undoes the feedback for a wrong pairing in the LierReponses screen, 3000 ms after
 * LierReponsesCheckClick posts it on a Handler. It unlocks answering, hides the one line the check
 * drew, clears the red background of the figure that held the right label, and empties both
 * labels. It reads the answer text and right label the check left behind, so the labels must be
 * reset last.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;

public class LierReponsesResetRunnable implements Runnable {

    /**
     * Gives access to the screen through checkClick.reponses. Every step reads or writes it with
     * LierReponses' static accessors.
     */
    public final LierReponsesCheckClick checkClick;

    public LierReponsesResetRunnable(LierReponsesCheckClick checkClick) {
        this.checkClick = checkClick;
    }

    @Override
    public void run() {
        // The check click does nothing while the chosen answer is nonzero, so setting it back to 0
        // lets the player answer again.
        LierReponses.setChosenAnswer(checkClick.reponses, 0);
        LierReponses.getChoiceView2(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);

        // The answer text is the line code the check stored. "0" to "3" map to lines one to four
        // and "5" to line six, because figure five is drawn with line six. Any other value hides
        // no line.
        if (LierReponses.getAnswerText(checkClick.reponses) == "0" || LierReponses.getAnswerText(checkClick.reponses).equals("0")) {
            LierReponses.getLineViewOne(checkClick.reponses).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(checkClick.reponses) == "1" || LierReponses.getAnswerText(checkClick.reponses).equals("1")) {
            LierReponses.getLineViewTwo(checkClick.reponses).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(checkClick.reponses) == "2" || LierReponses.getAnswerText(checkClick.reponses).equals("2")) {
            LierReponses.getLineViewThree(checkClick.reponses).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(checkClick.reponses) == "3" || LierReponses.getAnswerText(checkClick.reponses).equals("3")) {
            LierReponses.getLineViewFour(checkClick.reponses).setVisibility(View.INVISIBLE);
        } else if (LierReponses.getAnswerText(checkClick.reponses) == "5" || LierReponses.getAnswerText(checkClick.reponses).equals("5")) {
            LierReponses.getLineViewSix(checkClick.reponses).setVisibility(View.INVISIBLE);
        }

        // Figures are tested in
        // order, and only the first one containing the right label is cleared. The labels are
        // cleared last because this match reads the right label.
        if (TextHelper.currentQuestion(checkClick.reponses, checkClick.reponses.questions).part6.toString().contains(LierReponses.getRightLabel(checkClick.reponses))) {
            // This branch is taken at once when the right label is empty, because every string
            // contains the empty string.
            LierReponses.getChoiceView6(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(checkClick.reponses, checkClick.reponses.questions).part7.toString().contains(LierReponses.getRightLabel(checkClick.reponses))) {
            LierReponses.getChoiceView7(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(checkClick.reponses, checkClick.reponses.questions).part8.toString().contains(LierReponses.getRightLabel(checkClick.reponses))) {
            LierReponses.getChoiceView8(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(checkClick.reponses, checkClick.reponses.questions).part9.toString().contains(LierReponses.getRightLabel(checkClick.reponses))) {
            LierReponses.getChoiceView9(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);
        } else if (TextHelper.currentQuestion(checkClick.reponses, checkClick.reponses.questions).part10.toString().contains(LierReponses.getRightLabel(checkClick.reponses))) {
            LierReponses.getChoiceView10(checkClick.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        // Reset choix bonne réponse
        LierReponses.setRightLabel(checkClick.reponses, "");
        // Emptying the left label as well leaves the next check with no side chosen.
        LierReponses.setLeftLabel(checkClick.reponses, "");
    }

}
