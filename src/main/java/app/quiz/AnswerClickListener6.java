/*
 * Judges taps on choiceView3 against whichever right-side choice is already labelled, painting
 * both ends and joining them with one of the line views. A correct pair turns green and a wrong
 * one red. In both cases answerText records which line view was drawn ("0" for lineViewOne, "1",
 * "2", "3", then "5" for lineViewSix), and a task is posted to run 3000 ms later:
 * ReponseRevealTask after a correct pair, ReponseResetTask after a wrong one. All state is read
 * and written through static accessors of LierReponses, so this listener keeps none of its own.
 * Setting chosenAnswer to 1 makes every later tap return at once until that value goes back to 0.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Click handler for the choice shown by getChoiceView3 on the LierReponses screen. A tap records
 * "3" as the left label. If a right label is already set, it judges the pair. Otherwise it only
 * toggles this view's selection.
 */
public class AnswerClickListener6
implements View.OnClickListener
{

    /**
     * The screen whose views, labels and state flags every step below reads and writes.
     */
    public final LierReponses answerScreen;

    public AnswerClickListener6(LierReponses answerScreen) {
        this.answerScreen = answerScreen;
    }

    @Override
    public void onClick(View view) {
        // A nonzero chosenAnswer means a pair has already been judged. Both judging branches set
        // it to 1, so taps do nothing until it is cleared, as AnswerResetRunnable does by setting
        // it to 0.
        if (LierReponses.getChosenAnswer(answerScreen).intValue() != 0)
            return;


        // Views 1, 2, 4 and 5 lose their background only while their own state is 0. A view whose
        // state is not 0 keeps its colour through this tap.
        if (LierReponses.getLien1(answerScreen).intValue() == 0) {
            LierReponses.getChoiceView1(answerScreen).setBackgroundColor(Color.TRANSPARENT);
        }
        if (LierReponses.getTenthChoiceState(answerScreen).intValue() == 0) {
            LierReponses.getChoiceView2(answerScreen).setBackgroundColor(Color.TRANSPARENT);
        }
        if (LierReponses.getTwelfthChoiceState(answerScreen).intValue() == 0) {
            LierReponses.getChoiceView4(answerScreen).setBackgroundColor(Color.TRANSPARENT);
        }
        if (LierReponses.getThirteenthChoiceState(answerScreen).intValue() == 0) {
            LierReponses.getChoiceView5(answerScreen).setBackgroundColor(Color.TRANSPARENT);
        }




        // The left label is set and states five to nine are zeroed on every tap that gets past the
        // guard, before the selection state is checked. So a deselecting tap also stores "3" here
        // before its own branch clears the label again.
        LierReponses.setLeftLabel(answerScreen, "3");
        LierReponses.setFifthChoiceState(answerScreen, Integer.valueOf(0));
        LierReponses.setSixthChoiceState(answerScreen, Integer.valueOf(0));
        LierReponses.setSeventhChoiceState(answerScreen, Integer.valueOf(0));
        LierReponses.setEighthChoiceState(answerScreen, Integer.valueOf(0));
        LierReponses.setNinthChoiceState(answerScreen, Integer.valueOf(0));

        // secondChoiceState is this view's selection flag. At 0 the tap may judge or select, and
        // at 1 the tap deselects.
        if (LierReponses.getSecondChoiceState(answerScreen).intValue() == 0) {
            // The pair counts as correct only when the right label is the string "3", matching the
            // left label just set.
            if (LierReponses.getRightLabel(answerScreen).equals("3") || LierReponses.getRightLabel(answerScreen) == "3") {

                //Reponse correcte

                LierReponses.getChoiceView3(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                // With the state at 1 and chosenAnswer at 1, both the guard and the deselect
                // branch are closed to this view while the line is shown.
                LierReponses.setSecondChoiceState(answerScreen, Integer.valueOf(1));
                LierReponses.setChosenAnswer(answerScreen, Integer.valueOf(1));

                // The right-side views are tried in the order 6, 7, 8, 9, 10, and only the first
                // whose question part contains "3" is painted and linked. The test is a substring
                // search, so a part reading "13" also matches. If none matches, no line is drawn
                // and answerText keeps its old value, but the delayed task is still posted.
                if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part6.toString().contains("3")) {
                    LierReponses.getChoiceView6(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                    LierReponses.getLineViewOne(answerScreen).setCouleur6("vert");
                    // Point A is 50 px left of choiceView6's right edge, at that view's y. This
                    // branch computes it from getRight directly instead of through a lineStartX
                    // helper.
                    LierReponses.getLineViewOne(answerScreen).setPointA(new PointF(-50 + LierReponses.getChoiceView6(answerScreen).getRight(), LierReponses.getChoiceView6(answerScreen).getY()));
                    LierReponses.getLineViewOne(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), LierReponses.getChoiceView3(answerScreen).getY() - TextHelper.choice3Offset(answerScreen, 4)));
                    // refresh() is called after both points are set and before the line is made visible.
                    LierReponses.getLineViewOne(answerScreen).refresh();
                    LierReponses.getLineViewOne(answerScreen).setVisibility(View.VISIBLE);

                    // answerText "0" names lineViewOne and choiceView6. AnswerResetRunnable reads
                    // the same codes to pick which line to redraw in grey.
                    LierReponses.setAnswerText(answerScreen, "0");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part7.toString().contains("3")) {
                    LierReponses.getChoiceView7(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                    LierReponses.getLineViewTwo(answerScreen).setCouleur7("vert");
                    // Point B of every line in this method is choiceView3's left edge, lifted
                    // from its y by choice3Offset(answerScreen, 4).
                    LierReponses.getLineViewTwo(answerScreen).setPointA(new PointF(TextHelper.lineStartX7(answerScreen, -50), LierReponses.getChoiceView7(answerScreen).getY()));
                    LierReponses.getLineViewTwo(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewTwo(answerScreen).refresh();
                    LierReponses.getLineViewTwo(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "1");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part8.toString().contains("3")) {
                    LierReponses.getChoiceView8(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                    LierReponses.getLineViewThree(answerScreen).setCouleur8("vert");
                    LierReponses.getLineViewThree(answerScreen).setPointA(new PointF(TextHelper.lineStartX8(answerScreen, -50), LierReponses.getChoiceView8(answerScreen).getY()));
                    LierReponses.getLineViewThree(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewThree(answerScreen).refresh();
                    LierReponses.getLineViewThree(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "2");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part9.toString().contains("3")) {
                    LierReponses.getChoiceView9(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                    LierReponses.getLineViewFour(answerScreen).setCouleur9("vert");
                    LierReponses.getLineViewFour(answerScreen).setPointA(new PointF(TextHelper.lineStartX9(answerScreen, -50), LierReponses.getChoiceView9(answerScreen).getY()));
                    LierReponses.getLineViewFour(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewFour(answerScreen).refresh();
                    LierReponses.getLineViewFour(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "3");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part10.toString().contains("3")) {
                    LierReponses.getChoiceView10(answerScreen).setBackgroundResource(R.color.colorVertMilitaire);
                    LierReponses.getLineViewSix(answerScreen).setCouleur10("vert");
                    LierReponses.getLineViewSix(answerScreen).setPointA(new PointF(TextHelper.lineStartX10(answerScreen, -50), LierReponses.getChoiceView10(answerScreen).getY()));
                    LierReponses.getLineViewSix(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewSix(answerScreen).refresh();
                    LierReponses.getLineViewSix(answerScreen).setVisibility(View.VISIBLE);

                    // lineViewSix and choiceView10 are recorded as "5", not "4". Any reader of
                    // answerText must use the same code, as AnswerResetRunnable does.
                    LierReponses.setAnswerText(answerScreen, "5");
                }

                // new Handler() binds to the looper of the calling thread, here the UI thread
                // running onClick, so the task later runs on that thread. Example: a correct tap
                // at time t leaves the green line up and the guard closed when ReponseRevealTask
                // runs at about t + 3000 ms.
                Handler handler = new Handler();
                Runnable runnable = new ReponseRevealTask(this);
                handler.postDelayed(runnable, 3000L);
                // Returning here keeps the wrong-pair branch below from also running on the same
                // tap.
                return;
            }


            //Reponse incorrecte

            if ((!LierReponses.getRightLabel(answerScreen).equals("3") || LierReponses.getRightLabel(answerScreen) != "3")
                    && !LierReponses.getRightLabel(answerScreen).isEmpty()) {
                // Only a set right label other than "3" reaches this block. A "3" already returned
                // above, and an empty label fails the isEmpty test and falls through to plain
                // selection.
                LierReponses.getChoiceView3(answerScreen).setBackgroundResource(R.color.colorRouge);
                LierReponses.setChosenAnswer(answerScreen, Integer.valueOf(1));

                // Here the parts are searched for the right label instead of "3", to find the
                // right-side view that holds it. Example: with right label "7" and part9
                // containing "7", choiceView9 is painted red, lineViewFour is drawn to choiceView3
                // and "3" is stored.
                if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part6.toString().contains(LierReponses.getRightLabel(answerScreen))){
                    LierReponses.getChoiceView6(answerScreen).setBackgroundResource(R.color.colorRouge);
                    // The colour name passed to the line is "ROUGE" here and "vert" on a correct
                    // pair. AnswerResetRunnable passes "GRIS".
                    LierReponses.getLineViewOne(answerScreen).setCouleur6("ROUGE");
                    LierReponses.getLineViewOne(answerScreen).setPointA(new PointF(TextHelper.lineStartX6(answerScreen, -50), LierReponses.getChoiceView6(answerScreen).getY()));
                    LierReponses.getLineViewOne(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewOne(answerScreen).refresh();
                    LierReponses.getLineViewOne(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "0");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part7.toString().contains(LierReponses.getRightLabel(answerScreen))){
                    LierReponses.getChoiceView7(answerScreen).setBackgroundResource(R.color.colorRouge);
                    LierReponses.getLineViewTwo(answerScreen).setCouleur7("ROUGE");
                    LierReponses.getLineViewTwo(answerScreen).setPointA(new PointF(TextHelper.lineStartX7(answerScreen, -50), LierReponses.getChoiceView7(answerScreen).getY()));
                    LierReponses.getLineViewTwo(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewTwo(answerScreen).refresh();
                    LierReponses.getLineViewTwo(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "1");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part8.toString().contains(LierReponses.getRightLabel(answerScreen))){
                    LierReponses.getChoiceView8(answerScreen).setBackgroundResource(R.color.colorRouge);
                    LierReponses.getLineViewThree(answerScreen).setCouleur8("ROUGE");
                    LierReponses.getLineViewThree(answerScreen).setPointA(new PointF(TextHelper.lineStartX8(answerScreen, -50), LierReponses.getChoiceView8(answerScreen).getY()));
                    LierReponses.getLineViewThree(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewThree(answerScreen).refresh();
                    LierReponses.getLineViewThree(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "2");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part9.toString().contains(LierReponses.getRightLabel(answerScreen))){
                    LierReponses.getChoiceView9(answerScreen).setBackgroundResource(R.color.colorRouge);
                    LierReponses.getLineViewFour(answerScreen).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answerScreen).setPointA(new PointF(TextHelper.lineStartX9(answerScreen, -50), LierReponses.getChoiceView9(answerScreen).getY()));
                    LierReponses.getLineViewFour(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewFour(answerScreen).refresh();
                    LierReponses.getLineViewFour(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "3");
                }
                else if (TextHelper.currentQuestion(answerScreen, answerScreen.questions).part10.toString().contains(LierReponses.getRightLabel(answerScreen))){
                    LierReponses.getChoiceView10(answerScreen).setBackgroundResource(R.color.colorRouge);
                    LierReponses.getLineViewSix(answerScreen).setCouleur10("ROUGE");
                    LierReponses.getLineViewSix(answerScreen).setPointA(new PointF(-50 + LierReponses.getChoiceView10(answerScreen).getRight(), LierReponses.getChoiceView10(answerScreen).getY()));
                    LierReponses.getLineViewSix(answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(answerScreen).getLeft(), -TextHelper.choice3Offset(answerScreen, 4) + LierReponses.getChoiceView3(answerScreen).getY()));
                    LierReponses.getLineViewSix(answerScreen).refresh();
                    LierReponses.getLineViewSix(answerScreen).setVisibility(View.VISIBLE);

                    LierReponses.setAnswerText(answerScreen, "5");
                }

                // As with a correct pair, chosenAnswer stays 1 and the task runs on the UI thread
                // about 3000 ms later, here ReponseResetTask.
                Handler handler = new Handler();
                Runnable runnable = new ReponseResetTask(this);
                handler.postDelayed(runnable, 3000L);
                return;
            }

            // With no right label yet, nothing is judged. The view is only marked off-white and
            // flagged selected, and "3" stays stored as the left label.
            LierReponses.getChoiceView3(answerScreen).setBackgroundResource(R.color.colorBlancCasse);
            LierReponses.setSecondChoiceState(answerScreen, Integer.valueOf(1));
        }
        else if (LierReponses.getSecondChoiceState(answerScreen).intValue() == 1) {
            // a second tap clears the selection
            LierReponses.getChoiceView3(answerScreen).setBackgroundColor(Color.TRANSPARENT);
            // An empty left label and state 0 undo the first tap. The states five to nine that
            // were zeroed above are not restored.
            LierReponses.setLeftLabel(answerScreen, "");
            LierReponses.setSecondChoiceState(answerScreen, Integer.valueOf(0));
        }
    }
}
