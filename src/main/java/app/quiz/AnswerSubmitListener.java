/*
 * Advances a linking-answers quiz screen when its submit button is clicked, reading and writing
 * all quiz state on the owning LierReponses activity through its static accessors. A click records
 * the current question's id as unanswered when no link or choice state is set, clears the choice
 * highlights and moves the pass index forward. When the last question of a round is passed, a
 * string round state picks which comma-separated id list becomes the next round's query, and the
 * question list is reloaded from the repository with it. The next screen is then chosen by
 * question type, or the score screen opens when no questions remain; etatClic is reset to 0 on
 * every exit.
 */
package app.quiz;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.ChoixImgActivity;
import norrovik.maths.multiplication.ChoixLong;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.LierMultiplesReponses;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.ScoreActivity;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;
import norrovik.maths.multiplication.VoiceQuestionActivity;

/**
 * Handles submission of answers and moves to the next question.
 */
public class AnswerSubmitListener implements View.OnClickListener {
    /**
     * Screen whose fields (soundPlayer, questions, questionRepository) and accessor-held state
     * this listener reads and changes; it is also the context used to start the next activity.
     */
    public final LierReponses activity;

    public AnswerSubmitListener(LierReponses activity) {
        this.activity = activity;
    }

    /**
     * Handles one submit click: records an unanswered question if needed, moves to the next
     * question or reloads the next round, then starts the matching screen.
     */
    @Override
    public void onClick(View v) {
        // When getPasse returns 200 and getConnected is non-null, one side of this test always
        // holds, so the whole body is skipped and only the final etatClic reset runs.
        if ((LierReponses.getPasse(activity) == 200 && LierReponses.getConnected(activity).equals("Non"))||(LierReponses.getPasse(activity) == 200 && LierReponses.getConnected(activity)!="Non")) {
            // rien
        }
        else {

            // The sound player is released before leaving this screen and the field set to null,
            // so a later click or check does not touch a released player.
            if (activity.soundPlayer != null) {
                activity.soundPlayer.release();
                activity.soundPlayer = null;
            }


            // If the list is already empty, there is no question to record, so the score screen is
            // opened with the results so far and the click ends here.
            if (activity.questions.size() == 0) {

                // Score screen gets the pass index, score and encouragement as strings, plus the
                // round state and the wrong-answer values, so it can show results without this
                // activity.
                Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", LierReponses.getPasse(activity).toString());
                intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
                intent.putExtra("Encouragement", LierReponses.getEncouragement(activity).toString());
                intent.putExtra("Score", LierReponses.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", LierReponses.getToutRepondu(activity));
                intent.putExtra("fausseRep1", LierReponses.getFalseAnswer1(activity));
                intent.putExtra("fausseRep2", LierReponses.getFalseAnswer2(activity));
                intent.putExtra("condFausseRep", LierReponses.getFalseAnswerCondition(activity));
                intent.putExtra("DISCIPLINE", LierReponses.getDiscipline(activity));
                intent.putExtra("Connected", LierReponses.getConnected(activity));
                activity.startActivity(intent);
                // Reset here because the return below skips the reset at the end of onClick.
                LierReponses.setEtatClic(activity,0);
                return;
            }

            if (activity.questions.size() > 0) {

                // No answer linked: the current question is recorded as unanswered for this round
                if (LierReponses.getLien1(activity) == 0 && LierReponses.getTenthChoiceState(activity) == 0 && LierReponses.getEleventhChoiceState(activity)== 0 && LierReponses.getTwelfthChoiceState(activity) == 0 && LierReponses.getThirteenthChoiceState(activity) == 0 && LierReponses.getFourteenthChoiceState(activity) == 0 && LierReponses.getFifteenthChoiceState(activity) == 0 && LierReponses.getSixteenthChoiceState(activity) == 0 && LierReponses.getSeventeenthChoiceState(activity) == 0 && LierReponses.getEighteenthChoiceState(activity) == 0) {

                    // toutRepondu is a string round state: rounds "0" and "3" collect unanswered
                    // ids in nonRepondu1, "1" in nonRepondu2, "2" in nonRepondu3 and "4" in
                    // nonRepondu5; any other value records nothing. The id is read from the
                    // question at index passe.
                    if (LierReponses.getToutRepondu(activity).equals("0")){
                        if (!LierReponses.getNonRepondu1(activity).isEmpty()){
                            // A comma is added only when the list already holds an id, so the list
                            // never starts with a comma: ids 4 then 9 give "4" and then "4,9".
                            LierReponses.setNonRepondu1(activity,LierReponses.getNonRepondu1(activity)+","+activity.questions.get(LierReponses.getPasse(activity)).getId());
                        }else{LierReponses.setNonRepondu1(activity,String.valueOf(activity.questions.get(LierReponses.getPasse(activity)).getId()));}
                    }else if(LierReponses.getToutRepondu(activity).equals("1")) {

                        // Same rule with the empty test reversed: the first id is stored alone,
                        // later ones are appended after a comma.
                        if (LierReponses.getNonRepondu2(activity).isEmpty()){
                            LierReponses.setNonRepondu2(activity,String.valueOf(activity.questions.get(LierReponses.getPasse(activity)).getId()));
                        }else{LierReponses.setNonRepondu2(activity,LierReponses.getNonRepondu2(activity)+","+activity.questions.get(LierReponses.getPasse(activity)).getId());	}

                    }else if(LierReponses.getToutRepondu(activity).equals("2")) {

                        if (LierReponses.getNonRepondu3(activity).isEmpty()){LierReponses.setNonRepondu3(activity,String.valueOf(activity.questions.get(LierReponses.getPasse(activity)).getId()));}
                        else{LierReponses.setNonRepondu3(activity,LierReponses.getNonRepondu3(activity)+","+activity.questions.get(LierReponses.getPasse(activity)).getId());}

                    }else if(LierReponses.getToutRepondu(activity).equals("3")) {
                        if (!LierReponses.getNonRepondu1(activity).isEmpty()){LierReponses.setNonRepondu1(activity,LierReponses.getNonRepondu1(activity)+","+activity.questions.get(LierReponses.getPasse(activity)).getId());}
                        else{LierReponses.setNonRepondu1(activity,String.valueOf(activity.questions.get(LierReponses.getPasse(activity)).getId()));}
                    }else if(LierReponses.getToutRepondu(activity).equals("4")){
                        if (LierReponses.getNonRepondu5(activity).isEmpty()){LierReponses.setNonRepondu5(activity,String.valueOf(activity.questions.get(LierReponses.getPasse(activity)).getId()));}
                        else{LierReponses.setNonRepondu5(activity,LierReponses.getNonRepondu5(activity)+","+activity.questions.get(LierReponses.getPasse(activity)).getId());}
                    }
                }

                // All ten choice highlights, the read-out text and the chosen answer are cleared
                // on every advance, whether or not an answer was linked.
                LierReponses.getChoiceView1(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView2(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView3(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView4(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView5(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView6(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView7(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView8(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView9(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getChoiceView10(activity).setBackgroundColor(Color.TRANSPARENT);
                LierReponses.getReadTextView(activity).setText("");
                LierReponses.setChosenAnswer(activity,0);

                // End of the round: reload the questions left unanswered for the next round
                if (LierReponses.getPasse(activity) + 1 == activity.questions.size()) {
                    // The next round starts again at index 0, and requete is emptied so it is
                    // built only from this round's list.
                    LierReponses.setPasse(activity,0);
                    LierReponses.setRequete(activity,"");

                    // Round transitions: "0" goes to "1", "1" to "2", "2" to "3", "3" back to "1"
                    // and "4" to "5". Each clears the lists the next round does not read, and the
                    // list filled this round becomes requete.
                    if (LierReponses.getToutRepondu(activity).equals("0")){
                        LierReponses.setToutRepondu(activity,"1");
                        LierReponses.setNonRepondu2(activity,"");
                        LierReponses.setNonRepondu3(activity,"");
                        // Requete was emptied just above, so either branch leaves it equal to
                        // nonRepondu1; for example "4,9" gives requete "4,9".
                        if (LierReponses.getNonRepondu1(activity).isEmpty()){
                            LierReponses.setRequete(activity, LierReponses.getNonRepondu1(activity));
                        }else{LierReponses.setRequete(activity,LierReponses.getRequete(activity)+LierReponses.getNonRepondu1(activity));}
                        // Prints the round state, the three lists, the list size and the pass
                        // index to standard output for tracing.
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :"+ LierReponses.getRequete(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getToutRepondu(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getNonRepondu1(activity));
                        System.out.println("nonRepondu2 :"+ LierReponses.getNonRepondu2(activity));
                        System.out.println("nonRepondu3 :"+ LierReponses.getNonRepondu3(activity));
                        System.out.println("SIZE :"+ activity.questions.size());
                        System.out.println("PASSE :"+ LierReponses.getPasse(activity));
                        System.out.println("***************************************************************************** :");

                    }else if(LierReponses.getToutRepondu(activity).equals("1")){

                        // The next round in state "2" fills nonRepondu3, so nonRepondu1 and
                        // nonRepondu3 are cleared while nonRepondu2 feeds the query.
                        LierReponses.setToutRepondu(activity,"2");
                        LierReponses.setNonRepondu1(activity,"");
                        LierReponses.setNonRepondu3(activity,"");
                        // With requete empty, appending nonRepondu2 and assigning it give the same
                        // value; only the non-empty case prints the trace.
                        if (!LierReponses.getNonRepondu2(activity).isEmpty()){
                            LierReponses.setRequete(activity,LierReponses.getRequete(activity)+LierReponses.getNonRepondu2(activity));
                            System.out.println("***************************************************************************** :");
                            System.out.println("Requete :"+ LierReponses.getRequete(activity));
                            System.out.println("nonRepondu1 :"+ LierReponses.getToutRepondu(activity));
                            System.out.println("nonRepondu1 :"+ LierReponses.getNonRepondu1(activity));
                            System.out.println("nonRepondu2 :"+ LierReponses.getNonRepondu2(activity));
                            System.out.println("nonRepondu3 :"+ LierReponses.getNonRepondu3(activity));
                            System.out.println("SIZE :"+ activity.questions.size());
                            System.out.println("PASSE :"+ LierReponses.getPasse(activity));
                            System.out.println("***************************************************************************** :");
                        }else{LierReponses.setRequete(activity, LierReponses.getNonRepondu2(activity));}

                    }else if(LierReponses.getToutRepondu(activity).equals("2")){

                        // The next round in state "3" fills nonRepondu1, so nonRepondu1 and
                        // nonRepondu2 are cleared and nonRepondu3 alone feeds the query.
                        LierReponses.setToutRepondu(activity,"3");
                        LierReponses.setNonRepondu1(activity,"");
                        LierReponses.setNonRepondu2(activity,"");
                        if (LierReponses.getNonRepondu3(activity).isEmpty()){LierReponses.setRequete(activity,LierReponses.getNonRepondu3(activity));}else{LierReponses.setRequete(activity,LierReponses.getRequete(activity)+LierReponses.getNonRepondu3(activity));}
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :"+ LierReponses.getRequete(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getToutRepondu(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getNonRepondu1(activity));
                        System.out.println("nonRepondu2 :"+ LierReponses.getNonRepondu2(activity));
                        System.out.println("nonRepondu3 :"+ LierReponses.getNonRepondu3(activity));
                        System.out.println("SIZE :"+ activity.questions.size());
                        System.out.println("PASSE :"+ LierReponses.getPasse(activity));
                        System.out.println("***************************************************************************** :");

                    }else if(LierReponses.getToutRepondu(activity).equals("3")){
                        // State "3" goes back to "1", so rounds keep cycling through "1", "2" and
                        // "3" while unanswered questions remain.
                        LierReponses.setToutRepondu(activity,"1");
                        LierReponses.setNonRepondu2(activity,"");
                        LierReponses.setNonRepondu3(activity,"");
                        if (LierReponses.getNonRepondu1(activity).isEmpty()){
                            LierReponses.setRequete(activity, LierReponses.getNonRepondu1(activity));
                        }else{LierReponses.setRequete(activity,LierReponses.getRequete(activity)+LierReponses.getNonRepondu1(activity));}

                    }else if(LierReponses.getToutRepondu(activity).equals("4")){
                        // State "4" moves to "5" and clears lists one to three; in state "5" no
                        // unanswered id is recorded and no branch here sets requete.
                        LierReponses.setToutRepondu(activity,"5");
                        LierReponses.setNonRepondu2(activity,"");

                        LierReponses.setNonRepondu3(activity,"");
                        LierReponses.setNonRepondu1(activity,"");

                        if (LierReponses.getNonRepondu5(activity).isEmpty()){
                            LierReponses.setRequete(activity,LierReponses.getNonRepondu5(activity));
                        }else{
                            LierReponses.setRequete(activity,LierReponses.getRequete(activity)+LierReponses.getNonRepondu5(activity));
                        }
                        System.out.println("***************************************************************************** :");
                        System.out.println("Requete :"+ LierReponses.getRequete(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getToutRepondu(activity));
                        System.out.println("nonRepondu1 :"+ LierReponses.getNonRepondu1(activity));
                        System.out.println("nonRepondu2 :"+ LierReponses.getNonRepondu2(activity));
                        System.out.println("nonRepondu3 :"+ LierReponses.getNonRepondu3(activity));
                        System.out.println("nonRepondu4 :"+ LierReponses.getNonRepondu4(activity));
                        System.out.println("nonRepondu5 :"+ LierReponses.getNonRepondu5(activity));
                        System.out.println("SIZE :"+ activity.questions.size());
                        System.out.println("PASSE :"+ LierReponses.getPasse(activity));
                        System.out.println("***************************************************************************** :");
                    }

                    // The old list is cleared and the field is then replaced by a fresh query, so
                    // requete must already be final at this point.
                    activity.questions.clear();

                    // The comma-separated ids go straight into the IN clause: requete "4,9" gives
                    // "select * from lesquestions where id in(4,9)".
                    activity.questions = activity.questionRepository.queryQuestions("select * from lesquestions where id in(" + LierReponses.getRequete(activity) + ")");
                } else {
                    // Mid-round the index moves by one: with 5 questions, passe 3 becomes 4, and
                    // the next click then sees 4 + 1 == 5 and ends the round.
                    LierReponses.setPasse(activity,LierReponses.getPasse(activity) + 1);

                }

            }
            // Reached after the reload too: if the query found no questions, the quiz ends on the
            // score screen, and etatClic is reset at the end of onClick.
            if (activity.questions.size() == 0) {

                Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                intent.putExtra("PASSE_RANG", LierReponses.getPasse(activity).toString());
                intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
                intent.putExtra("Encouragement", LierReponses.getEncouragement(activity).toString());
                intent.putExtra("Score", LierReponses.getScore(activity).toString());
                intent.putExtra("TOUT_REPONDU", LierReponses.getToutRepondu(activity));
                intent.putExtra("fausseRep1", LierReponses.getFalseAnswer1(activity));
                intent.putExtra("fausseRep2", LierReponses.getFalseAnswer2(activity));
                intent.putExtra("condFausseRep", LierReponses.getFalseAnswerCondition(activity));
                intent.putExtra("DISCIPLINE", LierReponses.getDiscipline(activity));
                intent.putExtra("Connected", LierReponses.getConnected(activity));
                activity.startActivity(intent);
            } else {

                // The type string of the question at index passe picks the next screen: "0"
                // MainActivity, "1" ChoixActivity, "2" SelectionActivity, "3"
                // SelectionMultipleActivity, "4" VoiceQuestionActivity, "5" ImgMainActivity, "6"
                // ChoixImgActivity, "7" LierReponses, "8" LierMultiplesReponses and "11"
                // ChoixLong.
                if (activity.questions.size() > 0) {
                    Intent intent;
                    if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("0")) {
                        intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("1")) {
                        intent = new Intent(activity.getApplicationContext(), ChoixActivity.class);
                        // Extras are keyed, so the shared puts below store these same keys again
                        // with the same values.
                        intent.putExtra("PASSE_RANG", LierReponses.getPasse(activity).toString());
                        intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
                        intent.putExtra("Encouragement", LierReponses.getEncouragement(activity).toString());
                        intent.putExtra("Score", LierReponses.getScore(activity).toString());
                        intent.putExtra("TOUT_REPONDU", LierReponses.getToutRepondu(activity));
                        intent.putExtra("QuestionNonRepondu", LierReponses.getQuestionNonRepondu(activity));
                        intent.putExtra("NonRepondu1", LierReponses.getNonRepondu1(activity));
                        intent.putExtra("NonRepondu2", LierReponses.getNonRepondu2(activity));
                        intent.putExtra("NonRepondu3", LierReponses.getNonRepondu3(activity));
                        intent.putExtra("fausseRep1", LierReponses.getFalseAnswer1(activity));
                        intent.putExtra("fausseRep2", LierReponses.getFalseAnswer2(activity));
                        intent.putExtra("REQUETE", LierReponses.getRequete(activity));
                        intent.putExtra("DISCIPLINE", LierReponses.getDiscipline(activity));
                        intent.putExtra("condFausseRep", LierReponses.getFalseAnswerCondition(activity));
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("2")) {
                        intent = new Intent(activity.getApplicationContext(), SelectionActivity.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("3")) {
                        intent = new Intent(activity.getApplicationContext(), SelectionMultipleActivity.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("5")) {
                        intent = new Intent(activity.getApplicationContext(), ImgMainActivity.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("4")) {
                        intent = new Intent(activity.getApplicationContext(), VoiceQuestionActivity.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("11")) {
                        intent = new Intent(activity.getApplicationContext(), ChoixLong.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("6")) {
                        intent = new Intent(activity.getApplicationContext(), ChoixImgActivity.class);
                        // Besides the shared keys set again below, this screen alone also gets
                        // ImgchoixInit, the path of the current question.
                        intent.putExtra("PASSE_RANG", LierReponses.getPasse(activity).toString());
                        intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
                        intent.putExtra("Encouragement", LierReponses.getEncouragement(activity).toString());
                        intent.putExtra("Score", LierReponses.getScore(activity).toString());
                        intent.putExtra("TOUT_REPONDU", LierReponses.getToutRepondu(activity));
                        intent.putExtra("QuestionNonRepondu", LierReponses.getQuestionNonRepondu(activity));
                        intent.putExtra("NonRepondu1", LierReponses.getNonRepondu1(activity));
                        intent.putExtra("NonRepondu2", LierReponses.getNonRepondu2(activity));
                        intent.putExtra("NonRepondu3", LierReponses.getNonRepondu3(activity));
                        intent.putExtra("REQUETE", LierReponses.getRequete(activity));
                        intent.putExtra("fausseRep1", LierReponses.getFalseAnswer1(activity));
                        intent.putExtra("fausseRep2", LierReponses.getFalseAnswer2(activity));
                        intent.putExtra("condFausseRep", LierReponses.getFalseAnswerCondition(activity));
                        intent.putExtra("DISCIPLINE", LierReponses.getDiscipline(activity));
                        intent.putExtra("ImgchoixInit", activity.questions.get(LierReponses.getPasse(activity)).getPath());
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("7")) {
                        // Type "7" opens a new instance of this same linking screen for the next
                        // question.
                        intent = new Intent(activity.getApplicationContext(), LierReponses.class);
                    } else if (activity.questions.get(LierReponses.getPasse(activity)).getType().equals("8")) {
                        intent = new Intent(activity.getApplicationContext(), LierMultiplesReponses.class);
                    } else {
                        // For an unknown type no screen is started; etatClic is reset before
                        // returning because the return skips the final reset.
                        LierReponses.setEtatClic(activity,0);
                        return;
                    }
                    // Every screen started here gets the same quiz state: pass index, score, round
                    // state, unanswered lists, requete and flags, so it can carry on the round
                    // from where this one left off.
                    intent.putExtra("PASSE_RANG", LierReponses.getPasse(activity).toString());
                    intent.putExtra("COURS", activity.getIntent().getStringExtra("COURS"));
                    intent.putExtra("Encouragement", LierReponses.getEncouragement(activity).toString());
                    intent.putExtra("Score", LierReponses.getScore(activity).toString());
                    intent.putExtra("TOUT_REPONDU", LierReponses.getToutRepondu(activity));
                    intent.putExtra("QuestionNonRepondu", LierReponses.getQuestionNonRepondu(activity));
                    intent.putExtra("NonRepondu1", LierReponses.getNonRepondu1(activity));
                    intent.putExtra("NonRepondu2", LierReponses.getNonRepondu2(activity));
                    intent.putExtra("NonRepondu3", LierReponses.getNonRepondu3(activity));
                    intent.putExtra("REQUETE", LierReponses.getRequete(activity));
                    intent.putExtra("fausseRep1", LierReponses.getFalseAnswer1(activity));
                    intent.putExtra("fausseRep2", LierReponses.getFalseAnswer2(activity));
                    intent.putExtra("condFausseRep", LierReponses.getFalseAnswerCondition(activity));
                    intent.putExtra("DISCIPLINE", LierReponses.getDiscipline(activity));
                    intent.putExtra("non", LierReponses.getNonFlag(activity));
                    intent.putExtra("Connected", LierReponses.getConnected(activity));
                    activity.startActivity(intent);
                }
            }
        }
        // Reached on every path except the two returns, so etatClic is 0 again once the
        // click has been handled.
        LierReponses.setEtatClic(activity,0);
    }
}
