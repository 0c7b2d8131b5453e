/*
 * Handles a tap on the "5" item of a matching screen. It clears stale choice highlights, records
 * "5" as the left-hand pick, and then either toggles that pick or, when a right-hand label is
 * already set, judges the pair. A right label of "5" counts as correct and paints green, and any
 * other non-empty label paints red. In both cases the first of part6 to part10 whose text contains
 * the sought label gets a coloured line to choice view 5 and an index written as answer text, and
 * a follow-up task is posted three seconds later. All flags, labels and views belong to the shared
 * LierReponses screen, reached through its getters and setters.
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
 * Holds no state of its own apart from the screen reference, so every decision below depends on
 * flags stored on that screen.
 */
public class AnswerClickListener10 implements View.OnClickListener {
    public final LierReponses reponses;  // The LierReponses screen this listener belongs to

    public AnswerClickListener10(LierReponses reponses) {
        this.reponses = reponses;
    }

    // Called when the "5" choice is clicked; links it to the matching answer and colours the result
    @Override
    public void onClick(View view) {

        // Only react while chosenAnswer is still 0
        if (reponses.getChosenAnswer() == 0) {
            // A choice whose state is non-zero keeps its colour, and one at 0 is reset to
            // transparent, so only held choices stay coloured. View 1's state is read through the
            // static accessor, and views 2 to 4 through the tenth to twelfth states.
            if (LierReponses.getLien1(reponses) == 0) {
                reponses.getChoiceView1().setBackgroundColor(Color.TRANSPARENT);  // Clear background
            }
            if (reponses.getTenthChoiceState() == 0) {
                reponses.getChoiceView2().setBackgroundColor(Color.TRANSPARENT);  // Clear background
            }
            if (reponses.getEleventhChoiceState() == 0) {
                reponses.getChoiceView3().setBackgroundColor(Color.TRANSPARENT);  // Clear background
            }
            if (reponses.getTwelfthChoiceState() == 0) {
                reponses.getChoiceView4().setBackgroundColor(Color.TRANSPARENT);  // Clear background
            }
            // These resets run before the state check below, so they apply even when this tap
            // turns out to be a deselect, which then empties the left label again.
            reponses.setLeftLabel("5");
            reponses.setFifthChoiceState(0);
            reponses.setSixthChoiceState(0);
            reponses.setSeventhChoiceState(0);
            reponses.setEighthChoiceState(0);
            reponses.setNinthChoiceState(0);

            // At 0 this tap either picks or judges, and at 1 it undoes an earlier pending pick.
            // Any other value matches neither branch and leaves only the resets above.
            if(reponses.getFourthChoiceState() == 0) {
                // Only a right label exactly equal to "5" is a correct partner, so labels such as
                // "15" or " 5" fall through to the wrong-match branch.
                if (reponses.getRightLabel().equals("5") || reponses.getRightLabel() == "5") {
                    reponses.setFourthChoiceState(1);
                    // Once chosenAnswer is 1, the outer guard ignores every later tap on this
                    // listener until something sets it back to 0.
                    reponses.setChosenAnswer(1);
                    reponses.getChoiceView5().setBackgroundResource(R.color.colorVertMilitaire);  // Highlight green

                    // Find the answer text containing "5" and draw a green line to it
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains("5")) {
                        // The parts are tried in the order part6, part7, part8, part9, part10, and
                        // only the first whose text contains "5" is linked. Because contains
                        // matches a substring, a part containing "15" also qualifies.
                        reponses.getChoiceView6().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewOne().setCouleur6("vert");
                        // Point A sits at the answer's offset x (shifted by -50) and the answer
                        // row's Y. Point B is the left edge of choice 5, raised by a quarter of its
                        // height, so the line ends just above that view.
                        reponses.getLineViewOne().setPointA(new PointF(TextHelper.lineStartX6(reponses, -50), reponses.getChoiceView6().getY()));
                        reponses.getLineViewOne().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewOne().refresh();
                        reponses.getLineViewOne().setVisibility(View.VISIBLE);
                        // The answer text records which part was linked: "0" to "3" for part6 to
                        // part9 and "5" for part10, in both the green and the red branches.
                        reponses.setAnswerText("0");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains("5")) {
                        reponses.getChoiceView7().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewTwo().setCouleur7("vert");
                        // Uses the same geometry as the part6 branch, with the start X taken from
                        // lineStartX7 and the Y taken from choice view 7.
                        reponses.getLineViewTwo().setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), reponses.getChoiceView7().getY()));
                        reponses.getLineViewTwo().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewTwo().refresh();
                        reponses.getLineViewTwo().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("1");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains("5")) {
                        reponses.getChoiceView8().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewThree().setCouleur8("vert");
                        reponses.getLineViewThree().setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), reponses.getChoiceView8().getY()));
                        reponses.getLineViewThree().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewThree().refresh();
                        reponses.getLineViewThree().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("2");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains("5")) {
                        reponses.getChoiceView9().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewFour().setCouleur9("vert");
                        reponses.getLineViewFour().setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), reponses.getChoiceView9().getY()));
                        reponses.getLineViewFour().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewFour().refresh();
                        reponses.getLineViewFour().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("3");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains("5")) {
                        reponses.getChoiceView10().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewSix().setCouleur10("vert");
                        reponses.getLineViewSix().setPointA(new PointF(TextHelper.lineStartX10(reponses, -50), reponses.getChoiceView10().getY()));
                        reponses.getLineViewSix().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewSix().refresh();
                        reponses.getLineViewSix().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("5");
                    }


                    // Handler() binds to the calling thread's Looper, which here is the UI thread
                    // that delivers clicks, so AnswerHighlighter runs there after 3000 ms. It is
                    // posted even when no part contained "5" and no line was drawn.
                    Handler handler = new Handler();
                    Runnable runnable = new AnswerHighlighter(this);

                    // Schedule the next call after 3 seconds (3000 milliseconds)
                    handler.postDelayed(runnable, 3000);
                    // Returning skips the pending-pick code after this if/else, which would
                    // otherwise repaint choice 5 off-white over the green and set its state again.
                    return;


                } else if ((!reponses.getRightLabel().equals("5") || reponses.getRightLabel() != "5") && !reponses.getRightLabel().isEmpty()){
                    // Wrong match: mark the choice and the linked answer red
                    reponses.getChoiceView5().setBackgroundResource(R.color.colorRouge);
                    // This branch is reached only with a non-empty right label other than "5". A
                    // wrong pair also sets chosenAnswer to 1, so it blocks further taps just as a
                    // correct pair does.
                    reponses.setChosenAnswer(1);
                    // Here the parts are searched for the right label instead of "5". For example,
                    // a right label of "6" links the first part whose text contains "6".
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains(reponses.getRightLabel())) {
                        reponses.getChoiceView6().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewOne().setCouleur6("ROUGE");
                        reponses.getLineViewOne().setPointA(new PointF(TextHelper.lineStartX6(reponses, -50), reponses.getChoiceView6().getY()));
                        reponses.getLineViewOne().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewOne().refresh();
                        reponses.setAnswerText("0");
                        reponses.getLineViewOne().setVisibility(View.VISIBLE);

                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains(reponses.getRightLabel())) {
                        reponses.getChoiceView7().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewTwo().setCouleur7("ROUGE");
                        reponses.getLineViewTwo().setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), reponses.getChoiceView7().getY()));
                        reponses.getLineViewTwo().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewTwo().refresh();
                        reponses.setAnswerText("1");
                        reponses.getLineViewTwo().setVisibility(View.VISIBLE);

                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains(reponses.getRightLabel())) {
                        reponses.getChoiceView8().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewThree().setCouleur8("ROUGE");
                        reponses.getLineViewThree().setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), reponses.getChoiceView8().getY()));
                        reponses.getLineViewThree().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewThree().refresh();
                        reponses.getLineViewThree().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("2");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains(reponses.getRightLabel())) {
                        reponses.getChoiceView9().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewFour().setCouleur9("ROUGE");
                        reponses.getLineViewFour().setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), reponses.getChoiceView9().getY()));
                        reponses.getLineViewFour().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewFour().refresh();
                        reponses.getLineViewFour().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("3");

                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains(reponses.getRightLabel())) {
                        reponses.getChoiceView10().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewSix().setCouleur10("ROUGE");
                        // Unlike the other branches, Point A here is the right edge of choice view
                        // 10 minus 50 pixels rather than the value from lineStartX10. For example,
                        // a right edge at 600 gives x = 550.
                        reponses.getLineViewSix().setPointA(new PointF(reponses.getChoiceView10().getRight() - 50, reponses.getChoiceView10().getY()));
                        reponses.getLineViewSix().setPointB(new PointF(reponses.getChoiceView5().getLeft(), reponses.getChoiceView5().getY() - TextHelper.choice5Offset(reponses, 4)));
                        reponses.getLineViewSix().refresh();
                        reponses.getLineViewSix().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("5");

                    }


                    // A wrong pair is followed by AnswerResetTask instead of AnswerHighlighter,
                    // again after 3000 ms on the clicking thread's Looper.
                    Handler handler = new Handler();
                    Runnable runnable = new AnswerResetTask(this);

                    // Schedule the next call after 3 seconds (3000 milliseconds)
                    handler.postDelayed(runnable, 3000);
                    // Returning keeps the red colour from being replaced by the off-white pending
                    // highlight below.
                    return;

                }
                // This is reached only when the right label is empty. Choice 5 becomes a pending
                // left pick shown off-white, and state 1 sends the next tap here into the deselect
                // branch.
                reponses.getChoiceView5().setBackgroundResource(R.color.colorBlancCasse);
                reponses.setFourthChoiceState(1);
            }else if(reponses.getFourthChoiceState() == 1){

                // The deselect undoes the pending pick by clearing its colour, the left label set
                // above, and its state. chosenAnswer stays at 0, so the choice can be picked
                // again.
                reponses.getChoiceView5().setBackgroundColor(Color.TRANSPARENT);
                reponses.setLeftLabel("");
                reponses.setFourthChoiceState(0);
            }
        }
    }
}
