package app.quiz;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;

import app.support.util.text.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Click handler that judges one quiz answer for SelectionActivity. It reads and writes the
 * activity's public fields directly and updates views, so it has to run on the UI thread while
 * that activity is alive.
 */
public class AnswerClickListener implements View.OnClickListener {

    private final SelectionActivity activity;

    public AnswerClickListener(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // Only a click made while activity.p is 0 is judged. The increment at the end raises p on
        // every click, so later clicks only raise p further and leave score, colours and lists
        // untouched.
        if (activity.p == 0) {
            // The click counts as correct only when choice D equals the answer; no other choice is
            // compared here. getChoiceD() must not return null, or equals throws. Every
            // getAnswerState result is cast to AnswerState, so any other type ends the click with
            // a ClassCastException.
            if (!((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceD().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                // The wrong-answer message is rendered from HTML so the font colour applies; the
                // correct choice is marked green further down.
                activity.br.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                activity.btn_reponse.setBackgroundResource(R.drawable.btn_grenat);
                // The spoken text comes from activity.arabes at index p1. p1 cycles 0, 1, 0, 1
                // with each wrong answer, so arabes needs at least two entries. QUEUE_FLUSH drops
                // whatever is still being spoken.
                activity.textToSpeech.speak(activity.arabes[activity.p1], TextToSpeech.QUEUE_FLUSH, null);
                activity.p1 = activity.p1 + 1;
                if (activity.p1 == 2) {
                    activity.p1 = 0;
                }

                // The wrong answer's id goes to seq1 when seq is "0" and to seq2 when seq is "1".
                // For any other seq the id is not recorded. seq, seq1 and seq2 must not be null.
                if (activity.seq.equals("0")) {
                    // The empty check keeps a leading comma out of the list: ids 12 and then 15
                    // give "12" and then "12,15".
                    if (activity.seq1.isEmpty()) {
                        activity.seq1 = String.valueOf(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getId());
                        System.out.println("Reponse Fausse1 :" + activity.seq1);
                    } else {
                        activity.seq1 += "," + ((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getId();
                        System.out.println("Reponse Fausse1 :" + activity.seq1);
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + activity.seq2);
                    }
                } else {
                    if (activity.seq.equals("1")) {
                        if (activity.seq2.isEmpty()) {
                            activity.seq2 = String.valueOf(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getId());
                        } else {
                            activity.seq2 += "," + ((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getId();
                            System.out.println("Reponse Fausse1 :" + activity.seq1);
                            System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                            System.out.println("Reponse Fausse 2 :" + activity.seq2);
                        }
                    }
                }
                // Every choice other than D that equals the answer gets the green background. If
                // several choices hold the answer text, all of them are marked. Each choice getter
                // must return non-null for equals to work.
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceA().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_a.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceB().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_b.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceC().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_c.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceE().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_e.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceF().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_f.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceG().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_g.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceH().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_h.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                if (((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getChoiceI().equals(((AnswerState)TextHelper.getAnswerState(activity, activity.current)).getAnswer())) {
                    activity.btn_reponse_i.setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            } else {
                // Correct branch: the score rises by one and a voice clip is chosen from p2.
                activity.btn_reponse.setBackgroundResource(R.drawable.btn_vertmilitaire);
                activity.br.setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                activity.score = activity.score + 1;

                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");

                // p2 alone picks the clip. For values outside 3 to 35 no create call runs and
                // mediaPlayer keeps its previous object. MediaPlayer.create returns null when the
                // resource cannot be prepared, so start() then throws and the catch below takes
                // over.
                try {
                    if (activity.p2 == 3) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);

                    } else {
                        if (activity.p2 == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);

                        } else {
                            if (activity.p2 == 5) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);

                            } else {
                                if (activity.p2 == 6) {
                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);

                                } else {
                                    if (activity.p2 == 7) {
                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);

                                    } else {
                                        if (activity.p2 == 8) {
                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);

                                        } else {
                                            if (activity.p2 == 9) {
                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);

                                            } else {
                                                if (activity.p2 == 10) {
                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                                                } else {
                                                    if (activity.p2 == 11) {
                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);

                                                    } else {
                                                        if (activity.p2 == 12) {
                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);

                                                        } else {
                                                            if (activity.p2 == 13) {
                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);

                                                            } else {
                                                                if (activity.p2 == 14) {
                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);

                                                                } else {
                                                                    if (activity.p2 == 15) {
                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);

                                                                    } else {
                                                                        if (activity.p2 == 16) {
                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);

                                                                        } else {
                                                                            if (activity.p2 == 17) {
                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix17);

                                                                            } else {
                                                                                if (activity.p2 == 18) {
                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix18);

                                                                                } else {
                                                                                    if (activity.p2 == 19) {
                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);

                                                                                    } else {
                                                                                        if (activity.p2 == 20) {
                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix20);

                                                                                        } else {
                                                                                            if (activity.p2 == 21) {
                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);

                                                                                            } else {
                                                                                                if (activity.p2 == 22) {
                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);

                                                                                                } else {
                                                                                                    if (activity.p2 == 23) {
                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);

                                                                                                    } else {
                                                                                                        if (activity.p2 == 24) {
                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);

                                                                                                        } else {
                                                                                                            if (activity.p2 == 25) {
                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);

                                                                                                            } else {
                                                                                                                if (activity.p2 == 26) {
                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);

                                                                                                                } else {
                                                                                                                    if (activity.p2 == 27) {
                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);

                                                                                                                    } else {
                                                                                                                        if (activity.p2 == 28) {
                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);

                                                                                                                        } else {
                                                                                                                            if (activity.p2 == 29) {
                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);

                                                                                                                            } else {
                                                                                                                                if (activity.p2 == 30) {
                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);

                                                                                                                                } else {
                                                                                                                                    if (activity.p2 == 31) {
                                                                                                                                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);

                                                                                                                                    } else {
                                                                                                                                        if (activity.p2 == 32) {
                                                                                                                                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);

                                                                                                                                        } else {
                                                                                                                                            if (activity.p2 == 33) {
                                                                                                                                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);

                                                                                                                                            } else {
                                                                                                                                                if (activity.p2 == 34) {
                                                                                                                                                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);

                                                                                                                                                } else {
                                                                                                                                                    if (activity.p2 == 35) {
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
                    if (activity.p2 >= 3 && activity.p2 <= 35) {
                        activity.mediaPlayer.start();
                    }
                } catch (Exception e) {
                    // Any failure sets p2 to 3, and the increment below then leaves it at 4.
                    // mediaPlayer becomes a new, unprepared player; the previous one is replaced
                    // but not released here.
                    activity.p2=3;
                    activity.mediaPlayer=new MediaPlayer();
                }
                // p2 advances on every correct answer, including past 35. From 35 it becomes 36,
                // and from then on no clip is created or played here.
                activity.p2 = activity.p2 + 1;
            }

        }
        // This runs after both branches and also when p is already non-zero, so p counts every
        // click.
        activity.p = activity.p + 1;
    }
}
