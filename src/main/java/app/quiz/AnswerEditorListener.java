/*
 * Handles the Go action from the quiz answer field by grading the typed text against the current
 * question. All state lives on the ImgMainActivity passed in and is read and written through its
 * static accessors: score, praise index, wrong-answer counter, pending count, the extra-text id
 * list and two wrong-answer lists. An empty field only shows a toast. Otherwise hint visibility is
 * refreshed first. Then either the correct branch runs (tick image, score, praise sound, id
 * removal) or the wrong branch does (per-character diff of the right answer, rotating error sound,
 * id recorded). After grading, the answer field and validate button stay enabled only while the
 * pending count is nonzero.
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
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.R;

/**
 * Grades an answer each time the editor reports the Go action. Every view, list and counter it
 * touches is reached through the activity held in the field below.
 */
public class AnswerEditorListener implements TextView.OnEditorActionListener {

    /**
     * Quiz screen whose views, questions list, media player and counters this listener reads and
     * changes. It is set once in the constructor and never replaced.
     */
    public final ImgMainActivity activity;

    public AnswerEditorListener(final ImgMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts only when actionId is IME_ACTION_GO and leaves other action ids untouched. The method
     * returns false on every path, so the editor still runs its default handling for the action
     * after grading.
     */
    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {

        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_GO) {

            // An empty field stops here, and nothing is scored or recorded. A field holding only
            // spaces is not empty by this test, so it goes on to grading, where the trim makes it
            // compare as blank.
            if (ImgMainActivity.getAnswerField(this.activity).getText().toString().isEmpty()) {

                Toast.makeText(this.activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();

            } else {

                // Hint visibility is refreshed only while the question index is inside the
                // questions list; past the end the button keeps its earlier state. The button is
                // shown only when the current question's getIndice value is non-null and not blank
                // after trimming. A null, empty or all-space value hides it.
                if (ImgMainActivity.getQuestionIndex(this.activity).intValue() < this.activity.questions.size()) {
                    if (TextHelper.currentQuestion(this.activity, this.activity.questions).getIndice() != null) {
                        if (!TextHelper.currentQuestion(this.activity, this.activity.questions).getIndice().trim().equals("")) {
                            if (!TextHelper.currentQuestion(this.activity, this.activity.questions).getIndice().trim().isEmpty()) {
                                ImgMainActivity.getHintButton(this.activity).setVisibility(View.VISIBLE);
                            } else {
                                ImgMainActivity.getHintButton(this.activity).setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ImgMainActivity.getHintButton(this.activity).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ImgMainActivity.getHintButton(this.activity).setVisibility(View.INVISIBLE);
                    }
                }

                ImgMainActivity.getCorrectAnswerView(this.activity).toString().replace("  ", " ");

                ImgMainActivity.getCorrectAnswerView(this.activity).toString().trim();

                //************** BONNE REPONSE TEXT : *************************************************************
                if (ImgMainActivity.getAnswerField(this.activity).getText().toString().trim().equalsIgnoreCase(TextHelper.currentQuestion(this.activity, this.activity.questions).getBonneReponse().toString())) {

                    // Correct branch, reached when the trimmed typed text equals getBonneReponse
                    // ignoring case, so " 12 " matches "12". Any exception in this block is caught
                    // and dropped by the outer catch, so a failure part way leaves the later
                    // steps, such as the id removal and praise increment, undone.
                    try {

                        // Shows the tick drawable in the shared image view. The wrong branch
                        // reuses the same view with the nnon1 drawable.
                        ImgMainActivity.getYesImage(this.activity).setImageResource(R.drawable.ok1);
                        ImgMainActivity.getYesImage(this.activity).setVisibility(View.VISIBLE);

                        // Locks input once nothing is pending. With a pending count of 0, both the
                        // field and the validate button are disabled; any other count leaves them
                        // usable.
                        ImgMainActivity.getAnswerField(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);
                        ImgMainActivity.getValidateButton(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);

                        // Wraps the praise index before it is used: once it reaches the last index
                        // of the messages array, it goes back to 3. Example with 36 messages:
                        // index 35 becomes 3, the chain below plays voix28, and the increment at
                        // the end of this branch moves it to 4.
                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == (ImgMainActivity.getMessages(this.activity).length - 1)) {
                            ImgMainActivity.setEncouragement(this.activity, 3);
                        }

                        // Score counts correct answers. It is raised before the sound is
                        // attempted, so a playback error does not lose the point.
                        ImgMainActivity.setScore(this.activity, ImgMainActivity.getScore(this.activity).intValue() + 1);

                        // Playback errors are caught by this inner try rather than the outer one,
                        // so the id removal and praise increment below still run after them.
                        try {
                            // other praise indexes play no sound
                            boolean soundChosen = true;
                            // Picks a clip for praise indexes 3 to 35. Some clips are shared: 3
                            // and 28 both play voix28, 7 and 13 play voix7, 15 and 29 play voix29,
                            // and 24 plays voix6. Any other index sets soundChosen to false, so
                            // nothing starts. The player held before is released first.
                            if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 3) {
                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                            } else {
                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 4) {
                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix4);
                                } else {
                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 5) {
                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix5);
                                    } else {
                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 6) {
                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix24);
                                        } else {
                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 7) {
                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                                            } else {
                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 8) {
                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix8);
                                                } else {
                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 9) {
                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix9);
                                                    } else {
                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 10) {
                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix10);
                                                        } else {
                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 11) {
                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix11);
                                                            } else {
                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 12) {
                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix12);
                                                                } else {
                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 13) {
                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix7);
                                                                    } else {
                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 14) {
                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix14);
                                                                        } else {
                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 15) {
                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                                                                            } else {
                                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 16) {
                                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix16);
                                                                                } else {
                                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 17) {
                                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix17);
                                                                                    } else {
                                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 18) {
                                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix18);
                                                                                        } else {
                                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 19) {
                                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix19);
                                                                                            } else {
                                                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 20) {
                                                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix20);
                                                                                                } else {
                                                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 21) {
                                                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix21);
                                                                                                    } else {
                                                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 22) {
                                                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix22);
                                                                                                        } else {
                                                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 23) {
                                                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix23);
                                                                                                            } else {
                                                                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 24) {
                                                                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix6);
                                                                                                                } else {
                                                                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 25) {
                                                                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix25);
                                                                                                                    } else {
                                                                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 26) {
                                                                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix26);
                                                                                                                        } else {
                                                                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 27) {
                                                                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix27);
                                                                                                                            } else {
                                                                                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 28) {
                                                                                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix28);
                                                                                                                                } else {
                                                                                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 29) {
                                                                                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix29);
                                                                                                                                    } else {
                                                                                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 30) {
                                                                                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix30);
                                                                                                                                        } else {
                                                                                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 31) {
                                                                                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix31);
                                                                                                                                            } else {
                                                                                                                                                if (ImgMainActivity.getEncouragement(this.activity).intValue() == 32) {
                                                                                                                                                    this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix32);
                                                                                                                                                } else {
                                                                                                                                                    if (ImgMainActivity.getEncouragement(this.activity).intValue() == 33) {
                                                                                                                                                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix33);
                                                                                                                                                    } else {
                                                                                                                                                        if (ImgMainActivity.getEncouragement(this.activity).intValue() == 34) {
                                                                                                                                                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix34);
                                                                                                                                                        } else {
                                                                                                                                                            if (ImgMainActivity.getEncouragement(this.activity).intValue() == 35) {
                                                                                                                                                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.voix35);
                                                                                                                                                            } else {
                                                                                                                                                                soundChosen = false;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The player was released and set to null above, so calling start when
                            // no clip was chosen would throw; the flag keeps those indexes silent.
                            // If MediaPlayer.create returns null for a chosen clip, start throws
                            // and the catch below shows a text message instead.
                            if (soundChosen) {
                                this.activity.mediaPlayer.start();
                            }

                        } catch (Exception e) {

                            // On a playback error the praise index drops back to 3. The message at
                            // index 3 is then shown in bold green in the correct-answer view in
                            // place of a sound.
                            ImgMainActivity.setEncouragement(this.activity, 3);

                            ImgMainActivity.getCorrectAnswerView(this.activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + ImgMainActivity.getMessages(this.activity)[ImgMainActivity.getEncouragement(this.activity)] + "</font></b>"));
                        }

                        // Removes the answered question's id from the comma-separated extra-text
                        // list. The first check strips "id,", the second ",id", and the third
                        // removes a lone id once no comma is left. Example: "4,9,12" with id 9
                        // becomes "4,12"; "4,12" with id 12 becomes "4"; "12" alone with id 12
                        // becomes "". The id comes from questions.get at the question index.
                        if (ImgMainActivity.getExtraText(this.activity).contains(String.valueOf(this.activity.questions.get(ImgMainActivity.getQuestionIndex(this.activity).intValue()).getId()) + ",")) {
                            ImgMainActivity.setExtraText(this.activity, ImgMainActivity.getExtraText(this.activity).replace(String.valueOf(this.activity.questions.get(ImgMainActivity.getQuestionIndex(this.activity).intValue()).getId()) + ",", ""));
                        }
                        if (ImgMainActivity.getExtraText(this.activity).contains("," + String.valueOf(this.activity.questions.get(ImgMainActivity.getQuestionIndex(this.activity).intValue()).getId()))) {
                            ImgMainActivity.setExtraText(this.activity, ImgMainActivity.getExtraText(this.activity).replace("," + String.valueOf(this.activity.questions.get(ImgMainActivity.getQuestionIndex(this.activity).intValue()).getId()), ""));
                        }
                        if (!ImgMainActivity.getExtraText(this.activity).contains(",")) {
                            ImgMainActivity.setExtraText(this.activity, ImgMainActivity.getExtraText(this.activity).replace(String.valueOf(this.activity.questions.get(ImgMainActivity.getQuestionIndex(this.activity).intValue()).getId()), ""));
                        }

                        // Advances the praise index, so the next correct answer picks the next
                        // message and clip. Only reached if nothing above threw out to the outer
                        // catch.
                        ImgMainActivity.setEncouragement(this.activity, ImgMainActivity.getEncouragement(this.activity).intValue() + 1);

                    } catch (Exception e) {
                    }
                }

                //************** MAUVAISE REPONSE : *************************************************************
                else {

                    // Wrong branch. The correct-answer view is first loaded with the plain right
                    // answer so the loop below can read its characters. It is overwritten with the
                    // wrong-answer label once the comparison is built.
                    ImgMainActivity.getCorrectAnswerView(this.activity).setText(TextHelper.currentQuestion(this.activity, this.activity.questions).getBonneReponse().toString());

                    // Text is appended to the message view, so anything already in it stays in
                    // front. The prefix is followed by the right answer, marked character by
                    // character.
                    ImgMainActivity.getMessageView(this.activity).append("الجواب الصحيح هو : ");
                    // Marks each character of the right answer against the typed character at the
                    // same position. A match is green; a mismatch, or a position past the end of
                    // the typed text, is red and underlined. Only the right answer is lowercased
                    // before comparing, so a typed capital letter counts as a mismatch. Example:
                    // right answer "12" and typed "13" give a green 1 and a red underlined 2;
                    // typed "1" gives the same result.
                    for (int k = 0; k < ImgMainActivity.getCorrectAnswerView(this.activity).length(); k++) {

                        if (k < ImgMainActivity.getAnswerField(this.activity).length()) {
                            if (ImgMainActivity.getCorrectAnswerView(this.activity).getText().toString().toLowerCase().charAt(k) == ImgMainActivity.getAnswerField(this.activity).getText().charAt(k)) {
                                ImgMainActivity.getMessageView(this.activity)
                                        .append(TextHelper.newBuilder("<font color='#85C441'>").append(ImgMainActivity.getCorrectAnswerView(this.activity).getText().charAt(k)).append("</font>").toString());
                            } else {
                                ImgMainActivity.getMessageView(this.activity)
                                        .append(new StringBuilder().append("<font color='red'><u>").append(ImgMainActivity.getCorrectAnswerView(this.activity).getText().charAt(k)).append("</u></font>").toString());
                            }
                        } else {
                            ImgMainActivity.getMessageView(this.activity).append(new StringBuilder().append("<font color='red'><u>").append(ImgMainActivity.getCorrectAnswerView(this.activity).getText().charAt(k)).append("</u></font>").toString());
                        }

                    }

                    // The font tags were appended as plain text. Reparsing the whole content
                    // through Html.fromHtml turns them into colour and underline spans.
                    ImgMainActivity.getMessageView(this.activity).setText(Html.fromHtml("" + ImgMainActivity.getMessageView(this.activity).getText()));

                    // Replaces the plain right answer with the underlined wrong-answer label, now
                    // that the comparison no longer needs the answer text.
                    ImgMainActivity.getCorrectAnswerView(this.activity).setText(Html.fromHtml("<span style='text-decoration: underline;'> الجواب خطأ. </span><span> :<b>  <font color='red'></font></b>"));

                    // Wrong-answer sounds rotate through non1, non2 and non3 using a counter kept
                    // on the activity, so repeated mistakes do not replay the same clip. The
                    // previous player is released first.
                    if (this.activity.mediaPlayer != null) { this.activity.mediaPlayer.release(); this.activity.mediaPlayer = null; }
                    if (ImgMainActivity.getNoCount(this.activity).intValue() == 0) {
                        this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non1);
                        this.activity.mediaPlayer.start();

                    } else {

                        if (ImgMainActivity.getNoCount(this.activity).intValue() == 1) {
                            this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non2);
                            this.activity.mediaPlayer.start();

                        } else {

                            if (ImgMainActivity.getNoCount(this.activity).intValue() == 2) {
                                this.activity.mediaPlayer = MediaPlayer.create(this.activity.getApplicationContext(), R.raw.non3);
                                this.activity.mediaPlayer.start();
                            }
                        }
                    }

                    // The counter steps 0, 1, 2 and is reset to 0 when it reaches 3. So three
                    // wrong answers in a row play non1, non2 and non3, and the fourth starts again
                    // at non1.
                    ImgMainActivity.setNoCount(this.activity, ImgMainActivity.getNoCount(this.activity).intValue() + 1);

                    if (ImgMainActivity.getNoCount(this.activity).intValue() == 3) {
                        ImgMainActivity.setNoCount(this.activity, 0);
                    }

                    // on teste le type du test
                    if (ImgMainActivity.getWrongAnswerCondition(this.activity).equals("0")) {
                        // Wrong question ids build up as comma-separated lists, one per test type.
                        // Type "0" fills wrongAnswer1 and type "1" fills wrongAnswer2. Any other
                        // type records nothing. Example: missing ids 4 and then 9 gives "4,9". An
                        // id missed twice appears twice.
                        if (ImgMainActivity.getWrongAnswer1(this.activity).isEmpty()) {
                            ImgMainActivity.setWrongAnswer1(this.activity, String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId()));
                            // Console output of the score and both lists after the update; it
                            // changes no state.
                            System.out.println("Reponse Fausse1 :" + ImgMainActivity.getWrongAnswer1(this.activity));
                            System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                            System.out.println("SCORE :" + ImgMainActivity.getScore(this.activity));
                            System.out.println("Reponse Fausse 2 :" + ImgMainActivity.getWrongAnswer2(this.activity));

                        } else {
                            ImgMainActivity.setWrongAnswer1(this.activity, ImgMainActivity.getWrongAnswer1(this.activity) + "," + String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId()));

                            System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                            System.out.println("SCORE :" + ImgMainActivity.getScore(this.activity));
                            System.out.println("Reponse Fausse1 :" + ImgMainActivity.getWrongAnswer1(this.activity));
                            System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + ImgMainActivity.getWrongAnswer2(this.activity));
                        }
                    } else {
                        if (ImgMainActivity.getWrongAnswerCondition(this.activity).equals("1")) {
                            if (ImgMainActivity.getWrongAnswer2(this.activity).isEmpty()) {
                                ImgMainActivity.setWrongAnswer2(this.activity, String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId()));
                            } else {
                                ImgMainActivity.setWrongAnswer2(this.activity, ImgMainActivity.getWrongAnswer2(this.activity) + "," + String.valueOf(TextHelper.currentQuestion(this.activity, this.activity.questions).getId()));

                                System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                                System.out.println("SCORE :" + ImgMainActivity.getScore(this.activity));
                                System.out.println("Reponse Fausse1 :" + ImgMainActivity.getWrongAnswer1(this.activity));
                                System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                                System.out.println("Reponse Fausse 2 :" + ImgMainActivity.getWrongAnswer2(this.activity));
                            }
                        }
                    }


                    // ************ ANNULATION DE LA SAIZIE
                    ImgMainActivity.getAnswerField(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);
                    // Same rule as in the correct branch: input stays open only while the pending
                    // count is nonzero. The try below applies it again after switching the image
                    // to the nnon1 drawable, and any exception there is dropped.
                    ImgMainActivity.getValidateButton(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);

                    try {
                        ImgMainActivity.getYesImage(this.activity).setImageResource(R.drawable.nnon1);
                        ImgMainActivity.getYesImage(this.activity).setVisibility(View.VISIBLE);
                        ImgMainActivity.getAnswerField(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);
                        ImgMainActivity.getValidateButton(this.activity).setEnabled(ImgMainActivity.getPendingCount(this.activity) != 0);

                    } catch (Exception e) {
                    }

                }

            }
            // handled is false on every path, so this listener never consumes the Go action.
            handled = false;
        }
        return handled;
    }
}
