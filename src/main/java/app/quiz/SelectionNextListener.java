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

import java.io.PrintStream;

/**
 * Click handler for the "next" button of a selection question: records an unanswered question,
 * moves to the next position or the next round, then opens the screen that matches the next
 * question's type.
 */
public class SelectionNextListener implements View.OnClickListener {
    /**
     * All round state (position, round marker, id lists, request) is read and written through this
     * activity, and the next screen gets it back as intent extras.
     */
    public final SelectionActivity activity;

    public SelectionNextListener(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Order matters: the current question is recorded and the position advanced before the next
     * screen is chosen, because currentQuestion reads the position that this method has just
     * updated.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String strA;
        String str;
        String sb2;
        String sb3;
        String strA2;
        // The player is released and set to null so a sound from this question does not keep
        // playing, and a second click does not release it twice.
        if (this.activity.mediaPlayer != null) {
            this.activity.mediaPlayer.release();
            this.activity.mediaPlayer = null;
        }
        // All ten choice buttons go back to the btn_blanc background, so no answer highlight stays
        // on this screen.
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
            // When adLoader's isLoaded() returns true, show() is called and no score screen is
            // started from this block.
            if (this.activity.adLoader.isLoaded()) {
                this.activity.adLoader.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
            } else {
                Intent intent = new Intent(this.activity.getApplicationContext(), (Class<?>) ScoreActivity.class);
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
            }
        }
        if (this.activity.questions.size() > 0) {
            // An unanswered question is added to the list of the current round
            if (SelectionActivity.getClickCount(this.activity).intValue() == 0) {
                // TOUT_REPONDU picks which list gets the id: "0" and "3" write nonRepondu1, "1"
                // writes nonRepondu2, "2" writes nonRepondu3, "4" writes nonRepondu5. Any other
                // value records nothing.
                if (SelectionActivity.getToutRepondu(this.activity).equals("0")) {
                    // The first id is written on its own with no leading comma: an empty list and
                    // a question with id 7 give "7". Later ids go through TextHelper.appendId with
                    // the old list and a comma in front.
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        strA2 = String.valueOf(((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getId());
                    } else {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(SelectionActivity.getNonRepondu1(this.activity));
                        sb4.append(",");
                        strA2 = TextHelper.appendId((Question) TextHelper.currentQuestion(this.activity, this.activity.questions), sb4);
                    }
                    SelectionActivity.setNonRepondu1(this.activity, strA2);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("1")) {
                    if (SelectionActivity.getNonRepondu2(this.activity).isEmpty()) {
                        strA = String.valueOf(((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getId());
                    } else {
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append(SelectionActivity.getNonRepondu2(this.activity));
                        sb5.append(",");
                        strA = TextHelper.appendId((Question) TextHelper.currentQuestion(this.activity, this.activity.questions), sb5);
                    }
                    SelectionActivity.setNonRepondu2(this.activity, strA);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("2")) {
                    if (SelectionActivity.getNonRepondu3(this.activity).isEmpty()) {
                        str = String.valueOf(((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getId());
                    } else {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append(SelectionActivity.getNonRepondu3(this.activity));
                        sb6.append(",");
                        str = TextHelper.appendId((Question) TextHelper.currentQuestion(this.activity, this.activity.questions), sb6);
                    }
                    SelectionActivity.setNonRepondu3(this.activity, str);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("3")) {
                    // State "3" writes list 1 because the change from "3" at the end of a round
                    // goes back to "1", which reads list 1 as the next request.
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        sb3 = String.valueOf(((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getId());
                    } else {
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append(SelectionActivity.getNonRepondu1(this.activity));
                        sb7.append(",");
                        sb3 = TextHelper.appendId((Question) TextHelper.currentQuestion(this.activity, this.activity.questions), sb7);
                    }
                    SelectionActivity.setNonRepondu1(this.activity, sb3);
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("4")) {
                    // State "4" has its own list 5, which the change from "4" to "5" turns into
                    // the next request.
                    if (SelectionActivity.getNonRepondu5(this.activity).isEmpty()) {
                        sb2 = String.valueOf(((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getId());
                    } else {
                        StringBuilder sb8 = new StringBuilder();
                        sb8.append(SelectionActivity.getNonRepondu5(this.activity));
                        sb8.append(",");
                        sb2 = TextHelper.appendId((Question) TextHelper.currentQuestion(this.activity, this.activity.questions), sb8);
                    }
                    SelectionActivity.setNonRepondu5(this.activity, sb2);
                }
            }
            // Reset for every click, so the next question starts as unanswered whether or not this
            // one was answered.
            SelectionActivity.setClickCount(this.activity, (Integer) 0);
            // End of the list: start the next round with the unanswered questions
            if (SelectionActivity.getPasse(this.activity).intValue() + 1 == this.activity.questions.size()) {
                // The last position of the round was reached (passe + 1 == size), so the round
                // starts again from position 0 with a new list of questions.
                SelectionActivity.setPasse(this.activity, (Integer) 0);
                // The request is cleared first, so each branch below ends with the request equal
                // to exactly the id list of the round that just ended.
                SelectionActivity.setRequete(this.activity, "");
                if (SelectionActivity.getToutRepondu(this.activity).equals("0")) {
                    // Round cycle: "0" -> "1" -> "2" -> "3" -> "1" and so on, and separately "4"
                    // -> "5". Each change clears the lists the new round will fill, but keeps the
                    // list it reads.
                    SelectionActivity.setToutRepondu(this.activity, "1");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    // Both branches give the same result: the request becomes the content of
                    // nonRepondu1, e.g. "12,15".
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        SelectionActivity selectionActivity6 = this.activity;
                        SelectionActivity.setRequete(selectionActivity6, SelectionActivity.getNonRepondu1(selectionActivity6));
                    } else {
                        SelectionActivity selectionActivity7 = this.activity;
                        SelectionActivity.setRequete(selectionActivity7, SelectionActivity.getRequete(selectionActivity7) + SelectionActivity.getNonRepondu1(this.activity));
                    }
                    // Diagnostic dump to standard output only; it changes no state.
                    System.out.println("***************************************************************************** :");
                    PrintStream printStream = System.out;
                    StringBuilder sb9 = TextHelper.newBuilder("Requete :");
                    TextHelper.printRequete(this.activity, sb9, printStream);
                    PrintStream printStream2 = System.out;
                    StringBuilder sb10 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printToutRepondu(this.activity, sb10, printStream2);
                    PrintStream printStream3 = System.out;
                    StringBuilder sb11 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printNonRepondu1(this.activity, sb11, printStream3);
                    PrintStream printStream4 = System.out;
                    StringBuilder sb12 = TextHelper.newBuilder("nonRepondu2 :");
                    TextHelper.printNonRepondu2(this.activity, sb12, printStream4);
                    PrintStream printStream5 = System.out;
                    StringBuilder sb13 = TextHelper.newBuilder("nonRepondu3 :");
                    TextHelper.printNonRepondu3(this.activity, sb13, printStream5);
                    PrintStream printStream6 = System.out;
                    StringBuilder sb14 = TextHelper.newBuilder("SIZE :");
                    TextHelper.printSize(this.activity.questions, sb14, printStream6);
                    PrintStream printStream7 = System.out;
                    StringBuilder sb15 = new StringBuilder();
                    sb15.append("PASSE :");
                    sb15.append(SelectionActivity.getPasse(this.activity));
                    printStream7.println(sb15.toString());
                    System.out.println("***************************************************************************** :");
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("1")) {
                    // Round "1" ends: its misses are in nonRepondu2, so lists 1 and 3 are cleared
                    // for the next round.
                    SelectionActivity.setToutRepondu(this.activity, "2");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    // In this state the diagnostic dump is printed only when nonRepondu2 is not
                    // empty.
                    if (SelectionActivity.getNonRepondu2(this.activity).isEmpty()) {
                        SelectionActivity selectionActivity8 = this.activity;
                        SelectionActivity.setRequete(selectionActivity8, SelectionActivity.getNonRepondu2(selectionActivity8));
                    } else {
                        SelectionActivity selectionActivity9 = this.activity;
                        SelectionActivity.setRequete(selectionActivity9, SelectionActivity.getRequete(selectionActivity9) + SelectionActivity.getNonRepondu2(this.activity));
                        System.out.println("***************************************************************************** :");
                        PrintStream printStream8 = System.out;
                        StringBuilder sb16 = TextHelper.newBuilder("Requete :");
                        TextHelper.printRequete(this.activity, sb16, printStream8);
                        PrintStream printStream9 = System.out;
                        StringBuilder sb17 = TextHelper.newBuilder("nonRepondu1 :");
                        TextHelper.printToutRepondu(this.activity, sb17, printStream9);
                        PrintStream printStream10 = System.out;
                        StringBuilder sb18 = TextHelper.newBuilder("nonRepondu1 :");
                        TextHelper.printNonRepondu1(this.activity, sb18, printStream10);
                        PrintStream printStream11 = System.out;
                        StringBuilder sb19 = TextHelper.newBuilder("nonRepondu2 :");
                        TextHelper.printNonRepondu2(this.activity, sb19, printStream11);
                        PrintStream printStream12 = System.out;
                        StringBuilder sb20 = TextHelper.newBuilder("nonRepondu3 :");
                        TextHelper.printNonRepondu3(this.activity, sb20, printStream12);
                        PrintStream printStream13 = System.out;
                        StringBuilder sb21 = TextHelper.newBuilder("SIZE :");
                        TextHelper.printSize(this.activity.questions, sb21, printStream13);
                        PrintStream printStream14 = System.out;
                        StringBuilder sb22 = new StringBuilder();
                        sb22.append("PASSE :");
                        sb22.append(SelectionActivity.getPasse(this.activity));
                        printStream14.println(sb22.toString());
                        System.out.println("***************************************************************************** :");
                    }
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("2")) {
                    // Round "2" ends: its misses are in nonRepondu3, so lists 1 and 2 are cleared.
                    SelectionActivity.setToutRepondu(this.activity, "3");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    if (SelectionActivity.getNonRepondu3(this.activity).isEmpty()) {
                        SelectionActivity selectionActivity10 = this.activity;
                        SelectionActivity.setRequete(selectionActivity10, SelectionActivity.getNonRepondu3(selectionActivity10));
                    } else {
                        SelectionActivity selectionActivity11 = this.activity;
                        SelectionActivity.setRequete(selectionActivity11, SelectionActivity.getRequete(selectionActivity11) + SelectionActivity.getNonRepondu3(this.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    PrintStream printStream15 = System.out;
                    StringBuilder sb23 = TextHelper.newBuilder("Requete :");
                    TextHelper.printRequete(this.activity, sb23, printStream15);
                    PrintStream printStream16 = System.out;
                    StringBuilder sb24 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printToutRepondu(this.activity, sb24, printStream16);
                    PrintStream printStream17 = System.out;
                    StringBuilder sb25 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printNonRepondu1(this.activity, sb25, printStream17);
                    PrintStream printStream18 = System.out;
                    StringBuilder sb26 = TextHelper.newBuilder("nonRepondu2 :");
                    TextHelper.printNonRepondu2(this.activity, sb26, printStream18);
                    PrintStream printStream19 = System.out;
                    StringBuilder sb27 = TextHelper.newBuilder("nonRepondu3 :");
                    TextHelper.printNonRepondu3(this.activity, sb27, printStream19);
                    PrintStream printStream20 = System.out;
                    StringBuilder sb28 = TextHelper.newBuilder("SIZE :");
                    TextHelper.printSize(this.activity.questions, sb28, printStream20);
                    PrintStream printStream21 = System.out;
                    StringBuilder sb29 = new StringBuilder();
                    sb29.append("PASSE :");
                    sb29.append(SelectionActivity.getPasse(this.activity));
                    printStream21.println(sb29.toString());
                    System.out.println("***************************************************************************** :");
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("3")) {
                    // Round "3" ends: its misses are in nonRepondu1, and the cycle goes back to
                    // state "1". No dump is printed here.
                    SelectionActivity.setToutRepondu(this.activity, "1");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    if (SelectionActivity.getNonRepondu1(this.activity).isEmpty()) {
                        SelectionActivity selectionActivity12 = this.activity;
                        SelectionActivity.setRequete(selectionActivity12, SelectionActivity.getNonRepondu1(selectionActivity12));
                    } else {
                        SelectionActivity selectionActivity13 = this.activity;
                        SelectionActivity.setRequete(selectionActivity13, SelectionActivity.getRequete(selectionActivity13) + SelectionActivity.getNonRepondu1(this.activity));
                    }
                } else if (SelectionActivity.getToutRepondu(this.activity).equals("4")) {
                    // State "4" clears lists 1, 2 and 3 and takes its request from nonRepondu5
                    // alone.
                    SelectionActivity.setToutRepondu(this.activity, "5");
                    SelectionActivity.setNonRepondu2(this.activity, "");
                    SelectionActivity.setNonRepondu3(this.activity, "");
                    SelectionActivity.setNonRepondu1(this.activity, "");
                    if (SelectionActivity.getNonRepondu5(this.activity).isEmpty()) {
                        SelectionActivity selectionActivity14 = this.activity;
                        SelectionActivity.setRequete(selectionActivity14, SelectionActivity.getNonRepondu5(selectionActivity14));
                    } else {
                        SelectionActivity selectionActivity15 = this.activity;
                        SelectionActivity.setRequete(selectionActivity15, SelectionActivity.getRequete(selectionActivity15) + SelectionActivity.getNonRepondu5(this.activity));
                    }
                    System.out.println("***************************************************************************** :");
                    PrintStream printStream22 = System.out;
                    StringBuilder sb30 = TextHelper.newBuilder("Requete :");
                    TextHelper.printRequete(this.activity, sb30, printStream22);
                    PrintStream printStream23 = System.out;
                    StringBuilder sb31 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printToutRepondu(this.activity, sb31, printStream23);
                    PrintStream printStream24 = System.out;
                    StringBuilder sb32 = TextHelper.newBuilder("nonRepondu1 :");
                    TextHelper.printNonRepondu1(this.activity, sb32, printStream24);
                    PrintStream printStream25 = System.out;
                    StringBuilder sb33 = TextHelper.newBuilder("nonRepondu2 :");
                    TextHelper.printNonRepondu2(this.activity, sb33, printStream25);
                    PrintStream printStream26 = System.out;
                    StringBuilder sb34 = TextHelper.newBuilder("nonRepondu3 :");
                    TextHelper.printNonRepondu3(this.activity, sb34, printStream26);
                    PrintStream printStream27 = System.out;
                    StringBuilder sb35 = TextHelper.newBuilder("nonRepondu4 :");
                    sb35.append(SelectionActivity.getNonRepondu4(this.activity));
                    printStream27.println(sb35.toString());
                    PrintStream printStream28 = System.out;
                    StringBuilder sb36 = TextHelper.newBuilder("nonRepondu5 :");
                    sb36.append(SelectionActivity.getNonRepondu5(this.activity));
                    printStream28.println(sb36.toString());
                    PrintStream printStream29 = System.out;
                    StringBuilder sb37 = TextHelper.newBuilder("SIZE :");
                    TextHelper.printSize(this.activity.questions, sb37, printStream29);
                    PrintStream printStream30 = System.out;
                    StringBuilder sb38 = new StringBuilder();
                    sb38.append("PASSE :");
                    sb38.append(SelectionActivity.getPasse(this.activity));
                    printStream30.println(sb38.toString());
                    System.out.println("***************************************************************************** :");
                }
                // The old list object is emptied before the field is pointed at the new query
                // result.
                this.activity.questions.clear();
                SelectionActivity selectionActivity16 = this.activity;
                // The request is put in the id list of the query as it is: a request of "12,15"
                // gives "select * from lesquestions where id in(12,15)". The ids in it come only
                // from getId() of the questions.
                selectionActivity16.questions = selectionActivity16.database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(").append(SelectionActivity.getRequete(this.activity)).append(")").toString());
            } else {
                SelectionActivity selectionActivity17 = this.activity;
                // Not the end of the round: go to the next position in the same list.
                SelectionActivity.setPasse(selectionActivity17, Integer.valueOf(SelectionActivity.getPasse(selectionActivity17).intValue() + 1));
            }
        }
        // No question is left, either at the start or after the reload, so the quiz ends here and
        // the type dispatch below is never reached.
        if (this.activity.questions.size() == 0) {
            // When isLoaded() returns true, show() is called and the method returns without
            // opening the score screen.
            if (this.activity.adLoader.isLoaded()) {
                this.activity.adLoader.show();
                System.out.println("*********************  loadeddddddddddddddd ************************");
                return;
            }
            // The score screen gets the round marker, the fausseRep values and the language
            // settings, so it can show the result of the whole run.
            Intent intent2 = new Intent(this.activity.getApplicationContext(), (Class<?>) ScoreActivity.class);
            intent2.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
            TextHelper.copyExtra(this.activity, "COURS", intent2, "COURS");
            TextHelper.putEncouragement(this.activity, intent2, "Encouragement");
            TextHelper.putScore(this.activity, intent2, "Score");
            intent2.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
            intent2.putExtra("fausseRep", SelectionActivity.getFausseRep(this.activity));
            intent2.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
            intent2.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
            intent2.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
            intent2.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
            intent2.putExtra("non", SelectionActivity.getNon(this.activity));
            intent2.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
            this.activity.startActivity(intent2);
            return;
        }
        // The next screen is chosen from the type of the question at the new position. A type not
        // listed below starts no screen, and the user stays on this one.
        if (this.activity.questions.size() > 0) {
            // Type "0" opens MainActivity. Type "4" below opens the same screen with the same
            // extras.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("0")) {
                Intent intent3 = new Intent(this.activity.getApplicationContext(), (Class<?>) MainActivity.class);
                // The next screen gets the position as PASSE_RANG and the round lists and request
                // as extras, so it can go on with the same round.
                intent3.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent3.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent3, "Encouragement");
                TextHelper.putScore(this.activity, intent3, "Score");
                intent3.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent3.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent3.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent3.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent3.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent3.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent3.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent3.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent3.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent3.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent3.putExtra("non", SelectionActivity.getNon(this.activity));
                intent3.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent3);
                return;
            }
            // Type "1" opens ChoixActivity.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("1")) {
                Intent intent4 = new Intent(this.activity.getApplicationContext(), (Class<?>) ChoixActivity.class);
                intent4.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent4.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent4, "Encouragement");
                TextHelper.putScore(this.activity, intent4, "Score");
                intent4.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent4.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent4.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent4.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent4.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent4.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent4.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent4.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent4.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent4.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent4.putExtra("non", SelectionActivity.getNon(this.activity));
                intent4.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent4);
                return;
            }
            // Type "11" is compared as a whole string, so it never matches type "1" above.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("11")) {
                Intent intent5 = new Intent(this.activity.getApplicationContext(), (Class<?>) ChoixLong.class);
                intent5.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent5.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent5, "Encouragement");
                TextHelper.putScore(this.activity, intent5, "Score");
                intent5.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent5.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent5.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent5.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent5.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent5.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent5.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent5.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent5.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent5.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent5.putExtra("non", SelectionActivity.getNon(this.activity));
                intent5.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent5);
                return;
            }
            // Type "2" opens a new instance of this same activity for the next question, with the
            // state passed again as extras.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("2")) {
                Intent intent6 = new Intent(this.activity.getApplicationContext(), (Class<?>) SelectionActivity.class);
                intent6.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent6.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent6, "Encouragement");
                TextHelper.putScore(this.activity, intent6, "Score");
                intent6.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent6.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent6.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent6.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent6.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent6.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent6.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent6.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent6.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent6.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent6.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                intent6.putExtra("non", SelectionActivity.getNon(this.activity));
                this.activity.startActivity(intent6);
                return;
            }
            // Type "3" opens SelectionMultipleActivity.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("3")) {
                Intent intent7 = new Intent(this.activity.getApplicationContext(), (Class<?>) SelectionMultipleActivity.class);
                intent7.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent7.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent7, "Encouragement");
                TextHelper.putScore(this.activity, intent7, "Score");
                intent7.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent7.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent7.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent7.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent7.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent7.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent7.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent7.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent7.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent7.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent7.putExtra("non", SelectionActivity.getNon(this.activity));
                intent7.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent7);
                return;
            }
            // Type "4" goes to MainActivity like type "0".
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("4")) {
                Intent intent8 = new Intent(this.activity.getApplicationContext(), (Class<?>) MainActivity.class);
                intent8.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                intent8.putExtra("COURS", ((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getCours());
                TextHelper.putEncouragement(this.activity, intent8, "Encouragement");
                TextHelper.putScore(this.activity, intent8, "Score");
                intent8.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent8.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent8.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent8.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent8.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent8.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent8.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent8.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent8.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent8.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent8.putExtra("non", SelectionActivity.getNon(this.activity));
                intent8.putExtra("malangue", SelectionActivity.getMalangue(this.activity));
                this.activity.startActivity(intent8);
                return;
            }
            // Types "7" and "8" take COURS from the incoming intent, not from the question, and
            // are not given malangue.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("7")) {
                Intent intent9 = new Intent(this.activity.getApplicationContext(), (Class<?>) LierReponses.class);
                intent9.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                TextHelper.copyExtra(this.activity, "COURS", intent9, "COURS");
                TextHelper.putEncouragement(this.activity, intent9, "Encouragement");
                TextHelper.putScore(this.activity, intent9, "Score");
                intent9.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent9.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent9.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent9.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent9.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent9.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent9.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent9.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent9.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent9.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent9.putExtra("non", SelectionActivity.getNon(this.activity));
                this.activity.startActivity(intent9);
                return;
            }
            // Type "8" opens LierMultiplesReponses. It is the last branch, so the method ends here
            // whether or not a screen was started.
            if (((Question) TextHelper.currentQuestion(this.activity, this.activity.questions)).getType().equals("8")) {
                Intent intent10 = new Intent(this.activity.getApplicationContext(), (Class<?>) LierMultiplesReponses.class);
                intent10.putExtra("PASSE_RANG", SelectionActivity.getPasse(this.activity).toString());
                TextHelper.copyExtra(this.activity, "COURS", intent10, "COURS");
                TextHelper.putEncouragement(this.activity, intent10, "Encouragement");
                TextHelper.putScore(this.activity, intent10, "Score");
                intent10.putExtra("TOUT_REPONDU", SelectionActivity.getToutRepondu(this.activity));
                intent10.putExtra("QuestionNonRepondu", SelectionActivity.getQuestionNonRepondu(this.activity));
                intent10.putExtra("NonRepondu1", SelectionActivity.getNonRepondu1(this.activity));
                intent10.putExtra("NonRepondu2", SelectionActivity.getNonRepondu2(this.activity));
                intent10.putExtra("NonRepondu3", SelectionActivity.getNonRepondu3(this.activity));
                intent10.putExtra("REQUETE", SelectionActivity.getRequete(this.activity));
                intent10.putExtra("fausseRep1", SelectionActivity.getFirstWrongAnswers(this.activity));
                intent10.putExtra("fausseRep2", SelectionActivity.getSecondWrongAnswers(this.activity));
                intent10.putExtra("condFausseRep", SelectionActivity.getCondFausseRep(this.activity));
                intent10.putExtra("DISCIPLINE", SelectionActivity.getDiscipline(this.activity));
                intent10.putExtra("non", SelectionActivity.getNon(this.activity));
                this.activity.startActivity(intent10);
            }
        }
    }
}
