/*
 * Click handler that opens SelectionActivity rather than ChoixActivity for the GRAMMAIRE
 * discipline. It sends a fixed course string and the Grammaire screen's current language under
 * malangue.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.Grammaire;
import norrovik.maths.multiplication.SelectionActivity;

public class GrammaireSelectionListener implements View.OnClickListener {
    public final Grammaire grammaire;

    public void onClick(View v) {
        Intent intent = new Intent(this.grammaire.getApplicationContext(), SelectionActivity.class);

        intent.putExtra("malangue", Grammaire.getLanguage(this.grammaire));
        // The course value begins with a space, and that space is part of the string that is sent.
        intent.putExtra("COURS", " \u0645\u064f\u062a\u064e\u0648\u064e\u0633\u0650\u0651\u0637");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        this.grammaire.startActivity(intent);
    }

    public GrammaireSelectionListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }
}
