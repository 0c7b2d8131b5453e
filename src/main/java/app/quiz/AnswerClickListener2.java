/*
 * Handles clicks on choice view 9 of a LierReponses matching screen, reading and writing all
 * shared state through LierReponses static accessors. When a left label is set, a click that
 * passes the guard derives the right label from the current question's part9 text and compares the
 * two labels. It then colours view 9 and the matching left view green or red, draws line view four
 * between them and posts a runnable to run after three seconds. Without a left label, clicks only
 * toggle view 9 between an off-white highlight and transparent. The eighth choice state records
 * whether view 9 is highlighted, and the chosen-answer flag stops further clicks until it is reset
 * to 0.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerClickListener2 implements View.OnClickListener {
    /**
     * The LierReponses screen this listener reads and changes; every label, state flag and view
     * used in onClick comes from it through static accessors.
     */
    public final LierReponses answers;

    public AnswerClickListener2(LierReponses parentActivity) {
        answers = parentActivity;
    }
    @Override
    public void onClick(View view) {
        // Runs only when the left label holds at least one character, and the three tests agree on
        // this. An empty left label therefore always takes the else branch at the bottom, which
        // never compares labels or draws a line.
        if ((!LierReponses.getLeftLabel(answers).isEmpty()) && (LierReponses.getLeftLabel(answers)!="") && (!LierReponses.getLeftLabel(answers).equals(""))) {
        // Only first click
        if (LierReponses.getChosenAnswer(answers) != 0) return;
        // Set before any judging, so once this path passes the guard above, every later click on
        // view 9 returns at that guard until the chosen answer is set back to 0, as the deselect
        // branch below does.
        LierReponses.setChosenAnswer(answers, 1);

        if (LierReponses.getLeftLabel(answers).isEmpty())
        {
            LierReponses.setNineteenthChoiceState(answers, 0);
            LierReponses.setFirstChoiceState(answers, 0);
            LierReponses.setSecondChoiceState(answers, 0);
            LierReponses.setThirdChoiceState(answers, 0);
            LierReponses.setFourthChoiceState(answers, 0);
        }


        // Eighth choice state 0 means view 9 is not highlighted yet; the last statement of onClick
        // sets it to 1 after this branch, and state 1 leads to the deselect branch below.
        if(LierReponses.getEighthChoiceState(answers) == 0){
            if ((LierReponses.getLeftLabel(answers)!="")&& (!LierReponses.getLeftLabel(answers).equals(""))) {



            // Views 7, 8, 10 and 6 lose their background only when their own state flag is 0, so a
            // view whose flag is set keeps its colour.
            if (LierReponses.getFifteenthChoiceState(answers)==0){
                LierReponses.getChoiceView7(answers).setBackgroundColor(Color.TRANSPARENT);}
            if (LierReponses.getSixteenthChoiceState(answers)== 0){
                LierReponses.getChoiceView8(answers).setBackgroundColor(Color.TRANSPARENT);}
            if (LierReponses.getEighteenthChoiceState(answers)==0) {
            LierReponses.getChoiceView10(answers).setBackgroundColor(Color.TRANSPARENT);
            }
            if (LierReponses.getFourteenthChoiceState(answers)==0) {
            LierReponses.getChoiceView6(answers).setBackgroundColor(Color.TRANSPARENT);
            }



                // The right label is the first of the digits 1 to 5 found in part9 of the question
                // TextHelper.questionAt returns for passe, tested in that order. Part9 text "3 or
                // 5" gives "3", and text holding both 1 and 4 gives "1". If no digit 1 to 5
                // appears, the right label keeps whatever value it already had.
                if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("1")) {
                    LierReponses.setRightLabel(answers, "1");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("2")) {
                    LierReponses.setRightLabel(answers, "2");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("3")) {
                    LierReponses.setRightLabel(answers, "3");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("4")) {
                    LierReponses.setRightLabel(answers, "4");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("5")) {
                    LierReponses.setRightLabel(answers, "5");
                }

                // Tracing output on standard output only; these two prints change no state.
                System.out.println("valeurdroite    DDDDDDDDD: DROITE 3AMRA   " + LierReponses.getLeftLabel(answers));
                System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(answers));


            // The answer is right when both labels hold the same text, for example right "4" from
            // part9 and left "4". Any other pair counts as wrong, including a right label kept
            // from an earlier question when part9 has no digit 1 to 5.
            if (LierReponses.getRightLabel (answers).equals(LierReponses.getLeftLabel(answers)) || (LierReponses.getRightLabel(answers) == LierReponses.getLeftLabel(answers))) {
                // answerGood

                LierReponses.getChoiceView9(answers).setBackgroundResource(R.color.colorVertMilitaire);

                // Left labels 1 to 5 map to choice views 1 to 5.
                if(LierReponses.getLeftLabel(answers)=="1" || LierReponses.getLeftLabel(answers).equals("1")) {

                    // Left label "1" pairs with choice view 1, which turns green along with view
                    // 9.
                    LierReponses.getChoiceView1(answers).setBackgroundResource(R.color.colorVertMilitaire);

                    // Line view four is shared by every outcome, so its colour, both end points
                    // and its visibility are set afresh each time before it is shown.
                    LierReponses.getLineViewFour(answers).setCouleur9("vert");
                    // Start point: x from TextHelper.lineStartX9 with -50, y at the top of view 9
                    // as given by getY().
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    // End point: x at the left edge of choice view 1, y at its top minus
                    // TextHelper.choice1Offset with 4.
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView1(answers).getLeft(), LierReponses.getChoiceView1(answers).getY()-TextHelper.choice1Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    // Shown last, after the colour and both points have been set.
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);

                }else if(LierReponses.getLeftLabel(answers)=="2" || LierReponses.getLeftLabel(answers).equals("2")) {

                    // Same steps as for label 1, using choice view 2 and choice2Offset.
                    LierReponses.getChoiceView2(answers).setBackgroundResource(R.color.colorVertMilitaire);

                    LierReponses.getLineViewFour(answers).setCouleur9("vert");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView2(answers).getLeft(), LierReponses.getChoiceView2(answers).getY()-TextHelper.choice2Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);

                }else if(LierReponses.getLeftLabel(answers)=="3" || LierReponses.getLeftLabel(answers).equals("3")) {

                    // Same steps as for label 1, using choice view 3 and choice3Offset.
                    LierReponses.getChoiceView3(answers).setBackgroundResource(R.color.colorVertMilitaire);

                    LierReponses.getLineViewFour(answers).setCouleur9("vert");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView3(answers).getLeft(), LierReponses.getChoiceView3(answers).getY()-TextHelper.choice3Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }else if(LierReponses.getLeftLabel(answers)=="4" || LierReponses.getLeftLabel(answers).equals("4")) {

                    // Same steps as for label 1, using choice view 4 and choice4Offset.
                    LierReponses.getChoiceView4(answers).setBackgroundResource(R.color.colorVertMilitaire);

                    LierReponses.getLineViewFour(answers).setCouleur9("vert");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView4(answers).getLeft(), LierReponses.getChoiceView4(answers).getY()-TextHelper.choice4Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }else if(LierReponses.getLeftLabel(answers)=="5" || LierReponses.getLeftLabel(answers).equals("5")) {

                    // Same steps as for label 1, using choice view 5 and choice5Offset.
                    LierReponses.getChoiceView5(answers).setBackgroundResource(R.color.colorVertMilitaire);

                    LierReponses.getLineViewFour(answers).setCouleur9("vert");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView5(answers).getLeft(), LierReponses.getChoiceView5(answers).getY()-TextHelper.choice5Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }
                // Created with no arguments, the Handler posts to the Looper of the thread running
                // onClick, which is the UI thread for a click listener.
                Handler handler = new Handler();

                // AnswerLineRunnable gets this listener and runs after 3000 ms, so the green views
                // and the line stay on screen for three seconds. It is posted even when the left
                // label is none of "1" to "5", and then only view 9 has been coloured.
                handler.postDelayed(new AnswerLineRunnable(this), 3000);

            } else {

                //answerWrong

                LierReponses.getChoiceView9(answers).setBackgroundResource(R.color.colorRouge);



                // The wrong branch repeats the right branch view for view, using colorRouge for
                // the views and "ROUGE" for the line.
                if(LierReponses.getLeftLabel(answers)=="1" || LierReponses.getLeftLabel(answers).equals("1")) {

                    LierReponses.getChoiceView1(answers).setBackgroundResource(R.color.colorRouge);

                    LierReponses.getLineViewFour(answers).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView1(answers).getLeft(), LierReponses.getChoiceView1(answers).getY()-TextHelper.choice1Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);

                }else if(LierReponses.getLeftLabel(answers)=="2" || LierReponses.getLeftLabel(answers).equals("2")) {

                    LierReponses.getChoiceView2(answers).setBackgroundResource(R.color.colorRouge);

                    LierReponses.getLineViewFour(answers).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers,-50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView2(answers).getLeft(), LierReponses.getChoiceView2(answers).getY()-TextHelper.choice2Offset(answers, 4) ));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);

                }else if(LierReponses.getLeftLabel(answers)=="3" || LierReponses.getLeftLabel(answers).equals("3")) {

                    LierReponses.getChoiceView3(answers).setBackgroundResource(R.color.colorRouge);

                    LierReponses.getLineViewFour(answers).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView3(answers).getLeft(), LierReponses.getChoiceView3(answers).getY() -TextHelper.choice3Offset(answers, 4)));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }else if(LierReponses.getLeftLabel(answers)=="4" || LierReponses.getLeftLabel(answers).equals("4")) {

                    LierReponses.getChoiceView4(answers).setBackgroundResource(R.color.colorRouge);

                    LierReponses.getLineViewFour(answers).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView4(answers).getLeft(), LierReponses.getChoiceView4(answers).getY() -TextHelper.choice4Offset(answers, 4)));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }else if(LierReponses.getLeftLabel(answers)=="5" || LierReponses.getLeftLabel(answers).equals("5")) {

                    LierReponses.getChoiceView5(answers).setBackgroundResource(R.color.colorRouge);

                    LierReponses.getLineViewFour(answers).setCouleur9("ROUGE");
                    LierReponses.getLineViewFour(answers).setPointA(new PointF(TextHelper.lineStartX9(answers, -50), LierReponses.getChoiceView9(answers).getY()));
                    LierReponses.getLineViewFour(answers).setPointB(new PointF(LierReponses.getChoiceView5(answers).getLeft(), LierReponses.getChoiceView5(answers).getY() -TextHelper.choice5Offset(answers, 4)));
                    LierReponses.getLineViewFour(answers).refresh();
                    LierReponses.getLineViewFour(answers).setVisibility(View.VISIBLE);
                }


                Handler handler = new Handler();
                // After 3000 ms ResetAnswersRunnable runs with this listener, so the red views and
                // the line stay visible for three seconds.
                handler.postDelayed(new ResetAnswersRunnable(this), 3000);

            }

        } else {
                LierReponses.getChoiceView9(answers).setBackgroundResource(R.color.colorBlancCasse);

                if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("1")) {
                    LierReponses.setRightLabel(answers, "1");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("2")) {
                    LierReponses.setRightLabel(answers, "2");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("3")) {
                    LierReponses.setRightLabel(answers, "3");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("4")) {
                    LierReponses.setRightLabel(answers, "4");
                } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("5")) {
                    LierReponses.setRightLabel(answers, "5");
                }

                System.out.println("valeurdroite    DDDDDDDDD:    " + LierReponses.getLeftLabel(answers));
                System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(answers));
            }
        }else if(LierReponses.getEighthChoiceState(answers) == 1){
            // Eighth choice state 1 means view 9 is currently highlighted; this click removes the
            // highlight.
            LierReponses.getChoiceView9(answers).setBackgroundColor(Color.TRANSPARENT);

            // Both labels are emptied, so a following click takes the bottom else branch, which
            // only toggles view 9, until a left label is set again.
            LierReponses.setLeftLabel(answers,"");
            LierReponses.setRightLabel(answers,"");

            LierReponses.setEighthChoiceState(answers,0);
            System.out.println("valeurdroite    DDDDDDDDD: 2 CLICK   " + LierReponses.getLeftLabel(answers));
            System.out.println("valeurgauche    GGGGGGGG:" + LierReponses.getRightLabel(answers));
            // Reopening the chosen-answer guard lets the next click on view 9 through.
            LierReponses.setChosenAnswer(answers, 0);
            // Returning here skips the final statement, which would otherwise set the eighth
            // choice state straight back to 1.
            return;

        }

        }else  {
            // Only first click
            if (LierReponses.getChosenAnswer(answers) != 0) return;

            // With no left label, views 6, 8, 7 and 10 are cleared under the same per-view flags
            // as in the branch above; each test stands alone, so their order does not matter.
            if (LierReponses.getFourteenthChoiceState(answers)==0) {
                LierReponses.getChoiceView6(answers).setBackgroundColor(Color.TRANSPARENT);
            }

            if (LierReponses.getSixteenthChoiceState(answers)== 0){
                LierReponses.getChoiceView8(answers).setBackgroundColor(Color.TRANSPARENT);}

            if (LierReponses.getFifteenthChoiceState(answers)==0){
                LierReponses.getChoiceView7(answers).setBackgroundColor(Color.TRANSPARENT);}

            if (LierReponses.getEighteenthChoiceState(answers)==0) {
            LierReponses.getChoiceView10(answers).setBackgroundColor(Color.TRANSPARENT);
            }

            // The selection states of left choices 1 to 5 are reset before the right label is
            // recorded.
            LierReponses.setNineteenthChoiceState(answers, 0);

            LierReponses.setFirstChoiceState(answers, 0);
            LierReponses.setSecondChoiceState(answers, 0);
            LierReponses.setThirdChoiceState(answers, 0);
            LierReponses.setFourthChoiceState(answers, 0);

            // The right label is still derived by the same first-match rule on part9, but nothing
            // compares it on this path.
            if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("1")) {
                LierReponses.setRightLabel(answers, "1");
            } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("2")) {
                LierReponses.setRightLabel(answers, "2");
            } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("3")) {
                LierReponses.setRightLabel(answers, "3");
            } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("4")) {
                LierReponses.setRightLabel(answers, "4");
            } else if (TextHelper.questionAt(answers, answers.passe).part9.toString().contains("5")) {
                LierReponses.setRightLabel(answers, "5");
            }

            // This path never sets the chosen answer, so clicks keep alternating. With state 0,
            // view 9 turns off-white and the final statement sets the state to 1. The next click
            // sees 1, clears the colour, sets the state to 0 and returns.
            if(LierReponses.getEighthChoiceState(answers) == 0) {
                // 1st time select
                LierReponses.getChoiceView9(answers).setBackgroundResource(R.color.colorBlancCasse);

            } else if (LierReponses.getEighthChoiceState(answers) == 1) {

                LierReponses.getChoiceView9(answers).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.setEighthChoiceState(answers, 0);
                // Returning keeps the final statement from setting the state back to 1.
                return;

            }

        }
    // Marks view 9 as highlighted after each path that did not return; on the next call an eighth
    // choice state of 1 sends the click to the deselect handling.
    if (LierReponses.getEighthChoiceState(answers) == 0)LierReponses.setEighthChoiceState(answers, 1);
    }

}
