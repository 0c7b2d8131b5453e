/*
 * Opens ChoixActivity from IndexActivity, passing a fixed course label under COURS and CONJUGAISON
 * under DISCIPLINE.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.IndexActivity;

public class CourseClickListener implements View.OnClickListener {

    public final IndexActivity activity;

    public CourseClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", "نائب الفاعل");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        // Launching from the activity keeps the new screen in its task.
        activity.startActivity(intent);
    }
}
