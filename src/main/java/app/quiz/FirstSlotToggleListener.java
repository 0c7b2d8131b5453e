/*
 * Toggles the first choice button of a SelectionMultipleActivity, keeping the activity's first
 * state value in step with the button's background.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class FirstSlotToggleListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public void onClick(View v) {
        // From state 0, a click sets the btn_beige background and stores 1. From state 1, it sets
        // btn_blanc and stores 0, so each click flips between the two.
        if(SelectionMultipleActivity.getState1(this.activity).intValue() == 0) {
            SelectionMultipleActivity.getChoiceButton1(this.activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState1(this.activity, Integer.valueOf(1));
        } else {
            // Any state other than 0 or 1 returns early, leaving both the button and the state
            // unchanged.
            if(SelectionMultipleActivity.getState1(this.activity).intValue() != 1) {
                return;
            }

            SelectionMultipleActivity.getChoiceButton1(this.activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState1(this.activity, Integer.valueOf(0));
        }

    }

    public FirstSlotToggleListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }
}
