/*
 * Shows one question from a list loaded from the question database, with its options on up to ten
 * buttons, and keeps the session state in public fields. open() does the shared setup in a fixed
 * order: read the extras with defaults, load the questions, start text-to-speech, set the layout,
 * start the ads, then fill the header, question and buttons. onCreate then wires the listeners,
 * which are built with this activity and use the static accessors. Back opens the DISCIPLINE's
 * menu and carries the language.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.quiz.AnswerClickHandler;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.Selection1ClickListener;
import app.quiz.SelectionCallback;
import app.quiz.SelectionClickListener;
import app.quiz.SelectionNextListener;
import app.quiz.SelectionOptionClickListener;
import app.quiz.TtsInitListener2;

import java.util.List;

/**
 * Single-choice question (type "2"): up to nine options on buttons 1..9 (choix1, choix2, choix3,
 * path, part1..part5), the first tap graded. Session state arrives in Intent extras and is passed
 * on by the listeners and by onRewardedVideoAdClosed().
 */
public class SelectionActivity extends Activity implements RewardedVideoAdListener {
    /**
     * Filled once in open(). passe must be a valid index, since get(passe) runs before any option
     * is shown.
     */
    public List<Question> questions;
    /**
     * passe is the position in questions, read from PASSE_RANG. score starts at 0 and
     * encouragement at 3 when their extras are absent.
     */
    public Integer passe = 0, score = 0, encouragement = 3;
    /** clickCount: taps on the current question (0 = not answered); non: wrong-sound index. */
    public Integer clickCount = 0, non = 0, phraseIndex = 0;
    /**
     * toutRepondu and condFausseRep default to "0" and malangue to "francais". The other strings
     * stay "" when their extra is missing. firstWrongAnswers and secondWrongAnswers hold the
     * fausseRep1 and fausseRep2 extras.
     */
    public String toutRepondu = "0", nonRepondu1 = "", nonRepondu2 = "", nonRepondu3 = "", nonRepondu4 = "",
            nonRepondu5 = "", requete = "", questionNonRepondu = "", fausseRep = "", firstWrongAnswers = "",
            secondWrongAnswers = "", condFausseRep = "0", discipline = "", malangue = "francais";
    /**
     * Fixed phrases, reached from outside through getWrongAnswerPhrases.
     */
    public String[] wrongAnswerPhrases = {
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
    public QuestionDbHelper database;
    public MediaPlayer mediaPlayer;
    public TextToSpeech textToSpeech;
    public RewardedVideoAd rewardedAd;
    public AdView adView;
    public TextView header, questionText, resultText;
    /**
     * Ten buttons but nine options, so open() always hides choiceButton10. nextButton is found in
     * onCreate, after open() has set the layout.
     */
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5,
            choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // open() sets the layout and assigns the choice buttons, so every lookup and listener
        // below must come after it. Passing 9 lets all nine options show.
        open(savedInstanceState, R.layout.activity_selection, new TtsInitListener2(this), new SelectionCallback(this), 9);
        nextButton = findViewById(R.id.btnSuivantSelection);
        // Buttons 1, 4 and 9 have their own listener classes.
        choiceButton1.setOnClickListener(new SelectionClickListener(this));
        choiceButton4.setOnClickListener(new AnswerClickHandler(this));
        choiceButton9.setOnClickListener(new Selection1ClickListener(this));
        Button[] buttons = choiceButtons();
        // The other six buttons share one listener class, told the 1-based number of its button:
        // k=5 sets buttons[4], which is choiceButton5. Button 10 gets no listener.
        for (int k : new int[]{2, 3, 5, 6, 7, 8}) {
            buttons[k - 1].setOnClickListener(new SelectionOptionClickListener(this, k));
        }
        nextButton.setOnClickListener(new SelectionNextListener(this));
    }

    /**
     * What this screen and SelectionMultipleActivity share: the session extras, the questions,
     * text-to-speech, the layout with its ads, and the question with its first {@code shown} options
     * on the choice buttons ("xx" cut, blank ones hidden).
     */
    protected void open(Bundle savedInstanceState, int layout, TextToSpeech.OnInitListener speech,
                        OnInitializationCompleteListener adCallback, int shown) {
        // Fullscreen is requested before setContentView below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every read has its own try: with no extras or an absent key, toString() throws and the
        // catch restores the default. A non-number makes parseInt throw, so a "Score" of "abc"
        // gives 0.
        try {
            requete = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            requete = "";
        }
        try {
            malangue = getIntent().getExtras().get("malangue").toString();
        } catch (Exception e) {
            malangue = "francais";
        }
        try {
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception e) {
            discipline = "";
        }
        try {
            passe = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            passe = 0;
        }
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }
        try {
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            score = 0;
        }
        try {
            non = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            non = 0;
        }
        try {
            toutRepondu = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception e) {
            toutRepondu = "0";
        }
        try {
            condFausseRep = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            condFausseRep = "0";
        }
        // These catches leave the field as it was, which is "".
        try {
            questionNonRepondu = getIntent().getExtras().get("QuestionNonRepondu").toString();
        } catch (Exception ignored) {}
        try {
            nonRepondu1 = getIntent().getExtras().get("NonRepondu1").toString();
        } catch (Exception ignored) {}
        try {
            nonRepondu2 = getIntent().getExtras().get("NonRepondu2").toString();
        } catch (Exception ignored) {}
        try {
            nonRepondu3 = getIntent().getExtras().get("NonRepondu3").toString();
        } catch (Exception ignored) {}
        try {
            nonRepondu4 = getIntent().getExtras().get("NonRepondu4").toString();
        } catch (Exception ignored) {}
        try {
            nonRepondu5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception ignored) {}
        try {
            fausseRep = getIntent().getExtras().get("fausseRep").toString();
        } catch (Exception ignored) {}
        try {
            firstWrongAnswers = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception ignored) {}
        try {
            secondWrongAnswers = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception ignored) {}
        database = new QuestionDbHelper(this);
        // With no REQUETE ids the questions come from the course in COURS, which must then be present.
        if (requete.isEmpty())
            questions = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else
            questions = database.queryQuestions("select * from lesquestions where id in(" + ChoixActivity.toIdList(requete) + ")");
        // The engine is created before super.onCreate, and its listener hears when it is ready.
        textToSpeech = new TextToSpeech(getApplicationContext(), speech);
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // The ads come after setContentView because adView must be found in the layout.
        MobileAds.initialize(this, adCallback);
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // This activity is the rewarded ad's listener, so closing that ad leads to
        // onRewardedVideoAdClosed.
        rewardedAd.setRewardedVideoAdListener(this);
        rewardedAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        adView = findViewById(R.id.adView);
        AdRequest.Builder adsBuilder = new AdRequest.Builder();
        adsBuilder.a.n = 1;
        adView.loadAd(adsBuilder.build());

        header = findViewById(R.id.btnEntete);
        questionText = findViewById(R.id.txtQuestionSelection);
        resultText = findViewById(R.id.txtResultatSelection);
        // Each element both assigns a field and fills the local array, so buttons[0..9] are
        // choiceButton1..10 in order.
        Button[] buttons = {
                choiceButton1 = findViewById(R.id.btnReponse1), choiceButton2 = findViewById(R.id.btnReponse2),
                choiceButton3 = findViewById(R.id.btnReponse3), choiceButton4 = findViewById(R.id.btnReponse4),
                choiceButton5 = findViewById(R.id.btnReponse5), choiceButton6 = findViewById(R.id.btnReponse6),
                choiceButton7 = findViewById(R.id.btnReponse7), choiceButton8 = findViewById(R.id.btnReponse8),
                choiceButton9 = findViewById(R.id.btnReponse9), choiceButton10 = findViewById(R.id.btnReponse10)};

        // passe picks the question: passe 2 shows the third.
        Question question = questions.get(passe);
        // The header shows the course name as it is, without the digit conversion applied to the
        // question and options.
        header.setText(question.cours);
        questionText.setText(Html.fromHtml(digits(question.question)));
        // Forced left-to-right, whatever the language.
        questionText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        // A single space clears any earlier result.
        resultText.setText(" ");
        // The first `shown` options, as many buttons as the row has; button 10 has no option column
        // and stays hidden.
        String[] options = options(question);
        // Every button first gets the white background back. k >= shown is tested before
        // options[k], so at k = 9 button 10 is hidden without reading past the nine options; shown
        // must therefore be at most 9. Example with shown 9 and only choix1 to choix3 filled:
        // buttons 1 to 3 show text, and 4 to 10 are GONE.
        for (int k = 0; k < buttons.length; k++) {
            buttons[k].setBackgroundResource(R.drawable.btn_blanc);
            if (k >= shown || options[k] == null || options[k].trim().isEmpty()) {
                buttons[k].setVisibility(View.GONE);
            } else {
                buttons[k].setText(Html.fromHtml(digits(options[k].replace("xx", ""))));
            }
        }
    }

    /** The nine options of a selection question, in button order. */
    public static String[] options(Question question) {
        // Index k belongs to button k+1: path is option 4, part1 is option 5 and part5 is option
        // 9.
        return new String[]{question.getChoix1(), question.getChoix2(), question.getChoix3(), question.getPath(),
                question.getPart1(), question.getPart2(), question.getPart3(), question.getPart4(), question.getPart5()};
    }

    /** Choice buttons 1..10. */
    public Button[] choiceButtons() {
        // Returns the current field values, so every entry is null until open() has run.
        return new Button[]{choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5,
                choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10};
    }

    /** Arabic-Indic digits when the language is "arabe", as on the other quiz screens. */
    private String digits(String text) {
        // Only the exact value "arabe" converts. Each ASCII digit d becomes the character at index
        // d of the string, so "7x8=56" keeps x and = and has its four digits changed.
        if (!malangue.equals("arabe")) return text;
        String arabic = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669";
        for (int d = 0; d <= 9; d++) text = text.replace((char) ('0' + d), arabic.charAt(d));
        return text;
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // An empty or unknown DISCIPLINE opens PrincipalActivity; CONJUGAISON leads to
        // MultiplicationTable.
        if (discipline.equals("CONJUGAISON")) {
            intent = new Intent(getApplicationContext(), MultiplicationTable.class);
        } else if (discipline.equals("GRAMMAIRE")) {
            intent = new Intent(getApplicationContext(), Grammaire.class);
        } else if (discipline.equals("LEXIQUE")) {
            intent = new Intent(getApplicationContext(), LexiqueActivity.class);
        } else if (discipline.equals("ORTHOGRAPHE")) {
            intent = new Intent(getApplicationContext(), OrthographeActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), PrincipalActivity.class);
        }
        // malangue is forwarded, and Grammaire reads this extra. super.onBackPressed is not
        // called, so this screen is not finished here.
        intent.putExtra("malangue", malangue);
        startActivity(intent);
    }

    /** The rewarded ad was closed: open the score screen with the session state, as ChoixActivity does. */
    @Override
    public void onRewardedVideoAdClosed() {
        // The score screen receives the position, score, encouragement and wrong-answer state.
        // "non" goes as an Integer while the others go as strings; readers that call toString()
        // before parsing, as open() does, accept both.
        Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", passe.toString());
        // COURS is read again from this screen's Intent, so the extra is needed here even when
        // REQUETE supplied the questions.
        intent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", encouragement.toString());
        intent.putExtra("Score", score.toString());
        intent.putExtra("TOUT_REPONDU", toutRepondu);
        intent.putExtra("fausseRep1", firstWrongAnswers);
        intent.putExtra("fausseRep2", secondWrongAnswers);
        intent.putExtra("condFausseRep", condFausseRep);
        intent.putExtra("DISCIPLINE", discipline);
        intent.putExtra("non", non);
        intent.putExtra("malangue", malangue);
        startActivity(intent);
    }

    /**
     * The other rewarded-ad callbacks do nothing; only the closing of the ad acts.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewarded(RewardItem item) {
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
    public void onRewardedVideoAdOpened() {
    }

    /* Static accessors of the fields the listeners read and write. */

    public static Integer getPasse(SelectionActivity a) { return a.passe; }
    /**
     * open() reads passe once, so a new value changes nothing on the current screen. Each setter
     * below returns the value it stored.
     */
    public static Integer setPasse(SelectionActivity a, Integer v) { a.passe = v; return v; }

    public static Integer getClickCount(SelectionActivity a) { return a.clickCount; }
    public static Integer setClickCount(SelectionActivity a, Integer v) { a.clickCount = v; return v; }

    public static String getToutRepondu(SelectionActivity a) { return a.toutRepondu; }
    public static String setToutRepondu(SelectionActivity a, String v) { a.toutRepondu = v; return v; }

    public static String getNonRepondu1(SelectionActivity a) { return a.nonRepondu1; }
    public static String setNonRepondu1(SelectionActivity a, String v) { a.nonRepondu1 = v; return v; }

    public static String getNonRepondu2(SelectionActivity a) { return a.nonRepondu2; }
    public static String setNonRepondu2(SelectionActivity a, String v) { a.nonRepondu2 = v; return v; }

    public static String getNonRepondu3(SelectionActivity a) { return a.nonRepondu3; }
    public static String setNonRepondu3(SelectionActivity a, String v) { a.nonRepondu3 = v; return v; }

    public static String getNonRepondu5(SelectionActivity a) { return a.nonRepondu5; }
    public static String setNonRepondu5(SelectionActivity a, String v) { a.nonRepondu5 = v; return v; }

    public static String getNonRepondu4(SelectionActivity a) { return a.nonRepondu4; }

    public static String getRequete(SelectionActivity a) { return a.requete; }
    public static String setRequete(SelectionActivity a, String v) { a.requete = v; return v; }

    public static String getQuestionNonRepondu(SelectionActivity a) { return a.questionNonRepondu; }

    public static String getFausseRep(SelectionActivity a) { return a.fausseRep; }

    public static String getFirstWrongAnswers(SelectionActivity a) { return a.firstWrongAnswers; }
    public static String setFirstWrongAnswers(SelectionActivity a, String v) { a.firstWrongAnswers = v; return v; }

    public static String getSecondWrongAnswers(SelectionActivity a) { return a.secondWrongAnswers; }
    public static String setSecondWrongAnswers(SelectionActivity a, String v) { a.secondWrongAnswers = v; return v; }

    public static String getCondFausseRep(SelectionActivity a) { return a.condFausseRep; }

    public static String getDiscipline(SelectionActivity a) { return a.discipline; }

    public static Integer getNon(SelectionActivity a) { return a.non; }
    public static Integer setNon(SelectionActivity a, Integer v) { a.non = v; return v; }

    public static String getMalangue(SelectionActivity a) { return a.malangue; }

    public static Integer getScore(SelectionActivity a) { return a.score; }
    public static Integer setScore(SelectionActivity a, Integer v) { a.score = v; return v; }

    public static Integer getEncouragement(SelectionActivity a) { return a.encouragement; }
    public static Integer setEncouragement(SelectionActivity a, Integer v) { a.encouragement = v; return v; }

    public static Integer getPhraseIndex(SelectionActivity a) { return a.phraseIndex; }
    public static Integer setPhraseIndex(SelectionActivity a, Integer v) { a.phraseIndex = v; return v; }

    /**
     * The array itself is returned, so a write into it changes this screen's phrases.
     */
    public static String[] getWrongAnswerPhrases(SelectionActivity a) { return a.wrongAnswerPhrases; }

    public static TextView getResultText(SelectionActivity a) { return a.resultText; }

    /**
     * These return the buttons open() found and are null before it runs.
     */
    public static Button getChoiceButton1(SelectionActivity a) { return a.choiceButton1; }
    public static Button getChoiceButton2(SelectionActivity a) { return a.choiceButton2; }
    public static Button getChoiceButton3(SelectionActivity a) { return a.choiceButton3; }
    public static Button getChoiceButton4(SelectionActivity a) { return a.choiceButton4; }
    public static Button getChoiceButton5(SelectionActivity a) { return a.choiceButton5; }
    public static Button getChoiceButton6(SelectionActivity a) { return a.choiceButton6; }
    public static Button getChoiceButton7(SelectionActivity a) { return a.choiceButton7; }
    public static Button getChoiceButton8(SelectionActivity a) { return a.choiceButton8; }
    public static Button getChoiceButton9(SelectionActivity a) { return a.choiceButton9; }
    public static Button getChoiceButton10(SelectionActivity a) { return a.choiceButton10; }

}
