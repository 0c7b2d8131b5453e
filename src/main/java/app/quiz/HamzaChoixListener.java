package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * Holds the activity only for its application context, which addresses ChoixActivity with
 * discipline ORTHOGRAPHE and a fixed course.
 */
public class HamzaChoixListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public void onClick(View v) {
        // The intent is prepared but never started
        Intent HamzaChoixActivity = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        HamzaChoixActivity.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        HamzaChoixActivity.putExtra("COURS", "الهمزة المتطرفة");
    }

    public HamzaChoixListener(OrthographeActivity activity) {
        this.activity = activity;
    }
}
