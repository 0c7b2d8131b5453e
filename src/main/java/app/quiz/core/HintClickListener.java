/*
 * Opens IndiceActivity from either MainActivity or Main1Activity. It reads the session through
 * Session from whichever screen the constructor was given, so one body serves both. Nothing is
 * written back, since a hint changes no session value.
 */
package app.quiz.core;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.IndiceActivity;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;

/**
 * The hint button of MainActivity and Main1Activity. Like IndiceClickListener (Choix2Activity),
 * it opens IndiceActivity with the question's rank, the course, the wrong-answer lists, the
 * discipline, the request and the language.
 */
public class HintClickListener implements View.OnClickListener {
    /**
     * Exactly one of the two fields is set, chosen by the constructor; the other is null.
     */
    public final MainActivity activity;
    public final Main1Activity activity1;

    public HintClickListener(MainActivity activity) {
        this.activity = activity;
        this.activity1 = null;
    }

    public HintClickListener(Main1Activity activity) {
        this.activity = null;
        this.activity1 = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-null activity means MainActivity, otherwise Main1Activity.
        Session s = activity != null ? new Session(activity) : new Session(activity1);
        Intent i = new Intent(s.screen.getApplicationContext(), IndiceActivity.class);
        // The same question index goes out under three keys: EXTRA_TEXT, PASSE_RANG and RANG_TEXT.
        i.putExtra("EXTRA_TEXT", s.index.toString());
        i.putExtra("PASSE_RANG", s.index.toString());
        i.putExtra("RANG_TEXT", s.index.toString());
        // COURS is copied from this screen's own intent, not taken from the question.
        i.putExtra("COURS", s.screen.getIntent().getStringExtra("COURS"));
        i.putExtra("fausseRep1", s.wrongAnswer1);
        i.putExtra("fausseRep2", s.wrongAnswer2);
        i.putExtra("condFausseRep", s.wrongAnswerCondition);
        i.putExtra("DISCIPLINE", s.discipline);
        i.putExtra("REQUETE", s.query);
        i.putExtra("malangue", s.language);
        s.screen.startActivity(i);
    }
}
