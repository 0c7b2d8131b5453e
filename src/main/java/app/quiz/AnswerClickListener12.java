/*
 * Handles a click on choice view 7, either marking it or pairing it with the left choice (1 to 5)
 * whose label is pending in the shared LierReponses state. When a left label is pending, the click
 * reads the correct number from the current question, compares it with that label, colours both
 * views and draws a red or green line between them, then posts a follow-up runnable to run three
 * seconds later. When no left label is pending, the click only marks or unmarks view 7 in
 * off-white. The sixth choice state serves as view 7's selected flag and chosenAnswer as a lock
 * against further clicks. All state goes through static LierReponses accessors on one shared
 * object, so other code sees each step here.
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
 * Holds no state of its own besides the shared object, and passes itself to the runnables it
 * posts, which can reach that object through the public field.
 */
public class AnswerClickListener12 implements View.OnClickListener {
    /**
     * Shared quiz state: every label, flag, choice view and line view this listener reads or
     * changes comes from this one object.
     */
    public final LierReponses responses;

    /**
     * Keeps the given reference as is, so changes other code makes to the same LierReponses are
     * seen on the next click.
     */
    public AnswerClickListener12(LierReponses reponses) {
        this.responses = reponses;
    }


    /**
     * Chooses between the pairing path and the marking path by whether the left label is empty.
     * Both paths end by setting the sixth state to 1 unless they returned early on the lock or on
     * a deselect.
     */
    @Override
    public void onClick(View view) {
        // Together the three tests require a non-empty left label; getLeftLabel must not return
        // null, because isEmpty is called on it first.
        if (!LierReponses.getLeftLabel(responses).isEmpty() && LierReponses.getLeftLabel(responses) != "" && !LierReponses.getLeftLabel(responses).equals("")) {
            // Once chosenAnswer is non-zero, every further click is ignored. It is set to 1 before
            // the deselect check below, which sets it back to 0 when this click only toggles the
            // choice off.
            if (LierReponses.getChosenAnswer(responses) != 0) return;
            LierReponses.setChosenAnswer(responses, 1);

            if (LierReponses.getLeftLabel(responses).isEmpty()) {
                LierReponses.setNineteenthChoiceState(responses, 0);
                LierReponses.setFirstChoiceState(responses, 0);
                LierReponses.setSecondChoiceState(responses, 0);
                LierReponses.setThirdChoiceState(responses, 0);
                LierReponses.setFourthChoiceState(responses, 0);
            }

            // A non-zero sixth state means an earlier click already marked view 7, so this click
            // undoes that mark instead of evaluating a pair. Clearing both labels sends the next
            // click down the empty-label path.
            if (LierReponses.getSixthChoiceState(responses) != 0) {
                if (LierReponses.getSixthChoiceState(responses) == 1) {
                    // Transparent removes the highlight rather than painting a colour.
                    LierReponses.getChoiceView7(responses).setBackgroundColor(Color.TRANSPARENT);
                    LierReponses.setLeftLabel(responses, "");
                    LierReponses.setRightLabel(responses, "");
                    LierReponses.setSixthChoiceState(responses, 0);
                    System.out.println("valeurdroite    DDDDDDDDD: 2 CLICK   " + LierReponses.getLeftLabel(responses));
                    System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(responses));
                }
                // A deselect is not an answer, so the lock set above is released; without this,
                // every later click would return at the lock test.
                LierReponses.setChosenAnswer(responses, 0);
                return;
            }

            if (LierReponses.getLeftLabel(responses) != "" && !LierReponses.getLeftLabel(responses).equals("")) {

                // Views 6, 8, 9 and 10 lose their highlight unless their own state (fourteenth,
                // sixteenth, seventeenth, eighteenth) is non-zero, so only views still flagged
                // stay coloured.
                if (
                        LierReponses.getFourteenthChoiceState(responses) == 0
                )
                    LierReponses.getChoiceView6(responses).setBackgroundColor(Color.TRANSPARENT);


                if (LierReponses.getSixteenthChoiceState(responses) == 0)
                    LierReponses.getChoiceView8(responses).setBackgroundColor(Color.TRANSPARENT);

                if (LierReponses.getSeventeenthChoiceState(responses) == 0)
                    LierReponses.getChoiceView9(responses).setBackgroundColor(Color.TRANSPARENT);


                if (LierReponses.getEighteenthChoiceState(responses) == 0)
                    LierReponses.getChoiceView10(responses).setBackgroundColor(Color.TRANSPARENT);


                // The correct answer number is taken from the current question
                if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("1"))
                    LierReponses.setRightLabel(responses, "1");//1
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("2"))
                    LierReponses.setRightLabel(responses, "2");//2
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("3"))
                    LierReponses.setRightLabel(responses, "3");//3
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("4"))
                    LierReponses.setRightLabel(responses, "4");//4
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("5"))
                    LierReponses.setRightLabel(responses, "5");//5

                System.out.println("valeurdroite    DDDDDDDDD: DROITE 3AMRA   " + LierReponses.getLeftLabel(responses));
                System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(responses));


                // The right label holds the number found in the question's part7; if part7
                // contains none of 1 to 5, it keeps whatever value it had before. Example: part7
                // reads "3", so the right label becomes "3"; a left label of "3" takes the green
                // branch and a left label of "1" takes this red one.
                if (!LierReponses.getRightLabel(responses).equals(LierReponses.getLeftLabel(responses)) && LierReponses.getRightLabel(responses) != LierReponses.getLeftLabel(responses)) {
                    // The red branch colours view 7 and the left choice named by the left label,
                    // then draws the line between them.
                    LierReponses.getChoiceView7(responses).setBackgroundResource(R.color.colorRouge);

                    if (LierReponses.getLeftLabel(responses) == "1" || LierReponses.getLeftLabel(responses).equals("1")) {//1
                        LierReponses.getChoiceView1(responses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(responses).setCouleur7("ROUGE");
                        // Point A sits at lineStartX7(responses, -50) across and at view 7's getY
                        // down; point B sits at the chosen view's left edge, raised by
                        // choice1Offset(responses, 4).
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView1(responses).getLeft(), LierReponses.getChoiceView1(responses).getY() - TextHelper.choice1Offset(responses, 4)));
                        // refresh is called only after the colour and both points are set, so it
                        // works on the complete new line before the view is shown.
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }

                    else if (LierReponses.getLeftLabel(responses) == "2" || LierReponses.getLeftLabel(responses).equals("2")) {//2
                        // Same steps as for choice 1; only the target view and its offset helper
                        // change, and the same holds for choices 3 to 5.
                        LierReponses.getChoiceView2(responses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(responses).setCouleur7("ROUGE");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView2(responses).getLeft(), LierReponses.getChoiceView2(responses).getY() - TextHelper.choice2Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);

                    }
                    else if (LierReponses.getLeftLabel(responses) == "3" || LierReponses.getLeftLabel(responses).equals("3")) {//3
                        LierReponses.getChoiceView3(responses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(responses).setCouleur7("ROUGE");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView3(responses).getLeft(), LierReponses.getChoiceView3(responses).getY() - TextHelper.choice3Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }
                    else if (LierReponses.getLeftLabel(responses) == "4" || LierReponses.getLeftLabel(responses).equals("4")) {//4
                        LierReponses.getChoiceView4(responses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(responses).setCouleur7("ROUGE");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView4(responses).getLeft(), LierReponses.getChoiceView4(responses).getY() - TextHelper.choice4Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }
                    else if (LierReponses.getLeftLabel(responses) == "5" || LierReponses.getLeftLabel(responses).equals("5")) {//5
                        LierReponses.getChoiceView5(responses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(responses).setCouleur7("ROUGE");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView5(responses).getLeft(), LierReponses.getChoiceView5(responses).getY() - TextHelper.choice5Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }

                    // A Handler built with no arguments uses the calling thread's looper, here the
                    // UI thread of the click, so RedFeedbackReset runs there after 3000 ms.
                    // chosenAnswer stays 1 meanwhile, so clicks in that window return at the lock.
                    new Handler().postDelayed(new RedFeedbackReset(this), 3000);

                } else {
                    // Green counterpart of the red branch: colorVertMilitaire on both views and
                    // "vert" as the line colour, with the same line geometry.
                    LierReponses.getChoiceView7(responses).setBackgroundResource(R.color.colorVertMilitaire);
                    if (LierReponses.getLeftLabel(responses) == "1" || LierReponses.getLeftLabel(responses).equals("1")) {//1
                        LierReponses.getChoiceView1(responses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(responses).setCouleur7("vert");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView1(responses).getLeft(), LierReponses.getChoiceView1(responses).getY() - TextHelper.choice1Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();

                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }

                    else if (LierReponses.getLeftLabel(responses) == "2" || LierReponses.getLeftLabel(responses).equals("2")) {//2
                        LierReponses.getChoiceView2(responses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(responses).setCouleur7("vert");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView2(responses).getLeft(), LierReponses.getChoiceView2(responses).getY() - TextHelper.choice2Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();

                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);

                    }
                    else if (LierReponses.getLeftLabel(responses) == "3" || LierReponses.getLeftLabel(responses).equals("3")) {//3
                        LierReponses.getChoiceView3(responses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(responses).setCouleur7("vert");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView3(responses).getLeft(), LierReponses.getChoiceView3(responses).getY() - TextHelper.choice3Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();

                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);

                    }
                    else if (LierReponses.getLeftLabel(responses) == "4" || LierReponses.getLeftLabel(responses).equals("4")) {//4
                        LierReponses.getChoiceView4(responses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(responses).setCouleur7("vert");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView4(responses).getLeft(), LierReponses.getChoiceView4(responses).getY() - TextHelper.choice4Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();

                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }
                    else if (LierReponses.getLeftLabel(responses) == "5" || LierReponses.getLeftLabel(responses).equals("5")) {//5
                        LierReponses.getChoiceView5(responses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(responses).setCouleur7("vert");
                        LierReponses.getLineViewTwo(responses).setPointA(new PointF(TextHelper.lineStartX7(responses, -50), LierReponses.getChoiceView7(responses).getY()));
                        LierReponses.getLineViewTwo(responses).setPointB(new PointF(LierReponses.getChoiceView5(responses).getLeft(), LierReponses.getChoiceView5(responses).getY() - TextHelper.choice5Offset(responses, 4)));
                        LierReponses.getLineViewTwo(responses).refresh();
                        LierReponses.getLineViewTwo(responses).setVisibility(View.VISIBLE);
                    }

                    // Posted the same way as the red case, but with LineDrawRunnable as the
                    // follow-up after 3000 ms.
                    new Handler().postDelayed(new LineDrawRunnable(this), 3000);
                }

            } else {

                // Off-white marks view 7 as selected with no left label to compare; the lock set
                // above stays at 1 on this path.
                LierReponses.getChoiceView7(responses).setBackgroundResource(R.color.colorBlancCasse);
                // The digits are tested in the order 1 to 5, and the first one found wins.
                // Example: a part7 of "21" gives "1", because "1" is tested before "2".
                if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("1"))
                    LierReponses.setRightLabel(responses, "1");
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("2"))
                    LierReponses.setRightLabel(responses, "2");
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("3"))
                    LierReponses.setRightLabel(responses, "3");
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("4"))
                    LierReponses.setRightLabel(responses, "4");
                else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("5"))
                    LierReponses.setRightLabel(responses, "5");


                // Logs the left label with the right label just derived.
                System.out.println("valeurdroite    DDDDDDDDD:    " + LierReponses.getLeftLabel(responses));
                System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(responses));

            }


        } else {
            // The same lock as on the pairing path. Here it is only read and never set, so a
            // marking click does not block the next one.
            if (LierReponses.getChosenAnswer(responses) != 0) return;

            // The same clean-up of views 6, 8, 9 and 10 as on the pairing path, done before view 7
            // changes.
            if (
                    LierReponses.getFourteenthChoiceState(responses) == 0
            )
                LierReponses.getChoiceView6(responses).setBackgroundColor(Color.TRANSPARENT);


            if (LierReponses.getSixteenthChoiceState(responses) == 0)
                LierReponses.getChoiceView8(responses).setBackgroundColor(Color.TRANSPARENT);

            if (LierReponses.getSeventeenthChoiceState(responses) == 0)
                LierReponses.getChoiceView9(responses).setBackgroundColor(Color.TRANSPARENT);


            if (LierReponses.getEighteenthChoiceState(responses) == 0)
                LierReponses.getChoiceView10(responses).setBackgroundColor(Color.TRANSPARENT);


            // The selection states of left choices 1 to 5 are reset before the right label is read.
            LierReponses.setNineteenthChoiceState(responses, 0);
            // With no left label pending, the states of left choices 1 to 5 are all cleared, so
            // none of them stays flagged as picked.
            LierReponses.setFirstChoiceState(responses, 0);
            LierReponses.setSecondChoiceState(responses, 0);
            LierReponses.setThirdChoiceState(responses, 0);
            LierReponses.setFourthChoiceState(responses, 0);


            // The right label is written into the shared state before the deselect check below, so
            // it is updated even when this click only unmarks view 7.
            if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("1"))
                LierReponses.setRightLabel(responses, "1");
            else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("2"))
                LierReponses.setRightLabel(responses, "2");
            else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("3"))
                LierReponses.setRightLabel(responses, "3");
            else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("4"))
                LierReponses.setRightLabel(responses, "4");
            else if (TextHelper.questionAt(responses, responses.passe).part7.toString().contains("5"))
                LierReponses.setRightLabel(responses, "5");


            // A second click on a marked view 7 removes the mark and returns before the sixth
            // state is set to 1 at the end. Unlike the pairing path, it leaves both labels and the
            // lock as they are.
            if (LierReponses.getSixthChoiceState(responses) != 0) {
                if (LierReponses.getSixthChoiceState(responses) == 1) {
                    LierReponses.getChoiceView7(responses).setBackgroundColor(Color.TRANSPARENT);
                    LierReponses.setSixthChoiceState(responses, 0);
                }
                return;
            }

            // First click with nothing pending: view 7 gets the off-white mark, and the line below
            // then flags it as selected.
            LierReponses.getChoiceView7(responses).setBackgroundResource(R.color.colorBlancCasse);

        }
        // Reached after an evaluated pair, an off-white mark on the pairing path, or a fresh mark
        // here. View 7 now counts as selected, so the next click that gets past the lock takes the
        // deselect step.
        LierReponses.setSixthChoiceState(responses, 1);

    }
}
