/*
 * Moves a quiz from one question to the next once an answer has been handled. All shared state
 * lives on the AnswerClickHandler's activity and is read and written through SelectionActivity's
 * static getters and setters. A run releases any media player and resets the ten choice buttons
 * and the result text. At a passe of 10, 20 or 30 with questions left, it shows a rewarded ad or
 * starts ScoreActivity. It then records the current question's id for the current round, and
 * either steps passe forward or, at the end of the batch, switches rounds, builds a request of ids
 * and reloads the questions. Last, it starts ScoreActivity or shows the ad when the batch is
 * empty, and otherwise opens the activity that matches the current question's type with a shared
 * group of extras.
 */
package app.quiz;

import android.content.Intent;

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
 * Advances to the next question or ends the quiz when all questions have been answered.
 */
public class QuestionAdvancer implements Runnable {
    /**
     * Handler whose activity holds the quiz state this runnable works on. It is final and set once
     * by the constructor, so every run uses the same activity instance. Each step dereferences
     * holder.activity, so the handler and its activity must be non-null before run is called.
     */
    public final AnswerClickHandler holder;

    /**
     * Stores the handler without any check. A null here only fails later, at the first
     * holder.activity access inside run.
     */
    public QuestionAdvancer(AnswerClickHandler holder) {
        this.holder = holder;
    }

    /**
     * One call does the whole transition in a fixed order: audio, layout, session checkpoint,
     * per-round bookkeeping, then navigation. The navigation extras read passe, the round marker,
     * the nonRepondu lists and the request after the bookkeeping has changed them. Moving
     * navigation above the bookkeeping would hand the next activity the values from before this
     * answer. When the batch is empty on entry, the bookkeeping is skipped and control goes
     * straight to the score path.
     */
    @Override
    public void run() {

        //-------------------------  Audio -------------------------------------
        // The field is nulled after release so a later run does not touch a player that was
        // already released.
        if (holder.activity.mediaPlayer!=null){
            holder.activity.mediaPlayer.release();
            holder.activity.mediaPlayer = null;
        }

        //-------------------------  Layout -------------------------------------

        SelectionActivity.getChoiceButton1(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        // All ten choice buttons get btn_blanc on every run, with no check of which ones were
        // changed, so no background set during the previous answer carries over to the next
        // screen.
        SelectionActivity.getChoiceButton2(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton3(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton4(holder.activity).setBackgroundResource(R.drawable.btn_blanc);

        SelectionActivity.getChoiceButton5(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton6(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton7(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton8(holder.activity).setBackgroundResource(R.drawable.btn_blanc);

        SelectionActivity.getChoiceButton9(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton10(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        // The result text is overwritten with a single space, not an empty string, on every run.
        SelectionActivity.getResultText(holder.activity).setText(" ");


        //------------------------- When end of session ---------------------

        if (holder.activity.questions.size() > 0 && (SelectionActivity.getPasse(holder.activity) == 10 ||
                SelectionActivity.getPasse(holder.activity) == 20 ||
                SelectionActivity.getPasse(holder.activity) == 30)

                ) {
            // When rewardedAd's isLoaded() is true, show() is called and no score screen is started
            // from this block.
            if (holder.activity.rewardedAd.isLoaded()) {
                holder.activity.rewardedAd.show();
                // Debug trace to standard output that marks the ad path; it has no effect on the
                // flow.
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {

                // Checkpoint score screen. It is reached only with a non-empty batch and a passe
                // of exactly 10, 20 or 30, read before this run changes passe. For example, passe
                // 19 skips it, while passe 20 builds this intent even when the batch still holds
                // more questions.
                Intent scoring = new Intent(holder.activity.getApplicationContext(), ScoreActivity.class);
                // PASSE_RANG goes out as a string, made by toString on the Integer that getPasse
                // returns.
                scoring.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                // COURS is copied by TextHelper.copyExtra from this activity into the score intent
                // under the same key, not taken from the current question.
                TextHelper.copyExtra(holder.activity, "COURS", scoring, "COURS");
                // Encouragement and Score are written by TextHelper helpers under these keys;
                // every intent this method builds uses the same two calls.
                TextHelper.putEncouragement(holder.activity, scoring, "Encouragement");
                TextHelper.putScore(holder.activity, scoring, "Score");
                // TOUT_REPONDU carries the round marker as it stands before any round change
                // further down in this same run.
                scoring.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                // Unlike the question screens, the score intent carries fausseRep as well as
                // fausseRep1 and fausseRep2, but none of the NonRepondu lists and no REQUETE.
                scoring.putExtra("fausseRep", SelectionActivity.getFausseRep(holder.activity));
                // The keys fausseRep1 and fausseRep2 receive getFirstWrongAnswers and
                // getSecondWrongAnswers; a reader of the intent must use these key names.
                scoring.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                scoring.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                scoring.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                // DISCIPLINE, non and malangue are handed on straight from SelectionActivity's
                // getters, as in every intent built in this method.
                scoring.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                scoring.putExtra("non", SelectionActivity.getNon(holder.activity));
                scoring.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
                // run does not return after this start. The click-count bookkeeping and the
                // next-question navigation below still execute in the same call.
                holder.activity.startActivity(scoring);
            }

        }



        //---------------- At step 0, the current question's id is added to the unanswered list of the current round


        if (holder.activity.questions.size() > 0) {

            // The id is recorded only when the click count is exactly 0. Any other count, say 2,
            // skips recording, and the reset below brings the count back to 0 either way.
            if (SelectionActivity.getClickCount(holder.activity) == 0){
                // The round marker is a string compared with equals, so only "0" to "4" record
                // anything. "5" or any other value leaves every list as it was.
                if (SelectionActivity.getToutRepondu(holder.activity).equals("0")) {

                    {

                        // Round "0" collects ids in nonRepondu1, "1" in nonRepondu2, "2" in
                        // nonRepondu3, "3" goes back to nonRepondu1 and "4" uses nonRepondu5. The
                        // first id is stored alone. Later ids get the old list plus a comma, so
                        // nonRepondu1 "4" with current id 9 becomes "4,9".
                        SelectionActivity.setNonRepondu1(holder.activity,
                                !SelectionActivity.getNonRepondu1(holder.activity).isEmpty()
                                        ? TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(holder.activity)).append(","))
                                        : String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId())
                        );

                    }


                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("1")) {



                    // Same append as round "0" with the ternary arms swapped. An empty nonRepondu2
                    // gets the bare id; otherwise appendId is applied to the old list plus a
                    // comma.
                    SelectionActivity.setNonRepondu2(holder.activity,

                            SelectionActivity.getNonRepondu2(holder.activity).isEmpty()
                                    ? String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId())
                                    : TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu2(holder.activity)).append(","))
                    );

                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("2")) {


                    // Round "2" stores into nonRepondu3 the same way: the empty check picks
                    // between the bare id and appendId over the old list plus a comma.
                    SelectionActivity.setNonRepondu3(holder.activity,
                            SelectionActivity.getNonRepondu3(holder.activity).isEmpty()
                                    ? String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId())
                                    : TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu3(holder.activity)).append(","))



                    );


                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("3")) {

                    // When the marker reached "3" through the "2" to "3" change below, nonRepondu1
                    // was emptied there. This round therefore starts its list from a bare id
                    // before appending.
                    SelectionActivity.setNonRepondu1(holder.activity,
                            !SelectionActivity.getNonRepondu1(holder.activity).isEmpty()
                                    ? TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(holder.activity)).append(","))
                                    : String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId())
                    );

                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("4")) {


                    // nonRepondu4 is never written in this method; round "4" collects only into
                    // nonRepondu5.
                    SelectionActivity.setNonRepondu5(holder.activity,

                            SelectionActivity.getNonRepondu5(holder.activity).isEmpty()
                                    ? String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId())
                                    : TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu5(holder.activity)).append(","))
                    );
                }
            }

            // Reset on every run with a non-empty batch, after the recording step has read the
            // count, so each question starts from 0. Placing it above the check would make the
            // check always true and record every id.
            SelectionActivity.setClickCount(holder.activity, Integer.valueOf(0));

            // Last question of the batch: move on to the next round and reload its questions
            if (SelectionActivity.getPasse(holder.activity) + 1 == holder.activity.questions.size()) {
                // Last-question test: passe plus one equals the batch size. With 5 questions,
                // passe 4 gives 4 + 1 == 5 and lands here, which resets passe to 0 for the
                // reloaded batch. Passe 3 goes to the else branch instead.
                SelectionActivity.setPasse(holder.activity, Integer.valueOf(0));
                // The request is emptied before the round branches so each branch builds it from
                // nothing. A marker that matches no branch leaves it as "" for the reload query.
                SelectionActivity.setRequete(holder.activity, "");
                // Round change at the end of a batch. "0" becomes "1" and queries nonRepondu1. "1"
                // becomes "2" and queries nonRepondu2. "2" becomes "3" and queries nonRepondu3.
                // "3" goes back to "1" and queries nonRepondu1. "4" becomes "5" and queries
                // nonRepondu5. The lists that are not queried are emptied so the new round starts
                // collecting from nothing. Any other marker, "5" included, matches no branch: the
                // request stays "" and the marker is unchanged.
                if (SelectionActivity.getToutRepondu(holder.activity).equals("0")) {
                    SelectionActivity.setToutRepondu(holder.activity, "1");
                    SelectionActivity.setNonRepondu2(holder.activity, "");
                    SelectionActivity.setNonRepondu3(holder.activity, "");

                    // Request was just set to "", so it ends up equal to nonRepondu1 whether that
                    // list is empty or not. For example, "4,9" gives request "4,9".
                    SelectionActivity.setRequete(holder.activity,

                            !SelectionActivity.getNonRepondu1(holder.activity).isEmpty()
                                    ? SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu1(holder.activity)
                                    : SelectionActivity.getNonRepondu1(holder.activity)

                    );


                    // Debug dump of the new round state to standard output; it does not change any
                    // value.
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                    System.out.println("***************************************************************************** :");
                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("1")) {

                    SelectionActivity.setToutRepondu(holder.activity, "2");
                    SelectionActivity.setNonRepondu1(holder.activity, "");
                    SelectionActivity.setNonRepondu3(holder.activity, "");
                    // An empty nonRepondu2 leaves the request as "", the same result the other
                    // rounds get from their conditional. The debug dump is printed only when the
                    // list has ids.
                    if (SelectionActivity.getNonRepondu2(holder.activity).isEmpty()) {
                        SelectionActivity.setRequete(holder.activity, SelectionActivity.getNonRepondu2(holder.activity));
                    } else {
                        // With the request "" at this point, the result is nonRepondu2 itself; for
                        // example, "3,8" gives request "3,8".
                        SelectionActivity.setRequete(holder.activity, SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu2(holder.activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                        System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                        System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                        System.out.println("SIZE :" + holder.activity.questions.size());
                        System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                        System.out.println("***************************************************************************** :");


                    }
                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("2")) {


                    // Both arms of the conditional below yield nonRepondu3 itself, because the
                    // request is "" here: "2,6" gives "2,6" and an empty list gives "". Unlike
                    // round "1", this dump prints in both cases.
                    SelectionActivity.setToutRepondu(holder.activity, "3");
                    SelectionActivity.setNonRepondu1(holder.activity, "");
                    SelectionActivity.setNonRepondu2(holder.activity, "");
                    SelectionActivity.setRequete(holder.activity,
                            SelectionActivity.getNonRepondu3(holder.activity).isEmpty()
                                    ? SelectionActivity.getNonRepondu3(holder.activity)
                                    : SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu3(holder.activity)
                    );


                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                    System.out.println("***************************************************************************** :");


                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("3")) {

                    // No branch in this method sets the marker to "4". Starting from "0", the
                    // rounds therefore cycle 1, 2, 3, 1 and so on, and here the request again ends
                    // up equal to nonRepondu1.
                    SelectionActivity.setToutRepondu(holder.activity, "1");
                    SelectionActivity.setNonRepondu2(holder.activity, "");
                    SelectionActivity.setNonRepondu3(holder.activity, "");
                    SelectionActivity.setRequete(holder.activity,
                            SelectionActivity.getNonRepondu1(holder.activity).isEmpty()
                                    ? SelectionActivity.getNonRepondu1(holder.activity)
                                    : SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu1(holder.activity)
                    );

                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("4")) {


                    // Round "4" also clears nonRepondu1, and keeps nonRepondu5 because it feeds
                    // the request. The new marker "5" records no ids and triggers no later round
                    // change in this method.
                    SelectionActivity.setToutRepondu(holder.activity, "5");
                    SelectionActivity.setNonRepondu2(holder.activity, "");
                    SelectionActivity.setNonRepondu3(holder.activity, "");
                    SelectionActivity.setNonRepondu1(holder.activity, "");
                    SelectionActivity.setRequete(holder.activity,
                            SelectionActivity.getNonRepondu5(holder.activity).isEmpty()
                                    ? SelectionActivity.getNonRepondu5(holder.activity)
                                    : SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu5(holder.activity)
                    );

                    // Debug dump for round "4", which adds nonRepondu4 and nonRepondu5 to the
                    // fields the other dumps print.
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                    // Round "4" also prints nonRepondu4 and nonRepondu5, which the other
                    // rounds' dumps leave out.
                    System.out.println(TextHelper.newBuilder("nonRepondu4 :").append(SelectionActivity.getNonRepondu4(holder.activity)).toString());
                    System.out.println(TextHelper.newBuilder("nonRepondu5 :").append(SelectionActivity.getNonRepondu5(holder.activity)).toString());
                    System.out.println("SIZE :" + holder.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                    System.out.println("***************************************************************************** :");

                }


                // The old list is cleared and the field is then replaced by the result of
                // queryQuestions. Every later read in this run, including the size checks and
                // currentQuestion, sees the reloaded batch.
                holder.activity.questions.clear();
                // The query text is the prefix, the request and a closing parenthesis joined
                // together; request "4,9" gives select * from lesquestions where id in(4,9). If
                // the reloaded list has no entries, the size() == 0 branch below takes the score
                // path.
                holder.activity.questions = holder.activity.database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(").append(SelectionActivity.getRequete(holder.activity)).append(")").toString());
            } else {

                // Not the last question: passe moves forward by one, so 3 becomes 4, and the batch
                // stays as it was loaded.
                int position = SelectionActivity.getPasse(holder.activity);
                SelectionActivity.setPasse(holder.activity, Integer.valueOf(position + 1));
            }

        }



        // Filled by one of the branches below. Every path that leaves it null returns before the
        // final start.
        Intent intent = null;

        // An empty batch ends the quiz here, whether it was empty on entry or became empty through
        // the reload above.
        if (holder.activity.questions.size() == 0) {
            // Here isLoaded() being true leads to show() and an immediate return, so no activity
            // is started at the end of run.
            if (holder.activity.rewardedAd.isLoaded()) {
                holder.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            } else {
                // Same extras as the checkpoint score intent, but passe is read after this run's
                // bookkeeping. After a reload that came back empty, PASSE_RANG is therefore "0".
                intent = new Intent(holder.activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                TextHelper.copyExtra(holder.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
            }
        } else if (holder.activity.questions.size() > 0) {

            // Open the activity matching the type of the next question
            String type = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType();
            // type is read once for the "0" check, while each later branch calls currentQuestion
            // again; nothing in between changes the list or passe. Types "0" and "4" both open
            // MainActivity.
            if (type.equals("0")) {

                // Each question screen gets the same group of extras: passe, course,
                // encouragement, score, round marker, QuestionNonRepondu, NonRepondu1 to
                // NonRepondu3, REQUETE and the wrong-answer values. It does not get fausseRep,
                // nonRepondu4 or nonRepondu5.
                intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                // For this and the following types up to "4", COURS is the current question's own
                // getCours value.
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                // TOUT_REPONDU is the marker after any round change; for example, it is "1" right
                // after a batch that ran as "0".
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                // NonRepondu1 to NonRepondu3 are the lists after any round change, so right after
                // a "0" to "1" change, NonRepondu2 and NonRepondu3 go out empty.
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                // REQUETE is written only during a reload. In a run without one, it carries
                // whatever value was set earlier.
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));




            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("1")) {


                // Type "1" opens ChoixActivity with the shared extras.
                intent = new Intent(holder.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("11")) {

                // Types are compared as whole strings, so "11" reaches ChoixLong and never matches
                // the "1" check above.
                intent = new Intent(holder.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("2")) {

                // Type "2" opens a new SelectionActivity, the class whose static accessors this
                // runnable reads and writes; the new screen gets the state again through these
                // extras.
                intent = new Intent(holder.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));


            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("3")) {

                // Type "3" opens SelectionMultipleActivity with the shared extras.
                intent = new Intent(holder.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("4")) {


                // Type "4" builds the same intent as type "0": MainActivity with identical extras.
                intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours());
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));

            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("7")) {


                // Type "7" opens LierReponses.
                intent = new Intent(holder.activity.getApplicationContext(), LierReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                // For type "7", COURS comes from TextHelper.readExtra for this activity, not from
                // the question, unlike the types above.
                intent.putExtra("COURS", TextHelper.readExtra(holder.activity, "COURS"));
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));

            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("8")) {


                // For type "8", COURS is filled by copyExtra from this activity, not from the
                // question.
                intent = new Intent(holder.activity.getApplicationContext(), LierMultiplesReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                TextHelper.copyExtra(holder.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
                TextHelper.putScore(holder.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                intent.putExtra("non", SelectionActivity.getNon(holder.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
                // Type "8" starts its own intent and returns, instead of leaving it for the shared
                // start at the end; the outcome is still a single start.
                holder.activity.startActivity(intent);
                return;
            } else {
                // Any other type string starts nothing. Passe, the lists and a reloaded batch keep
                // the changes already made earlier in this run.
                return;
            }
        } else {
            return;
        }

        // The single start for the score intent when the batch is empty and isLoaded() is false,
        // and for question types "0", "1", "11", "2", "3", "4" and "7".
        holder.activity.startActivity(intent);



    }
}
