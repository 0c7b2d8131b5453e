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
        if (activity != null) {
            Intent i = new Intent(activity.getApplicationContext(), IndiceActivity.class);
            i.putExtra("EXTRA_TEXT", MainActivity.getQuestionIndex(activity).toString());
            i.putExtra("PASSE_RANG", MainActivity.getQuestionIndex(activity).toString());
            i.putExtra("RANG_TEXT", MainActivity.getQuestionIndex(activity).toString());
            i.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
            i.putExtra("fausseRep1", MainActivity.getWrongAnswer1(activity));
            i.putExtra("fausseRep2", MainActivity.getWrongAnswer2(activity));
            i.putExtra("condFausseRep", MainActivity.getWrongAnswerCondition(activity));
            i.putExtra("DISCIPLINE", MainActivity.getDiscipline(activity));
            i.putExtra("REQUETE", MainActivity.getQuery(activity));
            i.putExtra("malangue", MainActivity.getLanguage(activity));
            activity.startActivity(i);
        } else {
            Intent i = new Intent(activity1.getApplicationContext(), IndiceActivity.class);
            i.putExtra("EXTRA_TEXT", Main1Activity.getPassRank(activity1).toString());
            i.putExtra("PASSE_RANG", Main1Activity.getPassRank(activity1).toString());
            i.putExtra("RANG_TEXT", Main1Activity.getPassRank(activity1).toString());
            i.putExtra("COURS", activity1.getIntent().getStringExtra("COURS"));
            i.putExtra("fausseRep1", Main1Activity.getWrongAnswer1(activity1));
            i.putExtra("fausseRep2", Main1Activity.getWrongAnswer2(activity1));
            i.putExtra("condFausseRep", Main1Activity.getWrongAnswerCond(activity1));
            i.putExtra("DISCIPLINE", Main1Activity.getDiscipline(activity1));
            i.putExtra("REQUETE", Main1Activity.getRequest(activity1));
            i.putExtra("malangue", Main1Activity.getLanguage(activity1));
            activity1.startActivity(i);
        }
    }
}
