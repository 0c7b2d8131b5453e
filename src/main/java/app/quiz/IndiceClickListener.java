/*
 * Opens IndiceActivity when clicked, handing it the current rank and the quiz settings read from
 * the Choix2Activity it was built with.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.Choix2Activity;
import norrovik.maths.multiplication.IndiceActivity;

public class IndiceClickListener implements View.OnClickListener {

    public final Choix2Activity activity;

    public IndiceClickListener(Choix2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), IndiceActivity.class);
        // The same rang string goes under three keys, EXTRA_TEXT, PASSE_RANG and RANG_TEXT; rang
        // must be non-null, or toString throws before any activity starts.
        i.putExtra("EXTRA_TEXT", activity.rang.toString());
        i.putExtra("PASSE_RANG", activity.rang.toString());
        i.putExtra("RANG_TEXT", activity.rang.toString());
        TextHelper.copyExtra(activity, "COURS", i, "COURS");
        // The wrong-answer lists, their selector, the discipline, the query and the language come
        // from Choix2Activity's static accessors, so the next screen receives the values held at
        // click time.
        i.putExtra("fausseRep1", Choix2Activity.getFausseRep1(activity));
        i.putExtra("fausseRep2", Choix2Activity.getFausseRep2(activity));
        i.putExtra("condFausseRep", Choix2Activity.getFausseRepCond(activity));
        i.putExtra("DISCIPLINE", Choix2Activity.getDiscipline(activity));
        i.putExtra("REQUETE", Choix2Activity.getRequete(activity));
        i.putExtra("malangue", Choix2Activity.getLangue(activity));
        activity.startActivity(i);
    }
}
