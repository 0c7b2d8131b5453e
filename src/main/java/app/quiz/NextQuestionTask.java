/*
 * Moves a quiz from the answered question to the next one when run, reading and writing all quiz
 * state through owner.activity and the static SelectionActivity accessors. It first clears the
 * previous question's feedback, then, when leaving positions 10, 20 or 30, shows a loaded rewarded
 * ad or starts ScoreActivity. In phase 0 it appends the current question id to the id list of the
 * current mode. At the last position of the list it switches mode, turns the finished round's list
 * into an id query and reloads the questions from the database; otherwise it steps the position.
 * It then starts the screen for the new current question's type, or finishes with the ad or the
 * score screen when no questions remain, passing the state along as Intent extras.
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
 * Keeps no state of its own besides owner, so running the same task twice advances the quiz twice,
 * for example moving the position from 4 to 6.
 */
public class NextQuestionTask implements Runnable {
    /**
     * The only link to quiz state: run reads owner.activity for the media player, buttons,
     * question list, database and ad, so the listener must hold a live activity by the time the
     * task runs.
     */
    public final Selection1ClickListener owner;

    /**
     * Stores the listener without checks; a null owner only shows up when run dereferences
     * owner.activity, as a NullPointerException.
     */
    public NextQuestionTask(Selection1ClickListener owner) {
        this.owner = owner;
    }

    /**
     * Reads and writes quiz state through owner.activity and SelectionActivity accessors. It
     * expects questions and rewardedAd to be set before it runs.
     */
    @Override
    public void run() {

        // Releasing frees the player before the screen changes, and setting the field to null lets
        // this null check skip it on a later run instead of releasing it a second time.
        if (owner.activity.mediaPlayer != null) {
            owner.activity.mediaPlayer.release();
            owner.activity.mediaPlayer = null;
        }

        // Resets the ten choice buttons to the btn_blanc background so no background set for the
        // previous question carries over; this matters most on the paths that return without
        // starting a new screen and leave this one showing.
        SelectionActivity.getChoiceButton1(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton2(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton3(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton4(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton5(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton6(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton7(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton8(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton9(owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton10(owner.activity).setBackgroundResource(R.drawable.btn_blanc);

        // Blanks the result text shown for the previous question, using a single space.
        SelectionActivity.getResultText(owner.activity).setText(" ");


        // Checkpoint test. It reads position before the increment further down, so it fires while
        // leaving the question at index 10, 20 or 30; an empty list is left to the empty-list
        // branch below. The block does not return, so execution continues into the advance and
        // dispatch below.
        if (owner.activity.questions.size() > 0 && (SelectionActivity.getPasse(owner.activity) == 10 ||
                SelectionActivity.getPasse(owner.activity) == 20 || SelectionActivity.getPasse(owner.activity) == 30)
            )
        {

            // When isLoaded() is true, show() is called here and no ScoreActivity intent is built
            // in this block.
            if(owner.activity.rewardedAd.isLoaded())
            {
                owner.activity.rewardedAd.show();
                // Console trace only; it changes no quiz state.
                System.out.println("*********************  loadeddddddddddddddd ************************");

            }
            else
            {
                // Builds the same score Intent as the empty-list path further down, but with the
                // position read before the increment, so PASSE_RANG here is "10", "20" or "30".
                Intent intent;
                intent = new Intent(owner.activity.getApplicationContext(), ScoreActivity.class);
                // getPasse returns an object whose toString gives the position, so PASSE_RANG
                // travels as text such as "10", not as a number extra.
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                // TextHelper.copyExtra fills COURS from owner.activity rather than from a question
                // object, and the Encouragement and Score extras come from TextHelper helpers
                // under the keys passed in.
                TextHelper.copyExtra(owner.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                // The score screen receives the wrong-answer fields fausseRep, fausseRep1,
                // fausseRep2 and condFausseRep, but, unlike the question screens below, none of
                // the NonRepondu lists and no REQUETE.
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));
                // Starts ScoreActivity from this activity; the checkpoint step is then done and
                // run carries on with the code below.
                owner.activity.startActivity(intent);
            }

        }

        // Recording, position change and mode change happen only when there is a current question;
        // with an empty list run goes straight to the empty-list branch of the dispatch.
        if (owner.activity.questions.size()>0  )
        {

            // Recording happens only in phase 0. Modes "0" and "3" both write NonRepondu1, "1"
            // writes 2, "2" writes 3, and "4" writes 5. Any other mode records nothing.
            if (SelectionActivity.getClickCount(owner.activity) == 0)
            {
                // ToutRepondu is compared as a string with equals, so a value such as "00" or " 0"
                // matches none of these branches and nothing is recorded for this question.
                if (SelectionActivity.getToutRepondu(owner.activity).equals("0") )
                {

                    // The first id is stored bare, so the list never starts with a comma. For
                    // example, an empty list becomes "17". Later ids go through appendId with
                    // the existing list plus a comma, for example "17,".
                    SelectionActivity.setNonRepondu1(owner.activity,
                            SelectionActivity.getNonRepondu1(owner.activity).isEmpty() ?
                                    String.valueOf(TextHelper.currentQuestion(owner.activity, owner.activity.questions).getId()) :
                                    TextHelper.appendId(TextHelper.currentQuestion(owner.activity, owner.activity.questions),
                                            new StringBuilder().append(SelectionActivity.getNonRepondu1(owner.activity)).append(","))
                    );
                }

                else if( SelectionActivity.getToutRepondu(owner.activity).equals("1") )
                    {

                        // Mode "1" records into NonRepondu2 with the same rule as NonRepondu1
                        // above: bare id when the list is empty, appendId on the list plus a comma
                        // otherwise.
                        SelectionActivity.setNonRepondu2(owner.activity,
                                SelectionActivity.getNonRepondu2(owner.activity).isEmpty() ?
                                        String.valueOf(TextHelper.currentQuestion(owner.activity, owner.activity.questions).getId()) :
                                        TextHelper.appendId(TextHelper.currentQuestion(owner.activity, owner.activity.questions),
                                                new StringBuilder().append(SelectionActivity.getNonRepondu2(owner.activity)).append(","))
                        );
                    }
                else if( SelectionActivity.getToutRepondu(owner.activity).equals("2"))
                {
                     // Mode "2" records into NonRepondu3; lists 1 and 2 are left untouched here
                     // and are only emptied at the round switch below.
                     SelectionActivity.setNonRepondu3(owner.activity,
                             SelectionActivity.getNonRepondu3(owner.activity).isEmpty() ?
                                     String.valueOf(TextHelper.currentQuestion(owner.activity, owner.activity.questions).getId()) :
                                     TextHelper.appendId(TextHelper.currentQuestion(owner.activity, owner.activity.questions),
                                             new StringBuilder().append(SelectionActivity.getNonRepondu3(owner.activity)).append(","))
                     );
                }
                else if( SelectionActivity.getToutRepondu(owner.activity).equals("3"))
                {

                    // Mode "3" writes NonRepondu1 again because the round switch below moves "3"
                    // back to "1" and builds that next round's query from NonRepondu1.
                    SelectionActivity.setNonRepondu1(owner.activity,
                            SelectionActivity.getNonRepondu1(owner.activity).isEmpty() ?
                                    String.valueOf(TextHelper.currentQuestion(owner.activity, owner.activity.questions).getId()) :
                                    TextHelper.appendId(TextHelper.currentQuestion(owner.activity, owner.activity.questions),
                                            new StringBuilder().append(SelectionActivity.getNonRepondu1(owner.activity)).append(","))
                    );
                }
                else if( SelectionActivity.getToutRepondu(owner.activity).equals("4"))
                {

                    // Mode "4" writes NonRepondu5, which the switch from "4" to "5" turns into the
                    // next query. No branch here writes NonRepondu4, and mode "5" records nothing.
                    SelectionActivity.setNonRepondu5(owner.activity,
                            SelectionActivity.getNonRepondu5(owner.activity).isEmpty() ?
                                    String.valueOf(TextHelper.currentQuestion(owner.activity, owner.activity.questions).getId()) :
                                    TextHelper.appendId(TextHelper.currentQuestion(owner.activity, owner.activity.questions),
                                            new StringBuilder().append(SelectionActivity.getNonRepondu5(owner.activity)).append(","))
                    );
                }
            }


            // Resets the click phase after recording, so the test above still saw the old value
            // while the next run of this task starts from 0 unless other code raises the count
            // first.
            SelectionActivity.setClickCount(owner.activity, 0);
            // Last question of the round: switch mode and reload the questions left over
            if (SelectionActivity.getPasse(owner.activity) + 1 == owner.activity.questions.size())
            {
                // Worked case: with 12 questions, passe 11 meets 11 + 1 == 12 and starts a new
                // round, while passe 5 takes the increment below and becomes 6. The position goes
                // back to 0 so the reloaded list starts from its first question.
                SelectionActivity.setPasse(owner.activity,0);
                // Requete is emptied first, so in each branch below both arms of the empty test
                // yield just the chosen id list: "" when the list is empty, or "" followed by the
                // list otherwise.
                SelectionActivity.setRequete(owner.activity,"");

                // Switch table: "0" goes to "1", "1" to "2", "2" to "3", "3" back to "1", and "4"
                // to "5"; each switch keeps the list recorded in the finished round as the query
                // and empties the other lists among 1 to 3. Any other mode, "5" included, matches
                // no branch and leaves Requete as "".
                if (SelectionActivity.getToutRepondu(owner.activity).equals("0"))
                {
                    SelectionActivity.setToutRepondu(owner.activity,"1");
                    SelectionActivity.setNonRepondu2(owner.activity, "");
                    SelectionActivity.setNonRepondu3(owner.activity, "");
                    // Worked case: NonRepondu1 "17,23" gives Requete "17,23" and the reload query
                    // "select * from lesquestions where id in(17,23)", so the next round is
                    // whatever rows those ids select.
                    SelectionActivity.setRequete(owner.activity,
                            SelectionActivity.getNonRepondu1(owner.activity).isEmpty() ?
                            SelectionActivity.getNonRepondu1(owner.activity) :
                                    SelectionActivity.getRequete(owner.activity) + SelectionActivity.getNonRepondu1(owner.activity)
                            );

                    // Console trace of the new state; it only reads values and changes nothing.
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(owner.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(owner.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(owner.activity));
                    System.out.println("SIZE :" + owner.activity.questions.size());
                    System.out.println("PASSE :"+ SelectionActivity.getPasse(owner.activity));

                    System.out.println("***************************************************************************** :");
                }
                else
                {
                    if (SelectionActivity.getToutRepondu(owner.activity).equals("1")) {
                        // Mode "1" ends here: NonRepondu2, filled during that round, becomes the
                        // query for mode "2", and lists 1 and 3 are emptied.
                        SelectionActivity.setToutRepondu(owner.activity,"2");
                        SelectionActivity.setNonRepondu1(owner.activity,"");
                        SelectionActivity.setNonRepondu3(owner.activity,"");
                        // With Requete already "", both arms store the same value; the only
                        // difference is that the non-empty arm prints the trace.
                        if (SelectionActivity.getNonRepondu2(owner.activity).isEmpty())
                        {

                            SelectionActivity.setRequete(owner.activity,SelectionActivity.getNonRepondu2(owner.activity));
                        }
                        else
                        {
                            SelectionActivity.setRequete(owner.activity, SelectionActivity.getRequete(owner.activity) +
                                    SelectionActivity.getNonRepondu2(owner.activity));
                            // Console trace only, as in the mode "0" switch.
                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :" + SelectionActivity.getRequete(owner.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(owner.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(owner.activity));
                            System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(owner.activity));
                            System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(owner.activity));
                            System.out.println("SIZE :" + owner.activity.questions.size());
                            System.out.println("PASSE :"+ SelectionActivity.getPasse(owner.activity));

                            System.out.println("***************************************************************************** :");
                        }

                    }
                    else
                        if (SelectionActivity.getToutRepondu(owner.activity).equals("2")) {
                            // Mode "2" ends here: NonRepondu3, filled during that round, becomes
                            // the query for mode "3".
                            SelectionActivity.setToutRepondu(owner.activity,"3");
                            SelectionActivity.setNonRepondu1(owner.activity, "");
                            SelectionActivity.setNonRepondu2(owner.activity, "");
                            SelectionActivity.setRequete(owner.activity,
                                    SelectionActivity.getNonRepondu3(owner.activity).isEmpty() ?
                                            SelectionActivity.getNonRepondu3(owner.activity)
                                            :  SelectionActivity.getRequete(owner.activity) + SelectionActivity.getNonRepondu3(owner.activity)

                            );
                            // Console trace only; it changes no state.
                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :" + SelectionActivity.getRequete(owner.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(owner.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(owner.activity));
                            System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(owner.activity));
                            System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(owner.activity));
                            System.out.println("SIZE :" + owner.activity.questions.size());
                            System.out.println("PASSE :"+ SelectionActivity.getPasse(owner.activity));

                            System.out.println("***************************************************************************** :");
                        }
                        else
                            if (SelectionActivity.getToutRepondu(owner.activity).equals("3")) {
                                // Mode "3" loops back to "1": NonRepondu1, recorded during mode
                                // "3", becomes the query, and the next round records into
                                // NonRepondu2 again, so modes "1", "2" and "3" keep cycling.
                                SelectionActivity.setToutRepondu(owner.activity,"1");
                                SelectionActivity.setNonRepondu2(owner.activity, "");
                                SelectionActivity.setNonRepondu3(owner.activity,"");
                                SelectionActivity.setRequete(owner.activity,
                                        SelectionActivity.getNonRepondu1(owner.activity).isEmpty() ?
                                                SelectionActivity.getNonRepondu1(owner.activity) :
                                                SelectionActivity.getRequete(owner.activity) + SelectionActivity.getNonRepondu1(owner.activity)
                                );
                            }
                            else
                                if (SelectionActivity.getToutRepondu(owner.activity).equals("4")) {
                                    // Leaving "4" keeps only NonRepondu5 and empties lists 1, 2
                                    // and 3.
                                    SelectionActivity.setToutRepondu(owner.activity,"5");
                                    SelectionActivity.setNonRepondu2(owner.activity, "");
                                    SelectionActivity.setNonRepondu3(owner.activity,"");
                                    SelectionActivity.setNonRepondu1(owner.activity,"");
                                    // NonRepondu5, filled during mode "4", becomes the query;
                                    // NonRepondu4 is neither written nor cleared here.
                                    SelectionActivity.setRequete(owner.activity,
                                            SelectionActivity.getNonRepondu5(owner.activity).isEmpty() ?
                                                    SelectionActivity.getNonRepondu5(owner.activity) :
                                                    SelectionActivity.getRequete(owner.activity) + SelectionActivity.getNonRepondu5(owner.activity)
                                    );
                                    System.out.println("***************************************************************************** :");
                                    System.out.println("Requete :" + SelectionActivity.getRequete(owner.activity));
                                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(owner.activity));
                                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(owner.activity));
                                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(owner.activity));
                                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(owner.activity));
                                    // newBuilder starts a builder from the label; unlike the other
                                    // traces, this one also shows NonRepondu4 and NonRepondu5.
                                    System.out.println(TextHelper.newBuilder("nonRepondu4 :").append(SelectionActivity.getNonRepondu4(owner.activity)).toString());
                                    System.out.println(TextHelper.newBuilder("nonRepondu5 :").append(SelectionActivity.getNonRepondu5(owner.activity)).toString());
                                    System.out.println("SIZE :" + owner.activity.questions.size());
                                    System.out.println("PASSE :"+ SelectionActivity.getPasse(owner.activity));
                                    System.out.println("***************************************************************************** :");
                                }
                }

                // The old list is emptied and then replaced by the query result, so the size check
                // and every currentQuestion call further down see the reloaded list.
                owner.activity.questions.clear();
                // Requete is spliced into the SQL text as it stands, so it has to be a
                // comma-separated id list for the query to parse; with an empty Requete the text
                // becomes "select * from lesquestions where id in()". If the reload yields no
                // questions, the size check below takes the score path.
                owner.activity.questions = owner.activity.database.queryQuestions(
                        TextHelper.newBuilder("select * from lesquestions where id in(")
                                .append(SelectionActivity.getRequete(owner.activity))
                                .append(")")
                                .toString()
                );
            } else {
                // Normal step: passe 10 becomes 11 after the checkpoint above fired on 10, so the
                // checkpoint does not fire again when the next question is left.
                SelectionActivity.setPasse(owner.activity, SelectionActivity.getPasse(owner.activity) + 1);
            }
        }

        // Left unassigned here; each path below either assigns it or returns before the shared
        // startActivity at the end.
        Intent intent ;
        // No questions left, either from the start of this run or after a reload that found none:
        // finish with the rewarded ad when it is loaded, otherwise with the score screen.
        if(owner.activity.questions.size()==0)

        {


            if(owner.activity.rewardedAd.isLoaded())
            {
                owner.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                // Returning skips the shared launch at the end, so no screen is started next to
                // the ad on this path.
                return;
            }
            else
            {
                // Same extras as the checkpoint score Intent, but PASSE_RANG now holds the
                // position after this run's change, for example "0" after a round switch.
                intent = new Intent(owner.activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                TextHelper.copyExtra(owner.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));
            }


        } else { if(owner.activity.questions.size()>0) {
            // Dispatch compares the question's type as a string. "11" is its own case and does not
            // match "1". Types "0" and "4" both open MainActivity. Any type not listed returns
            // without starting a screen. Every currentQuestion call here runs after the
            // position change and reload above.
            if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("0")) {
                // Type "0" opens MainActivity. Each type branch puts the same keys; the branches
                // differ only in the target class and in where COURS comes from, the current
                // question for types "0", "1", "11", "2", "3" and "4".
                intent = new Intent(owner.activity.getApplicationContext(), MainActivity.class);
                // PASSE_RANG is the new position: "11" after leaving question 10, or "0" at the
                // start of a reloaded round.
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                // currentQuestion is read after the position change and reload, so COURS belongs
                // to the question the new screen will show.
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));

                // Unlike the score Intents, question screens receive the recording lists
                // NonRepondu1 to NonRepondu3 and REQUETE, but neither NonRepondu5 nor fausseRep.
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("1")) {
                // Type "1" opens ChoixActivity with the same extras as type "0".
                intent = new Intent(owner.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("11")) {
                // Type "11" opens ChoixLong with the same extras as type "0".
                intent = new Intent(owner.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("2")) {
                // Type "2" starts a new SelectionActivity, the class whose accessors this task
                // reads, with the quiz state carried over in extras.
                intent = new Intent(owner.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("3")) {
                // Type "3" opens SelectionMultipleActivity with the same extras as type "0".
                intent = new Intent(owner.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("4")) {
                // Type "4" opens MainActivity exactly as type "0" does; the two Intents match key
                // for key.
                intent = new Intent(owner.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                intent.putExtra("COURS", TextHelper.currentQuestion(owner.activity, owner.activity.questions).getCours());

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("7")) {
                // Type "7" reads the course from the activity through TextHelper.readExtra, not
                // from the question as the earlier types do.
                intent = new Intent(owner.activity.getApplicationContext(), LierReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                // readExtra returns the COURS value and it is put directly, whereas type "8" below
                // lets copyExtra write into the Intent itself.
                intent.putExtra("COURS", TextHelper.readExtra(owner.activity, "COURS"));

                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));

            } else if (TextHelper.currentQuestion(owner.activity, owner.activity.questions).getType().equals("8")) {
                // Type "8" takes its course through TextHelper.copyExtra. It starts its activity
                // and returns here instead of falling through to the shared launch below.
                intent = new Intent(owner.activity.getApplicationContext(), LierMultiplesReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(owner.activity).toString());
                TextHelper.copyExtra(owner.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(owner.activity, intent, "Encouragement");
                TextHelper.putScore(owner.activity, intent, "Score");

                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(owner.activity));
                // Started here, so the return below keeps the shared launch at the end from
                // starting this screen a second time.
                owner.activity.startActivity(intent);
                return;
            } else return;
        } else return; }
        // Single launch point for every type except "8". The compiler accepts it only because each
        // path that reaches it assigns intent. The others return first: the call to show() at the
        // empty check, type "8", and unknown types.
        owner.activity.startActivity(intent);
    }
}
