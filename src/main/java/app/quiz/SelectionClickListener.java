/*
 * Handles clicks on the first choice button of a SelectionActivity quiz and grades only the first
 * click on each question. A wrong choice gives the button the grenat background, shows the red
 * message, plays a rotating wrong-answer sound, appends the question id to one of two
 * comma-separated lists picked by the activity's condition flag, and turns green every other
 * button whose text equals the right answer. A right choice turns the button green, adds a point
 * and plays an encouragement clip picked by a rising index. Both paths schedule NextQuestionTask2
 * three seconds later, and every click raises the activity's click counter.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

public class SelectionClickListener implements View.OnClickListener {

    /**
     * Activity whose state is read and changed on each click: passe selects the current question
     * for TextHelper.questionAt, and mediaPlayer is the single player shared by every sound played
     * here, released before each replacement.
     */
    public final SelectionActivity activity;

    public SelectionClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the first click on the current question is evaluated
        if (SelectionActivity.getClickCount(this.activity).intValue() == 0) {
            // The choice and the right answer are compared with equals, so they must match
            // exactly, case and spaces included; the question is fetched again for each field
            // rather than held in a local.
            String choice1 = TextHelper.questionAt(this.activity, this.activity.passe).getChoix1();
            if (!choice1.equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                SelectionActivity.getChoiceButton1(this.activity).setBackgroundResource(R.drawable.btn_grenat);
                SelectionActivity.getResultText(this.activity).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                // The sound code sits in its own try, so a failed create or start never stops the
                // list updates and green highlights that follow.
                try {
                    // Wrong-sound index 0, 1 and 2 select non1, non2 and non3. Any other value
                    // plays nothing but is still incremented below. The previous player is
                    // released first.
                    if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                    if (SelectionActivity.getNon(this.activity).intValue() == 0) {
                        // MediaPlayer.create returns null when the clip cannot be prepared, and
                        // start on that null throws into the catch below.
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non1);
                        this.activity.mediaPlayer.start();
                    } else if (SelectionActivity.getNon(this.activity).intValue() == 1) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non2);
                        this.activity.mediaPlayer.start();
                    } else if (SelectionActivity.getNon(this.activity).intValue() == 2) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                        this.activity.mediaPlayer.start();
                    }
                    // Without an exception the index is raised and wrapped at 3: 0 becomes 1, 1
                    // becomes 2, 2 becomes 3 and then 0. A value already above 3 is only raised,
                    // never wrapped here.
                    SelectionActivity.setNon(this.activity, Integer.valueOf(SelectionActivity.getNon(this.activity).intValue() + 1));
                    if (SelectionActivity.getNon(this.activity).intValue() == 3) {
                        SelectionActivity.setNon(this.activity, Integer.valueOf(0));
                    }
                } catch (Exception e) {
                    // When playback fails, the index restarts at 0 and an empty player replaces
                    // whatever create returned, which is released.
                    SelectionActivity.setNon(this.activity, Integer.valueOf(0));
                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                    if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                    this.activity.mediaPlayer = new MediaPlayer();
                }
                // A stored 2 is reset to 0 here, so a run starting at 0 plays non1 (index becomes
                // 1), then non2 (index becomes 2, then 0 here), then non1 again. After this check
                // the index is never 2 or 3.
                if (SelectionActivity.getNon(this.activity).intValue() == 2) {
                    SelectionActivity.setNon(this.activity, Integer.valueOf(0));
                }
                // The condition flag selects the list: "0" feeds the first, "1" the second, and
                // any other value records nothing. Ids are joined with a comma and no space, so an
                // empty list given question ids 7 then 12 reads "7,12".
                if (SelectionActivity.getCondFausseRep(this.activity).equals("0")) {
                    if (SelectionActivity.getFirstWrongAnswers(this.activity).isEmpty()) {
                        SelectionActivity.setFirstWrongAnswers(this.activity, String.valueOf(TextHelper.questionAt(this.activity, this.activity.passe).getId()));
                        // These prints go to standard output, which Android routes to logcat; they
                        // change no state.
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(this.activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                    } else {
                        SelectionActivity.setFirstWrongAnswers(this.activity, SelectionActivity.getFirstWrongAnswers(this.activity) + "," + String.valueOf(TextHelper.questionAt(this.activity, this.activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(this.activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                    }
                    System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(this.activity));
                } else if (SelectionActivity.getCondFausseRep(this.activity).equals("1")) {
                    // Same format as the first list; here the prints run only when an id is
                    // appended to a list that already holds one.
                    if (SelectionActivity.getSecondWrongAnswers(this.activity).isEmpty()) {
                        SelectionActivity.setSecondWrongAnswers(this.activity, String.valueOf(TextHelper.questionAt(this.activity, this.activity.passe).getId()));
                    } else {
                        SelectionActivity.setSecondWrongAnswers(this.activity, SelectionActivity.getSecondWrongAnswers(this.activity) + "," + String.valueOf(TextHelper.questionAt(this.activity, this.activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" + SelectionActivity.getFirstWrongAnswers(this.activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + SelectionActivity.getSecondWrongAnswers(this.activity));
                    }
                }
                // Show the right answer in green
                if (TextHelper.questionAt(this.activity, this.activity.passe).getChoix2().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton2(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                // Each test stands alone, so every button whose field equals the right answer
                // turns green, and none does if no field matches. Button 2 is compared with
                // getChoix2, button 3 with getChoix3, button 4 with getPath and buttons 5 to 9
                // with getPart1 to getPart5; button 1 is not tested again because it was just
                // found wrong.
                if (TextHelper.questionAt(this.activity, this.activity.passe).getChoix3().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton3(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPath().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton4(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPart1().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton5(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPart2().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton6(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPart3().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton7(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPart4().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton8(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(this.activity, this.activity.passe).getPart5().equals(TextHelper.questionAt(this.activity, this.activity.passe).getBonneReponse())) {
                    SelectionActivity.getChoiceButton9(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // Only the first button changes on a right answer; the other buttons keep their
                // backgrounds.
                SelectionActivity.getChoiceButton1(this.activity).setBackgroundResource(R.drawable.btn_vertmilitaire);
                SelectionActivity.getResultText(this.activity).setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                // The score is an Integer kept on the activity and rises by exactly one for each
                // graded click on a right answer.
                SelectionActivity.setScore(this.activity, Integer.valueOf(SelectionActivity.getScore(this.activity).intValue() + 1));
                System.out.println("***************************************************************************** :");
                System.out.println("***************** Le Score est :  \" + score+ \"  *********************************************** :");
                // Play the voice clip matching the current voice index (3 to 35)
                playVoice:
                {
                    try {
                        // The clip is created into a local first; the shared player is released
                        // only once an index from 3 to 35 has picked a clip.
                        MediaPlayer mediaPlayer;
                        // Most indexes play the clip with the same number, but 3 and 28 both play
                        // voix28, 7 and 13 play voix7, 15 and 29 play voix29, 16 and 23 play
                        // voix23, while 6 plays voix24 and 24 plays voix6.
                        if (SelectionActivity.getEncouragement(this.activity).intValue() == 3) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 4) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix4);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 5) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix5);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 6) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix24);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 7) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 8) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix8);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 9) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix9);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 10) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix10);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 11) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix11);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 12) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix12);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 13) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 14) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix14);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 15) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 16) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix23);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 17) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix17);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 18) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix18);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 19) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix19);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 20) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix20);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 21) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix21);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 22) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix22);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 23) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix23);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 24) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix6);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 25) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix25);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 26) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix26);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 27) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix27);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 28) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 29) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 30) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix30);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 31) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix31);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 32) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix32);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 33) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix33);
                        } else if (SelectionActivity.getEncouragement(this.activity).intValue() == 34) {
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix34);
                        } else {
                            // Indexes outside 3 to 35 leave the labeled block without creating or
                            // releasing any player, and the increment after the block still runs:
                            // an index of 0 reaches 3 after three right answers and plays from
                            // then on, while from 36 upward it only keeps rising and no clip
                            // plays.
                            if (SelectionActivity.getEncouragement(this.activity).intValue() != 35) {
                                break playVoice;
                            }
                            mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix35);
                        }
                        // If create returned null, the start() below throws. The catch then sets
                        // the index to 3, and the increment after the block turns it into 4. The
                        // player the new one replaces is released.
                        if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                        // The field takes the new player before start, so a player whose start
                        // throws is released by the catch rather than left unreferenced.
                        this.activity.mediaPlayer = mediaPlayer;
                        this.activity.mediaPlayer.start();
                    } catch (Exception e) {
                        SelectionActivity.setEncouragement(this.activity, Integer.valueOf(3));
                        if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                        this.activity.mediaPlayer = new MediaPlayer();
                    }
                }
                // Runs after both the play and the break paths, so index 3 becomes 4 and index 35
                // plays voix35 and is stored as 36.
                SelectionActivity.setEncouragement(this.activity, Integer.valueOf(SelectionActivity.getEncouragement(this.activity).intValue() + 1));
            }
            // Handler with no argument binds to the calling thread's Looper, the UI thread for a
            // click, so the task runs there after 3000 ms; it is posted once per graded click, for
            // right and wrong answers alike.
            new Handler().postDelayed(new NextQuestionTask2(this), 3000L);
        }
        // Raised on every click, graded or not, and only after grading, so the check at the top
        // passes only while the count is still 0; a second click on the same question just raises
        // the count.
        SelectionActivity.setClickCount(this.activity, Integer.valueOf(SelectionActivity.getClickCount(this.activity).intValue() + 1));
    }
}
