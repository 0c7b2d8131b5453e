/*
 * Opens PrincipalActivity when the attached view is clicked, building an explicit Intent from the
 * IndexActivity's application context and starting it from that same activity.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.IndexActivity;
import norrovik.maths.multiplication.PrincipalActivity;

public class IndexClickListener implements View.OnClickListener {

    public final IndexActivity activity;

    public IndexClickListener(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), PrincipalActivity.class);

        activity.startActivity(i);
    }
}
