/*
 * Click handler that opens ChoixActivity for a second fixed ORTHOGRAPHE course. It differs from
 * AlifChoixListener only in the course string.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * Opens ChoixActivity with discipline ORTHOGRAPHE and a fixed course.
 */
public class HamzaChoixListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        // Only the COURS extra differs between the two ORTHOGRAPHE handlers, and neither sends a
        // language.
        intent.putExtra("COURS", "الهمزة المتطرفة");
        this.activity.startActivity(intent);
    }

    public HamzaChoixListener(OrthographeActivity activity) {
        this.activity = activity;
    }
}
