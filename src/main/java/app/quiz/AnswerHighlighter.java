/*
 * Redraws in grey the line that links the current answer to choice view 5 of a LierReponses
 * screen, and greys out the choice view paired with that answer, resetting the related state. run
 * reaches the screen through host.reponses and reads the answer text to pick one of five line
 * views. It then reads the current question's part6 to part10 fields to pick which of choice views
 * 6 to 10 to grey. The enabled state of each greyed view follows the screen's counter. Because it
 * touches views, run must execute on the main thread.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Holds only its host; all the state it changes lives on the LierReponses instance in
 * host.reponses.
 */
public class AnswerHighlighter implements Runnable {

    /**
     * Listener whose reponses field supplies the screen and, through its questions field, the
     * question whose part fields are read.
     */
    public final AnswerClickListener10 host;

    public AnswerHighlighter(AnswerClickListener10 host) {
        this.host = host;
    }

    /**
     * Steps run in a fixed order: reset the chosen answer and view 5, redraw one line, restyle
     * view 5's text, grey one partner view, then clear both labels. Coordinates come from getY,
     * getLeft and getRight, which return 0 before layout, so this should run after the views are
     * laid out.
     */
    @Override
    public void run() {

        // The chosen answer goes back to 0 and view 5 to grey before any line is redrawn, so view
        // 5 is reset even when the answer text matches no branch.
        LierReponses.setChosenAnswer(host.reponses, Integer.valueOf(0));
        LierReponses.getChoiceView5(host.reponses).setBackgroundResource(R.color.colorGris);

        // The answer text picks the line to redraw. "0" to "3" use line views One to Four,
        // anchored on choice views 6 to 9. "5" uses line view Six, anchored on choice view 10. Any
        // other text leaves every line as it was.
        if (LierReponses.getAnswerText(host.reponses) == "0" || LierReponses.getAnswerText(host.reponses).equals("0")) {
            // Each branch sets its line's colour to "GRIS" through its own numbered setter. The
            // answer text is tested with == and then equals; when == fails, equals is called on
            // it, so the text must be non-null.
            LierReponses.getLineViewOne(host.reponses).setCouleur6("GRIS");
            // Point B is the same in every branch: the left edge of choice view 5, raised
            // choice5Offset(4) above its top. All lines therefore end at the same spot.
            LierReponses.getLineViewOne(host.reponses).setPointA(new PointF(TextHelper.lineStartX6(host.reponses, -50), LierReponses.getChoiceView6(host.reponses).getY()));
            LierReponses.getLineViewOne(host.reponses).setPointB(new PointF(LierReponses.getChoiceView5(host.reponses).getLeft(), LierReponses.getChoiceView5(host.reponses).getY() - TextHelper.choice5Offset(host.reponses, 4)));
            // refresh runs before setVisibility, so the line appears with its new endpoints
            // rather than with the ones it had before.
            LierReponses.getLineViewOne(host.reponses).refresh();
            LierReponses.getLineViewOne(host.reponses).setVisibility(View.VISIBLE);
        } else if (LierReponses.getAnswerText(host.reponses) == "1" || LierReponses.getAnswerText(host.reponses).equals("1")) {

            // Same steps as the "0" branch, using line view Two, setCouleur7,
            // TextHelper.lineStartX7 and choice view 7; the -50 argument is passed unchanged in
            // every branch from "0" to "3".
            LierReponses.getLineViewTwo(host.reponses).setCouleur7("GRIS");
            LierReponses.getLineViewTwo(host.reponses).setPointA(new PointF(TextHelper.lineStartX7(host.reponses, -50), LierReponses.getChoiceView7(host.reponses).getY()));
            LierReponses.getLineViewTwo(host.reponses).setPointB(new PointF(LierReponses.getChoiceView5(host.reponses).getLeft(), LierReponses.getChoiceView5(host.reponses).getY() - TextHelper.choice5Offset(host.reponses, 4)));
            LierReponses.getLineViewTwo(host.reponses).refresh();
            LierReponses.getLineViewTwo(host.reponses).setVisibility(View.VISIBLE);
        } else if (LierReponses.getAnswerText(host.reponses) == "2" || LierReponses.getAnswerText(host.reponses).equals("2")) {

            LierReponses.getLineViewThree(host.reponses).setCouleur8("GRIS");
            LierReponses.getLineViewThree(host.reponses).setPointA(new PointF(TextHelper.lineStartX8(host.reponses, -50), LierReponses.getChoiceView8(host.reponses).getY()));
            LierReponses.getLineViewThree(host.reponses).setPointB(new PointF(LierReponses.getChoiceView5(host.reponses).getLeft(), LierReponses.getChoiceView5(host.reponses).getY() - TextHelper.choice5Offset(host.reponses, 4)));
            LierReponses.getLineViewThree(host.reponses).refresh();
            LierReponses.getLineViewThree(host.reponses).setVisibility(View.VISIBLE);
        } else if (LierReponses.getAnswerText(host.reponses) == "3" || LierReponses.getAnswerText(host.reponses).equals("3")) {

            LierReponses.getLineViewFour(host.reponses).setCouleur9("GRIS");
            LierReponses.getLineViewFour(host.reponses).setPointA(new PointF(TextHelper.lineStartX9(host.reponses,-50), LierReponses.getChoiceView9(host.reponses).getY()));
            LierReponses.getLineViewFour(host.reponses).setPointB(new PointF(LierReponses.getChoiceView5(host.reponses).getLeft(), LierReponses.getChoiceView5(host.reponses).getY() - TextHelper.choice5Offset(host.reponses, 4)));
            LierReponses.getLineViewFour(host.reponses).refresh();
            LierReponses.getLineViewFour(host.reponses).setVisibility(View.VISIBLE);
        } else if (LierReponses.getAnswerText(host.reponses) == "5" || LierReponses.getAnswerText(host.reponses).equals("5")) {

            LierReponses.getLineViewSix(host.reponses).setCouleur10("GRIS");
            // Here point A is worked out inline: 50 px left of choice view 10's right edge. For
            // example, a right edge at 400 gives x = 350.
            LierReponses.getLineViewSix(host.reponses).setPointA(new PointF((LierReponses.getChoiceView10(host.reponses).getRight()) - 50, LierReponses.getChoiceView10(host.reponses).getY()));
            LierReponses.getLineViewSix(host.reponses).setPointB(new PointF(LierReponses.getChoiceView5(host.reponses).getLeft(), LierReponses.getChoiceView5(host.reponses).getY() - TextHelper.choice5Offset(host.reponses, 4)));
            LierReponses.getLineViewSix(host.reponses).refresh();
            LierReponses.getLineViewSix(host.reponses).setVisibility(View.VISIBLE);
        }//Fin de else de 5

        // View 5's text is rewrapped in the #555B61 colour. getText().toString() drops any earlier
        // spans, so repeated runs wrap plain text once instead of nesting font tags; for example,
        // "7 x 3" becomes a Spanned showing "7 x 3" in that grey.
        LierReponses.getChoiceView5(host.reponses).setText((Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView5(host.reponses).getText().toString()).append("</font>").toString())));
        // Sets view 5's state to 1 whether or not a line was redrawn.
        LierReponses.setThirteenthChoiceState(host.reponses, Integer.valueOf(1));
        // A counter of 0 disables view 5; any other value, negative included, enables it. The same
        // rule is repeated for the partner view below.
        if (LierReponses.getCounter(host.reponses) != 0)
            LierReponses.getChoiceView5(host.reponses).setEnabled(true);
        else
            LierReponses.getChoiceView5(host.reponses).setEnabled(false);
        //check the current clicked answerState
        if (TextHelper.currentQuestion(host.reponses, host.reponses.questions).part6.toString().contains("5")) {
            // The first of part6 to part10 whose text contains "5" decides the view, checked in
            // that order; contains also matches text such as "15". For example, part6 reading "2"
            // and part7 reading "5" grey view 7 and set the fifteenth state. If none contains "5",
            // no partner view changes. toString is called on each field checked, so each must be
            // non-null.
            LierReponses.getChoiceView6(host.reponses).setBackgroundResource(R.color.colorGris);

            if (LierReponses.getCounter(host.reponses) != 0)
                LierReponses.getChoiceView6(host.reponses).setEnabled(true);
            else
                LierReponses.getChoiceView6(host.reponses).setEnabled(false);
            LierReponses.setFourteenthChoiceState(host.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(host.reponses, host.reponses.questions).part7.toString().contains("5")) {
            LierReponses.getChoiceView7(host.reponses).

                    setBackgroundResource(R.color.colorGris);
            if (LierReponses.getCounter(host.reponses) != 0)
                LierReponses.getChoiceView7(host.reponses).setEnabled(true);
            else
                LierReponses.getChoiceView7(host.reponses).setEnabled(false);

            LierReponses.setFifteenthChoiceState(host.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(host.reponses, host.reponses.questions).part8.toString().contains("5")) {
            LierReponses.getChoiceView8(host.reponses).

                    setBackgroundResource(R.color.colorGris);
            if (LierReponses.getCounter(host.reponses) != 0)
                LierReponses.getChoiceView8(host.reponses).setEnabled(true);
            else
                LierReponses.getChoiceView8(host.reponses).setEnabled(false);

            LierReponses.setSixteenthChoiceState(host.reponses, Integer.valueOf(1));

            // Only the view 8 branch also rewraps its text in grey, using the same span-dropping
            // rule as view 5.
            LierReponses.getChoiceView8(host.reponses).setText((Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView8(host.reponses).getText().toString()).append("</font>").toString())));

        } else if (TextHelper.currentQuestion(host.reponses, host.reponses.questions).part9.toString().contains("5")) {
            LierReponses.getChoiceView9(host.reponses).

                    setBackgroundResource(R.color.colorGris);
            if (LierReponses.getCounter(host.reponses) != 0)
                LierReponses.getChoiceView9(host.reponses).setEnabled(true);
            else
                LierReponses.getChoiceView9(host.reponses).setEnabled(false);

            LierReponses.setSeventeenthChoiceState(host.reponses, Integer.valueOf(1));
        } else if (TextHelper.currentQuestion(host.reponses, host.reponses.questions).part10.toString().contains("5")) {

            LierReponses.getChoiceView10(host.reponses).

                    setBackgroundResource(R.color.colorGris);
            if (LierReponses.getCounter(host.reponses) != 0)
                LierReponses.getChoiceView10(host.reponses).setEnabled(true);
            else
                LierReponses.getChoiceView10(host.reponses).setEnabled(false);

            LierReponses.setEighteenthChoiceState(host.reponses, Integer.valueOf(1));
        }
        // Both labels are cleared last, after every view update, whichever branch ran.
        LierReponses.setRightLabel(host.reponses, "");
        LierReponses.setLeftLabel(host.reponses, "");
    }//fin de methode run
}//fin classe
