/*
 * Reverses most of what ReponseRevealTask shows on the LierReponses screen. It clears the chosen
 * answer and view 3's background, hides the line picked by the answer text, and clears the
 * background of one choice among views 6 to 10. It also empties both labels. All state is read
 * from and written to the screen reached through the owning listener.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;

public class ReponseResetTask implements Runnable {
    public final AnswerClickListener6 owner;

    public void run() {
        LierReponses screen = this.owner.answerScreen;
        // Zero is stored as the chosen answer, the same value the reveal task writes.
        LierReponses.setChosenAnswer(screen, Integer.valueOf(0));
        // Transparent replaces the grey resource that ReponseRevealTask applies.
        LierReponses.getChoiceView3(this.owner.answerScreen).setBackgroundColor(Color.TRANSPARENT);
        View l;
        // Same mapping as ReponseRevealTask: "0"–"3" and "5" each pick a line, and any other text
        // hides none. An invisible line keeps its layout space.
        if(LierReponses.getAnswerText(this.owner.answerScreen) != "0" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("0")) {
            if(LierReponses.getAnswerText(this.owner.answerScreen) != "1" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("1")) {
                if(LierReponses.getAnswerText(this.owner.answerScreen) != "2" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("2")) {
                    if(LierReponses.getAnswerText(this.owner.answerScreen) != "3" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("3")) {
                        if(LierReponses.getAnswerText(this.owner.answerScreen) == "5" || LierReponses.getAnswerText(this.owner.answerScreen).equals("5")) {
                            l = LierReponses.getLineViewSix(this.owner.answerScreen);
                            l.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        l = LierReponses.getLineViewFour(this.owner.answerScreen);
                        l.setVisibility(View.INVISIBLE);
                    }
                } else {
                    l = LierReponses.getLineViewThree(this.owner.answerScreen);
                    l.setVisibility(View.INVISIBLE);
                }
            } else {
                l = LierReponses.getLineViewTwo(this.owner.answerScreen);
                l.setVisibility(View.INVISIBLE);
            }
        } else {
            l = LierReponses.getLineViewOne(this.owner.answerScreen);
            l.setVisibility(View.INVISIBLE);
        }

        screen = this.owner.answerScreen;
        // Each test fetches the current question again through TextHelper.currentQuestion on the
        // screen's question list. The views are checked in order 6, 7, 8, 9, 10, and only the
        // first part containing the right label has its background cleared. For example, with
        // right label "2" and parts "12" and "2" at views 6 and 7, only view 6 is cleared. If no
        // part matches, no view is cleared.
        if(TextHelper.currentQuestion(screen, screen.questions).part6.toString().contains(LierReponses.getRightLabel(this.owner.answerScreen))) {
            l = LierReponses.getChoiceView6(this.owner.answerScreen);
            l.setBackgroundColor(Color.TRANSPARENT);
        } else {
            screen = this.owner.answerScreen;
            if(TextHelper.currentQuestion(screen, screen.questions).part7.toString().contains(LierReponses.getRightLabel(this.owner.answerScreen))) {
                l = LierReponses.getChoiceView7(this.owner.answerScreen);
                l.setBackgroundColor(Color.TRANSPARENT);
            } else {
                screen = this.owner.answerScreen;
                if(TextHelper.currentQuestion(screen, screen.questions).part8.toString().contains(LierReponses.getRightLabel(this.owner.answerScreen))) {
                    l = LierReponses.getChoiceView8(this.owner.answerScreen);
                    l.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    screen = this.owner.answerScreen;
                    if(TextHelper.currentQuestion(screen, screen.questions).part9.toString().contains(LierReponses.getRightLabel(this.owner.answerScreen))) {
                        l = LierReponses.getChoiceView9(this.owner.answerScreen);
                        l.setBackgroundColor(Color.TRANSPARENT);
                    } else {
                        screen = this.owner.answerScreen;
                        if(TextHelper.currentQuestion(screen, screen.questions).part10.toString().contains(LierReponses.getRightLabel(this.owner.answerScreen))) {
                            l = LierReponses.getChoiceView10(this.owner.answerScreen);
                            l.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
            }
        }

        // The labels are emptied only after the search above, because the search reads the right
        // label. If the label were emptied first, it would be "", every part contains "", and view
        // 6 would match every time.
        screen = this.owner.answerScreen;
        LierReponses.setRightLabel(screen, "");
        screen = this.owner.answerScreen;
        LierReponses.setLeftLabel(screen, "");
    }

    /**
     * The listener is kept rather than the screen, so answerScreen is read from it each time run
     * executes.
     */
    public ReponseResetTask(AnswerClickListener6 listener) {
        this.owner = listener;
    }
}
