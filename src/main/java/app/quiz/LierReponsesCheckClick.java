package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Click handler for the left label that stands for "2" in the linking exercise. Each click selects
 * or deselects the label. Once a right-hand label is known, it checks the pair and draws a line to
 * the matching figure.
 */
public class LierReponsesCheckClick implements View.OnClickListener {

    public final LierReponses reponses;

    public LierReponsesCheckClick(LierReponses reponses) {
        this.reponses = reponses;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while an answer is being shown (value 1). The delayed reset runnables
        // set it back to 0.
        if (LierReponses.getChosenAnswer(reponses) == 0) {

            // Drop the highlight of the other left labels unless their own state marks them as
            // selected.
            if (LierReponses.getLien1(reponses) == 0) {
                LierReponses.getChoiceView1(reponses).setBackgroundColor(Color.TRANSPARENT);
            }

            if (LierReponses.getEleventhChoiceState(reponses) == 0) {
                LierReponses.getChoiceView3(reponses).setBackgroundColor(Color.TRANSPARENT);
            }
            if (LierReponses.getTwelfthChoiceState(reponses) == 0) {
                LierReponses.getChoiceView4(reponses).setBackgroundColor(Color.TRANSPARENT);
            }

            if (LierReponses.getThirteenthChoiceState(reponses) == 0) {
                LierReponses.getChoiceView5(reponses).setBackgroundColor(Color.TRANSPARENT);
            }

            // This label becomes the active left choice, and the other choice states are reset so
            // that only one pairing is in progress.
            LierReponses.setLeftLabel(reponses, "2");
            LierReponses.setFifthChoiceState(reponses, 0);

            LierReponses.setSixthChoiceState(reponses, 0);
            LierReponses.setSeventhChoiceState(reponses, 0);

            LierReponses.setEighthChoiceState(reponses, 0);
            LierReponses.setNinthChoiceState(reponses, 0);

            // State 0 means this label is not selected yet. State 1, handled below, means a second
            // click deselects it.
            if (LierReponses.getFirstChoiceState(reponses) == 0) {
                // Right answer?
                if (LierReponses.getRightLabel(reponses).equals("2") || LierReponses.getRightLabel(reponses) == "2") {
                    // Correct pair. Setting chosenAnswer to 1 blocks further clicks until
                    // ResultColorUpdater runs.
                    LierReponses.setFirstChoiceState(reponses, 1);
                    LierReponses.setChosenAnswer(reponses, 1);
                    LierReponses.getChoiceView2(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                    // The figures are tried in order from one to five, and only the first whose
                    // text contains "2" gets the green line.
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains("2")) {
                        // Highlight the figure choice to show that's a good answer
                        LierReponses.getChoiceView6(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewOne(reponses).setCouleur6("vert");

                        // Remove 50 from PointA
                        LierReponses.getLineViewOne(reponses).setPointA(new PointF(LierReponses.getChoiceView6(reponses).getRight() - 50, LierReponses.getChoiceView6(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewOne(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewOne(reponses).refresh();
                        // The answer text stored next records which line was drawn, so that a
                        // later reset can hide it.
                        LierReponses.getLineViewOne(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "0");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains("2")) {
                        // Highlight the figure choice to show that's a good answer
                        LierReponses.getChoiceView7(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewTwo(reponses).setCouleur7("vert");

                        // Remove 50 from PointA
                        LierReponses.getLineViewTwo(reponses).setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), LierReponses.getChoiceView7(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewTwo(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewTwo(reponses).refresh();
                        LierReponses.getLineViewTwo(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "1");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains("2")) {
                        // Highlight the figure choice to show that's a good answer
                        LierReponses.getChoiceView8(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewThree(reponses).setCouleur8("vert");

                        // Remove 50 from PointA
                        LierReponses.getLineViewThree(reponses).setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), LierReponses.getChoiceView8(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewThree(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewThree(reponses).refresh();
                        LierReponses.getLineViewThree(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "2");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains("2")) {
                        // Highlight the figure choice to show that's a good answer
                        LierReponses.getChoiceView9(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                        LierReponses.getLineViewFour(reponses).setCouleur9("vert");

                        // Remove 50 from PointA
                        LierReponses.getLineViewFour(reponses).setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), LierReponses.getChoiceView9(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewFour(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewFour(reponses).refresh();
                        LierReponses.getLineViewFour(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "3");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains("2")) {
                        // Highlight the figure choice to show that's a good answer
                        LierReponses.getChoiceView10(reponses).setBackgroundResource(R.color.colorVertMilitaire);
                        // Figure five is drawn with line six and highlighted through choice view
                        // 10.
                        LierReponses.getLineViewSix(reponses).setCouleur10("vert");

                        // Remove 50 from PointA
                        LierReponses.getLineViewSix(reponses).setPointA(new PointF(TextHelper.lineStartX10(reponses, -50), LierReponses.getChoiceView10(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewSix(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewSix(reponses).refresh();
                        LierReponses.getLineViewSix(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "5");
                    }

                    // Reset color after a short delay using a runnable executed later, on the UI Thread
                    Handler handler = new Handler();
                    // new Handler() binds to the looper of the calling thread. onClick runs on the
                    // UI thread, so the update runs there after 3000 ms (3 s).
                    Runnable runnable = new ResultColorUpdater(this);
                    handler.postDelayed(runnable, 3000);
                } else if ((LierReponses.getRightLabel(reponses).equals("2") || LierReponses.getRightLabel(reponses) == "2") || LierReponses.getRightLabel(reponses).isEmpty()) {
                    LierReponses.getChoiceView2(reponses).setBackgroundResource(R.color.colorBlancCasse);
                    LierReponses.setFirstChoiceState(reponses, 1);
                } else {
                    // Wrong pair. The label turns red, and chosenAnswer 1 blocks clicks until
                    // LierReponsesResetRunnable clears it 3 s later.
                    LierReponses.getChoiceView2(reponses).setBackgroundResource(R.color.colorRouge);
                    LierReponses.setChosenAnswer(reponses, 1);

                    // Here the red line goes to the first figure containing the right-hand label,
                    // not "2". The reset runnable repeats this same search to clear the highlight.
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains(LierReponses.getRightLabel(reponses))) {
                        // Highlight the figure choice to show that's a wrong answer
                        LierReponses.getChoiceView6(reponses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewOne(reponses).setCouleur6("ROUGE");

                        // Remove 50 from PointA
                        LierReponses.getLineViewOne(reponses).setPointA(new PointF(TextHelper.lineStartX6(reponses, -50), LierReponses.getChoiceView6(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewOne(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewOne(reponses).refresh();

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "0");
                        LierReponses.getLineViewOne(reponses).setVisibility(View.VISIBLE);
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains(LierReponses.getRightLabel(reponses))) {
                        // Highlight the figure choice to show that's a wrong answer
                        LierReponses.getChoiceView7(reponses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewTwo(reponses).setCouleur7("ROUGE");

                        // Remove 50 from PointA
                        LierReponses.getLineViewTwo(reponses).setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), LierReponses.getChoiceView7(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewTwo(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewTwo(reponses).refresh();

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "1");
                        LierReponses.getLineViewTwo(reponses).setVisibility(View.VISIBLE);
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains(LierReponses.getRightLabel(reponses))) {
                        // Highlight the figure choice to show that's a wrong answer
                        LierReponses.getChoiceView8(reponses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewThree(reponses).setCouleur8("ROUGE");

                        // Remove 50 from PointA
                        LierReponses.getLineViewThree(reponses).setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), LierReponses.getChoiceView8(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewThree(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewThree(reponses).refresh();
                        LierReponses.getLineViewThree(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "2");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains(LierReponses.getRightLabel(reponses))) {
                        // Highlight the figure choice to show that's a wrong answer
                        LierReponses.getChoiceView9(reponses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewFour(reponses).setCouleur9("ROUGE");

                        // Remove 50 from PointA
                        LierReponses.getLineViewFour(reponses).setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), LierReponses.getChoiceView9(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewFour(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewFour(reponses).refresh();
                        LierReponses.getLineViewFour(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "3");
                    } else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains(LierReponses.getRightLabel(reponses))) {
                        // Highlight the figure choice to show that's a wrong answer
                        LierReponses.getChoiceView10(reponses).setBackgroundResource(R.color.colorRouge);
                        LierReponses.getLineViewSix(reponses).setCouleur10("ROUGE");

                        // Remove 50 from PointA
                        LierReponses.getLineViewSix(reponses).setPointA(new PointF(LierReponses.getChoiceView10(reponses).getRight() - 50, LierReponses.getChoiceView10(reponses).getY()));

                        // B = top left of the label
                        LierReponses.getLineViewSix(reponses).setPointB(new PointF(LierReponses.getChoiceView2(reponses).getLeft(), LierReponses.getChoiceView2(reponses).getY() - TextHelper.choice2Offset(reponses, 4)));

                        LierReponses.getLineViewSix(reponses).refresh();
                        LierReponses.getLineViewSix(reponses).setVisibility(View.VISIBLE);

                        // Remember the line - different cases
                        LierReponses.setAnswerText(reponses, "5");
                    }

                    // Reset color after a short delay using a runnable executed later, on the UI Thread
                    Handler handler = new Handler();
                    // This runnable hides the line named by the answer text and clears both
                    // labels.
                    Runnable runnable = new LierReponsesResetRunnable(this);
                    handler.postDelayed(runnable, 3000);
                }
            } else if (LierReponses.getFirstChoiceState(reponses) == 1) {
                // A second click on a selected label deselects it and forgets the left label.
                LierReponses.getChoiceView2(reponses).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.setLeftLabel(reponses, "");
                LierReponses.setFirstChoiceState(reponses, 0);
            }
        }
    }

}
