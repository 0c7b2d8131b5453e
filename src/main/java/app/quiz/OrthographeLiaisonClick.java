/*
 * Starts ChoixLong from the spelling activity on click. It passes two string extras: DISCIPLINE
 * set to "ORTHOGRAPHE" and COURS set to a fixed Arabic course title.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.OrthographeActivity;

public class OrthographeLiaisonClick implements View.OnClickListener {

    public final OrthographeActivity activity;

    public OrthographeLiaisonClick(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        intent = new Intent(activity.getApplicationContext(), ChoixLong.class);
        // The started screen can only find these values under the same keys, DISCIPLINE and COURS.
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", "همزتا الوصل والقطع");
        activity.startActivity(intent);
    }
}
