package norrovik.maths.multiplication;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import b.b.a.m;
import b.t.N;

import c.b.b.a.a.d_2;
import c.b.b.a.a.h.b_2;
import c.b.b.a.a.h.c_2;
import c.b.b.a.e.a.gg;

import com.google.android.gms.ads.AdView;

import app.quiz.EmptyCallback;
import app.quiz.FirstSlotToggleListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.SecondSlotToggleListener;
import app.quiz.SelectionMultipleNextListener;
import app.quiz.SelectionThirdToggle;
import app.quiz.SelectionToggleClickListener;
import app.quiz.SelectionValidateListener;
import app.quiz.SpeechInitListener;

import java.util.List;

/**
 * Multiple-selection question (type "3"): the four choices (choix1, choix2, choix3, path) toggle
 * between btn_blanc and btn_beige; validate grades the selection against the choices marked "xx".
 * Session state arrives in Intent extras and is passed on by the next listener and by x().
 */
public class SelectionMultipleActivity extends m implements c_2 {
    public List<Question> questions;
    public Integer passe = 0, score = 0, encouragement = 3;
    /** clickCount: validations of the current question (0 = not answered); non: wrong-sound index. */
    public Integer clickCount = 0, non = 0;
    /** Selection state of choices 1..4: 0 = not selected (btn_blanc), 1 = selected (btn_beige). */
    public Integer state1 = 0, state2 = 0, state3 = 0, state4 = 0;
    public String toutRepondu = "0", nonRepondu1 = "", nonRepondu2 = "", nonRepondu3 = "", nonRepondu5 = "",
            requete = "", questionNonRepondu = "", fausseRep1 = "", fausseRep2 = "", condFausseRep = "0",
            discipline = "", malangue = "francais";
    public QuestionDbHelper database;
    public MediaPlayer mediaPlayer;
    public TextToSpeech textToSpeech;
    public b_2 adLoader;
    public AdView adView;
    public TextView header, questionText, resultText;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, validateButton, nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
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
            nonRepondu5 = getIntent().getExtras().get("NonRepondu5").toString();
        } catch (Exception ignored) {}
        try {
            fausseRep1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception ignored) {}
        try {
            fausseRep2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception ignored) {}
        database = new QuestionDbHelper(this);
        // With no REQUETE ids the questions come from the course in COURS, which must then be present.
        if (requete.isEmpty())
            questions = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else
            questions = database.queryQuestions("select * from lesquestions where id in(" + SelectionActivity.toIdList(requete) + ")");
        textToSpeech = new TextToSpeech(getApplicationContext(), new SpeechInitListener(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_multiple);
        N.a(this, new EmptyCallback(this));
        adLoader = N.a(this);
        adLoader.a(this);
        adLoader.a("ca-app-pub-0000000000000000/0000000000", new d_2.a_2().a());
        adView = (AdView) findViewById(R.id.adView);
        d_2.a_2 adsBuilder = new d_2.a_2();
        adsBuilder.a.n = 1;
        adView.a(adsBuilder.a());

        header = (TextView) findViewById(R.id.btnEntete);
        questionText = (TextView) findViewById(R.id.txtQuestionSelection);
        resultText = (TextView) findViewById(R.id.txtResultatSelection);
        validateButton = (Button) findViewById(R.id.btnValiderSelection);
        nextButton = (Button) findViewById(R.id.btnSuivantSelectionMultiple);
        Button[] buttons = {
                choiceButton1 = (Button) findViewById(R.id.btnReponse1), choiceButton2 = (Button) findViewById(R.id.btnReponse2),
                choiceButton3 = (Button) findViewById(R.id.btnReponse3), choiceButton4 = (Button) findViewById(R.id.btnReponse4)};

        Question question = questions.get(passe);
        header.setText(question.title);
        questionText.setText(Html.fromHtml(digits(question.questionText)));
        questionText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        resultText.setText(" ");
        // The "xx" that marks a right choice is cut from the text shown; blank choices are hidden.
        String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
        for (int k = 0; k < buttons.length; k++) {
            buttons[k].setBackgroundResource(R.drawable.btn_blanc);
            if (options[k].trim().isEmpty()) {
                buttons[k].setVisibility(View.GONE);
            } else {
                buttons[k].setText(Html.fromHtml(digits(options[k].replace("xx", ""))));
            }
        }

        choiceButton1.setOnClickListener(new FirstSlotToggleListener(this));
        choiceButton2.setOnClickListener(new SecondSlotToggleListener(this));
        choiceButton3.setOnClickListener(new SelectionThirdToggle(this));
        choiceButton4.setOnClickListener(new SelectionToggleClickListener(this));
        validateButton.setOnClickListener(new SelectionValidateListener(this));
        nextButton.setOnClickListener(new SelectionMultipleNextListener(this));
    }

    /** Arabic-Indic digits when the language is "arabe", as on the other quiz screens. */
    private String digits(String text) {
        if (!malangue.equals("arabe")) return text;
        String arabic = "\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669";
        for (int d = 0; d <= 9; d++) text = text.replace((char) ('0' + d), arabic.charAt(d));
        return text;
    }

    @Override
    public void onBackPressed() {
        Intent intent;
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
        intent.putExtra("malangue", malangue);
        startActivity(intent);
    }

    /** The rewarded ad was closed (or none is loaded at the end): open the score screen. */
    @Override
    public void x() {
        Intent intent = new Intent(getApplicationContext(), ScoreActivity.class);
        intent.putExtra("PASSE_RANG", passe.toString());
        intent.putExtra("COURS", getIntent().getExtras().get("COURS").toString());
        intent.putExtra("Encouragement", encouragement.toString());
        intent.putExtra("Score", score.toString());
        intent.putExtra("TOUT_REPONDU", toutRepondu);
        intent.putExtra("fausseRep1", fausseRep1);
        intent.putExtra("fausseRep2", fausseRep2);
        intent.putExtra("condFausseRep", condFausseRep);
        intent.putExtra("DISCIPLINE", discipline);
        intent.putExtra("non", non);
        intent.putExtra("malangue", malangue);
        startActivity(intent);
    }

    @Override
    public void B() {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(gg item) {
    }

    @Override
    public void j() {
    }

    @Override
    public void k() {
    }

    @Override
    public void s() {
    }

    @Override
    public void y() {
    }

    /* Static accessors of the toggle listeners: each choice's state and button under every name used. */

    public static Integer getFirstSlotState(SelectionMultipleActivity a) { return a.state1; }
    public static Integer getFirstSelection(SelectionMultipleActivity a) { return a.state1; }
    public static Integer getFirstToggleState(SelectionMultipleActivity a) { return a.state1; }
    public static Integer setFirstSlotState(SelectionMultipleActivity a, Integer v) { a.state1 = v; return v; }
    public static Integer setFirstSelection(SelectionMultipleActivity a, Integer v) { a.state1 = v; return v; }
    public static Integer setFirstToggleState(SelectionMultipleActivity a, Integer v) { a.state1 = v; return v; }
    public static Button getFirstSlotView(SelectionMultipleActivity a) { return a.choiceButton1; }
    public static Button getFirstButton(SelectionMultipleActivity a) { return a.choiceButton1; }
    public static Button getFirstToggleButton(SelectionMultipleActivity a) { return a.choiceButton1; }

    public static Integer getSecondSlotState(SelectionMultipleActivity a) { return a.state2; }
    public static Integer getSecondSelection(SelectionMultipleActivity a) { return a.state2; }
    public static Integer getSecondToggleState(SelectionMultipleActivity a) { return a.state2; }
    public static Integer setSecondSlotState(SelectionMultipleActivity a, Integer v) { a.state2 = v; return v; }
    public static Integer setSecondSelection(SelectionMultipleActivity a, Integer v) { a.state2 = v; return v; }
    public static Integer setSecondToggleState(SelectionMultipleActivity a, Integer v) { a.state2 = v; return v; }
    public static Button getSecondSlotView(SelectionMultipleActivity a) { return a.choiceButton2; }
    public static Button getSecondButton(SelectionMultipleActivity a) { return a.choiceButton2; }
    public static Button getSecondToggleButton(SelectionMultipleActivity a) { return a.choiceButton2; }

    public static Integer getThirdSelection(SelectionMultipleActivity a) { return a.state3; }
    public static Integer setThirdSelection(SelectionMultipleActivity a, Integer v) { a.state3 = v; return v; }
    public static Button getThirdButton(SelectionMultipleActivity a) { return a.choiceButton3; }

    public static Integer getToggleState(SelectionMultipleActivity a) { return a.state4; }
    public static Integer setToggleState(SelectionMultipleActivity a, Integer v) { a.state4 = v; return v; }
    public static Button getToggleButton(SelectionMultipleActivity a) { return a.choiceButton4; }
}
