package app.quiz.core;

import android.content.Intent;
import android.view.View;

import c.b.b.a.e.a.jg;

import app.quiz.Question;
import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixImgActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;
import norrovik.maths.multiplication.VoiceQuestionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The "next" button of MainActivity and Main1Activity, as SelectionNextListener and
 * NextQuestionListener do it for their screens: a question left without a graded answer (its
 * answer field is still enabled) is recorded in the skipped list of the round (TOUT_REPONDU "0"
 * and "3" fill NonRepondu1, "1" NonRepondu2, "2" NonRepondu3, "4" NonRepondu5); then the next
 * question of the list is opened on the screen of its type, or, at the end of the list, the next
 * round starts with the questions skipped in this one (REQUETE). When no question is left, the
 * rewarded ad is shown if one is loaded (its close callback x() opens the score screen), else
 * x() opens ScoreActivity.
 */
public class NextClickListener implements View.OnClickListener {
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
        if (activity == null) {
            nextOfMain1();
            return;
        }
        if (activity.player != null) {
            activity.player.release();
            activity.player = null;
        }
        if (MainActivity.getAnswerInput(activity).isEnabled()) {
            String id = String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId());
            String round = MainActivity.getAllAnswered(activity);
            if (round.equals("0") || round.equals("3")) {
                MainActivity.setUnanswered1(activity, append(MainActivity.getUnanswered1(activity), id));
            } else if (round.equals("1")) {
                MainActivity.setUnanswered2(activity, append(MainActivity.getUnanswered2(activity), id));
            } else if (round.equals("2")) {
                MainActivity.setUnanswered3(activity, append(MainActivity.getUnanswered3(activity), id));
            } else if (round.equals("4")) {
                MainActivity.setUnanswered5(activity, append(MainActivity.getUnanswered5(activity), id));
            }
        }
        if (MainActivity.getQuestionIndex(activity) + 1 < activity.questions.size()) {
            MainActivity.setQuestionIndex(activity, MainActivity.getQuestionIndex(activity) + 1);
        } else {
            // Round cycle "0" -> "1" -> "2" -> "3" -> "1" ..., and "4" -> "5": the new round
            // replays the list the ending round filled and clears the lists it will fill.
            MainActivity.setQuestionIndex(activity, 0);
            String round = MainActivity.getAllAnswered(activity);
            if (round.equals("0") || round.equals("3")) {
                MainActivity.setAllAnswered(activity, "1");
                MainActivity.setUnanswered2(activity, "");
                MainActivity.setUnanswered3(activity, "");
                MainActivity.setQuery(activity, MainActivity.getUnanswered1(activity));
            } else if (round.equals("1")) {
                MainActivity.setAllAnswered(activity, "2");
                MainActivity.setUnanswered1(activity, "");
                MainActivity.setUnanswered3(activity, "");
                MainActivity.setQuery(activity, MainActivity.getUnanswered2(activity));
            } else if (round.equals("2")) {
                MainActivity.setAllAnswered(activity, "3");
                MainActivity.setUnanswered1(activity, "");
                MainActivity.setUnanswered2(activity, "");
                MainActivity.setQuery(activity, MainActivity.getUnanswered3(activity));
            } else if (round.equals("4")) {
                MainActivity.setAllAnswered(activity, "5");
                MainActivity.setUnanswered1(activity, "");
                MainActivity.setUnanswered2(activity, "");
                MainActivity.setUnanswered3(activity, "");
                MainActivity.setQuery(activity, MainActivity.getUnanswered5(activity));
            } else {
                MainActivity.setQuery(activity, "");
            }
            activity.questions = keep(activity.questions, MainActivity.getQuery(activity));
        }
        if (activity.questions.isEmpty()) {
            if (((jg) activity.interstitialAd).a()) {
                ((jg) activity.interstitialAd).b();
            } else {
                activity.x();
            }
            return;
        }
        Question next = activity.questions.get(MainActivity.getQuestionIndex(activity));
        Class<?> screen = screenOf(next.getType());
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(activity.getApplicationContext(), screen);
        intent.putExtra("PASSE_RANG", MainActivity.getQuestionIndex(activity).toString());
        intent.putExtra("COURS", next.getCours());
        intent.putExtra("Encouragement", MainActivity.getEncouragement(activity).toString());
        intent.putExtra("Score", MainActivity.getScore(activity).toString());
        intent.putExtra("TOUT_REPONDU", MainActivity.getAllAnswered(activity));
        intent.putExtra("NonRepondu1", MainActivity.getUnanswered1(activity));
        intent.putExtra("NonRepondu2", MainActivity.getUnanswered2(activity));
        intent.putExtra("NonRepondu3", MainActivity.getUnanswered3(activity));
        intent.putExtra("NonRepondu4", MainActivity.getUnanswered4(activity));
        intent.putExtra("NonRepondu5", MainActivity.getUnanswered5(activity));
        intent.putExtra("REQUETE", MainActivity.getQuery(activity));
        intent.putExtra("fausseRep1", MainActivity.getWrongAnswer1(activity));
        intent.putExtra("fausseRep2", MainActivity.getWrongAnswer2(activity));
        intent.putExtra("condFausseRep", MainActivity.getWrongAnswerCondition(activity));
        intent.putExtra("DISCIPLINE", MainActivity.getDiscipline(activity));
        intent.putExtra("non", MainActivity.getNoCount(activity));
        intent.putExtra("malangue", MainActivity.getLanguage(activity));
        intent.putExtra("ImgchoixInit", next.getImgChoixInit());
        activity.startActivity(intent);
    }

    /** The same steps on Main1Activity's fields. */
    private void nextOfMain1() {
        if (activity1.mediaPlayer != null) {
            activity1.mediaPlayer.release();
            activity1.mediaPlayer = null;
        }
        if (Main1Activity.getAnswerInput(activity1).isEnabled()) {
            String id = String.valueOf(activity1.questions.get(Main1Activity.getPassRank(activity1)).getId());
            String round = Main1Activity.getAllAnswered(activity1);
            if (round.equals("0") || round.equals("3")) {
                Main1Activity.setUnanswered1(activity1, append(Main1Activity.getUnanswered1(activity1), id));
            } else if (round.equals("1")) {
                Main1Activity.setUnanswered2(activity1, append(Main1Activity.getUnanswered2(activity1), id));
            } else if (round.equals("2")) {
                Main1Activity.setUnanswered3(activity1, append(Main1Activity.getUnanswered3(activity1), id));
            } else if (round.equals("4")) {
                Main1Activity.setUnanswered5(activity1, append(Main1Activity.getUnanswered5(activity1), id));
            }
        }
        if (Main1Activity.getPassRank(activity1) + 1 < activity1.questions.size()) {
            Main1Activity.setPassRank(activity1, Main1Activity.getPassRank(activity1) + 1);
        } else {
            Main1Activity.setPassRank(activity1, 0);
            String round = Main1Activity.getAllAnswered(activity1);
            if (round.equals("0") || round.equals("3")) {
                Main1Activity.setAllAnswered(activity1, "1");
                Main1Activity.setUnanswered2(activity1, "");
                Main1Activity.setUnanswered3(activity1, "");
                Main1Activity.setRequest(activity1, Main1Activity.getUnanswered1(activity1));
            } else if (round.equals("1")) {
                Main1Activity.setAllAnswered(activity1, "2");
                Main1Activity.setUnanswered1(activity1, "");
                Main1Activity.setUnanswered3(activity1, "");
                Main1Activity.setRequest(activity1, Main1Activity.getUnanswered2(activity1));
            } else if (round.equals("2")) {
                Main1Activity.setAllAnswered(activity1, "3");
                Main1Activity.setUnanswered1(activity1, "");
                Main1Activity.setUnanswered2(activity1, "");
                Main1Activity.setRequest(activity1, Main1Activity.getUnanswered3(activity1));
            } else if (round.equals("4")) {
                Main1Activity.setAllAnswered(activity1, "5");
                Main1Activity.setUnanswered1(activity1, "");
                Main1Activity.setUnanswered2(activity1, "");
                Main1Activity.setUnanswered3(activity1, "");
                Main1Activity.setRequest(activity1, Main1Activity.getUnanswered5(activity1));
            } else {
                Main1Activity.setRequest(activity1, "");
            }
            activity1.questions = keep(activity1.questions, Main1Activity.getRequest(activity1));
        }
        if (activity1.questions.isEmpty()) {
            if (((jg) activity1.rewardedAd).a()) {
                ((jg) activity1.rewardedAd).b();
            } else {
                activity1.x();
            }
            return;
        }
        Question next = activity1.questions.get(Main1Activity.getPassRank(activity1));
        Class<?> screen = screenOf(next.getType());
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(activity1.getApplicationContext(), screen);
        intent.putExtra("PASSE_RANG", Main1Activity.getPassRank(activity1).toString());
        intent.putExtra("COURS", next.getCours());
        intent.putExtra("Encouragement", Main1Activity.getEncouragement(activity1).toString());
        intent.putExtra("Score", Main1Activity.getScore(activity1).toString());
        intent.putExtra("TOUT_REPONDU", Main1Activity.getAllAnswered(activity1));
        intent.putExtra("NonRepondu1", Main1Activity.getUnanswered1(activity1));
        intent.putExtra("NonRepondu2", Main1Activity.getUnanswered2(activity1));
        intent.putExtra("NonRepondu3", Main1Activity.getUnanswered3(activity1));
        intent.putExtra("NonRepondu4", Main1Activity.getUnanswered4(activity1));
        intent.putExtra("NonRepondu5", Main1Activity.getUnanswered5(activity1));
        intent.putExtra("REQUETE", Main1Activity.getRequest(activity1));
        intent.putExtra("fausseRep1", Main1Activity.getWrongAnswer1(activity1));
        intent.putExtra("fausseRep2", Main1Activity.getWrongAnswer2(activity1));
        intent.putExtra("condFausseRep", Main1Activity.getWrongAnswerCond(activity1));
        intent.putExtra("DISCIPLINE", Main1Activity.getDiscipline(activity1));
        intent.putExtra("non", Main1Activity.getNonCount(activity1));
        intent.putExtra("malangue", Main1Activity.getLanguage(activity1));
        intent.putExtra("ImgchoixInit", next.getImgChoixInit());
        activity1.startActivity(intent);
    }

    /** "12" then "15" give "12,15". */
    private static String append(String ids, String id) {
        return ids.isEmpty() ? id : ids + "," + id;
    }

    /**
     * The questions of the list whose id is in the comma-separated ids, in list order: the same
     * rows as "select * from lesquestions where id in(ids)", since every id a round records
     * comes from this list.
     */
    private static List<Question> keep(List<Question> questions, String ids) {
        List<Question> kept = new ArrayList<Question>();
        for (Question q : questions) {
            if (("," + ids + ",").contains("," + q.getId() + ",")) {
                kept.add(q);
            }
        }
        return kept;
    }

    /** The screen of each question type, as in AnswerSubmitListener; null for a type none shows. */
    private static Class<?> screenOf(String type) {
        if (type.equals("0")) return MainActivity.class;
        if (type.equals("1")) return ChoixActivity.class;
        if (type.equals("2")) return SelectionActivity.class;
        if (type.equals("3")) return SelectionMultipleActivity.class;
        if (type.equals("4")) return VoiceQuestionActivity.class;
        if (type.equals("5")) return ImgMainActivity.class;
        if (type.equals("6")) return ChoixImgActivity.class;
        if (type.equals("7")) return LierReponses.class;
        if (type.equals("8")) return LierMultiplesReponses.class;
        if (type.equals("11")) return ChoixLong.class;
        return null;
    }
}
