/*
 * Opens MainActivity when its view is clicked, passing two fixed string extras under the keys
 * COURS and DISCIPLINE.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.IndexActivity;
import norrovik.maths.multiplication.MainActivity;

public class CourseOpenListener implements View.OnClickListener {
    public final IndexActivity activity;
    public CourseOpenListener(IndexActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The intent is built with the application context, but it is started from the activity
        // itself.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("COURS", "النعت الحقيقي و السببي");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        activity.startActivity(intent);
    }

}
