/*
 * Opens ChoixActivity, passing the Grammaire screen's language under "malangue", a fixed Arabic
 * label under "COURS" and "GRAMMAIRE" under "DISCIPLINE".
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.Grammaire;

public class GrammaireOpenListener implements View.OnClickListener {
    public final Grammaire grammaireScreen;

    public GrammaireOpenListener(Grammaire screen) {
        this.grammaireScreen = screen;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(grammaireScreen.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("malangue", Grammaire.getLanguage(grammaireScreen));
        intent.putExtra("COURS", "مُتَقَدِّم");
        intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        // The activity is started from the screen itself, so the new activity opens in the
        // screen's task.
        grammaireScreen.startActivity(intent);
    }
}
