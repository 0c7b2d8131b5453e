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
        // Opens ChoixActivity with the screen's language under "malangue" and fixed COURS and
        // DISCIPLINE values. The receiving screen reads these exact keys.
        Intent local_Intent = new Intent(grammaireScreen.getApplicationContext(), ChoixActivity.class);
        local_Intent.putExtra("malangue", Grammaire.getLanguage(grammaireScreen));
        local_Intent.putExtra("COURS", "مُتَقَدِّم");
        local_Intent.putExtra("DISCIPLINE", "GRAMMAIRE");
        grammaireScreen.startActivity(local_Intent);
    }
}
