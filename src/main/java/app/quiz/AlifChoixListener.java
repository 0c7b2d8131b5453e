package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * Opens ChoixActivity with discipline ORTHOGRAPHE and a fixed course.
 */
public class AlifChoixListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public void onClick(View v) {
        Intent alifChoixActivity = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        alifChoixActivity.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        alifChoixActivity.putExtra("COURS", "الألف الممدودة و الألف المقصورة");
        this.activity.startActivity(alifChoixActivity);
    }

    public AlifChoixListener(OrthographeActivity activity) {
        this.activity = activity;
    }
}
