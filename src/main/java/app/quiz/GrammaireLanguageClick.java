/*
 * Opens the language-choice screen on click. It starts ChoixLangueActivity through the Grammaire
 * activity held in the field.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.Grammaire;

public class GrammaireLanguageClick implements View.OnClickListener {

    public final Grammaire grammaire;

    public GrammaireLanguageClick(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(View view) {
        // The intent takes its target class from the application context, but the activity itself
        // starts it, so no new-task flag is needed.
        Intent intent = new Intent(grammaire.getApplicationContext(), ChoixLangueActivity.class);
        grammaire.startActivity(intent);
    }

}
