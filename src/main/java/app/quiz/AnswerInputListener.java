/*
 * Handles the keyboard's Go action on the quiz answer field. It checks the typed answer against
 * the current question's correct answer, updates the score and feedback views, plays a recorded
 * voice clip, and edits the comma-separated lists of question ids kept on MainActivity. All state
 * is read and written through MainActivity's static accessors and the shared `activity.player`.
 * The encouragement index picks the clip and message after a correct answer, and the no-count
 * index does so after a wrong one; each index advances only after it has been used. Every Go
 * action, including one with an empty field, posts a DelayedAnswerTask to run three seconds later.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.util.TextHelper;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.R;

/**
 * Editor-action listener bound to one MainActivity, whose views, counters and media player it
 * changes in place.
 */
public class AnswerInputListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;

    public AnswerInputListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_GO is handled; any other action skips everything and returns false.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Check if the answer is empty
            if (MainActivity.getAnswerField(activity).getText().toString().isEmpty()) {
                // An empty field only shows a short toast: nothing is scored, no sound plays, and
                // no list is changed. The delayed task at the end is still posted.
                Toast.makeText(activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
            } else {
                // Process the answer
                MainActivity.getCorrectAnswerView(activity).toString()
                        .replace("  ", " ");
                MainActivity.getCorrectAnswerView(activity).toString()
                        .trim();
                // The typed text is trimmed and then compared case-insensitively with the correct
                // answer, which is not trimmed. For example, " 24 " becomes "24" and matches "24",
                // while a stored answer with a trailing space would never match.
                String answer = MainActivity.getAnswerField(activity).getText().toString().trim();
                boolean isCorrect = answer.equalsIgnoreCase(TextHelper.currentQuestion(activity,
                        activity.questions).getBonneReponse().toString());

                if (isCorrect) {
                    // Correct answer
                    try {
                        MainActivity.getYesImage(activity).setImageResource(R.drawable.ok5);
                        MainActivity.getYesImage(activity).setVisibility(View.VISIBLE);
                        // The field and the validate button stay enabled only while the pending
                        // count is nonzero, so input locks once the count reaches 0.
                        MainActivity.getAnswerField(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                        MainActivity.getValidateButton(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                        if (MainActivity.getEncouragement(activity) == 36) {
                            MainActivity.setEncouragement(activity, 3);
                        }
                        // One point is added per correct answer, before any sound is attempted, so
                        // a playback failure does not cost the point.
                        MainActivity.setScore(activity, MainActivity.getScore(activity) + 1);

                        try {
                            // Only the indexes listed here have a recording to play
                            playVoice:
                            {
                                // Each index maps to a fixed raw resource, and some indexes share
                                // one: 13, 16 and 19 all play voix19, and 20 and 21 both play
                                // voix21. An index outside 3..35 breaks out of the block without
                                // starting playback. The previous player is released first.
                                if (activity.player != null) { activity.player.release(); activity.player = null; }
                                // Index 3 is the value the index starts from after every wrap or
                                // failure, and it plays the same clip as index 28.
                                if (MainActivity.getEncouragement(activity) == 3) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                                } else if (MainActivity.getEncouragement(activity) == 4) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                                } else if (MainActivity.getEncouragement(activity) == 5) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                                } else if (MainActivity.getEncouragement(activity) == 6) {
                                   activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                                } else if (MainActivity.getEncouragement(activity) == 7) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);

                                } else if (MainActivity.getEncouragement(activity) == 8) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);

                                } else if (MainActivity.getEncouragement(activity) == 9) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);

                                } else if (MainActivity.getEncouragement(activity) == 10) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);

                                } else if (MainActivity.getEncouragement(activity) == 11) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);

                                } else if (MainActivity.getEncouragement(activity) == 12) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);

                                } else if (MainActivity.getEncouragement(activity) == 13) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);

                                } else if (MainActivity.getEncouragement(activity) == 14) {
                                     activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);

                                } else if (MainActivity.getEncouragement(activity) == 15) {
                                   activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);

                                } else if (MainActivity.getEncouragement(activity) == 16) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                                } else if (MainActivity.getEncouragement(activity) == 17) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);

                                } else if (MainActivity.getEncouragement(activity) == 18) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);

                                } else if (MainActivity.getEncouragement(activity) == 19) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);

                                } else if (MainActivity.getEncouragement(activity) == 20) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                                } else if (MainActivity.getEncouragement(activity) == 21) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);

                                } else if (MainActivity.getEncouragement(activity) == 22) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);

                                } else if (MainActivity.getEncouragement(activity) == 23) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                                } else if (MainActivity.getEncouragement(activity) == 24) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);

                                } else if (MainActivity.getEncouragement(activity) == 25) {
                                   activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);

                                } else if (MainActivity.getEncouragement(activity) == 26) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                                } else if (MainActivity.getEncouragement(activity) == 27) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                                } else if (MainActivity.getEncouragement(activity) == 28) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                                } else if (MainActivity.getEncouragement(activity) == 29) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                                } else if (MainActivity.getEncouragement(activity) == 30) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                                } else if (MainActivity.getEncouragement(activity) == 31) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                                } else if (MainActivity.getEncouragement(activity) == 32) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                                } else if (MainActivity.getEncouragement(activity) == 33) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                                } else if (MainActivity.getEncouragement(activity) == 34) {
                                    activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);

                                } else if (MainActivity.getEncouragement(activity) == 35) {
                                   activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                                } else {
                                    break playVoice;
                                }

                                // This line is reached only when a branch assigned a player. If
                                // MediaPlayer.create returned null, start throws here and the
                                // catch below takes over.
                                activity.player.start();
                            }
                        } catch (Exception e) {
                            MainActivity.setEncouragement(activity, 3);

                            // The messages array is indexed by the encouragement value, so it must
                            // have an entry at index 3.
                            MainActivity.getCorrectAnswerView(activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + MainActivity.getMessages(activity)[MainActivity.getEncouragement(activity)] + "</font></b>"));
                            // Leaves a non-null player behind so later code that uses
                            // activity.player does not meet null; the one it replaces is released.
                            if (activity.player != null) { activity.player.release(); activity.player = null; }
                            activity.player = new MediaPlayer();
                        }

                        // Removes the answered question's id from the comma-separated extra-text
                        // list. The first step removes "id," when the id is followed by a comma.
                        // For example, "5,12,7" with id 12 becomes "5,7".
                        if (MainActivity.getExtraText(activity)
                                .contains(String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId()) + ",")) {
                            MainActivity.setExtraText(activity, MainActivity.getExtraText(activity)
                                    .replace(String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId()) + ",", ""));
                        }

                        // The second step removes ",id" when the id ends the list. For example,
                        // "5,12" with id 12 becomes "5".
                        if (MainActivity.getExtraText(activity)
                                .contains("," + String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId()))) {
                            MainActivity.setExtraText(activity, MainActivity.getExtraText(activity)
                                    .replace("," + String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId()), ""));
                        }

                        // The third step handles a list with no comma, which is a single id: that
                        // id is replaced with nothing. For example, "12" with id 12 becomes "".
                        if (!MainActivity.getExtraText(activity).contains(",")) {
                            MainActivity.setExtraText(activity, MainActivity.getExtraText(activity)
                                    .replace(String.valueOf(activity.questions.get(MainActivity.getQuestionIndex(activity)).getId()), ""));
                        }
                        MainActivity.setEncouragement(activity, MainActivity.getEncouragement(activity) + 1);
                    } catch (Exception ex) {
                    }
                } else {
                    // On a wrong answer this view first holds the plain correct answer. The
                    // non-Arabic branch reads its length and characters for the per-character
                    // comparison, before the view is overwritten.
                    MainActivity.getCorrectAnswerView(activity).setText(TextHelper.currentQuestion(activity, activity.questions).getBonneReponse().toString());
                    // The message view builds up HTML as raw text. It is turned into styled text
                    // only later, by Html.fromHtml.
                    MainActivity.getMessageView(activity).append("الجواب الصحيح هو : ");
                    // Language is compared with the value "arabe". In that case the correct
                    // answer's Latin digits are swapped for Arabic-Indic digits, so "24" is shown
                    // as "٢٤".
                    String languageCode = MainActivity.getLanguage(activity);
                    if (languageCode == "arabe" || languageCode.equals("arabe")) {
                        MainActivity.getMessageView(activity).append("<b> <u> <font color='red'>" + TextHelper.currentQuestion(activity, activity.questions).getBonneReponse()
                                .replace("1","١")
                                .replace("2","٢")
                                .replace("3","٣")
                                .replace("4","٤")
                                .replace("5","٥")
                                .replace("6","٦")
                                .replace("7","٧")
                                .replace("8","٨")
                                .replace("9","٩")
                                .replace("0","٠")
                                + "</font></u></b>");
                        // The whole accumulated message text is copied into the correct-answer
                        // view in red bold. The message view itself is then parsed as HTML so its
                        // tags render as styling.
                        MainActivity.getCorrectAnswerView(activity).setText(Html.fromHtml("<b>  <font color='red'>" + MainActivity.getMessageView(activity).getText() + "</font></b>"));
                        MainActivity.getMessageView(activity).setText(Html.fromHtml(MainActivity.getMessageView(activity).getText() + ""));
                    } else {
                        // Otherwise, builds a per-character comparison: for each position of the
                        // correct answer, the character is shown green if the typed character at
                        // that position matches, and red underlined if it differs or the typed
                        // text is shorter. Only the correct answer is lowercased before the
                        // comparison. For example, correct "24" with typed "2" gives a green 2 and
                        // a red underlined 4.
                        for (int i = 0; i < MainActivity.getCorrectAnswerView(activity).length(); i++) {
                            if (i < MainActivity.getAnswerField(activity).length()) {
                                if (MainActivity.getCorrectAnswerView(activity).getText().toString().toLowerCase().charAt(i) == MainActivity.getAnswerField(activity).getText().charAt(i)) {
                                    MainActivity.getMessageView(activity).append("<font color='#85C441'>" + MainActivity.getCorrectAnswerView(activity).getText().charAt(i) + "</font>");
                                } else {
                                    MainActivity.getMessageView(activity).append("<font color='red'><u>" + MainActivity.getCorrectAnswerView(activity).getText().charAt(i) + "</u></font>");
                                }
                            } else {
                                MainActivity.getMessageView(activity).append("<font color='red'><u>" + MainActivity.getCorrectAnswerView(activity).getText().charAt(i) + "</u></font>");
                            }
                        }

                        // Parses the accumulated tags once, after the loop, so the colour markup
                        // becomes styled text.
                        MainActivity.getMessageView(activity).setText(Html.fromHtml("" + MainActivity.getMessageView(activity).getText()));
                        MainActivity.getCorrectAnswerView(activity).setText(Html.fromHtml("<span style='text-decoration: underline;'>" + " الجواب الصحيح هو : " + "</span>" + "<span>" + " :<b>  <font color='#85C441'>" + TextHelper.currentQuestion(activity, activity.questions).getBonneReponse().toString() + "</font></b>"));
                        MainActivity.getCorrectAnswerView(activity).setText(Html.fromHtml("<b>  <font color='red'>" + MainActivity.getMessages(activity)[MainActivity.getNoCount(activity)] + "</font></b>"));
                    }

                    try {
                        if (activity.player != null) { activity.player.release(); activity.player = null; }
                        // The no-count index picks one of three clips and then cycles 0→1→2→0. For
                        // example, index 2 plays non3, becomes 3, and is reset to 0.
                        if (MainActivity.getNoCount(activity) == 0) {
                           activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);

                            activity.player.start();
                        } else if (MainActivity.getNoCount(activity) == 1) {
                             activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);

                            activity.player.start();
                        } else if (MainActivity.getNoCount(activity) == 2) {
                             activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                            activity.player.start();
                        }
                        // The index is advanced even for a value outside 0..2, which plays
                        // nothing. It is reset only when it lands exactly on 3.
                        MainActivity.setNoCount(activity, MainActivity.getNoCount(activity) + 1);
                        if (MainActivity.getNoCount(activity) == 3) {
                            MainActivity.setNoCount(activity, 0);
                        }
                    } catch (Exception e) {
                        // On any failure the cycle restarts at 0, and a fresh non-null player is
                        // left behind; the non3 player it replaces is released.
                        MainActivity.setNoCount(activity, 0);

                        activity.player = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                        if (activity.player != null) { activity.player.release(); activity.player = null; }
                        activity.player = new MediaPlayer();
                    }

                    // The wrong-answer condition selects which list gets the question's id: "0"
                    // selects the first list and "1" the second; any other value records nothing.
                    // Ids are comma-joined with no leading comma, so adding 7 and then 9 to an
                    // empty list gives "7" and then "7,9".
                    if (MainActivity.getWrongAnswerCondition(activity).equals("0")) {
                        if (MainActivity.getWrongAnswer1(activity).isEmpty()) {
                            MainActivity.setWrongAnswer1(activity, String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                            // Console output only; it shows the lists and the score after the
                            // update and does not change any state.
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(MainActivity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");

                            System.out.println(TextHelper.newBuilder("SCORE :").append(MainActivity.getScore(activity)).toString());
                            System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(MainActivity.getWrongAnswer2(activity)).toString());
                        } else {
                            MainActivity.setWrongAnswer1(activity, MainActivity.getWrongAnswer1(activity) + "," + String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println(TextHelper.newBuilder("SCORE :").append(MainActivity.getScore(activity)).toString());
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(MainActivity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(MainActivity.getWrongAnswer2(activity)).toString());
                        }
                    } else if (MainActivity.getWrongAnswerCondition(activity).equals("1")) {
                        if (MainActivity.getWrongAnswer2(activity).isEmpty()) {
                            // The first id goes into an empty list without a comma. Unlike list
                            // one, nothing is printed in this case.
                            MainActivity.setWrongAnswer2(activity, String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                        } else {
                            MainActivity.setWrongAnswer2(activity, MainActivity.getWrongAnswer2(activity) + "," + String.valueOf(TextHelper.currentQuestion(activity, activity.questions).getId()));
                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println(TextHelper.newBuilder("SCORE :").append(MainActivity.getScore(activity)).toString());
                            System.out.println(TextHelper.newBuilder("Reponse Fausse1 :").append(MainActivity.getWrongAnswer1(activity)).toString());
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println(new StringBuilder().append("Reponse Fausse 2 :").append(MainActivity.getWrongAnswer2(activity)).toString());
                        }
                    }
                    // The same rule as on a correct answer: input locks once no answers are
                    // pending.
                    MainActivity.getAnswerField(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                    MainActivity.getValidateButton(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                    try {
                        // Shows the wrong-answer image. Any exception here is swallowed, so a
                        // missing view does not stop the delayed task from being posted.
                        MainActivity.getYesImage(activity).setImageResource(R.drawable.non5);
                        MainActivity.getYesImage(activity).setVisibility(View.VISIBLE);
                        MainActivity.getAnswerField(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                        MainActivity.getValidateButton(activity).setEnabled(MainActivity.getPendingCount(activity) != 0);
                    } catch (Exception ex) {
                    }
                }
            }
            // Runs DelayedAnswerTask, which is handed this listener, 3000 ms later. The
            // no-argument Handler posts to the looper of the thread that handles the editor
            // action.
            new Handler().postDelayed(new DelayedAnswerTask(this), 3000L);
        }
        // Returns false, so the action is not reported as consumed and the view may still apply
        // its default handling.
        return false;
    }
}
