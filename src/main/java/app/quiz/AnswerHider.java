/*
 * Undoes an answer selection on the linking screen. run() resets the chosen answer to 0, clears
 * choice view 1's background, hides the one link line picked by the answer text, clears the
 * background of one answer slot matched by the right label, and then empties both labels. All of
 * this state is reached through the owner's reponses object and the static LierReponses accessors.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;

public class AnswerHider implements Runnable {
    /**
     * Gives run() its reponses and questions state. It is fixed when the hider is built.
     */
    public final AnswerClickListener5 owner;
    public AnswerHider(AnswerClickListener5 listener) {this.owner = listener;}

    @Override
    public void run() {
        LierReponses.setChosenAnswer(owner.reponses,0);
        LierReponses.getChoiceView1(owner.reponses).setBackgroundColor(Color.TRANSPARENT);

        // Answer texts "0" to "3" hide line views One to Four, and "5" hides line view Six. Any
        // other text, "4" included, hides no line.
        if(LierReponses.getAnswerText(owner.reponses)=="0" || LierReponses.getAnswerText(owner.reponses).equals("0")){
            LierReponses.getLineViewOne(owner.reponses).setVisibility(View.INVISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="1" || LierReponses.getAnswerText(owner.reponses).equals("1")){
            LierReponses.getLineViewTwo(owner.reponses).setVisibility(View.INVISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="2" || LierReponses.getAnswerText(owner.reponses).equals("2")){
            LierReponses.getLineViewThree(owner.reponses).setVisibility(View.INVISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="3" || LierReponses.getAnswerText(owner.reponses).equals("3") ){
            LierReponses.getLineViewFour(owner.reponses).setVisibility(View.INVISIBLE);

        }
        else if(LierReponses.getAnswerText(owner.reponses)=="5" || LierReponses.getAnswerText(owner.reponses).equals("5") ){
            LierReponses.getLineViewSix(owner.reponses).setVisibility(View.INVISIBLE);

        }

        // Only the first of part6 to part10 whose text contains the right label is cleared, so a
        // label "1" also matches "12". An empty label is contained in every string, so part6's
        // view is then the one cleared.
        if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part6.toString().contains(LierReponses.getRightLabel(owner.reponses))){
            LierReponses.getChoiceView6(owner.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part7.toString().contains(LierReponses.getRightLabel(owner.reponses))){
            LierReponses.getChoiceView7(owner.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part8.toString().contains(LierReponses.getRightLabel(owner.reponses))){
            LierReponses.getChoiceView8(owner.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part9.toString().contains(LierReponses.getRightLabel(owner.reponses))){
            LierReponses.getChoiceView9(owner.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        else if(TextHelper.currentQuestion(owner.reponses,owner.reponses.questions).part10.toString().contains(LierReponses.getRightLabel(owner.reponses))){
            LierReponses.getChoiceView10(owner.reponses).setBackgroundColor(Color.TRANSPARENT);
        }

        // The labels are emptied only after the slot search above, because that search reads the
        // right label.
        LierReponses.setRightLabel(owner.reponses, "");
        LierReponses.setLeftLabel(owner.reponses, "");

    }
}
