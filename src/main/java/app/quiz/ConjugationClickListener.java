/*
 * Handles a click in IndexActivity by opening ChoixActivity with two intent extras: a fixed course
 * title under "COURS" and "CONJUGAISON" under "DISCIPLINE".
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.IndexActivity;

public class ConjugationClickListener implements View.OnClickListener {

    public final IndexActivity activity;

    public ConjugationClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // The intent is built from the application context, but the launch goes through the
        // activity itself.
        Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", " الحال و الجملة الحالية");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        activity.startActivity(intent);
    }
}
