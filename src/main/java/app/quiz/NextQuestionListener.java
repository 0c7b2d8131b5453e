/*
 * Handles the click that moves a long-choice quiz screen to its next question, working on the
 * state of the ChoixLong activity it holds. A click first releases any audio, then, if the shown
 * question was left unanswered, appends its id to the comma-separated unanswered list of the
 * current round. After the last question of the list it moves to the next round and reloads only
 * the collected ids from the database; otherwise it advances the index. It then opens the score
 * screen when no questions are left, or the activity matching the next question's type, and
 * finally resets the answer views of this screen.
 */
package app.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.util.TextHelper;
import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.ScoreActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;
import norrovik.maths.multiplication.VoiceQuestionActivity;

/**
 * Holds only the owning activity and its question view. Every change made by a click lands on the
 * activity's fields or goes through its static ChoixLong accessors, so the activity and this
 * listener share one quiz state.
 */
public class NextQuestionListener implements View.OnClickListener {
    /**
     * The activity whose question list, index, score and round strings this listener reads and
     * rewrites on each click.
     */
    public final ChoixLong quiz;
    /**
     * Receives the question text when the next question is shown in place on this screen instead
     * of in another activity.
     */
    public final TextView questionView;

    @Override
    public void onClick(View v) {
        // The player is released and the field set to null, so no audio from the current question
        // keeps running after the learner moves on.
        if (this.quiz.mediaPlayer != null) {
            this.quiz.mediaPlayer.release();
            this.quiz.mediaPlayer = null;
        }
        // An empty list sends the learner to the score screen, and the click ends there: the
        // check below would open it a second time.
        if (this.quiz.questions.size() == 0) {
            Intent intent = new Intent(this.quiz.getApplicationContext(), ScoreActivity.class);
            // The score screen receives the index, encouragement, score and round value as
            // strings, under the same keys that the question activities below receive.
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());

            TextHelper.copyExtra(this.quiz, "COURS", intent, "COURS");

            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            this.quiz.startActivity(intent);
            return;
        }

        // The list cannot be empty here, so only answerState decides: when it is not 0 nothing is
        // recorded. The reset at the end of this method sets it back to 0 for each new question,
        // so only questions left unanswered are added to a list.
        if (this.quiz.questions.size() <= 0 || ChoixLong.getAnswerState(this.quiz).intValue() != 0) {

        } else if (ChoixLong.getToutRepondu(this.quiz).equals("0")) {
            if (ChoixLong.getNonRepondu1(this.quiz).isEmpty()) {
                // An empty list takes the bare id, so the string never starts with a comma.
                ChoixLong.setNonRepondu1(this.quiz, String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            } else {
                ChoixLong.setNonRepondu1(this.quiz, ChoixLong.getNonRepondu1(this.quiz) + "," + String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            }
        } else if (ChoixLong.getToutRepondu(this.quiz).equals("1")) {
            if (ChoixLong.getNonRepondu2(this.quiz).isEmpty()) {
                ChoixLong.setNonRepondu2(this.quiz, String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            } else {
                ChoixLong.setNonRepondu2(this.quiz, ChoixLong.getNonRepondu2(this.quiz) + "," + String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            }
        } else if (ChoixLong.getToutRepondu(this.quiz).equals("2")) {
            if (ChoixLong.getNonRepondu3(this.quiz).isEmpty()) {
                ChoixLong.setNonRepondu3(this.quiz, String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            } else {
                ChoixLong.setNonRepondu3(this.quiz, ChoixLong.getNonRepondu3(this.quiz) + "," + String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            }
        } else if (ChoixLong.getToutRepondu(this.quiz).equals("3")) {
            if (ChoixLong.getNonRepondu1(this.quiz).isEmpty()) {
                ChoixLong.setNonRepondu1(this.quiz, String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            } else {
                ChoixLong.setNonRepondu1(this.quiz, ChoixLong.getNonRepondu1(this.quiz) + "," + String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).id));
            }

        } else if (ChoixLong.getToutRepondu(this.quiz).equals("4")) {
            if (ChoixLong.getNonRepondu4(this.quiz).isEmpty()) {
                ChoixLong.setNonRepondu4(this.quiz, String.valueOf(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getId()));
            } else {
                // Same append as in the other rounds, here built through TextHelper.appendId on a
                // builder that already ends in a comma.
                ChoixLong.setNonRepondu4(this.quiz, TextHelper.appendId(this.quiz.questions.get(this.quiz.currentIndex.intValue()), new StringBuilder().append(ChoixLong.getNonRepondu4(this.quiz)).append(",")));
            }
        }
        // True when the shown question is the last of the list, e.g. index 4 with 5 questions; the
        // round then ends and the list is rebuilt. Otherwise the index simply moves forward.
        if (this.quiz.currentIndex.intValue() + 1 == this.quiz.questions.size()) {
            // The index restarts at 0 so the reloaded list is walked from its first question.
            this.quiz.currentIndex = Integer.valueOf(0);

            //Vérification si l'apprenant n'a pas répondu à tout les question

            ChoixLong.setRequete(this.quiz, "");

            // Rounds advance "0" to "1", "1" to "2", "2" to "3" and "3" back to "1". Each step
            // clears the two lists the new round does not read and copies the list just filled
            // into requete. Example: round "0" with nonRepondu1 "4,9" gives round "1" and requete
            // "4,9". A round value outside "0" to "3" leaves requete empty.
            if (ChoixLong.getToutRepondu(this.quiz).equals("0")) {
                ChoixLong.setToutRepondu(this.quiz, "1");
                ChoixLong.setNonRepondu2(this.quiz, "");
                ChoixLong.setNonRepondu3(this.quiz, "");


                // Both arms give the same result: an empty list leaves requete empty, and
                // otherwise the empty requete plus the list equals the list.
                if (ChoixLong.getNonRepondu1(this.quiz).isEmpty()) {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getNonRepondu1(this.quiz));
                } else {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getRequete(this.quiz) + ChoixLong.getNonRepondu1(this.quiz));
                }
                // Prints the new round state to standard output for tracing; no code here reads it
                // back.
                System.out.println("***************************************************************************** :");
                System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + this.quiz.questions.size());
                System.out.println("Requete :" + ChoixLong.getRequete(this.quiz));
                System.out.println("nonRepondu1 :" + ChoixLong.getToutRepondu(this.quiz));
                System.out.println("nonRepondu1 :" + ChoixLong.getNonRepondu1(this.quiz));
                System.out.println("nonRepondu2 :" + ChoixLong.getNonRepondu2(this.quiz));
                System.out.println("nonRepondu3 :" + ChoixLong.getNonRepondu3(this.quiz));
                System.out.println("SIZE :" + this.quiz.questions.size());
                System.out.println("PASSE :" + this.quiz.currentIndex);
                System.out.println("***************************************************************************** :");

            } else if (ChoixLong.getToutRepondu(this.quiz).equals("1")) {
                // Round "1" reads nonRepondu2, the list filled while round "1" ran, and clears the
                // other two.
                ChoixLong.setToutRepondu(this.quiz, "2");
                ChoixLong.setNonRepondu1(this.quiz, "");
                ChoixLong.setNonRepondu3(this.quiz, "");

                if (ChoixLong.getNonRepondu2(this.quiz).isEmpty()) {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getNonRepondu2(this.quiz));
                } else {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getRequete(this.quiz) + ChoixLong.getNonRepondu2(this.quiz));
                    System.out.println("***************************************************************************** :");
                    System.out.println("Requete :" + ChoixLong.getRequete(this.quiz));
                    System.out.println("nonRepondu1 :" + ChoixLong.getToutRepondu(this.quiz));
                    System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + this.quiz.questions.size());
                    System.out.println("nonRepondu1 :" + ChoixLong.getNonRepondu1(this.quiz));
                    System.out.println("nonRepondu2 :" + ChoixLong.getNonRepondu2(this.quiz));
                    System.out.println("nonRepondu3 :" + ChoixLong.getNonRepondu3(this.quiz));
                    System.out.println("SIZE :" + this.quiz.questions.size());
                    System.out.println("PASSE :" + this.quiz.currentIndex);

                    System.out.println("***************************************************************************** :");

                }


            } else if (ChoixLong.getToutRepondu(this.quiz).equals("2")) {
                // Round "2" reads nonRepondu3, the list filled while round "2" ran.
                ChoixLong.setToutRepondu(this.quiz, "3");
                ChoixLong.setNonRepondu1(this.quiz, "");
                ChoixLong.setNonRepondu2(this.quiz, "");

                if (ChoixLong.getNonRepondu3(this.quiz).isEmpty()) {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getNonRepondu3(this.quiz));
                } else {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getRequete(this.quiz) + ChoixLong.getNonRepondu3(this.quiz));
                }
                System.out.println("***************************************************************************** :");
                System.out.println("Requete :" + ChoixLong.getRequete(this.quiz));
                System.out.println("nonRepondu1 :" + ChoixLong.getToutRepondu(this.quiz));
                System.out.println("nonRepondu1 :" + ChoixLong.getNonRepondu1(this.quiz));
                System.out.println("nonRepondu2 :" + ChoixLong.getNonRepondu2(this.quiz));
                System.out.println("nonRepondu3 :" + ChoixLong.getNonRepondu3(this.quiz));
                System.out.println("SIZE :" + this.quiz.questions.size());
                System.out.println("PASSE :" + this.quiz.currentIndex);
                System.out.println("SIZZZZZZZZZZZZe   APPPPPPPPRES :" + this.quiz.questions.size());
                System.out.println("***************************************************************************** :");
            } else if (ChoixLong.getToutRepondu(this.quiz).equals("3")) {
                // Round "3" collects into nonRepondu1, so wrapping to "1" reads that list; passes
                // keep cycling through rounds "1", "2" and "3" while unanswered ids remain.
                ChoixLong.setToutRepondu(this.quiz, "1");
                ChoixLong.setNonRepondu2(this.quiz, "");
                ChoixLong.setNonRepondu3(this.quiz, "");

                if (ChoixLong.getNonRepondu1(this.quiz).isEmpty()) {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getNonRepondu1(this.quiz));
                } else {
                    ChoixLong.setRequete(this.quiz, ChoixLong.getRequete(this.quiz) + ChoixLong.getNonRepondu1(this.quiz));
                }
            }
            // Reloads only the collected ids, e.g. requete "4,9" runs select * from lesquestions
            // where id in(4,9). The ids are put directly into the SQL text, and the result
            // replaces the list that currentIndex walks.
            this.quiz.questions = this.quiz.database.queryQuestions(new StringBuilder().append("select * from lesquestions where id in(").append(ChoixLong.getRequete(this.quiz)).append(")").toString());

        } else {
            // Not the last question: the index moves one step through TextHelper.add and the list
            // stays as it is.
            this.quiz.currentIndex = TextHelper.add(this.quiz.currentIndex, 1);
        }
        // Checks again after a possible reload. An empty list now opens the score screen, but
        // unlike the first check this one does not return, so the dispatch and the view reset
        // below still run.
        if (this.quiz.questions.size() == 0) {
            Intent intent = new Intent(this.quiz.getApplicationContext(), ScoreActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());

            TextHelper.copyExtra(this.quiz, "COURS", intent, "COURS");

            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));
            this.quiz.startActivity(intent);

        }
        // Dispatch on the type of the next question (typeq). Every target gets the score, the
        // round value, the unanswered lists and the query, so it can continue the same round.
        if (this.quiz.questions.size() <= 0) {
        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).typeq.equals("0")) {
            // Type "0" opens MainActivity. COURS comes from the next question itself, not from
            // this activity's intent as on the score screen.
            Intent intent = new Intent(this.quiz.getApplicationContext(), MainActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex);
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).cours);

            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));

            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));


            this.quiz.startActivity(intent);

        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).typeq.equals("1")) {
            // Type "1" opens ChoixActivity with the same round state.
            Intent intent = new Intent(this.quiz.getApplicationContext(), ChoixActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).cours);


            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));

            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));

            this.quiz.startActivity(intent);
        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).typeq.equals("11")) {
            // Type "11" opens ChoixLong, this screen's own class, so the next long-choice question
            // is shown in a new instance of the activity rather than in place.
            Intent intent = new Intent(this.quiz.getApplicationContext(), ChoixLong.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).getCours());


            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));

            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));

            this.quiz.startActivity(intent);

        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).typeq.equals("2")) {
            // Type "2" opens SelectionActivity with the same round state.
            Intent intent = new Intent(this.quiz.getApplicationContext(), SelectionActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).getCours());


            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));

            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));

            this.quiz.startActivity(intent);

        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).getType().equals("3")) {
            // Types "3" and "4" are read through getType() rather than the typeq field; "3" opens
            // SelectionMultipleActivity.
            Intent intent = new Intent(this.quiz.getApplicationContext(), SelectionMultipleActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).getCours());


            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));

            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));

            this.quiz.startActivity(intent);

        } else if (this.quiz.questions.get(this.quiz.currentIndex.intValue()).getType().equals("4")) {
            // Type "4" opens VoiceQuestionActivity; it gets the same keys, only added in a
            // different order.
            Intent intent = new Intent(this.quiz.getApplicationContext(), VoiceQuestionActivity.class);
            intent.putExtra("PASSE_RANG", this.quiz.currentIndex.toString());
            intent.putExtra("Score", this.quiz.score.toString());
            intent.putExtra("COURS", this.quiz.questions.get(this.quiz.currentIndex.intValue()).getCours());


            intent.putExtra("Encouragement", this.quiz.encouragement.toString());
            intent.putExtra("TOUT_REPONDU", ChoixLong.getToutRepondu(this.quiz));
            intent.putExtra("QuestionNonRepondu", ChoixLong.getQuestionNonRepondu(this.quiz));
            intent.putExtra("NonRepondu1", ChoixLong.getNonRepondu1(this.quiz));
            intent.putExtra("NonRepondu2", ChoixLong.getNonRepondu2(this.quiz));
            intent.putExtra("NonRepondu3", ChoixLong.getNonRepondu3(this.quiz));
            intent.putExtra("REQUETE", ChoixLong.getRequete(this.quiz));


            intent.putExtra("fausseRep1", ChoixLong.getFausseRep1(this.quiz));
            intent.putExtra("fausseRep2", ChoixLong.getFausseRep2(this.quiz));
            intent.putExtra("condFausseRep", ChoixLong.getCondFausseRep(this.quiz));
            intent.putExtra("DISCIPLINE", ChoixLong.getDiscipline(this.quiz));


            this.quiz.startActivity(intent);
        } else if (this.quiz.currentIndex.intValue() < this.quiz.questions.size() || this.quiz.questions.get(this.quiz.currentIndex.intValue()).getType().equals("1")) {
            // Any other type is shown in place on this screen: the question text plus a newline,
            // then the three choices below it.
            this.questionView.setText(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getQuestion() + "\n");
            // Every "xx" is removed from a choice before it is shown, e.g. "12xx" appears as "12".
            ChoixLong.getChoiceView1(this.quiz).setText(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getChoix1().replace("xx", ""));
            ChoixLong.getChoiceView2(this.quiz).setText(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getChoix2().replace("xx", ""));
            ChoixLong.getChoiceView3(this.quiz).setText(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getChoix3().replace("xx", ""));
            if (!(this.quiz.questions.get(this.quiz.currentIndex.intValue()).getPath() == null || this.quiz.questions.get(this.quiz.currentIndex.intValue()).getPath().trim().equals(""))) {
            }
        }
        // The reset below runs after every branch, including those that started another activity,
        // because startActivity does not stop this method.
        ChoixLong.getChoiceView1(this.quiz).setBackgroundColor(Color.WHITE);
        ChoixLong.getChoiceView2(this.quiz).setBackgroundColor(Color.WHITE);
        ChoixLong.getChoiceView3(this.quiz).setBackgroundColor(Color.WHITE);
        // The result text is cleared so the previous verdict does not carry over to the next
        // question.
        ChoixLong.getResultView(this.quiz).setText("");
        // The feedback views stay hidden until the next answer but keep their layout space.
        ChoixLong.getFeedbackView1(this.quiz).setVisibility(View.INVISIBLE);
        ChoixLong.getFeedbackView2(this.quiz).setVisibility(View.INVISIBLE);
        ChoixLong.getFeedbackView3(this.quiz).setVisibility(View.INVISIBLE);
        // answerState 0 marks the new question as unanswered; the recording step on the next click
        // reads it.
        ChoixLong.setAnswerState(this.quiz, Integer.valueOf(0));
        // A blank third choice is hidden together with its label, so
        // a two-choice question shows only two options.
        if (ChoixLong.getChoiceView3(this.quiz).getText().toString().trim().isEmpty()) {
            // Hiding returns at once, so only the non-blank case reaches the lines that show both
            // views again. Those lines are needed because an earlier question may have hidden
            // them.
            ChoixLong.getChoiceView3(this.quiz).setVisibility(View.INVISIBLE);
            ChoixLong.getChoiceLabel3(this.quiz).setVisibility(View.INVISIBLE);
            return;
        }
        ChoixLong.getChoiceView3(this.quiz).setVisibility(View.VISIBLE);
        ChoixLong.getChoiceLabel3(this.quiz).setVisibility(View.VISIBLE);
    }

    /**
     * Keeps both references as given; the listener has no other state.
     */
    public NextQuestionListener(ChoixLong choixLong, TextView textView) {
        this.quiz = choixLong;
        this.questionView = textView;
    }
}
