/*
 * Greys the answer slot shown in choiceView2 of the linking screen and draws a grey line to it
 * from the choice named by answerText. It resets the chosen answer, colours choiceView2 and its
 * text grey, sets its state and enables it only while the counter is not 0. It then greys the
 * first of choiceView6 to choiceView10 whose part in the current question contains "2", and
 * finally clears the left and right labels.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Only the click holder is kept; every value read or changed lives on holder.reponses, the
 * LierReponses activity.
 */
public class ResultColorUpdater implements Runnable {
    public final LierReponsesCheckClick holder;

    @Override
    public void run() {
        // The chosen answer goes back to 0 first, whichever branch runs below.
        LierReponses.setChosenAnswer(this.holder.reponses, Integer.valueOf(0));
        LierReponses.getChoiceView2(this.holder.reponses).setBackgroundResource(R.color.colorGris);
        // The answer text selects the line and its start view: "0" uses lineViewOne from
        // choiceView6, "1" lineViewTwo from 7, "2" lineViewThree from 8, "3" lineViewFour from 9,
        // and "5" lineViewSix from choiceView10. Answer "4" has no branch and draws no line.
        if (LierReponses.getAnswerText(this.holder.reponses) == "0" || LierReponses.getAnswerText(this.holder.reponses).equals("0")) {
            // The answer text must not be null: == matches only the same string instance, and
            // equals is then called on it. Each branch sets grey on its own line view, through its
            // own couleur field (6, 7, 8, 9 or 10), before the points and refresh, so the redraw
            // is grey.
            LierReponses.getLineViewOne(this.holder.reponses).setCouleur6("GRIS");
            // The line starts 50 px inside the right edge of the source view and ends at the left
            // edge of choiceView2, raised by choice2Offset(..., 4).
            LierReponses.getLineViewOne(this.holder.reponses).setPointA(new PointF(TextHelper.lineStartX6(this.holder.reponses, -50), LierReponses.getChoiceView6(this.holder.reponses).getY()));
            LierReponses.getLineViewOne(this.holder.reponses).setPointB(new PointF(LierReponses.getChoiceView2(this.holder.reponses).getLeft(), LierReponses.getChoiceView2(this.holder.reponses).getY() - TextHelper.choice2Offset(this.holder.reponses, 4)));
            // refresh() comes after both points are set, so the line is never drawn with only one
            // new end point; it is then made visible.
            LierReponses.getLineViewOne(this.holder.reponses).refresh();
            LierReponses.getLineViewOne(this.holder.reponses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getAnswerText(this.holder.reponses) == "1" || LierReponses.getAnswerText(this.holder.reponses).equals("1")) {
                    // Same drawing as for answer "0", but starting from choiceView7 through
                    // lineStartX7.
                    LierReponses.getLineViewTwo(this.holder.reponses).setCouleur7("GRIS");
                    LierReponses.getLineViewTwo(this.holder.reponses).setPointA(new PointF(TextHelper.lineStartX7(this.holder.reponses, -50), LierReponses.getChoiceView7(this.holder.reponses).getY()));
                    LierReponses.getLineViewTwo(this.holder.reponses).setPointB(new PointF(LierReponses.getChoiceView2(this.holder.reponses).getLeft(), LierReponses.getChoiceView2(this.holder.reponses).getY() - TextHelper.choice2Offset(this.holder.reponses, 4)));
                    LierReponses.getLineViewTwo(this.holder.reponses).refresh();
                    LierReponses.getLineViewTwo(this.holder.reponses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getAnswerText(this.holder.reponses) == "2" || LierReponses.getAnswerText(this.holder.reponses).equals("2")) {
            // Answer "2" starts from choiceView8 through lineStartX8.
            LierReponses.getLineViewThree(this.holder.reponses).setCouleur8("GRIS");
            LierReponses.getLineViewThree(this.holder.reponses).setPointA(new PointF(TextHelper.lineStartX8(this.holder.reponses, -50), LierReponses.getChoiceView8(this.holder.reponses).getY()));
            LierReponses.getLineViewThree(this.holder.reponses).setPointB(new PointF(LierReponses.getChoiceView2(this.holder.reponses).getLeft(), LierReponses.getChoiceView2(this.holder.reponses).getY() - TextHelper.choice2Offset(this.holder.reponses, 4)));
            LierReponses.getLineViewThree(this.holder.reponses).refresh();
            LierReponses.getLineViewThree(this.holder.reponses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getAnswerText(this.holder.reponses) == "3" || LierReponses.getAnswerText(this.holder.reponses).equals("3")) {
            // Answer "3" starts from choiceView9 through lineStartX9.
            LierReponses.getLineViewFour(this.holder.reponses).setCouleur9("GRIS");
            LierReponses.getLineViewFour(this.holder.reponses).setPointA(new PointF(TextHelper.lineStartX9(this.holder.reponses, -50), LierReponses.getChoiceView9(this.holder.reponses).getY()));
            LierReponses.getLineViewFour(this.holder.reponses).setPointB(new PointF(LierReponses.getChoiceView2(this.holder.reponses).getLeft(), LierReponses.getChoiceView2(this.holder.reponses).getY() - TextHelper.choice2Offset(this.holder.reponses, 4)));
            LierReponses.getLineViewFour(this.holder.reponses).refresh();
            LierReponses.getLineViewFour(this.holder.reponses).setVisibility(View.VISIBLE);
        }

        else if (LierReponses.getAnswerText(this.holder.reponses) == "5" || LierReponses.getAnswerText(this.holder.reponses).equals("5")) {
            // Answer "5" starts from choiceView10, with the start x worked out inline as its right
            // edge minus 50 rather than through a TextHelper helper.
            LierReponses.getLineViewSix(this.holder.reponses).setCouleur10("GRIS");
            LierReponses.getLineViewSix(this.holder.reponses).setPointA(new PointF(LierReponses.getChoiceView10(this.holder.reponses).getRight() - 50, LierReponses.getChoiceView10(this.holder.reponses).getY()));
            LierReponses.getLineViewSix(this.holder.reponses).setPointB(new PointF(LierReponses.getChoiceView2(this.holder.reponses).getLeft(), LierReponses.getChoiceView2(this.holder.reponses).getY() - TextHelper.choice2Offset(this.holder.reponses, 4)));
            LierReponses.getLineViewSix(this.holder.reponses).refresh();

            LierReponses.getLineViewSix(this.holder.reponses).setVisibility(View.VISIBLE);
        }

        // getText().toString() drops earlier spans, so each run wraps plain text in a single grey
        // font tag instead of nesting the markup.
        LierReponses.getChoiceView2(this.holder.reponses).setText(Html.fromHtml(new StringBuilder().append("<font color='#555B61'>").append(LierReponses.getChoiceView2(this.holder.reponses).getText().toString()).append("</font>").toString()));
        // The state is set to 1 together with the grey colouring, like the per-view states set in
        // the branches below.
        LierReponses.setTenthChoiceState(this.holder.reponses, Integer.valueOf(1));
        // choiceView2 stays clickable only while the counter is not 0; at 0 it is disabled.
        LierReponses.getChoiceView2(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
        // Only the first link of the current question that contains "2" is applied, because the
        // checks are else-if. part6..part10 map to choiceView6, 7, 8, 9 and 10.
        if (TextHelper.currentQuestion(this.holder.reponses, this.holder.reponses.questions).part6.toString().contains("2")) {
            // contains matches the character anywhere, so a part6 of "2" or of "12" both select
            // this branch.
            LierReponses.getChoiceView6(this.holder.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView6(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
            LierReponses.setFourteenthChoiceState(this.holder.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(this.holder.reponses, this.holder.reponses.questions).part7.toString().contains("2")) {
            LierReponses.getChoiceView7(this.holder.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView7(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
            LierReponses.setFifteenthChoiceState(this.holder.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(this.holder.reponses, this.holder.reponses.questions).part8.toString().contains("2")) {
            LierReponses.getChoiceView8(this.holder.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView8(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
            LierReponses.setSixteenthChoiceState(this.holder.reponses, Integer.valueOf(1));
            // Only the choiceView8 branch also greys the text, using the same font wrap as
            // choiceView2.
            LierReponses.getChoiceView8(this.holder.reponses).setText(Html.fromHtml(new StringBuilder().append("<font color='#555B61'>").append(LierReponses.getChoiceView8(this.holder.reponses).getText().toString()).append("</font>").toString()));
        } else if (TextHelper.currentQuestion(this.holder.reponses, this.holder.reponses.questions).part9.toString().contains("2")) {
            LierReponses.getChoiceView9(this.holder.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView9(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
            LierReponses.setSeventeenthChoiceState(this.holder.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(this.holder.reponses, this.holder.reponses.questions).part10.toString().contains("2")) {
            LierReponses.getChoiceView10(this.holder.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView10(this.holder.reponses).setEnabled(LierReponses.getCounter(this.holder.reponses).intValue() != 0);
            LierReponses.setEighteenthChoiceState(this.holder.reponses, Integer.valueOf(1));
        }
        // Both labels are emptied last, after all views have been updated.
        LierReponses.setRightLabel(this.holder.reponses, "");
        LierReponses.setLeftLabel(this.holder.reponses, "");
    }

    public ResultColorUpdater(LierReponsesCheckClick lierReponsesCheckClick) {
        this.holder = lierReponsesCheckClick;
    }
}
