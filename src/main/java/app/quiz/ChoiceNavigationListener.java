/*
 * Opens ChoixActivity when the view is clicked, passing the discipline and course as string extras
 * named DISCIPLINE and COURS. The intent is built on the application context and started by the
 * held activity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

public class ChoiceNavigationListener implements View.OnClickListener {
    public final OrthographeActivity activity;
    public ChoiceNavigationListener(OrthographeActivity ctx) {this.activity = ctx;}

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);

        intent.putExtra("DISCIPLINE","ORTHOGRAPHE");
        intent.putExtra("COURS","التاء المربوطة");
        activity.startActivity(intent);

    }
}
