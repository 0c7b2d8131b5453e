/*
 * Runs one matching exercise screen. It reads quiz settings and progress from intent extras, each
 * with a fallback default, and loads the question list from QuestionDbHelper either by course or
 * by a list of ids. It then shows question number passe with ten choice views, six line views and
 * two buttons. Answer handling is done by listener objects built with this activity, which read
 * and change its public fields directly or through the static and instance accessors at the end.
 * On recreation, onSaveInstanceState writes the score, chosen answer, colour markers and feedback
 * text, and onCreate reads them back to repaint the choices.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.util.TextHelper;

import app.quiz.Question;
import app.quiz.AnswerClickListener2;
import app.quiz.AnswerClickListener3;
import app.quiz.AnswerClickListener4;
import app.quiz.AnswerSubmitListener;
import app.quiz.AnswerClickListener5;
import app.quiz.QuestionDbHelper;
import app.quiz.LierReponsesCheckClick;
import app.quiz.AnswerClickListener6;
import app.quiz.AnswerClickListener7;
import app.quiz.AnswerClickListener10;
import app.quiz.AnswerClickListener11;
import app.quiz.AnswerClickListener12;
import app.quiz.AnswerClickListener13;

import java.util.List;
import java.util.Locale;

/**
 * Keeps all screen state in public fields so the listener classes created in onCreate can read and
 * update it; each new instance starts from the defaults below, then onCreate overwrites them from
 * the intent extras and, after recreation, from the saved bundle.
 */
public class LierReponses extends Activity {
    /**
     * nonFlag comes from the "non" extra (default 0). chosenAnswer equal to 1 makes onCreate
     * repaint the coloured choices. score comes from the "Score" extra, or from the saved bundle
     * after recreation.
     */
    public Integer nonFlag=0,chosenAnswer=0,score=0;
    /**
     * In onCreate, validateButton gets an AnswerClickListener4 and nextButton an
     * AnswerSubmitListener, both holding this activity.
     */
    public Button validateButton,nextButton;
    /**
     * choiceView1 to 5 show parts 1 to 5 of the current question as stored; choiceView6 to 10 show
     * parts 6 to 10 with the digits 1 to 5 removed. Each choice view gets its own listener class
     * in onCreate.
     */
    public TextView choiceView1,choiceView2,choiceView3,choiceView4,choiceView5,choiceView6,choiceView7,choiceView8,choiceView9,choiceView10,
            link10View,readTextView,headerTextView,questionTextView;
    /**
     * Six line views of six distinct classes; onCreate gives each fixed end points and hides all
     * of them.
     */
    public LineView lineViewOne; public LineView1 lineViewTwo; public LineView2 lineViewThree; public LineView3 lineViewFour; public LineView4 lineViewFive;
    public LineView5 lineViewSix;
    /**
     * passe is the index of the current question in questions, read from PASSE_RANG (default 0);
     * it must be below questions.size() or the get calls in onCreate throw
     * IndexOutOfBoundsException. encouragement falls back to 3 when its extra is missing or not an
     * integer.
     */
    public Integer passe=0,encouragement=3;
    /**
     * connectedUser defaults to "Non" and is passed on as the Connected extra by onBackPressed. A
     * non-empty requestQuery switches question loading from the course to an id list.
     */
    public String answerText="",connectedUser="Non",requestQuery="";
    /**
     * Nineteen per-choice state values, all starting at 0, although only ten choice views exist;
     * onCreate never reads them, and their values are set and read through the accessors.
     */
    public Integer firstChoiceState=0,secondChoiceState=0,thirdChoiceState=0,fourthChoiceState=0,fifthChoiceState=0,
            sixthChoiceState=0,seventhChoiceState=0,eighthChoiceState=0,ninthChoiceState=0,tenthChoiceState=0;
    public Integer eleventhChoiceState=0,twelfthChoiceState=0,thirteenthChoiceState=0;
    public Integer fourteenthChoiceState=0,fifteenthChoiceState=0,sixteenthChoiceState=0,seventeenthChoiceState=0,eighteenthChoiceState=0,nineteenthChoiceState=0;
    /**
     * Fallbacks used when extras are absent: falseAnswerCondition and repTous become "0", and the
     * other strings become empty.
     */
    public String falseAnswerCondition= "0",falseAnswer1="",falseAnswer2="",falseAnswerExtra="",nonRepondu1="",nonRepondu2="",nonRepondu3="",nonRepondu4="",nonRepondu5="",repTous="0",questionNonRepondu="";
    /**
     * Built with the activity object as soon as the instance is constructed; onCreate replaces it
     * with a new helper after the content view is set.
     */
    public QuestionDbHelper questionRepository = new QuestionDbHelper(this);
    /**
     * Filled in onCreate before the layout is set. questions.get(passe) supplies every question
     * text the screen shows.
     */
    public List<Question> questions;
    /**
     * counter, lien1 and etatClic start at 0; onCreate does not change them, and they are exposed
     * to other classes through accessors.
     */
    public Integer counter=0,lien1=0,etatClic=0;
    public String discipline="";
    /**
     * couleur1 to couleur10 hold one marker per choice. "r" paints that choice grenat, "v" paints
     * it military green and wraps its text in white underline markup, and any other value leaves
     * it as it is. leftLabel and rightLabel start empty and have accessors but no use in onCreate.
     */
    public String couleur1,couleur2,couleur3,couleur4,couleur5,couleur6,couleur7,couleur8,couleur9,couleur10,leftLabel="",rightLabel="";
    /**
     * Filled in onCreate with twenty-two Arabic messages (indices 0 to 21). The first two report a
     * wrong answer and the rest encourage or praise; the array is handed out by
     * getFeedbackMessages.
     */
    public String[] feedbackMessages;
    public MediaPlayer soundPlayer;
    /**
     * Either the couleurtxtRead extra or the readTextView text saved by onSaveInstanceState. When
     * it contains the word used in the wrong-answer message, the repaint in onCreate shows that
     * message again.
     */
    public String couleurtxtRead;


    /**
     * Back goes to the menu screen for the current discipline instead of returning through the
     * activity stack; super.onBackPressed is not called, so this method never finishes the
     * activity itself.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        // discipline is matched exactly and case-sensitively. A value such as "conjugaison", or
        // the empty default used when the DISCIPLINE extra is missing, falls through to
        // PrincipalActivity.
        if(discipline.equals("CONJUGAISON"))
            intent=new Intent(getApplicationContext(), IndexActivity.class);

        else if(discipline.equals("GRAMMAIRE"))
            intent=new Intent(getApplicationContext(), Grammaire.class);

        else if(discipline.equals("LEXIQUE"))
            intent=new Intent(getApplicationContext(), LexiqueActivity.class);

        else if(discipline.equals("ORTHOGRAPHE"))
            intent=new Intent(getApplicationContext(), OrthographeActivity.class);
        else if(discipline.equals("ORTHOGRAPHE"))
            intent=new Intent(getApplicationContext(), OrthographeActivity.class);
        else
            intent = new Intent(getApplicationContext(), PrincipalActivity.class);


        // The next screen gets a fresh intent, so the Connected flag must be copied over
        // explicitly or the logged-in state would be lost there.
        intent.putExtra("Connected", connectedUser);

        startActivity(intent);
    }

    /**
     * Order matters here: the window flags, locale, extras and question list are set before
     * super.onCreate and setContentView, and every findViewById must follow setContentView, or it
     * returns null and the setters below throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Makes French the default locale and pushes it into the base context resources, so
        // resources resolved afterwards, such as the layout inflated below, use the French
        // configuration.
        Locale locale = new Locale("fr");

        Locale.setDefault(locale);
        Configuration config = new Configuration();

        config.locale = locale;

        getBaseContext().getResources().updateConfiguration(config,

                getBaseContext().getResources().getDisplayMetrics());

        feedbackMessages = new String[]{"جوابك خطأ ... ","الجواب غير صحيح ...","جوابك صحيح.أنت رااااااااااائع! ","إجابتك دليل تفوقك","ابتسم انت البطل...",
                "استمر في العطاء وإلى الأمام","لقد وجدت الحل!","كم أنت راااااااااااااااائع باجابتك ","ممتااااااااز يابطل","جعلك الله شمعة مضيئة للعلم","راااااااااااااائع جداااااا يا ذكي",
                "نجاح باهر!","ضاعف من عطائك...","أنت تتقدم بسرعة!","أنت تفهم بسرعة!","رااااااااااااااااائع ..أنت مبدع","بطططططططططل ..! استطعت حلها بكل سهوله ..","-هذا عمل متقن!","إجابتك رائعة يا متفوق ",
                "ممتاز ثابر","أهنئك..اجاباتك في غاية الروعه","ماشاء الله يا متفوق"};
        // Each extra is read in its own try block. A missing extras bundle or key makes toString
        // throw NullPointerException, and a non-numeric value makes parseInt throw
        // NumberFormatException. In either case the catch assigns the default, so one bad extra
        // never stops the rest from being read.
        try{
            couleur1=getIntent().getExtras().get("couleur1").toString();
        }catch (Exception exp){
            couleur1="";
        }
        try{
            couleur2=getIntent().getExtras().get("couleur2").toString();
        }catch (Exception exp){
            couleur2="";
        }
        try{
            couleur3=getIntent().getExtras().get("couleur3").toString();
        }catch (Exception exp){
            couleur3="";
        }
        try{
            couleur4=getIntent().getExtras().get("couleur4").toString();
        }catch (Exception exp){
            couleur4="";
        }
        try{
            couleur5=getIntent().getExtras().get("couleur5").toString();
        }catch (Exception exp){
            couleur5="";
        }
        try{
            couleur6=getIntent().getExtras().get("couleur6").toString();
        }catch (Exception exp){
            couleur6="";
        }
        try{
            couleur7=getIntent().getExtras().get("couleur7").toString();
        }catch (Exception exp){
            couleur7="";
        }
        try{
            couleur8=getIntent().getExtras().get("couleur8").toString();
        }catch (Exception exp){
            couleur8="";
        }
        try{
            couleur9=getIntent().getExtras().get("couleur9").toString();
        }catch (Exception exp){
            couleur9="";
        }
        try{
            couleur10=getIntent().getExtras().get("couleur10").toString();
        }catch (Exception exp){
            couleur10="";
        }
        try{
            couleurtxtRead=getIntent().getExtras().get("couleurtxtRead").toString();
        }catch (Exception exp){
            couleurtxtRead="";
        }
        try{
            // Example: an Encouragement extra of "5" gives 5; "five" or no extra at all gives 3.
            encouragement=Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        }catch (Exception exp){
            encouragement=3;
        }
        try{
            // The "non" extra must hold an integer, such as "1"; anything else gives 0.
            nonFlag=Integer.parseInt(getIntent().getExtras().get("non").toString());
        }catch (Exception exp){
            nonFlag=0;
        }

        try{
            // Any extra value is turned into text with toString, so a boolean true would arrive as
            // "true".
            connectedUser= getIntent().getExtras().get("Connected").toString();
        }catch (Exception exp){
            connectedUser="Non";
        }
        try{
            // Example: "12" gives a score of 12, and a missing extra gives 0. After recreation the
            // bundle value replaces whatever is read here.
            score=Integer.parseInt(getIntent().getExtras().get("Score").toString());
        }catch (Exception exp){
            score=0;
        }

        try{
            // Used only by onBackPressed to choose where Back goes.
            discipline=getIntent().getExtras().get("DISCIPLINE").toString();
        }catch (Exception exp){
            discipline="";
        }

        try{
            // Defaults to "0"; a listener can read it through getFalseAnswerCondition.
            falseAnswerCondition=  getIntent().getExtras().get("condFausseRep").toString();
        }catch (Exception exp){
            falseAnswerCondition="0";
        }

        try{
            falseAnswer1=  getIntent().getExtras().get("fausseRep1").toString();
        }catch (Exception exp){
            falseAnswer1="";
        }

        try{
            falseAnswer2=  getIntent().getExtras().get("fausseRep2").toString();
        }catch (Exception exp){
            falseAnswer2="";
        }
        try{
            getIntent().getExtras().get("fausseRep").toString();
        }catch (Exception exp){
        }
        try{
            // Defaults to "0" and can be read or changed through getToutRepondu and
            // setToutRepondu.
            repTous=  getIntent().getExtras().get("TOUT_REPONDU").toString();
        }catch (Exception exp){
            repTous="0";
        }

        try{
            // Each of NonRepondu1 to NonRepondu5 falls back to an empty string on its own.
            nonRepondu1=  getIntent().getExtras().get("NonRepondu1").toString();
        }catch (Exception exp){
            nonRepondu1="";
        }

        try{
            nonRepondu2=  getIntent().getExtras().get("NonRepondu2").toString();
        }catch (Exception exp){
            nonRepondu2="";
        }

        try{
            nonRepondu3=  getIntent().getExtras().get("NonRepondu3").toString();
        }catch (Exception exp){
            nonRepondu3="";
        }

        try{
            nonRepondu4=  getIntent().getExtras().get("NonRepondu4").toString();
        }catch (Exception exp){
            nonRepondu4="";
        }

        try{
            nonRepondu5=  getIntent().getExtras().get("NonRepondu5").toString();
        }catch (Exception exp){
            nonRepondu5="";
        }

        try{
            encouragement=Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        }catch (Exception exp){
            encouragement=3;
        }

        try{
            // An empty result here, whether the extra is missing or blank, selects loading by
            // course below.
            requestQuery= getIntent().getExtras().get("REQUETE").toString();
        }catch (Exception exp){
            requestQuery="";
        }

        // With an empty REQUETE, every question of the course named by the COURS extra is loaded.
        // That read has no try block, so COURS must be present whenever REQUETE is absent.
        if(requestQuery.isEmpty())
            questions = questionRepository.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else{
            // Otherwise the value is fetched again through TextHelper.readExtra and placed inside
            // IN (...) as it is, so it must be a comma-separated list of ids such as "4,9,15".
            // With no ORDER BY, the list order is whatever the database returns.
            requestQuery= TextHelper.readExtra(this,"REQUETE");

            questions = questionRepository.queryQuestions("select * from lesquestions where id in("+requestQuery+")");
        }

        // super.onCreate runs only after the extras and questions are ready, and setContentView
        // comes before every view lookup that follows.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lier_reponses);

        validateButton=findViewById(R.id.btnValiderSelection);

        choiceView1 = findViewById(R.id.mapart1);
        choiceView2 =findViewById(R.id.mapart2);
        choiceView3 =findViewById(R.id.mapart3);
        choiceView4 =findViewById(R.id.mapart4);
        choiceView5 =findViewById(R.id.mapart5);
        choiceView6 =findViewById(R.id.mapart6);
        choiceView7 =findViewById(R.id.mapart7);
        choiceView8 =findViewById(R.id.mapart8);
        choiceView9 =findViewById(R.id.mapart9);
        choiceView10 =findViewById(R.id.mapart10);

        TextView choiceView6Link=findViewById(R.id.mapart6Link);
        TextView choiceView7Link=findViewById(R.id.mapart7Link);
        TextView choiceView8Link=findViewById(R.id.mapart8Link);
        TextView choiceView9Link=findViewById(R.id.mapart9Link);
        link10View =findViewById(R.id.mapart10Link);

        // readTextView shows the feedback line. Its current text is what onSaveInstanceState
        // stores under couleurtxtRead.
        readTextView =findViewById(R.id.mytextread);

        lineViewOne =findViewById(R.id.mlier);
        lineViewTwo =findViewById(R.id.mlier1) ;
        lineViewThree =findViewById(R.id.mlier2);
        lineViewFour =findViewById(R.id.mlier3);
        lineViewFive =findViewById(R.id.mlier4);
        lineViewSix =findViewById(R.id.mlier5);

        nextButton =findViewById(R.id.btnSuivantSelectionMultiple);
        // headerTextView receives the course name and questionTextView the question text of
        // questions.get(passe).
        headerTextView =findViewById(R.id.btnEntete);
        questionTextView =findViewById(R.id.txtQuestion4);


        // Replaces the helper built at construction. The questions were already loaded through the
        // earlier instance.
        questionRepository = new QuestionDbHelper(this);

        try{
            // Example: PASSE_RANG "2" shows the third question of the list; a missing or
            // non-numeric value shows the first.
            passe=Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        }catch (Exception exp){
            passe=0;
        }

        // End points are fixed pixel values, not derived from the display size. Four of the line
        // views share the same two points.
        lineViewOne.setPointA(new PointF(200, 200));
        lineViewOne.setPointB(new PointF(800, 80));

        lineViewTwo.setPointA(new PointF(300, 300));
        lineViewTwo.setPointB(new PointF(400, 40));

        lineViewSix.setPointA(new PointF(700, 500));
        lineViewSix.setPointB(new PointF(500, 40));

        lineViewFour.setPointA(new PointF(700, 500));
        lineViewFour.setPointB(new PointF(500, 40));

        lineViewThree.setPointA(new PointF(700, 500));
        lineViewThree.setPointB(new PointF(500, 40));

        lineViewFive.setPointA(new PointF(700, 500));
        lineViewFive.setPointB(new PointF(500, 40));

        lineViewOne.refresh();

        // All six line views start hidden on every creation, including after rotation; onCreate
        // does not restore any line from saved state.
        lineViewOne.setVisibility(View.INVISIBLE);
        lineViewTwo.setVisibility(View.INVISIBLE);
        lineViewThree.setVisibility(View.INVISIBLE);
        lineViewFive.setVisibility(View.INVISIBLE);
        lineViewSix.setVisibility(View.INVISIBLE);
        lineViewFour.setVisibility(View.INVISIBLE);

        // After recreation, the colour markers, chosenAnswer and score come from the bundle and replace
        // the intent values read above. The keys must match those written in onSaveInstanceState.
        if (savedInstanceState!=null) {
            // getInt returns 0 for a missing key, so a bundle without "reponsechoisiemoi" leaves
            // chosenAnswer at 0 and skips the repaint below.
            chosenAnswer=savedInstanceState.getInt("reponsechoisiemoi");
            score=savedInstanceState.getInt("scoremoi");
            couleur1= savedInstanceState.getString("couleur1moi");
            couleur2= savedInstanceState.getString("couleur2moi");
            couleur3= savedInstanceState.getString("couleur3moi");
            couleur4= savedInstanceState.getString("couleur4moi");
            couleur5= savedInstanceState.getString("couleur5moi");
            couleur6= savedInstanceState.getString("couleur6moi");
            couleur7= savedInstanceState.getString("couleur7moi");
            couleur8= savedInstanceState.getString("couleur8moi");
            couleur9= savedInstanceState.getString("couleur9moi");
            couleur10= savedInstanceState.getString("couleur10moi");
            couleurtxtRead=  savedInstanceState.getString("couleurtxtRead");
        }

        // an answer was already chosen: redraw the wrong ("r") and right ("v") choices
        if(chosenAnswer==1) {
            // couleurtxtRead is either the empty default or the saved feedback text; an empty
            // string never contains the word, so nothing is rewritten in that case.
            if(couleurtxtRead.contains("خطأ"))
                readTextView.setText(Html.fromHtml("<font color='#D81A60'>  الجواب خطأ. الجواب الصحيح تحته خط...</u></font>"));

            // Only a wrong marker on choice 1 also rewrites the feedback line; "r" on any other
            // choice changes that choice's background only.
            if(couleur1.equals("r")){
                choiceView1.setBackgroundResource(R.color.colorGrenat);
                readTextView.setText(Html.fromHtml(" <font color='#D81A60'>  الجواب خطأ. الجواب الصحيح تحته خط...</u></font>"));
            }
            if(couleur2.equals("r")){
                choiceView2.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur3.equals("r")){
                choiceView3.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur4.equals("r")){
                choiceView4.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur5.equals("r")){
                choiceView5.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur6.equals("r")){
                choiceView6.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur7.equals("r")){
                choiceView7.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur8.equals("r")){
                choiceView8.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur9.equals("r")){
                choiceView9.setBackgroundResource(R.color.colorGrenat);
            }
            if(couleur10.equals("r")){
                choiceView10.setBackgroundResource(R.color.colorGrenat);
            }
            // Green choices have their current text wrapped in white underline markup, which fits
            // the feedback message saying the correct answer is underlined. Example: couleur1="r"
            // and couleur3="v" paint choice 1 grenat, set the wrong-answer line, and paint choice
            // 3 green.
            if(couleur1.equals("v")){
                choiceView1.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView1.setText(Html.fromHtml("<font color='#ffffff'><u> "+choiceView1.getText().toString()+"</u></font>"));
            }

            if(couleur2.equals("v")){
                choiceView2.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView2.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView2.getText().toString()+"</u></font>"));
            }
            if(couleur3.equals("v")){
                choiceView3.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView3.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView3.getText().toString()+"</u></font>"));
            }
            if(couleur4.equals("v")){
                choiceView4.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView4.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView4.getText().toString()+"</u></font>"));
            }
            if(couleur5.equals("v")){
                choiceView5.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView5.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView5.getText().toString()+"</u></font>"));
            }
            if(couleur6.equals("v")){
                choiceView6.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView6.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView6.getText().toString()+"</u></font>"));
            }
            if(couleur7.equals("v")){
                choiceView7.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView7.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView7.getText().toString()+"</u></font>"));
            }
            if(couleur8.equals("v")){
                choiceView8.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView8.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView8.getText().toString()+"</u></font>"));
            }
            if(couleur9.equals("v")){
                choiceView9.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView9.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView9.getText().toString()+"</u></font>"));
            }
            if(couleur10.equals("v")){
                choiceView10.setBackgroundResource(R.color.colorVertMilitaire);
                choiceView10.setText(Html.fromHtml("<font color='#ffffff'><u>"+ choiceView10.getText().toString()+"</u></font>"));
            }
        }

        // Every text set from here on comes from questions.get(passe), so passe must already hold
        // its final value.
        headerTextView.setText( questions.get(passe).getCours());
        questionTextView.setText( questions.get(passe).getQuestion());
        questionTextView.setText( questions.get(passe).getQuestion());

        // The question is parsed as HTML only when it contains <br/>, <u> or <b>, or when the
        // course title equals one of the two listed titles; otherwise the plain text set just
        // above stays, and any other tags show literally.
        if( questions.get(passe).getQuestion().contains("<br/>")|| questions.get(passe).getQuestion().contains("<u>")
                || questions.get(passe).getQuestion().contains("<b>") ||  questions.get(passe).getCours().equals("وحدات قياس الحجوم و الساعات")
                || questions.get(passe).getCours().equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))
            questionTextView.setText(Html.fromHtml(questions.get(passe).getQuestion()));

        // Parts 1 to 5 are shown exactly as stored.
        choiceView1.setText( questions.get(passe).getPart1());
        choiceView2.setText( questions.get(passe).getPart2());
        choiceView3.setText( questions.get(passe).getPart3());
        choiceView4.setText( questions.get(passe).getPart4());
        choiceView5.setText( questions.get(passe).getPart5());
        // the digits 1 to 5 are removed from the texts of choices 6 to 10 before display
        choiceView6.setText( questions.get(passe).getPart6().replace("1","").replace("2","").replace("3","").replace("4","").replace("5",""));
        // Each listed digit is removed wherever it occurs, not just as a prefix. For example, "12
        // cm" becomes " cm", "10" becomes "0", and "60" stays "60".
        choiceView7.setText( questions.get(passe).getPart7().replace("1","").replace("2","").replace("3","").replace("4","").replace("5",""));
        choiceView8.setText( questions.get(passe).getPart8().replace("1","").replace("2","").replace("3","").replace("4","").replace("5",""));
        choiceView9.setText( questions.get(passe).getPart9().replace("1","").replace("2","").replace("3","").replace("4","").replace("5",""));
        choiceView10.setText( questions.get(passe).getPart10().replace("1","").replace("2","").replace("3","").replace("4","").replace("5",""));

        // Only choices 4, 5, 9 and 10 are hidden when their part is empty; choices 1 to 3 and 6 to
        // 8 always stay visible, even when blank.
        if( questions.get(passe).getPart4().isEmpty()|| questions.get(passe).getPart4().equals("")) choiceView4.setVisibility(View.INVISIBLE);
        if( questions.get(passe).getPart5().isEmpty()|| questions.get(passe).getPart5().equals("")) choiceView5.setVisibility(View.INVISIBLE);
        if( questions.get(passe).getPart9().isEmpty()|| questions.get(passe).getPart9().equals("")) choiceView9.setVisibility(View.INVISIBLE);
        if( questions.get(passe).getPart10().isEmpty()|| questions.get(passe).getPart10().equals("")) choiceView10.setVisibility(View.INVISIBLE);

        // Each view gets its own listener built with this activity. Listener class numbers do not
        // follow choice numbers: choice 2 uses LierReponsesCheckClick, and choices 9 and 10 use
        // AnswerClickListener2 and AnswerClickListener3.
        nextButton.setOnClickListener(new AnswerSubmitListener(this));

        choiceView1.setOnClickListener(new AnswerClickListener5(this));

        choiceView2.setOnClickListener(new LierReponsesCheckClick(this));

        choiceView3.setOnClickListener(new AnswerClickListener6(this));

        choiceView4.setOnClickListener(new AnswerClickListener7(this));

        choiceView5.setOnClickListener(new AnswerClickListener10(this));

        choiceView6.setOnClickListener(new AnswerClickListener11(this));

        choiceView7.setOnClickListener(new AnswerClickListener12(this));

        choiceView8.setOnClickListener(new AnswerClickListener13(this));

        choiceView9.setOnClickListener(new AnswerClickListener2(this));

        choiceView10.setOnClickListener(new AnswerClickListener3(this));

        // The validate button is wired last, after every choice view has its listener.
        validateButton.setOnClickListener(new AnswerClickListener4(this));
    }

    /**
     * Colours, chosenAnswer and the score are restored in onCreate from the same bundle. The reads here keep
     * no value.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // The super call restores state for views that have ids. It runs after onCreate has
        // already rebuilt the screen from the same bundle.
        super.onRestoreInstanceState(savedInstanceState);
        savedInstanceState.getInt("passemoi");
        savedInstanceState.getInt("reponsechoisiemoi");
        savedInstanceState.getInt("scoremoi");
        savedInstanceState.getInt("requetemoi");
        savedInstanceState.getInt("couleurtxtRead");
        savedInstanceState.getInt("nonRepondu1moi");
        savedInstanceState.getInt("nonRepondu2moi");
        savedInstanceState.getInt("nonRepondu3moi");
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // The super call stores the view hierarchy state first. The keys written below must match
        // those read in onCreate; for example, score goes under "scoremoi".
        super.onSaveInstanceState(outState);
        // passe is written under "passemoi" next to the score and the chosen answer.
        outState.putInt("passemoi", passe);
        outState.putInt("reponsechoisiemoi", chosenAnswer);
        outState.putInt("scoremoi", score);
        // One string per choice, with the "moi" suffix that onCreate uses when reading them back.
        outState.putString("couleur1moi", couleur1);
        outState.putString("couleur2moi", couleur2);
        outState.putString("couleur3moi", couleur3);
        outState.putString("couleur4moi", couleur4);
        outState.putString("couleur5moi", couleur5);
        outState.putString("couleur6moi", couleur6);
        outState.putString("couleur7moi", couleur7);
        outState.putString("couleur8moi", couleur8);
        outState.putString("couleur9moi", couleur9);
        outState.putString("couleur10moi", couleur10);
        // requestQuery is stored as a string under "requetemoi".
        outState.putString("requetemoi", requestQuery);
        outState.putString("nonRepondu1moi", nonRepondu1);
        outState.putString("nonRepondu2moi", nonRepondu2);
        outState.putString("nonRepondu3moi", nonRepondu3);


        // Saves what readTextView currently shows, not the couleurtxtRead field, so a wrong-answer
        // message shown before rotation is found by the contains check in onCreate and shown
        // again.
        outState.putString("couleurtxtRead", readTextView.getText().toString());

    }

    // Accessors used by the listeners.
    public static String getAnswerText(LierReponses a) { return a.answerText; }
    /**
     * Static setters store the value on the given activity and return it. For example, setPasse(a,
     * getPasse(a) + 1) both advances the index, say from 2 to 3, and yields 3.
     */
    public static String setAnswerText(LierReponses a, String v) { a.answerText = v; return v; }
    public static TextView getChoiceView1(LierReponses a) { return a.choiceView1; }
    public static TextView getChoiceView2(LierReponses a) { return a.choiceView2; }
    public static TextView getChoiceView3(LierReponses a) { return a.choiceView3; }
    public static TextView getChoiceView4(LierReponses a) { return a.choiceView4; }
    public static TextView getChoiceView5(LierReponses a) { return a.choiceView5; }
    public static TextView getChoiceView6(LierReponses a) { return a.choiceView6; }
    public static TextView getChoiceView7(LierReponses a) { return a.choiceView7; }
    public static TextView getChoiceView8(LierReponses a) { return a.choiceView8; }
    public static TextView getChoiceView9(LierReponses a) { return a.choiceView9; }
    public static TextView getChoiceView10(LierReponses a) { return a.choiceView10; }
    /**
     * Setting chosenAnswer to 1 makes the next onCreate after a recreation repaint the colour
     * markers.
     */
    public static Integer getChosenAnswer(LierReponses a) { return a.chosenAnswer; }
    public static Integer setChosenAnswer(LierReponses a, Integer v) { a.chosenAnswer = v; return v; }
    public static Integer setEtatClic(LierReponses a, Integer v) { a.etatClic = v; return v; }
    /**
     * These getters hand back values read from the intent in onCreate, or the defaults used when
     * an extra was missing.
     */
    public static String getFalseAnswerCondition(LierReponses a) { return a.falseAnswerCondition; }
    public static String getConnected(LierReponses a) { return a.connectedUser; }
    public static Integer getCounter(LierReponses a) { return a.counter; }
    public static String getDiscipline(LierReponses a) { return a.discipline; }
    public static Integer getEncouragement(LierReponses a) { return a.encouragement; }
    public static String getFalseAnswer1(LierReponses a) { return a.falseAnswer1; }
    public static String getFalseAnswer2(LierReponses a) { return a.falseAnswer2; }
    public static String getLeftLabel(LierReponses a) { return a.leftLabel; }
    public static String setLeftLabel(LierReponses a, String v) { a.leftLabel = v; return v; }
    public static String getRightLabel(LierReponses a) { return a.rightLabel; }
    public static String setRightLabel(LierReponses a, String v) { a.rightLabel = v; return v; }
    /**
     * Each static getter and setter pair works on one of the nineteen choice-state fields of the
     * given activity.
     */
    public static Integer getFirstChoiceState(LierReponses a) { return a.firstChoiceState; }
    public static Integer setFirstChoiceState(LierReponses a, Integer v) { a.firstChoiceState = v; return v; }
    public static Integer getSecondChoiceState(LierReponses a) { return a.secondChoiceState; }
    public static Integer setSecondChoiceState(LierReponses a, Integer v) { a.secondChoiceState = v; return v; }
    public static Integer getThirdChoiceState(LierReponses a) { return a.thirdChoiceState; }
    public static Integer setThirdChoiceState(LierReponses a, Integer v) { a.thirdChoiceState = v; return v; }
    public static Integer getFourthChoiceState(LierReponses a) { return a.fourthChoiceState; }
    public static Integer setFourthChoiceState(LierReponses a, Integer v) { a.fourthChoiceState = v; return v; }
    public static Integer getFifthChoiceState(LierReponses a) { return a.fifthChoiceState; }
    public static Integer setFifthChoiceState(LierReponses a, Integer v) { a.fifthChoiceState = v; return v; }
    public static Integer getSixthChoiceState(LierReponses a) { return a.sixthChoiceState; }
    public static Integer setSixthChoiceState(LierReponses a, Integer v) { a.sixthChoiceState = v; return v; }
    public static Integer getSeventhChoiceState(LierReponses a) { return a.seventhChoiceState; }
    public static Integer setSeventhChoiceState(LierReponses a, Integer v) { a.seventhChoiceState = v; return v; }
    public static Integer getEighthChoiceState(LierReponses a) { return a.eighthChoiceState; }
    public static Integer setEighthChoiceState(LierReponses a, Integer v) { a.eighthChoiceState = v; return v; }
    public static Integer getNinthChoiceState(LierReponses a) { return a.ninthChoiceState; }
    public static Integer setNinthChoiceState(LierReponses a, Integer v) { a.ninthChoiceState = v; return v; }
    public static Integer getTenthChoiceState(LierReponses a) { return a.tenthChoiceState; }
    public static Integer setTenthChoiceState(LierReponses a, Integer v) { a.tenthChoiceState = v; return v; }
    public static Integer getEleventhChoiceState(LierReponses a) { return a.eleventhChoiceState; }
    public static Integer setEleventhChoiceState(LierReponses a, Integer v) { a.eleventhChoiceState = v; return v; }
    public static Integer getTwelfthChoiceState(LierReponses a) { return a.twelfthChoiceState; }
    public static Integer setTwelfthChoiceState(LierReponses a, Integer v) { a.twelfthChoiceState = v; return v; }
    public static Integer getThirteenthChoiceState(LierReponses a) { return a.thirteenthChoiceState; }
    public static Integer setThirteenthChoiceState(LierReponses a, Integer v) { a.thirteenthChoiceState = v; return v; }
    public static Integer getFourteenthChoiceState(LierReponses a) { return a.fourteenthChoiceState; }
    public static Integer setFourteenthChoiceState(LierReponses a, Integer v) { a.fourteenthChoiceState = v; return v; }
    public static Integer getFifteenthChoiceState(LierReponses a) { return a.fifteenthChoiceState; }
    public static Integer setFifteenthChoiceState(LierReponses a, Integer v) { a.fifteenthChoiceState = v; return v; }
    public static Integer getSixteenthChoiceState(LierReponses a) { return a.sixteenthChoiceState; }
    public static Integer setSixteenthChoiceState(LierReponses a, Integer v) { a.sixteenthChoiceState = v; return v; }
    public static Integer getSeventeenthChoiceState(LierReponses a) { return a.seventeenthChoiceState; }
    public static Integer setSeventeenthChoiceState(LierReponses a, Integer v) { a.seventeenthChoiceState = v; return v; }
    public static Integer getEighteenthChoiceState(LierReponses a) { return a.eighteenthChoiceState; }
    public static Integer setEighteenthChoiceState(LierReponses a, Integer v) { a.eighteenthChoiceState = v; return v; }
    public static Integer getNineteenthChoiceState(LierReponses a) { return a.nineteenthChoiceState; }
    public static Integer setNineteenthChoiceState(LierReponses a, Integer v) { a.nineteenthChoiceState = v; return v; }
    /**
     * lien1 starts at 0 and is changed only by whoever calls setLien1 or writes the field
     * directly.
     */
    public static Integer getLien1(LierReponses a) { return a.lien1; }
    public static Integer setLien1(LierReponses a, Integer v) { a.lien1 = v; return v; }
    /**
     * Accessors cover five of the six line views; lineViewFive is reached only through its public
     * field.
     */
    public static LineView getLineViewOne(LierReponses a) { return a.lineViewOne; }
    public static LineView1 getLineViewTwo(LierReponses a) { return a.lineViewTwo; }
    public static LineView2 getLineViewThree(LierReponses a) { return a.lineViewThree; }
    public static LineView3 getLineViewFour(LierReponses a) { return a.lineViewFour; }
    public static LineView5 getLineViewSix(LierReponses a) { return a.lineViewSix; }
    /**
     * Returns the value parsed from the "non" extra, or 0.
     */
    public static Integer getNonFlag(LierReponses a) { return a.nonFlag; }
    public static String getNonRepondu1(LierReponses a) { return a.nonRepondu1; }
    public static String getNonRepondu2(LierReponses a) { return a.nonRepondu2; }
    public static String getNonRepondu3(LierReponses a) { return a.nonRepondu3; }
    public static String getNonRepondu4(LierReponses a) { return a.nonRepondu4; }
    public static String getNonRepondu5(LierReponses a) { return a.nonRepondu5; }
    /**
     * nonRepondu1, 2, 3 and 5 have static setters; nonRepondu4 has a getter only.
     */
    public static String setNonRepondu1(LierReponses a, String v) { a.nonRepondu1 = v; return v; }
    public static String setNonRepondu2(LierReponses a, String v) { a.nonRepondu2 = v; return v; }
    public static String setNonRepondu3(LierReponses a, String v) { a.nonRepondu3 = v; return v; }
    public static String setNonRepondu5(LierReponses a, String v) { a.nonRepondu5 = v; return v; }
    /**
     * Changing passe does not refresh the screen: onCreate reads it once, when the activity is
     * created, to pick the question.
     */
    public static Integer getPasse(LierReponses a) { return a.passe; }
    public static Integer setPasse(LierReponses a, Integer v) { a.passe = v; return v; }
    public static String getQuestionNonRepondu(LierReponses a) { return a.questionNonRepondu; }
    /**
     * After the id-list path in onCreate, requestQuery holds the value returned by
     * TextHelper.readExtra rather than the raw extra.
     */
    public static String getRequete(LierReponses a) { return a.requestQuery; }
    public static String setRequete(LierReponses a, String v) { a.requestQuery = v; return v; }
    /**
     * score is a boxed Integer. Compare it with equals or unbox it, because == on Integer objects
     * only matches reliably within the cached range -128 to 127.
     */
    public static Integer getScore(LierReponses a) { return a.score; }
    public static TextView getReadTextView(LierReponses a) { return a.readTextView; }
    /**
     * repTous is "0" unless the TOUT_REPONDU extra or setToutRepondu sets another value.
     */
    public static String getToutRepondu(LierReponses a) { return a.repTous; }
    public static String setToutRepondu(LierReponses a, String v) { a.repTous = v; return v; }
    /**
     * The instance accessors repeat part of the static set and touch the same fields, so a value
     * set through one form is seen by the other.
     */
    public TextView getChoiceView1() { return choiceView1; }
    public TextView getChoiceView2() { return choiceView2; }
    public TextView getChoiceView4() { return choiceView4; }
    public TextView getChoiceView5() { return choiceView5; }
    public TextView getChoiceView6() { return choiceView6; }
    public TextView getChoiceView7() { return choiceView7; }
    public TextView getChoiceView8() { return choiceView8; }
    public TextView getChoiceView9() { return choiceView9; }
    public TextView getChoiceView10() { return choiceView10; }
    public TextView getChoiceView3() { return choiceView3; }
    public Integer getChosenAnswer() { return chosenAnswer; }
    public Integer setChosenAnswer(Integer v) { chosenAnswer = v; return v; }
    /**
     * The instance getters and setters for the first nine choice states mirror the static pairs
     * above.
     */
    public Integer getFirstChoiceState() { return firstChoiceState; }
    public Integer setFirstChoiceState(Integer v) { firstChoiceState = v; return v; }
    public Integer getSecondChoiceState() { return secondChoiceState; }
    public Integer setSecondChoiceState(Integer v) { secondChoiceState = v; return v; }
    public Integer getThirdChoiceState() { return thirdChoiceState; }
    public Integer setThirdChoiceState(Integer v) { thirdChoiceState = v; return v; }
    public Integer getFourthChoiceState() { return fourthChoiceState; }
    public Integer setFourthChoiceState(Integer v) { fourthChoiceState = v; return v; }
    public Integer getFifthChoiceState() { return fifthChoiceState; }
    public Integer setFifthChoiceState(Integer v) { fifthChoiceState = v; return v; }
    public Integer getSixthChoiceState() { return sixthChoiceState; }
    public Integer setSixthChoiceState(Integer v) { sixthChoiceState = v; return v; }
    public Integer getSeventhChoiceState() { return seventhChoiceState; }
    public Integer setSeventhChoiceState(Integer v) { seventhChoiceState = v; return v; }
    public Integer getEighthChoiceState() { return eighthChoiceState; }
    public Integer setEighthChoiceState(Integer v) { eighthChoiceState = v; return v; }
    public Integer getNinthChoiceState() { return ninthChoiceState; }
    public Integer setNinthChoiceState(Integer v) { ninthChoiceState = v; return v; }
    /**
     * Choice states ten to thirteen have instance getters only; changing them takes the static
     * setters or the public fields.
     */
    public Integer getTenthChoiceState() { return tenthChoiceState; }
    public Integer getEleventhChoiceState() { return eleventhChoiceState; }
    public Integer getTwelfthChoiceState() { return twelfthChoiceState; }
    public Integer getThirteenthChoiceState() { return thirteenthChoiceState; }
    /**
     * The nineteenth state is the only one above thirteen with an instance getter and setter.
     */
    public Integer getNineteenthChoiceState() { return nineteenthChoiceState; }
    public Integer setNineteenthChoiceState(Integer v) { nineteenthChoiceState = v; return v; }
    /**
     * encouragement starts at 3 unless the Encouragement extra parses as an integer.
     */
    public Integer getEncouragement() { return encouragement; }
    public Integer setEncouragement(Integer v) { encouragement = v; return v; }
    public String getFalseAnswer1() { return falseAnswer1; }
    public String setFalseAnswer1(String v) { falseAnswer1 = v; return v; }
    public String getFalseAnswer2() { return falseAnswer2; }
    public String setFalseAnswer2(String v) { falseAnswer2 = v; return v; }
    public String getFalseAnswerCondition() { return falseAnswerCondition; }
    /**
     * Returns the array itself, so a caller that writes into it changes the messages for this
     * activity.
     */
    public String[] getFeedbackMessages() { return feedbackMessages; }
    public LineView getLineViewOne() { return lineViewOne; }
    public LineView1 getLineViewTwo() { return lineViewTwo; }
    public LineView2 getLineViewThree() { return lineViewThree; }
    public LineView3 getLineViewFour() { return lineViewFour; }
    public LineView5 getLineViewSix() { return lineViewSix; }
    /**
     * The instance getter and setter for nonFlag, which onCreate fills from the "non" extra.
     */
    public Integer getNonFlag() { return nonFlag; }
    public Integer setNonFlag(Integer v) { nonFlag = v; return v; }
    public TextView getReadTextView() { return readTextView; }
    public String getRightLabel() { return rightLabel; }
    public String setLeftLabel(String v) { leftLabel = v; return v; }
    public String setAnswerText(String v) { answerText = v; return v; }
    /**
     * score is saved under "scoremoi" by onSaveInstanceState, so a value set here survives
     * recreation.
     */
    public Integer getScore() { return score; }
    public Integer setScore(Integer v) { score = v; return v; }
    /**
     * Setting a marker repaints nothing by itself. It takes effect when onSaveInstanceState stores
     * it and the next onCreate, with chosenAnswer at 1, applies it.
     */
    public String setCouleur1(String v) { couleur1 = v; return v; }
    public String setCouleur2(String v) { couleur2 = v; return v; }
    public String setCouleur3(String v) { couleur3 = v; return v; }
    public String setCouleur4(String v) { couleur4 = v; return v; }
    public String setCouleur5(String v) { couleur5 = v; return v; }
    public String setCouleur6(String v) { couleur6 = v; return v; }
    public String setCouleur7(String v) { couleur7 = v; return v; }
    public String setCouleur8(String v) { couleur8 = v; return v; }
    public String setCouleur9(String v) { couleur9 = v; return v; }
    public String setCouleur10(String v) { couleur10 = v; return v; }

}
