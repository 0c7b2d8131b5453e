/*
 * Moves Choix2Activity to the next question. It records a skipped question, then steps the rank or
 * switches round and reloads that round's questions from the database. The next screen gets the
 * whole session state through intent extras, because each question opens as a new activity. An
 * empty list ends the quiz through the rewarded ad or its close callback.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.Choix2Activity;

/**
 * "Next" on Choix2Activity, as NextClickListener does it on ChoixActivity: the unanswered
 * question into the running round's list, the next question (or the next round), opened on the
 * screen of its type; the score screen (or the rewarded ad) when nothing is left.
 */
public class SuivantClickListener implements View.OnClickListener {
    public final Choix2Activity activity;

    /** The question view Choix2Activity passes is not needed: the next question opens its own screen. */
    public SuivantClickListener(Choix2Activity activity, TextView txtQuestion) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Choix2Activity a = this.activity;
        // Any playing clip is released before the screen is left.
        if (a.mediaPlayer != null) {
            a.mediaPlayer.release();
            a.mediaPlayer = null;
        }
        String round = a.toutRepondu;
        // An answerState of 0 means the question was never answered.
        if (a.answerState.intValue() == 0) {
            int id = a.questions.get(a.rang).id;
            if (round.equals("0") || round.equals("3")) {
                a.nonRepondu1 = FirstChoiceClickListener.addId(a.nonRepondu1, id);
            } else if (round.equals("1")) {
                a.nonRepondu2 = FirstChoiceClickListener.addId(a.nonRepondu2, id);
            } else if (round.equals("2")) {
                a.nonRepondu3 = FirstChoiceClickListener.addId(a.nonRepondu3, id);
            } else if (round.equals("4")) {
                a.nonRepondu5 = FirstChoiceClickListener.addId(a.nonRepondu5, id);
            }
        }
        // The rank only advances while a question is left in the current list.
        if (a.rang + 1 < a.questions.size()) {
            a.rang = a.rang + 1;
        } else {
            // At the end of the list the rank restarts at 0. Round "4" or any unlisted round
            // leaves toutRepondu as it is and keeps requete empty.
            a.rang = 0;
            a.requete = "";
            if (round.equals("0") || round.equals("3")) {
                a.toutRepondu = "1";
                a.requete = a.nonRepondu1;
                a.nonRepondu2 = "";
                a.nonRepondu3 = "";
            } else if (round.equals("1")) {
                a.toutRepondu = "2";
                a.requete = a.nonRepondu2;
                a.nonRepondu1 = "";
                a.nonRepondu3 = "";
            } else if (round.equals("2")) {
                a.toutRepondu = "3";
                a.requete = a.nonRepondu3;
                a.nonRepondu1 = "";
                a.nonRepondu2 = "";
            }
            // The next round is the database rows whose ids are in requete; an empty requete is
            // expected to give an empty list.
            a.questions = a.dbHelper.queryQuestions("select * from lesquestions where id in(" + ChoixActivity.toIdList(a.requete) + ")");
        }
        // With nothing left, the ad's close callback or a direct call to onRewardedVideoAdClosed
        // ends the quiz.
        if (a.questions.isEmpty()) {
            if (a.rewardedAd.isLoaded()) {
                a.rewardedAd.show();
            } else {
                a.onRewardedVideoAdClosed();
            }
            return;
        }
        Question q = a.questions.get(a.rang);
        Intent intent = NextClickListener.intentFor(a, q);
        // When intentFor gives no intent, nothing opens and the rank already changed stays as set.
        if (intent == null) {
            return;
        }
        // Counters are sent as strings and read back on the next screen.
        intent.putExtra("PASSE_RANG", a.rang.toString());
        intent.putExtra("COURS", q.cours);
        intent.putExtra("Encouragement", a.encouragement.toString());
        intent.putExtra("Score", a.score.toString());
        intent.putExtra("TOUT_REPONDU", a.toutRepondu);
        intent.putExtra("NonRepondu1", a.nonRepondu1);
        intent.putExtra("NonRepondu2", a.nonRepondu2);
        intent.putExtra("NonRepondu3", a.nonRepondu3);
        intent.putExtra("NonRepondu5", a.nonRepondu5);
        intent.putExtra("REQUETE", a.requete);
        intent.putExtra("fausseRep1", a.fausseRep1);
        intent.putExtra("fausseRep2", a.fausseRep2);
        intent.putExtra("condFausseRep", a.fausseRepCond);
        intent.putExtra("DISCIPLINE", a.discipline);
        intent.putExtra("non", a.nonCount.toString());
        intent.putExtra("malangue", a.langue);
        a.startActivity(intent);
    }
}
