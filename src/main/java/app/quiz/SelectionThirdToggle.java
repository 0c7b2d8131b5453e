/*
 * Toggles the third choice button of the multiple-selection screen, keeping state 3 and the
 * button's background in step on each click.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SelectionThirdToggle implements View.OnClickListener {

    public final SelectionMultipleActivity activity;

    public SelectionThirdToggle(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A 0 becomes 1 with a beige background, and a 1 becomes 0 with a white one. Any other
        // stored value makes the click do nothing.
        if (SelectionMultipleActivity.getState3(activity) == 0) {
            SelectionMultipleActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState3(activity, 1);
        } else if (SelectionMultipleActivity.getState3(activity) == 1) {
            SelectionMultipleActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState3(activity, 0);
        }
    }

}
