/*
 * Finishes one pairing in a matching exercise: it marks choice view 7 and the target named in the
 * left label as used, then draws a grey line between them. Every view, counter, label and state
 * flag is reached through static accessors on the holder's responses object. run first resets the
 * chosen answer and greys view 7. It then picks one branch by the digit in the left label and sets
 * both end points of the shared line view before refreshing and showing it. Last, it empties both
 * labels.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.LineView1;
import norrovik.maths.multiplication.R;

public class LineDrawRunnable
        implements Runnable {
    /**
     * Gives access to the responses object that run reads and updates at every step.
     */
    public final AnswerClickListener12 holder;

    public LineDrawRunnable(AnswerClickListener12 holder) {
        this.holder = holder;
    }
    public void run() {
        // The chosen answer is reset to 0 and view 7's state flag is set to 1 before any branch,
        // so both happen even when no branch matches.
        LierReponses.setChosenAnswer(this.holder.responses, Integer.valueOf(0));
        LierReponses.getChoiceView7(this.holder.responses).setBackgroundResource(R.color.colorGris);
        LierReponses.setFifteenthChoiceState(this.holder.responses, Integer.valueOf(1));
        LierReponses lierReponses = this.holder.responses;
        // A view stays enabled only while the counter is nonzero, so a counter of 0 disables view
        // 7 here. Each branch rereads the counter for its own target instead of reusing this
        // value.
        boolean isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
        LierReponses.getChoiceView7(lierReponses)
                .setEnabled(isEnabled);
        // Grey out the matched choice and draw a grey line to it
        if (LierReponses.getLeftLabel(this.holder.responses).contains("1"))
        {
            // Branches are tested in the order 1 to 5 and only the first match runs, so a label
            // such as "13" takes this branch. The label must not be null, because contains is
            // called on it.
            LierReponses.getChoiceView1(this.holder.responses).setBackgroundResource(R.color.colorGris);
            isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
            LierReponses.getChoiceView1(this.holder.responses)
                    .setEnabled(isEnabled);
            // This branch records its state with setLien1, while branches 2 to 5 use the tenth to
            // thirteenth choice-state setters.
            LierReponses.setLien1(this.holder.responses, Integer.valueOf(1));
            LierReponses.getLineViewTwo(this.holder.responses).setCouleur7("GRIS");
            // Both end points go on the same line view before refresh and setVisibility, so the
            // line first appears with the new coordinates.
            LineView1 startLine = LierReponses.getLineViewTwo(this.holder.responses);
            // The start point is 50 px inside the right edge of choice view 7, at its height.
            float startX = TextHelper.lineStartX7(this.holder.responses, -50);
            float startY = LierReponses.getChoiceView7(this.holder.responses).getY();
            startLine.setPointA(new PointF(startX, startY));
            LineView1 endLine = LierReponses.getLineViewTwo(this.holder.responses);
            // The line ends at the target's left edge; getLeft returns an int, which is widened to
            // float for PointF.
            int left = LierReponses.getChoiceView1(this.holder.responses).getLeft();
            // The end point is raised above the target's top by the value choice1Offset returns for 4.
            float endY = (LierReponses.getChoiceView1(this.holder.responses).getY() - TextHelper.choice1Offset(this.holder.responses, 4));
            endLine.setPointB(new PointF(left, endY));
            LierReponses.getLineViewTwo(this.holder.responses).refresh();
            LierReponses.getLineViewTwo(this.holder.responses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getLeftLabel(this.holder.responses).contains("2"))
        {
            // Same steps as branch 1, using view 2 and choice2Offset.
            LierReponses.getChoiceView2(this.holder.responses).setBackgroundResource(R.color.colorGris);
            isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
            LierReponses.getChoiceView2(this.holder.responses)
                    .setEnabled(isEnabled);
            LierReponses.setTenthChoiceState(this.holder.responses, Integer.valueOf(1));
            LierReponses.getLineViewTwo(this.holder.responses).setCouleur7("GRIS");
            LineView1 startLine = LierReponses.getLineViewTwo(this.holder.responses);
            float startX = TextHelper.lineStartX7(this.holder.responses, -50);
            float startY = LierReponses.getChoiceView7(this.holder.responses).getY();
            startLine.setPointA(new PointF(startX, startY));
            LineView1 endLine = LierReponses.getLineViewTwo(this.holder.responses);
            int left = LierReponses.getChoiceView2(this.holder.responses).getLeft();
            float endY = (LierReponses.getChoiceView2(this.holder.responses).getY() - TextHelper.choice2Offset(this.holder.responses, 4));
            endLine.setPointB(new PointF(left, endY));
            LierReponses.getLineViewTwo(this.holder.responses).refresh();
            LierReponses.getLineViewTwo(this.holder.responses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getLeftLabel(this.holder.responses).contains("3"))
        {
            // Same steps as the other branches, using view 3 and choice3Offset, plus the text
            // recolouring below.
            LierReponses.getChoiceView3(this.holder.responses).setBackgroundResource(R.color.colorGris);
            isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
            LierReponses.getChoiceView3(this.holder.responses)
                    .setEnabled(isEnabled);
            LierReponses.setEleventhChoiceState(this.holder.responses, Integer.valueOf(1));
            // Only this branch also recolours the target's text. Its current text is turned into a
            // plain string, wrapped in a font tag and parsed back with Html.fromHtml, so any
            // earlier styling on that text is replaced.
            LierReponses.getChoiceView3(this.holder.responses)
                    .setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView3(this.holder.responses).getText().toString()).append("</font>").toString()));
            LierReponses.getLineViewTwo(this.holder.responses).setCouleur7("GRIS");
            LineView1 startLine = LierReponses.getLineViewTwo(this.holder.responses);
            float startX = TextHelper.lineStartX7(this.holder.responses, -50);
            float startY = LierReponses.getChoiceView7(this.holder.responses).getY();
            startLine.setPointA(new PointF(startX, startY));
            LineView1 endLine = LierReponses.getLineViewTwo(this.holder.responses);
            int left = LierReponses.getChoiceView3(this.holder.responses).getLeft();
            float endY = (LierReponses.getChoiceView3(this.holder.responses).getY() - TextHelper.choice3Offset(this.holder.responses, 4));
            endLine.setPointB(new PointF(left, endY));
            LierReponses.getLineViewTwo(this.holder.responses).refresh();
            LierReponses.getLineViewTwo(this.holder.responses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getLeftLabel(this.holder.responses).contains("4"))
        {
            // Same steps as branch 1, using view 4 and choice4Offset.
            LierReponses.getChoiceView4(this.holder.responses).setBackgroundResource(R.color.colorGris);
            isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
            LierReponses.getChoiceView4(this.holder.responses)
                    .setEnabled(isEnabled);
            LierReponses.setTwelfthChoiceState(this.holder.responses, Integer.valueOf(1));
            LierReponses.getLineViewTwo(this.holder.responses).setCouleur7("GRIS");
            LineView1 startLine = LierReponses.getLineViewTwo(this.holder.responses);
            float startX = TextHelper.lineStartX7(this.holder.responses, -50);
            float startY = LierReponses.getChoiceView7(this.holder.responses).getY();
            startLine.setPointA(new PointF(startX, startY));
            LineView1 endLine = LierReponses.getLineViewTwo(this.holder.responses);
            int left = LierReponses.getChoiceView4(this.holder.responses).getLeft();
            float endY = (LierReponses.getChoiceView4(this.holder.responses).getY() - TextHelper.choice4Offset(this.holder.responses, 4));
            endLine.setPointB(new PointF(left, endY));
            LierReponses.getLineViewTwo(this.holder.responses).refresh();
            LierReponses.getLineViewTwo(this.holder.responses).setVisibility(View.VISIBLE);
        }
        else if (LierReponses.getLeftLabel(this.holder.responses).contains("5"))
        {
            // Same greying and enabling as the other branches, using view 5, but the start point
            // is computed differently.
            LierReponses.getChoiceView5(this.holder.responses).setBackgroundResource(R.color.colorGris);
            isEnabled = LierReponses.getCounter(this.holder.responses).intValue() == 0 ? false : true;
            LierReponses.getChoiceView5(this.holder.responses)
                    .setEnabled(isEnabled);
            LierReponses.setThirteenthChoiceState(this.holder.responses, Integer.valueOf(1));
            LierReponses.getLineViewTwo(this.holder.responses).setCouleur7("GRIS");
            LineView1 startLine = LierReponses.getLineViewTwo(this.holder.responses);
            // Here the start x is worked out inline: view 7's left edge plus view 6's width, less
            // 90. A left of 100 and a width of 300 give a startX of 310.
            int left = LierReponses.getChoiceView7(this.holder.responses).getLeft();
            float startX = (left + LierReponses.getChoiceView6(this.holder.responses).getWidth()) - 90;
            float startY = LierReponses.getChoiceView7(this.holder.responses).getY();
            startLine.setPointA(new PointF(startX, startY));
            LineView1 endLine = LierReponses.getLineViewTwo(this.holder.responses);
            float endX = LierReponses.getChoiceView5(this.holder.responses).getLeft();
            // The end y is the top of view 5 minus what choice5Offset returns for 4, which matches
            // the other branches.
            float endY = (LierReponses.getChoiceView5(this.holder.responses).getY() - TextHelper.choice5Offset(this.holder.responses, 4));
            endLine.setPointB(new PointF(endX, endY));
            LierReponses.getLineViewTwo(this.holder.responses).refresh();
            LierReponses.getLineViewTwo(this.holder.responses).setVisibility(View.VISIBLE);
        }
        // Both labels are emptied even when no branch matched. An empty left label contains no
        // digit, so a run before the labels are set again changes no target view and draws no
        // line.
        LierReponses.setRightLabel(this.holder.responses, "");
        LierReponses.setLeftLabel(this.holder.responses, "");
    }
}
