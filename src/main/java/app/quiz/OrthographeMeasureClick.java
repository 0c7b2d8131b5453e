/*
 * Starts MainActivity on click with the same extra keys OrthographeLiaisonClick uses. DISCIPLINE
 * is "ORTHOGRAPHE" and COURS is a different fixed Arabic course title.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.OrthographeActivity;

public class OrthographeMeasureClick implements View.OnClickListener {

    // -----
    // --------- DECLARATIONS
    // -----

    // L'activité orthographe
    public final OrthographeActivity activity;

    // -----
    // --------- CONSTRUCTEUR
    // -----

    public OrthographeMeasureClick(OrthographeActivity activity) {
        this.activity = activity;
    }

    // -----
    // --------- ACTIONS
    // -----

    @Override
    public void onClick(View v) {
        // The target class comes from the application context, while the activity performs the
        // launch. This keeps the new screen in that activity's task.
        Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
        i.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        i.putExtra("COURS", "وحدات قياس المساحة");
        activity.startActivity(i);
    }
}
