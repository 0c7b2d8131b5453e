/*
 * Judges a click by comparing the current question's getPart5 field with its correct answer, and
 * marks choice button 9 to match. A wrong answer turns that button dark red, shows a red message,
 * plays a non clip, and appends the question id to one of two comma-separated wrong-answer lists;
 * it also paints green every button whose field equals the correct answer. A right answer turns
 * button 9 green, raises the score and plays an encouragement clip. All of this happens only while
 * the activity's click count is 0, and the click, clip and score counters live on the activity.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Click handler for an answer button in SelectionActivity. On the first click of a question it
 * marks the given answer, plays a sound, and either records the wrong answer or raises the score.
 * On every click it schedules NextStepTask.
 */
public class AnswerClickListener8 implements View.OnClickListener {

    /**
     * Activity whose views, counters and mediaPlayer this listener reads and changes; it is final,
     * so it is fixed at construction, and public, so NextStepTask, which receives this listener,
     * can reach it through the listener.
     */
    public final SelectionActivity activity;

    /**
     * Keeps only the activity reference and no per-question state of its own, so every value the
     * click depends on is read from the activity at click time.
     */
    public AnswerClickListener8(SelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Judging depends on the click count being 0 on entry, so the count must be back at 0 when a
     * new question is shown for that question to be judged. Every later click only raises the
     * count and schedules another NextStepTask. The branch taken depends on getPart5 alone, and
     * button 9 is the one button whose colour changes in both branches.
     */
    @Override
    public void onClick(View v) {

        //Lorsqu'il s'agit du click sur le seul bouton au  moins, il change sa couleur
        if (SelectionActivity.getClickCount(activity)==0) {

            // Wrong branch, taken when getPart5 differs from getBonneReponse. equals is called on
            // the left-hand field, so getPart5 must be non-null; the same holds for getChoix1 to
            // getChoix3, getPath and getPart1 to getPart4, which are compared the same way further
            // down to find the buttons to paint green.
            if (!(TextHelper.questionAt(activity, this.activity.passe).getPart5().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))){

                // Dark red marks button 9 as wrong before the buttons holding the correct answer
                // are painted green below, so both colours show together.
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_grenat);
                // affiche  du message pour attirer l'attention de l'apprenant
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));

                // Le facteur son
                try {

                    // Index 0, 1 or 2 selects one of three clips. MediaPlayer.create returns null
                    // when a clip cannot be prepared, and start then throws into the catch below.
                    // The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // A value other than 0, 1 or 2 plays no clip, but it is still incremented
                    // below.
                    if (SelectionActivity.getNon(activity)==0){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.non1);
                        activity.mediaPlayer.start();
                    }
                    else if (SelectionActivity.getNon(activity)==1){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.non2);
                        activity.mediaPlayer.start();
                    }
                    else if (SelectionActivity.getNon(activity)==2){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.non3);
                        activity.mediaPlayer.start();
                    }



                    // The index advances only after start has returned; a failed create or start
                    // jumps to the catch and skips this step.
                    SelectionActivity.setNon(activity,SelectionActivity.getNon(activity)+1);

                    // Wraps the index to 0 when it reaches 3, keeping it within the three clips.
                    if (SelectionActivity.getNon(activity)==3) {
                        SelectionActivity.setNon(activity,0);
                    }


                } catch (Exception ex) {
                    // On any failure the index restarts at 0, and mediaPlayer is left as a new
                    // idle MediaPlayer instead of null; the non3 player it replaces is released.
                    SelectionActivity.setNon(activity,0);
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext() , R.raw.non3);
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    activity.mediaPlayer = new MediaPlayer();
                }

                // A value of 2 after the increment is also reset to 0. Traced from 0: non1 plays
                // and the index becomes 1; next non2 plays and the index becomes 2, which this
                // line turns into 0, so the following wrong answer plays non1 again.
                if (SelectionActivity.getNon(activity) == 2) {SelectionActivity.setNon(activity,0);}

                // getCondFausseRep picks which list receives the question id: "0" selects the
                // first list, "1" the second, and any other value records nothing. Ids are joined
                // with commas and never checked for repeats, so the same id can appear twice; for
                // example, ids 12 and then 15 give "12" and then "12,15".
                if (SelectionActivity.getCondFausseRep(activity).equals("0"))

                {
                    // An empty list gets the id alone, so the string never starts with a comma.
                    // The println calls that follow only log both lists to standard output and
                    // change no state.
                    if (SelectionActivity.getFirstWrongAnswers(activity).isEmpty()) {SelectionActivity.setFirstWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, this.activity.passe).getId()));
                        System.out.println("Reponse Fausse1 :" +SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" +SelectionActivity.getSecondWrongAnswers(activity));
                    }
                    else {SelectionActivity.setFirstWrongAnswers(activity,SelectionActivity.getFirstWrongAnswers(activity) + "," + TextHelper.questionAt(activity, this.activity.passe).getId());
                        System.out.println("Reponse Fausse1 :" +SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" +SelectionActivity.getSecondWrongAnswers(activity));
                    }
                }
                else if (SelectionActivity.getCondFausseRep(activity).equals("1"))
                {

                    // Same joining rule for the second list. Here the first entry is stored
                    // without logging; only later entries print both lists.
                    if (SelectionActivity.getSecondWrongAnswers(activity).isEmpty()) {SelectionActivity.setSecondWrongAnswers(activity, String.valueOf(TextHelper.questionAt(activity, this.activity.passe).getId())); }
                    else {SelectionActivity.setSecondWrongAnswers(activity,SelectionActivity.getSecondWrongAnswers(activity) + "," + TextHelper.questionAt(activity, this.activity.passe).getId());
                        System.out.println("Reponse Fausse1 :" +SelectionActivity.getFirstWrongAnswers(activity));
                        System.out.println("********************* Reponse  FAAAAAAUUUUUSE****************************************** :");
                        System.out.println("Reponse Fausse 2 :" +SelectionActivity.getSecondWrongAnswers(activity));
                    }

                }

                //indication de a la réponse correcte  :
                //Si la première solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getChoix1().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton1(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}
                //Si la deuxième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getChoix2().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton2(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}
                //Si la troisième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getChoix3().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton3(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}
                //Si la quatrième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getPath().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton4(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}


                //Si la cinquième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getPart1().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton5(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}
                //Si la sixième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getPart2().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton6(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}

                //Si la septième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getPart3().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton7(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}
                //Si la huitième solution est correcte:
                if (TextHelper.questionAt(activity, this.activity.passe).getPart4().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))
                {SelectionActivity.getChoiceButton8(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);}

            }

            else if ((TextHelper.questionAt(activity, this.activity.passe).getPart5().equals(TextHelper.questionAt(activity, this.activity.passe).getBonneReponse()))){
                // Right branch. The else-if re-tests the same equality, so it is taken exactly
                // when the wrong branch is not. Only button 9 changes colour here; the other
                // buttons keep theirs.
                SelectionActivity.getChoiceButton9(activity).setBackgroundResource(R.drawable.btn_vertmilitaire);

                // The success text is set through Html.fromHtml with a hex colour, replacing any
                // earlier message in the result view.
                SelectionActivity.getResultText(activity).setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                // The score rises only on the first click of a correctly answered question, since
                // this branch sits inside the click-count check; further clicks on the same
                // question add nothing.
                SelectionActivity.setScore(activity, SelectionActivity.getScore(activity) + 1 );
                System.out.println("***************************************************************************** :");
                System.out.println("*****************\"Le Score est :  \"+score*********************************************** :");

                // Le facteur son
                try {

                    // Index values 3 to 35 select a clip. Any other value plays nothing, yet the
                    // index still advances below, so once past 35 no voice plays for correct
                    // answers. As above, a null from create makes start throw into the catch.
                    // The previous player is released first.
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    // Several indexes share a clip. Indexes 3 and 28 both play voix28, 7 and 13
                    // play voix7, 15 and 29 play voix29, and 16 and 23 play voix23, while index 6
                    // plays voix24 and index 24 plays voix6.
                    if (SelectionActivity.getEncouragement(activity)==3){
                        // Each branch follows the same two steps, create then start, and leaves
                        // the new player in activity.mediaPlayer so that the next click can
                        // release it before making its own.
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix28);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==4){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix4);
                        activity.mediaPlayer.start();

                    }


                    else if (SelectionActivity.getEncouragement(activity)==5){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix5);
                        activity.mediaPlayer.start();

                    }


                    else if (SelectionActivity.getEncouragement(activity)==6){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix24);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==7){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix7);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==8){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix8);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==9){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix9);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==10){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix10);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==11){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix11);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==12){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix12);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==13){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix7);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==14){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix14);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==15){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix29);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==16){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix23);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==17){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix17);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==18){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix18);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==19){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix19);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==20){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix20);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==21){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix21);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==22){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix22);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==23){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix23);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==24){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix6);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==25){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix25);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==26){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix26);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==27){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix27);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==28){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix28);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==29){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix29);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==30){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix30);
                        activity.mediaPlayer.start();

                    }
                    else if (SelectionActivity.getEncouragement(activity)==31){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix31);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==32){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix32);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==33){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix33);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==34){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix34);
                        activity.mediaPlayer.start();

                    }

                    else if (SelectionActivity.getEncouragement(activity)==35){
                        activity.mediaPlayer= MediaPlayer.create(activity.getApplicationContext() , R.raw.voix35);
                        activity.mediaPlayer.start();

                    }





                } catch (Exception ex) {
                    // After a failure the index is set to 3, and the increment after the try makes
                    // it 4. The next correct answer therefore plays the clip for 4, not 3. The
                    // player the new one replaces is released.
                    SelectionActivity.setEncouragement(activity,3);
                    if (activity.mediaPlayer != null) { activity.mediaPlayer.release(); activity.mediaPlayer = null; }
                    activity.mediaPlayer = new MediaPlayer();
                }

                // Runs after the try whether or not a clip played, so each correct first click
                // moves the index on by one; starting from 3, three correct answers play the clips
                // for 3, 4 and 5.
                SelectionActivity.setEncouragement(activity,SelectionActivity.getEncouragement(activity)+1);
            }

        }
        //Constitue le nombre de click  sur le bouton à au mpoins un:
        // Counted on every click, including those after the first.
        SelectionActivity.setClickCount(activity,SelectionActivity.getClickCount(activity)+1);

        // Every click posts its own NextStepTask 3000 ms later, so fast repeated clicks queue
        // several tasks. new Handler() binds to the Looper of the thread that delivered the click.
        new Handler().postDelayed(new NextStepTask(this), 3000);
    }

}
