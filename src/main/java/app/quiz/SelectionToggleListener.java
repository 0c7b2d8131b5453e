/*
 * Toggles choice button 4 of SelectionMultipleActivity between a beige and a white background
 * drawable, keeping the matching 1 or 0 flag on the activity.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SelectionToggleListener implements View.OnClickListener {

    public final SelectionMultipleActivity activity;

    public SelectionToggleListener(SelectionMultipleActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onClick(View v) {
        // Each click flips the flag: 0 gives the beige drawable and 1, and the next click gives
        // white and 0. Any other value leaves the button unchanged.
        if (SelectionMultipleActivity.getState4(activity) == 0) {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState4(activity, 1);
        } else if (SelectionMultipleActivity.getState4(activity) == 1) {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState4(activity, 0);
        }
    }
}
