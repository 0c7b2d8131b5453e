/*
 * Toggles choice button 4 of a SelectionMultipleActivity between two backgrounds on each click,
 * keeping its on or off state in the activity's state 4.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class SelectionToggleClickListener implements View.OnClickListener{


    public final SelectionMultipleActivity activity;

    public SelectionToggleClickListener(SelectionMultipleActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View v)
    {


        // State 0 becomes 1 with the beige background, and state 1 becomes 0 with the white one.
        // Any other value leaves both the state and the background unchanged.
        if(SelectionMultipleActivity.getState4(activity)==0)
        {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_beige);
            SelectionMultipleActivity.setState4(activity, 1);



        }
        else if(SelectionMultipleActivity.getState4(activity)==1)
        {
            SelectionMultipleActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_blanc);
            SelectionMultipleActivity.setState4(activity, 0);
        }

    }
}
