/*
 * Runs one quiz screen. onCreate restores the quiz state from the launching intent's extras, loads
 * the question list from QuestionDbHelper either by course name or by an id list, and shows the
 * question at index passRank, converting digits and text direction for the Arabic interface.
 * Answer checking, hints and moving on are handed to listener objects built with this activity,
 * which reach its public fields or the static accessors below. When a rewarded video closes, the
 * state is forwarded as extras to ScoreActivity, while back navigation opens Grammaire with only
 * the language. The text-to-speech engine started in onCreate is shut down in onDestroy.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.quiz.core.AdsInitListener;
import app.quiz.AnswerEditorListener2;
import app.quiz.core.HintClickListener;
import app.quiz.core.NextClickListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.core.SpeechInitListener;
import app.quiz.AnswerCheckListener;

import java.util.List;
import java.util.Locale;

/**
 * Also the listener for rewarded video ads: onCreate registers it on the ad instance, so the ad
 * callbacks near the end of the class run on this activity.
 */
public class Main1Activity extends Activity implements RewardedVideoAdListener {

    public TextView bonneRepText;
    public TextView headerText;
    /**
     * Index into questions of the question on screen. onCreate resets it to 0 when it is not below
     * questions.size(), for example 10 with a list of ten questions.
     */
    public Integer passRank = 0;
    public Integer score = 0;
    /**
     * Interface language from the malangue extra. The value arabe switches to Arabic-Indic digits
     * and right-to-left text, and any other value keeps the question as stored.
     */
    public String language = "francais";
    /**
     * String flags and answers carried between screens as extras. Each default here matches the
     * fallback onCreate uses when the extra is missing.
     */
    public String wrongAnswerCond = "0";
    public String wrongAnswer1 = "";
    public String wrongAnswer2 = "";
    public String spareText1 = "";
    public String spareText2 = "";
    public String allAnswered = "0";
    public EditText answerInput;
    public TextView questionText;
    public Button validateButton;
    public ImageView nextButton;
    public List<Question> questions;
    /**
     * Built during construction and replaced by a new helper in onCreate before any query runs.
     */
    public QuestionDbHelper dbHelper = new QuestionDbHelper(this);
    public ImageView ouiImage;
    public String query = "";
    public MediaPlayer mediaPlayer;
    public RewardedVideoAd rewardedAd;
    public AdView adView;
    public Button indiceButton;
    public String unanswered1 = "";
    public String unanswered2 = "";
    public String unanswered3 = "";
    public String unanswered4 = "";
    public String unanswered5 = "";
    public Integer spareNumber = 0;
    public TextToSpeech textToSpeech;
    public TextView messageView;
    public String discipline ="";
    /**
     * Null until onCreate fills it with the fixed message strings. It is handed out through
     * getMessages.
     */
    public String[] messages = null;
    /**
     * Defaults to 3, the same value onCreate falls back to when the Encouragement extra is absent
     * or not an integer.
     */
    public Integer encouragement=3;
    public Integer nonCount=0;

    public Button langueChiffreButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the window is full screen from its first
        // layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // The ad SDK is initialized first. The rewarded video instance then gets this activity as
        // its listener before loading, so the load result reaches the callbacks below.
        MobileAds.initialize(this, new AdsInitListener(this));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                new AdRequest.Builder().build());
        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.n = 1;
        adView.loadAd(builder.build());

        dbHelper = new QuestionDbHelper(this);

        // Sets the JVM-wide default locale and the base context's resource configuration to
        // French. This runs after setContentView, so it only affects resource lookups made from
        // here on.
        Locale locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        headerText = findViewById(R.id.btnEntete);
        answerInput = findViewById(R.id.txtReponse);
        questionText = findViewById(R.id.textQuestion);
        validateButton = findViewById(R.id.btnValider);
        nextButton = findViewById(R.id.btnSuivant);
        bonneRepText= findViewById(R.id.txtBonneRep);
        ouiImage= findViewById(R.id.imgOui);
        messageView = findViewById(R.id.mytxtview);
        indiceButton =  findViewById(R.id.btnIndice);
        langueChiffreButton =  findViewById(R.id.languechiffre);
         langueChiffreButton.setText("أرقام عربية");
        // The hint button is hidden but still takes up its space in the layout.
        indiceButton.setVisibility(View.INVISIBLE);
        // editorActionListener is a field initializer, so it already exists when onCreate runs and
        // attaches it here.
        answerInput.setOnEditorActionListener(editorActionListener);
        // Only getMessages reads this array within this class.
        messages = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
                "\u0645\u0627\u0634\u0627\u0621 \u0627\u0644\u0644\u0647 \u064a\u0627 \u0645\u062a\u0641\u0648\u0642"};

         // Each extra is read in its own try block. A missing bundle or key makes toString throw
         // NullPointerException, and a non-numeric value makes parseInt throw
         // NumberFormatException. Either falls back to the default on the catch line, and a
         // failure in one read leaves the others unaffected.
         try{ language = getIntent().getExtras().get("malangue").toString();} catch(Exception e){
            language = "francais";}

        try{ score = Integer.parseInt(getIntent().getExtras().get("Score").toString());} catch(Exception e){
            score = 0;}

        try{ passRank = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());} catch(Exception e){
            passRank = 0;}

        try{ discipline = getIntent().getExtras().get("DISCIPLINE").toString();} catch(Exception e){
            discipline = "";}

        try{ wrongAnswerCond = getIntent().getExtras().get("condFausseRep").toString();} catch(Exception e){
            wrongAnswerCond = "0";}

        try{ wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();} catch(Exception e){
            wrongAnswer1 = "";}

        try{ wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();} catch(Exception e){
            wrongAnswer2 = "";}

        try{ allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();} catch(Exception e){
            allAnswered = "0";}

        try{ unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();} catch(Exception e){
            unanswered1 = "";}

        try{ unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();} catch(Exception e){
            unanswered2 = "";}

        try{ unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();} catch(Exception e){
            unanswered3 = "";}

        try{ unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();} catch(Exception e){
            unanswered4 = "";}

        try{ unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();} catch(Exception e){
            unanswered5 = "";}

        try{ encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());} catch(Exception e){
            encouragement = 3;}

        try{ nonCount = Integer.parseInt(getIntent().getExtras().get("non").toString());} catch(Exception e){
            nonCount = 0;}

        // A present, non-empty REQUETE selects questions by id; otherwise the course name decides.
        try{
            query = getIntent().getExtras().get("REQUETE").toString();
        } catch(Exception e){
            query = "";}

        if(query.isEmpty()){
            // This read has no fallback, so COURS must be in the extras whenever REQUETE is
            // missing or empty.
            questions = dbHelper.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        } else {
            query =  getIntent().getExtras().get("REQUETE").toString();
            // idList keeps only numeric tokens. A REQUETE of 12, 5,abc gives the statement select
            // * from lesquestions where id in(12,5).
            questions = dbHelper.queryQuestions(new StringBuilder("select * from lesquestions where id in(").append(idList(query)).append(")").toString());

        }

        // The init listener receives the activity, and onDestroy shuts this engine down.
        textToSpeech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this));

        // A rank left past the end starts over, so passing 10 with ten questions shows question 0.
        // The lines below need at least one question, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if(passRank >= questions.size()) passRank = 0;

        questionText.setText(questions.get(passRank).question);


        // Arabic interface: show Arabic-Indic digits, right to left
        if (language == "arabe" || language.equals("arabe")) {
            // Each Western digit is replaced in turn, so 3 x 4 = 12 shows as ٣ x ٤ = ١٢. Letters
            // and symbols are left unchanged.
            questionText.setText(questions.get(passRank).question.replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            questionText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            questionText.setText(questions.get(passRank).question);
            questionText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }


        // Questions with markup, and those of the volume and capacity lessons, are shown as HTML,
        // from the text set above (in Arabic-Indic digits when the language is Arabic)
        if (questions.get(passRank).question.contains("<br/>") || questions.get(passRank).question.contains("<u>") || questions.get(passRank).question.contains("<b>") || questions.get(passRank).cours.equals("وحدات قياس الحجوم و السعات")  || questions.get(passRank).cours.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")){
            // toString drops any earlier styling, so the HTML source is parsed afresh. The two
            // course names are matched exactly, character for character.
            questionText.setText(Html.fromHtml(questionText.getText().toString()));}


        // The header shows the course stored with the current question, not any extra.
        headerText.setText(questions.get(passRank).cours);
        // Each listener is given this activity, letting it read and change the quiz state through
        // the fields or the static accessors.
        indiceButton.setOnClickListener(new HintClickListener(this));

        validateButton.setOnClickListener(new AnswerCheckListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));

    }

    public TextView.OnEditorActionListener editorActionListener =
            new AnswerEditorListener2(this);

    /**
     * Splits on commas, trims each piece, skips empty pieces and drops any piece Long.parseLong
     * rejects. The remaining ids are joined with commas and no spaces, so " 4,,x, 9" gives "4,9".
     * When nothing parses, the result is empty.
     */
    private static String idList(String value) {
        StringBuilder ids = new StringBuilder();
        for (String part : value.split(",")) {
            String token = part.trim();
            if (token.isEmpty()) continue;
            try {
                long id = Long.parseLong(token);
                // A separator goes only before the second and later ids, so the list never starts
                // or ends with a comma.
                if (ids.length() > 0) ids.append(",");
                ids.append(id);
            } catch (NumberFormatException ignored) {
            }
        }
        return ids.toString();
    }

    // Static accessors for the activity's state

    public static TextView getBonneRepText(Main1Activity activity) {
        return activity.bonneRepText;
    }

    public static Integer getPassRank(Main1Activity activity) {
        return activity.passRank;
    }

    /**
     * Each setter in this group assigns the field and returns the value it stored, so a call can
     * sit inside an expression. For example, setScore(a, getScore(a) + 1) both updates the score
     * and yields the new value.
     */
    public static Integer setPassRank(Main1Activity activity, Integer value) {
        activity.passRank = value;
        return value;
    }

    public static String setWrongAnswer1(Main1Activity activity, String value) {
        activity.wrongAnswer1 = value;
        return value;
    }

    public static Integer setNonCount(Main1Activity activity, Integer value) {
        activity.nonCount = value;
        return value;
    }

    public static String getWrongAnswer1(Main1Activity activity) {
        return activity.wrongAnswer1;
    }

    public static String setSpareText1(Main1Activity activity, String value) {
        activity.spareText1 = value;
        return value;
    }

    public static Integer getNonCount(Main1Activity activity) {
        return activity.nonCount;
    }

    public static Integer setEncouragement(Main1Activity activity, Integer value) {
        activity.encouragement = value;
        return value;
    }

    public static String setAllAnswered(Main1Activity activity, String value) {
        activity.allAnswered = value;
        return value;
    }

    public static ImageView getOuiImage(Main1Activity activity) {
        return activity.ouiImage;
    }

    public static Integer setScore(Main1Activity activity, Integer value) {
        activity.score = value;
        return value;
    }

    public static String setUnanswered1(Main1Activity activity, String value) {
        activity.unanswered1 = value;
        return value;
    }

    public static Integer getSpareNumber(Main1Activity activity) {
        return activity.spareNumber;
    }

    public static String setWrongAnswer2(Main1Activity activity, String value) {
        activity.wrongAnswer2 = value;
        return value;
    }

    public static Button getValidateButton(Main1Activity activity) {
        return activity.validateButton;
    }

    public static String setUnanswered2(Main1Activity activity, String value) {
        activity.unanswered2 = value;
        return value;
    }

    public static Integer getEncouragement(Main1Activity activity) {
        return activity.encouragement;
    }

    public static String setUnanswered3(Main1Activity activity, String value) {
        activity.unanswered3 = value;
        return value;
    }

    public static Integer getScore(Main1Activity activity) {
        return activity.score;
    }

    public static String setUnanswered5(Main1Activity activity, String value) {
        activity.unanswered5 = value;
        return value;
    }

    public static String setQuery(Main1Activity activity, String value) {
        activity.query = value;
        return value;
    }

    /**
     * Returns the array itself, so changes to its elements are seen by the activity.
     */
    public static String[] getMessages(Main1Activity activity) {
        return activity.messages;
    }

    public static String getSpareText1(Main1Activity activity) {
        return activity.spareText1;
    }

    public static TextView getMessageView(Main1Activity activity) {
        return activity.messageView;
    }

    public static String getAllAnswered(Main1Activity activity) {
        return activity.allAnswered;
    }

    public static String getWrongAnswer2(Main1Activity activity) {
        return activity.wrongAnswer2;
    }

    public static String getUnanswered1(Main1Activity activity) {
        return activity.unanswered1;
    }

    public static String getUnanswered2(Main1Activity activity) {
        return activity.unanswered2;
    }

    public static String getUnanswered3(Main1Activity activity) {
        return activity.unanswered3;
    }

    public static String getUnanswered5(Main1Activity activity) {
        return activity.unanswered5;
    }

    public static String getUnanswered4(Main1Activity activity) {
        return activity.unanswered4;
    }

    public static String getSpareText2(Main1Activity activity) {
        return activity.spareText2;
    }

    public static TextView getQuestionText(Main1Activity activity) {
        return activity.questionText;
    }

    public static String getWrongAnswerCond(Main1Activity activity) {
        return activity.wrongAnswerCond;
    }

    public static String getDiscipline(Main1Activity activity) {
        return activity.discipline;
    }

    public static String getQuery(Main1Activity activity) {
        return activity.query;
    }

    public static String getLanguage(Main1Activity activity) {
        return activity.language;
    }

    public static EditText getAnswerInput(Main1Activity activity) {
        return activity.answerInput;
    }

    public static Button getIndiceButton(Main1Activity activity) {
        return activity.indiceButton;
    }

    /**
     * These interface callbacks only print to standard output. Only onRewardedVideoAdClosed()
     * acts, by leaving for the score screen.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Forwards the quiz state so the score screen can continue it. Rank, encouragement and
        // score are sent as strings, matching how onCreate reads them back with toString and
        // parseInt. nonCount goes as an Integer, which the same toString-based read also accepts.
        Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", passRank.toString());
        // COURS is read from this activity's own intent without a fallback, so it must have been
        // supplied when this screen was opened.
        intent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", encouragement.toString());
        intent.putExtra("Score", score.toString());
        intent.putExtra("TOUT_REPONDU", allAnswered);
        intent.putExtra("fausseRep1", wrongAnswer1);
        intent.putExtra("fausseRep2", wrongAnswer2);
        intent.putExtra("condFausseRep", wrongAnswerCond);
        intent.putExtra("DISCIPLINE", discipline);
        intent.putExtra("non", nonCount);
        intent.putExtra("malangue", language);
        startActivity(intent);
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        System.out.println("*********************  Opened ************************");
    }

    @Override
    public void onRewarded(RewardItem reward) {
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoStarted() {
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoCompleted() {
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoAdLoaded(){
        System.out.println("*********************  loadeddddddddddddddd ************************");
    }

    @Override
    public void onRewardedVideoAdLeftApplication(){
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // Every branch, the default included, targets Grammaire. Only the language extra is
        // passed, so score and rank are not carried back.
        if (discipline.equals("CONJUGAISON")){
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if(discipline.equals("GRAMMAIRE")){
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else  if(discipline.equals("LEXIQUE")){
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else  if(discipline.equals("ORTHOGRAPHE")){
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else  if(discipline.equals("ORTHOGRAPHE")){
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        }

        intent.putExtra("malangue", language);
        // super.onBackPressed is not called, so this activity is not finished here and stays
        // beneath the screen that starts.
        startActivity(intent);
    }

    /** The speech engine holds a connection to its service until it is shut down. */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. textToSpeech is assigned in onCreate, so it is non-null
        // once onCreate has completed.
        textToSpeech.shutdown();
        super.onDestroy();
    }

}
