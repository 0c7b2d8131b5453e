/*
 * Handles a tap on the first left-hand choice of a matching exercise, working only through the
 * shared LierReponses state and views. While no answer has been chosen, it first resets the
 * column. It then either links choice 1 to the right-hand part that holds the active right label,
 * colouring both and drawing a line between them, or toggles a plain selection on choice 1. A
 * correct link posts AnswerColorizer after 3 seconds and a wrong one posts AnswerHider, and each
 * runnable receives this listener.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerClickListener5 implements View.OnClickListener {
    /**
     * Holds the shared exercise state and views. It is public, so the delayed runnables that
     * receive this listener can read it.
     */
    public final LierReponses reponses;

    public AnswerClickListener5(LierReponses reponses) {
        this.reponses = reponses;
    }

    @Override
    public void onClick(View view) {

        //lorsque aucune réponse n'est encore choisie
        if (reponses.getChosenAnswer() == 0) {

            //effacer le fond des autres choix de la colonne qui ne sont pas liés
            if(reponses.getTenthChoiceState()==0)
                reponses.getChoiceView2().setBackgroundColor(Color.TRANSPARENT);
            // Choice views 2 to 5 are checked against the tenth to thirteenth states in that
            // order. A view keeps its background only while its state is nonzero.
            if(reponses.getEleventhChoiceState()==0)
                reponses.getChoiceView3().setBackgroundColor(Color.TRANSPARENT);
            if(reponses.getTwelfthChoiceState()==0)
                reponses.getChoiceView4().setBackgroundColor(Color.TRANSPARENT);
            if(reponses.getThirteenthChoiceState()==0)
                reponses.getChoiceView5().setBackgroundColor(Color.TRANSPARENT);

            // The label is set on every tap before branching, even when the state 1 branch then
            // clears it.
            reponses.setLeftLabel("1");

            //réinitialiser l'état des autres cases de la colonne
            reponses.setFifthChoiceState(0);
            // The fifth to ninth states are zeroed on every tap that passes the outer check. This
            // includes a tap that ends in the deselect branch below.
            reponses.setSixthChoiceState(0);
            reponses.setSeventhChoiceState(0);
            reponses.setEighthChoiceState(0);
            reponses.setNinthChoiceState(0);

            // State 0 means the left choice is not selected yet; state 1 means it is selected and
            // the next tap clears it.
            if (reponses.getNineteenthChoiceState() == 0) {

                // A right label of exactly "1" counts as the correct pairing for choice 1. Any
                // other non-empty label is drawn red in the next branch, and an empty label means
                // no right-hand choice is active.
                if (reponses.getRightLabel().equals("1") || reponses.getRightLabel() == "1"){

                    // Setting chosenAnswer to 1 locks the exercise: later taps fail the outer
                    // chosenAnswer == 0 check and do nothing.
                    reponses.setNineteenthChoiceState(1);
                    reponses.setChosenAnswer(1);



                   reponses.getChoiceView1().setBackgroundResource(R.color.colorVertMilitaire);

                    //colorier la réponse qui contient le choix
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains("1")) {

                        // The else-if chain stops at the first of parts 6 to 10 whose text
                        // contains "1", so at most one line is drawn. contains is a substring
                        // test, so a part reading "12" also matches.
                        reponses.getChoiceView6().setBackgroundResource(R.color.colorVertMilitaire);
                    reponses.getLineViewOne().setCouleur6("vert");
                    // Point A is 50 px left of the right edge of choice view 6, at its top y.
                    // Point B is the left edge of choice view 1, raised by
                    // TextHelper.choice1Offset(reponses, 4).
                    reponses.getLineViewOne().setPointA(new PointF(reponses.getChoiceView6().getRight() - 50, reponses.getChoiceView6().getY()));
                    reponses.getLineViewOne().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                    // refresh runs after both endpoints are set and before the line is made
                    // visible.
                    reponses.getLineViewOne().refresh();
                    reponses.getLineViewOne().setVisibility(View.VISIBLE);
                    // The answer text records which right-hand slot was linked: "0" for part 6,
                    // "1" for part 7, "2" for part 8, "3" for part 9 and "5" for part 10.
                    reponses.setAnswerText("0");


                    }


                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains("1")){

                        reponses.getChoiceView7().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewTwo().setCouleur7("vert");
                        // Parts 7 to 9 take their start x from the matching TextHelper.lineStartX
                        // helper, with the same -50 argument used for part 6.
                        reponses.getLineViewTwo().setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), reponses.getChoiceView7().getY()));
                        reponses.getLineViewTwo().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewTwo().refresh();
                        reponses.getLineViewTwo().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("1");

                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains("1")){
                        reponses.getChoiceView8().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewThree().setCouleur8("vert");
                        reponses.getLineViewThree().setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), reponses.getChoiceView8().getY()));
                        reponses.getLineViewThree().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewThree().refresh();
                        reponses.getLineViewThree().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("2");
                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains("1")){
                        reponses.getChoiceView9().setBackgroundResource(R.color.colorVertMilitaire);
                        reponses.getLineViewFour().setCouleur9("vert");
                        reponses.getLineViewFour().setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), reponses.getChoiceView9().getY()));
                        reponses.getLineViewFour().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewFour().refresh();
                        reponses.getLineViewFour().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("3");
                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains("1")){
                        reponses.getChoiceView10().setBackgroundResource(R.color.colorVertMilitaire);
                        // Part 10 is drawn on line view six, and its answer text is "5".
                        reponses.getLineViewSix().setCouleur10("vert");
                        reponses.getLineViewSix().setPointA(new PointF(TextHelper.lineStartX10(reponses, -50), reponses.getChoiceView10().getY()));
                        reponses.getLineViewSix().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewSix().refresh();
                        reponses.getLineViewSix().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("5");
                    }

                    // lancer l'action différée après 3 sec
                    Handler handler = new Handler();

                    // AnswerColorizer gets this listener, so it acts on the same LierReponses once
                    // the delay ends.
                    Runnable runnable = new AnswerColorizer(this);


                    // A Handler built with no arguments is bound to the current thread's Looper,
                    // which is the UI thread inside onClick, so the runnable runs there after 3000
                    // ms. It is posted even when none of parts 6 to 10 matched.
                    handler.postDelayed(runnable, 3000);




                }


                else if ((!reponses.getRightLabel().equals("1") || reponses.getRightLabel() != "1") && !reponses.getRightLabel().isEmpty()) {



                    // This branch is reached with any non-empty right label other than "1". Choice
                    // 1 turns red and chosenAnswer locks the exercise, but the nineteenth state is
                    // left unchanged.
                    reponses.getChoiceView1().setBackgroundResource(R.color.colorRouge);
                    reponses.setChosenAnswer(1);


                    // Here the part search uses the right label itself instead of "1". As before,
                    // the first of parts 6 to 10 that contains the label wins.
                    if (TextHelper.currentQuestion(reponses, reponses.questions).part6.toString().contains(reponses.getRightLabel())) {


                        reponses.getChoiceView6().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewOne().setCouleur6("ROUGE");
                        reponses.getLineViewOne().setPointA(new PointF(TextHelper.lineStartX6(reponses, -50), reponses.getChoiceView6().getY()));
                        reponses.getLineViewOne().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewOne().refresh();
                        // In this branch the answer text is set before the line is made visible.
                        // The slot-to-text mapping is the same as in the green branch.
                        reponses.setAnswerText("0");
                        reponses.getLineViewOne().setVisibility(View.VISIBLE);

                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part7.toString().contains(reponses.getRightLabel())) {


                        reponses.getChoiceView7().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewTwo().setCouleur7("ROUGE");
                        reponses.getLineViewTwo().setPointA(new PointF(TextHelper.lineStartX7(reponses, -50), reponses.getChoiceView7().getY()));
                        reponses.getLineViewTwo().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewTwo().refresh();
                        reponses.setAnswerText("1");
                        reponses.getLineViewTwo().setVisibility(View.VISIBLE);

                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part8.toString().contains(reponses.getRightLabel())){
                        reponses.getChoiceView8().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewThree().setCouleur8("ROUGE");
                        reponses.getLineViewThree().setPointA(new PointF(TextHelper.lineStartX8(reponses, -50), reponses.getChoiceView8().getY()));
                        reponses.getLineViewThree().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewThree().refresh();
                        reponses.getLineViewThree().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("2");
                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part9.toString().contains(reponses.getRightLabel())){
                        reponses.getChoiceView9().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewFour().setCouleur9("ROUGE");
                        reponses.getLineViewFour().setPointA(new PointF(TextHelper.lineStartX9(reponses, -50), reponses.getChoiceView9().getY()));
                        reponses.getLineViewFour().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewFour().refresh();
                        reponses.getLineViewFour().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("3");
                    }

                    else if (TextHelper.currentQuestion(reponses, reponses.questions).part10.toString().contains(reponses.getRightLabel())){
                        reponses.getChoiceView10().setBackgroundResource(R.color.colorRouge);
                        reponses.getLineViewSix().setCouleur10("ROUGE");
                        // For part 10 the start x is computed inline as the right edge minus 50,
                        // not through lineStartX10.
                        reponses.getLineViewSix().setPointA(new PointF((reponses.getChoiceView10().getRight()-50), reponses.getChoiceView10().getY()));
                        reponses.getLineViewSix().setPointB(new PointF(reponses.getChoiceView1().getLeft(), reponses.getChoiceView1().getY() - TextHelper.choice1Offset(reponses, 4)));
                        reponses.getLineViewSix().refresh();
                        reponses.getLineViewSix().setVisibility(View.VISIBLE);
                        reponses.setAnswerText("5");
                    }
                    // lancer l'action différée après 3 sec
                    Handler handler = new Handler();

                    // A wrong pairing posts AnswerHider instead of AnswerColorizer, with the same
                    // 3000 ms delay on a UI-thread Handler.
                    Runnable runnable = new AnswerHider(this);


                    handler.postDelayed(runnable, 3000);

                }

                else{

                    // With an empty right label there is nothing to link, so choice 1 only gets an
                    // off-white highlight and state 1. chosenAnswer stays 0, so the next tap
                    // reaches the deselect branch.
                    reponses.getChoiceView1().setBackgroundResource(R.color.colorBlancCasse);

                    reponses.setNineteenthChoiceState(1);
                }

            }

            else if (reponses.getNineteenthChoiceState() == 1) {

                //désélectionner le premier choix de gauche
                reponses.getChoiceView1().setBackgroundColor(Color.TRANSPARENT);
                // Clearing the left label undoes the "1" assigned earlier in this same call. This
                // returns choice 1 to state 0, ready to be selected again.
                reponses.setLeftLabel("");
                reponses.setNineteenthChoiceState(0);
            }
        }


    }
}
