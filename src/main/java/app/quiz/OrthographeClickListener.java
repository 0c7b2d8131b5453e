/*
 * Opens ChoixActivity for a spelling lesson when a view is tapped, passing the discipline and a
 * fixed course title as string extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

public class OrthographeClickListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public OrthographeClickListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The intent only names the target class. It is started from the activity, so the new
        // screen opens in the activity's task.
        Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);

        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", "التاء المبسوطة");
        activity.startActivity(intent);
    }
}
