/*
 * Toggles the second choice button of a SelectionMultipleActivity in the same way
 * FirstSlotToggleListener handles the first. It uses state 2 and button 2, so the two slots change
 * independently.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SecondSlotToggleListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public void onClick(View v) {
        // State 0 goes to 1 with btn_beige, and state 1 goes to 0 with btn_blanc.
        if(SelectionMultipleActivity.getState2(this.activity).intValue() == 0) {
            SelectionMultipleActivity.getChoiceButton2(this.activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState2(this.activity, Integer.valueOf(1));
        } else {
            // A state outside 0 and 1 is left unchanged, so that slot stops responding to clicks
            // until something else resets it.
            if(SelectionMultipleActivity.getState2(this.activity).intValue() != 1) {
                return;
            }

            SelectionMultipleActivity.getChoiceButton2(this.activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState2(this.activity, Integer.valueOf(0));
        }

    }

    public SecondSlotToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }
}
