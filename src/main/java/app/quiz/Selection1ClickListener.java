package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.Selection1Activity;

/**
 * Grades the current question's course choice on the first click only, plays feedback audio,
 * records wrong question numbers, then schedules a delayed task three seconds later.
 */
public class Selection1ClickListener implements View.OnClickListener {

    public final Selection1Activity activity;

    public Selection1ClickListener(Selection1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Grading runs only while the response counter is 0. The increment at the end of this
        // method runs on every click and nothing here lowers it, so later clicks skip grading and
        // only schedule another delayed task.
        if (Selection1Activity.getNbrReponse(activity).intValue() == 0) {
            // Only the choice is trimmed. The correct answer is compared as stored, so case and
            // inner spaces matter, and an answer stored with surrounding spaces never matches.
            if (!((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoixCours().trim()
                    .equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                Selection1Activity.getTextView2(activity).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                Selection1Activity.getBtnCours(activity).setBackgroundResource(R.drawable.btn_grenat);
                try {
                    // The wrong-answer sound counter alternates two clips. Worked: 0 plays non1
                    // and becomes 1; 1 plays non2, becomes 2 and is reset to 0 below. A value from
                    // 2 to 15 plays non3 and ends at 1. Any other value plays nothing and keeps
                    // counting.
                    if (Selection1Activity.getWrongSoundIndex(activity).intValue() == 0) {
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                        activity.mp.start();

                    } else
                        if (Selection1Activity.getWrongSoundIndex(activity).intValue() == 1) {
                            activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                            activity.mp.start();

                        } else
                            if (Selection1Activity.getWrongSoundIndex(activity).intValue() >= 2
                                    && Selection1Activity.getWrongSoundIndex(activity).intValue() <= 15) {
                                activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                                activity.mp.start();
                                Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(0));
                            }
                    Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(Selection1Activity.getWrongSoundIndex(activity).intValue() + 1)); //Incrémentation de la valeur de la variable
                    // Wraps the cycle, so the normal path never leaves the counter at 2.
                    if (Selection1Activity.getWrongSoundIndex(activity).intValue() == 2)
                        Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(0));

                } catch (Exception e) {
                    // MediaPlayer.create returns null when a clip cannot be prepared, and start()
                    // then throws. The counter restarts at 0 and the increment above is skipped,
                    // so the next wrong answer plays non1.
                    Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(0));
                    activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    activity.mp = new MediaPlayer();
                }


                // Keeps the counter out of 2..15 before the next wrong answer. After the cycle
                // above it normally holds 1 here, or 0 after a failure.
                if (Selection1Activity.getWrongSoundIndex(activity).intValue() >= 2
                        && Selection1Activity.getWrongSoundIndex(activity).intValue() <= 15)
                    Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(0));
                if (Selection1Activity.getWrongSoundIndex(activity).intValue() == 2)
                    Selection1Activity.setWrongSoundIndex(activity, Integer.valueOf(0));
                // Wrong question numbers go into a comma-separated list chosen by malangue: "0"
                // fills FausseRepCond, "1" fills FausseRep1, and any other value records nothing.
                // Worked: wrong answers on questions 3 then 7 give "3,7". The first entry gets no
                // leading comma because the list is still empty.
                if (Selection1Activity.getMalangue(activity).equals("0")) {
                    if (Selection1Activity.getFausseRepCond(activity).isEmpty()) {
                        Selection1Activity.setFausseRepCond(activity, String.valueOf(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getNumero()));
                        TextHelper.appendAndPrint(activity, TextHelper.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + Selection1Activity.getFausseRep1(activity));

                    } else {

                        Selection1Activity.setFausseRepCond(activity, Selection1Activity.getFausseRepCond(activity) + "," + String.valueOf(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getNumero()));
                        TextHelper.appendAndPrint(activity, TextHelper.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + Selection1Activity.getFausseRep1(activity));
                    }
                } else if (Selection1Activity.getMalangue(activity).equals("1")) {
                    if (Selection1Activity.getFausseRep1(activity).isEmpty()) {
                        Selection1Activity.setFausseRep1(activity, String.valueOf(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getNumero()));

                    } else {
                        Selection1Activity.setFausseRep1(activity, Selection1Activity.getFausseRep1(activity) + "," + String.valueOf(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getNumero()));
                        TextHelper.appendAndPrint(activity, TextHelper.newBuilder("Reponse Fausse1 :"), System.out);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + Selection1Activity.getFausseRep1(activity));
                    }
                }
                //Colorer en vert si correct
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix1().trim()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix2()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse2(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix3()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse3(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix1()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }

                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix4()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse4(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix5().trim()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse5(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix6()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse6(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix7()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse7(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if ((((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getChoix8()).equals(((Question) TextHelper.getQuestion(activity, activity.questionIndex)).getBonneReponse())) {
                    Selection1Activity.getBtnReponse8(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // Correct answer: the button turns green and the score rises by one. This happens
                // at most once per question because of the counter check above.
                Selection1Activity.getBtnCours(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                Selection1Activity.getTextView2(activity).setText(Html.fromHtml(" <font color='#85C441'>Réponse correcte...</u></font>"));
                Selection1Activity.setScore(activity, Integer.valueOf(Selection1Activity.getScore(activity).intValue() + 1));
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");
                try {
                    // Voice counter values 3 to 35 each map to a clip, and some clips serve more
                    // than one value. Outside that range no player is created and start is
                    // skipped. The counter grows on every correct answer, so once it passes 35 no
                    // voice plays.
                    if (Selection1Activity.getVoiceIndex(activity).intValue() == 3)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 4)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 5)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 6)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 7)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 8)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 9)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 10)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 11)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 12)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 13)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 14)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 15)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 16)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 17)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 18)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 19)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 20)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 21)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 22)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 23)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 24)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 25)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 26)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 27)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 28)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 29)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 30)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 31)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 32)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 33)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 34)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                    else if (Selection1Activity.getVoiceIndex(activity).intValue() == 35)
                        activity.mp = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                    // only a counter value with a voice clip starts playback
                    if (Selection1Activity.getVoiceIndex(activity).intValue() >= 3
                            && Selection1Activity.getVoiceIndex(activity).intValue() <= 35)
                        activity.mp.start();

                } catch (Exception e) {
                    // On failure, such as create returning null, the counter is set to 3 and then
                    // incremented below, so the next correct answer plays the clip for 4.
                    Selection1Activity.setVoiceIndex(activity, Integer.valueOf(3));
                    activity.mp = new MediaPlayer();
                }
                Selection1Activity.setVoiceIndex(activity, Integer.valueOf(Selection1Activity.getVoiceIndex(activity).intValue() + 1));
            }
        }
        Selection1Activity.getNbrReponse(activity);
        // Counts every click, graded or not. This is what blocks a second grading of the same
        // question.
        Selection1Activity.setNbrReponse(activity, Integer.valueOf(Selection1Activity.getNbrReponse(activity).intValue() + 1));
        // Handler() binds to the calling thread's looper, here the UI thread, so the task runs
        // there after 3000 ms. Each click posts its own task, so repeated clicks schedule several.
        final Handler handler = new Handler();
        handler.postDelayed(new Selection1DelayedTask(this), 3000L);
    }
}
