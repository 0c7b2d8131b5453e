/*
 * Handles a tap on the answer shown on choiceButton4 of a multiple-choice quiz, reading and
 * changing state kept in public fields of the SelectionActivity it was built with. On the first
 * tap for a question it compares that button's value with the question's correct answer. A wrong
 * pick turns the button red, speaks one of two alternating phrases, adds the question id to one of
 * two comma-separated lists and paints every choice holding the right answer green. A right pick
 * turns the button green, adds one to the score and plays a numbered voice clip. Later taps only
 * raise the activity's click counter, so this listener judges again only once that counter is back
 * at zero.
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
 * Keeps no quiz state of its own: the score, counters, lists, buttons, speech engine and media
 * player it uses all live on the activity, so several listeners sharing one activity see each
 * other's changes.
 */
public class AnswerClickListener14 implements View.OnClickListener {
    /**
     * Every field this listener touches is read and written through this reference, so changes
     * made here are visible to the rest of the activity at once.
     */
    public final SelectionActivity activity;

    /**
     * Stores the activity without checking it; a null here only surfaces as a NullPointerException
     * at the first click.
     */
    public AnswerClickListener14(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * The switch has a branch only for a count of 0, and the counter is raised at the end on every
     * path. A second tap on the same question takes the count from 1 to 2 and changes nothing
     * else.
     */
    @Override
    public void onClick(View view) {

        // The answer is evaluated only while no click has been counted yet
        switch (activity.clickCount) {

            case 0:

                // Button 4's value comes from getPath, while buttons 1 to 3 map to getChoix1 to
                // getChoix3 and buttons 5 to 9 to getPart1 to getPart5, as the green-highlight
                // checks below show. The test uses equals, so the texts must match exactly, and
                // getPath must not return null or this throws.
                if (!TextHelper.questionAt(activity, activity.passe).getPath().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    // Html.fromHtml turns the font tag into styled text so the message shows in
                    // red; the correct choice is painted green further down.
                    activity.resultText.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));

                    // Only the tapped button turns red; the other buttons keep their current
                    // background unless one of them holds the right answer.
                    activity.choiceButton4.setBackgroundResource(R.drawable.btn_grenat);

                    // QUEUE_FLUSH drops any speech still queued or playing, so quick taps on
                    // different questions do not stack phrases. phraseIndex must be 0 or 1 here,
                    // and wrongAnswerPhrases needs at least two entries.
                    activity.textToSpeech.speak(activity.wrongAnswerPhrases[activity.phraseIndex.intValue()], TextToSpeech.QUEUE_FLUSH, null);

                    // Alternates the phrase: 0 becomes 1, and 1 becomes 2, which the next line
                    // resets to 0, so the spoken wrong-answer phrase flips on each wrong tap.
                    activity.phraseIndex = (activity.phraseIndex + 1);
                    if(activity.phraseIndex==2){activity.phraseIndex = 0;}

                    // condFausseRep picks which of the two wrong-answer lists receives this
                    // question's id; any value other than "0" or "1" records nothing. Both lists
                    // are comma-separated id strings kept on the activity.
                    if (activity.condFausseRep.equals("0")){
                        // The first id goes in without a separator so the list never starts with a
                        // comma: an empty list and id 12 give "12", and a later id 7 gives "12,7".
                        // Nothing here checks whether an id is already in the list.
                        if (activity.firstWrongAnswers.isEmpty()) {
                            activity.firstWrongAnswers = String.valueOf(TextHelper.questionAt(activity, activity.passe).getId());

                            // Console output only; it does not change any quiz state.
                            System.out.println("Reponse Fausse1 :" + activity.firstWrongAnswers);//Pas de virgule

                        } else {
                           activity.firstWrongAnswers = activity.firstWrongAnswers+","+String.valueOf(TextHelper.questionAt(activity, activity.passe).getId());

                            System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                            System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.secondWrongAnswers);  //Ajouter Virgule
                        }

                    }else
                    if (activity.condFausseRep.equals("1")){
                        // Same rule as the first list: isEmpty decides whether a comma is needed.
                        // secondWrongAnswers must not be null, or this call throws.
                        if (activity.secondWrongAnswers.isEmpty()) {

                            activity.secondWrongAnswers = String.valueOf(TextHelper.questionAt( activity, activity.passe).getId());

                        } else {
                            activity.secondWrongAnswers = activity.secondWrongAnswers+","+String.valueOf(TextHelper.questionAt( activity, activity.passe).getId());
                            System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(activity));
                            System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.secondWrongAnswers); //Ajouter Virgule

                        }
                    }
                    // Each check compares one button's value with the correct answer and paints
                    // that button green so the player sees which choice was right. Every matching
                    // button is painted, so equal values on several buttons light up more than
                    // one. Button 4 is not checked here because its value was just found wrong.
                    if (TextHelper.questionAt(activity, activity.passe).getChoix1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                      activity.choiceButton1.setBackgroundResource(R.drawable.btn_vertmilitaire);
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getChoix2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                       activity.choiceButton2.setBackgroundResource(R.drawable.btn_vertmilitaire);
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getChoix3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                        activity.choiceButton3.setBackgroundResource((R.drawable.btn_vertmilitaire));

                    }
                    if (TextHelper.questionAt(activity, activity.passe).getPart1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                        activity.choiceButton5.setBackgroundResource((R.drawable.btn_vertmilitaire));
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getPart2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                        activity.choiceButton6.setBackgroundResource((R.drawable.btn_vertmilitaire));
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getPart3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                        activity.choiceButton7.setBackgroundResource((R.drawable.btn_vertmilitaire));
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getPart4().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                       activity.choiceButton8.setBackgroundResource((R.drawable.btn_vertmilitaire));
                    }
                    if (TextHelper.questionAt(activity, activity.passe).getPart5().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                       activity.choiceButton9.setBackgroundResource((R.drawable.btn_vertmilitaire));
                    }
                } else {
                    // A correct pick colors only the tapped button; the other buttons keep their
                    // backgrounds, and the message below replaces any earlier text.
                    activity.choiceButton4.setBackgroundResource(R.drawable.btn_vertmilitaire);
                    activity.resultText.setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));

                    // Integer.valueOf boxes the incremented value again. The score rises only in
                    // this branch and only on a first tap, so a wrong pick or a repeated tap never
                    // adds to it.
                    activity.score = Integer.valueOf(activity.score+1);

                    System.out.println("***************************************************************************** :");
                    System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                    // Play the voice clip that matches the current voice index
                    try {
                        // Only indices 3 to 35 play a clip. Any other value plays nothing, but the
                        // index is still incremented below. Several indices reuse another number's
                        // clip: 3 and 28 share voix28, 15 and 29 share voix29, 16 and 23 share
                        // voix23, 6 uses voix24, 24 uses voix6, and 13 uses voix7. The previous
                        // player is released first.
                        if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                        if (activity.encouragement == 3) {
                           // MediaPlayer.create returns null when a clip cannot be loaded; the
                           // start call then throws NullPointerException and the catch below takes
                           // over.
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                           activity.mediaPlayer.start();

                        } else if (activity.encouragement == 4) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 5) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                           activity.mediaPlayer.start();

                        } else if (activity.encouragement == 6) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 7) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 8) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 9) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 10) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 11) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 12) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 13) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 14) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 15) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 16) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 17) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 18) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 19) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 20) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 21) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 22) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 23) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 24) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 25) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 26) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 27) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 28) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 29) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 30) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                           activity.mediaPlayer.start();

                        } else if (activity.encouragement == 31) {

                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 32) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 33) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 34) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                           activity.mediaPlayer.start();
                        } else if (activity.encouragement == 35) {
                           activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                           activity.mediaPlayer.start();
                        }

                    }catch(Exception e){

                           // After a failure the voice index is set to 3, and the increment after
                           // the catch then makes it 4, so the next correct answer plays voix4.
                           activity.encouragement = 3;
                           // This leaves a non-null, unprepared player on the activity in place of
                           // the failed one, which is released.
                           if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                           activity.mediaPlayer =new MediaPlayer();

                    }
                    // Runs after both the normal path and the catch, so the index rises by one on
                    // every correct answer: 4 goes to 5, and 35 goes to 36. Nothing in this
                    // listener brings it back down except the catch.
                    activity.encouragement = Integer.valueOf(activity.encouragement + 1);

                }
                break;
        }
        // Counted on every tap, whether or not a case ran, which is what stops later taps from
        // judging the same question again. With a count of 0 the tap is judged and the count
        // becomes 1; from then on each tap only adds one more.
        activity.clickCount = Integer.valueOf(activity.clickCount + 1);
    }
}
