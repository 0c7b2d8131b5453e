/*
 * Copies the running quiz state of ChoixActivity into an Intent for IndiceActivity and starts it
 * on top, leaving ChoixActivity in place. The course comes from the Intent that launched
 * ChoixActivity, not from the current question.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.IndiceActivity;

/**
 * Hint button of ChoixActivity: opens IndiceActivity with the quiz state, as IndiceClickListener
 * does for Choix2Activity.
 */
public class HintClickListener implements View.OnClickListener {
    public final ChoixActivity activity;

    public HintClickListener(ChoixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity.getApplicationContext(), IndiceActivity.class);
        // The current rank is sent under three keys, EXTRA_TEXT, PASSE_RANG and RANG_TEXT, each
        // with the same string value.
        i.putExtra("EXTRA_TEXT", activity.rank.toString());
        i.putExtra("PASSE_RANG", activity.rank.toString());
        i.putExtra("RANG_TEXT", activity.rank.toString());
        i.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
        i.putExtra("fausseRep1", ChoixActivity.getFausseRep1(activity));
        i.putExtra("fausseRep2", ChoixActivity.getFausseRep2(activity));
        i.putExtra("condFausseRep", ChoixActivity.getWrongCondition(activity));
        i.putExtra("DISCIPLINE", ChoixActivity.getDiscipline(activity));
        // REQUETE carries the id list of the current round, alongside the two wrong-answer lists
        // and the condition that chooses between them.
        i.putExtra("REQUETE", ChoixActivity.getRequestIds(activity));
        i.putExtra("malangue", ChoixActivity.getLanguage(activity));
        activity.startActivity(i);
    }
}
