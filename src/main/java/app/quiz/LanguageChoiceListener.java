/*
 * Opens PrincipalActivity through an explicit Intent built on the application context of the
 * stored ChoixLangueActivity whenever a view using this listener is clicked; the clicked view is
 * not read and no extras are added.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.PrincipalActivity;

public class LanguageChoiceListener implements View.OnClickListener {
    private final ChoixLangueActivity activity;

    public LanguageChoiceListener(ChoixLangueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(activity.getApplicationContext(), PrincipalActivity.class);
        activity.startActivity(intent);
    }
}
