/*
 * Moves a quiz on from the question just shown on the owner's activity to whatever screen comes
 * next. run first clears the answer state on screen, then records the current question as
 * unanswered if no click was counted. It then either moves the position forward or, at the end of
 * a round, picks the next round mode and reloads the question list from the database using the ids
 * of the missed questions. Last, it starts a screen chosen from the current question's type, or
 * the score screen when no questions remain, or shows the ad in rewardedAd instead. All state it
 * reads and writes lives on the owner's activity and is reached through SelectionActivity's static
 * accessors.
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
 * Keeps no quiz state of its own. Each call to run reads and changes the owner's activity, so
 * calling it twice moves the quiz on twice.
 */
public class AnswerAdvanceRunnable implements Runnable {

    /**
     * The listener whose activity run reads and changes throughout. Every question list, counter
     * and unanswered list used below belongs to that activity, not to this object.
     */
    public final SelectionOptionClickListener owner;

    /**
     * Only stores the listener; nothing on its activity is read until run is called.
     */
    public AnswerAdvanceRunnable(SelectionOptionClickListener owner) {
        this.owner = owner;
    }

    /**
     * Works in a fixed order: it clears the screen, records a miss, advances or ends the round,
     * and then picks the next screen. The recording must come before the round-end check, and both
     * must come before the dispatch, which reads the current question from the list as it stands
     * after any reload.
     */
    @Override
    public void run() {
        // Releasing and then nulling the player stops any answer sound. The null check here skips
        // it on a later call, so it is not released a second time.
        if (this.owner.activity.mediaPlayer != null) {
            this.owner.activity.mediaPlayer.release();
            this.owner.activity.mediaPlayer = null;
        }
        // All ten choice buttons go back to the btn_blanc background, and the result text goes
        // back to a single space. This undoes whatever the answer step showed before the next
        // screen opens.
        SelectionActivity.getChoiceButton1(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton2(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton3(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton4(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton5(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton6(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton7(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton8(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton9(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getChoiceButton10(this.owner.activity).setBackgroundResource(R.drawable.btn_blanc);
        SelectionActivity.getResultText(this.owner.activity).setText(" ");

        // Every ten questions: show the interstitial if loaded, else the score screen
        if (this.owner.activity.questions.size() > 0 && (SelectionActivity.getPasse(this.owner.activity) == 10|| SelectionActivity.getPasse(this.owner.activity) == 20|| SelectionActivity.getPasse(this.owner.activity) == 30)) {
            // Neither branch returns. After the ad is shown or the score screen is started, the
            // code below still records the miss, advances passe and builds the next screen's
            // intent.
            if (this.owner.activity.rewardedAd.isLoaded()) {
                this.owner.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                // Unlike the question intents further down, this score intent carries fausseRep
                // but no unanswered lists and no REQUETE.
                Intent intent = new Intent(this.owner.activity.getApplicationContext(), ScoreActivity.class);
                // PASSE_RANG is sent as text, the toString of passe, not as an int extra. Every
                // intent in this method does the same.
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
                TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
                TextHelper.putScore(this.owner.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));

                // Started here at once, while the score intent in the empty-list branch below
                // waits for the single start call at the end.
                this.owner.activity.startActivity(intent);

            }

        }

        // With an empty list nothing is recorded and passe does not move. That case goes straight
        // to the score branch further down.
        if (this.owner.activity.questions.size() > 0) {
            // Add the current question to the unanswered list of the current round
            if (SelectionActivity.getClickCount(this.owner.activity) == 0) {
                // While unanswered, the current question's id goes into the list for the round given
                // by toutRepondu: "0" and "3" into nonRepondu1, "1" into nonRepondu2, "2" into
                // nonRepondu3 and "4" into nonRepondu5.
                if (SelectionActivity.getToutRepondu(this.owner.activity).equals("0")) {
                    // An empty list takes the bare id, e.g. "5", so the list never starts with a
                    // comma. A non-empty one gets a comma appended and is passed to appendId
                    // with the current question.
                    SelectionActivity.setNonRepondu1(this.owner.activity, !SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ? TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(this.owner.activity)).append(",")) : String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()));

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("1")) {
                    // Same empty-or-append rule as the round "0" branch, with the test negated and
                    // the two arms swapped. It gives the same result, for example "" plus id 9
                    // gives "9", and "4" plus id 9 gives a comma and then the appended id.
                    SelectionActivity.setNonRepondu2(this.owner.activity, SelectionActivity.getNonRepondu2(this.owner.activity).isEmpty() ? String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) : TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu2(this.owner.activity)).append(",")));

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("2")) {
                    // Round "2" writes into nonRepondu3. That list was emptied when round "1"
                    // ended, so it holds only this round's misses.
                    SelectionActivity.setNonRepondu3(this.owner.activity, SelectionActivity.getNonRepondu3(this.owner.activity).isEmpty() ? String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) : TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu3(this.owner.activity)).append(",")));

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("3")) {
                    // Round "3" writes into nonRepondu1, the same list as round "0". The "3"
                    // transition below then turns this list into requete.
                    SelectionActivity.setNonRepondu1(this.owner.activity, !SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ? TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu1(this.owner.activity)).append(",")) : String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()));

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("4")) {
                    // Mode "5" has no branch here, so a question left unanswered in that mode is
                    // recorded in no list.
                    SelectionActivity.setNonRepondu5(this.owner.activity, SelectionActivity.getNonRepondu5(this.owner.activity).isEmpty() ? String.valueOf(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getId()) : TextHelper.appendId(TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions), new StringBuilder().append(SelectionActivity.getNonRepondu5(this.owner.activity)).append(",")));

                }
            }
            // The click count goes back to 0 before the next question is opened.
            SelectionActivity.setClickCount(this.owner.activity,0);
            // passe is compared as an index. With 12 questions, passe 11 ends the round, while
            // passe 5 just becomes 6. Because the miss was recorded above, a round's last
            // question, if unanswered, is already in the list that builds the next requete.
            if (SelectionActivity.getPasse(this.owner.activity)+1 == this.owner.activity.questions.size()) {
                //Reset quiz
                SelectionActivity.setPasse(this.owner.activity, 0);
                // requete is emptied first so each branch below builds it from scratch. Ids from
                // an earlier round's query never carry over into the new one.
                SelectionActivity.setRequete(this.owner.activity, "");

                // Round transitions: toutRepondu "0" sets mode "1", "1" sets "2", "2" sets "3",
                // "3" sets "1" and "4" sets "5". Each branch keeps the one unanswered list it
                // feeds into requete and empties the others. Any other value leaves requete empty.
                if (SelectionActivity.getToutRepondu(this.owner.activity).equals("0")) {
                    // Round "1" will fill nonRepondu2, which is emptied here so it collects only
                    // that round's misses. nonRepondu1 is kept as the source of requete and for
                    // the NonRepondu1 extra.
                    SelectionActivity.setToutRepondu(this.owner.activity, "1");
                    SelectionActivity.setNonRepondu2(this.owner.activity, "");
                    SelectionActivity.setNonRepondu3(this.owner.activity, "");

                    // requete is empty at this point, so both arms make requete equal to
                    // nonRepondu1. For example, "" stays "" and "3,7" gives "3,7".
                    SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ? SelectionActivity.getNonRepondu1(this.owner.activity) : SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu1(this.owner.activity));


                    // Debug trace of the round state to standard output. The flow of run does not
                    // depend on it, and the same kind of trace follows the other transitions.
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
                    System.out.println("SIZE :" + this.owner.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity));
                    System.out.println("***************************************************************************** :");

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("1")) {
                    // Round "2" will fill nonRepondu3, so it is emptied here together with
                    // nonRepondu1. nonRepondu2 is kept as the source of requete.
                    SelectionActivity.setToutRepondu(this.owner.activity, "2");
                    SelectionActivity.setNonRepondu1(this.owner.activity, "");
                    SelectionActivity.setNonRepondu3(this.owner.activity, "");

                    // This is written as an if/else rather than a conditional expression, but the
                    // outcome matches the other branches: requete ends up equal to nonRepondu2,
                    // whether it is empty or not.
                    if (!SelectionActivity.getNonRepondu2(this.owner.activity).isEmpty()) {
                        SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu2(this.owner.activity));
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
                        System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
                        System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
                        System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
                        System.out.println("SIZE :" + this.owner.activity.questions.size());
                        System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity));
                        System.out.println("***************************************************************************** :");
                    } else {
                        SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu2(this.owner.activity));
                    }


                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("2")) {
                    // Round "3" fills nonRepondu1, so that list is emptied here together with
                    // nonRepondu2, and nonRepondu3 is kept.
                    SelectionActivity.setToutRepondu(this.owner.activity, "3");
                    SelectionActivity.setNonRepondu1(this.owner.activity, "");
                    SelectionActivity.setNonRepondu2(this.owner.activity, "");


                    // As in the round "0" branch, requete ends up equal to nonRepondu3 in both
                    // arms, because it was emptied just above.
                    SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu3(this.owner.activity).isEmpty() ? SelectionActivity.getNonRepondu3(this.owner.activity) : SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu3(this.owner.activity));
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
                    System.out.println("SIZE :" + this.owner.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity));
                    System.out.println("***************************************************************************** :");

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("3")) {
                    // Mode "3" loops back to "1", so after the first round the modes cycle 1, 2,
                    // 3, 1. nonRepondu1, which round "3" filled, becomes the next query, and
                    // nonRepondu2 is emptied for round "1" to fill again.
                    SelectionActivity.setToutRepondu(this.owner.activity, "1");
                    SelectionActivity.setNonRepondu2(this.owner.activity, "");
                    SelectionActivity.setNonRepondu3(this.owner.activity, "");
                    SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu1(this.owner.activity).isEmpty() ? SelectionActivity.getNonRepondu1(this.owner.activity) : SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu1(this.owner.activity));

                } else if (SelectionActivity.getToutRepondu(this.owner.activity).equals("4")) {
                    // Round "4" moves to mode "5" and keeps only nonRepondu5.
                    SelectionActivity.setToutRepondu(this.owner.activity, "5");
                    // All three cycle lists are emptied here. nonRepondu5 is left as it is, and it
                    // is never reset anywhere in this method.
                    SelectionActivity.setNonRepondu2(this.owner.activity, "");
                    SelectionActivity.setNonRepondu3(this.owner.activity, "");
                    SelectionActivity.setNonRepondu1(this.owner.activity, "");


                    // requete ends up equal to nonRepondu5, because requete is empty at this
                    // point.
                    SelectionActivity.setRequete(this.owner.activity, SelectionActivity.getNonRepondu5(this.owner.activity).isEmpty() ? SelectionActivity.getNonRepondu5(this.owner.activity) : SelectionActivity.getRequete(this.owner.activity) + SelectionActivity.getNonRepondu5(this.owner.activity));
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + SelectionActivity.getRequete(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getToutRepondu(this.owner.activity));
                    System.out.println("nonRepondu1 :" + SelectionActivity.getNonRepondu1(this.owner.activity));
                    System.out.println("nonRepondu2 :" + SelectionActivity.getNonRepondu2(this.owner.activity));
                    System.out.println("nonRepondu3 :" + SelectionActivity.getNonRepondu3(this.owner.activity));
                    // This trace also prints nonRepondu4 and nonRepondu5. nonRepondu4 is only read
                    // here and is otherwise not touched in this method.
                    System.out.println(TextHelper.newBuilder("nonRepondu4 :").append(SelectionActivity.getNonRepondu4(this.owner.activity)).toString());
                    System.out.println(TextHelper.newBuilder("nonRepondu5 :").append(SelectionActivity.getNonRepondu5(this.owner.activity)).toString());
                    System.out.println("SIZE :" + this.owner.activity.questions.size());
                    System.out.println("PASSE :" + SelectionActivity.getPasse(this.owner.activity));
                    System.out.println("***************************************************************************** :");


                }
                // The old list is cleared before the field is replaced, so any other holder of
                // that same list object also sees it empty.
                this.owner.activity.questions.clear();
                // requete is spliced into the SQL as a comma-separated id list, so "3,7" gives
                // select * from lesquestions where id in(3,7). An empty requete gives an empty
                // in(), and the list queryQuestions returns for that decides whether the
                // empty-list branch below runs.
                this.owner.activity.questions = this.owner.activity.database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(").append(SelectionActivity.getRequete(this.owner.activity)).append(")").toString());


            } else
                SelectionActivity.setPasse(this.owner.activity, SelectionActivity.getPasse(this.owner.activity)+1);
        }


        // intent starts with no value. Every path below either assigns it or returns, which Java
        // requires before the startActivity call at the end.
        Intent intent;
        // If the list is empty after the reload, or was empty from the start, the score screen is
        // built here. The exception is when isLoaded() on the ad loader returns true: show() is
        // called and run ends without starting any screen.
        if (this.owner.activity.questions.size() == 0) {
            if (this.owner.activity.rewardedAd.isLoaded()) {
                this.owner.activity.rewardedAd.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            } else {
                // No startActivity call here. This intent is started by the single call at the end
                // of run.
                intent = new Intent(this.owner.activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());
                TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");
                TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
                TextHelper.putScore(this.owner.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
                intent.putExtra("fausseRep", SelectionActivity.getFausseRep(this.owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));

            }
        } else if (this.owner.activity.questions.size() > 0) {
            // currentQuestion gets the activity and the list as they now stand, so after a reload
            // it reads the freshly queried list with passe already reset to 0. Types "0" and "4"
            // both open MainActivity. A type that no branch matches returns without opening any
            // screen.
            if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("0")) {
                intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
                // PASSE_RANG carries passe after the increment or the reset above, not the value
                // it had when run started.
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                // COURS is taken from the question being opened. The score, type "7" and type "8"
                // intents instead get it through TextHelper with the key "COURS".
                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());


            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("1")) {
                intent = new Intent(this.owner.activity.getApplicationContext(), ChoixActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("11")) {
                // The type is compared as a whole string, so "11" never matches the "1" branch
                // above.
                intent = new Intent(this.owner.activity.getApplicationContext(), ChoixLong.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("2")) {
                // Type "2" starts SelectionActivity again, with the round state passed along in
                // the extras of the shared tail below.
                intent = new Intent(this.owner.activity.getApplicationContext(), SelectionActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("3")) {
                intent = new Intent(this.owner.activity.getApplicationContext(), SelectionMultipleActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("4")) {
                intent = new Intent(this.owner.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                intent.putExtra("COURS", TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getCours());

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("7")) {
                intent = new Intent(this.owner.activity.getApplicationContext(), LierReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                // Type "7" takes COURS through readExtra rather than from the question itself.
                intent.putExtra("COURS", TextHelper.readExtra(this.owner.activity, "COURS"));

            } else if (TextHelper.currentQuestion(this.owner.activity, this.owner.activity.questions).getType().equals("8")) {
                // Type "8" sets the same extras as the shared tail below but puts COURS through
                // copyExtra. It starts and returns here, so the tail is not applied.
                intent = new Intent(this.owner.activity.getApplicationContext(), LierMultiplesReponses.class);
                intent.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.owner.activity).toString());

                TextHelper.copyExtra(this.owner.activity, "COURS", intent, "COURS");

                TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
                TextHelper.putScore(this.owner.activity, intent, "Score");
                intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
                intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.owner.activity));
                intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.owner.activity));
                intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.owner.activity));
                intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.owner.activity));
                intent.putExtra("REQUETE", SelectionActivity.getRequete(this.owner.activity));
                intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
                intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
                intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
                intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
                intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
                intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));

                // Started here directly. The return stops the shared tail and the final start call
                // from running for this intent.
                this.owner.activity.startActivity(intent);
                return;

            } else return;

            // Shared tail for types "0", "1", "11", "2", "3", "4" and "7". It carries the round
            // mode, the three cycle lists, QuestionNonRepondu and REQUETE, but not nonRepondu5 or
            // fausseRep.
            TextHelper.putEncouragement(this.owner.activity, intent, "Encouragement");
            TextHelper.putScore(this.owner.activity, intent, "Score");
            intent.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.owner.activity));
            intent.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.owner.activity));
            intent.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.owner.activity));
            intent.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.owner.activity));
            intent.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.owner.activity));
            intent.putExtra("REQUETE", SelectionActivity.getRequete(this.owner.activity));
            intent.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.owner.activity));
            intent.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.owner.activity));
            intent.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.owner.activity));
            intent.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.owner.activity));
            intent.putExtra("non", SelectionActivity.getNon(this.owner.activity));
            intent.putExtra("malangue", SelectionActivity.getMalangue(this.owner.activity));

        } else return;

        // Single start point for the score intent from the empty-list branch and for the
        // shared-tail question intents. The paths that start their own screen or show the ad
        // return before this. The trailing else return just above cannot be taken, since a size is
        // never negative, but it lets intent be definitely assigned here.
        this.owner.activity.startActivity(intent);
    }
}
