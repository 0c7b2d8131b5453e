/*
 * Runs as a deferred step of a match-the-answers screen, working on the LierReponses held by its
 * AnswerClickListener2 host through that class's static accessors. Each run greys choice view 9
 * and marks its state. If the stored left label names a choice from 1 to 5, it greys that choice,
 * sets the flag tied to it, and draws a grey line on the fourth line view from view 9 to it. Both
 * labels are then cleared, so a later run draws no line unless a new label has been stored.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerLineRunnable implements Runnable {
    public final AnswerClickListener2 host;

    public AnswerLineRunnable(AnswerClickListener2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The chosen answer goes back to 0 and view 9 is marked with state 1. View 9 stays enabled
        // only while the counter is not 0, and the matched choice below follows the same counter
        // rule.
        LierReponses.setChosenAnswer(host.answers, Integer.valueOf(0));
        LierReponses.getChoiceView9(host.answers).setBackgroundResource(R.color.colorGris);
        LierReponses.setSeventeenthChoiceState(host.answers, Integer.valueOf(1));
        LierReponses.getChoiceView9(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
        // Grey out the linked choice and draw a grey line to it
        if (LierReponses.getLeftLabel(host.answers).contains("1")) {
            LierReponses.getChoiceView1(host.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView1(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
            LierReponses.setLien1(host.answers, Integer.valueOf(1));
            LierReponses.getLineViewFour(host.answers).setCouleur9("GRIS");
            // The line starts at the x from TextHelper.lineStartX9 with -50 and at the y of choice
            // view 9. It ends at the left edge of the matched choice, raised by that choice's
            // offset.
            LierReponses.getLineViewFour(host.answers).setPointA(new PointF(TextHelper.lineStartX9(host.answers, -50), LierReponses.getChoiceView9(host.answers).getY()));
            LierReponses.getLineViewFour(host.answers).setPointB(new PointF(LierReponses.getChoiceView1(host.answers).getLeft(), LierReponses.getChoiceView1(host.answers).getY() - TextHelper.choice1Offset(host.answers, 4)));
            LierReponses.getLineViewFour(host.answers).refresh();
            // The line is shown only after both points are set and refresh is called.
            LierReponses.getLineViewFour(host.answers).setVisibility(View.VISIBLE);
        } else if (LierReponses.getLeftLabel(host.answers).contains("2")) {
            LierReponses.getChoiceView2(host.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView2(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
            LierReponses.setTenthChoiceState(host.answers, Integer.valueOf(1));
            LierReponses.getLineViewFour(host.answers).setCouleur9("GRIS");
            LierReponses.getLineViewFour(host.answers).setPointA(new PointF(TextHelper.lineStartX9(host.answers, -50), LierReponses.getChoiceView9(host.answers).getY()));
            LierReponses.getLineViewFour(host.answers).setPointB(new PointF(LierReponses.getChoiceView2(host.answers).getLeft(), LierReponses.getChoiceView2(host.answers).getY() - TextHelper.choice2Offset(host.answers, 4)));
            LierReponses.getLineViewFour(host.answers).refresh();
            LierReponses.getLineViewFour(host.answers).setVisibility(View.VISIBLE);
        } else if (LierReponses.getLeftLabel(host.answers).contains("3")) {
            LierReponses.getChoiceView3(host.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView3(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
            LierReponses.setEleventhChoiceState(host.answers, Integer.valueOf(1));
            // Only choice 3 also gets its text rewrapped in a grey font tag. getText().toString()
            // yields plain text without earlier spans, so repeated runs replace the colour instead
            // of nesting tags.
            LierReponses.getChoiceView3(host.answers).setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView3(host.answers).getText().toString()).append("</font>").toString()));
            LierReponses.getLineViewFour(host.answers).setCouleur9("GRIS");
            LierReponses.getLineViewFour(host.answers).setPointA(new PointF(TextHelper.lineStartX9(host.answers, -50), LierReponses.getChoiceView9(host.answers).getY()));
            LierReponses.getLineViewFour(host.answers).setPointB(new PointF(LierReponses.getChoiceView3(host.answers).getLeft(), LierReponses.getChoiceView3(host.answers).getY() - TextHelper.choice3Offset(host.answers, 4)));
            LierReponses.getLineViewFour(host.answers).refresh();
            LierReponses.getLineViewFour(host.answers).setVisibility(View.VISIBLE);
        } else if (LierReponses.getLeftLabel(host.answers).contains("4")) {
            LierReponses.getChoiceView4(host.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView4(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
            LierReponses.setTwelfthChoiceState(host.answers, Integer.valueOf(1));
            LierReponses.getLineViewFour(host.answers).setCouleur9("GRIS");
            LierReponses.getLineViewFour(host.answers).setPointA(new PointF(TextHelper.lineStartX9(host.answers, -50), LierReponses.getChoiceView9(host.answers).getY()));
            LierReponses.getLineViewFour(host.answers).setPointB(new PointF(LierReponses.getChoiceView4(host.answers).getLeft(), LierReponses.getChoiceView4(host.answers).getY() - TextHelper.choice4Offset(host.answers, 4)));
            LierReponses.getLineViewFour(host.answers).refresh();
            LierReponses.getLineViewFour(host.answers).setVisibility(View.VISIBLE);
        } else if (LierReponses.getLeftLabel(host.answers).contains("5")) {
            LierReponses.getChoiceView5(host.answers).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView5(host.answers).setEnabled(LierReponses.getCounter(host.answers).intValue() != 0);
            LierReponses.setThirteenthChoiceState(host.answers, Integer.valueOf(1));
            LierReponses.getLineViewFour(host.answers).setCouleur9("GRIS");
            // For choice 5 the start x comes from view 6 instead of lineStartX9: its left edge
            // plus its width minus 90. A view 6 at left 400 with width 300 starts the line at x
            // 610. The y still comes from view 9.
            LierReponses.getLineViewFour(host.answers).setPointA(new PointF(LierReponses.getChoiceView6(host.answers).getLeft() + (LierReponses.getChoiceView6(host.answers).getWidth() - 90.0f), LierReponses.getChoiceView9(host.answers).getY()));
            LierReponses.getLineViewFour(host.answers).setPointB(new PointF(LierReponses.getChoiceView5(host.answers).getLeft(), LierReponses.getChoiceView5(host.answers).getY() - TextHelper.choice5Offset(host.answers, 4)));
            LierReponses.getLineViewFour(host.answers).refresh();
            LierReponses.getLineViewFour(host.answers).setVisibility(View.VISIBLE);
        }
        // Clearing both labels leaves empty strings, which match no branch on the next run.
        LierReponses.setRightLabel(host.answers, "");
        LierReponses.setLeftLabel(host.answers, "");
    }
}
