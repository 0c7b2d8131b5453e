package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Greys out choice view 1, the link line chosen by the answer text, and the first answer slot
 * whose text contains "1". Both labels are emptied as the last step.
 */
public class AnswerColorizer implements Runnable {
    public final AnswerClickListener5 owner;
    public AnswerColorizer(AnswerClickListener5 listener) {this.owner = listener;}

    @Override
    public void run() {
        LierReponses.setChosenAnswer(owner.reponses, 0);
        LierReponses.getChoiceView1(owner.reponses).setBackgroundResource(R.color.colorGris);

        // Grey out the link line drawn from the chosen answer
        if(LierReponses.getAnswerText(owner.reponses)=="0" || LierReponses.getAnswerText(this.owner.reponses).equals("0")){
            // Answer texts "0" to "3" pick line views One to Four, which are anchored on choice
            // views 6 to 9. "5" picks line view Six, anchored on choice view 10. Any other text,
            // "4" included, changes no line.
            LierReponses.getLineViewOne(owner.reponses).setCouleur6("GRIS");
            // Point A comes from lineStartX6 with -50, at choice view 6's Y. Point B is choice view
            // 1's left edge, raised by a quarter of its height, so every branch ends at the same
            // spot.
            LierReponses.getLineViewOne(owner.reponses).setPointA(new PointF(TextHelper.lineStartX6(owner.reponses,-50), LierReponses.getChoiceView6(owner.reponses).getY()));
            LierReponses.getLineViewOne(owner.reponses).setPointB(new PointF(LierReponses.getChoiceView1(owner.reponses).getLeft(), LierReponses.getChoiceView1(owner.reponses).getY() - TextHelper.choice1Offset(owner.reponses,4)));
            // The points are set and redrawn before the line is made visible, so it first shows
            // with the new endpoints.
            LierReponses.getLineViewOne(owner.reponses).refresh();

            LierReponses.getLineViewOne(owner.reponses).setVisibility(View.VISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="1" || LierReponses.getAnswerText(this.owner.reponses).equals("1")){
            LierReponses.getLineViewTwo(owner.reponses).setCouleur7("GRIS");
            LierReponses.getLineViewTwo(owner.reponses).setPointA(new PointF(TextHelper.lineStartX7(owner.reponses,-50), LierReponses.getChoiceView7(owner.reponses).getY()));
            LierReponses.getLineViewTwo(owner.reponses).setPointB(new PointF(LierReponses.getChoiceView1(owner.reponses).getLeft(), LierReponses.getChoiceView1(owner.reponses).getY() - TextHelper.choice1Offset(owner.reponses,4)));
            LierReponses.getLineViewTwo(owner.reponses).refresh();
            LierReponses.getLineViewTwo(owner.reponses).setVisibility(View.VISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="2" || LierReponses.getAnswerText(this.owner.reponses).equals("2")){
            LierReponses.getLineViewThree(owner.reponses).setCouleur8("GRIS");
            LierReponses.getLineViewThree(owner.reponses).setPointA(new PointF(TextHelper.lineStartX8(owner.reponses,-50), LierReponses.getChoiceView8(owner.reponses).getY()));
            LierReponses.getLineViewThree(owner.reponses).setPointB(new PointF(LierReponses.getChoiceView1(owner.reponses).getLeft(), LierReponses.getChoiceView1(owner.reponses).getY() - TextHelper.choice1Offset(owner.reponses,4)));
            LierReponses.getLineViewThree(owner.reponses).refresh();
            LierReponses.getLineViewThree(owner.reponses).setVisibility(View.VISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="3" || LierReponses.getAnswerText(this.owner.reponses).equals("3") ){
            LierReponses.getLineViewFour(owner.reponses).setCouleur9("GRIS");
            LierReponses.getLineViewFour(owner.reponses).setPointA(new PointF(TextHelper.lineStartX9(owner.reponses,-50), LierReponses.getChoiceView9(owner.reponses).getY()));
            LierReponses.getLineViewFour(owner.reponses).setPointB(new PointF(LierReponses.getChoiceView1(owner.reponses).getLeft(), LierReponses.getChoiceView1(owner.reponses).getY() - TextHelper.choice1Offset(owner.reponses,4)));
            LierReponses.getLineViewFour(owner.reponses).refresh();
            LierReponses.getLineViewFour(owner.reponses).setVisibility(View.VISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="5" || LierReponses.getAnswerText(this.owner.reponses).equals("5") ){
            LierReponses.getLineViewSix(owner.reponses).setCouleur10("GRIS");
            // Unlike the other branches, point A is choice view 10's right edge minus 50 pixels. A
            // right edge of 400 gives x = 350.
            LierReponses.getLineViewSix(owner.reponses).setPointA(new PointF(LierReponses.getChoiceView10(owner.reponses).getRight()-50, LierReponses.getChoiceView10(owner.reponses).getY()));
            LierReponses.getLineViewSix(owner.reponses).setPointB(new PointF(LierReponses.getChoiceView1(owner.reponses).getLeft(), LierReponses.getChoiceView1(owner.reponses).getY() - TextHelper.choice1Offset(owner.reponses,4)));
            LierReponses.getLineViewSix(owner.reponses).refresh();
            LierReponses.getLineViewSix(owner.reponses).setVisibility(View.VISIBLE);

        }
        // The current text is read back as plain text and parsed as HTML again inside the grey
        // font tag.
        LierReponses.getChoiceView1(owner.reponses).setText(Html.fromHtml (TextHelper.newBuilder("<font color='#555B61'>")+ LierReponses.getChoiceView1(owner.reponses).getText().toString() + "</font>"));

        LierReponses.setLien1(owner.reponses, 1);
        // The counter is read after setLien1, so the enabled state reflects the
        // value that call leaves behind.
        LierReponses.getChoiceView1(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);

        // Only the first of part6 to part10 whose text contains "1" is greyed. Those slots map
        // to choice views 6, 7, 8, 9 and 10 and to the fourteenth to eighteenth state setters. A
        // text such as "12" also matches. If no slot matches, no answer view changes.
        if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part6.toString().contains("1")){
            LierReponses.getChoiceView6(owner.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView6(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);
            LierReponses.setFourteenthChoiceState(owner.reponses,1);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part7.toString().contains("1")){
            LierReponses.getChoiceView7(owner.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView7(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);
            LierReponses.setFifteenthChoiceState(owner.reponses,1);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part8.toString().contains("1")){
            LierReponses.getChoiceView8(owner.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView8(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);
            LierReponses.setSixteenthChoiceState(owner.reponses,1);
            // Only this slot also has its text re-coloured.
            LierReponses.getChoiceView8(owner.reponses).setText(Html.fromHtml (TextHelper.newBuilder("<font color='#555B61'>")+ LierReponses.getChoiceView8(owner.reponses).getText().toString() + "</font>"));

        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part9.toString().contains("1")){
            LierReponses.getChoiceView9(owner.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView9(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);
            LierReponses.setSeventeenthChoiceState(owner.reponses,1);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part10.toString().contains("1")){
            LierReponses.getChoiceView10(owner.reponses).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView10(owner.reponses).setEnabled(LierReponses.getCounter(owner.reponses) != 0);
            LierReponses.setEighteenthChoiceState(owner.reponses,1);
        }

        LierReponses.setRightLabel(owner.reponses, "");
        LierReponses.setLeftLabel(owner.reponses, "");

    }
}
