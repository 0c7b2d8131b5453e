/*
 * Runs one quiz screen. onCreate reads the quiz state from intent extras, loads a question list
 * either by course name or by a list of ids, and shows the question at the current index,
 * switching to Arabic-Indic digits and right-to-left layout when the language is Arabic. Editor
 * actions and clicks on the validate, hint and next controls go to listener objects built with a
 * reference to this activity. Those listeners share the public fields, which the static getters
 * and setters also expose. Closing a rewarded video ad opens ScoreActivity with the quiz state as
 * extras, the back key opens Grammaire, and the speech engine created in onCreate is shut down in
 * onDestroy.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DatabaseUtils;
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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.util.TextHelper;

import com.google.android.gms.ads.AdView;

import app.quiz.core.AdsInitListener;
import app.quiz.AnswerInputListener;
import app.quiz.core.HintClickListener;
import app.quiz.core.NextClickListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.core.TtsInitListener;
import app.quiz.core.ValidateClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is also its own rewarded-video listener, and the close callback is the only one of
 * those callbacks that changes screens.
 */
public class MainActivity extends Activity implements RewardedVideoAdListener {
    public TextView questionView,  correctAnswerView, headerView, messageView;
    public EditText answerField;
    public Button validateButton,hintButton, languageButton;
    /**
     * Boxed Integers. questionIndex picks the entry of questions that is shown, and score travels
     * between screens as the Score extra.
     */
    public Integer questionIndex = 0, score = 0;
    /**
     * The defaults of language, wrongAnswerCondition and the two wrong answers equal the values
     * onCreate falls back to when their extras are missing or unreadable.
     */
    public String language = "francais", wrongAnswerCondition = "0", wrongAnswer1 = "", wrongAnswer2 = "", extraText = "", pendingValue = "";
    public RewardedVideoAd rewardedAd;
    public Integer pendingCount = 0;
    public AdView adView;
    /**
     * allAnswered, query and the five unanswered slots start with the same values onCreate uses as
     * fallbacks, so a fresh instance and one built from an empty intent agree.
     */
    public String allAnswered = "0", query = "", unanswered1 = "", unanswered2 = "", unanswered3 = "", unanswered4 = "", unanswered5 = "";
    public TextToSpeech textToSpeech;
    public MediaPlayer player = null;
    public ImageView yesImage, nextButton;
    public String discipline = "";
    /**
     * Null until onCreate fills it, so nothing should read it before then.
     */
    public String[] messages = null;
    /**
     * These defaults of 3 and 0 match the catch-block fallbacks for Encouragement and non.
     */
    public Integer encouragement = 3, noCount = 0;
    /**
     * Replaced in onCreate by the result of a database query, so this empty list is only the state
     * before creation.
     */
    public List<Question> questions = new ArrayList<Question>();
    /**
     * Built during instance initialization. onCreate makes a new helper before the first query,
     * and that helper is the one the queries use.
     */
    public QuestionDbHelper database = new QuestionDbHelper(this);


    //============================================== onCreate ===========================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {


        Locale locale;
        // The fullscreen flag is set on the window before super.onCreate and setContentView, so
        // the layout is inflated into a window that already hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ad SDK is initialized first, and AdsInitListener receives this activity for the
        // completion callback.
        MobileAds.initialize(this, new AdsInitListener(this));

        // The rewarded ad reports to this activity through the listener methods below. Loading
        // starts right away, and closing the ad later moves to ScoreActivity.
        this.rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        this.rewardedAd.setRewardedVideoAdListener(this);
        this.rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // flag set directly on the request held by the builder
        builder.a.n = 1;
        adView.loadAd(builder.build());

        database = new QuestionDbHelper(this);
        // French becomes the JVM default locale and is pushed into the base context's resource
        // configuration. From here on, resource lookups resolve French variants whatever the
        // device language is.
        locale = new Locale("fr");
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        // Every findViewById call must come after setContentView. Before that the layout isn't
        // inflated, and the lookups would return null.
        headerView = findViewById(R.id.btnEntete);
        answerField = findViewById(R.id.txtReponse);
        questionView = findViewById(R.id.textQuestion);
        validateButton = findViewById(R.id.btnValider);
        nextButton = findViewById(R.id.btnSuivant);

        correctAnswerView = findViewById(R.id.txtBonneRep);
        yesImage = findViewById(R.id.imgOui);
        messageView = findViewById(R.id.mytxtview);
        hintButton = findViewById(R.id.btnIndice);
        languageButton = findViewById(R.id.languechiffre);
        languageButton.setText("\u0623\u0631\u0642\u0627\u0645 \u0639\u0631\u0628\u064a\u0629");
        hintButton.setVisibility(View.INVISIBLE);
        // editorActionListener is a field initializer, so it already exists when this line
        // attaches it. Field initializers run at construction, before onCreate.
        answerField.setOnEditorActionListener(editorActionListener);
        // A fixed array of escaped strings, rebuilt on each onCreate. This class only stores it,
        // and getMessages hands it out.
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
        // Each extra is read in its own try block. A null extras Bundle, a missing key (null
        // toString) or a bad number only resets that one field to its default, and the other
        // fields still load.
        try {
            language = getIntent().getExtras().get("malangue").toString();
        } catch (Exception e) {
            language = "francais";
        }
        try {
            // For example, a Score extra of "12" gives 12, while "abc" throws
            // NumberFormatException and score becomes 0.
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            score = 0;
        }
        try {
            questionIndex = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            questionIndex = 0;
        }
        try {
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception e) {
            discipline = "";
        }
        try {
            wrongAnswerCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            wrongAnswerCondition = "0";
        }
        try {
            wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            wrongAnswer1 = "";
        }
        try {
            wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            wrongAnswer2 = "";
        }
        try {
            allAnswered = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception e) {
            allAnswered = "0";
        }
        try {
            unanswered1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception e) {
            unanswered1 = "";
        }
        try {
            unanswered2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception e) {
            unanswered2 = "";
        }
        try {
            unanswered3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception e) {
            unanswered3 = "";
        }
        try {
            unanswered4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception e) {
            unanswered4 = "";
        }
        try {
            unanswered5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception e) {
            unanswered5 = "";
        }
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }
        try {
            // This extra may arrive as an Integer, as onRewardedVideoAdClosed() sends it, or as a
            // String. Both parse here because it goes through toString first.
            noCount = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            noCount = 0;
        }
        try {
            query = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            query = "";
        }

        // An empty REQUETE selects questions by course. Any other value is treated as a
        // comma-separated list of question ids.
        if (query.isEmpty()) {
            // There is no try here, so the COURS extra must be present whenever REQUETE is empty,
            // or the toString call fails and the activity does not start.
            questions = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        }
        else {
            // The id list is read again through TextHelper before it is quoted.
            query = TextHelper.readExtra(this, "REQUETE");
            // Each id is escaped one by one by quoteIdList and joined into an IN clause, so the
            // text between the parentheses is a list of SQL string literals.
            questions = database.queryQuestions(TextHelper.newBuilder("select * from lesquestions where id in(").append(quoteIdList(query)).append(")").toString());
        }
        // The speech engine starts asynchronously and reports readiness to TtsInitListener.
        // onDestroy releases it.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this));
        // An index past the end restarts at the first question. With 10 questions, an incoming
        // PASSE_RANG of 10 becomes 0, while 9 stays 9.
        if (questionIndex >= questions.size()) {
            questionIndex = 0;
        }
        // Requires at least one loaded question. With an empty list, index 0 is out of range and
        // get throws.
        questionView.setText(questions.get(questionIndex).question);
        // A local copy gets the digit conversion and the HTML rendering. The Question object
        // itself is not modified.
        String question = questions.get(questionIndex).question;
        if ((language == "arabe") || language.equals("arabe")) {
            // Each ASCII digit is replaced by its Arabic-Indic counterpart one character at a
            // time, so "12 x 7" becomes "١٢ x ٧". HTML tags contain no digits in this set, so they
            // survive for the rendering step.
            question = question.replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠");
            questionView.setText(question);
            /**
             * here set right to left
             */
            questionView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }


        else {
            questionView.setText(questions.get(questionIndex).question);
            /**
             * Here Set left to right
             */
            questionView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        if (questions.get(questionIndex).question.contains("<br/>") || questions.get(questionIndex).question.contains("<u>") || questions.get(questionIndex).question.contains("<b>") || questions.get(questionIndex).cours.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645 \u0648 \u0627\u0644\u0633\u0639\u0627\u062a") || questions.get(questionIndex).cours.equals("\u0648\u062d\u062f\u0627\u062a \u0642\u064a\u0627\u0633 \u0627\u0644\u062d\u062c\u0648\u0645(2): \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u062d\u062c\u0645 \u0648 \u0648\u062d\u062f\u0627\u062a \u0627\u0644\u0633\u0639\u0629")) {
            questionView.setText(Html.fromHtml(question));
        }
        // This runs for every question and replaces whatever text was set above with the
        // HTML-rendered question (in Arabic-Indic digits when the language is Arabic), so tags
        // such as <br/>, <u> and <b> are always interpreted. The layout direction chosen above
        // stays in effect.
        questionView.setText(Html.fromHtml(question));
        // The header shows the course name of the current question, which can differ from the
        // COURS extra when questions come from an id list.
        headerView.setText(questions.get(questionIndex).cours);
        /**
         * The hint Button
         */
        hintButton.setOnClickListener(new HintClickListener(this));

        // The listeners get the activity itself, so they work on the same fields and views set up
        // above.
        validateButton.setOnClickListener(new ValidateClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));

    }

    /**
     * Splits on commas and trims each item, then strips one pair of surrounding single quotes if
     * present. DatabaseUtils.sqlEscapeString then wraps each item in single quotes and doubles any
     * inner ones. For example, "'12', 7, o'k" becomes "'12','7','o''k'". The comma is added only
     * between items, never at the start.
     */
    private static String quoteIdList(String list) {
        StringBuilder quoted = new StringBuilder();
        for (String item : list.split(",")) {
            String value = item.trim();
            // The length check keeps a lone "'" from being treated as an opening and closing quote
            // at once.
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1);
            }
            if (quoted.length() > 0) {
                quoted.append(",");
            }
            quoted.append(DatabaseUtils.sqlEscapeString(value));
        }
        return quoted.toString();
    }

    /**
     * The static accessors take the activity as a parameter. Any code holding a MainActivity
     * reference can read or change the shared quiz state through them, the same as through the
     * public fields.
     */
    public static TextView getCorrectAnswerView(MainActivity mainActivity) {
        return mainActivity.correctAnswerView;
    }

    public static Integer getQuestionIndex(MainActivity mainActivity) {
        return mainActivity.questionIndex;
    }

    /**
     * Each setter returns the value it just assigned, because a Java assignment is itself an
     * expression.
     */
    public static Integer setQuestionIndex(MainActivity mainActivity, Integer v) {
        return mainActivity.questionIndex = v;
    }

    public static String setWrongAnswer1(MainActivity mainActivity, String fausseRep1) {
        return mainActivity.wrongAnswer1 = fausseRep1;
    }

    public static Integer setNoCount(MainActivity mainActivity, Integer v) {
        return mainActivity.noCount = v;
    }

    public static String getWrongAnswer1(MainActivity mainActivity) {
        return mainActivity.wrongAnswer1;
    }

    public static String setExtraText(MainActivity mainActivity, String v) {
        return mainActivity.extraText = v;
    }

    public static Integer getNoCount(MainActivity mainActivity) {
        return mainActivity.noCount;
    }

    public static Integer setEncouragement(MainActivity mainActivity, Integer encouragement) {
        return mainActivity.encouragement = encouragement;

    }

    public static String setAllAnswered(MainActivity mainActivity, String toutRepondu) {
        return mainActivity.allAnswered = toutRepondu;
    }

    public static ImageView getYesImage(MainActivity mainActivity) {
        return mainActivity.yesImage;
    }

    public static Integer setScore(MainActivity mainActivity, Integer score) {
        return mainActivity.score = score;
    }

    public static String setUnanswered1(MainActivity mainActivity, String nonRepondu1) {
        return mainActivity.unanswered1 = nonRepondu1;
    }

    public static Integer getPendingCount(MainActivity mainActivity) {
        return mainActivity.pendingCount;
    }

    public static String setWrongAnswer2(MainActivity mainActivity, String fausseRep2) {
        return mainActivity.wrongAnswer2 = fausseRep2;
    }

    public static Button getValidateButton(MainActivity mainActivity) {
        return mainActivity.validateButton;
    }

    public static String setUnanswered2(MainActivity mainActivity, String nonRepondu2) {
        return mainActivity.unanswered2 = nonRepondu2;
    }

    public static Integer getEncouragement(MainActivity mainActivity) {
        return mainActivity.encouragement;
    }

    public static String setUnanswered3(MainActivity mainActivity, String nonRepondu3) {
        return mainActivity.unanswered3 = nonRepondu3;
    }

    public static Integer getScore(MainActivity mainActivity) {
        return mainActivity.score;
    }

    public static String setUnanswered5(MainActivity mainActivity, String nonRepondu5) {
        return mainActivity.unanswered5 = nonRepondu5;
    }

    public static String setQuery(MainActivity mainActivity, String query) {
        return mainActivity.query = query;
    }

    public static String[] getMessages(MainActivity mainActivity) {
        return mainActivity.messages;
    }

    public static String getExtraText(MainActivity mainActivity) {
        return mainActivity.extraText;
    }

    public static TextView getMessageView(MainActivity mainActivity) {
        return mainActivity.messageView;
    }

    public static String getAllAnswered(MainActivity mainActivity) {
        return mainActivity.allAnswered;
    }

    public static String getWrongAnswer2(MainActivity mainActivity) {
        return mainActivity.wrongAnswer2;
    }

    public static String getUnanswered1(MainActivity mainActivity) {
        return mainActivity.unanswered1;
    }

    public static String getUnanswered2(MainActivity mainActivity) {
        return mainActivity.unanswered2;
    }

    public static String getUnanswered3(MainActivity mainActivity) {
        return mainActivity.unanswered3;
    }

    public static String getUnanswered5(MainActivity mainActivity) {
        return mainActivity.unanswered5;
    }

    public static String getUnanswered4(MainActivity mainActivity) {
        return mainActivity.unanswered4;
    }

    public static String getPendingValue(MainActivity mainActivity) {
        return mainActivity.pendingValue;
    }

    public static TextView getQuestionView(MainActivity mainActivity) {
        return mainActivity.questionView;
    }

    public static String getWrongAnswerCondition(MainActivity mainActivity) {
        return mainActivity.wrongAnswerCondition;
    }

    public static String getDiscipline(MainActivity mainActivity) {
        return mainActivity.discipline;
    }

    public static String getQuery(MainActivity mainActivity) {
        return mainActivity.query;
    }

    public static String getLanguage(MainActivity mainActivity) {
        return mainActivity.language;
    }

    public static EditText getAnswerField(MainActivity mainActivity) {
        return mainActivity.answerField;
    }

    public static Button getHintButton(MainActivity mainActivity) {
        return mainActivity.hintButton;
    }

    /**
     * Apart from onRewardedVideoAdClosed, the rewarded-ad callbacks in this class only print to
     * standard output and change no state.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        System.out.println("*********************  loadeddddddddddddddd ************************");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        System.out.println("*********************  loaded ************************");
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
    public void onRewardedVideoAdLeftApplication() {
        System.out.println("*********************  loaded ************************");
    }

    /**
     * super.onBackPressed is not called, so this activity is not finished. The new screen is
     * started on top, and this one stays in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        // Whatever the discipline, the Grammaire screen is the one that gets started.
        if (discipline.equals("CONJUGAISON")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("GRAMMAIRE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("LEXIQUE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("ORTHOGRAPHE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("ORTHOGRAPHE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        }
        // Only the language is passed along, so the next screen gets no score or position.
        intent.putExtra("malangue", language);
        startActivity(intent);
    }

    /**
     * Created at construction with a reference to the not-yet-created activity. It must not touch
     * views until onCreate has run.
     */
    public TextView.OnEditorActionListener editorActionListener = new AnswerInputListener(this);

    @Override
    public void onRewardedVideoCompleted() {
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // The extra keys match those onCreate reads, so an activity that passes them back can
        // restore the position, score and wrong-answer state. The five unanswered slots and
        // REQUETE are not included.
        Intent scoreIntent = new Intent(getApplicationContext(), ScoreActivity.class);
        scoreIntent.putExtra("PASSE_RANG", questionIndex.toString());
        scoreIntent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        scoreIntent.putExtra("Encouragement", encouragement.toString());
        scoreIntent.putExtra("Score", score.toString());
        scoreIntent.putExtra("TOUT_REPONDU", allAnswered);
        scoreIntent.putExtra("fausseRep1", wrongAnswer1);
        scoreIntent.putExtra("fausseRep2", wrongAnswer2);
        scoreIntent.putExtra("condFausseRep", wrongAnswerCondition);
        scoreIntent.putExtra("DISCIPLINE", discipline);
        // noCount is put as an Integer, unlike the other numeric extras, which are put as Strings.
        scoreIntent.putExtra("non", noCount);
        scoreIntent.putExtra("malangue", language);
        startActivity(scoreIntent);
        System.out.println("*********************  loaded ************************");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        System.out.println("*********************  Opened ************************");
    }

    /** The speech engine holds a connection to its service until it is shut down. */
    @Override
    public void onDestroy() {
        // The speech engine is shut down before the superclass tears the activity down. This
        // releases the service connection held since onCreate.
        textToSpeech.shutdown();
        super.onDestroy();
    }

}
