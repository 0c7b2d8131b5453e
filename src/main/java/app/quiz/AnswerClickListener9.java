/*
 * Handles a click on the ninth answer button of a quiz screen whose state all lives in
 * SelectionActivity and is reached through its static accessors. Only when the activity's click
 * count is zero does it compare this button's choice with the current question's correct answer.
 * On a match it paints the button green, shows a success message, adds one to the score, plays a
 * voice clip picked by an encouragement counter and advances that counter. On a mismatch it paints
 * the button dark red, speaks one of two rotating phrases, appends the question id to one of two
 * comma-separated lists, and paints green whichever of buttons 1 to 8 holds the answer. Every
 * click then raises the click count, so further clicks do nothing while it stays above zero.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Keeps no quiz state of its own: score, counters, buttons and lists are all read and written on
 * the activity, so nothing is lost if the listener is recreated.
 */
public class AnswerClickListener9 implements View.OnClickListener {
    /**
     * Supplies the buttons, result text, media player, text-to-speech engine and question list
     * used on every click.
     */
    private final SelectionActivity activity;

    public AnswerClickListener9(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * The current question is read again for every field. Its choices must be non-null because
     * equals is called on them.
     */
    @Override
    public void onClick(View view) {
        // Only the first click on a question is evaluated
        if ( SelectionActivity.getClickCount(activity).intValue() == 0) {
            // Button 9 shows getPart5; in the highlighting below, buttons 1 to 8 map to getChoix1,
            // getChoix2, getChoix3, getPath and getPart1 to getPart4.
            String buttonText = TextHelper.currentQuestion(activity,activity.questions).getPart5();

            // Exact, case-sensitive string comparison with the current question's correct answer.
            if (buttonText.equals(TextHelper.currentQuestion(activity,activity.questions).getBonneReponse()))
            {
                // Only this button is repainted on a correct answer; the other buttons keep their
                // backgrounds.
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionActivity.getResultText(activity).setText(Html
                        .fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                // The counter is compared with the length of the wrong-answer phrase array. With a
                // four-element array, a counter of 3 is reset to 2, no branch below matches 2, and
                // the increment at the end brings it back to 3, so the clip at index 3 is not
                // played on that answer.
                if ( SelectionActivity.getEncouragement(activity).intValue() == SelectionActivity.getWrongAnswerPhrases(activity).length -1) {

                    SelectionActivity.setEncouragement(activity,2);
                }

                // The score rises by exactly one per question, because this branch runs only on
                // the first click.
                SelectionActivity.setScore(activity,SelectionActivity.getScore(activity)+1);
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");

                // The label lets the else branch leave the try block with break. start() is then
                // skipped, but the counter increment after the try still runs.
                playSound:
                try {

                    // Indices 3 to 35 each pick a clip, but the clip number does not always match
                    // the index: 3 plays voix28, 6 plays voix24, 24 plays voix6 and 13 reuses
                    // voix7. The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // The counter is not changed inside this chain, so each click runs exactly one
                    // branch or the final else. Values below 3 or above 35 reach the else.
                    if (SelectionActivity.getEncouragement(activity).intValue()==3) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix28);

                    } else if (SelectionActivity.getEncouragement(activity).intValue()==4) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix4);

                    } else if (SelectionActivity.getEncouragement(activity).intValue()==5) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix5);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==6) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix24);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==7) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix7);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==8) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix8);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==9) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix9);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==10) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix10);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==11) {

                        activity.mediaPlayer=MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==12) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix12);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==13) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix7);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==14) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix14);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==15) {

                        // Index 15 plays voix29 and index 16 plays voix23, so those two clips are
                        // also heard at indices 29 and 23.
                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix29);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==16) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix23);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==17) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix17);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==18) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix18);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==19) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix19);

                    } else if (SelectionActivity.getEncouragement(activity).intValue()==20) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix20);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==21) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix21);

                    } else if (SelectionActivity.getEncouragement(activity).intValue()==22) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix22);
                    }else if (SelectionActivity.getEncouragement(activity).intValue()==23) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix23);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==24) {
                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix6);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==25) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix25);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==26) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix26);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==27) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix27);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==28) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix28);

                    }
                    else if (SelectionActivity.getEncouragement(activity).intValue()==29) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix29);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==30) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix30);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==31) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix31);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==32) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix32);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==33) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix33);

                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 34) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix34);

                    }else if (SelectionActivity.getEncouragement(activity).intValue()==35) {

                        activity.mediaPlayer = MediaPlayer.create(
                                activity.getApplicationContext(), R.raw.voix35);

                    } else {
                        // No voice clip for this count: skip playback
                        break playSound;
                    }

                    // MediaPlayer.create returns null when it cannot build a player for the
                    // resource. Calling start() on null then throws, and control goes to the catch
                    // below.
                    activity.mediaPlayer.start();

                } catch (Exception e) {
                    // After any failure the index is set to 3, and the increment below makes it 4,
                    // so the next correct answer resumes at index 4. The player the empty one
                    // replaces is released.
                    SelectionActivity.setEncouragement(activity,3);
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // The field is left holding an idle, unprepared player rather than null. The
                    // release at the top of the next correct answer disposes of it.
                    activity.mediaPlayer = new MediaPlayer();
                }
                // Runs after a clip plays, after the break, and after the catch. For example, 3
                // plays voix28 and becomes 4, and 35 plays voix35 and becomes 36. From 36 upward
                // each correct answer hits the else and only adds one, so no more clips play
                // unless the reset above fires.
                SelectionActivity.setEncouragement(activity,SelectionActivity.getEncouragement(activity)+1);
            } else {

                // Only this button is marked wrong. The correct button is found by the checks
                // further down.
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_grenat);

                SelectionActivity.getResultText(activity).setText(Html
                        .fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));

                // The phrase index picks the text to speak. QUEUE_FLUSH drops anything the engine
                // still has queued, so the new phrase starts at once.
                activity.textToSpeech.speak(SelectionActivity.getWrongAnswerPhrases(activity)[SelectionActivity.getPhraseIndex(activity).intValue()], TextToSpeech.QUEUE_FLUSH, null);

                // Together with the reset below, this makes the index cycle 0, 1, 0, 1. Phrase 0
                // is spoken, the index becomes 1; phrase 1 is spoken, the index becomes 2 and is
                // reset to 0. Only the first two phrases of the array are ever spoken from here.
                SelectionActivity.setPhraseIndex(activity,Integer.valueOf(SelectionActivity.getPhraseIndex(activity).intValue()
                        + 1));

                if ( SelectionActivity.getPhraseIndex(activity).intValue() == 2) {

                    SelectionActivity.setPhraseIndex(activity,Integer.valueOf( 0));
                }

                // The flag picks the list. "0" selects the first wrong-answer list, "1" the
                // second, and any other value records nothing. The flag must be non-null because
                // equals is called on it.
                if (SelectionActivity.getCondFausseRep(activity).equals("0"))
                {
                    // An empty list takes the bare id, so the stored string has no leading comma.
                    if(SelectionActivity.getFirstWrongAnswers(activity).isEmpty()) {

                        // The id is stored as decimal text, for example 4 becomes "4".
                        SelectionActivity.setFirstWrongAnswers(activity, String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));

                        // Debug output to standard out only; it does not affect the quiz state.
                        System.out.println("Reponse Fausse1 :"+ SelectionActivity.getFirstWrongAnswers(activity));
                    }
                    else
                    {

                        // Later ids are joined with a comma: after "4", a wrong answer on question
                        // 7 gives "4,7". Ids are not checked for duplicates.
                        SelectionActivity.setFirstWrongAnswers(activity, SelectionActivity.getFirstWrongAnswers(activity) +"," + String.valueOf((TextHelper.currentQuestion(activity,activity.questions).getId())));

                        // Logs both lists to standard out after the append.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+SelectionActivity.getSecondWrongAnswers(activity));

                    }

                }
                else if (SelectionActivity.getCondFausseRep(activity).equals("1"))
                {

                    // Same scheme as the first list: a bare id when empty, comma-joined after
                    // that.
                    if(SelectionActivity.getSecondWrongAnswers(activity).isEmpty()) {

                        // For example, the first wrong answer on question 12 stores "12".
                        SelectionActivity.setSecondWrongAnswers(activity, String.valueOf((TextHelper.currentQuestion(activity,activity.questions).getId())));

                    }
                    else
                    {

                        // For example, "12" followed by a wrong answer on question 3 becomes
                        // "12,3". Duplicates are not filtered.
                        SelectionActivity.setSecondWrongAnswers(activity, SelectionActivity.getSecondWrongAnswers(activity) +","+ String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));
                        // Debug output of both lists; it has no effect on state.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :"+SelectionActivity.getSecondWrongAnswers(activity));

                    }

                }

                // Highlight the button holding the correct answer
                if (TextHelper.currentQuestion(activity,activity.questions).getChoix1().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    // The eight checks are independent, so if several choices equal the correct
                    // answer, every matching button turns green. Button 9 is not rechecked,
                    // because its text has already failed the comparison.
                    SelectionActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getChoix2().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getChoix3().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                // Button 4's text comes from getPath, not a choix or part getter, so any change to
                // the button mapping must keep this pairing.
                if (TextHelper.currentQuestion(activity,activity.questions).getPath().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    // Same green drawable as a correct click, so the right answer looks the same
                    // whichever button was pressed.
                    SelectionActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getPart1().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton5(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getPart2().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton6(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getPart3().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton7(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }
                if (TextHelper.currentQuestion(activity,activity.questions).getPart4().equals(
                        TextHelper.currentQuestion(activity,activity.questions).getBonneReponse())) {

                    SelectionActivity.getChoiceButton8(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                }

            }
        }
        // Runs on every click, including clicks ignored by the zero test, so the count keeps
        // climbing past 1. Only a count of exactly zero lets the next click be evaluated.
        SelectionActivity.setClickCount(activity,Integer.valueOf(SelectionActivity.getClickCount(activity).intValue() + 1));
    }
}
