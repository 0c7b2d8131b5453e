/*
 * Advances the quiz after an answer: it releases any playing sound, resets the ten choice buttons
 * and the result text, then updates the round state and opens the next screen. All state lives in
 * holder.activity and is read and written through SelectionActivity's static getters and setters:
 * a question counter (getPasse), a click count, a step code (getToutRepondu), per-step lists of
 * unanswered question ids and a request string. While questions remain, the current question's id
 * is recorded as unanswered if nothing was clicked. The counter then either moves on or, at the
 * last question, the step changes and the question list is reloaded from the database with the ids
 * in the request. Finally it starts a score screen when no questions are left, or a screen chosen
 * by the next question's type, passing the state on as intent extras.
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
 * Runnable that holds only the listener it was built with and reaches every field it uses through
 * holder.activity. Because run changes view backgrounds and text and starts activities, it has to
 * run on the thread that owns those views, as Android requires.
 */
public class NextStepTask implements Runnable {
    /**
     * Source of holder.activity, whose media player, question list, rewarded ad and database run
     * reads and replaces. It is set once in the constructor and never reassigned.
     */
    public final AnswerClickListener8 holder;

    /**
     * Stores the given listener without a null check, so a null holder only fails with a
     * NullPointerException at the first holder.activity access inside run.
     */
    public NextStepTask(AnswerClickListener8 holder) {
        this.holder = holder;
    }

    /**
     * One call handles exactly one finished question: it records the question, moves the counter
     * and starts a screen. Calling it twice for the same answer would record and advance twice,
     * because nothing here guards against a repeat.
     */
    @Override
    public void run() {
        // Releasing frees the player's resources. Setting the field to null lets this check skip
        // it on a later run instead of touching a player that was already released.
        if (holder.activity.mediaPlayer != null) {
            holder.activity.mediaPlayer.release();
            holder.activity.mediaPlayer = null;
        }
        // All ten choice buttons go back to the btn_blanc background, so no answer colouring from
        // this question carries over to the next screen.
        SelectionActivity.getChoiceButton1(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton2(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton3(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton4(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton5(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton6(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton7(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton8(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton9(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton10(holder.activity).setBackgroundResource(R.drawable.btn_blanc);
        // The result text is blanked to a single space before the next question appears.
        SelectionActivity.getResultText(holder.activity).setText(" ");
        // At question 10, 20 or 30 with questions left: show the loaded ad, else the score screen
        if (holder.activity.questions.size() > 0 && (SelectionActivity.getPasse(holder.activity).intValue() == 10 || SelectionActivity.getPasse(holder.activity).intValue() == 20 || SelectionActivity.getPasse(holder.activity).intValue() == 30)) {
            // When isLoaded() is true, only show() is called. Otherwise the score screen is opened
            // with the current score, answers and language copied over.
            if (holder.activity.rewardedAd.isLoaded()) {
                // Only the ad is shown in this branch. There is no return here, so run still goes
                // on to the bookkeeping and the screen start below.
                holder.activity.rewardedAd.show();
                // Marker line written to standard output with System.out, not through Android's
                // log.
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                // The intent is built from the application context, and the extras below carry the
                // score screen's inputs from the current round.
                Intent scoreIntent = new Intent(holder.activity.getApplicationContext(), ScoreActivity.class);
                // The counter is sent as text, so at question 10 the PASSE_RANG extra is the
                // string "10".
                scoreIntent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                // COURS is copied from this activity's own incoming extras to the same key, not
                // taken from a question.
                TextHelper.copyExtra(holder.activity, "COURS", scoreIntent, "COURS");
                TextHelper.putEncouragement(holder.activity, scoreIntent, "Encouragement");
                TextHelper.putScore(holder.activity, scoreIntent, "Score");
                scoreIntent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                scoreIntent.putExtra("fausseRep", SelectionActivity.getFausseRep(holder.activity));
                scoreIntent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                scoreIntent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                scoreIntent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                // Discipline, the value from getNon and the language value are passed through
                // unchanged, as they are for every screen this class opens.
                scoreIntent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                scoreIntent.putExtra("non", SelectionActivity.getNon(holder.activity));
                scoreIntent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
                // run does not return after this start. The code below still records the question,
                // moves the counter and starts one more activity.
                holder.activity.startActivity(scoreIntent);
            }
        }
        // The list can be empty here only if it was already empty when run began. In that case
        // recording and counting are skipped, and control falls through to the score path below.
        if (holder.activity.questions.size() > 0) {
            // Nothing answered: remember the current question id as not answered for this step
            if (SelectionActivity.getClickCount(holder.activity).intValue() == 0) {
                // The value of getToutRepondu picks which unanswered list gets the id. "0" and "3"
                // both use list 1, "1" uses list 2, "2" uses list 3 and "4" uses list 5. Any other
                // value records nothing.
                if (SelectionActivity.getToutRepondu(holder.activity).equals("0")) {
                    String value;
                    if (!SelectionActivity.getNonRepondu1(holder.activity).isEmpty()) {
                        // For a list that is not empty, the existing ids followed by a comma are
                        // handed to TextHelper.appendId together with the current question, so the
                        // new entry comes after a separator.
                        value = TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(holder.activity)).append(","));
                    } else {
                        // For an empty list, only the id is stored, for example "15", so the list
                        // never begins with a comma.
                        value = String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId());
                    }
                    SelectionActivity.setNonRepondu1(holder.activity, value);
                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("1")) {
                    String value;
                    // This is the same build as for list 1, with the empty test written the other
                    // way round.
                    if (SelectionActivity.getNonRepondu2(holder.activity).isEmpty()) {
                        value = String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId());
                    } else {
                        value = TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu2(holder.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu2(holder.activity, value);
                } else if (SelectionActivity.getToutRepondu(holder.activity).equals("2")) {
                    String value;
                    if (SelectionActivity.getNonRepondu3(holder.activity).isEmpty()) {
                        value = String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId());
                    } else {
                        value = TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu3(holder.activity)).append(","));
                    }
                    SelectionActivity.setNonRepondu3(holder.activity, value);
                } else if (!SelectionActivity.getToutRepondu(holder.activity).equals("3")) {
                    if (SelectionActivity.getToutRepondu(holder.activity).equals("4")) {
                        String value;
                        if (SelectionActivity.getNonRepondu5(holder.activity).isEmpty()) {
                            value = String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId());
                        } else {
                            value = TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu5(holder.activity)).append(","));
                        }
                        SelectionActivity.setNonRepondu5(holder.activity, value);
                    }
                } else {
                    // The "3" branch builds list 1 exactly as the "0" branch does.
                    String value;
                    if (!SelectionActivity.getNonRepondu1(holder.activity).isEmpty()) {
                        value = TextHelper.appendId(TextHelper.currentQuestion(holder.activity, holder.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(holder.activity)).append(","));
                    } else {
                        value = String.valueOf(TextHelper.currentQuestion(holder.activity, holder.activity.questions).getId());
                    }
                    SelectionActivity.setNonRepondu1(holder.activity, value);
                }
            }
            // The reset comes after the check above, so the next question starts counting clicks
            // from zero whether or not this one was answered.
            SelectionActivity.setClickCount(holder.activity, 0);
            // Last question of the round: move to the next step and reload the questions left unanswered
            if (SelectionActivity.getPasse(holder.activity).intValue() + 1 == holder.activity.questions.size()) {
                // The counter restarts at 0 so that it indexes the reloaded list from its start.
                SelectionActivity.setPasse(holder.activity, 0);
                // The request is emptied first, so each getRequete() + list concatenation below
                // yields just that list. For example, "" + "4,9" gives "4,9".
                SelectionActivity.setRequete(holder.activity, "");
                // The round's getToutRepondu value picks the next step and which list becomes the
                // new request. "1" goes to step "2" with list 2, "2" to "3" with list 3, "4" to
                // "5" with list 5, and "0" or "3" to "1" with list 1. Any other value leaves the
                // step unchanged and the request empty.
                if (!SelectionActivity.getToutRepondu(holder.activity).equals("0")) {
                    if (SelectionActivity.getToutRepondu(holder.activity).equals("1")) {
                        SelectionActivity.setToutRepondu(holder.activity, "2");
                        // Lists 1 and 3 are cleared. List 2 is kept because it becomes the new
                        // request.
                        SelectionActivity.setNonRepondu1(holder.activity, "");
                        SelectionActivity.setNonRepondu3(holder.activity, "");
                        // Both branches leave the request equal to list 2. The empty branch stores
                        // the empty list itself.
                        if (!SelectionActivity.getNonRepondu2(holder.activity).isEmpty()) {
                            SelectionActivity.setRequete(
                                    holder.activity,
                                    SelectionActivity.getRequete(holder.activity)
                                            + SelectionActivity.getNonRepondu2(holder.activity));
                            // Debug block written to standard output. The first line labelled
                            // nonRepondu1 actually prints the step value from getToutRepondu.
                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                            System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                            System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                            System.out.println("SIZE :" + holder.activity.questions.size());
                            System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                            System.out.println("***************************************************************************** :");
                        } else {
                            SelectionActivity.setRequete(holder.activity, SelectionActivity.getNonRepondu2(holder.activity));
                        }
                    } else if (SelectionActivity.getToutRepondu(holder.activity).equals("2")) {
                        SelectionActivity.setToutRepondu(holder.activity, "3");
                        // Lists 1 and 2 are cleared. List 3 is kept and read next.
                        SelectionActivity.setNonRepondu1(holder.activity, "");
                        SelectionActivity.setNonRepondu2(holder.activity, "");
                        String request;
                        // Either way the request ends up equal to list 3, because the request was
                        // emptied above.
                        if (SelectionActivity.getNonRepondu3(holder.activity).isEmpty()) {
                            request = SelectionActivity.getNonRepondu3(holder.activity);
                        } else {
                            request = SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu3(holder.activity);
                        }
                        SelectionActivity.setRequete(holder.activity, request);
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                        System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                        System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                        System.out.println("SIZE :" + holder.activity.questions.size());
                        System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                        System.out.println("***************************************************************************** :");
                    } else if (!SelectionActivity.getToutRepondu(holder.activity).equals("3")) {
                        if (SelectionActivity.getToutRepondu(holder.activity).equals("4")) {
                            // The step moves to "5", and lists 2, 3 and then 1 are emptied before
                            // list 5 is read.
                            SelectionActivity.setToutRepondu(holder.activity, "5");
                            SelectionActivity.setNonRepondu2(holder.activity, "");
                            SelectionActivity.setNonRepondu3(holder.activity, "");
                            // For step "5", lists 1 to 3 are all cleared. List 5 is read after
                            // this point and is not cleared here.
                            SelectionActivity.setNonRepondu1(holder.activity, "");
                            String request;
                            // As with list 3, both branches give a request equal to list 5 because
                            // the request starts empty.
                            if (SelectionActivity.getNonRepondu5(holder.activity).isEmpty()) {
                                request = SelectionActivity.getNonRepondu5(holder.activity);
                            } else {
                                request = SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu5(holder.activity);
                            }
                            SelectionActivity.setRequete(holder.activity, request);
                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :" + SelectionActivity.getRequete(holder.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(holder.activity));
                            System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(holder.activity));
                            System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(holder.activity));
                            System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(holder.activity));
                            // This block alone also prints list 4, which no branch of run writes.
                            System.out.println("nonRepondu4 :" + SelectionActivity.getNonRepondu4(holder.activity));
                            System.out.println("nonRepondu5 :" + SelectionActivity.getNonRepondu5(holder.activity));
                            System.out.println("SIZE :" + holder.activity.questions.size());
                            System.out.println("PASSE :" + SelectionActivity.getPasse(holder.activity));
                            System.out.println("***************************************************************************** :");
                        }
                    } else {
                        // Reached for "3". This makes the same move to step "1" as the "0" branch,
                        // keeping list 1 as the request but skipping the debug output.
                        SelectionActivity.setToutRepondu(holder.activity, "1");
                        SelectionActivity.setNonRepondu2(holder.activity, "");
                        SelectionActivity.setNonRepondu3(holder.activity, "");
                        String request;
                        // The request becomes list 1 in both branches, since it was just emptied.
                        if (SelectionActivity.getNonRepondu1(holder.activity).isEmpty()) {
                            request = SelectionActivity.getNonRepondu1(holder.activity);
                        } else {
                            request = SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu1(holder.activity);
                        }
                        SelectionActivity.setRequete(holder.activity, request);
                    }
                } else {
                    // For "0", the step becomes "1". Lists 2 and 3 are emptied while list 1 is
                    // kept for the reload.
                    SelectionActivity.setToutRepondu(holder.activity, "1");
                    SelectionActivity.setNonRepondu2(holder.activity, "");
                    SelectionActivity.setNonRepondu3(holder.activity, "");
                    String request;
                    if (SelectionActivity.getNonRepondu1(holder.activity).isEmpty()) {
                        request = SelectionActivity.getNonRepondu1(holder.activity);
                    } else {
                        request = SelectionActivity.getRequete(holder.activity) + SelectionActivity.getNonRepondu1(holder.activity);
                    }
                    SelectionActivity.setRequete(holder.activity, request);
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
                // The old list is emptied in place before the field is replaced, so any other
                // reference to the old list object also sees it empty.
                holder.activity.questions.clear();
                // The request ids are placed directly inside the IN clause. With a request of 4,9
                // the statement reads select * from lesquestions where id in(4,9). The size of the
                // new list decides below whether the score screen or another question follows.
                holder.activity.questions = holder.activity.database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(")
                        .append(SelectionActivity.getRequete(holder.activity)).append(")").toString());
            } else {
                // If this is not the last question, the counter only moves on by one, for example
                // from 2 to 3, and the list stays as it is.
                SelectionActivity.setPasse(
                        holder.activity, SelectionActivity.getPasse(holder.activity).intValue() + 1);
            }
        }
        Intent intent;
        // The list is empty either because run began with no questions or because the reload
        // returned no rows.
        if (holder.activity.questions.size() == 0) {
            // When isLoaded() is true, show() is called and the run returns without starting any
            // activity. Only when isLoaded() is false is the score screen opened.
            if (holder.activity.rewardedAd.isLoaded()) {
                holder.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            }
            // The score intent carries the same extras as the one built for questions 10, 20 and
            // 30 above, with PASSE_RANG taken after the counter was reset or advanced.
            intent = new Intent(holder.activity.getApplicationContext(), ScoreActivity.class);
            intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
            TextHelper.copyExtra(holder.activity, "COURS", intent, "COURS");
            TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
            TextHelper.putScore(holder.activity, intent, "Score");
            // The score screen gets the round's getToutRepondu value and the false-answer fields.
            // It does not get the unanswered lists or the request.
            intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
            intent.putExtra("fausseRep", SelectionActivity.getFausseRep(holder.activity));
            intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
            intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
            intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
            intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
            intent.putExtra("non", SelectionActivity.getNon(holder.activity));
            intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
        } else {
            if (holder.activity.questions.size() <= 0) {
                return;
            }
            // Holds the course text that the shared extras below send under COURS. Most types take
            // it from the current question's getCours.
            String course;
            // Open the screen that matches the type of the next question
            // Types are compared as exact strings, so "11" goes to ChoixLong and never matches
            // "1". Types "0" and "4" both open MainActivity.
            if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("0")) {
                intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("1")) {
                intent = new Intent(holder.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("11")) {
                intent = new Intent(holder.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("2")) {
                intent = new Intent(holder.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("3")) {
                intent = new Intent(holder.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("4")) {
                intent = new Intent(holder.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                course = TextHelper.currentQuestion(holder.activity, holder.activity.questions).getCours();
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("7")) {
                intent = new Intent(holder.activity.getApplicationContext(), LierReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                // Type "7" passes on the COURS value this activity received instead of the
                // question's own course.
                course = TextHelper.readExtra(holder.activity, "COURS");
            } else if (TextHelper.currentQuestion(holder.activity, holder.activity.questions).getType().equals("8")) {
                // Type "8" builds its complete intent here, copying COURS from the incoming extras
                // and adding the same extras as the shared path. It then returns, so neither the
                // shared extras nor the final start run for it.
                Intent linkIntent = new Intent(holder.activity.getApplicationContext(), LierMultiplesReponses.class);
                linkIntent.putExtra("PASSE_RANG", SelectionActivity.getPasse(holder.activity).toString());
                TextHelper.copyExtra(holder.activity, "COURS", linkIntent, "COURS");
                TextHelper.putEncouragement(holder.activity, linkIntent, "Encouragement");
                TextHelper.putScore(holder.activity, linkIntent, "Score");
                linkIntent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
                linkIntent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
                linkIntent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
                linkIntent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
                linkIntent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
                linkIntent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
                linkIntent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
                linkIntent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
                linkIntent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
                linkIntent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
                linkIntent.putExtra("non", SelectionActivity.getNon(holder.activity));
                linkIntent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
                holder.activity.startActivity(linkIntent);
                return;
            } else {
                // Any other type returns without starting a screen. The state changes made above
                // are kept.
                return;
            }
            // Shared extras for types "0", "1", "11", "2", "3", "4" and "7", which all reach this
            // point with intent and course set.
            intent.putExtra("COURS", course);
            TextHelper.putEncouragement(holder.activity, intent, "Encouragement");
            TextHelper.putScore(holder.activity, intent, "Score");
            intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(holder.activity));
            intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(holder.activity));
            // Lists 1 to 3 and the request go to the next screen. Lists 4 and 5 are not among
            // these extras.
            intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(holder.activity));
            intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(holder.activity));
            intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(holder.activity));
            intent.putExtra("REQUETE", SelectionActivity.getRequete(holder.activity));
            // Screens for the next question get only fausseRep1 and fausseRep2. The fausseRep
            // extra from getFausseRep is sent only to the score screen.
            intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(holder.activity));
            intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(holder.activity));
            intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(holder.activity));
            intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(holder.activity));
            intent.putExtra("non", SelectionActivity.getNon(holder.activity));
            intent.putExtra("malangue", SelectionActivity.getMalangue(holder.activity));
        }
        // Starts either the score screen, when no questions remain, or the screen chosen by the
        // next question's type.
        holder.activity.startActivity(intent);
    }
}
