/*
 * Click handler that opens ChoixActivity for the GRAMMAIRE discipline with a fixed course, passing
 * on the Grammaire screen's language under the extra key malangue.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.Grammaire;

public class GrammaireChoixListener implements View.OnClickListener {
    public final Grammaire grammaire;

    public void onClick(View v) {
        Intent intent = new Intent(this.grammaire.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("COURS", "مُبتدِئ");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        // The language is read when the click happens, not when the listener is built.
        intent.putExtra("malangue", Grammaire.getLanguage(this.grammaire));
        this.grammaire.startActivity(intent);
    }

    public GrammaireChoixListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }
}
