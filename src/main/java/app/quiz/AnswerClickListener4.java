/*
 * Grades a multiple-choice answer of up to ten choices each time its view is clicked, reading and
 * writing everything through one shared LierReponses instance. The selection flags stored there
 * say which choices the user ticked. Each choice text of the question returned by
 * TextHelper.currentQuestion is checked for the correct-answer marker. Each choice view is then
 * restyled and all flags are set to 4, so the same answer cannot be graded twice. After that,
 * either a wrong path (message, clip and recorded question id) or a right path (encouragement
 * clip, score and level increments) runs; the answer is right only when the ticked set exactly
 * matches the marked set.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;
import app.util.TextHelper;

/**
 * Click handler bound to a single LierReponses. It keeps no state of its own, so flags, score,
 * counters and the sound player all live on that object and carry over from one click to the next.
 */
public class AnswerClickListener4  implements View.OnClickListener{
    /**
     * Shared screen state used on every click; it also supplies the Context passed to
     * MediaPlayer.create through getApplicationContext.
     */
    public final LierReponses quiz;

    /**
     * Only stores the reference; nothing on quiz is read until onClick runs.
     */
    public AnswerClickListener4(LierReponses quiz){
        this.quiz = quiz;


    }

    /**
     * Checks choices 1 to 10 in order, each against two conditions: whether the marker is present
     * and whether the choice is ticked. A marked, ticked choice gets the colorVertMilitaire
     * background. A marked but unticked choice is underlined and makes the answer wrong. An
     * unmarked, ticked choice gets the colorGrenat background and also makes it wrong. An
     * unmarked, unticked choice is left as it is. Example: marked 2 and 5, ticked 2 and 7, gives 2
     * restyled as correct, 5 underlined and 7 marked red, so nonCorrect is "faux" and the wrong
     * path runs.
     */
    @Override
    public void onClick(View view) {

        // The selection flags pair with choices shifted by one: getNineteenthChoiceState goes with
        // choice 1, getFirstChoiceState with choice 2, and so on up to getNinthChoiceState with
        // choice 10. Grading runs only if at least one flag equals 1, so a click with nothing
        // selected does nothing.
        if( quiz. getNineteenthChoiceState() ==1 ||
            quiz. getFirstChoiceState()==1 ||
            quiz. getSecondChoiceState() ==1 ||
            quiz. getThirdChoiceState() ==1 ||
            quiz. getFourthChoiceState()==1 ||
            quiz. getFifthChoiceState() ==1 ||
            quiz. getSixthChoiceState() ==1 ||
            quiz. getSeventhChoiceState()==1 ||
            quiz. getEighthChoiceState() ==1 ||
            quiz. getNinthChoiceState() ==1 ) {

            // Set as soon as grading starts, before any choice is checked, so it holds 1 whether
            // the answer turns out right or wrong.
            quiz. setChosenAnswer( 1);

            // a choice whose text contains "ظظ" is a correct one
            String nonCorrect ="";
            // currentQuestion is called again for each of the ten choices rather than held in a
            // local. Any choice text it returns must be non-null, or contains throws.
            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart1().contains("ظظ")){
                // Choice 1 is a correct pick here. Unlike choices 2 to 10, its text is wrapped in
                // the white font without an underline.
                if( quiz. getNineteenthChoiceState() ==1){
                    //Si Choix 1 est coché
                    quiz. getChoiceView1().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'>").append(( quiz. getChoiceView1().getText().toString())).append("</font>").toString()));
                    quiz. getChoiceView1().setBackgroundResource(R.color.colorVertMilitaire );
                    // The setCouleur setters record "v" for a correct pick and "r" for a wrong
                    // one. A choice that gets neither outcome keeps whatever value it had before
                    // this click.
                    quiz. setCouleur1("v");
                    nonCorrect ="";
                }else{
                    // A marked choice the user missed is underlined, which shows the right answer.
                    // It makes the whole answer wrong even if every ticked choice was correct. The
                    // text wrapped is whatever the view currently shows, while the marker test
                    // uses the question's part text.
                    quiz. getChoiceView1().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView1().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{
                // An unmarked choice that was ticked gets the colorGrenat background. An unmarked,
                // unticked choice is not touched, so its background and text stay as they were.
                if ( quiz. getNineteenthChoiceState().equals(1)){
                    //Si Choix 1 est coché
                    quiz. getChoiceView1().setBackgroundResource(R.color.colorGrenat) ;
                    quiz. setCouleur1("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart2().contains("ظظ")){

                // Choice 2 reads getFirstChoiceState, following the shift described above. From
                // here to choice 10 the blocks differ only in which view, setter and flag they
                // use.
                if ( quiz. getFirstChoiceState() ==1){
                    //Si Choix 2 est coché
                    quiz. getChoiceView2().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView2().getText().toString())).append("</u></font>").toString()));

                    quiz. getChoiceView2().setBackgroundResource(R.color.colorVertMilitaire);
                    quiz. setCouleur2("v");
                }

                else{
                    quiz. getChoiceView2().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView2().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";

                }
            }
            else{
                if ( quiz. getFirstChoiceState() ==1){
                    //Si Choix 2 est coché
                    quiz. getChoiceView2().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur2("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart3().contains("ظظ")){

                if ( quiz. getSecondChoiceState() ==1){
                    //Si Choix 3 est coché
                    quiz. getChoiceView3().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. setCouleur3("v");
                    quiz. getChoiceView3().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView3().getText().toString())).append("</u></font>").toString()));
                }

                else{
                    quiz. getChoiceView3().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView3().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getSecondChoiceState() ==1){
                    //Si Choix 3 est coché
                    quiz. getChoiceView3().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur3("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart4().contains("ظظ")){
                if ( quiz. getThirdChoiceState() ==1){
                    //Si Choix 4 est coché
                    quiz. getChoiceView4().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView4().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView4().getText().toString())).append("</u></font").toString()));
                    quiz. setCouleur4("v");
                }
                else{
                    quiz. getChoiceView4().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView4().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getThirdChoiceState()==1){
                    //Si Choix 4 est coché
                    quiz. getChoiceView4().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur4("r");
                    nonCorrect="faux";
                }
            }
            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart5().contains("ظظ")){

                if ( quiz. getFourthChoiceState()==1){
                    //Si Choix 5 est coché
                    quiz. getChoiceView5().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView5().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView5().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur5("v");
                }
                else{
                    quiz. getChoiceView5().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView5().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getFourthChoiceState()==1){
                    //Si Choix 5 est coché
                    quiz. getChoiceView5().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur5("r");
                    nonCorrect="faux";
                }
            }




            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart6().contains("ظظ")){

                if ( quiz. getFifthChoiceState() ==1){
                    //Si Choix 6 est coché
                    quiz. getChoiceView6().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView6().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView6().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur6("v");
                }
                else{
                    quiz. getChoiceView6().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView6().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getFifthChoiceState() ==1){
                    //Si Choix 6 est coché
                    quiz. getChoiceView6().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur6("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart7().contains("ظظ")){

                if ( quiz. getSixthChoiceState() ==1){
                    //Si Choix 7 est coché
                    quiz. getChoiceView7().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView7().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView7().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur7("v");
                }
                else{
                    quiz. getChoiceView7().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView7().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getSixthChoiceState() ==1){
                    //Si Choix 7 est coché
                    quiz. getChoiceView7().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur7("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart8().contains("ظظ")){

                if ( quiz. getSeventhChoiceState() ==1){
                    //Si Choix 8 est coché
                    quiz. getChoiceView8().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView8().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView8().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur8("v");
                }
                else{
                    quiz. getChoiceView8().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView8().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getSeventhChoiceState() ==1){
                    //Si Choix 8 est coché
                    quiz. getChoiceView8().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur8("r");
                    nonCorrect="faux";
                }
            }


            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart9().contains("ظظ")){

                if ( quiz. getEighthChoiceState() ==1){
                    //Si Choix 9 est coché
                    quiz. getChoiceView9().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView9().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView9().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur9("v");
                }
                else{
                    quiz. getChoiceView9().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView9().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getEighthChoiceState() ==1){
                    //Si Choix 9 est coché
                    quiz. getChoiceView9().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur9("r");
                    nonCorrect="faux";
                }
            }



            // Choice 10 is shown in getChoiceView10 and is paired with getNinthChoiceState.
            if(TextHelper.currentQuestion(quiz, quiz.questions).getPart10().contains("ظظ")){

                if ( quiz. getNinthChoiceState() ==1){
                    //Si Choix 10 est coché
                    quiz. getChoiceView10().setBackgroundResource(R.color.colorVertMilitaire );
                    quiz. getChoiceView10().setText( Html.fromHtml(TextHelper.newBuilder("<font color='#ffffff'><u>").append(( quiz. getChoiceView10().getText().toString())).append("</u></font>").toString()));
                    quiz. setCouleur10("v");
                }
                else{
                    quiz. getChoiceView10().setText( Html.fromHtml(TextHelper.newBuilder("<u>").append(( quiz. getChoiceView10().getText().toString())).append("</u>").toString()));
                    nonCorrect="faux";
                }
            }
            else{

                if ( quiz. getNinthChoiceState() ==1){
                    //Si Choix 10 est coché
                    quiz. getChoiceView10().setBackgroundResource(R.color.colorGrenat );
                    quiz. setCouleur10("r");
                    nonCorrect="faux";
                }
            }
            // Forcing every flag to 4 makes the guard at the top fail, so later clicks do nothing
            // until something else sets a flag back to 1.
            quiz. setNineteenthChoiceState(4);
            quiz. setFirstChoiceState(4);
            quiz. setSecondChoiceState(4);
            quiz. setThirdChoiceState(4);
            quiz. setFourthChoiceState(4);
            quiz. setFifthChoiceState(4);
            quiz. setSixthChoiceState(4);
            quiz. setSeventhChoiceState(4);
            quiz. setEighthChoiceState(4);
            quiz. setNinthChoiceState(4);

            // nonCorrect is either empty or "faux" at this point, so this test simply picks wrong
            // or right. A wrong answer never changes the score or the encouragement level.
            if (nonCorrect.contains("faux")){
                quiz. getReadTextView().setText("");
                quiz. getReadTextView().setText( Html.fromHtml(" <font color='#D81A60'>الجواب خطأ. الجواب الصحيح تحته خط...</u></font>"));
                // getNonFlag picks which wrong-answer clip plays. A value with no matching branch
                // plays nothing, but the flag still advances. The previous player is released
                // first.
                if (quiz. soundPlayer != null) { quiz. soundPlayer.release(); quiz. soundPlayer = null; }
                if ( quiz. getNonFlag()==0)

                {//playaudio


                    // MediaPlayer.create returns a player that is already prepared, or null on
                    // failure. The result is kept in quiz.soundPlayer so the release step on the
                    // next click can free it.
                    quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.non1);
                    quiz. soundPlayer.start();

                }else if (( quiz. getNonFlag()==1))

                {
                    quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.non2);
                    quiz. soundPlayer.start();
                }

                else if ( quiz. getNonFlag()==2)

                {//playaudio


                    quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.non3);
                    quiz. soundPlayer.start();

                }


                // Worked cycle: from 0, this click plays non1 and the flag becomes 1. The next
                // wrong click plays non2, the flag becomes 2 and is reset to 0 at once, so a flag
                // that starts at 0 or 1 alternates between those two values.
                quiz. setNonFlag( quiz. getNonFlag()+1);
                if ( quiz. getNonFlag()==2) quiz. setNonFlag(0);





                // This question's id is what gets appended to one of the wrong-answer lists below.
                Question currentAnswer = TextHelper.currentQuestion(quiz, quiz.questions);
                // The prints go to standard output and only read state, so they have no effect on
                // grading.
                System.out.println("SCORE :"+ quiz. getScore());
                System.out.println("SCORE :"+ quiz. getScore());
                //ecrire reponse fausse-----------------------------------------------------------------
                if(quiz. getFalseAnswerCondition().equals("0")){

                    // When getFalseAnswerCondition() is "0", the id is appended to falseAnswer1 as
                    // a comma-separated list, and the empty check keeps a comma from leading it.
                    // Example: "" becomes "7", then a wrong answer on question 12 gives "7,12".
                    // There is no duplicate check, so missing a question again appends its id
                    // again.
                    if (quiz. getFalseAnswer1().isEmpty())
                    {

                        quiz. setFalseAnswer1(String.valueOf(currentAnswer.getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("SCORE :"+ quiz. getScore());
                        System.out.println("Reponse Fausse1 :"+ quiz. getFalseAnswer1());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    }
                    else{
                        quiz. setFalseAnswer1(quiz. getFalseAnswer1()+","+String.valueOf(currentAnswer.getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+ quiz. getFalseAnswer1());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    }
                    System.out.println("Reponse Fausse 2 :"+ quiz. getFalseAnswer2());
                }
                else if(quiz. getFalseAnswerCondition().equals("1")){
                    // With condition "1", falseAnswer2 is filled the same way. Any other condition
                    // value records nothing, although the message and clip above still play. The
                    // getFalseAnswer getters must not return null, or isEmpty throws.
                    if (quiz. getFalseAnswer2().isEmpty()) {
                        quiz. setFalseAnswer2(String.valueOf(currentAnswer.getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+ quiz. getFalseAnswer1());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    }
                    else{
                        quiz. setFalseAnswer2(quiz. getFalseAnswer2()+","+String.valueOf(currentAnswer.getId()));
                        System.out.println("********************* Reponse  FAUSSE  11 ****************************************** :");
                        System.out.println("Reponse Fausse1 :"+ quiz. getFalseAnswer1());
                        System.out.println("********************* Reponse  FAUSSE  22 ****************************************** :");
                    }
                    System.out.println("Reponse Fausse 2 :"+ quiz. getFalseAnswer2());
                }

            }
            else{

                // Wraps the level before it is used: when it equals the last index of
                // getFeedbackMessages(), it restarts at 3. Example with 20 messages: level 19
                // becomes 3, voix28 plays, and the increment below leaves the level at 4.
                if ( quiz. getEncouragement()==quiz. getFeedbackMessages().length-1 )  quiz. setEncouragement(3);
                // Any exception thrown while choosing or starting a clip falls to the catch below.
                // That includes the NullPointerException from start() when MediaPlayer.create
                // returns null.
                try {

                    // Level 3 is both the starting point after a wrap and the level the catch
                    // below falls back to. It plays voix28 rather than a clip numbered after the
                    // level. The previous player is released first.
                    if (quiz. soundPlayer != null) { quiz. soundPlayer.release(); quiz. soundPlayer = null; }
                    // A level below 3 or above 27 matches no branch, so no clip plays and
                    // soundPlayer stays null after the release above.
                    if ( quiz. getEncouragement()==3 )

                    {//playaudio


                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix28);
                        quiz. soundPlayer.start();

                    }else if (( quiz. getEncouragement()==4))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix4);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==5))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix5);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==6))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix6);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==7))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix7);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==8))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix8);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==9))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix9);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==10))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix10);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==11))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix11);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==12))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix12);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==13))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix7);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==14))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix14);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==15))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix15);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==16))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix23);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==17))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix17);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==18))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix18);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==19))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix19);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==20))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix20);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==21))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix21);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==22))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix22);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==23))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix23);
                        quiz. soundPlayer.start();
                    }


                    else if (( quiz. getEncouragement()==24))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix24);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==25))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix25);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==26))

                    {

                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix26);
                        quiz. soundPlayer.start();
                    }

                    else if (( quiz. getEncouragement()==27))

                    {
                        quiz. soundPlayer = MediaPlayer.create(quiz. getApplicationContext(), R.raw.voix27);
                        quiz. soundPlayer.start();
                    }

                }
                catch (Exception e){

                    // On failure the level drops back to 3 and the correct-answer message is
                    // shown. The increment below then makes it 4, so the next right answer plays
                    // voix4 unless 4 is the wrap index.
                    quiz. setEncouragement(3);
                    quiz. getReadTextView().setText( Html.fromHtml(" <font color='#85C441'>جوابك صحيح...</u></font>"));

                    // A fresh unprepared player is assigned so soundPlayer is not left null after
                    // a failed create; the one it replaces is released.
                    if (quiz. soundPlayer != null) { quiz. soundPlayer.release(); quiz. soundPlayer = null; }
                    quiz. soundPlayer = new MediaPlayer();
                }






                // Both the normal path and the catch path reach this line, so a clip that fails to
                // play still earns the point.
                quiz. setScore(quiz. getScore()+1);
                // The level is not bounded here. It returns to 3 only through the wrap check at
                // the top of this branch or through the catch.
                quiz. setEncouragement(quiz. getEncouragement()+1);
                System.out.println("SCORE :"+ quiz. getScore());
                System.out.println("***************************************************************************** :");
                System.out.println("SCORE :"+ quiz. getScore());
                System.out.println("*****************\"Le Score est :  "+ quiz. getScore()+"*********************************************** :");

            }
        }

    }
}
