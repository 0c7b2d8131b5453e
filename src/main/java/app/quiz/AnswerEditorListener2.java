/*
 * Checks a typed answer when the keyboard's Go action fires on the answer field. It trims the text
 * and compares it, ignoring case, with the correct answer of the question from
 * TextHelper.currentQuestion. A correct answer shows the ok image, adds one to the score, plays a
 * clip picked by the encouragement rank, drops the question's id from spareText1 and moves the
 * rank on. A wrong answer shows the correct one, plays one of three clips in turn, adds the
 * question's id to one of two wrong-answer lists and shows the refusal image. All state lives on
 * the Main1Activity and goes through its static accessors, and the shared mediaPlayer field is
 * released before a new clip is created.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.util.TextHelper;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.R;

/**
 * Keeps no state of its own: every value it reads or changes, from the score to the player,
 * belongs to the activity passed in.
 */
public class AnswerEditorListener2 implements TextView.OnEditorActionListener {

    public final Main1Activity activity;

    public AnswerEditorListener2(Main1Activity activity) {
        this.activity = activity;
    }

    /**
     * Only IME_ACTION_GO does anything; every other action id skips to the final return false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_GO) {

            // The empty test runs on the raw text, so a field holding only spaces passes it and is
            // then compared as an empty string after the trim below.
            if (Main1Activity.getAnswerInput(activity).getText().toString().isEmpty()) {
                Toast.makeText(activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
            } else {

                String answer = Main1Activity.getAnswerInput(activity).getText().toString();
                answer = answer.trim(); // removes leading and trailing spaces


                // The expected answer comes from the question that TextHelper.currentQuestion
                // returns.
                if (answer.equalsIgnoreCase(TextHelper.currentQuestion(activity, activity.questions).getBonneReponse().toString())) {
                    try {
                        // Correct-answer branch: every step sits inside one try whose empty catch
                        // ends the branch at the first failure.
                        Main1Activity.getOuiImage(activity).setImageResource(R.drawable.ok1);
                        Main1Activity.getOuiImage(activity).setVisibility(View.VISIBLE);

                        // Field and button stay enabled exactly while spareNumber is non-zero, so
                        // once it reaches 0 nothing more can be typed or sent.
                        Main1Activity.getAnswerInput(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);
                        Main1Activity.getValidateButton(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);


                        if (Main1Activity.getEncouragement(activity) == 36) {
                            Main1Activity.setEncouragement(activity, 3);
                        }

                        // The score rises before any sound work, so a failed clip still counts the
                        // point.
                        Main1Activity.setScore(activity, Main1Activity.getScore(activity) + 1);

                        try {

                            // Each rank from 3 to 35 picks its own clip, and some clips serve
                            // several ranks: ranks 13, 16 and 19 all use voix19. The player from
                            // an earlier call is released first, so for a rank outside this chain
                            // no player is left.
                            if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                            // MediaPlayer.create returns null when the clip can't be prepared;
                            // start() below then throws and the catch sets rank and message
                            // instead.
                            if (Main1Activity.getEncouragement(activity) == 3) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            } else if (Main1Activity.getEncouragement(activity) == 4) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                            } else if (Main1Activity.getEncouragement(activity) == 5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            } else if (Main1Activity.getEncouragement(activity) == 6) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                            } else if (Main1Activity.getEncouragement(activity) == 7) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            } else if (Main1Activity.getEncouragement(activity) == 8) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                            } else if (Main1Activity.getEncouragement(activity) == 9) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                            } else if (Main1Activity.getEncouragement(activity) == 10) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                            } else if (Main1Activity.getEncouragement(activity) == 11) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                            } else if (Main1Activity.getEncouragement(activity) == 12) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                            } else if (Main1Activity.getEncouragement(activity) == 13) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            } else if (Main1Activity.getEncouragement(activity) == 14) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                            } else if (Main1Activity.getEncouragement(activity) == 15) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            } else if (Main1Activity.getEncouragement(activity) == 16) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            } else if (Main1Activity.getEncouragement(activity) == 17) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            } else if (Main1Activity.getEncouragement(activity) == 18) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            } else if (Main1Activity.getEncouragement(activity) == 19) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            } else if (Main1Activity.getEncouragement(activity) == 20) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            } else if (Main1Activity.getEncouragement(activity) == 21) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            } else if (Main1Activity.getEncouragement(activity) == 22) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                            } else if (Main1Activity.getEncouragement(activity) == 23) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            } else if (Main1Activity.getEncouragement(activity) == 24) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                            } else if (Main1Activity.getEncouragement(activity) == 25) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            } else if (Main1Activity.getEncouragement(activity) == 26) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                            } else if (Main1Activity.getEncouragement(activity) == 27) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                            } else if (Main1Activity.getEncouragement(activity) == 28) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            } else if (Main1Activity.getEncouragement(activity) == 29) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            } else if (Main1Activity.getEncouragement(activity) == 30) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                            } else if (Main1Activity.getEncouragement(activity) == 31) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                            } else if (Main1Activity.getEncouragement(activity) == 32) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                            } else if (Main1Activity.getEncouragement(activity) == 33) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                            } else if (Main1Activity.getEncouragement(activity) == 34) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                            } else if (Main1Activity.getEncouragement(activity) == 35) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                            }

                            // only ranks 3 to 35 have an encouragement sound
                            if (Main1Activity.getEncouragement(activity) >= 3 && Main1Activity.getEncouragement(activity) <= 35) {
                                activity.mediaPlayer.start();
                            }

                        } catch (Exception e) {
                            Main1Activity.setEncouragement(activity, 3);
                            Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + Main1Activity.getMessages(activity)[Main1Activity.getEncouragement(activity)] + "</font></b>"));

                            // A fresh player keeps the field non-null for later code that reads
                            // it; the one it replaces is released.
                            if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                            activity.mediaPlayer = new MediaPlayer();

                        }

                        // spareText1 holds question ids joined by commas, and the id of the
                        // question at passRank is removed in three steps. First "id," goes,
                        // covering any place but the end. Example: "4,7,9" with id 7 becomes
                        // "4,9".
                        if (Main1Activity.getSpareText1(activity).contains(activity.questions.get(Main1Activity.getPassRank(activity)).getId() + ",")) {
                            Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace(activity.questions.get(Main1Activity.getPassRank(activity)).getId() + ",", ""));
                        }

                        // Second, ",id" goes, covering the last place. Example: "4,7,9" with id 9
                        // skips the first step and becomes "4,7".
                        if (Main1Activity.getSpareText1(activity).contains("," + activity.questions.get(Main1Activity.getPassRank(activity)).getId())) {
                            Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace("," + activity.questions.get(Main1Activity.getPassRank(activity)).getId(), ""));
                        }

                        // Third, with no comma left, the text can only be a single id, which is
                        // removed bare. Example: "7" with id 7 becomes "".
                        if (!(Main1Activity.getSpareText1(activity).contains(","))) {
                            Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace(String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId()), ""));
                        }

                        // Reached only when nothing earlier in this try threw. Otherwise the empty
                        // catch leaves the rank unchanged, so the same clip is picked on the next
                        // correct answer.
                        Main1Activity.setEncouragement(activity, Main1Activity.getEncouragement(activity) + 1);
                    } catch (Exception ignored) {

                    }
                } else {
                    // Setting the plain correct answer first matters for the non-Arabic path,
                    // whose loop at 187 reads this view's length and characters.
                    Main1Activity.getBonneRepText(activity).setText(TextHelper.currentQuestion(activity, activity.questions).getBonneReponse().toString());
                    // The label goes in as plain text, and the markup appended after it is parsed
                    // together with it further down.
                    Main1Activity.getMessageView(activity).append("الجواب الصحيح هو : ");
                    // Either test is enough: the same string reference, or equal content.
                    if ((Main1Activity.getLanguage(activity) == "arabe") || (Main1Activity.getLanguage(activity).equals("arabe"))) {
                        // Each ASCII digit is swapped for its Arabic-Indic digit, U+0660 to
                        // U+0669, so "12" shows as U+0661 U+0662. The order of the swaps doesn't
                        // matter, because no replacement yields an ASCII digit.
                        Main1Activity.getMessageView(activity).append(
                                "<b> <u> <font color='red'>"
                                        + TextHelper.currentQuestion(activity, activity.questions).getBonneReponse()
                                        .replace("1", "\u0661")
                                        .replace("2", "\u0662")
                                        .replace("3", "\u0663")
                                        .replace("4", "\u0664")
                                        .replace("5", "\u0665")
                                        .replace("6", "\u0666")
                                        .replace("7", "\u0667")
                                        .replace("8", "\u0668")
                                        .replace("9", "\u0669")
                                        .replace("0", "\u0660")
                                        + "</font></u></b>"
                        );
                        // Text appended to messageView holds raw tags. They only take effect once
                        // passed through Html.fromHtml here.
                        Main1Activity.getBonneRepText(activity).setText(Html.fromHtml(
                                "<b>  <font color='red'>" + Main1Activity.getMessageView(activity).getText() + "</font></b>"));
                        Main1Activity.getMessageView(activity).setText(Html.fromHtml("" + Main1Activity.getMessageView(activity).getText()));

                    } else {
                        // Builds a per-character diff of the correct answer against the typed text
                        // at the same index. A match is green; a mismatch, or a position past the
                        // end of the typed text, is red and underlined. Typed characters beyond
                        // the answer's length are ignored. Only the correct character is
                        // lowercased, not the typed one. Example: correct "12", typed "13": '1' is
                        // green, '2' is red.
                        for (int i = 0; i < Main1Activity.getBonneRepText(activity).length(); i++) {

                            if (i < Main1Activity.getAnswerInput(activity).length()) {
                                if (Main1Activity.getBonneRepText(activity).getText().toString().toLowerCase().charAt(i) == Main1Activity.getAnswerInput(activity).getText().charAt(i)) {
                                    Main1Activity.getMessageView(activity).append(TextHelper.newBuilder("<font color='#85C441'>").append(Main1Activity.getBonneRepText(activity).getText().charAt(i)).append("</font>").toString());
                                } else {
                                    Main1Activity.getMessageView(activity).append(new StringBuilder().append("<font color='red'><u>").append(Main1Activity.getBonneRepText(activity).getText().charAt(i)).append("</u></font>").toString());
                                }
                            } else {
                                Main1Activity.getMessageView(activity).append(new StringBuilder().append("<font color='red'><u>").append(Main1Activity.getBonneRepText(activity).getText().charAt(i)).append("</u></font>").toString());
                            }
                        }
                        // Parses the appended tags, turning the diff into colored spans in
                        // messageView.
                        Main1Activity.getMessageView(activity).setText(Html.fromHtml("" + Main1Activity.getMessageView(activity).getText()));
                        Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو : </span>" + "<span> :<b>  <font color='#85C441'>" + TextHelper.currentQuestion(activity, activity.questions).getBonneReponse().toString() + "</font></b>" ));
                        // bonneRepText ends on messages[nonCount], using the count from before
                        // this answer's increment at 217.
                        Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<b>  <font color='red'>" + Main1Activity.getMessages(activity)[Main1Activity.getNonCount(activity)] + "</font></b>"));
                    }

                    // nonCount cycles 0, 1, 2, picking non1, non2 and non3, then rises by one and
                    // wraps at 3. Example: nonCount 2 plays non3, becomes 3, and is reset to 0.
                    try {
                        if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                        if (Main1Activity.getNonCount(activity) == 0) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getNonCount(activity) == 1) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getNonCount(activity) == 2) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.mediaPlayer.start();
                        }

                        Main1Activity.setNonCount(activity, Main1Activity.getNonCount(activity) + 1);

                        if (Main1Activity.getNonCount(activity) == 3) {
                            Main1Activity.setNonCount(activity, 0);
                        }

                    } catch (Exception e) {
                        Main1Activity.setNonCount(activity, 0); //Forcing the loop to reset to 0
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);

                        // The field ends up holding a fresh player whatever happened in the try
                        // block; the non3 player it replaces is released.
                        if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                        activity.mediaPlayer = new MediaPlayer();

                    }

                    // wrongAnswerCond sends the question's id to wrongAnswer1 for "0" and to
                    // wrongAnswer2 for "1"; any other value records nothing. The first id is
                    // stored alone and later ones are added after a comma. Example: empty, then id
                    // 5 gives "5", then id 8 gives "5,8".
                    if (Main1Activity.getWrongAnswerCond(activity).equals("0")) {
                        if (Main1Activity.getWrongAnswer1(activity).isEmpty()) {
                            Main1Activity.setWrongAnswer1(activity, String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                            // These prints only log to the console and change no state.
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(Main1Activity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                            System.out.println(TextHelper.newBuilder("SCORE :").append(Main1Activity.getScore(activity)).toString());
                            System.out.println("Reponse Fausse 2 :" + Main1Activity.getWrongAnswer2(activity));
                        } else {
                            Main1Activity.setWrongAnswer1(activity, Main1Activity.getWrongAnswer1(activity) + "," + TextHelper.currentQuestion(activity, activity.questions).getId());
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println(TextHelper.newBuilder("SCORE :").append(Main1Activity.getScore(activity)).toString());
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(Main1Activity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + Main1Activity.getWrongAnswer2(activity));
                        }


                    } else if (Main1Activity.getWrongAnswerCond(activity).equals("1")) {

                        // Same joining rule as wrongAnswer1, with console output only when
                        // appending.
                        if (Main1Activity.getWrongAnswer2(activity).isEmpty()) {
                            Main1Activity.setWrongAnswer2(activity, String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                        } else {
                            Main1Activity.setWrongAnswer2(activity, Main1Activity.getWrongAnswer2(activity) + "," + TextHelper.currentQuestion(activity, activity.questions).getId());
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println(TextHelper.newBuilder("SCORE :").append(Main1Activity.getScore(activity)).toString());
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(Main1Activity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + Main1Activity.getWrongAnswer2(activity));
                        }

                    }




                    // Same gating as the correct branch: input stays possible only while
                    // spareNumber is non-zero.
                    Main1Activity.getAnswerInput(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);
                    Main1Activity.getValidateButton(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);

                    // Shows the refusal image; a failure here is swallowed, so the gating set just
                    // above still holds.
                    try {
                        Main1Activity.getOuiImage(activity).setImageResource(R.drawable.nnon1);
                        Main1Activity.getOuiImage(activity).setVisibility(View.VISIBLE);

                        Main1Activity.getAnswerInput(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);

                        Main1Activity.getValidateButton(activity).setEnabled(Main1Activity.getSpareNumber(activity) != 0);

                    } catch (Exception e) {
                    }

                }
            }
        }

        // Returning false reports the action as not consumed, so the editor may still apply its
        // own default handling of Go.
        return false;
    }
}
