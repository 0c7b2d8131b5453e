/*
 * Drives the question sequence of a ChoixActivity round and hands the whole quiz state to the next
 * screen. onClick first frees the current clip and records an unanswered question in the list of
 * the running round. It then either steps rank or, at the end of the list, rolls the round over,
 * requeries the questions from the collected ids and restarts at rank 0. The typeq of the chosen
 * question picks its screen through intentFor, and every piece of round state travels to that
 * screen as a string extra.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixImgActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;
import norrovik.maths.multiplication.VoiceQuestionActivity;

/**
 * "Next" on ChoixActivity, as NextQuestionListener does it for ChoixLong: a question left
 * unanswered goes into the list of the running round; past the last question the next round
 * replays that list (rounds 0 -> 1 -> 2 -> 3 -> 1). The next question opens on the screen of
 * its type; when nothing is left, the rewarded ad if one is loaded (its close callback
 * onRewardedVideoAdClosed() opens the score screen), else the score screen.
 */
public class NextClickListener implements View.OnClickListener {
    public final ChoixActivity activity;

    /** The question view ChoixActivity passes is not needed: the next question opens its own screen. */
    public NextClickListener(ChoixActivity activity, TextView questionView) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChoixActivity a = this.activity;
        // The clip is released before navigation, so a praise or wrong clip does not keep playing
        // over the next screen.
        if (a.mediaplayer != null) {
            a.mediaplayer.release();
            a.mediaplayer = null;
        }
        // round is read once, before any change below, so both the unanswered list and the
        // rollover act on the round that just ran.
        String round = ChoixActivity.getAllAnswered(a);
        // An answer state of 0 means no choice was tapped on this question.
        if (ChoixActivity.getAnswerState(a).intValue() == 0) {
            int id = a.questions.get(a.rank).id;
            // Rounds "0" and "3" share NonRepondu1; e.g. skipping ids 4 and 9 in round 0 leaves
            // NonRepondu1 = "4,9".
            if (round.equals("0") || round.equals("3")) {
                ChoixActivity.setNonRepondu1(a, FirstChoiceClickListener.addId(ChoixActivity.getNonRepondu1(a), id));
            } else if (round.equals("1")) {
                ChoixActivity.setNonRepondu2(a, FirstChoiceClickListener.addId(ChoixActivity.getNonRepondu2(a), id));
            } else if (round.equals("2")) {
                ChoixActivity.setNonRepondu3(a, FirstChoiceClickListener.addId(ChoixActivity.getNonRepondu3(a), id));
            } else if (round.equals("4")) {
                ChoixActivity.setNonRepondu5(a, FirstChoiceClickListener.addId(ChoixActivity.getNonRepondu5(a), id));
            }
        }
        // e.g. with 5 questions, ranks 0 to 3 just advance, and at rank 4 the round rolls over.
        if (a.rank + 1 < a.questions.size()) {
            a.rank = a.rank + 1;
        } else {
            a.rank = 0;
            // The request is cleared first, so only the branch taken below sets it.
            ChoixActivity.setRequestIds(a, "");
            if (round.equals("0") || round.equals("3")) {
                // Round 1 replays the questions skipped in round 0 or 3, and the other two lists
                // are emptied for reuse.
                ChoixActivity.setAllAnswered(a, "1");
                ChoixActivity.setRequestIds(a, ChoixActivity.getNonRepondu1(a));
                ChoixActivity.setNonRepondu2(a, "");
                ChoixActivity.setNonRepondu3(a, "");
            } else if (round.equals("1")) {
                ChoixActivity.setAllAnswered(a, "2");
                ChoixActivity.setRequestIds(a, ChoixActivity.getNonRepondu2(a));
                ChoixActivity.setNonRepondu1(a, "");
                ChoixActivity.setNonRepondu3(a, "");
            } else if (round.equals("2")) {
                ChoixActivity.setAllAnswered(a, "3");
                ChoixActivity.setRequestIds(a, ChoixActivity.getNonRepondu3(a));
                ChoixActivity.setNonRepondu1(a, "");
                ChoixActivity.setNonRepondu2(a, "");
            }
            // rank is already 0, so the first question of the new list is the one shown next.
            a.questions = a.dbHelper.queryQuestions("select * from lesquestions where id in(" + ChoixActivity.toIdList(ChoixActivity.getRequestIds(a)) + ")");
        }
        // An empty list ends the quiz: the rewarded ad is shown if loaded, and otherwise its close
        // handler is called directly, so the score screen opens either way.
        if (a.questions.isEmpty()) {
            if (a.rewardedAd.isLoaded()) {
                a.rewardedAd.show();
            } else {
                a.onRewardedVideoAdClosed();
            }
            return;
        }
        Question q = a.questions.get(a.rank);
        Intent intent = intentFor(a, q);
        // A type with no screen leaves the user on ChoixActivity, with rank already advanced.
        if (intent == null) {
            return;
        }
        // Numbers go through toString(), so every extra here is a String; non is the wrong-sound
        // counter.
        intent.putExtra("PASSE_RANG", a.rank.toString());
        // COURS is the next question's own course, not the one this screen was opened with.
        intent.putExtra("COURS", q.cours);
        intent.putExtra("Encouragement", a.encouragement.toString());
        intent.putExtra("Score", a.scoreValue.toString());
        intent.putExtra("TOUT_REPONDU", ChoixActivity.getAllAnswered(a));
        intent.putExtra("QuestionNonRepondu", ChoixActivity.getQuestionNonRepondu(a));
        intent.putExtra("NonRepondu1", ChoixActivity.getNonRepondu1(a));
        intent.putExtra("NonRepondu2", ChoixActivity.getNonRepondu2(a));
        intent.putExtra("NonRepondu3", ChoixActivity.getNonRepondu3(a));
        intent.putExtra("NonRepondu5", ChoixActivity.getNonRepondu5(a));
        intent.putExtra("REQUETE", ChoixActivity.getRequestIds(a));
        intent.putExtra("fausseRep1", ChoixActivity.getFausseRep1(a));
        intent.putExtra("fausseRep2", ChoixActivity.getFausseRep2(a));
        intent.putExtra("condFausseRep", ChoixActivity.getWrongCondition(a));
        intent.putExtra("DISCIPLINE", ChoixActivity.getDiscipline(a));
        intent.putExtra("non", a.wrongCount.toString());
        intent.putExtra("malangue", ChoixActivity.getLanguage(a));
        a.startActivity(intent);
    }

    /**
     * The screen of a question's type, as the other next-question code picks it (null for a type
     * no screen shows). The picture types 5 and 6 also get ImgchoixInit.
     */
    public static Intent intentFor(Context context, Question q) {
        // Type codes are compared as exact strings, so "11" matches only that text, and any code
        // not listed falls to default.
        Class<?> screen;
        switch (q.typeq) {
            case "0": screen = MainActivity.class; break;
            case "1": screen = ChoixActivity.class; break;
            case "2": screen = SelectionActivity.class; break;
            case "3": screen = SelectionMultipleActivity.class; break;
            case "4": screen = VoiceQuestionActivity.class; break;
            case "5": screen = ImgMainActivity.class; break;
            case "6": screen = ChoixImgActivity.class; break;
            case "7": screen = LierReponses.class; break;
            case "8": screen = LierMultiplesReponses.class; break;
            case "11": screen = ChoixLong.class; break;
            default: return null;
        }
        // The Intent is built on the application context, so callers need only a Context, not an
        // Activity.
        Intent intent = new Intent(context.getApplicationContext(), screen);
        if (q.typeq.equals("5") || q.typeq.equals("6")) {
            intent.putExtra("ImgchoixInit", q.getPath());
        }
        return intent;
    }
}
