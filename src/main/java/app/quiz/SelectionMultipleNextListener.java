package app.quiz;

import android.content.Intent;
import android.view.View;

import c.b.b.a.e.a.jg;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;

/**
 * Next button of SelectionMultipleActivity, the same round logic as SelectionNextListener: an
 * unanswered question is kept in the NonRepondu list of the round (TOUT_REPONDU), the position
 * moves on, or at the end of the list the next round starts with that list as REQUETE; then the
 * screen of the next question's type opens. At the end (no question left) or at the checkpoints
 * 10, 20 and 30 the loaded ad shows, else the score screen opens.
 */
public class SelectionMultipleNextListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public SelectionMultipleNextListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
        }
        if (activity.questions.size() == 0 || activity.passe == 10 || activity.passe == 20 || activity.passe == 30) {
            endSession();
            return;
        }
        if (activity.clickCount == 0) {
            String id = String.valueOf(activity.questions.get(activity.passe).getId());
            if (activity.toutRepondu.equals("0") || activity.toutRepondu.equals("3")) {
                activity.nonRepondu1 = activity.nonRepondu1.isEmpty() ? id : activity.nonRepondu1 + "," + id;
            } else if (activity.toutRepondu.equals("1")) {
                activity.nonRepondu2 = activity.nonRepondu2.isEmpty() ? id : activity.nonRepondu2 + "," + id;
            } else if (activity.toutRepondu.equals("2")) {
                activity.nonRepondu3 = activity.nonRepondu3.isEmpty() ? id : activity.nonRepondu3 + "," + id;
            } else if (activity.toutRepondu.equals("4")) {
                activity.nonRepondu5 = activity.nonRepondu5.isEmpty() ? id : activity.nonRepondu5 + "," + id;
            }
        }
        activity.clickCount = 0;
        if (activity.passe + 1 == activity.questions.size()) {
            // Round cycle "0" -> "1" -> "2" -> "3" -> "1", and "4" -> "5": the list of the round
            // that ended becomes the request, the lists the new round fills are cleared.
            activity.passe = 0;
            activity.requete = "";
            if (activity.toutRepondu.equals("0") || activity.toutRepondu.equals("3")) {
                activity.toutRepondu = "1";
                activity.requete = activity.nonRepondu1;
                activity.nonRepondu2 = activity.nonRepondu3 = "";
            } else if (activity.toutRepondu.equals("1")) {
                activity.toutRepondu = "2";
                activity.requete = activity.nonRepondu2;
                activity.nonRepondu1 = activity.nonRepondu3 = "";
            } else if (activity.toutRepondu.equals("2")) {
                activity.toutRepondu = "3";
                activity.requete = activity.nonRepondu3;
                activity.nonRepondu1 = activity.nonRepondu2 = "";
            } else if (activity.toutRepondu.equals("4")) {
                activity.toutRepondu = "5";
                activity.requete = activity.nonRepondu5;
                activity.nonRepondu1 = activity.nonRepondu2 = activity.nonRepondu3 = "";
            }
            activity.questions = activity.database.queryQuestions("select * from lesquestions where id in("
                    + SelectionActivity.toIdList(activity.requete) + ")");
        } else {
            activity.passe = activity.passe + 1;
        }
        if (activity.questions.size() == 0) {
            endSession();
            return;
        }
        Question question = activity.questions.get(activity.passe);
        Class<?> screen;
        switch (question.getType()) {
            case "0": case "4": screen = MainActivity.class; break;
            case "1": screen = ChoixActivity.class; break;
            case "11": screen = ChoixLong.class; break;
            case "2": screen = SelectionActivity.class; break;
            case "3": screen = SelectionMultipleActivity.class; break;
            case "7": screen = LierReponses.class; break;
            case "8": screen = LierMultiplesReponses.class; break;
            default: return;
        }
        Intent intent = new Intent(activity.getApplicationContext(), screen);
        intent.putExtra("PASSE_RANG", activity.passe.toString());
        // Types 7 and 8 take COURS from this screen's own intent, the others from the question.
        if (screen == LierReponses.class || screen == LierMultiplesReponses.class) {
            intent.putExtra("COURS", activity.getIntent().getExtras().get("COURS").toString());
        } else {
            intent.putExtra("COURS", question.getCours());
        }
        intent.putExtra("Encouragement", activity.encouragement.toString());
        intent.putExtra("Score", activity.score.toString());
        intent.putExtra("TOUT_REPONDU", activity.toutRepondu);
        intent.putExtra("QuestionNonRepondu", activity.questionNonRepondu);
        intent.putExtra("NonRepondu1", activity.nonRepondu1);
        intent.putExtra("NonRepondu2", activity.nonRepondu2);
        intent.putExtra("NonRepondu3", activity.nonRepondu3);
        intent.putExtra("REQUETE", activity.requete);
        intent.putExtra("fausseRep1", activity.fausseRep1);
        intent.putExtra("fausseRep2", activity.fausseRep2);
        intent.putExtra("condFausseRep", activity.condFausseRep);
        intent.putExtra("DISCIPLINE", activity.discipline);
        intent.putExtra("non", activity.non);
        intent.putExtra("malangue", activity.malangue);
        activity.startActivity(intent);
    }

    /** Shows the rewarded ad when one is loaded (its close opens the score), else the score screen. */
    private void endSession() {
        if (((jg) activity.adLoader).a()) {
            ((jg) activity.adLoader).b();
        } else {
            activity.x();
        }
    }
}
