/*
 * Toggles the first choice button of the multiple-selection screen on each click. It flips the
 * activity's stored state 1 between 0 and 1 and swaps the button background to match.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SelectionFirstToggle implements View.OnClickListener {

    public final SelectionMultipleActivity activity;

    public SelectionFirstToggle(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    /*
    * Fonction de chageument de pallette
    * */
    @Override
    public void onClick(View v) {
        // State 0 turns the button beige and becomes 1. State 1 turns it white and becomes 0. Any
        // other value leaves both the button and the state as they are.
        if (SelectionMultipleActivity.getState1(activity) == 0) {
            SelectionMultipleActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState1(activity, 1);
        } else if (SelectionMultipleActivity.getState1(activity) == 1) {
            SelectionMultipleActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState1(activity, 0);
        }
    }

}
