/*
 * Toggles the fourth choice button of the multiple-selection screen, using state4 as its flag. A
 * tap at 0 shows btn_beige and sets 1, and a tap at 1 shows btn_blanc and sets 0.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SelectionToggleListener2
implements View.OnClickListener
{

    public final SelectionMultipleActivity activity;

    public SelectionToggleListener2(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (SelectionMultipleActivity.getState4(activity).intValue() == 0)
        {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState4(activity, Integer.valueOf(1));
            // Returning keeps the next test from seeing the new 1 and flipping straight back in
            // the same tap. Any state other than 0 or 1 leaves the button alone.
            return;
        }
        if (SelectionMultipleActivity.getState4(activity).intValue() == 1)
        {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState4(activity, Integer.valueOf(0));
        }
    }
}
