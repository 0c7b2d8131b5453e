/*
 * Shows one three-choice question at position PASSE_RANG of a list loaded from the question
 * database: either the ids in REQUETE or the whole COURS course. The session state arrives as
 * Intent extras, each with a default when it is missing or unparsable, and is kept in public
 * fields. The tap listeners and the next-question listener are built with this activity and reach
 * those fields through the static get/set pairs. Back opens the menu of the DISCIPLINE.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.LongChoiceClickListener;
import app.quiz.NextQuestionListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;

import java.util.List;

/**
 * Type "11" question: three long choices, answered by a tap, as on ChoixActivity (same layout
 * and extras). NextQuestionListener moves on.
 */
public class ChoixLong extends Activity {
    /**
     * Loaded once in onCreate. currentIndex must be a valid position in this list, or
     * get(currentIndex) throws before the screen is drawn.
     */
    public List<Question> questions;
    /**
     * These defaults are also what the catch blocks restore: question 0, score 0, encouragement 3.
     */
    public Integer currentIndex = 0, score = 0, encouragement = 3;
    /**
     * answerState starts at 0 on every new screen; nonCount holds the "non" extra.
     */
    public Integer answerState = 0, nonCount = 0;
    /**
     * toutRepondu and condFausseRep default to "0". The unanswered and wrong-answer strings stay
     * "" when their extra is missing, because their catch blocks leave the field untouched.
     */
    public String toutRepondu = "0", nonRepondu1 = "", nonRepondu2 = "", nonRepondu3 = "", nonRepondu4 = "",
            questionNonRepondu = "", requete = "", fausseRep1 = "", fausseRep2 = "", condFausseRep = "0", discipline = "";
    public MediaPlayer mediaPlayer;
    public QuestionDbHelper database;
    public TextView choiceView1, choiceView2, choiceView3, choiceLabel3, resultView;
    public ImageView feedbackView1, feedbackView2, feedbackView3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every read sits in its own try. getExtras() is null when the Intent carries no extras,
        // and get() gives null for an absent key, so toString() throws and the catch restores the
        // default.
        try {
            requete = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            requete = "";
        }
        try {
            discipline = getIntent().getExtras().get("DISCIPLINE").toString();
        } catch (Exception e) {
            discipline = "";
        }
        try {
            condFausseRep = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            condFausseRep = "0";
        }
        try {
            fausseRep1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception ignored) {}
        try {
            fausseRep2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception ignored) {}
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
            toutRepondu = getIntent().getExtras().get("TOUT_REPONDU").toString();
        } catch (Exception e) {
            toutRepondu = "0";
        }
        // Numbers travel as text. An "Encouragement" of "2" gives 2, while "two" makes parseInt
        // throw NumberFormatException and gives 3.
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }
        try {
            nonCount = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            nonCount = 0;
        }
        try {
            score = Integer.parseInt(getIntent().getExtras().get("Score").toString());
        } catch (Exception e) {
            score = 0;
        }
        try {
            // PASSE_RANG picks the question: "2" shows the third entry of questions.
            currentIndex = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            currentIndex = 0;
        }
        database = new QuestionDbHelper(this);
        // With no REQUETE ids, the course named by COURS is loaded, and COURS must then be
        // present. Otherwise the REQUETE ids go through ChoixActivity.toIdList into the IN list of
        // the query.
        if (requete.isEmpty())
            questions = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else
            questions = database.queryQuestions("select * from lesquestions where id in(" + ChoixActivity.toIdList(requete) + ")");
        // super.onCreate comes after the extras and the query, so the list is ready before the
        // layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix);

        feedbackView1 = findViewById(R.id.imgOuiChoix1);
        feedbackView2 = findViewById(R.id.imgOuiChoix2);
        feedbackView3 = findViewById(R.id.imgOuiChoix3);
        choiceView1 = findViewById(R.id.choix1);
        choiceView2 = findViewById(R.id.choix2);
        choiceView3 = findViewById(R.id.choix3);
        choiceLabel3 = findViewById(R.id.choix2c);
        resultView = findViewById(R.id.txtBonneReponse2);
        TextView questionView = findViewById(R.id.txtQuestion2);
        Question q = questions.get(currentIndex);
        ((TextView) findViewById(R.id.btnEntete)).setText(q.getCours());
        // Question and choices are HTML. The "xx" marker is cut from each choice first, so
        // "xx<b>8</b>" is shown as a bold 8.
        questionView.setText(Html.fromHtml(q.getQuestion()));
        choiceView1.setText(Html.fromHtml(q.getChoix1().replace("xx", "")));
        choiceView2.setText(Html.fromHtml(q.getChoix2().replace("xx", "")));
        choiceView3.setText(Html.fromHtml(q.getChoix3().replace("xx", "")));
        // A blank third choice hides both its text and its label choix2c, leaving two choices.
        // INVISIBLE keeps their space in the layout.
        if (choiceView3.getText().toString().trim().isEmpty()) {
            choiceView3.setVisibility(View.INVISIBLE);
            choiceLabel3.setVisibility(View.INVISIBLE);
        }
        // Each tap listener is given the 1-based number of its choice.
        choiceView1.setOnClickListener(new LongChoiceClickListener(this, 1));
        choiceView2.setOnClickListener(new LongChoiceClickListener(this, 2));
        choiceView3.setOnClickListener(new LongChoiceClickListener(this, 3));
        // The next-question listener also receives the question view.
        findViewById(R.id.btnSuivant2).setOnClickListener(new NextQuestionListener(this, questionView));
    }

    /**
     * Static get/set pairs for code outside the class. Each setter stores the value and returns
     * it, so setAnswerState(a, 1) yields 1.
     */
    public static Integer getAnswerState(ChoixLong a) { return a.answerState; }
    public static Integer setAnswerState(ChoixLong a, Integer v) { a.answerState = v; return v; }
    public static String getToutRepondu(ChoixLong a) { return a.toutRepondu; }
    public static String setToutRepondu(ChoixLong a, String v) { a.toutRepondu = v; return v; }
    public static String getNonRepondu1(ChoixLong a) { return a.nonRepondu1; }
    public static String setNonRepondu1(ChoixLong a, String v) { a.nonRepondu1 = v; return v; }
    public static String getNonRepondu2(ChoixLong a) { return a.nonRepondu2; }
    public static String setNonRepondu2(ChoixLong a, String v) { a.nonRepondu2 = v; return v; }
    public static String getNonRepondu3(ChoixLong a) { return a.nonRepondu3; }
    public static String setNonRepondu3(ChoixLong a, String v) { a.nonRepondu3 = v; return v; }
    public static String getNonRepondu4(ChoixLong a) { return a.nonRepondu4; }
    public static String setNonRepondu4(ChoixLong a, String v) { a.nonRepondu4 = v; return v; }
    public static String getQuestionNonRepondu(ChoixLong a) { return a.questionNonRepondu; }
    public static String getRequete(ChoixLong a) { return a.requete; }
    public static String setRequete(ChoixLong a, String v) { a.requete = v; return v; }
    public static String getFausseRep1(ChoixLong a) { return a.fausseRep1; }
    public static String getFausseRep2(ChoixLong a) { return a.fausseRep2; }
    public static String getCondFausseRep(ChoixLong a) { return a.condFausseRep; }
    public static String getDiscipline(ChoixLong a) { return a.discipline; }
    /**
     * The view getters return the views found in onCreate and are null before it.
     */
    public static TextView getChoiceView1(ChoixLong a) { return a.choiceView1; }
    public static TextView getChoiceView2(ChoixLong a) { return a.choiceView2; }
    public static TextView getChoiceView3(ChoixLong a) { return a.choiceView3; }
    public static TextView getChoiceLabel3(ChoixLong a) { return a.choiceLabel3; }
    public static TextView getResultView(ChoixLong a) { return a.resultView; }
    public static ImageView getFeedbackView1(ChoixLong a) { return a.feedbackView1; }
    public static ImageView getFeedbackView2(ChoixLong a) { return a.feedbackView2; }
    public static ImageView getFeedbackView3(ChoixLong a) { return a.feedbackView3; }

    /** Back opens the menu the DISCIPLINE names, as on the other quiz screens. */
    @Override
    public void onBackPressed() {
        Intent intent;
        // Only the exact names CONJUGAISON, GRAMMAIRE, LEXIQUE and ORTHOGRAPHE pick a menu;
        // CONJUGAISON leads to MultiplicationTable. An empty or unknown DISCIPLINE opens
        // PrincipalActivity.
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
        // The menu opens with no extras. super.onBackPressed is not called, so this screen is not
        // finished here.
        startActivity(intent);
    }
}
