/*
 * Handles taps on the eighth choice view of a matching quiz, where a left-side choice labelled "1"
 * to "5" is linked to this right-side choice. When a left label is already stored, the tap takes
 * the chosen-answer lock and reads the expected label from the current question's eighth part. It
 * compares that label with the left label, paints both choices and a connecting line red on a
 * mismatch or green on a match, and posts a runnable to run three seconds later. When no left
 * label is stored, the tap only highlights this choice as selected, after clearing unselected
 * choices 6, 7, 9 and 10 and resetting the left-side states. A second tap on a selected choice
 * clears it instead, and all state is read and written on the shared LierReponses instance through
 * its static accessors.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerClickListener13 implements View.OnClickListener{
    /**
     * Quiz screen whose labels, selection states and views this listener reads and changes; the
     * delayed runnables posted below receive this listener and so reach the same quiz.
     */
    public final LierReponses quiz;


    public AnswerClickListener13(LierReponses quiz) {
        this.quiz = quiz;
    }

    /**
     * Runs for each tap on choice view 8; the tapped view v is not used, because every view is
     * fetched from the quiz.
     */
    @Override
    public void onClick(View v) {
        // For a non-null label the three tests agree, so this branch is taken exactly when a left
        // choice has already stored a non-empty label.
        if(!LierReponses.getLeftLabel(this.quiz).isEmpty() && LierReponses.getLeftLabel(this.quiz) != "" && !LierReponses.getLeftLabel(this.quiz).equals(""))
        {
            // The chosen-answer flag works as a lock: while it is non-zero the tap does nothing,
            // so a comparison still held by an earlier tap cannot be started a second time.
            if(LierReponses.getChosenAnswer(this.quiz)!= 0) return;
            // This is set before the toggle check below; a click that only clears this view's
            // selection releases it again before it returns.
            LierReponses.setChosenAnswer(this.quiz, 1);

            if (LierReponses.getLeftLabel(this.quiz).isEmpty()) {
                LierReponses.setNineteenthChoiceState(this.quiz, 0);
                LierReponses.setFirstChoiceState(this.quiz, 0);
                LierReponses.setSecondChoiceState(this.quiz, 0);
                LierReponses.setThirdChoiceState(this.quiz, 0);
                LierReponses.setFourthChoiceState(this.quiz, 0);
            }

            // a second click on an already selected choice clears the selection
            if (LierReponses.getSeventhChoiceState(this.quiz)!= 0) {
                // Only state 1 clears the highlight, answer text and right label; any other
                // non-zero state leaves them as they are, but the tap still ends here.
                if (LierReponses.getSeventhChoiceState(this.quiz)== 1) {
                    LierReponses.getChoiceView8(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                    LierReponses.setAnswerText(this.quiz, "");
                    LierReponses.setRightLabel(this.quiz, "");
                    LierReponses.setSeventhChoiceState(this.quiz, 0);
                    // Debug output to standard output; it runs after the right label was cleared,
                    // so the second line always prints an empty right label.
                    System.out.println("valeurdroite    DDDDDDDDD: 2 CLICK   "+LierReponses.getLeftLabel(this.quiz));
                    System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(this.quiz));
                }
                // Releasing the lock matters here: without it, the 1 set above would stay and
                // block every later tap on this path.
                LierReponses.setChosenAnswer(this.quiz, 0);
                return;
            }

            if (LierReponses.getLeftLabel(this.quiz) == "" || LierReponses.getLeftLabel(this.quiz).equals("")) {
                LierReponses.getChoiceView8(this.quiz).setBackgroundResource(R.color.colorBlancCasse);
                String rep = TextHelper.questionAt(this.quiz, this.quiz.passe).part8.toString();

                if (rep.contains("1") ) {
                    LierReponses.setRightLabel(this.quiz, "1");
                } else if (rep.contains("2")  ) {
                    LierReponses.setRightLabel(this.quiz, "2");
                } else if (rep.contains("3")   ) {
                    LierReponses.setRightLabel(this.quiz, "3");
                } else if (rep.contains("4")   ) {
                    LierReponses.setRightLabel(this.quiz, "4");
                } else if (rep.contains("5")  ) {
                    LierReponses.setRightLabel(this.quiz, "5");
                }
                System.out.println("valeurdroite    DDDDDDDDD:    "+LierReponses.getLeftLabel(this.quiz));
                System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(this.quiz));
            } else {
                // Choices 6, 7, 9 and 10 lose their background only when their own state is 0, so
                // a choice whose state is non-zero keeps its colour.
                if (LierReponses.getFourteenthChoiceState(this.quiz)== 0) {
                    LierReponses.getChoiceView6(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                }

                if (LierReponses.getFifteenthChoiceState(this.quiz)== 0) {
                    LierReponses.getChoiceView7(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                }

                if (LierReponses.getSeventeenthChoiceState(this.quiz)== 0) {
                    LierReponses.getChoiceView9(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                }

                if (LierReponses.getEighteenthChoiceState(this.quiz)== 0) {
                    LierReponses.getChoiceView10(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                }




                // The expected right label comes from the eighth part of the question at index
                // passe on the quiz.
                String rep = TextHelper.questionAt(this.quiz, this.quiz.passe).part8.toString();

                // The first digit found wins, tested in the order 1 to 5: a part reading "4 or 2"
                // yields "2" because "2" is tested before "4"; a part with none of these digits
                // leaves the right label at its previous value.
                if (rep.contains("1") ) {
                    LierReponses.setRightLabel(this.quiz, "1");
                } else if (rep.contains("2")  ) {
                    LierReponses.setRightLabel(this.quiz, "2");
                } else if (rep.contains("3")   ) {
                    LierReponses.setRightLabel(this.quiz, "3");
                } else if (rep.contains("4")   ) {
                    LierReponses.setRightLabel(this.quiz, "4");
                } else if (rep.contains("5")  ) {
                    LierReponses.setRightLabel(this.quiz, "5");
                }
                System.out.println("valeurdroite    DDDDDDDDD: DROITE 3AMRA   "+LierReponses.getLeftLabel(this.quiz));
                System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(this.quiz));
                // draws a line from this choice to the linked answer, red when wrong and green when right
                if (!LierReponses.getRightLabel(this.quiz).equals(LierReponses.getLeftLabel(this.quiz)) && LierReponses.getRightLabel(this.quiz) != LierReponses.getLeftLabel(this.quiz) ) {
                    // Labels are compared by content, so a left label "3" against a part holding
                    // "3" takes the green branch below, and against a part holding "2" takes this
                    // red one.
                    LierReponses.getChoiceView8(this.quiz).setBackgroundResource(R.color.colorRouge);
                    // Only the left choice whose label equals the left label is repainted and
                    // joined; a left label outside "1" to "5" draws no line, yet this choice is
                    // still painted and the runnable is still posted.
                    if (LierReponses.getLeftLabel(this.quiz) == "1" || LierReponses.getLeftLabel(this.quiz).equals("1")) {
                        LierReponses.getChoiceView1(this.quiz).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("ROUGE");
                        // Point A sits at the x given by lineStartX8 with -50 and at this choice's
                        // y; point B sits at the left edge of the linked choice, raised by that
                        // choice's offset for 4. These values come from the current layout, and
                        // getY and getLeft read 0 before the views are laid out.
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView1(this.quiz).getLeft(), LierReponses.getChoiceView1(this.quiz).getY() - TextHelper.choice1Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        // Visibility is set only after both points and the refresh, so the line is
                        // shown with the endpoints of this tap.
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "2" || LierReponses.getLeftLabel(this.quiz).equals("2")) {
                        LierReponses.getChoiceView2(this.quiz).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("ROUGE");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView2(this.quiz).getLeft(), LierReponses.getChoiceView2(this.quiz).getY() - TextHelper.choice2Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "3" || LierReponses.getLeftLabel(this.quiz).equals("3")) {
                        LierReponses.getChoiceView3(this.quiz).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("ROUGE");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView3(this.quiz).getLeft(), LierReponses.getChoiceView3(this.quiz).getY() - TextHelper.choice3Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "4" || LierReponses.getLeftLabel(this.quiz).equals("4")) {
                        LierReponses.getChoiceView4(this.quiz).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("ROUGE");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView4(this.quiz).getLeft(), LierReponses.getChoiceView4(this.quiz).getY() - TextHelper.choice4Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "5" || LierReponses.getLeftLabel(this.quiz).equals("5")) {
                        LierReponses.getChoiceView5(this.quiz).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("ROUGE");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView5(this.quiz).getLeft(), LierReponses.getChoiceView5(this.quiz).getY() - TextHelper.choice5Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    }
                    // The no-argument Handler binds to the current thread's looper, which for a
                    // click callback is the main thread, so DelayedResetRed runs there 3000 ms
                    // later. The lock is left at 1 on this path, so taps stay ignored until it is
                    // set back to 0.
                    Handler handler =new Handler();
                    handler.postDelayed(new DelayedResetRed(this),3000L);
                }
                else
                {
                    // The match branch uses the same endpoints as the red branch, with
                    // colorVertMilitaire and the line colour "vert" instead.
                    LierReponses.getChoiceView8(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                    if (LierReponses.getLeftLabel(this.quiz) == "1" || LierReponses.getLeftLabel(this.quiz).equals("1")) {
                        LierReponses.getChoiceView1(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("vert");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView1(this.quiz).getLeft(), LierReponses.getChoiceView1(this.quiz).getY() - TextHelper.choice1Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "2" || LierReponses.getLeftLabel(this.quiz).equals("2")) {
                        LierReponses.getChoiceView2(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("vert");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView2(this.quiz).getLeft(), LierReponses.getChoiceView2(this.quiz).getY() - TextHelper.choice2Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "3" || LierReponses.getLeftLabel(this.quiz).equals("3")) {
                        LierReponses.getChoiceView3(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("vert");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView3(this.quiz).getLeft(), LierReponses.getChoiceView3(this.quiz).getY() - TextHelper.choice3Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "4" || LierReponses.getLeftLabel(this.quiz).equals("4")) {
                        LierReponses.getChoiceView4(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("vert");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView4(this.quiz).getLeft(), LierReponses.getChoiceView4(this.quiz).getY() - TextHelper.choice4Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    } else if (LierReponses.getLeftLabel(this.quiz) == "5" || LierReponses.getLeftLabel(this.quiz).equals("5")) {
                        LierReponses.getChoiceView5(this.quiz).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(this.quiz).setCouleur8("vert");
                        LierReponses.getLineViewThree(this.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.quiz, -50), LierReponses.getChoiceView8(this.quiz).getY()));
                        LierReponses.getLineViewThree(this.quiz).setPointB(new PointF(LierReponses.getChoiceView5(this.quiz).getLeft(), LierReponses.getChoiceView5(this.quiz).getY() - TextHelper.choice5Offset(this.quiz, 4)));
                        LierReponses.getLineViewThree(this.quiz).refresh();
                        LierReponses.getLineViewThree(this.quiz).setVisibility(View.VISIBLE);
                    }
                    Handler handler =new Handler();
                    // AnswerHighlighter2 is posted instead of DelayedResetRed, after the same 3000
                    // ms delay and with this listener as its argument.
                    handler.postDelayed(new AnswerHighlighter2(this),3000L);
                }




            }
        }
        else
        {
            // With no left label, the lock is checked but never taken, because this path only
            // selects or clears this choice.
            if(LierReponses.getChosenAnswer(this.quiz)!= 0) return;
            // Same clearing of choices 6, 7, 9 and 10 as on the comparison path: only those whose
            // state is 0 lose their background.
            if (LierReponses.getFourteenthChoiceState(this.quiz)== 0) {
                LierReponses.getChoiceView6(this.quiz).setBackgroundColor(Color.TRANSPARENT);
            }
            if (LierReponses.getFifteenthChoiceState(this.quiz)== 0) {
                LierReponses.getChoiceView7(this.quiz).setBackgroundColor(Color.TRANSPARENT);
            }
            if (LierReponses.getSeventeenthChoiceState(this.quiz)== 0) {
                LierReponses.getChoiceView9(this.quiz).setBackgroundColor(Color.TRANSPARENT);
            }
            if (LierReponses.getEighteenthChoiceState(this.quiz)== 0) {
                LierReponses.getChoiceView10(this.quiz).setBackgroundColor(Color.TRANSPARENT);
            }
            // The selection states of left choices 1 to 5 are reset to 0 on every selecting click,
            // before the toggle check.
            LierReponses.setNineteenthChoiceState(this.quiz, 0);
            LierReponses.setFirstChoiceState(this.quiz, 0);
            LierReponses.setSecondChoiceState(this.quiz, 0);
            LierReponses.setThirdChoiceState(this.quiz, 0);
            LierReponses.setFourthChoiceState(this.quiz, 0);

            // The right label is refreshed before the toggle check, so it is updated even when
            // this tap ends up clearing the selection.
            String rep = TextHelper.questionAt(this.quiz, this.quiz.passe).part8.toString();

            // Same first-match order as above: a part holding both "1" and "5" yields "1".
            if (rep.contains("1") ) {
                LierReponses.setRightLabel(this.quiz, "1");
            } else if (rep.contains("2")  ) {
                LierReponses.setRightLabel(this.quiz, "2");
            } else if (rep.contains("3")   ) {
                LierReponses.setRightLabel(this.quiz, "3");
            } else if (rep.contains("4")   ) {
                LierReponses.setRightLabel(this.quiz, "4");
            } else if (rep.contains("5")  ) {
                LierReponses.setRightLabel(this.quiz, "5");
            }


            // a second click on an already selected choice clears the selection
            if (LierReponses.getSeventhChoiceState(this.quiz)!= 0) {
                // Unlike the comparison path, the answer text and right label are kept here, and
                // the state returns to 0 only when it was exactly 1.
                if (LierReponses.getSeventhChoiceState(this.quiz)== 1) {
                    LierReponses.getChoiceView8(this.quiz).setBackgroundColor(Color.TRANSPARENT);
                    LierReponses.setSeventhChoiceState(this.quiz, 0);
                }
                return;
            }
            // colorBlancCasse marks this choice as selected before its state is set to 1 below.
            LierReponses.getChoiceView8(this.quiz).setBackgroundResource(R.color.colorBlancCasse);
        }
        // Reached on both paths unless a toggle returned first; state 1 makes the next tap on this
        // choice clear the selection instead of selecting or comparing again.
        LierReponses.setSeventhChoiceState(this.quiz, 1);
    }



}
