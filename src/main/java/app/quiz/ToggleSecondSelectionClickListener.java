/*
 * Toggles the second choice button between state 0 with the btn_blanc background and state 1 with
 * btn_beige, keeping the activity's state2 value and the drawable in step.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class ToggleSecondSelectionClickListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public ToggleSecondSelectionClickListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SelectionMultipleActivity.getState2(activity)== 0){
            SelectionMultipleActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState2(activity,1);}
        else {
            // Any state2 value other than 0 or 1 leaves both the button and the state unchanged.
            if (SelectionMultipleActivity.getState2(activity)!= 1) return;
            SelectionMultipleActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState2(activity,0);
        }

    }
}
