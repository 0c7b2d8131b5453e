/*
 * Shows the answer on the LierReponses screen. The steps run in a fixed order: first the chosen
 * answer and view 3 background are set, then one line is drawn, then view 3 text and flags are
 * updated, one matching choice is greyed, and the labels are emptied. ReponseResetTask undoes the
 * background, line and label steps using the same answer-text mapping. Every view is fetched again
 * through a static LierReponses getter at each use. All of them are reached through the owning
 * listener's answerScreen field.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Resets the chosen answer to 0, greys the reference choice (view 3), draws a grey line from the
 * answer's start choice to it, greys the first choice whose text contains "3", and empties both
 * labels.
 */
public class ReponseRevealTask implements Runnable {
    /**
     * The screen is read from this listener's answerScreen field on each use rather than being
     * copied here.
     */
    public final AnswerClickListener6 owner;

    public void run() {
        LierReponses screen = this.owner.answerScreen;
        // Zero is written before any drawing, the same value ReponseResetTask writes.
        LierReponses.setChosenAnswer(screen, Integer.valueOf(0));
        // colorGris is applied as a background resource. ReponseResetTask later replaces it with
        // Color.TRANSPARENT.
        LierReponses.getChoiceView3(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
        // Draw a grey line from the answer matching the current answer text to the reference choice
        View lineview;
        // The answer text selects one line view and its start choice. "0" uses line one from view
        // 6, "1" line two from view 7, "2" line three from view 8, "3" line four from view 9, and
        // "5" line six from view 10. Any other text, such as "4", draws no line and makes none
        // visible.
        if(LierReponses.getAnswerText(this.owner.answerScreen) != "0" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("0")) {
            if(LierReponses.getAnswerText(this.owner.answerScreen) != "1" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("1")) {
                if(LierReponses.getAnswerText(this.owner.answerScreen) != "2" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("2")) {
                    if(LierReponses.getAnswerText(this.owner.answerScreen) != "3" && !LierReponses.getAnswerText(this.owner.answerScreen).equals("3")) {
                        if(LierReponses.getAnswerText(this.owner.answerScreen) == "5" || LierReponses.getAnswerText(this.owner.answerScreen).equals("5")) {
                            // Each line view has its own colour setter, numbered like its start
                            // choice: setCouleur6 for view 6 up to setCouleur10 for view 10.
                            LierReponses.getLineViewSix(this.owner.answerScreen).setCouleur10("GRIS");
                            // For "5" the line starts 50 px left of the right edge of choice view
                            // 10, at its Y. Every branch ends at the left edge of choice view 3,
                            // raised by TextHelper.choice3Offset(screen, 4).
                            LierReponses.getLineViewSix(this.owner.answerScreen).setPointA(new PointF(LierReponses.getChoiceView10(this.owner.answerScreen).getRight() - 50, LierReponses.getChoiceView10(this.owner.answerScreen).getY()));
                            LierReponses.getLineViewSix(this.owner.answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(this.owner.answerScreen).getLeft(), LierReponses.getChoiceView3(this.owner.answerScreen).getY() - TextHelper.choice3Offset(this.owner.answerScreen, 4)));
                            // Both points are set before refresh, so the line is painted with the
                            // new endpoints.
                            LierReponses.getLineViewSix(this.owner.answerScreen).refresh();
                            lineview = LierReponses.getLineViewSix(this.owner.answerScreen);
                            lineview.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For "3", the start X comes from TextHelper.lineStartX9 with -50, at view
                        // 9's Y. Branches "0" to "3" all use such a helper, while "5" computes its
                        // X inline from view 10's right edge.
                        LierReponses.getLineViewFour(this.owner.answerScreen).setCouleur9("GRIS");
                        LierReponses.getLineViewFour(this.owner.answerScreen).setPointA(new PointF(TextHelper.lineStartX9(this.owner.answerScreen, -50), LierReponses.getChoiceView9(this.owner.answerScreen).getY()));
                        LierReponses.getLineViewFour(this.owner.answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(this.owner.answerScreen).getLeft(), LierReponses.getChoiceView3(this.owner.answerScreen).getY() - TextHelper.choice3Offset(this.owner.answerScreen, 4)));
                        LierReponses.getLineViewFour(this.owner.answerScreen).refresh();
                        lineview = LierReponses.getLineViewFour(this.owner.answerScreen);
                        lineview.setVisibility(View.VISIBLE);
                    }
                } else {
                    LierReponses.getLineViewThree(this.owner.answerScreen).setCouleur8("GRIS");
                    LierReponses.getLineViewThree(this.owner.answerScreen).setPointA(new PointF(TextHelper.lineStartX8(this.owner.answerScreen, -50), LierReponses.getChoiceView8(this.owner.answerScreen).getY()));
                    LierReponses.getLineViewThree(this.owner.answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(this.owner.answerScreen).getLeft(), LierReponses.getChoiceView3(this.owner.answerScreen).getY() - TextHelper.choice3Offset(this.owner.answerScreen, 4)));
                    LierReponses.getLineViewThree(this.owner.answerScreen).refresh();
                    lineview = LierReponses.getLineViewThree(this.owner.answerScreen);
                    lineview.setVisibility(View.VISIBLE);
                }
            } else {
                LierReponses.getLineViewTwo(this.owner.answerScreen).setCouleur7("GRIS");
                LierReponses.getLineViewTwo(this.owner.answerScreen).setPointA(new PointF(TextHelper.lineStartX7(this.owner.answerScreen, -50), LierReponses.getChoiceView7(this.owner.answerScreen).getY()));
                LierReponses.getLineViewTwo(this.owner.answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(this.owner.answerScreen).getLeft(), LierReponses.getChoiceView3(this.owner.answerScreen).getY() - TextHelper.choice3Offset(this.owner.answerScreen, 4)));
                LierReponses.getLineViewTwo(this.owner.answerScreen).refresh();
                lineview = LierReponses.getLineViewTwo(this.owner.answerScreen);
                lineview.setVisibility(View.VISIBLE);
            }
        } else {
            LierReponses.getLineViewOne(this.owner.answerScreen).setCouleur6("GRIS");
            LierReponses.getLineViewOne(this.owner.answerScreen).setPointA(new PointF(TextHelper.lineStartX6(this.owner.answerScreen, -50), LierReponses.getChoiceView6(this.owner.answerScreen).getY()));
            LierReponses.getLineViewOne(this.owner.answerScreen).setPointB(new PointF(LierReponses.getChoiceView3(this.owner.answerScreen).getLeft(), LierReponses.getChoiceView3(this.owner.answerScreen).getY() - TextHelper.choice3Offset(this.owner.answerScreen, 4)));
            LierReponses.getLineViewOne(this.owner.answerScreen).refresh();
            lineview = LierReponses.getLineViewOne(this.owner.answerScreen);
            // VISIBLE here is undone by ReponseResetTask, which sets the same line INVISIBLE for
            // the same answer text.
            lineview.setVisibility(View.VISIBLE);
        }

        // View 3's current text is wrapped in a font tag with colour #555B61 and parsed with
        // Html.fromHtml. Because getText().toString() drops earlier spans, a second run wraps
        // plain text again rather than nesting styles.
        LierReponses.getChoiceView3(this.owner.answerScreen).setText(Html.fromHtml(TextHelper.newBuilder("<font color=\'#555B61\'>").append(LierReponses.getChoiceView3(this.owner.answerScreen).getText().toString()).append("</font>").toString()));
        LierReponses stateScreen = this.owner.answerScreen;
        // The eleventh choice state is set to 1 on every run. Neither this task nor
        // ReponseResetTask sets it back.
        LierReponses.setEleventhChoiceState(stateScreen, Integer.valueOf(1));
        // View 3 stays clickable only while the counter is non-zero. A counter of 0 disables it,
        // and any other value, including a negative one, enables it.
        LierReponses.getChoiceView3(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
        LierReponses questionScreen = this.owner.answerScreen;
        LierReponses flagScreen;
        // Only the first of the five choices (views 6, 7, 8, 9, 10 in order) whose text contains
        // "3" is greyed, gated on the counter and flagged 1. The match is on a substring, so "13"
        // also qualifies. If no choice matches, nothing is greyed.
        if (TextHelper.currentQuestion(questionScreen, questionScreen.questions).part6.toString().contains("3")) {
            LierReponses.getChoiceView6(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView6(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
            flagScreen = this.owner.answerScreen;
            // Each view has its own flag: view 6 sets the fourteenth state, view 7 the fifteenth,
            // view 8 the sixteenth, view 9 the seventeenth and view 10 the eighteenth.
            LierReponses.setFourteenthChoiceState(flagScreen, Integer.valueOf(1));
        } else {
            questionScreen = this.owner.answerScreen;
            if (TextHelper.currentQuestion(questionScreen, questionScreen.questions).part7.toString().contains("3")) {
                LierReponses.getChoiceView7(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView7(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
                flagScreen = this.owner.answerScreen;
                LierReponses.setFifteenthChoiceState(flagScreen, Integer.valueOf(1));
            } else {
                questionScreen = this.owner.answerScreen;
                if (TextHelper.currentQuestion(questionScreen, questionScreen.questions).part8.toString().contains("3")) {
                    LierReponses.getChoiceView8(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
                    LierReponses.getChoiceView8(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
                    flagScreen = this.owner.answerScreen;
                    LierReponses.setSixteenthChoiceState(flagScreen, Integer.valueOf(1));
                    // Only the view 8 branch also recolours its text with the same #555B61 font
                    // wrap used for view 3. The other four branches change only the background,
                    // enabled state and flag.
                    LierReponses.getChoiceView8(this.owner.answerScreen).setText(Html.fromHtml(TextHelper.newBuilder("<font color=\'#555B61\'>").append(LierReponses.getChoiceView8(this.owner.answerScreen).getText().toString()).append("</font>").toString()));
                } else {
                    questionScreen = this.owner.answerScreen;
                    if (TextHelper.currentQuestion(questionScreen, questionScreen.questions).part9.toString().contains("3")) {
                        LierReponses.getChoiceView9(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
                        LierReponses.getChoiceView9(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
                        flagScreen = this.owner.answerScreen;
                        LierReponses.setSeventeenthChoiceState(flagScreen, Integer.valueOf(1));
                    } else {
                        questionScreen = this.owner.answerScreen;
                        if (TextHelper.currentQuestion(questionScreen, questionScreen.questions).part10.toString().contains("3")) {
                            LierReponses.getChoiceView10(this.owner.answerScreen).setBackgroundResource(R.color.colorGris);
                            LierReponses.getChoiceView10(this.owner.answerScreen).setEnabled(LierReponses.getCounter(this.owner.answerScreen).intValue() != 0);
                            flagScreen = this.owner.answerScreen;
                            LierReponses.setEighteenthChoiceState(flagScreen, Integer.valueOf(1));
                        }
                    }
                }
            }
        }

        // The labels are emptied last. If ReponseResetTask runs after this with the labels still
        // empty, its right-label search finds "" in part6 and clears view 6.
        questionScreen = this.owner.answerScreen;
        LierReponses.setRightLabel(questionScreen, "");
        questionScreen = this.owner.answerScreen;
        LierReponses.setLeftLabel(questionScreen, "");
    }

    public ReponseRevealTask(AnswerClickListener6 listener) {
        this.owner = listener;
    }
}
