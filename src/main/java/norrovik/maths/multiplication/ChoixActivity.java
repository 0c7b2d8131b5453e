/*
 * Builds one quiz screen in a fixed order: it reads the session values from the Intent extras,
 * loads the question list once, then fills the views with the question at rank and finally
 * attaches the click listeners. HTML in the question and choice texts is rendered as styling, and
 * the Arabic language setting also converts ASCII digits to Arabic-Indic ones. A banner ad and a
 * rewarded video are loaded. Closing the rewarded video opens ScoreActivity, and the back key
 * opens the menu that matches the discipline. The static methods at the end give code outside the
 * class read and write access to the activity's fields and views.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.quiz.AdsInitListener;
import app.quiz.FirstChoiceClickListener;
import app.quiz.HintClickListener;
import app.quiz.NextClickListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.SecondChoiceClickListener;
import app.quiz.ThirdChoiceClickListener;
import app.quiz.TtsInitListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows one three-choice question, picked by position rank from a list loaded either by course or
 * by an explicit id list. Session state (score, encouragement, wrong answers, language,
 * discipline) arrives in Intent extras and is passed on again in onRewardedVideoAdClosed().
 */
public class ChoixActivity extends Activity implements RewardedVideoAdListener {
    /**
     * onCreate() replaces this helper with a new one before any query runs, so every query goes
     * through the helper created there.
     */
    public QuestionDbHelper dbHelper = new QuestionDbHelper(this);
    public ImageView yesImage1, yesImage2,yesImage3, nextButton ;
    /**
     * rank is the zero-based index of the shown question in questions. When their extras are
     * absent, encouragement defaults to 3 and the counters to 0.
     */
    public Integer rank=0,answerState=0,encouragement=3,wrongCount=0,scoreValue =0;
    private Integer attempts=0,questNumber=1;
    /**
     * The wrong-answer and unanswered texts start empty and keep that value when their extras are
     * missing, while allAnswered and wrongCondition default to "0".
     */
    public String  questionNonRepondu="",allAnswered="0",requestIds="",
            fausseRep1="",fausseRep2="",language="francais",discipline="",wrongCondition="0",
    nonRepondu1="",nonRepondu2="",nonRepondu3="",nonRepondu5="";
    /**
     * Unlike the other nonRepondu fields it has no initializer, so it stays null when the
     * NonRepondu4 extra is missing.
     */
    private String nonRepondu4;




    public TextToSpeech tts;
    public MediaPlayer mediaplayer;
    public RewardedVideoAd rewardedAd;
    public AdView adView;

    @Override
    public void onRewardedVideoAdLoaded() {

    }
    /**
     * This list is filled once in onCreate(), and every view update indexes it with rank, so it
     * must hold more than rank items.
     */
    public ArrayList<Question> questions  ;
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs when the rewarded video is dismissed. The course is read again from the incoming
        // Intent, and this throws if COURS is missing. wrongCount goes out as an Integer while the
        // other values go out as Strings, and onCreate() here reads "non" through toString(), so
        // either type parses.
        Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", rank.toString());
        intent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", encouragement.toString());
        intent.putExtra("Score", scoreValue.toString());
        intent.putExtra("TOUT_REPONDU", allAnswered);
        intent.putExtra("fausseRep1", fausseRep1);
        intent.putExtra("fausseRep2", fausseRep2);
        intent.putExtra("condFausseRep", wrongCondition);
        intent.putExtra("DISCIPLINE", discipline);
        intent.putExtra("non", wrongCount);
        intent.putExtra("malangue", language);
        startActivity(intent);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewarded(RewardItem item) {

    }

    public Button hintButton;

    public TextView choice2c,header,choice1,choice2,choice3,correctAnswerText;
    @Override
    public void onBackPressed(){
        // The menu is chosen by an exact, case-sensitive match on discipline, and an empty or
        // unknown value falls back to PrincipalActivity, so intent is never null when it is used.
        // Only the language is carried over; score and answer state are not passed back.
        Intent intent = null;
        if (discipline.equals("CONJUGAISON")) {

             intent = new Intent(getApplicationContext(), MultiplicationTable.class);
        }
        else if (discipline.equals("GRAMMAIRE")) {

             intent = new Intent(getApplicationContext(), Grammaire.class);
        }
        else if (discipline.equals("LEXIQUE")) {

             intent = new Intent(getApplicationContext(), LexiqueActivity.class);
        }
        else if (discipline.equals("ORTHOGRAPHE")) {

             intent = new Intent(getApplicationContext(), OrthographeActivity.class);
        }
        else if (discipline.equals("ORTHOGRAPHE")) {

             intent = new Intent(getApplicationContext(), OrthographeActivity.class);
        }
        else{
             intent= new Intent(getApplicationContext(),PrincipalActivity.class);
        }

        intent.putExtra("malangue",language);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flags are set before setContentView(), so the layout is fullscreen from its
        // first draw.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Locale.setDefault changes the default locale for the whole process, not just this
        // screen, and the resources are set to French whatever the language extra says.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        String[] Encouragement={
                "\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ...",
                "\u0627\u0644\u062c\u0648\u0627\u0628 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d ... ",
                "\u0625\u062c\u0627\u0628\u062a\u0643 \u062f\u0644\u064a\u0644 \u062a\u0641\u0648\u0642\u0643",
                "\u0627\u0628\u062a\u0633\u0645 \u0627\u0646\u062a \u0627\u0644\u0628\u0637\u0644...",
                "\u0627\u0633\u062a\u0645\u0631 \u0641\u064a \u0627\u0644\u0639\u0637\u0627\u0621 \u0648\u0625\u0644\u0649 \u0627\u0644\u0623\u0645\u0627\u0645",
                "\u0644\u0642\u062f \u0648\u062c\u062f\u062a \u0627\u0644\u062d\u0644!",
                "\u0643\u0645 \u0623\u0646\u062a \u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 \u0628\u0627\u062c\u0627\u0628\u062a\u0643 ",
                "\u0645\u0645\u062a\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0632 \u064a\u0627\u0628\u0637\u0644",
                "\u062c\u0639\u0644\u0643 \u0627\u0644\u0644\u0647 \u0634\u0645\u0639\u0629 \u0645\u0636\u064a\u0626\u0629 \u0644\u0644\u0639\u0644\u0645",
                "\u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 \u062c\u062f\u0627\u0627\u0627\u0627\u0627 \u064a\u0627 \u0630\u0643\u064a",
                "\u0646\u062c\u0627\u062d \u0628\u0627\u0647\u0631!",
                "\u0636\u0627\u0639\u0641 \u0645\u0646 \u0639\u0637\u0627\u0626\u0643...",
                "\u0623\u0646\u062a \u062a\u062a\u0642\u062f\u0645 \u0628\u0633\u0631\u0639\u0629!",
                "\u0623\u0646\u062a \u062a\u0641\u0647\u0645 \u0628\u0633\u0631\u0639\u0629!",
                "\u0631\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0627\u0626\u0639 ..\u0623\u0646\u062a \u0645\u0628\u062f\u0639",
                "\u0628\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0637\u0644 ..! \u0627\u0633\u062a\u0637\u0639\u062a \u062d\u0644\u0647\u0627 \u0628\u0643\u0644 \u0633\u0647\u0648\u0644\u0647 ..",
                "-\u0647\u0630\u0627 \u0639\u0645\u0644 \u0645\u062a\u0642\u0646!",
                "\u0625\u062c\u0627\u0628\u062a\u0643 \u0631\u0627\u0626\u0639\u0629 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642 ",
                "\u0645\u0645\u062a\u0627\u0632 \u062b\u0627\u0628\u0631",
                "\u0623\u0647\u0646\u0626\u0643..\u0627\u062c\u0627\u0628\u0627\u062a\u0643 \u0641\u064a \u063a\u0627\u064a\u0629 \u0627\u0644\u0631\u0648\u0639\u0647",
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642"
        };
        // Each extra is read in its own try block. A null extras bundle or a missing key makes
        // toString() throw, and the catch applies the default, so one absent value doesn't stop
        // the others from being read.
        try {
            requestIds = getIntent().getExtras().get("REQUETE").toString();
        }catch (Exception e){
            requestIds = "";
        }
        try {
            language = getIntent().getExtras().get("malangue").toString();
        }catch (Exception e){
            language = "francais";
        }
        try{

            discipline = getIntent().getExtras().get("DISCIPLINE").toString();




        }catch (Exception e){
            discipline = "";
        }
        try {
            wrongCondition = getIntent().getExtras().get("condFausseRep").toString();
        }catch (Exception e){
            wrongCondition = "0";
        }
        try {
            // These have no default in a catch, so when the extra is missing they keep their field
            // initializers, which are empty strings.
            fausseRep1 = getIntent().getExtras().get("fausseRep1").toString();
        }catch (Exception ignored){}
        try {
            fausseRep2= getIntent().getExtras().get("fausseRep2").toString();
        }catch (Exception ignored){}

        try {
            nonRepondu1 = getIntent().getExtras().get("NonRepondu1").toString();
        }catch (Exception ignored){}
        try{
            nonRepondu2 = getIntent().getExtras().get("NonRepondu2").toString();
        }catch (Exception ignored){}
        try {
            nonRepondu3 = getIntent().getExtras().get("NonRepondu3").toString();
        }catch (Exception ignored){}
        try {
            nonRepondu4 = getIntent().getExtras().get("NonRepondu4").toString();
        }catch (Exception ignored){}
        try {
            nonRepondu5 = getIntent().getExtras().get("NonRepondu5").toString();
        }catch (Exception ignored){}
        try {
            // A non-numeric value also falls back to the default: "abc" gives 3, while "5" gives
            // 5.
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }

        try {
            wrongCount=Integer.parseInt(getIntent().getExtras().get("non").toString());
        }catch (Exception e){
           wrongCount =0;
        }

        try {
            scoreValue=Integer.parseInt(getIntent().getExtras().get("Score").toString());
        }catch (Exception e){
            scoreValue =0;
        }
        dbHelper = new QuestionDbHelper(this);
        // A non-empty REQUETE takes precedence over COURS. In the course branch COURS has no
        // fallback, so its absence throws.
        if (requestIds.isEmpty())
            questions = dbHelper.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else
            questions = dbHelper.queryQuestions("select * from lesquestions where id in("+toIdList(requestIds)+")");
        // The speech engine is started before the layout is set. Its init listener receives this
        // activity, and onDestroy() shuts the engine down.
        tts = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix);
        MobileAds.initialize(this, new AdsInitListener(this));
        // The rewarded ad reports its callbacks to this activity. Of those, only
        // onRewardedVideoAdClosed() does anything, and it opens ScoreActivity.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        adView = findViewById(R.id.adView);
        // the flag is set on the builder's underlying request before building
        AdRequest.Builder adsBuilder = new AdRequest.Builder();
        adsBuilder.a.n = 1;
        adView.loadAd(adsBuilder.build());

        yesImage1 = findViewById(R.id.imgOuiChoix1);
        yesImage2 = findViewById(R.id.imgOuiChoix2);
        yesImage3 = findViewById(R.id.imgOuiChoix3);
        choice1=findViewById(R.id.choix1);
        choice2=findViewById(R.id.choix2);
        choice3=findViewById(R.id.choix3);
        choice2c=findViewById(R.id.choix2c);
        correctAnswerText =findViewById(R.id.txtBonneReponse2);
        nextButton=findViewById(R.id.btnSuivant2);
        hintButton =  findViewById(R.id.btnIndiceChoix);
        header =  findViewById(R.id.btnEntete);
        // The hint button starts hidden, and nothing in onCreate() makes it visible again.
        hintButton.setVisibility(View.INVISIBLE);
        final TextView questionTextArea = findViewById(R.id.txtQuestion2);
        try {
            // PASSE_RANG picks the question. A missing or unparsable value shows the first
            // question, and a value past the end of the list makes questions.get() throw
            // IndexOutOfBoundsException.
            rank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        }catch (Exception e){
            rank = 0;
        }
        header.setText(questions.get(rank).cours);
        try{
            // allAnswered comes from TOUT_REPONDU, or "0" when that extra is absent.
            allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        }catch (Exception e){
            allAnswered = "0";
        }

        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }
        // Of each pair of setText() calls only the later one stays on screen. Html.fromHtml turns
        // tags such as <b>, <u> and <br/> into styling and line breaks. The language branch below
        // sets the question text once more anyway.
        questionTextArea.setText(questions.get(rank).question+"\n");
        questionTextArea.setText(Html.fromHtml(questions.get(rank).question));
             questionTextArea.setVisibility(View.VISIBLE);
        if (!(questions.get(rank).question.contains("<br/>") || questions.get(rank).question.contains("<u>") || questions.get(rank).question.contains("<b>") || questions.get(rank).cours.equals("<sup>")  || questions.get(rank).cours.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة"))){
            questionTextArea.setText(questions.get(rank).question+"\n");
            questionTextArea.setText(Html.fromHtml(questions.get(rank).question));
        }
        // Every "xx" in a choice is removed before display, both from the plain text and from the
        // HTML-rendered text that replaces it.
        choice1.setText(questions.get(rank).choix1.replace("xx",""));
        choice2.setText(questions.get(rank).choix2.replace("xx",""));
        choice3.setText(questions.get(rank).choix3.replace("xx",""));
        choice1.setText(Html.fromHtml(questions.get(rank).choix1.replace("xx","")));
        choice2.setText(Html.fromHtml(questions.get(rank).choix2.replace("xx","")));
        choice3.setText(Html.fromHtml(questions.get(rank).choix3.replace("xx","")));

        // For Arabic, each ASCII digit is swapped for its Arabic-Indic form before rendering, so
        // "12" becomes "١٢". Other languages show the rendered question unchanged.
        if (language == "arabe" || language.equals("arabe")){


            questionTextArea.setText(Html.fromHtml(questions.get(rank).question.replace("1","١").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠")));
            // The question with id 121 gets fixed text in place of its stored question, with its
            // digits converted the same way.
            if(questions.get(rank).id==121){
                questionTextArea.setText("6 x 2 12 =____  ".replace("1","١").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠"));


            }
            // The choices are rebuilt from their displayed text. toString() drops the spans added
            // by the earlier Html.fromHtml, so the converted choices lose that styling, and their
            // entities are already decoded at this point.
            choice1.setText(Html.fromHtml(choice1.getText().toString().replace("1","١").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠")));
            choice2.setText(Html.fromHtml(choice2.getText().toString().replace("1","١").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠")));
            choice3.setText(Html.fromHtml(choice3.getText().toString().replace("1","١").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠")));
            questionTextArea.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        else{
            questionTextArea.setText(questions.get(rank).question);
            questionTextArea.setText(Html.fromHtml(questions.get(rank).question));
            questionTextArea.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);


        }

        // A blank third choice, meaning empty after trim, marks a two-choice question. That choice
        // and choice2c are then hidden with INVISIBLE, which keeps their layout space.
        if (choice3.getText().toString().trim().isEmpty()) {
            choice3.setVisibility(View.INVISIBLE);
            choice2c.setVisibility(View.INVISIBLE);
        }

        else {
            choice3.setVisibility(View.VISIBLE);
            choice2c.setVisibility(View.VISIBLE);
        }


        // Each listener gets this activity and the question view. They are attached last, after
        // every text has been set.
        choice1.setOnClickListener(new FirstChoiceClickListener(this , questionTextArea));

        choice2.setOnClickListener(new SecondChoiceClickListener(this,questionTextArea));

        choice3.setOnClickListener(new ThirdChoiceClickListener(this,questionTextArea));


        nextButton.setOnClickListener(new NextClickListener(this,questionTextArea));





        hintButton.setOnClickListener(new HintClickListener(this));


    }

    /**
     * Splits on commas, trims each part and keeps only the parts that parse as a long, joined by
     * commas without spaces. For example, " 3, 12 ,abc,,5" gives "3,12,5". Each kept value is
     * reprinted from the parsed long, so "007" becomes "7". If no part parses, the result is an
     * empty string.
     */
    public static String toIdList(String ids) {
        StringBuilder list = new StringBuilder();
        for (String part : ids.split(",")) {
            try {
                long id = Long.parseLong(part.trim());
                if (list.length() > 0) list.append(',');
                list.append(id);
            } catch (NumberFormatException ignored) {}
        }
        return list.toString();
    }

    /**
     * These static methods let code outside the class read and write this activity's fields and
     * views. Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static Button getHintButton(ChoixActivity activity) {
        return activity.hintButton;
    }

    public static Integer setAnswerState(ChoixActivity activity, Integer value) {
        activity.answerState = value;
        return value;
    }

    public static String setAllAnswered(ChoixActivity activity, String value) {
        activity.allAnswered = value;
        return value;
    }

    public static Integer getAnswerState(ChoixActivity activity) {
        return activity.answerState;
    }

    public static String setNonRepondu1(ChoixActivity activity, String value) {
        activity.nonRepondu1 = value;
        return value;
    }

    public static TextView getChoice3(ChoixActivity activity) {
        return activity.choice3;
    }

    public static String setNonRepondu2(ChoixActivity activity, String value) {
        activity.nonRepondu2 = value;
        return value;
    }

    public static ImageView getYesImage3(ChoixActivity activity) {
        return activity.yesImage3;
    }

    public static String setNonRepondu3(ChoixActivity activity, String value) {
        activity.nonRepondu3 = value;
        return value;
    }

    /**
     * Returns the latest value, which starts as the TOUT_REPONDU extra or "0".
     */
    public static String getAllAnswered(ChoixActivity activity) {
        return activity.allAnswered;
    }

    public static String setNonRepondu5(ChoixActivity activity, String value) {
        activity.nonRepondu5 = value;
        return value;
    }

    public static String getDiscipline(ChoixActivity activity) {
        return activity.discipline;
    }

    /**
     * Changing requestIds after onCreate() doesn't reload the questions, because the list is built
     * only once, there.
     */
    public static String setRequestIds(ChoixActivity activity, String value) {
        activity.requestIds = value;
        return value;
    }

    /**
     * onCreate() checks this value against "arabe" for digit conversion, and it is forwarded as
     * "malangue" on back and when the ad closes.
     */
    public static String getLanguage(ChoixActivity activity) {
        return activity.language;
    }

    public static String setFausseRep1(ChoixActivity activity, String value) {
        activity.fausseRep1 = value;
        return value;
    }

    public static String getNonRepondu1(ChoixActivity activity) {
        return activity.nonRepondu1;
    }

    public static String setFausseRep2(ChoixActivity activity, String value) {
        activity.fausseRep2 = value;
        return value;
    }

    public static String getNonRepondu2(ChoixActivity activity) {
        return activity.nonRepondu2;
    }

    public static String getNonRepondu3(ChoixActivity activity) {
        return activity.nonRepondu3;
    }

    public static String getNonRepondu5(ChoixActivity activity) {
        return activity.nonRepondu5;
    }

    public static String getRequestIds(ChoixActivity activity) {
        return activity.requestIds;
    }

    public static ImageView getYesImage1(ChoixActivity activity) {
        return activity.yesImage1;
    }

    public static String getQuestionNonRepondu(ChoixActivity activity) {
        return activity.questionNonRepondu;
    }

    public static TextView getChoice2c(ChoixActivity activity) {
        return activity.choice2c;
    }

    public static TextView getChoice1(ChoixActivity activity) {
        return activity.choice1;
    }

    public static TextView getCorrectAnswerText(ChoixActivity activity) {
        return activity.correctAnswerText;
    }

    public static TextView getChoice2(ChoixActivity activity) {
        return activity.choice2;
    }

    public static ImageView getYesImage2(ChoixActivity activity) {
        return activity.yesImage2;
    }

    /**
     * The value starts from condFausseRep, or "0" when that extra is absent, and is forwarded
     * under the same key when the rewarded video closes.
     */
    public static String getWrongCondition(ChoixActivity activity) {
        return activity.wrongCondition;
    }

    public static String getFausseRep1(ChoixActivity activity) {
        return activity.fausseRep1;
    }

    public static String getFausseRep2(ChoixActivity activity) {
        return activity.fausseRep2;
    }

    /** The speech engine holds a connection to its service until it is shut down. */
    @Override
    public void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

}
