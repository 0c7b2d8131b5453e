/*
 * Links choice view 10 to one of choice views 1 to 5 on screen, reading and writing the answer
 * state kept in the holder's answers object through LierReponses. It resets the chosen answer,
 * greys choice view 10, picks the target choice from the left label, sets the two end points of
 * line view six, then refreshes and shows the line and empties both labels.
 * ClearAnswerBackgroundTask works on the same holder state and clears these backgrounds and hides
 * the line.
 */
package app.quiz;

import android.graphics.PointF;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;
import app.util.TextHelper;

/**
 * Greys out choice view 10 and the choice named by the first digit 1 to 5 found in the left label,
 * then draws line view six between them. Each run ends with both labels empty.
 */
public class AnswerRevealTask implements Runnable {
    /**
     * Shared holder whose answers object carries the views, labels, counter and flags that every
     * step here reads or writes through LierReponses.
     */
    public final AnswerClickListener3 holder;

    public AnswerRevealTask(AnswerClickListener3 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LierReponses.setChosenAnswer(holder.answers, 0);
        LierReponses.getChoiceView10(holder.answers).setBackgroundResource(R.color.colorGris);
        LierReponses.setEighteenthChoiceState(holder.answers, 1);
        // A greyed choice stays clickable only while the counter is non-zero, so with counter 0 it
        // is disabled. Each branch applies the same rule to its matched choice.
        LierReponses.getChoiceView10(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
        // The line colour is set before the branch, so it changes even when no digit matches and
        // the line is not drawn.
        LierReponses.getLineViewSix(holder.answers).setCouleur10("GRIS");
        // Digits are tested as substrings in order 1 to 5, so the lowest digit present wins, not
        // the first by position: a left label "53" matches "3" and links choice view 3. Each
        // branch also sets its own flag to 1, using lien 1 and the tenth, eleventh, twelfth and
        // thirteenth states for choices 1 to 5.
        if (LierReponses.getLeftLabel(holder.answers).contains("1")) {
            LierReponses.getChoiceView1(holder.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView1(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
            LierReponses.setLien1(holder.answers, 1);
            // Point A is the same in every branch: x from lineStartX10 with -50, and the y of choice
            // view 10. Point B is at the matched choice's left edge, raised by its offset computed
            // with 4.
            LierReponses.getLineViewSix(holder.answers)
                    .setPointA(new PointF(TextHelper.lineStartX10(holder.answers, -50), LierReponses.getChoiceView10(holder.answers).getY()));
            LierReponses.getLineViewSix(holder.answers).setPointB
                    (new PointF(LierReponses.getChoiceView1(holder.answers).getLeft(),LierReponses.getChoiceView1(holder.answers).getY() - TextHelper.choice1Offset(holder.answers, 4)));
        } else if (LierReponses.getLeftLabel(holder.answers).contains("2")) {
            LierReponses.getChoiceView2(holder.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView2(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
            LierReponses.setTenthChoiceState(holder.answers, 1);
            LierReponses.getLineViewSix(holder.answers).setPointA(new PointF(TextHelper.lineStartX10(holder.answers, -50), LierReponses.getChoiceView10(holder.answers).getY()));
            LierReponses.getLineViewSix(holder.answers).setPointB
                    (new PointF(LierReponses.getChoiceView2(holder.answers).getLeft(), LierReponses.getChoiceView2(holder.answers).getY() - TextHelper.choice2Offset(holder.answers, 4)));
        } else if (LierReponses.getLeftLabel(holder.answers).contains("3")) {
            LierReponses.getChoiceView3(holder.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView3(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
            LierReponses.setEleventhChoiceState(holder.answers, 1);
            LierReponses.getLineViewSix(holder.answers).setPointA(new PointF(TextHelper.lineStartX10(holder.answers, -50), LierReponses.getChoiceView10(holder.answers).getY()));
            LierReponses.getLineViewSix(holder.answers).setPointB
                    (new PointF(LierReponses.getChoiceView3(holder.answers).getLeft(),LierReponses.getChoiceView3(holder.answers).getY() - TextHelper.choice3Offset(holder.answers, 4)));
        } else if (LierReponses.getLeftLabel(holder.answers).contains("4")) {
            LierReponses.getChoiceView4(holder.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView4(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
            LierReponses.setTwelfthChoiceState(holder.answers, 1);
            LierReponses.getLineViewSix(holder.answers).setPointA(new PointF(TextHelper.lineStartX10(holder.answers, -50), LierReponses.getChoiceView10(holder.answers).getY()));
            LierReponses.getLineViewSix(holder.answers).setPointB
                    (new PointF(LierReponses.getChoiceView4(holder.answers).getLeft(),LierReponses.getChoiceView4(holder.answers).getY() - TextHelper.choice4Offset(holder.answers, 4)));
        } else if (LierReponses.getLeftLabel(holder.answers).contains("5")) {
            LierReponses.getChoiceView5(holder.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView5(holder.answers).setEnabled(LierReponses.getCounter(holder.answers) != 0);
            LierReponses.setThirteenthChoiceState(holder.answers, 1);
            LierReponses.getLineViewSix(holder.answers).setPointA
                    (new PointF(TextHelper.lineStartX10(holder.answers, -50),LierReponses.getChoiceView10(holder.answers) .getY()));
            LierReponses.getLineViewSix(holder.answers).setPointB
                    (new PointF(LierReponses.getChoiceView5(holder.answers).getLeft(), LierReponses.getChoiceView5(holder.answers).getY() - TextHelper.choice5Offset(holder.answers, 4)));
        }else{
            // With no digit 1 to 5, choice view 10 stays greyed and flagged, but the line keeps
            // its old points and visibility. The labels are still emptied before returning.
            LierReponses.setRightLabel(holder.answers,"");
            LierReponses.setLeftLabel(holder.answers,"");
            return;
        }
        // Reached only after a branch has set both end points, so the line is refreshed with the
        // new A and B before it is made visible.
        LierReponses.getLineViewSix(holder.answers).refresh();
        LierReponses.getLineViewSix(holder.answers).setVisibility(View.VISIBLE);
        LierReponses.getLineViewSix(holder.answers).refresh();
        LierReponses.getLineViewSix(holder.answers).setVisibility(View.VISIBLE);
        // Emptying both labels means a later run, if no new label is set first, takes the no-digit
        // path.
        LierReponses.setRightLabel(holder.answers,"");
        LierReponses.setLeftLabel(holder.answers,"");
    }
}
