/*
 * Advances the quiz on MainActivity or Main1Activity through one shared body. It reads the state
 * into a Session, changes the index, round and skipped lists there, and writes them back with
 * store. Only then does it open the next screen or end the quiz. The next round is filtered from
 * the current list in memory by keep rather than queried again.
 */
package app.quiz.core;

import android.content.Intent;
import android.view.View;

import app.quiz.FirstChoiceClickListener;
import app.quiz.Question;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "next" button of MainActivity and Main1Activity, as SelectionNextListener and
 * NextQuestionListener do it for their screens: a question left without a graded answer (its
 * answer field is still enabled) is recorded in the skipped list of the round (TOUT_REPONDU "0"
 * and "3" fill NonRepondu1, "1" NonRepondu2, "2" NonRepondu3, "4" NonRepondu5); then the next
 * question of the list is opened on the screen of its type, or, at the end of the list, the next
 * round starts with the questions skipped in this one (REQUETE). When no question is left, the
 * rewarded ad is shown if one is loaded (its close callback onRewardedVideoAdClosed() opens the
 * score screen), else onRewardedVideoAdClosed() opens ScoreActivity.
 */
public class NextClickListener implements View.OnClickListener {
    /**
     * Exactly one of the two fields is set, depending on the constructor used; every branch below
     * tests activity for null.
     */
    public final MainActivity activity;
    public final Main1Activity activity1;

    public NextClickListener(MainActivity activity) {
        this.activity = activity;
        this.activity1 = null;
    }

    public NextClickListener(Main1Activity activity) {
        this.activity = null;
        this.activity1 = activity;
    }

    @Override
    public void onClick(View view) {
        // The screen's clip is released before the Session is read, and the field is set to null
        // so nothing plays on the next screen.
        Session s;
        if (activity != null) {
            if (activity.player != null) {
                activity.player.release();
                activity.player = null;
            }
            s = new Session(activity);
        } else {
            if (activity1.mediaPlayer != null) {
                activity1.mediaPlayer.release();
                activity1.mediaPlayer = null;
            }
            s = new Session(activity1);
        }
        // Skipped means the answer field is still enabled, which grading is expected to turn off.
        if (s.unanswered) {
            int id = s.questions.get(s.index).getId();
            if (s.allAnswered.equals("0") || s.allAnswered.equals("3")) {
                s.unanswered1 = FirstChoiceClickListener.addId(s.unanswered1, id);
            } else if (s.allAnswered.equals("1")) {
                s.unanswered2 = FirstChoiceClickListener.addId(s.unanswered2, id);
            } else if (s.allAnswered.equals("2")) {
                s.unanswered3 = FirstChoiceClickListener.addId(s.unanswered3, id);
            } else if (s.allAnswered.equals("4")) {
                s.unanswered5 = FirstChoiceClickListener.addId(s.unanswered5, id);
            }
        }
        if (s.index + 1 < s.questions.size()) {
            s.index = s.index + 1;
        } else {
            // Round cycle "0" -> "1" -> "2" -> "3" -> "1" ..., and "4" -> "5": the new round
            // replays the list the ending round filled and clears the lists it will fill.
            s.index = 0;
            // A round "5" or any other value ends here with an empty query. keep then returns an
            // empty list and the quiz ends.
            if (s.allAnswered.equals("0") || s.allAnswered.equals("3")) {
                s.allAnswered = "1";
                s.unanswered2 = "";
                s.unanswered3 = "";
                s.query = s.unanswered1;
            } else if (s.allAnswered.equals("1")) {
                s.allAnswered = "2";
                s.unanswered1 = "";
                s.unanswered3 = "";
                s.query = s.unanswered2;
            } else if (s.allAnswered.equals("2")) {
                s.allAnswered = "3";
                s.unanswered1 = "";
                s.unanswered2 = "";
                s.query = s.unanswered3;
            } else if (s.allAnswered.equals("4")) {
                s.allAnswered = "5";
                s.unanswered1 = "";
                s.unanswered2 = "";
                s.unanswered3 = "";
                s.query = s.unanswered5;
            } else {
                s.query = "";
            }
            // The ids recorded this round all come from this list, so filtering gives the next
            // round. For example, skipping ids 3 and 12 of the list gives a new list of just those
            // two.
            s.questions = keep(s.questions, s.query);
        }
        // Stored before the ad or the close callback runs, so they see the new index, round and
        // lists.
        if (activity != null) {
            s.store(activity);
        } else {
            s.store(activity1);
        }
        if (s.questions.isEmpty()) {
            if (s.ad.isLoaded()) {
                s.ad.show();
            } else if (activity != null) {
                activity.onRewardedVideoAdClosed();
            } else {
                activity1.onRewardedVideoAdClosed();
            }
            return;
        }
        Question next = s.questions.get(s.index);
        // Qualified because the simple name NextClickListener here means this class.
        Intent intent = app.quiz.NextClickListener.intentFor(s.screen, next);
        if (intent == null) {
            return;
        }
        intent.putExtra("PASSE_RANG", s.index.toString());
        intent.putExtra("COURS", next.getCours());
        intent.putExtra("Encouragement", s.encouragement.toString());
        intent.putExtra("Score", s.score.toString());
        intent.putExtra("TOUT_REPONDU", s.allAnswered);
        intent.putExtra("NonRepondu1", s.unanswered1);
        intent.putExtra("NonRepondu2", s.unanswered2);
        intent.putExtra("NonRepondu3", s.unanswered3);
        // NonRepondu4 is passed on unchanged; no round fills it.
        intent.putExtra("NonRepondu4", s.unanswered4);
        intent.putExtra("NonRepondu5", s.unanswered5);
        intent.putExtra("REQUETE", s.query);
        intent.putExtra("fausseRep1", s.wrongAnswer1);
        intent.putExtra("fausseRep2", s.wrongAnswer2);
        intent.putExtra("condFausseRep", s.wrongAnswerCondition);
        intent.putExtra("DISCIPLINE", s.discipline);
        // Put as an Integer extra, not a string like the other counters.
        intent.putExtra("non", s.noCount);
        intent.putExtra("malangue", s.language);
        s.screen.startActivity(intent);
    }

    /**
     * The questions of the list whose id is in the comma-separated ids, in list order: the same
     * rows as "select * from lesquestions where id in(ids)", since every id a round records
     * comes from this list.
     */
    private static List<Question> keep(List<Question> questions, String ids) {
        // A new list is returned, so the old one is left untouched.
        List<Question> kept = new ArrayList<Question>();
        for (Question q : questions) {
            // Both sides are wrapped in commas so whole ids match. With ids "3,12", ",3,12,"
            // contains ",12," but not ",1,". Empty ids give ",," and keep nothing.
            if (("," + ids + ",").contains("," + q.getId() + ",")) {
                kept.add(q);
            }
        }
        return kept;
    }
}
