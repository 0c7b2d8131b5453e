/*
 * Loads the same question list as the quiz screen, by the REQUETE ids or else by the COURS course,
 * and shows the hint text of the entry at PASSE_RANG.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.quiz.Question;
import app.quiz.QuestionDbHelper;

import java.util.ArrayList;

/**
 * Hint screen: shows the hint (indice) of question PASSE_RANG of the list the quiz screen uses
 * (the REQUETE ids, else the course). Back returns to that screen.
 */
public class IndiceActivity extends Activity {
    public String requete = "";
    public Integer rang = 0;
    public ArrayList<Question> questions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            requete = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            requete = "";
        }
        // PASSE_RANG falls back to 0, the first question's hint, when it is missing or not a
        // number.
        try {
            rang = Integer.parseInt(getIntent().getExtras().get("PASSE_RANG").toString());
        } catch (Exception e) {
            rang = 0;
        }
        QuestionDbHelper dbHelper = new QuestionDbHelper(this);
        // The COURS extra must be present when REQUETE is empty. rang must lie within the list:
        // rang 3 needs at least four questions.
        if (requete.isEmpty())
            questions = dbHelper.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        else
            questions = dbHelper.queryQuestions("select * from lesquestions where id in(" + ChoixActivity.toIdList(requete) + ")");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indice);
        ((TextView) findViewById(R.id.txtIndice)).setText(questions.get(rang).indice);
    }
}
