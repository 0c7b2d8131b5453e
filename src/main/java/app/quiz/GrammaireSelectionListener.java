package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.Grammaire;
import norrovik.maths.multiplication.SelectionActivity;

public class GrammaireSelectionListener implements View.OnClickListener {
    public final Grammaire grammaire;

    /**
     * Same extras as GrammaireChoixListener, but this targets SelectionActivity. The course value
     * begins with a space, which is part of the string and counts in any exact comparison.
     */
    public void onClick(View v) {
        Intent ITMSActivity = new Intent(this.grammaire.getApplicationContext(), SelectionActivity.class);

        ITMSActivity.putExtra("malangue", Grammaire.getLanguage(this.grammaire));
        ITMSActivity.putExtra("COURS", " \u0645\u064f\u062a\u064e\u0648\u064e\u0633\u0650\u0651\u0637");
        ITMSActivity.putExtra("DISCIPLINE", "GRAMMAIRE");
        this.grammaire.startActivity(ITMSActivity);
    }

    public GrammaireSelectionListener(Grammaire grammaire) {
        this.grammaire = grammaire;
    }
}
