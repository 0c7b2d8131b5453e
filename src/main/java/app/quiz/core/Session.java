/*
 * Copies the quiz state of MainActivity or Main1Activity into one set of fields, whichever screen
 * it is built from. Values no next step changes are final; the index, round, query, list and
 * skipped lists can change. store writes the changeable ones back to the same kind of screen, and
 * must run before the screen's own callbacks rely on them.
 */
package app.quiz.core;

import android.app.Activity;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import app.quiz.Question;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;

import java.util.List;

/**
 * The quiz session of MainActivity or Main1Activity, which hold the same values under their own
 * accessor names: read from either screen so that one body of NextClickListener and
 * HintClickListener serves both. store writes back the values a next step changes.
 */
final class Session {
    /**
     * Used as the Context for intents and to start the next activity.
     */
    final Activity screen;
    final RewardedVideoAd ad;
    /** The answer field is still enabled: the question has no graded answer. */
    final boolean unanswered;
    /**
     * Never written back, so a change here would not reach the screen.
     */
    final Integer encouragement, score, noCount;
    final String wrongAnswer1, wrongAnswer2, wrongAnswerCondition, discipline, language;
    /**
     * Starts as the screen's own list; keep may replace it with a new one, which store then sets.
     */
    List<Question> questions;
    Integer index;
    /**
     * Round number and comma-separated id lists, all held as strings.
     */
    String allAnswered, query, unanswered1, unanswered2, unanswered3, unanswered4, unanswered5;

    Session(MainActivity a) {
        screen = a;
        ad = a.rewardedAd;
        unanswered = MainActivity.getAnswerField(a).isEnabled();
        encouragement = MainActivity.getEncouragement(a);
        score = MainActivity.getScore(a);
        noCount = MainActivity.getNoCount(a);
        wrongAnswer1 = MainActivity.getWrongAnswer1(a);
        wrongAnswer2 = MainActivity.getWrongAnswer2(a);
        wrongAnswerCondition = MainActivity.getWrongAnswerCondition(a);
        discipline = MainActivity.getDiscipline(a);
        language = MainActivity.getLanguage(a);
        // The list is the screen's own, so changes to it are seen by both.
        questions = a.questions;
        index = MainActivity.getQuestionIndex(a);
        allAnswered = MainActivity.getAllAnswered(a);
        query = MainActivity.getQuery(a);
        unanswered1 = MainActivity.getUnanswered1(a);
        unanswered2 = MainActivity.getUnanswered2(a);
        unanswered3 = MainActivity.getUnanswered3(a);
        unanswered4 = MainActivity.getUnanswered4(a);
        unanswered5 = MainActivity.getUnanswered5(a);
    }

    Session(Main1Activity a) {
        screen = a;
        ad = a.rewardedAd;
        unanswered = Main1Activity.getAnswerInput(a).isEnabled();
        encouragement = Main1Activity.getEncouragement(a);
        score = Main1Activity.getScore(a);
        noCount = Main1Activity.getNonCount(a);
        wrongAnswer1 = Main1Activity.getWrongAnswer1(a);
        wrongAnswer2 = Main1Activity.getWrongAnswer2(a);
        wrongAnswerCondition = Main1Activity.getWrongAnswerCond(a);
        discipline = Main1Activity.getDiscipline(a);
        language = Main1Activity.getLanguage(a);
        questions = a.questions;
        index = Main1Activity.getPassRank(a);
        allAnswered = Main1Activity.getAllAnswered(a);
        query = Main1Activity.getQuery(a);
        unanswered1 = Main1Activity.getUnanswered1(a);
        unanswered2 = Main1Activity.getUnanswered2(a);
        unanswered3 = Main1Activity.getUnanswered3(a);
        unanswered4 = Main1Activity.getUnanswered4(a);
        unanswered5 = Main1Activity.getUnanswered5(a);
    }

    /**
     * Score, encouragement and unanswered4 are not written back, since the steps here never change
     * them.
     */
    void store(MainActivity a) {
        a.questions = questions;
        MainActivity.setQuestionIndex(a, index);
        MainActivity.setAllAnswered(a, allAnswered);
        MainActivity.setQuery(a, query);
        MainActivity.setUnanswered1(a, unanswered1);
        MainActivity.setUnanswered2(a, unanswered2);
        MainActivity.setUnanswered3(a, unanswered3);
        MainActivity.setUnanswered5(a, unanswered5);
    }

    /**
     * Same fields as for MainActivity, through Main1Activity's accessor names.
     */
    void store(Main1Activity a) {
        a.questions = questions;
        Main1Activity.setPassRank(a, index);
        Main1Activity.setAllAnswered(a, allAnswered);
        Main1Activity.setQuery(a, query);
        Main1Activity.setUnanswered1(a, unanswered1);
        Main1Activity.setUnanswered2(a, unanswered2);
        Main1Activity.setUnanswered3(a, unanswered3);
        Main1Activity.setUnanswered5(a, unanswered5);
    }
}
