/*
 * Judges the first click on a quiz question and updates the screen of a SelectionActivity to
 * match. The question is looked up through TextHelper.questionAt with the activity's passe index,
 * and its getPath value is compared with getBonneReponse. A wrong answer colours the fourth
 * button, speaks a phrase, appends the question id to one of two comma-separated strings and turns
 * each other button holding the correct answer green. A right answer raises the score and plays a
 * voice clip chosen by the encouragement counter. All state lives in fields of the activity, which
 * must be set before the first click.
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
 * The listener keeps nothing but the activity reference. One instance can therefore serve several
 * views, and all of them share the same clickCount guard: while clickCount stays above 0, a click
 * on any of them is not judged.
 */
public class AnswerClickListener implements View.OnClickListener {

    /**
     * Every field read or written here belongs to this activity, such as score, clickCount,
     * encouragement, mediaPlayer and the buttons, so any other code of the activity that reads
     * them sees the changes a click makes.
     */
    private final SelectionActivity activity;

    /**
     * The activity is stored as given; a null argument is not checked here and would only fail at
     * the first click, when its fields are read.
     */
    public AnswerClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view v is never read: the verdict depends only on the current question and the
     * activity fields, so attaching this listener to any button gives the same result.
     * TextHelper.questionAt is called again for every comparison rather than once, so the question
     * at passe must stay the same for the whole call.
     */
    @Override
    public void onClick(final View v) {
        // Only a click made while activity.clickCount is 0 is judged. The increment at the end raises it on
        // every click, so later clicks only raise it further and leave score, colours and lists
        // untouched.
        if (activity.clickCount == 0) {
            // The click counts as correct only when choice D equals the answer; no other choice is
            // compared here. getPath() must not return null, or equals throws.
            if (!TextHelper.questionAt(activity, activity.passe).getPath().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                // Html.fromHtml turns the font tag into red styled text before it reaches
                // resultText; the message points to a green answer, which the checks further down
                // provide.
                activity.resultText.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                // The fourth button stands for the getPath choice, so it is the one given the dark
                // red drawable when that choice is wrong.
                activity.choiceButton4.setBackgroundResource(R.drawable.btn_grenat);
                // The spoken text comes from activity.wrongAnswerPhrases at index phraseIndex. phraseIndex cycles 0, 1, 0, 1
                // with each wrong answer, so wrongAnswerPhrases needs at least two entries. QUEUE_FLUSH drops
                // whatever is still being spoken.
                activity.textToSpeech.speak(activity.wrongAnswerPhrases[activity.phraseIndex], TextToSpeech.QUEUE_FLUSH, null);
                // Example: phraseIndex 1 is raised to 2 here and the check below resets it to 0,
                // so the next wrong answer speaks wrongAnswerPhrases[0] again.
                activity.phraseIndex = activity.phraseIndex + 1;
                // Resetting at exactly 2 keeps the index at 0 or 1, provided it starts at one of
                // those values.
                if (activity.phraseIndex == 2) {
                    activity.phraseIndex = 0;
                }

                // The wrong answer's id goes to firstWrongAnswers when condFausseRep is "0" and to secondWrongAnswers when condFausseRep is "1".
                // For any other condFausseRep the id is not recorded. condFausseRep, firstWrongAnswers and secondWrongAnswers must not be null.
                if (activity.condFausseRep.equals("0")) {
                    // The empty check keeps a leading comma off the list. Example:
                    // firstWrongAnswers "" and id 12 give "12"; a later wrong answer with id 7
                    // gives "12,7".
                    if (activity.firstWrongAnswers.isEmpty()) {
                        activity.firstWrongAnswers = String.valueOf(TextHelper.questionAt(activity, activity.passe).getId());
                        // The println calls only write to standard output and change no state.
                        System.out.println("Reponse Fausse1 :" + activity.firstWrongAnswers);
                    } else {
                        // The id is appended after a comma with no check for duplicates, so a
                        // question answered wrongly on two separate occasions appears twice.
                        activity.firstWrongAnswers += "," + TextHelper.questionAt(activity, activity.passe).getId();
                        System.out.println("Reponse Fausse1 :" + activity.firstWrongAnswers);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + activity.secondWrongAnswers);
                    }
                } else {
                    // The second list follows the same rule as the first: an empty string gets the
                    // bare id, otherwise a comma and the id are appended.
                    if (activity.condFausseRep.equals("1")) {
                        if (activity.secondWrongAnswers.isEmpty()) {
                            activity.secondWrongAnswers = String.valueOf(TextHelper.questionAt(activity, activity.passe).getId());
                        } else {
                            activity.secondWrongAnswers += "," + TextHelper.questionAt(activity, activity.passe).getId();
                            // These prints show both lists, including firstWrongAnswers, which
                            // this branch leaves unchanged.
                            System.out.println("Reponse Fausse1 :" + activity.firstWrongAnswers);
                            System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.secondWrongAnswers);
                        }
                    }
                }
                // From here each remaining choice is compared with getBonneReponse, and its button
                // turns green on a match. The checks are independent, so two choices equal to the
                // answer both turn green, and none turns green if no choice matches. Each getter
                // must return non-null, or equals throws before later buttons are checked.
                if (TextHelper.questionAt(activity, activity.passe).getChoix1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton1.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getChoix2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton2.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getChoix3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton3.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                // The part getters map to buttons five to nine, part1 to choiceButton5 up to part5
                // to choiceButton9. choiceButton4 is not checked because its getPath value is
                // already known to be wrong here.
                if (TextHelper.questionAt(activity, activity.passe).getPart1().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton5.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart2().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton6.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart3().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton7.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart4().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton8.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (TextHelper.questionAt(activity, activity.passe).getPart5().equals(TextHelper.questionAt(activity, activity.passe).getBonneReponse())) {
                    activity.choiceButton9.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // Correct branch: the score rises by one and a voice clip is chosen from encouragement.
                activity.choiceButton4.setBackgroundResource(R.drawable.btn_vertmilitaire);
                // In this branch getPath equals getBonneReponse, so the fourth button is the right
                // one and gets the same green drawable the wrong branch uses to mark correct
                // choices.
                activity.resultText.setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                // Since this branch runs only when clickCount was 0, score rises at most once for
                // each click sequence that starts from clickCount 0.
                activity.score = activity.score + 1;

                // Both lines only write fixed text to standard output and change no state.
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");

                // encouragement alone picks the clip. The previous player is released first, so for
                // values outside 3 to 35, where no create call runs, mediaPlayer is left null.
                // MediaPlayer.create returns null when the resource cannot be prepared, so start()
                // then throws and the catch below takes over.
                try {
                    // Releasing and nulling first means the clip from the previous correct answer
                    // is freed before another is created. It also means a value of encouragement
                    // with no matching branch leaves null rather than the old player.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // Most values n play voixn, but 3 plays voix28, 6 voix24, 13 voix7, 15 voix29,
                    // 16 voix23 and 24 voix6. As a result voix28, voix7, voix29 and voix23 each
                    // serve two values.
                    if (activity.encouragement == 3) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);

                    } else {
                        if (activity.encouragement == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);

                        } else {
                            if (activity.encouragement == 5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);

                            } else {
                                if (activity.encouragement == 6) {
                                    // Values 6 and 24 swap clips: 6 plays voix24 here and 24 plays
                                    // voix6 further down.
                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);

                                } else {
                                    if (activity.encouragement == 7) {
                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);

                                    } else {
                                        if (activity.encouragement == 8) {
                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);

                                        } else {
                                            if (activity.encouragement == 9) {
                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);

                                            } else {
                                                if (activity.encouragement == 10) {
                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                                                } else {
                                                    if (activity.encouragement == 11) {
                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);

                                                    } else {
                                                        if (activity.encouragement == 12) {
                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);

                                                        } else {
                                                            if (activity.encouragement == 13) {
                                                                // Value 13 reuses voix7, the same clip as value 7.
                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);

                                                            } else {
                                                                if (activity.encouragement == 14) {
                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);

                                                                } else {
                                                                    if (activity.encouragement == 15) {
                                                                        // Value 15 plays voix29, shared with value 29.
                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);

                                                                    } else {
                                                                        if (activity.encouragement == 16) {
                                                                            // Value 16 plays voix23, shared with value 23.
                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);

                                                                        } else {
                                                                            if (activity.encouragement == 17) {
                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);

                                                                            } else {
                                                                                if (activity.encouragement == 18) {
                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);

                                                                                } else {
                                                                                    if (activity.encouragement == 19) {
                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);

                                                                                    } else {
                                                                                        if (activity.encouragement == 20) {
                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);

                                                                                        } else {
                                                                                            if (activity.encouragement == 21) {
                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);

                                                                                            } else {
                                                                                                if (activity.encouragement == 22) {
                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);

                                                                                                } else {
                                                                                                    if (activity.encouragement == 23) {
                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);

                                                                                                    } else {
                                                                                                        if (activity.encouragement == 24) {
                                                                                                            // Value 24 plays voix6, the other half of the swap
                                                                                                            // with value 6.
                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);

                                                                                                        } else {
                                                                                                            if (activity.encouragement == 25) {
                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);

                                                                                                            } else {
                                                                                                                if (activity.encouragement == 26) {
                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);

                                                                                                                } else {
                                                                                                                    if (activity.encouragement == 27) {
                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);

                                                                                                                    } else {
                                                                                                                        if (activity.encouragement == 28) {
                                                                                                                            // Value 28 plays voix28, the same clip value 3
                                                                                                                            // plays.
                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);

                                                                                                                        } else {
                                                                                                                            if (activity.encouragement == 29) {
                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);

                                                                                                                            } else {
                                                                                                                                if (activity.encouragement == 30) {
                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);

                                                                                                                                } else {
                                                                                                                                    if (activity.encouragement == 31) {
                                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);

                                                                                                                                    } else {
                                                                                                                                        if (activity.encouragement == 32) {
                                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);

                                                                                                                                        } else {
                                                                                                                                            if (activity.encouragement == 33) {
                                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);

                                                                                                                                            } else {
                                                                                                                                                if (activity.encouragement == 34) {
                                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);

                                                                                                                                                } else {
                                                                                                                                                    if (activity.encouragement == 35) {
                                                                                                                                                        // Value 35 is the last in the chain; every higher
                                                                                                                                                        // value, and every value below 3, falls through with
                                                                                                                                                        // mediaPlayer still null.
                                                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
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
                    // A sound is only played for the values 3 to 35
                    if (activity.encouragement >= 3 && activity.encouragement <= 35) {
                        // The range test matches the chain exactly, so the null player left for
                        // other values is never started. Example: with encouragement 36 neither
                        // the chain nor this call runs, and only the increment below takes effect.
                        activity.mediaPlayer.start();
                    }
                } catch (Exception e) {
                    // Any failure sets encouragement to 3, and the increment below then leaves it at 4.
                    // mediaPlayer becomes a new, unprepared player; the one it replaces is
                    // released.
                    activity.encouragement=3;
                    // A player that was created but failed in start is released here before it is
                    // replaced.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // The fresh player holds no clip; the next correct answer releases it at the
                    // top of the try block before creating a clip player. Example: a failure with
                    // encouragement 20 leaves it at 4, so the next correct answer plays voix4.
                    activity.mediaPlayer=new MediaPlayer();
                }
                // encouragement advances on every correct answer, including past 35. From 35 it becomes 36,
                // and from then on no clip is created or played here.
                activity.encouragement = activity.encouragement + 1;
            }

        }
        // This runs after both branches and also when clickCount is already non-zero, so it counts
        // every click.
        activity.clickCount = activity.clickCount + 1;
    }
}
