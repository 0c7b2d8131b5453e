package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Runnable that settles one answer pairing on the quiz held by its listener. It marks choice view
 * 8 as used, then marks the first of choice views 1 to 5 picked by the left label and draws a line
 * from view 8 to it.
 */
public class AnswerHighlighter2
implements Runnable {
        /**
         * Source of the quiz object; every step of run reads and writes state through
         * listener.quiz.
         */
        public final AnswerClickListener13 listener;

        public AnswerHighlighter2(AnswerClickListener13 listener) {
            this.listener = listener;
        }


        @Override
        public void run() {

            // The chosen answer is reset to 0 before any view is touched.
            LierReponses.setChosenAnswer(this.listener.quiz, Integer.valueOf(0));
            LierReponses.getChoiceView8(this.listener.quiz).setBackgroundResource(R.color.colorGris);
            // getText().toString() drops any spans already on the text, so running this again
            // wraps plain text in a single font tag rather than nesting tags.
            LierReponses.getChoiceView8(this.listener.quiz).setText (Html.fromHtml("<font color='#555B61'>"
                    +LierReponses.getChoiceView8(this.listener.quiz).getText().toString()+"</font>"));
            LierReponses.setSixteenthChoiceState(this.listener.quiz, Integer.valueOf(1));
            // View 8 stays clickable only while the quiz counter is non-zero; a counter of 0
            // disables it.
            LierReponses.getChoiceView8(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz).intValue() != 0);

            // Grey out the matched answer and draw a grey line to it
            if (LierReponses.getLeftLabel(this.listener.quiz).contains("1")) {
                LierReponses.getChoiceView1(this.listener.quiz).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView1(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz) != 0);
                // The state set here goes through setLien1, while the other branches use the
                // ordinal-named setters.
                LierReponses.setLien1(this.listener.quiz, Integer.valueOf(1));


                LierReponses.getLineViewThree(this.listener.quiz).setCouleur8("GRIS");
                // Point A takes its x from lineStartX8 with -50 and its y from view 8's top, and
                // is shared by branches 1 to 4. Point B sits on the matched view's left edge,
                // raised by that view's offset.
                LierReponses.getLineViewThree(this.listener.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.listener.quiz,-50), LierReponses.getChoiceView8(this.listener.quiz).getY()));
                LierReponses.getLineViewThree(this.listener.quiz).setPointB(new PointF(LierReponses.getChoiceView1(this.listener.quiz).getLeft(), LierReponses.getChoiceView1(this.listener.quiz).getY() - TextHelper.choice1Offset(this.listener.quiz,4)));
                LierReponses.getLineViewThree(this.listener.quiz).refresh();

                LierReponses.getLineViewThree(this.listener.quiz).setVisibility(View.VISIBLE);


            }else if (LierReponses.getLeftLabel(this.listener.quiz).contains("2")) {
                LierReponses.getChoiceView2(this.listener.quiz).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView2(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz) != 0);
                LierReponses.setTenthChoiceState(this.listener.quiz, Integer.valueOf(1));


                LierReponses.getLineViewThree(this.listener.quiz).setCouleur8("GRIS");
                LierReponses.getLineViewThree(this.listener.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.listener.quiz,-50), LierReponses.getChoiceView8(this.listener.quiz).getY()));
                LierReponses.getLineViewThree(this.listener.quiz).setPointB(new PointF(LierReponses.getChoiceView2(this.listener.quiz).getLeft(), LierReponses.getChoiceView2(this.listener.quiz).getY() - TextHelper.choice2Offset(this.listener.quiz,4)));
                LierReponses.getLineViewThree(this.listener.quiz).refresh();

                LierReponses.getLineViewThree(this.listener.quiz).setVisibility(View.VISIBLE);


            }else if (LierReponses.getLeftLabel(this.listener.quiz).contains("3")) {
                LierReponses.getChoiceView3(this.listener.quiz).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView3(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz) != 0);
                LierReponses.setEleventhChoiceState(this.listener.quiz, Integer.valueOf(1));
                // Of the five branches, only this one also rewraps the matched view's text in the
                // same font colour used for view 8.
                LierReponses.getChoiceView3(this.listener.quiz).setText(Html.fromHtml("<font color='#555B61'>"
                        +LierReponses.getChoiceView3(this.listener.quiz).getText().toString()+"</font>"));


                LierReponses.getLineViewThree(this.listener.quiz).setCouleur8("GRIS");
                LierReponses.getLineViewThree(this.listener.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.listener.quiz,-50), LierReponses.getChoiceView8(this.listener.quiz).getY()));
                LierReponses.getLineViewThree(this.listener.quiz).setPointB(new PointF(LierReponses.getChoiceView3(this.listener.quiz).getLeft(), LierReponses.getChoiceView3(this.listener.quiz).getY() - TextHelper.choice3Offset(this.listener.quiz,4)));
                LierReponses.getLineViewThree(this.listener.quiz).refresh();

                LierReponses.getLineViewThree(this.listener.quiz).setVisibility(View.VISIBLE);

            }else if (LierReponses.getLeftLabel(this.listener.quiz).contains("4")) {
                LierReponses.getChoiceView4(this.listener.quiz).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView4(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz) != 0);
                LierReponses.setTwelfthChoiceState(this.listener.quiz, Integer.valueOf(1));


                LierReponses.getLineViewThree(this.listener.quiz).setCouleur8("GRIS");
                LierReponses.getLineViewThree(this.listener.quiz).setPointA(new PointF(TextHelper.lineStartX8(this.listener.quiz,-50), LierReponses.getChoiceView8(this.listener.quiz).getY()));
                LierReponses.getLineViewThree(this.listener.quiz).setPointB(new PointF(LierReponses.getChoiceView4(this.listener.quiz).getLeft(), LierReponses.getChoiceView4(this.listener.quiz).getY() - TextHelper.choice4Offset(this.listener.quiz,4)));
                LierReponses.getLineViewThree(this.listener.quiz).refresh();

                LierReponses.getLineViewThree(this.listener.quiz).setVisibility(View.VISIBLE);

            }else if (LierReponses.getLeftLabel(this.listener.quiz).contains("5")) {
                LierReponses.getChoiceView5(this.listener.quiz).setBackgroundResource(R.color.colorGris);
                LierReponses.getChoiceView5(this.listener.quiz).setEnabled(LierReponses.getCounter(this.listener.quiz) != 0);
                LierReponses.setThirteenthChoiceState(this.listener.quiz, Integer.valueOf(1));


                LierReponses.getLineViewThree(this.listener.quiz).setCouleur8("GRIS");
                // Unlike the other branches, point A's x here comes from view 6 and sits 90 pixels
                // left of its right edge; for example, left 100 and width 300 give x = 310.
                LierReponses.getLineViewThree(this.listener.quiz).setPointA(new PointF(LierReponses.getChoiceView6(this.listener.quiz).getLeft()+ LierReponses.getChoiceView6(this.listener.quiz).getWidth() - 90, LierReponses.getChoiceView8(this.listener.quiz).getY()));
                LierReponses.getLineViewThree(this.listener.quiz).setPointB(new PointF(LierReponses.getChoiceView5(this.listener.quiz).getLeft(), LierReponses.getChoiceView5(this.listener.quiz).getY() - TextHelper.choice5Offset(this.listener.quiz,4)));
                LierReponses.getLineViewThree(this.listener.quiz).refresh();

                // In each branch, the colour and both endpoints are set and refresh is called
                // before the line is made visible.
                LierReponses.getLineViewThree(this.listener.quiz).setVisibility(View.VISIBLE);
            }

            // Both labels are cleared whether or not a branch matched, so the next pairing starts
            // with empty left and right labels.
            LierReponses.setRightLabel(this.listener.quiz, "");
            LierReponses.setLeftLabel(this.listener.quiz, "");
        }
    }
