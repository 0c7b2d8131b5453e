/*
 * Shows one multiple-choice question from a quiz. onCreate reads the quiz state from the launching
 * Intent's extras, loads the question list through QuestionDbHelper, and fills the question text
 * and up to three choice views for the question at index rang. It then hands the activity to click
 * listeners that work on its public fields. A rewarded video ad is loaded with this activity as
 * its listener; when that ad closes, the state is forwarded to ScoreActivity under the same extra
 * keys. Back navigation picks a menu screen from the discipline extra, and onDestroy shuts down
 * the speech engine.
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

import app.quiz.Choix2TtsInitListener;
import app.quiz.Choix1ClickListener;
import app.quiz.Choix2ClickListener;
import app.quiz.Choix3ClickListener;
import app.quiz.SuivantClickListener;
import app.quiz.AdsInitListener;
import app.quiz.IndiceClickListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements the rewarded-ad listener so the ad's close event can move the quiz on to the score
 * screen.
 */
public class Choix2Activity extends Activity  implements RewardedVideoAdListener {

    public MediaPlayer mediaPlayer ;

    /**
     * choix2c is shown and hidden together with choix3, so a two-choice question hides both.
     */
    public TextView choix1,choix2,choix3,choix2c;

    public String requete="";
    /**
     * These carry quiz progress between screens as strings; the "0" defaults match the fallbacks
     * used when an extra is absent.
     */
    public String toutRepondu="0",fausseRep1="",fausseRep2="",fausseRepCond="0",nonRepondu1="",nonRepondu2="",nonRepondu3="",nonRepondu5="";
    public String discipline="";
    public String extra="";
    public TextView txtBonneReponse;
    public Button btnIndice;
    public TextView header;
    public ImageView btnSuivant;
    public ImageView imgChoix1;
    public ImageView imgChoix2;
    public ImageView imgChoix3;
    public TextToSpeech tts;
    public AdView adView;
    public Integer  nonCount=0,answerState=0;
    public RewardedVideoAd rewardedAd;

    /**
     * This instance is replaced in onCreate, so the field is never null once the activity is
     * running.
     */
    public QuestionDbHelper dbHelper = new QuestionDbHelper(this);




    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting the flags before setContentView makes the first drawn frame already fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Forces the default locale and this context's resources to French, whatever the device
        // language, so resources resolve against the French configuration.
        Configuration conf = new Configuration();
        Locale locale1 = new Locale("fr");
        Locale.setDefault(locale1);
        conf.locale=locale1;
        getBaseContext().getResources().updateConfiguration(conf,getBaseContext().getResources().getDisplayMetrics());

        String [] succesList =
                {"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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


        // Every extra is read inside its own try block: if there is no extras bundle or no such
        // key, the call throws and the catch puts in a default, so one missing value does not stop
        // the others being read.
        try {
            requete=getIntent().getExtras().get("REQUETE").toString();

        } catch (Exception e) {
            requete="";
        }


        try {
            langue=getIntent().getExtras().get("malangue").toString();

        } catch (Exception e) {
            langue="francais";
        }

        try {
            discipline=getIntent().getExtras().get("DISCIPLINE").toString();

        } catch (Exception e) {
            discipline="";
        }

        try {
            fausseRepCond=getIntent().getExtras().get("condFausseRep").toString();

        } catch (Exception e) {
            fausseRepCond="0";
        }

        try {


            fausseRep1=getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            fausseRep1="";
        }

        try {
            fausseRep2=getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            fausseRep2="";
        }

        try {
            nonRepondu1=getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception e) {
            nonRepondu1="";
        }

        try {
            nonRepondu2=getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception e) {
            nonRepondu2="";
        }
        try {
            nonRepondu3=getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception e) {
            nonRepondu3="";
        }
        try {
            getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception e) {
        }
        try {
            nonRepondu5=getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception e) {
            nonRepondu5="";
        }


        try {
            // A non-numeric value throws NumberFormatException, which is caught as well, so
            // encouragement falls back to 3 for both missing and malformed input.
            encouragement= Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement=3;
        }

        try {
            // Parsing goes through toString(), so "non" works whether it was sent as an Integer or
            // as a numeric String.
            nonCount= Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            nonCount=0;
        }

        try {
            score= Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            score=0;
        }

        dbHelper = new QuestionDbHelper(this);
        // With no REQUETE the questions come from the course, and COURS must then be present: that
        // read sits outside any try block.
        if(requete.isEmpty()) {
            questions = dbHelper.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        }
        else {
            // The id list is rebuilt from parsed numbers before it goes into the SQL text, so only
            // digits, minus signs and commas reach the query.
            questions = dbHelper.queryQuestions("select * from lesquestions where id in(" + idList(requete) + ")");

        }

        // The speech engine is created before super.onCreate, and its init listener gets this
        // activity so it can act on it once the engine is ready.
        this.tts = new TextToSpeech(getApplicationContext(),new Choix2TtsInitListener(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix2);

        // Initialize the ads SDK and load an ad
        MobileAds.initialize(this,new AdsInitListener(this));
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // Registering this activity means onRewardedVideoAdClosed below runs when the user
        // dismisses the rewarded ad.
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000",  new AdRequest.Builder().build());

        adView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.a.n = 1;
        adView.loadAd(adRequestBuilder.build());



        imgChoix1 = findViewById(R.id.imgOuiChoix1);
        imgChoix2 = findViewById(R.id.imgOuiChoix2);
        imgChoix3 = findViewById(R.id.imgOuiChoix3);

        choix1=findViewById(R.id.choix1);
        choix2=findViewById(R.id.choix2);
        choix3=findViewById(R.id.choix3);
        choix2c=findViewById(R.id.choix2c);

        txtBonneReponse= findViewById(R.id.txtBonneReponse2);
        btnSuivant= findViewById(R.id.btnSuivant2);
        btnIndice = findViewById(R.id.btnIndiceChoix);
        header=findViewById(R.id.btnEntete);

        // The hint button starts hidden; its click listener is still attached further down.
        btnIndice.setVisibility(View.INVISIBLE);

        TextView txtQuestion;
        txtQuestion = findViewById(R.id.txtQuestion2);

        try {

            // rang indexes into questions, so it must be below the list size; a missing or
            // non-numeric PASSE_RANG starts at the first question.
            rang = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {

            rang = 0 ;
        }

        // The header shows the course name stored with the current question.
        header.setText(questions.get(rang).cours);

        try {
            toutRepondu=getIntent().getExtras().get("TOUT_REPONDU").toString();

        } catch (Exception e) {
            toutRepondu="0";
        }


        try {
            encouragement= Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement=3;
        }

        txtQuestion.setText(questions.get(rang).question+"\n");
        // The HTML-rendered text replaces the plain text set just above, so tags such as <b> or
        // <u> in the stored question are displayed as formatting.
        txtQuestion.setText(Html.fromHtml(questions.get(rang).question));
        txtQuestion.setVisibility(View.VISIBLE);

        if (!(
                 questions.get(rang).question.contains("<br/>") ||
                  questions.get(rang).question.contains("<u>") ||
                  questions.get(rang).question.contains("<b>") ||
                  questions.get(rang).cours.equals("<sup>") ||
                  questions.get(rang).cours.equals("وحدات قياس الحجوم(2): وحدات الحجم و وحدات السعة")))
        {
            txtQuestion.setText(questions.get(rang).question + "\n");
            txtQuestion.setText(Html.fromHtml(questions.get(rang).question ));
        }


        // The "xx" markers are stripped from every choice before display; the HTML-rendered
        // versions that follow overwrite these plain texts.
        choix1.setText(questions.get(rang).choix1.replace("xx",""));
        choix2.setText(questions.get(rang).choix2.replace("xx",""));
        choix3.setText(questions.get(rang).choix3.replace("xx",""));

        choix1.setText(Html.fromHtml(questions.get(rang).choix1.replace("xx","")));
        choix2.setText(Html.fromHtml(questions.get(rang).choix2.replace("xx","")));
        choix3.setText(Html.fromHtml(questions.get(rang).choix3.replace("xx","")));




        // The Arabic branch swaps each Western digit for its Arabic-Indic form before rendering,
        // e.g. "12" becomes "١٢".
        if (langue=="arabe" || langue.equals("arabe")) // if arabic
        {


            txtQuestion.setText(Html.fromHtml((questions.get(rang).question.replace("1","١")

                            .replace("2","٢")
                            .replace("3","٣")
                            .replace("4","٤")
                            .replace("5","٥")
                            .replace("6","٦")
                            .replace("7","٧")
                            .replace("8","٨")
                            .replace("9","٩")
                            .replace("0","٠")
                    )
            ));

            // Question 121 gets a fixed replacement text, with the same digit conversion, instead
            // of its stored question.
            if (questions.get(rang).id==121) {txtQuestion.setText("6 x 2 12 =____  "   .replace("1","١")

                    .replace("2","٢")
                    .replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠")
            );}

            // The choices are converted from the text the views already show, which has the "xx"
            // markers removed and the HTML already rendered.
            choix1.setText(Html.fromHtml(choix1.getText().toString().replace("1","١").replace("2","٢").replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠")
            ));

            choix2.setText(Html.fromHtml(choix2.getText().toString().replace("1","١").replace("2","٢").replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠")
            ));

            choix3.setText(Html.fromHtml(choix3.getText().toString().replace("1","١").replace("2","٢").replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠")
            ));

            // Left-to-right direction is kept even in Arabic, so the expression reads in the same
            // order as in the other language.
            txtQuestion.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {
            txtQuestion.setText(questions.get(rang).question);
            txtQuestion.setText(Html.fromHtml(questions.get(rang).question));
            txtQuestion.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // A blank third choice marks a two-choice question, so both the choice and its companion
        // view are hidden; otherwise both are shown again.
        if (choix3.getText().toString().trim().isEmpty()) {
            choix3.setVisibility(View.INVISIBLE);
            choix2c.setVisibility(View.INVISIBLE);} else {
            choix3.setVisibility(View.VISIBLE);
            choix2c.setVisibility(View.VISIBLE);
        }


        // Each listener gets the activity and the question view, so answer handling can read and
        // update the public quiz fields and the displayed text.
        choix1.setOnClickListener(new Choix1ClickListener(this, txtQuestion));
        choix2.setOnClickListener(new Choix2ClickListener(this, txtQuestion));

        choix3.setOnClickListener(new Choix3ClickListener(this, txtQuestion));

        btnSuivant.setOnClickListener(new SuivantClickListener(this, txtQuestion));

        btnIndice.setOnClickListener(new IndiceClickListener(this));


    }

    /**
     * Rebuilds a comma-separated id list, keeping only the parts that parse as longs and dropping
     * the rest, e.g. "3, x,7" becomes "3,7"; no separator is added before the first kept id.
     */
    private static String idList(String ids) {
        StringBuilder sb = new StringBuilder();
        for (String part : ids.split(",")) {
            try {
                long id = Long.parseLong(part.trim());
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(id);
            } catch (NumberFormatException e) {
            }
        }
        return sb.toString();
    }

    /**
     * These fields are set when the activity is constructed, before onCreate reads the extras, so
     * their values are the defaults whenever an extra is missing.
     */
    public Integer score = 0 ,rang=0,encouragement=3;
    public String langue="francais";
    public ArrayList<Question> questions ;

    /**
     * The rewarded-ad callbacks from here down to onRewardedVideoCompleted are required by the
     * listener interface and do nothing; only the close callback acts.
     */
    @Override
    public void onRewarded(RewardItem ad) {


    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {


    }

    @Override
    public void onRewardedVideoAdLoaded() {


    }

    @Override
    public void onRewardedVideoAdLeftApplication() {


    }

    @Override
    public void onRewardedVideoAdOpened() {


    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    // Opens the score screen with the current quiz state
    @Override
    public void onRewardedVideoAdClosed() {
        // The keys match the ones onCreate reads, so the next screen receives the quiz state in
        // the same format.
        Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", rang.toString());
        // COURS is read directly here, so the extra must have been present in the launching
        // Intent.
        intent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", encouragement.toString());
        intent.putExtra("Score", score.toString());
        intent.putExtra("TOUT_REPONDU", toutRepondu);
        intent.putExtra("fausseRep1", fausseRep1);
        intent.putExtra("fausseRep2", fausseRep2);
        intent.putExtra("condFausseRep", fausseRepCond);
        intent.putExtra("DISCIPLINE", discipline);
        // nonCount goes in as an Integer; readers parse "non" through toString(), so an Integer
        // or a numeric String both work.
        intent.putExtra("non", nonCount);
        intent.putExtra("malangue", langue);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        Intent intent;

        // Each known discipline goes back to its own menu screen, and any other value goes to
        // PrincipalActivity; CONJUGAISON leads to MultiplicationTable.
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

        else
        {intent = new Intent(getApplicationContext(), PrincipalActivity.class);
        }

        // Only the language is passed back, so the menu screen keeps the display language chosen
        // for the quiz.
        intent.putExtra("malangue",langue);
        // super.onBackPressed is not called, so this activity is not finished by the back key; the
        // chosen screen is started on top of it.
        startActivity(intent);


    }

    /**
     * These static accessors take the activity as an argument and return its current field value.
     */
    public static String getFausseRep1(Choix2Activity activity) {
        return activity.fausseRep1;
    }

    public static String getFausseRep2(Choix2Activity activity) {
        return activity.fausseRep2;
    }

    public static String getFausseRepCond(Choix2Activity activity) {
        return activity.fausseRepCond;
    }

    public static String getDiscipline(Choix2Activity activity) {
        return activity.discipline;
    }

    public static String getRequete(Choix2Activity activity) {
        return activity.requete;
    }

    public static String getLangue(Choix2Activity activity) {
        return activity.langue;
    }

    /** The speech engine holds a connection to its service until it is shut down. */
    @Override
    public void onDestroy() {
        // The engine is shut down before super.onDestroy, while the activity is still a valid
        // context.
        tts.shutdown();
        super.onDestroy();
    }
}
