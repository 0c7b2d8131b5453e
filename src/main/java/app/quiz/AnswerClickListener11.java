/*
 * Handles clicks on choice view 6 of a screen that links two choices with a drawn line. The
 * pairing state lives in a LierReponses activity and is read and written only through its static
 * accessors. If no left label is set, a click toggles view 6's highlight, clears the left-choice
 * states and stores the question's expected digit, taken from its part6 text, as the right label.
 * If a left label is set, the click compares the two labels. It colours both ends and the line
 * green on a match or red otherwise, then schedules a runnable 3000 ms later. Clicking view 6
 * again while it is selected undoes that selection instead.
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
 * Holds no state except the activity reference, so each click works only on fields of
 * LierReponses. Two listeners built for the same activity therefore share one selection.
 */
public class AnswerClickListener11 implements View.OnClickListener {
    /**
     * The activity whose views and selection fields every click reads and changes. The delayed
     * runnables receive this listener rather than the activity itself.
     */
    public final LierReponses activity;


    /**
     * Click on an answer choice
     */
    @Override
    public void onClick(View view) {
        // check if word chosen or not

        if (LierReponses.getLeftLabel(activity).isEmpty() || LierReponses.getLeftLabel(activity) == "" || LierReponses.getLeftLabel(activity).equals("")) {
            // A non-zero chosen answer makes the click do nothing. It is set to 1 when a pairing
            // is evaluated in the other branch and released there only by the toggle-off path.
            if (LierReponses.getChosenAnswer(activity) != 0) {
                return;
            }

            // Views 7 to 10 lose their highlight only when their own state is 0, so a choice still
            // marked as selected keeps its colour.
            if (LierReponses.getFifteenthChoiceState(activity) == 0)
                LierReponses.getChoiceView7(activity).setBackgroundColor(Color.TRANSPARENT);

            if (LierReponses.getSixteenthChoiceState(activity) == 0)
                LierReponses.getChoiceView8(activity).setBackgroundColor(Color.TRANSPARENT);

            if (LierReponses.getSeventeenthChoiceState(activity) == 0)
                LierReponses.getChoiceView9(activity).setBackgroundColor(Color.TRANSPARENT);

            if (LierReponses.getEighteenthChoiceState(activity) == 0)
                LierReponses.getChoiceView10(activity).setBackgroundColor(Color.TRANSPARENT);

            // Resets the selection states of left choices 1 to 5 before this choice is selected.
            LierReponses.setNineteenthChoiceState(activity, 0);
            LierReponses.setFirstChoiceState(activity, 0);
            LierReponses.setSecondChoiceState(activity, 0);
            LierReponses.setThirdChoiceState(activity, 0);
            LierReponses.setFourthChoiceState(activity, 0);

            // Takes the first digit from 1 to 5 found in the current question's part6 text,
            // checking in ascending order. For part6 "4" the right label becomes "4"; if both "2"
            // and "5" appear, "2" wins. If no such digit appears, the right label keeps whatever
            // value it had before.
            if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("1")) {
                LierReponses.setRightLabel(activity, "1");
            } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("2")) {
                LierReponses.setRightLabel(activity, "2");
            } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("3")) {
                LierReponses.setRightLabel(activity, "3");
            } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("4")) {
                LierReponses.setRightLabel(activity, "4");
            } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("5")) {
                LierReponses.setRightLabel(activity, "5");
            }


            // The fifth-choice state toggles view 6. When it is 1, the click clears the highlight
            // and resets it to 0. Any other non-zero value returns without changes, and in both
            // cases the state is not set to 1 again at the end.
            if (LierReponses.getFifthChoiceState(activity) != 0) {
                if (LierReponses.getFifthChoiceState(activity) == 1) {
                    LierReponses.getChoiceView6(activity).setBackgroundColor(Color.TRANSPARENT);

                    LierReponses.setFifthChoiceState(activity, 0);
                }
                return;
            } else {
                // View 6 is not yet selected, so it is highlighted here. The state set to 1 just
                // below sends the next click on view 6 to the toggle-off path above.
                LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorBlancCasse);
            }


            LierReponses.setFifthChoiceState(activity, 1);

        } else {
            // The same lock as in the first branch. While a pairing is being shown, clicks on this
            // view are ignored.
            if (LierReponses.getChosenAnswer(activity) != 0) {
                return;
            }

            // Set before any further check, so every later click returns at the guard above until
            // the value goes back to 0. The toggle-off return below sets it back itself.
            LierReponses.setChosenAnswer(activity, 1);

            if (LierReponses.getLeftLabel(activity).isEmpty()) {
                // reset previously selected word states
                LierReponses.setNineteenthChoiceState(activity, 0);
                LierReponses.setFirstChoiceState(activity, 0);
                LierReponses.setSecondChoiceState(activity, 0);
                LierReponses.setThirdChoiceState(activity, 0);
                LierReponses.setFourthChoiceState(activity, 0);
            }


            // Clicking view 6 again while it is selected undoes the pairing attempt. Clearing both
            // labels sends the next click to the first branch, and the lock set above must be
            // released before returning, or every later click would stop at the guard.
            if (LierReponses.getFifthChoiceState(activity) != 0) {
                if (LierReponses.getFifthChoiceState(activity) == 1) {
                    LierReponses.getChoiceView6(activity).setBackgroundColor(Color.TRANSPARENT);


                    LierReponses.setLeftLabel(activity, "");
                    LierReponses.setRightLabel(activity, "");

                    LierReponses.setFifthChoiceState(activity, 0);

                    // Prints both labels, both now empty, to standard output for debugging.
                    System.out.println(TextHelper.newBuilder("valeurdroite    DDDDDDDDD: 2 CLICK   ").append(LierReponses.getLeftLabel(activity)).toString());
                    System.out.println(TextHelper.newBuilder("valeurgauche    GGGGGGGG:").append(LierReponses.getRightLabel(activity)).toString());
                }
                LierReponses.setChosenAnswer(activity, 0);
                return;
            } else {
                if (LierReponses.getLeftLabel(activity) == "" || LierReponses.getLeftLabel(activity).equals("")) {
                    LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorBlancCasse);


                    if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("1")) {
                        LierReponses.setRightLabel(activity, "1");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("2")) {
                        LierReponses.setRightLabel(activity, "2");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("3")) {
                        LierReponses.setRightLabel(activity, "3");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("4")) {
                        LierReponses.setRightLabel(activity, "4");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("5")) {
                        LierReponses.setRightLabel(activity, "5");
                    }


                    System.out.println(TextHelper.newBuilder("valeurdroite    DDDDDDDDD:    ").append(LierReponses.getLeftLabel(activity)).toString());
                    System.out.println(TextHelper.newBuilder("valeurgauche    GGGGGGGG:").append(LierReponses.getRightLabel(activity)).toString());

                } else {

                    // A left label is already chosen, so the pairing is evaluated now. First,
                    // views 7 to 10 whose state is 0 lose their highlight, as in the first branch.
                    if (LierReponses.getSixteenthChoiceState(activity) == 0)
                        LierReponses.getChoiceView8(activity).setBackgroundColor(Color.TRANSPARENT);


                    if (LierReponses.getFifteenthChoiceState(activity) == 0)
                        LierReponses.getChoiceView7(activity).setBackgroundColor(Color.TRANSPARENT);


                    if (LierReponses.getSeventeenthChoiceState(activity) == 0)
                        LierReponses.getChoiceView9(activity).setBackgroundColor(Color.TRANSPARENT);


                    if (LierReponses.getEighteenthChoiceState(activity) == 0)
                        LierReponses.getChoiceView10(activity).setBackgroundColor(Color.TRANSPARENT);


                    // Recomputes the right label from part6 with the same ascending digit search.
                    // This keeps the comparison below tied to the current question even if the
                    // label was set on an earlier click.
                    if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("1")) {
                        LierReponses.setRightLabel(activity, "1");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("2")) {
                        LierReponses.setRightLabel(activity, "2");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("3")) {
                        LierReponses.setRightLabel(activity, "3");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("4")) {
                        LierReponses.setRightLabel(activity, "4");
                    } else if (TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("5")) {
                        LierReponses.setRightLabel(activity, "5");
                    }


                    System.out.println(TextHelper.newBuilder("valeurdroite    DDDDDDDDD: DROITE 3AMRA   ").append(LierReponses.getLeftLabel(activity)).toString());
                    System.out.println(TextHelper.newBuilder("valeurgauche    GGGGGGGG:").append(LierReponses.getRightLabel(activity)).toString());

                    // The pairing is wrong when the right label's content differs from the left
                    // label. For example, part6 "3" gives a right label of "3"; with a left label
                    // of "2", the labels differ and the red path runs.
                    if (!LierReponses.getRightLabel(activity).equals( LierReponses.getLeftLabel(activity)) && LierReponses.getRightLabel(activity) != LierReponses.getLeftLabel(activity)) {
                        LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorRouge);


                        // The left label picks the other end of the line: the choice view with the
                        // same number.
                        if (LierReponses.getLeftLabel(activity) == "1" || LierReponses.getLeftLabel(activity).equals("1")) {
                            // Only left labels "1" to "5" colour a partner view and draw a line.
                            // Any other left label leaves just view 6 red, but the delayed reset
                            // below is still scheduled.
                            LierReponses.getChoiceView1(activity).setBackgroundResource(R.color.colorRouge);


                            // The line view receives its colour as a name string: "ROUGE" on this
                            // path and "vert" on the match path.
                            LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                            // The line starts at lineStartX6 with -50 and at choice view 6's Y. It
                            // ends at the chosen view's left edge, raised by that choice's offset
                            // for 4.
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            // Worked example: if lineStartX6 returns 300, view 1's left edge is
                            // 40, its Y is 500 and choice1Offset returns 10, the line runs from
                            // (300, view 6's Y) to (40, 490).
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView1(activity).getLeft(), LierReponses.getChoiceView1(activity).getY() - TextHelper.choice1Offset(activity,4)));
                            // Each of the five cases follows the same order: colour name, both
                            // endpoints, refresh, then visibility. Only the partner view and its
                            // offset helper change between cases.
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "2" || LierReponses.getLeftLabel(activity).equals("2")) {
                            LierReponses.getChoiceView2(activity).setBackgroundResource(R.color.colorRouge);


                            LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView2(activity).getLeft(), LierReponses.getChoiceView2(activity).getY() - TextHelper.choice2Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "3" || LierReponses.getLeftLabel(activity).equals("3")) {
                            LierReponses.getChoiceView3(activity).setBackgroundResource(R.color.colorRouge);


                            LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50),  LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView3(activity).getLeft(), LierReponses.getChoiceView3(activity).getY() - TextHelper.choice3Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "4" || LierReponses.getLeftLabel(activity).equals("4")) {
                            LierReponses.getChoiceView4(activity).setBackgroundResource(R.color.colorRouge);


                            LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(activity).getY() - TextHelper.choice4Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "5" || LierReponses.getLeftLabel(activity).equals("5")) {
                            LierReponses.getChoiceView5(activity).setBackgroundResource(R.color.colorRouge);


                            LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50),  LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView5(activity).getLeft(), LierReponses.getChoiceView5(activity).getY() - TextHelper.choice5Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        }
                        // A Handler built without a Looper argument binds to the calling thread's
                        // looper. Since click callbacks arrive on the UI thread, the runnable also
                        // runs there. The chosen-answer lock is not released on this path, so
                        // clicks stay ignored while the red result is shown.
                        Handler handler = new Handler();
                        handler.postDelayed(new ResetAnswersRunnable2(this), 3000);


                    } else {
                        // On a match, view 6 and the partner view named by the left label turn
                        // colorVertMilitaire. The line is drawn with the same endpoints as on the
                        // wrong path, using the colour name "vert".
                        LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorVertMilitaire);

                        // As on the wrong path, only left labels "1" to "5" draw a line. Any other
                        // label leaves just view 6 green.
                        if (LierReponses.getLeftLabel(activity) == "1" || LierReponses.getLeftLabel(activity).equals("1")) {
                            LierReponses.getChoiceView1(activity).setBackgroundResource(R.color.colorVertMilitaire);


                            LierReponses.getLineViewOne(activity).setCouleur6("vert");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50),  LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView1(activity).getLeft(), LierReponses.getChoiceView1(activity).getY() - TextHelper.choice1Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);



                        } else if (LierReponses.getLeftLabel(activity) == "2" || LierReponses.getLeftLabel(activity).equals("2")) {
                            LierReponses.getChoiceView2(activity).setBackgroundResource(R.color.colorVertMilitaire);


                            LierReponses.getLineViewOne(activity).setCouleur6("vert");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView2(activity).getLeft(), LierReponses.getChoiceView2(activity).getY() - TextHelper.choice2Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "3" || LierReponses.getLeftLabel(activity).equals("3")) {
                            LierReponses.getChoiceView3(activity).setBackgroundResource(R.color.colorVertMilitaire);


                            LierReponses.getLineViewOne(activity).setCouleur6("vert");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView3(activity).getLeft(), LierReponses.getChoiceView3(activity).getY() - TextHelper.choice3Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "4" || LierReponses.getLeftLabel(activity).equals("4")) {
                            LierReponses.getChoiceView4(activity).setBackgroundResource(R.color.colorVertMilitaire);


                            LierReponses.getLineViewOne(activity).setCouleur6("vert");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(activity).getY() - TextHelper.choice4Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        } else if (LierReponses.getLeftLabel(activity) == "5" || LierReponses.getLeftLabel(activity).equals("5")) {
                            LierReponses.getChoiceView5(activity).setBackgroundResource(R.color.colorVertMilitaire);


                            LierReponses.getLineViewOne(activity).setCouleur6("vert");
                            LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(activity,-50), LierReponses.getChoiceView6(activity).getY()));
                            LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView5(activity).getLeft(), LierReponses.getChoiceView5(activity).getY() - TextHelper.choice5Offset(activity,4)));
                            LierReponses.getLineViewOne(activity).refresh();
                            LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);


                        }
                        Handler handler = new Handler();
                        // The match path schedules ShowAnswerRunnable instead of
                        // ResetAnswersRunnable2, also after 3000 ms and with this listener as its
                        // argument.
                        handler.postDelayed(new ShowAnswerRunnable(this), 3000);


                    }

                }

            }

            // Reached after highlighting in the first branch or after evaluating a pairing. It
            // marks view 6 as selected, so its next accepted click takes the toggle-off path.
            // After an evaluation, that click is accepted only once the chosen-answer lock is 0
            // again.
            LierReponses.setFifthChoiceState(activity, 1);

        }
    }

    /**
     * Only stores the activity. All selection state stays in LierReponses, so this listener can be
     * created before any choice is made.
     */
    public AnswerClickListener11(LierReponses reponses) {
        activity = reponses;
    }

}
