/*
 * Greys choice 6 on the host's activity and links it, with a grey line on lineViewOne, to one of
 * choices 1 to 5. The target is the first of the digits 1 to 5, tested in that order, found in the
 * left label. The target and choice 6 are each greyed, get a state flag set to 1, and are disabled
 * once the activity counter reaches 0. The chosen answer and both labels are reset, so the next
 * pairing starts empty.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Takes no arguments, so everything it needs comes through the host listener's activity.
 */
public class ShowAnswerRunnable implements Runnable {

    /**
     * Listener that holds the activity reference; only its activity field is used here.
     */
    public final AnswerClickListener11 host;

    public ShowAnswerRunnable(final AnswerClickListener11 host) {
        this.host = host;
    }

    /**
     * The choice-6 steps run first and unconditionally. The linked choice depends on the left
     * label, which is read afterwards and cleared only at the very end.
     */
    @Override
    public void run() {

        // Clears the chosen answer to 0 before anything is redrawn.
        LierReponses.setChosenAnswer(this.host.activity, 0);

        LierReponses.getChoiceView6(this.host.activity).setBackgroundResource(R.color.colorGris);
        // Wraps the current text in a grey font tag. getText().toString() drops the earlier
        // styling, so repeated runs do not nest tags.
        LierReponses.getChoiceView6(this.host.activity).setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView6(this.host.activity).getText().toString()).append("</font>").toString()));
        // Choice 6 records its state through the fourteenth flag. It is then disabled once the
        // activity counter reaches 0.
        LierReponses.setFourteenthChoiceState(this.host.activity, 1);
        LierReponses.getChoiceView6(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);


        // Digits are tested from 1 to 5 and the first one found wins, so a label containing both 1
        // and 3 links to choice 1. A label with none of them draws no line and changes no other
        // choice.
        if (LierReponses.getLeftLabel(this.host.activity).contains("1")) {


            LierReponses.getChoiceView1(this.host.activity).setBackgroundResource(R.color.colorGris);
            LierReponses.getChoiceView1(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);
            // Choice 1 records its state through setLien1, while choices 2 to 5 use the tenth to
            // thirteenth state setters.
            LierReponses.setLien1(this.host.activity, 1);

            // The line view is recoloured before its points move. refresh is called only after
            // both points are set, and the view is made visible last.
            LierReponses.getLineViewOne(this.host.activity).setCouleur6("GRIS");
            // The line starts at the x given by lineStartX6 with -50, at choice 6's y. It ends at
            // the left edge of the matched choice, raised by that choice's own offset.
            LierReponses.getLineViewOne(this.host.activity).setPointA(new PointF(TextHelper.lineStartX6(this.host.activity, -50), LierReponses.getChoiceView6(this.host.activity).getY()));
            LierReponses.getLineViewOne(this.host.activity).setPointB(new PointF(LierReponses.getChoiceView1(this.host.activity).getLeft(), LierReponses.getChoiceView1(this.host.activity).getY() - TextHelper.choice1Offset(this.host.activity, 4)));
            LierReponses.getLineViewOne(this.host.activity).refresh();
            LierReponses.getLineViewOne(this.host.activity).setVisibility(View.VISIBLE);

        } else {
            if (LierReponses.getLeftLabel(this.host.activity).contains("2")) {


                LierReponses.getChoiceView2(this.host.activity).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView2(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);
                LierReponses.setTenthChoiceState(this.host.activity, 1);

                LierReponses.getLineViewOne(this.host.activity).setCouleur6("GRIS");
                LierReponses.getLineViewOne(this.host.activity).setPointA(new PointF(TextHelper.lineStartX6(this.host.activity, -50), LierReponses.getChoiceView6(this.host.activity).getY()));
                LierReponses.getLineViewOne(this.host.activity).setPointB(new PointF(LierReponses.getChoiceView2(this.host.activity).getLeft(), LierReponses.getChoiceView2(this.host.activity).getY() - TextHelper.choice2Offset(this.host.activity, 4)));
                LierReponses.getLineViewOne(this.host.activity).refresh();
                LierReponses.getLineViewOne(this.host.activity).setVisibility(View.VISIBLE);

            } else {
                if (LierReponses.getLeftLabel(this.host.activity).contains("3")) {

                    LierReponses.getChoiceView3(this.host.activity).setBackgroundResource(R.color.colorGris);
                    LierReponses.getChoiceView3(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);
                    LierReponses.setEleventhChoiceState(this.host.activity, 1);
                    // Choice 3 is the only linked choice whose text is also wrapped in the grey
                    // font tag, as choice 6's text is.
                    LierReponses.getChoiceView3(this.host.activity).setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView3(this.host.activity).getText().toString()).append("</font>").toString()));
                    LierReponses.getLineViewOne(this.host.activity).setCouleur6("GRIS");
                    LierReponses.getLineViewOne(this.host.activity).setPointA(new PointF(TextHelper.lineStartX6(this.host.activity, -50), LierReponses.getChoiceView6(this.host.activity).getY()));
                    LierReponses.getLineViewOne(this.host.activity).setPointB(new PointF(LierReponses.getChoiceView3(this.host.activity).getLeft(), LierReponses.getChoiceView3(this.host.activity).getY() - TextHelper.choice3Offset(this.host.activity, 4)));
                    LierReponses.getLineViewOne(this.host.activity).refresh();
                    LierReponses.getLineViewOne(this.host.activity).setVisibility(View.VISIBLE);
                } else {
                    if (LierReponses.getLeftLabel(this.host.activity).contains("4")) {


                        LierReponses.getChoiceView4(this.host.activity).setBackgroundResource(R.color.colorGris);
                        LierReponses.getChoiceView4(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);
                        LierReponses.setTwelfthChoiceState(this.host.activity, 1);
                        LierReponses.getLineViewOne(this.host.activity).setCouleur6("GRIS");
                        LierReponses.getLineViewOne(this.host.activity).setPointA(new PointF(TextHelper.lineStartX6(this.host.activity, -50), LierReponses.getChoiceView6(this.host.activity).getY()));
                        LierReponses.getLineViewOne(this.host.activity).setPointB(new PointF(LierReponses.getChoiceView4(this.host.activity).getLeft(), LierReponses.getChoiceView4(this.host.activity).getY() - TextHelper.choice4Offset(this.host.activity, 4)));
                        LierReponses.getLineViewOne(this.host.activity).refresh();
                        LierReponses.getLineViewOne(this.host.activity).setVisibility(View.VISIBLE);
                    } else {
                        if (LierReponses.getLeftLabel(this.host.activity).contains("5")) {


                            LierReponses.getChoiceView5(this.host.activity).setBackgroundResource(R.color.colorGris);
                            LierReponses.getChoiceView5(this.host.activity).setEnabled(LierReponses.getCounter(this.host.activity) != 0);
                            LierReponses.setThirteenthChoiceState(this.host.activity, 1);
                            LierReponses.getLineViewOne(this.host.activity).setCouleur6("GRIS");
                            LierReponses.getLineViewOne(this.host.activity).setPointA(new PointF(TextHelper.lineStartX6(this.host.activity, -50), LierReponses.getChoiceView6(this.host.activity).getY()));
                            LierReponses.getLineViewOne(this.host.activity).setPointB(new PointF(LierReponses.getChoiceView5(this.host.activity).getLeft(), LierReponses.getChoiceView5(this.host.activity).getY() - TextHelper.choice5Offset(this.host.activity, 4)));
                            LierReponses.getLineViewOne(this.host.activity).refresh();
                            LierReponses.getLineViewOne(this.host.activity).setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }


        // on reinitialise //////////////////////////////
        LierReponses.setRightLabel(this.host.activity, "");
        // Both labels are cleared last, after the branch above has read the left one, so the next
        // selection starts with empty labels.
        LierReponses.setLeftLabel(this.host.activity, "");
    }
}
