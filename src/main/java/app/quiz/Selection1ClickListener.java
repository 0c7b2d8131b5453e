/*
 * Grades a click by taking getPart5 of the question at activity.passe as the chosen answer and
 * showing the result on button 9. It reads and writes state kept on SelectionActivity: a click
 * counter, the score, a wrong-answer sound counter, an encouragement counter, two comma-separated
 * lists of wrong question ids, and the activity's media player. A wrong answer shows a red
 * message, marks button 9, may play a clip and record the question id, and turns the matching
 * choice's button green. A correct answer marks button 9 green, adds a point and may play a voice
 * clip. The graded click then schedules NextQuestionTask.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Holds no state of its own besides the activity; every counter it changes lives on
 * SelectionActivity, so values carry over from one click to the next.
 */
public class Selection1ClickListener implements View.OnClickListener {

    /**
     * onClick reads activity.passe to find the current question and replaces activity.mediaPlayer,
     * leaving the new player in that field for the next graded click to release.
     */
    public final SelectionActivity activity;

    public Selection1ClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Grading runs only while the response counter is 0. The increment at the end of this
        // method runs on every click and nothing here lowers it, so later clicks skip grading and
        // only raise the counter.
        if (SelectionActivity.getClickCount(activity).intValue() == 0) {
            // The question is fetched again through TextHelper.questionAt on every access, so
            // passe must not change during this call. Only the chosen part is trimmed. Worked: a
            // getPart5 of " 12 " and a getBonneReponse of "12" match, but a stored answer with its
            // own spaces cannot equal a trimmed choice.
            if (!TextHelper.questionAt(activity, activity.passe).getPart5().trim()
                    .equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                // Html.fromHtml turns the font tag into styled text, so the message shows in red;
                // button 9 is then given the grenat background.
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_grenat);
                // The try also covers the release of the old player and the counter updates, so a
                // failure in any of them jumps straight to the catch.
                try {
                    // The wrong-answer sound counter alternates two clips. Worked: 0 plays non1
                    // and becomes 1; 1 plays non2, becomes 2 and is reset to 0 below. A value from
                    // 2 to 15 plays non3 and ends at 1. Any other value plays nothing and keeps
                    // counting. The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    if (SelectionActivity.getNon(activity).intValue() == 0) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                        activity.mediaPlayer.start();

                    } else
                        if (SelectionActivity.getNon(activity).intValue() == 1) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                            activity.mediaPlayer.start();

                        } else
                            if (SelectionActivity.getNon(activity).intValue() >= 2
                                    && SelectionActivity.getNon(activity).intValue() <= 15) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                                activity.mediaPlayer.start();
                                // Worked: a counter of 7 plays non3, is set to 0 here and becomes
                                // 1 after the shared increment, so the next wrong answer plays
                                // non2.
                                SelectionActivity.setNon(activity, Integer.valueOf(0));
                            }
                    SelectionActivity.setNon(activity, Integer.valueOf(SelectionActivity.getNon(activity).intValue() + 1)); //Incrémentation de la valeur de la variable
                    if (SelectionActivity.getNon(activity).intValue() == 2)
                        SelectionActivity.setNon(activity, Integer.valueOf(0));

                } catch (Exception e) {
                    // MediaPlayer.create returns null when a clip cannot be prepared, and start()
                    // then throws. The counter restarts at 0 and the increment above is skipped,
                    // so the next wrong answer plays non1. The non3 player the empty one replaces
                    // is released.
                    SelectionActivity.setNon(activity, Integer.valueOf(0));
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // A new MediaPlayer is idle and unprepared; it keeps the field non-null, so
                    // the next graded click releases it before creating a clip.
                    activity.mediaPlayer = new MediaPlayer();
                }


                if (SelectionActivity.getNon(activity).intValue() >= 2
                        && SelectionActivity.getNon(activity).intValue() <= 15)
                    SelectionActivity.setNon(activity, Integer.valueOf(0));
                if (SelectionActivity.getNon(activity).intValue() == 2)
                    SelectionActivity.setNon(activity, Integer.valueOf(0));
                // Wrong question numbers go into a comma-separated list chosen by condFausseRep: "0"
                // fills firstWrongAnswers, "1" fills secondWrongAnswers, and any other value records nothing.
                // Worked: wrong answers on questions 3 then 7 give "3,7". The first entry gets no
                // leading comma because the list is still empty.
                if (SelectionActivity.getCondFausseRep(activity).equals("0")) {
                    if (SelectionActivity.getFirstWrongAnswers(activity).isEmpty()) {
                        // Each graded wrong click appends the question's getId, with no check for
                        // repeats. Worked: a question with id 5 answered wrong twice, with other
                        // wrong answers between, leaves "5,…,5" in the list.
                        SelectionActivity.setFirstWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                        // These println calls write to standard output, which Android routes to
                        // logcat; they change no state.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(activity));

                    } else {

                        SelectionActivity.setFirstWrongAnswers(activity, SelectionActivity.getFirstWrongAnswers(activity) + "," + String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(activity));
                    }
                } else if (SelectionActivity.getCondFausseRep(activity).equals("1")) {
                    // The first entry of this list is stored without printing, while later entries
                    // print both lists as the first-list branch does.
                    if (SelectionActivity.getSecondWrongAnswers(activity).isEmpty()) {
                        SelectionActivity.setSecondWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));

                    } else {
                        SelectionActivity.setSecondWrongAnswers(activity, SelectionActivity.getSecondWrongAnswers(activity) + "," + String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(activity));
                    }
                }
                //Colorer en vert si correct
                if ((TextHelper.questionAt(activity, activity.passe).getChoix1().trim()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    // Every choice equal to getBonneReponse turns its button green, so repeated
                    // choices light several buttons and an answer matching no choice lights none.
                    // Button map: Choix1 to 1, Choix2 to 2, Choix3 to 3, Path to 4, Part1 to 5,
                    // Part2 to 6, Part3 to 7, Part4 to 8.
                    SelectionActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getChoix2()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getChoix3()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getChoix1()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }

                if ((TextHelper.questionAt(activity, activity.passe).getPath()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                // Only Choix1 and Part1 are trimmed before comparing. Worked: with getBonneReponse
                // "42", a getPart1 of " 42" turns button 5 green, but a getPart2 of " 42" leaves
                // button 6 unchanged.
                if ((TextHelper.questionAt(activity, activity.passe).getPart1().trim()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton5(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getPart2()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton6(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getPart3()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton7(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((TextHelper.questionAt(activity, activity.passe).getPart4()).equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton8(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // A correct answer colors only button 9 and leaves the wrong-answer lists and the
                // wrong-answer sound counter as they were.
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='#85C441'>Réponse correcte...</u></font>"));
                // Score rises by one only on the graded click, so a double tap adds 1, not 2.
                SelectionActivity.setScore(activity, Integer.valueOf(SelectionActivity.getScore(activity).intValue() + 1));
                // Debug output to standard output only; it changes no state.
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                // Both the release of the old player and the create and start calls sit inside
                // this try, so a failure in any of them lands in the catch below.
                try {
                    // Voice counter values 3 to 35 each map to a clip, and some clips serve more
                    // than one value. Outside that range no player is created and start is
                    // skipped. The counter grows on every correct answer, so once it passes 35 no
                    // voice plays. The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // Worked: a counter of 6 plays voix24 and ends at 7, so the next correct
                    // answer plays voix7; 13 also plays voix7, and 3 plays voix28 just as 28 does.
                    if (SelectionActivity.getEncouragement(activity).intValue() == 3)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 4)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 5)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 6)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 7)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 8)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 9)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 10)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 11)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 12)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 13)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 14)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 15)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 16)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 17)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 18)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 19)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 20)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 21)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 22)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 23)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 24)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 25)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 26)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 27)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 28)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 29)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 30)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 31)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 32)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 33)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 34)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                    else if (SelectionActivity.getEncouragement(activity).intValue() == 35)
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                    // only a counter value with a voice clip starts playback
                    if (SelectionActivity.getEncouragement(activity).intValue() >= 3
                            && SelectionActivity.getEncouragement(activity).intValue() <= 35)
                        activity.mediaPlayer.start();

                } catch (Exception e) {
                    // On failure, such as create returning null, the counter is set to 3 and then
                    // incremented below, so the next correct answer plays the clip for 4. The
                    // player the empty one replaces is released.
                    SelectionActivity.setEncouragement(activity, Integer.valueOf(3));
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // The idle player keeps the field non-null, so the release at the start of the
                    // next graded click always has a player to free.
                    activity.mediaPlayer = new MediaPlayer();
                }
                // This runs after both the try and the catch, and nothing here wraps it back.
                // Apart from the catch setting it to 3, the counter only rises, one step per
                // graded correct click.
                SelectionActivity.setEncouragement(activity, Integer.valueOf(SelectionActivity.getEncouragement(activity).intValue() + 1));
            }
            // Only the graded click moves on, after 3000 ms, as SelectionClickListener does.
            new Handler().postDelayed(new NextQuestionTask(this), 3000L);
        }
        SelectionActivity.setClickCount(activity, Integer.valueOf(SelectionActivity.getClickCount(activity).intValue() + 1));
    }
}
