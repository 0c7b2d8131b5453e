/*
 * Opens the main menu screen, PrincipalActivity, when the view it is attached to is clicked, using
 * the OrthographeActivity it holds as context.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.OrthographeActivity;
import norrovik.maths.multiplication.PrincipalActivity;

/**
 * Handles navigation to the main menu.
 */
public class PrincipalNavListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public PrincipalNavListener(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent homeIntent = new Intent(activity.getApplicationContext(), PrincipalActivity.class);
        activity.startActivity(homeIntent);
    }
}
