/*
 * Runs the same two-state toggle for the first choice button, driven by state1. A click in state 0
 * sets btn_beige and state 1, and a click in state 1 sets btn_blanc and state 0.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class ToggleSelectionClickListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public ToggleSelectionClickListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SelectionMultipleActivity.getState1(activity) == 0) {
            SelectionMultipleActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState1(activity, 1);
        } else {
            // Any other state1 value ends the click with no change, so the toggle only moves
            // between 0 and 1.
            if (SelectionMultipleActivity.getState1(activity) != 1) {
                return;
            }
            SelectionMultipleActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState1(activity, 0);
        }
    }
}
