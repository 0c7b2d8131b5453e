/*
 * Click handler on the score screen that restarts practice on the wrongly answered questions. It
 * loads those rows from the lesquestions table into the activity's results, then opens the quiz
 * activity matching the first row's type, passing course, score, encouragement, wrong-answer data
 * and language as intent extras. A type with no branch leaves the user on the score screen, and an
 * exception while building the intent opens PrincipalActivity instead.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixImgActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.PrincipalActivity;
import norrovik.maths.multiplication.ScoreActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;

public class ScoreNavigationListener implements View.OnClickListener
{
    /**
     * Score activity supplying the helper, the results list, its own intent and the wrong-answer
     * values read through static accessors.
     */
    public final ScoreActivity activity;
    @Override
    public void onClick(final View v) {
        // The wrong-answer value goes straight inside in( ), so it is expected to be a
        // comma-separated id list: "3,7" gives select * from lesquestions where id in(3,7). The
        // returned rows replace the activity's results.
        this.activity.results = this.activity.helper.queryQuestions(
                TextHelper.newBuilder("select * from lesquestions where id in(")
                        .append(ScoreActivity.getWrongAnswer(this.activity)).append(")").toString()
        );
        // These prints go to standard output only and do not affect which screen opens.
        System.out.println("********************* Requete ****************************************** :");
        System.out.println(TextHelper.newBuilder("Reponse Fausse1 :")
                .append(ScoreActivity.getWrongAnswer(this.activity)).toString());
        System.out.println("********************* Reponse  FAUSSE  1 ****************************************** :");
        System.out.println(TextHelper.newBuilder("Reponse Fausse1 :")
                .append(ScoreActivity.getWrongAnswer1(this.activity)).toString());
        System.out.println("********************* Reponse  FAUSSE  2 ****************************************** :");
        System.out.println(TextHelper.newBuilder("Reponse Fausse 2 :")
                .append(ScoreActivity.getWrongAnswer2(this.activity)).toString());
        // The query above runs outside this try, so only failures from reading results and
        // building the intent reach the PrincipalActivity fallback.
        try {
            Intent intent;
            // Restart the quiz screen that matches the type of the first question
            if (this.activity.results.get(0).getType().equals("0")) {
                intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
                // PASSE_RANG is "0" whatever the type.
                intent.putExtra("PASSE_RANG", "0");
                // COURS is copied from the intent that opened the score screen; getExtras returns
                // null when there are no extras, and a missing COURS makes toString throw, both
                // landing in the catch.
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                // REQUETE passes on the same id list that built the query above.
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else if (this.activity.results.get(0).getType().equals("1")) {
                intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else if (this.activity.results.get(0).getType().equals("2")) {
                intent = new Intent(this.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else if (this.activity.results.get(0).getType().equals("3")) {
                intent = new Intent(this.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else if (this.activity.results.get(0).getType().equals("5")) {
                intent = new Intent(this.activity.getApplicationContext(), ImgMainActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                // Image types 5 and 6 also pass the first row's path as ImgchoixInit.
                intent.putExtra("ImgchoixInit", this.activity.results.get(0).getPath());
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else if (this.activity.results.get(0).getType().equals("11")) {
                intent = new Intent(this.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            else {
                // A type outside the known codes returns without starting any activity.
                if (!this.activity.results.get(0).getType().equals("6")) {
                    return;
                }
                intent = new Intent(this.activity.getApplicationContext(), ChoixImgActivity.class);
                intent.putExtra("PASSE_RANG", "0");
                intent.putExtra("COURS", this.activity.getIntent().getExtras().get("COURS").toString());
                intent.putExtra("Encouragement", ScoreActivity.getEncouragement(this.activity).toString());
                intent.putExtra("Score", ScoreActivity.getScore(this.activity).toString());
                intent.putExtra("REQUETE", ScoreActivity.getWrongAnswer(this.activity));
                intent.putExtra("fausseRep1", ScoreActivity.getWrongAnswer1(this.activity));
                intent.putExtra("fausseRep2", ScoreActivity.getWrongAnswer2(this.activity));
                intent.putExtra("condFausseRep", ScoreActivity.getWrongAnswerCondition(this.activity));
                intent.putExtra("ImgchoixInit", this.activity.results.get(0).getPath());
                intent.putExtra("malangue", ScoreActivity.getLanguage(this.activity));
            }
            // Reached only after one branch has assigned intent.
            this.activity.startActivity(intent);
        }
        catch (Exception e) {
            // Fallback for any exception in the try, such as a missing COURS extra or a null type
            // on the first row; it opens PrincipalActivity with no extras.
            final Intent intent = new Intent(this.activity.getApplicationContext(), PrincipalActivity.class);
            this.activity.startActivity(intent);
        }
    }

    public ScoreNavigationListener(final ScoreActivity activity) {
        this.activity = activity;
    }
}
