/*
 * Resets the matching screen of LierReponses after a pairing attempt. It zeroes the chosen answer,
 * unhighlights choice view 6 and the left choice named by the left label, hides line view one, and
 * then empties both labels. All state is read and written through LierReponses static accessors on
 * the activity held by the AnswerClickListener11, so it must run on the UI thread.
 */
package app.quiz;

import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;

public class ResetAnswersRunnable2 implements Runnable {

    public final AnswerClickListener11 holder;

    public ResetAnswersRunnable2(AnswerClickListener11 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {

        // A transparent background removes a highlight instead of painting the view.
        LierReponses.setChosenAnswer(holder.activity, 0);
        LierReponses.getChoiceView6(holder.activity).setBackgroundColor(Color.TRANSPARENT);
        LierReponses.getLineViewOne(holder.activity).setVisibility(View.INVISIBLE);

        // Clear the highlight of the left-hand choice that was selected
        if (LierReponses.getLeftLabel(holder.activity).contains("1")){
            // Digits are tested in order from 1 to 5, so a label such as "12" clears only choice
            // 1, and a label with none of them clears nothing.
            LierReponses.getChoiceView1(holder.activity).setBackgroundColor(Color.TRANSPARENT) ;
        } else if (LierReponses.getLeftLabel(holder.activity).contains("2")){
            LierReponses.getChoiceView2(holder.activity).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.activity).contains("3")){
            LierReponses.getChoiceView3(holder.activity).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.activity).contains("4")){
            LierReponses.getChoiceView4(holder.activity).setBackgroundColor(Color.TRANSPARENT);
        } else if (LierReponses.getLeftLabel(holder.activity).contains("5")){
            LierReponses.getChoiceView5(holder.activity).setBackgroundColor(Color.TRANSPARENT);
        }

        // The labels are emptied only after the branch above, which still needs the left label to
        // pick a view.
        LierReponses.setLeftLabel(holder.activity, "");
        LierReponses.setRightLabel(holder.activity, "");
    }
}
