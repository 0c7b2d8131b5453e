/*
 * Handles taps on the fourth answer option of a multiple-choice quiz screen. It reads and writes
 * all quiz state on the owning SelectionActivity, through that class's static accessors and its
 * passe, textToSpeech and mediaPlayer fields. A tap is graded only while the activity's click
 * count is zero. A wrong answer marks this option, speaks a rotating phrase, records the question
 * id in one of two comma-separated lists and turns the correct option green. A right answer raises
 * the score and plays an encouragement clip. Either way a QuestionAdvancer is posted to run 3000
 * ms later, and every tap raises the click count.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Each instance is tied to one activity through a final reference and keeps no other state, so
 * every counter it touches lives on that activity and is shared with whatever else uses it.
 */
public class AnswerClickHandler implements View.OnClickListener {
    public final SelectionActivity activity;

    /**
     * Only stores the activity; nothing is read from it until a tap arrives.
     */
    public AnswerClickHandler(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click count gates grading. At 0 the answer is judged and the advance is scheduled,
        // and the increment at the end then makes the count 1. A second tap while the count is
        // above 0 skips straight to that increment.
        if (SelectionActivity.getClickCount(activity).intValue() == 0) {
            // This handler belongs to option 4, so option 4's text is compared with the correct
            // answer. The answer is fetched again through TextHelper.questionAt, keyed by
            // activity.passe, each time it is used.
            if (!TextHelper.questionAt(activity, activity.passe).getPath().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                // In the wrong branch only this option gets the btn_grenat background. The correct
                // option is turned green further down, so both colours show at the same time.
                SelectionActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_grenat);
                // Html.fromHtml turns the font tag into a coloured span, so the message shows in
                // red rather than as raw markup.
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                // QUEUE_FLUSH drops speech still playing, so the feedback is not delayed behind
                // earlier utterances.
                activity.textToSpeech.speak(SelectionActivity.getWrongAnswerPhrases(activity)[SelectionActivity.getPhraseIndex(activity).intValue()], TextToSpeech.QUEUE_FLUSH, null);
                // The phrase index steps 0, 1, 0, 1. After a wrong answer spoken with index 1 it
                // becomes 2, which the check below resets to 0. So only the first two entries of
                // the wrong-answer phrase array are spoken here.
                SelectionActivity.setPhraseIndex(activity, Integer.valueOf(SelectionActivity.getPhraseIndex(activity).intValue() + 1));
                if (SelectionActivity.getPhraseIndex(activity).intValue() == 2) {
                    SelectionActivity.setPhraseIndex(activity, Integer.valueOf(0));
                }
                // Record the missed question for the current player
                if (SelectionActivity.getCondFausseRep(activity).equals("0")) {
                    // The string flag from getCondFausseRep picks the list: "0" feeds the first
                    // list, "1" the second, and any other value records nothing. An empty list
                    // takes the bare id, while a non-empty one gets a comma and the id appended,
                    // so misses on questions 7 and then 12 give "7,12". A question missed again is
                    // appended again, because nothing checks for an entry already there.
                    if (SelectionActivity.getFirstWrongAnswers(activity).isEmpty()) {
                        // String.valueOf of the id means the lists hold decimal ids joined by
                        // commas, with no spaces.
                        SelectionActivity.setFirstWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                        // These prints go to standard output and change no state; they show both
                        // lists after each update of the first list.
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
                    // The second list follows the same building rule, but here only the append
                    // path prints. The first id stored in this list is therefore not printed.
                    if (SelectionActivity.getSecondWrongAnswers(activity).isEmpty()) {
                        SelectionActivity.setSecondWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                    } else {
                        SelectionActivity.setSecondWrongAnswers(activity, SelectionActivity.getSecondWrongAnswers(activity) + "," + String.valueOf(TextHelper.questionAt(activity, activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(activity));
                    }
                }
                // Show the correct option in green
                if (TextHelper.questionAt(activity, activity.passe).getPart5().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getChoix1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getChoix2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getChoix3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton5(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton6(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton7(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart4().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton8(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // In the right branch this option turns green, and the message uses the hex colour
                // #85C441 instead of red.
                SelectionActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                // The score rises by one per graded question; the click-count gate keeps repeated
                // taps on the same question from adding more.
                SelectionActivity.setScore(activity, Integer.valueOf(SelectionActivity.getScore(activity).intValue() + 1));
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                // Play the voice clip matching the current voice index
                try {
                    // The voice index picks the clip for a correct answer. Values 3 to 35 map to a
                    // raw resource, and the clip number need not match the index: 3 plays voix28
                    // and 24 plays voix6. Any value outside 3..35 plays nothing but still advances
                    // below. The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // Several indices share a clip: 7 and 13 both play voix7, 16 and 23 play
                    // voix23, 15 and 29 play voix29, and 3 and 28 play voix28. Each branch stores
                    // the new player on the activity before starting it, so the release step above
                    // can free it on the next correct answer.
                    if (SelectionActivity.getEncouragement(activity).intValue() == 3) {
                        // MediaPlayer.create builds and prepares the player from the raw resource
                        // in one call, using the application context, so start can follow at once
                        // with no separate prepare.
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 4) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 5) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 6) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 7) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 8) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 9) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 10) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 11) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 12) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 13) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 14) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 15) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 16) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 17) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 18) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 19) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 20) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 21) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 22) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 23) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 24) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 25) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 26) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 27) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 28) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 29) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 30) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 31) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 32) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 33) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 34) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                        activity.mediaPlayer.start();
                    } else if (SelectionActivity.getEncouragement(activity).intValue() == 35) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                        activity.mediaPlayer.start();
                    }
                } catch (Exception e) {
                    // MediaPlayer.create returns null when it cannot prepare a clip, so start()
                    // then throws. The catch resets the voice index to 3 and leaves a fresh,
                    // unprepared player on the activity, releasing the one it replaces. With the
                    // increment below, the next correct answer uses index 4.
                    SelectionActivity.setEncouragement(activity, Integer.valueOf(3));
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    activity.mediaPlayer = new MediaPlayer();
                }
                // This increment runs after the try and after the catch alike, so the index grows
                // by one on each correct answer. From 35 it becomes 36, and from then on no branch
                // matches. Later correct answers stay silent unless the catch sets the index back
                // to 3.
                SelectionActivity.setEncouragement(activity, Integer.valueOf(SelectionActivity.getEncouragement(activity).intValue() + 1));
            }
            // Right or wrong, the quiz moves on after 3000 ms, as from option 1.
            new Handler().postDelayed(new QuestionAdvancer(this), 3000L);
        }
        // This sits outside the gate so that every tap counts, graded or not; two quick taps leave
        // the count at 2.
        SelectionActivity.setClickCount(activity, Integer.valueOf(SelectionActivity.getClickCount(activity).intValue() + 1));
    }
}
