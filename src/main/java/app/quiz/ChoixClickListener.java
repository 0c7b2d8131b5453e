/*
 * Opens ChoixActivity from the language-choice activity when the view is clicked, passing a fixed
 * COURS value and the discipline GRAMMAIRE as extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixLangueActivity;

public class ChoixClickListener implements View.OnClickListener {
    public final ChoixLangueActivity activity;

    public ChoixClickListener(ChoixLangueActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The application context builds the intent, but the activity itself starts it.
        Intent myIntent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        myIntent.putExtra("COURS", "\u0645\u064f\u062a\u064e\u0642\u064e\u062f\u0650\u0651\u0645");
        myIntent.putExtra("DISCIPLINE", "GRAMMAIRE");
        activity.startActivity(myIntent);
    }
}
