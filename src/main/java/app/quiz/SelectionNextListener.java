/*
 * Handles the "next" tap on a selection question. It clears the screen's marks, records the
 * current question as unanswered when no choice was made, and moves the position forward or
 * reloads the question list when a round ends. It then opens the screen that fits the next
 * question's type. All shared state lives in the SelectionActivity and is read and written through
 * its static accessors, so the order of steps matters: the unanswered list is extended before the
 * end-of-round check, and that check rebuilds the question list from it with a database query. The
 * toutRepondu string tracks the round: it picks which unanswered list gets ids and which list
 * seeds the next round. A loaded rewarded ad is shown at positions 10, 20 and 30 and when no
 * questions remain; if none is loaded, the score screen is opened instead.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.ScoreActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;

/**
 * Click listener bound to one SelectionActivity. It keeps no state of its own besides that
 * reference, so each click acts on whatever the activity's fields hold at that moment.
 */
public class SelectionNextListener implements View.OnClickListener {
    /**
     * The screen whose mediaPlayer, rewardedAd, questions and database fields are used directly.
     * Its other round state is reached through static getters and setters that take it as their
     * argument.
     */
    public final SelectionActivity activity;

    /**
     * Only stores the reference; nothing is read from the activity until a click arrives.
     */
    public SelectionNextListener(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Works in a fixed order: reset the view, run the 10/20/30 checkpoint, record an unanswered
     * question, advance or reload, then either open the score screen for an empty list or open the
     * screen for the next question's type. The checkpoint reads the position before it is
     * advanced. For example, a click at position 10 triggers it, and the position then becomes 11.
     */
    @Override
    public void onClick(View view) {
        // Holds the comma-separated id list being rebuilt for whichever unanswered list the
        // current round uses. It is assigned only inside the clickCount == 0 branch.
        String ids;
        // Releasing the player and setting it to null stops the current question's audio before
        // anything else happens. The null check lets a later click pass once the player is already
        // gone.
        if (this.activity.mediaPlayer != null) {
            this.activity.mediaPlayer.release();
            this.activity.mediaPlayer = null;
        }
        // All ten choice buttons go back to the btn_blanc background and the result text to a
        // single space. This clears the marks of the answer just given before the next screen
        // opens or the list is reloaded.
        SelectionActivity.getChoiceButton1(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton2(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton3(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton4(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton5(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton6(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton7(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton8(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton9(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton10(this.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getResultText(this.activity).setText(" ");
        // Checkpoint before any state changes: it runs while questions remain and the position is
        // exactly 10, 20 or 30, and the position is only advanced further down.
        if (this.activity.questions.size() > 0 && (SelectionActivity.getPasse(this.activity).intValue() == 10 || SelectionActivity.getPasse(this.activity).intValue() == 20 || SelectionActivity.getPasse(this.activity).intValue() == 30)) {
            // When rewardedAd's isLoaded() returns true, show() is called and no score screen is
            // started from this block.
            if (this.activity.rewardedAd.isLoaded()) {
                // No return follows the ad or the score screen in this block. Execution goes on to
                // the bookkeeping below, so the position is still advanced and a question screen
                // can still be started after this.
                this.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                // Score screen intent: PASSE_RANG carries the position as a string, COURS is
                // copied from this screen's own incoming extra, and encouragement and score are
                // added through TextHelper. The round marker, the three wrong-answer values,
                // condFausseRep, discipline, non and malangue follow. The same set is built again
                // for the empty-list case further down.
                Intent intent = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                TextHelper.copyExtra(this.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                // Starting the score screen here does not end the method. The steps below still
                // run with the same activity state.
                this.activity.startActivity(intent);
            }
        }
        // Recording and advancing only happen while a list is loaded. An empty list goes straight
        // to the score branch further down.
        if (this.activity.questions.size() > 0) {
            // An unanswered question is added to the list of the current round
            if (SelectionActivity.getClickCount(this.activity).intValue() == 0) {
                // The round marker picks the list: "0" and "3" both write nonRepondu1, "1" writes
                // nonRepondu2, "2" writes nonRepondu3 and "4" writes nonRepondu5; any other value
                // records nothing. Example: marker "1", nonRepondu2 "4,9" and current id 15 call
                // appendId with the prefix "4,9,".
                if (SelectionActivity.getToutRepondu(this.activity).equals("0")) {
                    // The first id is written on its own with no leading comma: an empty list and
                    // a question with id 7 give "7". Later ids go through TextHelper.appendId with
                    // the old list and a comma in front.
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        // getId() is turned into text with String.valueOf, so the list holds only
                        // digits and commas when ids are integers.
                        ids = String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId());
                    } else {
                        ids = TextHelper.appendId(TextHelper.currentQuestion(this.activity, this.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(this.activity)).append(","));
                    }
                    // Stored back on the activity so the next click, and the end-of-round step
                    // below, see the extended list.
                    SelectionActivity.setNonRepondu1(this.activity, ids);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("1")) {
                    // Round "1" collects into nonRepondu2, which the end-of-round step below reads
                    // when the marker moves from "1" to "2".
                    if (SelectionActivity.getNonRepondu2(this.activity).isEmpty()) {
                        ids = String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId());
                    } else {
                        ids = TextHelper.appendId(TextHelper.currentQuestion(this.activity, this.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu2(this.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu2(this.activity, ids);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("2")) {
                    // Round "2" collects into nonRepondu3, which seeds the round that follows it.
                    if (SelectionActivity.getNonRepondu3(this.activity).isEmpty()) {
                        ids = String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId());
                    } else {
                        ids = TextHelper.appendId(TextHelper.currentQuestion(this.activity, this.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu3(this.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu3(this.activity, ids);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("3")) {
                    // Marker "3" writes nonRepondu1 like marker "0". This matches the end-of-round
                    // step, where "3" returns to "1" and reads nonRepondu1.
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        ids = String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId());
                    } else {
                        ids = TextHelper.appendId(TextHelper.currentQuestion(this.activity, this.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(this.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu1(this.activity, ids);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("4")) {
                    // Marker "4" has its own list, nonRepondu5, kept apart from lists 1 to 3.
                    // Those lists are all emptied when this round ends.
                    if (SelectionActivity.getNonRepondu5(this.activity).isEmpty()) {
                        ids = String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId());
                    } else {
                        ids = TextHelper.appendId(TextHelper.currentQuestion(this.activity, this.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu5(this.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu5(this.activity, ids);
                }
            }
            // The click count is reset whether or not an answer was given, so the next question
            // starts at 0. If nothing changes it before the next tap, that question is counted as
            // unanswered too.
            SelectionActivity.setClickCount(this.activity, 0);
            // End of the list: start the next round with the unanswered questions
            if (SelectionActivity.getPasse(this.activity).intValue() + 1 == this.activity.questions.size()) {
                // The position restarts at the head of the new list, and requete is emptied so the
                // concatenations below start from "" rather than the previous round's ids.
                SelectionActivity.setPasse(this.activity, 0);
                SelectionActivity.setRequete(this.activity, "");
                // Round changes: "0" to "1", "1" to "2", "2" to "3", "3" back to "1", and "4" to
                // "5". Each change empties the other lists and copies the list of the round just
                // ended into requete. Example: nonRepondu1 "3,7,12" gives requete "3,7,12".
                if (SelectionActivity.getToutRepondu(this.activity).equals("0")) {
                    SelectionActivity.setToutRepondu(this.activity, "1");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    // Both arms give the same value, because requete was set to "" just above. An
                    // empty list yields "", and a non-empty one yields "" followed by the list.
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getNonRepondu1(this.activity));
                    } else {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getRequete(this.activity) + SelectionActivity.getNonRepondu1(this.activity));
                    }
                    // These lines only print the round state to standard output after the change.
                    // They do not affect the flow.
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.activity));
                    System.out.println("SIZE :" + this.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.activity));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("1")) {
                    // The round that just ended collected into nonRepondu2, so that list seeds
                    // requete while lists 1 and 3 are emptied. The printout here runs only when
                    // nonRepondu2 is non-empty.
                    SelectionActivity.setToutRepondu(this.activity, "2");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    if (SelectionActivity.getNonRepondu2(this.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getNonRepondu2(this.activity));
                    } else {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getRequete(this.activity) + SelectionActivity.getNonRepondu2(this.activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + SelectionActivity.getRequete(this.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.activity));
                        System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.activity));
                        System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.activity));
                        System.out.println("SIZE :" + this.activity.questions.size());
                        System.out.println("PASSE :" + SelectionActivity.getPasse(this.activity));
                        System.out.println("***************************************************************************** :");
                    }
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("2")) {
                    // nonRepondu3 seeds the third round, and lists 1 and 2 are emptied so the new
                    // round collects into nonRepondu3 from scratch only if the marker comes back
                    // to "2".
                    SelectionActivity.setToutRepondu(this.activity, "3");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    if (SelectionActivity.getNonRepondu3(this.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getNonRepondu3(this.activity));
                    } else {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getRequete(this.activity) + SelectionActivity.getNonRepondu3(this.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.activity));
                    System.out.println("SIZE :" + this.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.activity));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("3")) {
                    // Marker "3" cycles back to "1". Rounds keep alternating this way as long as
                    // each one leaves unanswered ids behind. nonRepondu1 is read before being
                    // overwritten, because only lists 2 and 3 are emptied here.
                    SelectionActivity.setToutRepondu(this.activity, "1");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getNonRepondu1(this.activity));
                    } else {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getRequete(this.activity) + SelectionActivity.getNonRepondu1(this.activity));
                    }
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("4")) {
                    // Marker "4" moves to "5" and empties lists 1, 2 and 3, leaving nonRepondu5 as
                    // the only source for requete. The printout adds lists 4 and 5.
                    SelectionActivity.setToutRepondu(this.activity, "5");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    if (SelectionActivity.getNonRepondu5(this.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getNonRepondu5(this.activity));
                    } else {
                        SelectionActivity.setRequete(this.activity, SelectionActivity.getRequete(this.activity) + SelectionActivity.getNonRepondu5(this.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.activity));
                    System.out.println("nonRepondu4 :" + SelectionActivity.getNonRepondu4(this.activity));
                    System.out.println("nonRepondu5 :" + SelectionActivity.getNonRepondu5(this.activity));
                    System.out.println("SIZE :" + this.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.activity));
                    System.out.println("***************************************************************************** :");
                }
                // The old list is emptied and then replaced by the query result. Its new size
                // decides the next step: zero leads to the score screen below, and otherwise
                // position 0 of the new list is shown.
                this.activity.questions.clear();
                // The id list is placed between the parentheses as it stands. Example: requete
                // "3,7,12" builds "select * from lesquestions where id in(3,7,12)", which loads
                // only the questions left unanswered in the round that ended.
                this.activity.questions = this.activity.database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(").append(SelectionActivity.getRequete(this.activity)).append(")").toString());
            } else {
                // Not at the end yet, so the position goes up by one. With 5 questions, position 2
                // becomes 3, while position 4 meets 4 + 1 == 5 and takes the reload branch
                // instead.
                SelectionActivity.setPasse(this.activity, Integer.valueOf(SelectionActivity.getPasse(this.activity).intValue() + 1));
            }
        }
        // Reached with an empty list either on entry or after the reload query returned no rows,
        // meaning no unanswered questions remained.
        if (this.activity.questions.size() == 0) {
            // When isLoaded() returns true, show() is called and the method returns without
            // opening the score screen.
            if (this.activity.rewardedAd.isLoaded()) {
                // Returning here leaves the score screen unopened when the ad is shown.
                this.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            }
            // Same extras as the checkpoint's score intent, built from the state after the round
            // change, so TOUT_REPONDU already holds the new marker.
            Intent intent = new Intent(this.activity.getApplicationContext(), ScoreActivity.class);
            intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
            TextHelper.copyExtra(this.activity, "COURS", intent, "COURS");
            TextHelper.putEncouragement(this.activity, intent, "Encouragement");
            TextHelper.putScore(this.activity, intent, "Score");
            intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
            intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.activity));
            intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
            intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
            intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
            intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
            intent.putExtra("non", SelectionActivity.getNon(this.activity));
            intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
            this.activity.startActivity(intent);
            // Returning skips the type dispatch, which would need a current question.
            return;
        }
        // Only a non-empty list reaches this point, because the empty case returned above.
        // currentQuestion is read with the position already advanced or reset to 0.
        if (this.activity.questions.size() > 0) {
            // The type string is matched exactly: "0" and "4" open MainActivity, "1"
            // ChoixActivity, "11" ChoixLong, "2" SelectionActivity, "3" SelectionMultipleActivity,
            // "7" LierReponses and "8" LierMultiplesReponses. Any other type starts nothing.
            // Because matching is exact, "11" never falls into the "1" branch.
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("0")) {
                // The question screens get the new position, the question's own COURS,
                // encouragement and score, and the round marker. They also get QuestionNonRepondu,
                // lists 1 to 3, requete and the wrong-answer values, so the next screen can carry
                // on the same round.
                Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            // Type "1" gets the same extras as type "0"; only the target screen differs.
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("1")) {
                Intent intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            // Type "11" is tested as its own string, separate from "1", and goes to ChoixLong with
            // the full set of extras.
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("11")) {
                Intent intent = new Intent(this.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("2")) {
                // A type "2" question opens another SelectionActivity, which takes its round state
                // from these extras. The extras are the same set, with malangue and non added in
                // the opposite order.
                Intent intent = new Intent(this.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("3")) {
                // Type "3" goes to the multiple-selection screen with the same extras as the other
                // question types.
                Intent intent = new Intent(this.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("4")) {
                // Type "4" opens MainActivity with exactly the extras of type "0".
                Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(this.activity, this.activity.questions).getCours());
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("7")) {
                // For type "7", COURS is copied from this screen's incoming extra rather than
                // taken from the question, and malangue is not added.
                Intent intent = new Intent(this.activity.getApplicationContext(), LierReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                // copyExtra takes the source key and the target key separately; both are "COURS"
                // here.
                TextHelper.copyExtra(this.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                this.activity.startActivity(intent);
                return;
            }
            // Type "8" builds the same extras as type "7", including the copied COURS and no
            // malangue.
            if (TextHelper.currentQuestion(this.activity, this.activity.questions).getType().equals("8")) {
                Intent intent = new Intent(this.activity.getApplicationContext(), LierMultiplesReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                TextHelper.copyExtra(this.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(this.activity, intent, "Encouragement");
                TextHelper.putScore(this.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.activity));
                // As the last branch, this needs no return: the method ends right after the screen
                // is started.
                this.activity.startActivity(intent);
            }
        }
    }
}
