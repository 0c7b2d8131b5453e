/*
 * Shows the result of a quiz. The course id from the COURS extra is used to load that course's
 * questions, and the score and the other answer data are read from the intent's extras, each with
 * a fallback. The number of wrong answers is the question count minus the score, and the buttons
 * on offer depend on whether every question was answered correctly. Two stored wrong answers
 * alternate through a "0"/"1" condition flag. The public static getters give this state to the
 * button listeners. Back does nothing, so the screen is left only through those buttons.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.Question;
import app.quiz.QuestionDbHelper;
import app.quiz.ScoreBackListener;
import app.quiz.ScoreHomeListener;
import app.quiz.ScoreNavigationListener;

import java.util.List;
import java.util.Locale;

public class ScoreActivity extends Activity {
    public String language = "francais";

    public Integer score = Integer.valueOf(0);

    public TextView scoreValueText,wrongCountText,scoreText;
    /**
     * Built as a field initializer, so the helper is created with this activity before onCreate
     * runs.
     */
    public QuestionDbHelper helper = new QuestionDbHelper(this);

    public List<Question> questions, results;

    public Button returnMainButton, returnMainLongButton;

    public Button returnWrongAnswerButton;

    // Static accessors for the answer state of a score screen
    public static String getWrongAnswer(ScoreActivity activity) {
        return activity.wrongAnswer;
    }

    public static String getWrongAnswer1(ScoreActivity activity) {
        return activity.wrongAnswer1;
    }

    public static String getWrongAnswer2(ScoreActivity activity) {
        return activity.wrongAnswer2;
    }

    public static Integer getEncouragement(ScoreActivity activity) {
        return activity.encouragement;
    }

    public static Integer getScore(ScoreActivity activity) {
        return activity.score;
    }

    public static String getWrongAnswerCondition(ScoreActivity activity) {
        return activity.wrongAnswerCondition;
    }

    public static String getLanguage(ScoreActivity activity) {
        return activity.language;
    }

    /**
     * Left empty so that the back key has no effect on this screen.
     */
    public void onBackPressed() {}
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        Locale loc = new Locale("fr");
        Locale.setDefault(loc);
        Configuration config = new Configuration();
        config.locale = loc;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().
                        getResources().
                        getDisplayMetrics());

        this.scoreText = findViewById(R.id.lescore);

        this.returnWrongAnswerButton = findViewById(R.id.retourReponseFausse);
        this.returnMainButton = findViewById(R.id.retourPrincipal);
        this.returnMainLongButton = findViewById(R.id.retourPrincipalLong);
        this.wrongCountText = findViewById(R.id.nombrequestion);
        this.scoreValueText = findViewById(R.id.tonscore);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Not guarded like the extras below: the intent must carry extras with a COURS entry, or
        // this line throws and onCreate stops here.
        this.questions = this.helper.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());

        try {
            // Any failure, such as missing extras or a missing key, falls back to "francais".
            this.language = getIntent().getExtras().get("malangue").toString();

        } catch (Exception e) {
            this.language = "francais";
        }

        try {
            // A missing or non-numeric Score extra gives 0.
            this.score = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("Score").toString()));
        } catch (Exception e) {
            this.score = Integer.valueOf(0);
        }


        // A score equal to or above the question count counts as full marks, and only the long
        // home button is offered. Otherwise the wrong-answer button is shown. For example, 7 out
        // of 10 takes the else branch, and returnMainButton keeps whatever visibility the layout
        // gave it.
        if (this.score >= questions.size()) {
            this.returnWrongAnswerButton.setVisibility(View.INVISIBLE);
            this.returnMainLongButton.setVisibility(View.VISIBLE);
            this.returnMainButton.setVisibility(View.INVISIBLE);
        }
        else {
            this.returnWrongAnswerButton.setVisibility(View.VISIBLE);
            this.returnMainLongButton.setVisibility(View.INVISIBLE);

        }

        try {
            // Defaults to 3 when the extra is missing or not a number.
            this.encouragement = Integer.valueOf(Integer.parseInt(getIntent().getExtras().get("Encouragement").toString()));
        } catch (Exception e) {
            this.encouragement = Integer.valueOf(3);
        }


        try {
            this.wrongAnswerCondition = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            this.wrongAnswerCondition = "0";
        }

        try {
            this.wrongAnswer1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            this.wrongAnswer1 = "";
        }

        try {
            this.wrongAnswer2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            this.wrongAnswer2 = "";
        }

        // Picks one of the two stored wrong answers and flips the flag. "0" selects wrongAnswer1,
        // clears wrongAnswer2 and sets "1"; "1" selects wrongAnswer2, clears wrongAnswer1 and sets
        // "0". Any other value leaves wrongAnswer empty and the flag unchanged.
        if (this.wrongAnswerCondition.equals("0")) {
            this.wrongAnswer = this.wrongAnswer1;

            this.wrongAnswer2 = "";
            this.wrongAnswerCondition = "1";
        } else
        if (this.wrongAnswerCondition.equals("1")) {
            this.wrongAnswer = this.wrongAnswer2;
            this.wrongAnswer1 = "";
            this.wrongAnswerCondition = "0";
        }






        this.scoreText.setText(Html.fromHtml("<b><font color='#9a0bc7'>الإ</font><font color='#ee842b'>جا</font></font><font color='#0E3A85'>با</font><font color='#F9CA56'>ت</font>" + "<br/>  "));


        // For example, 10 questions with a score of 7 gives 3; a score above the question count
        // gives a negative number.
        Integer wrongCount = Integer.valueOf(this.questions.size() - this.score.intValue());
        this.scoreValueText.setText(Html.fromHtml("الصحيحة<br/><br/><b>" + this.score + "</b>"));
        this.wrongCountText.setText(Html.fromHtml("الخاطئة<br/><br/><b>" + wrongCount + "</b>"));


        // getText().toString() keeps only the plain characters, so after the digit swap the bold
        // from the HTML above is no longer applied.
        if (this.language == "arabe" || this.language.equals("arabe") ) {
            this.scoreValueText.setText(Html.fromHtml("الصحيحة<br/><br/><b>" + this.score + "</b>"));
            this.wrongCountText.setText(Html.fromHtml("الخاطئة<br/><br/><b>" + wrongCount + "</b>"));
            this.scoreValueText.setText(this.scoreValueText.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
            this.wrongCountText.setText(this.wrongCountText.getText().toString().replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠"));
        }

        // Each listener is given this activity.
        this.returnMainButton.setOnClickListener(new ScoreBackListener(this));
        this.returnMainLongButton.setOnClickListener(new ScoreHomeListener(this));
        this.returnWrongAnswerButton.setOnClickListener(new ScoreNavigationListener(this));
    }

    /**
     * These defaults are overwritten in onCreate from the intent extras or from the fallbacks
     * there.
     */
    public Integer encouragement = Integer.valueOf(3);
    public String wrongAnswerCondition = "0";

    /**
     * Empty until onCreate; wrongAnswer is then taken from wrongAnswer1 or wrongAnswer2 according
     * to the condition flag.
     */
    public String wrongAnswer = "",wrongAnswer1 = "",wrongAnswer2 = "";
}
