/*
 * Handles a press of the validate button on the quiz screen. It checks the typed answer against
 * the current question's expected answer, then updates the views, score, sounds and tracking
 * strings. All of that state is held by Main1Activity and reached through its static accessors, so
 * this listener keeps only the activity reference. A correct answer raises the score, plays the
 * clip for the current encouragement level and removes the question id from getSpareText1. A wrong
 * answer shows the expected answer, plays one of three cycling clips and appends the question id
 * to one of two wrong-answer lists.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.R;

public class AnswerCheckListener implements View.OnClickListener {

    /**
     * The activity that owns every view and counter this listener touches; its mediaPlayer field
     * is read and replaced here on each click, so the player created by one click is the one
     * released by the next.
     */
    public final Main1Activity activity;
    public AnswerCheckListener(Main1Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs on each press; an empty input stops at the toast, otherwise the answer is judged and
     * one of the two feedback branches runs.
     */
    @Override
    public void onClick(View view) {

        // Emptiness is tested on the raw text, so an input of only spaces passes this check and
        // goes on to be judged.
        if (Main1Activity.getAnswerInput(activity).getText().toString().isEmpty()) {
            // Shows a short notice and leaves the score, counters, sounds and lists untouched.
            Toast.makeText(activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
        } else {
            // The hint button is only refreshed while the rank is inside the question list; past
            // the end it keeps whatever visibility it already had.
            if (Main1Activity.getPassRank(activity) < activity.questions.size()) {
               // The button becomes visible only when the hint is non-null and not blank after
               // trimming; a hint of three spaces, for example, hides it.
               if(TextHelper.currentQuestion(activity,activity.questions).getIndice()!=null){
                   if (!TextHelper.currentQuestion(activity,activity.questions).getIndice().trim().equals("") ){
                       if(!TextHelper.currentQuestion(activity,activity.questions).getIndice().trim().isEmpty()){
                            Main1Activity.getIndiceButton(activity).setVisibility(View.VISIBLE);
                       }else {
                           Main1Activity.getIndiceButton(activity).setVisibility(View.INVISIBLE);
                       }
                   }else {
                       Main1Activity.getIndiceButton(activity).setVisibility(View.INVISIBLE);
                   }
               }else {
                   Main1Activity.getIndiceButton(activity).setVisibility(View.INVISIBLE);
               }
            }

            Main1Activity.getBonneRepText(activity).toString().replaceAll("  ", " ");
            Main1Activity.getBonneRepText(activity).toString().trim();

            //*************************GESTION DES NON*******************************************************************
            if (!((Main1Activity.getNonCount(activity) == 0) || (Main1Activity.getNonCount(activity) == 1) || Main1Activity.getNonCount(activity) == 2)) {
                // Any count outside 0..2 is reset to 0 before use, so the wrong-answer branch
                // below picks one of non1, non2 or non3 and indexes messages at 0, 1 or 2.
                Main1Activity.setNonCount(activity, 0);
            }
            // A single replaceAll pass turns each pair of spaces into one, so runs are shortened
            // but not fully collapsed: three spaces between words become two, and four also become
            // two; trim then drops leading and trailing spaces.
            String reponse = Main1Activity.getAnswerInput(activity).getText().toString().replaceAll("  ", " ").trim();
            // Built exactly like reponse; the first string is compared with the plain expected
            // answer and the second with its digit-mapped form, and matching is case-insensitive
            // in both.
            final String reponseModifNonAccents = Main1Activity.getAnswerInput(activity).getText().toString().replaceAll("  ", " ").trim();

            // The answer is accepted with Latin or Arabic-Indic digits
            if ((reponseModifNonAccents.equalsIgnoreCase(TextHelper.currentQuestion(activity,activity.questions).getBonneReponse().toString())) || (reponse.equalsIgnoreCase(TextHelper.currentQuestion(activity,activity.questions).getBonneReponse().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠")))

                    )
            {
                //*****************************Reponse JUSTE********************************************************************
                try {
                    // Everything in this try shares the empty catch at its end, so an exception
                    // stops the remaining steps without any message.
                    Main1Activity.getOuiImage(activity).setImageResource(R.drawable.ok1);
                    Main1Activity.getOuiImage(activity).setVisibility(View.VISIBLE);
                    // The input and the validate button stay enabled only while getSpareNumber is
                    // non-zero; at zero both are disabled.
                    Main1Activity.getAnswerInput(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));
                    Main1Activity.getValidateButton(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));
                    // The level rises by one per correct answer and wraps here: after level 35
                    // plays voix35 it becomes 36, and the next correct answer resets it to 3
                    // before a clip is chosen, so voix28 plays again.
                    if (Main1Activity.getEncouragement(activity) == 36) {
                        Main1Activity.setEncouragement(activity, 3);
                    }
                    // The score is raised before any sound is tried, so a failing clip does not
                    // cost the point.
                    Main1Activity.setScore(activity, Main1Activity.getScore(activity) + 1);

                    try {
                        // Each level from 3 to 35 maps to exactly one clip, and some clips are
                        // reused: voix19 plays for 13, 16 and 19, and voix28 for 3 and 28. A level
                        // outside 3..35 plays nothing. The previous answer's player is released
                        // first.
                        if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                        if (Main1Activity.getEncouragement(activity) == 3) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 4) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix4);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 5) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix5);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 6) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix24);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 7) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix7);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 8) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix8);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 9) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix9);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 10) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix10);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 11) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix11);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 12) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix12);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 13) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 14) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix14);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 15) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 16) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 17) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 18) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 19) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix19);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 20) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 21) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix21);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 22) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix22);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 23) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix23);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 24) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix6);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 25) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix25);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 26) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix26);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 27) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix27);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 28) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix28);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 29) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix29);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 30) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix30);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 31) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix31);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 32) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix32);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 33) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix33);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 34) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix34);
                            activity.mediaPlayer.start();
                        } else if (Main1Activity.getEncouragement(activity) == 35) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.voix35);
                            activity.mediaPlayer.start();
                        }

                    } catch (Exception e) {
                        // MediaPlayer.create returns null when it cannot create the player, so
                        // start() throws and control lands here. The level goes back to 3 and the
                        // text message for level 3 is shown instead of a sound. mediaPlayer is
                        // then released and replaced by a new, unprepared player, so it does not
                        // keep a stale reference.
                        Main1Activity.setEncouragement(activity, 3);
                        // messages must hold at least four entries here; an index error would
                        // escape this catch into the outer empty one, skipping the spare-list
                        // update and the level increment.
                        Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<b>  <font color='#85C441'>" + Main1Activity.getMessages(activity)[Main1Activity.getEncouragement(activity)] + "</font></b>"));
                        if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                        activity.mediaPlayer = new MediaPlayer();
                    }
                    // getSpareText1 is treated as a comma-separated list of question ids, and this
                    // step and the next remove the id of the question at getPassRank: for "4,7,9"
                    // and id 7 the "7," match gives "4,9". If getPassRank is not a valid index,
                    // get throws and the outer catch swallows it, leaving the level unchanged.
                    if ((Main1Activity.getSpareText1(activity).contains(String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId()) + ","))
                            ) {
                        Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace(String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId()) + ",", ""));
                    }
                    // A last id has no trailing comma, so it is removed with its leading one:
                    // "4,7,9" and id 9 give "4,7". A list holding only the id, with no comma,
                    // falls to the else branch: "4" and id 4 leave an empty list.
                    if (Main1Activity.getSpareText1(activity).contains(("," + String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId())))
                            ) {
                        Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace("," + String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId()), ""));
                    } else if (!Main1Activity.getSpareText1(activity).contains(",")

                    ) {
                        Main1Activity.setSpareText1(activity, Main1Activity.getSpareText1(activity).replace(String.valueOf(activity.questions.get(Main1Activity.getPassRank(activity)).getId()), ""));
                    }

                    // The level is raised after the clip, so the next correct answer plays the
                    // next clip; after the failure path above it goes from 3 to 4.
                    Main1Activity.setEncouragement(activity, Main1Activity.getEncouragement(activity) + 1);
                }
                catch (Exception e){
                }
            }
            else {
                // The plain expected answer is written first because the per-character loop below
                // reads its length and characters back from this view.
                Main1Activity.getBonneRepText(activity).setText(TextHelper.currentQuestion(activity,activity.questions).getBonneReponse().toString());
                // The label is appended to whatever the message view already holds, and the markup
                // added after it stays plain text until Html.fromHtml parses it.
                Main1Activity.getMessageView(activity).append("الجواب الصحيح هو : ");

                // The reference comparison succeeds only for the same string instance; equals
                // decides every other case.
                if ((Main1Activity.getLanguage(activity) == "arabe") || (Main1Activity.getLanguage(activity).equals("arabe")))

                {
                    // In Arabic mode the expected answer is shown whole with its digits mapped to
                    // Arabic-Indic ones, so 56 appears as ٥٦, instead of being coloured character
                    // by character.
                    Main1Activity.getMessageView(activity).append("<b> <u> <font color='red'>" + TextHelper.currentQuestion(activity,activity.questions).getBonneReponse().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠") + "</font></u></b>");

                    // This reads the message view while it still holds the raw tags, so it must
                    // run before the next line replaces that text with its rendered form.
                    Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<b>  <font color='red'>" + Main1Activity.getMessageView(activity).getText() + "</font></b>"));
                    Main1Activity.getMessageView(activity).setText(Html.fromHtml(Main1Activity.getMessageView(activity).getText() + ""));

                }
                else
                {
                    // Colour each character of the expected answer by whether the input matches it
                    for (int i = 0; i < Main1Activity.getBonneRepText(activity).length(); i++) {
                        // Positions past the end of the input are marked as wrong whatever they
                        // contain.
                        if (i < Main1Activity.getAnswerInput(activity).length()) {
                            // Only the expected character is lower-cased, so an upper-case letter
                            // in the input counts as a mismatch, and the raw input is used rather
                            // than the space-shortened reponse. With expected 56 and input 58, 5
                            // is green and 6 red; with input 5 alone, 6 is red because the input
                            // is shorter.
                            if (Main1Activity.getBonneRepText(activity).getText().toString().toLowerCase().charAt(i) == Main1Activity.getAnswerInput(activity).getText().charAt(i)) {
                                Main1Activity.getMessageView(activity).append("<font color='#85C441'>" + Main1Activity.getBonneRepText(activity).getText().charAt(i) + "</font>");
                            } else {
                                Main1Activity.getMessageView(activity).append("<font color='red'><u>" + Main1Activity.getBonneRepText(activity).getText().charAt(i) + "</u></font>");
                            }
                        } else {
                            Main1Activity.getMessageView(activity).append("<font color='red'><u>" + Main1Activity.getBonneRepText(activity).getText().charAt(i) + "</u></font>");
                        }
                    }
                    // Parses the accumulated markup into styled text in place.
                    Main1Activity.getMessageView(activity).setText(Html.fromHtml("" + Main1Activity.getMessageView(activity).getText()));
                    Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<span style='text-decoration: underline;'> الجواب الصحيح هو : </span><span> :<b>  <font color='#85C441'>" + TextHelper.currentQuestion(activity,activity.questions).getBonneReponse().toString() + "</font></b>"));
                    // Replaces the text set just above with the wrong-answer message at index
                    // getNonCount, which is 0..2 at this point, so only that message is left in
                    // the view.
                    Main1Activity.getBonneRepText(activity).setText(Html.fromHtml("<b>  <font color='red'>" + Main1Activity.getMessages(activity)[Main1Activity.getNonCount(activity)] + "</font></b>"));
                }

                try {
                    // The previous player is released before a new one is assigned.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // Consecutive wrong answers cycle the clips: starting from a count of 0, three
                    // wrong answers play non1, non2 and non3, and the count returns to 0.
                    if (Main1Activity.getNonCount(activity) == 0) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non1);
                        activity.mediaPlayer.start();
                    } else
                        if (Main1Activity.getNonCount(activity) == 1) {
                            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non2);
                            activity.mediaPlayer.start();
                        } else
                            if (Main1Activity.getNonCount(activity) == 2) {
                                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                                activity.mediaPlayer.start();
                            }
                    // The increment and the wrap at 3 keep the count in 0..2 for the next wrong
                    // answer.
                    Main1Activity.setNonCount(activity, Main1Activity.getNonCount(activity) + 1);
                    if (Main1Activity.getNonCount(activity) == 3) {
                        Main1Activity.setNonCount(activity,0);
                    }
                } catch (Exception e) {
                    // If a sound fails, the cycle restarts at 0 and mediaPlayer ends up as a new,
                    // unprepared player; the non3 player it replaces is released.
                    Main1Activity.setNonCount(activity,0);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.non3);
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    activity.mediaPlayer = new MediaPlayer();
                }
                // getWrongAnswerCond selects which list receives the id: "0" appends to
                // getWrongAnswer1, "1" to getWrongAnswer2, and any other value records nothing.
                if (Main1Activity.getWrongAnswerCond(activity).equals("0"))
                {

                    // Ids are joined with commas and never de-duplicated: an empty list and id 5
                    // give "5", then id 8 gives "5,8", and another miss on 5 gives "5,8,5".
                    if (Main1Activity.getWrongAnswer1(activity).isEmpty()) {
                        Main1Activity.setWrongAnswer1(activity, String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));
                        // These println calls only write to standard output and change no state.
                        System.out.println("Reponse Fausse1 :" + Main1Activity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE   111  ****************************************** :");
                        System.out.println("SCORE :" + Main1Activity.getScore(activity));
                        System.out.println("Reponse Fausse 2 :"+ Main1Activity.getWrongAnswer2(activity));
                    } else {
                        Main1Activity.setWrongAnswer1(activity, Main1Activity.getWrongAnswer1(activity) + "," + String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :" + Main1Activity.getScore(activity));
                        System.out.println("Reponse Fausse1 :" + Main1Activity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + Main1Activity.getWrongAnswer2(activity));
                    }
                }
                else if (Main1Activity.getWrongAnswerCond(activity).equals("1"))
                {
                    if (Main1Activity.getWrongAnswer2(activity).isEmpty()) {
                        // The second list follows the same joining rule as the first.
                        Main1Activity.setWrongAnswer2(activity, String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));


                    }
                    else {
                        Main1Activity.setWrongAnswer2(activity,Main1Activity.getWrongAnswer2(activity) + "," + String.valueOf(TextHelper.currentQuestion(activity,activity.questions).getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :" + Main1Activity.getScore(activity));
                        System.out.println("Reponse Fausse1 :" + Main1Activity.getWrongAnswer1(activity));
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                        System.out.println("Reponse Fausse 2 :" + Main1Activity.getWrongAnswer2(activity));
                    }
                }

                // Set before the image try block, so the enabled state holds even if the image
                // calls throw; the lines inside the block repeat it.
                Main1Activity.getAnswerInput(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));
                Main1Activity.getValidateButton(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));

                try {
                    // A failure here is swallowed by the empty catch, leaving the image as it was.
                    Main1Activity.getOuiImage(activity).setImageResource(R.drawable.nnon1);
                    Main1Activity.getOuiImage(activity).setVisibility(View.VISIBLE);

                    Main1Activity.getAnswerInput(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));
                    Main1Activity.getValidateButton(activity).setEnabled((Main1Activity.getSpareNumber(activity) != 0));
                }
                catch (Exception e) {
                }
            }

        }
    }
}
