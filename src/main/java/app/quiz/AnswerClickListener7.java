/*
 * Handles a tap on choice view 4, whose left label is "4", in LierReponses, keeping all state in
 * that activity's static accessors. If choice 4 is selected while a right label is already set, it
 * compares that label with "4". It then colors choice 4 and the first right-hand choice (parts 6
 * to 10 of TextHelper's current question) holding the relevant text, and draws a green or red line
 * between them. It stores which line it used as an answer-text code and posts a 3000 ms reset,
 * which is FeedbackResetTask after a mismatch. Tapping a selected choice 4 clears the selection.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerClickListener7 implements View.OnClickListener
{
    /**
     * Read by FeedbackResetTask through this field to reach the same activity state.
     */
    public final LierReponses activity;
    @Override
    public void onClick(final View v) {
        // Clicks are handled only while chosen answer is 0. Both answer branches set it to 1, and
        // after a mismatch FeedbackResetTask sets it back to 0, so taps during that feedback do
        // nothing.
        if (LierReponses.getChosenAnswer(this.activity) == 0) {
            // Each of choice views 1, 2, 3 and 5 loses its highlight only when its own state
            // getter returns 0; a view whose state is nonzero keeps its color. Choice 4 is left
            // out because this click recolors it below.
            if (LierReponses.getLien1(this.activity) == 0) {
                LierReponses.getChoiceView1(this.activity).setBackgroundColor(
                        Color.TRANSPARENT);
            }
            if (LierReponses.getTenthChoiceState(this.activity) == 0) {
                LierReponses.getChoiceView2(this.activity).setBackgroundColor(
                        Color.TRANSPARENT);
            }
            if (LierReponses.getEleventhChoiceState(this.activity) == 0) {
                LierReponses.getChoiceView3(this.activity).setBackgroundColor(
                        Color.TRANSPARENT);
            }
            if (LierReponses.getThirteenthChoiceState(this.activity) == 0) {
                LierReponses.getChoiceView5(this.activity).setBackgroundColor(
                        Color.TRANSPARENT);
            }
            LierReponses.setLeftLabel(this.activity, "4");
            // States five to nine are zeroed before the branch below, so they end at 0 whichever
            // branch runs, the deselect one included.
            LierReponses.setFifthChoiceState(this.activity, 0);
            LierReponses.setSixthChoiceState(this.activity, 0);
            LierReponses.setSeventhChoiceState(this.activity, 0);
            LierReponses.setEighthChoiceState(this.activity, 0);
            LierReponses.setNinthChoiceState(this.activity, 0);

            // Third choice state 0 means choice 4 is not yet selected; state 1 takes the deselect
            // branch further down.
            if (LierReponses.getThirdChoiceState(this.activity) == 0) {
                // Right answer: link it in green to the matching choice
                if (LierReponses.getRightLabel(this.activity).equals("4") || LierReponses.getRightLabel(this.activity) == "4") {
                    // A match sets both states to 1: third choice state marks choice 4 as used,
                    // and chosen answer 1 blocks further clicks until it returns to 0.
                    LierReponses.setThirdChoiceState(this.activity, 1);
                    LierReponses.setChosenAnswer(this.activity, 1);
                    LierReponses.getChoiceView4(this.activity).setBackgroundResource(R.color.colorVertMilitaire);

                    // The right-hand choice whose text contains "4" gets the green line, and the
                    // first choice in order one to five wins. If part6 is "14" and part7
                    // is "4", part6 is linked.
                    if(TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains("4")){
                        LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewOne(activity).setCouleur6("vert");
                        // The line runs from 50 px left of choice 6's right edge, at its y, to
                        // choice 4's left edge at its y minus TextHelper.choice4Offset; a right
                        // edge of 400 and y of 120 give point A (350, 120). Parts 7 to 10 get
                        // their start x from TextHelper.lineStartX helpers instead.
                        LierReponses.getLineViewOne(activity).setPointA(new PointF(LierReponses.getChoiceView6(this.activity).getRight() -50 , LierReponses.getChoiceView6(this.activity).getY()));
                        LierReponses.getLineViewOne(activity).setPointB( new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewOne(activity).refresh();
                        LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);

                        // Answer-text codes 0, 1, 2, 3 and 5 name line views One, Two, Three, Four
                        // and Six. FeedbackResetTask hides the line through the same mapping, so a
                        // new branch needs a matching code there.
                        LierReponses.setAnswerText(activity, "0");
                    }else  if(TextHelper.currentQuestion(activity, activity.questions).part7.toString().contains("4")){
                        LierReponses.getChoiceView7(activity).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(activity).setCouleur7("vert");
                        LierReponses.getLineViewTwo(activity).setPointA(new PointF(TextHelper.lineStartX7(this.activity, -50) , LierReponses.getChoiceView7(this.activity).getY()));
                        LierReponses.getLineViewTwo(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewTwo(activity).refresh();
                        LierReponses.getLineViewTwo(activity).setVisibility(View.VISIBLE);

                        LierReponses.setAnswerText(activity, "1");
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part8.toString().contains("4")){
                        LierReponses.getChoiceView8(activity).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(activity).setCouleur8("vert");
                        LierReponses.getLineViewThree(activity).setPointA(new PointF(TextHelper.lineStartX8(this.activity, -50) , LierReponses.getChoiceView8(this.activity).getY()));
                        LierReponses.getLineViewThree(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewThree(activity).refresh();
                        LierReponses.getLineViewThree(activity).setVisibility(View.VISIBLE);

                        LierReponses.setAnswerText(activity, "2");
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part9.toString().contains("4")){
                        LierReponses.getChoiceView9(activity).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewFour(activity).setCouleur9("vert");
                        LierReponses.getLineViewFour(activity).setPointA(new PointF(TextHelper.lineStartX9(this.activity, -50) , LierReponses.getChoiceView9(this.activity).getY()));
                        LierReponses.getLineViewFour(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewFour(activity).refresh();
                        LierReponses.getLineViewFour(activity).setVisibility(View.VISIBLE);

                        LierReponses.setAnswerText(activity, "3");
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part10.toString().contains("4")){
                        LierReponses.getChoiceView10(activity).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewSix(activity).setCouleur10("vert");
                        LierReponses.getLineViewSix(activity).setPointA(new PointF(TextHelper.lineStartX10(this.activity, -50) , LierReponses.getChoiceView10(this.activity).getY()));
                        LierReponses.getLineViewSix(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewSix(activity).refresh();
                        LierReponses.getLineViewSix(activity).setVisibility(View.VISIBLE);

                        LierReponses.setAnswerText(activity, "5");
                    }

                    // The reset is posted even when no part contains "4"; then no line is drawn
                    // and the answer text keeps its earlier value. The Handler binds to the thread
                    // running onClick, the UI thread, so the task runs there.
                    new Handler().postDelayed(new AnswerResetRunnable(this), 3000);

                }
                // Wrong answer: link it in red to the matching choice
                else if ((!LierReponses.getRightLabel(this.activity).equals("4") || LierReponses.getRightLabel(this.activity) != "4") && !LierReponses.getRightLabel(this.activity).isEmpty()) {
                    // A mismatch colors choice 4 red and sets chosen answer to 1, but leaves third
                    // choice state at 0. The condition also needs a non-empty right label, because
                    // contains with an empty string is true for every part and would always pick
                    // part 6.
                    LierReponses.getChoiceView4(this.activity).setBackgroundResource(R.color.colorRouge);
                    LierReponses.setChosenAnswer(this.activity, 1);

                    // Here the parts are searched for the right label, not "4". With right label
                    // "2", a part6 of "12" already matches, so choice 6 is marked red.
                    if(TextHelper.currentQuestion(activity, activity.questions).part6.toString().contains(LierReponses.getRightLabel(this.activity))){
                        LierReponses.getChoiceView6(activity).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewOne(activity).setCouleur6("ROUGE");
                        LierReponses.getLineViewOne(activity).setPointA(new PointF(TextHelper.lineStartX6(this.activity, -50) , LierReponses.getChoiceView6(this.activity).getY()));
                        LierReponses.getLineViewOne(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewOne(activity).refresh();
                        LierReponses.setAnswerText(activity, "0");
                        LierReponses.getLineViewOne(activity).setVisibility(View.VISIBLE);
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part7.toString().contains(LierReponses.getRightLabel(this.activity))){
                        LierReponses.getChoiceView7(activity).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(activity).setCouleur7("ROUGE");
                        LierReponses.getLineViewTwo(activity).setPointA(new PointF(TextHelper.lineStartX7(this.activity, -50) , LierReponses.getChoiceView7(this.activity).getY()));
                        LierReponses.getLineViewTwo(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewTwo(activity).refresh();

                        LierReponses.setAnswerText(activity, "1");
                        LierReponses.getLineViewTwo(activity).setVisibility(View.VISIBLE);
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part8.toString().contains(LierReponses.getRightLabel(this.activity))){
                        LierReponses.getChoiceView8(activity).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(activity).setCouleur8("ROUGE");
                        LierReponses.getLineViewThree(activity).setPointA(new PointF(TextHelper.lineStartX8(this.activity, -50) , LierReponses.getChoiceView8(this.activity).getY()));
                        LierReponses.getLineViewThree(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewThree(activity).refresh();

                        LierReponses.getLineViewThree(activity).setVisibility(View.VISIBLE);
                        LierReponses.setAnswerText(activity, "2");
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part9.toString().contains(LierReponses.getRightLabel(this.activity))){
                        LierReponses.getChoiceView9(activity).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewFour(activity).setCouleur9("ROUGE");
                        LierReponses.getLineViewFour(activity).setPointA(new PointF(TextHelper.lineStartX9(this.activity, -50) , LierReponses.getChoiceView9(this.activity).getY()));
                        LierReponses.getLineViewFour(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewFour(activity).refresh();
                        LierReponses.getLineViewFour(activity).setVisibility(View.VISIBLE);
                        LierReponses.setAnswerText(activity, "3");
                    }else if(TextHelper.currentQuestion(activity, activity.questions).part10.toString().contains(LierReponses.getRightLabel(this.activity))){
                        LierReponses.getChoiceView10(activity).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewSix(activity).setCouleur10("ROUGE");
                        // For part 10 the start x is choice 10's right edge minus 50, taken
                        // directly rather than from TextHelper.lineStartX10.
                        LierReponses.getLineViewSix(activity).setPointA(new PointF(LierReponses.getChoiceView10(this.activity).getRight() -50 , LierReponses.getChoiceView10(this.activity).getY()));
                        LierReponses.getLineViewSix(activity).setPointB(new PointF(LierReponses.getChoiceView4(activity).getLeft(), LierReponses.getChoiceView4(this.activity).getY() - TextHelper.choice4Offset(this.activity, 4)));
                        LierReponses.getLineViewSix(activity).refresh();

                        LierReponses.getLineViewSix(activity).setVisibility(View.VISIBLE);

                        LierReponses.setAnswerText(activity, "5");
                    }
                    // After 3000 ms FeedbackResetTask restores chosen answer 0, clears choice 4
                    // and the matched right-hand choice, hides the line named by the answer text
                    // and empties both labels.
                    new Handler().postDelayed(new FeedbackResetTask(this), 3000);
                }
                else {
                    // With no right label set, choice 4 is only selected: off-white background and
                    // third choice state 1, with left label still "4" from above, so the next tap
                    // on it takes the deselect branch.
                    LierReponses.getChoiceView4(this.activity).setBackgroundResource(R.color.colorBlancCasse);
                    LierReponses.setThirdChoiceState(this.activity, 1);
                }
            }
            else if (LierReponses.getThirdChoiceState(this.activity) == 1) {
                // Deselect undoes the selection: the left label set to "4" above is cleared again,
                // and state 0 makes the next tap select anew.
                LierReponses.getChoiceView4(this.activity).setBackgroundColor(
                        Color.TRANSPARENT);
                LierReponses.setLeftLabel(this.activity, "");
                LierReponses.setThirdChoiceState(this.activity, 0);
            }
        }
    }

    public AnswerClickListener7(final LierReponses activity) {
        this.activity = activity;
    }
}
