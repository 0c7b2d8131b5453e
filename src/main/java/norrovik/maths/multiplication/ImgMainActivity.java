package norrovik.maths.multiplication;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.m;

import app.quiz.AnswerEditorListener;
import app.quiz.ImgMainTtsInitListener;
import app.quiz.Question;
import app.quiz.QuestionDbHelper;

import java.util.List;

/**
 * Typed answer to a picture question (type 5): the question of the course (or of the REQUETE
 * ids) at PASSE_RANG is shown, and AnswerEditorListener grades the answer on the keyboard's Go
 * action. The picture of the question comes as the ImgchoixInit extra.
 */
public class ImgMainActivity extends m {
    public List<Question> questions;
    public Integer questionIndex = 0, score = 0, encouragement = 3;
    public Integer wrongSoundIndex = 0, inputEnabledFlag = 0;
    public String testType = "0", wrongAnswers1 = "", wrongAnswers2 = "", retryIds = "", query = "", imgChoixInit = "";
    public String[] praises;
    public TextView headerText, questionText, resultText, correctionText;
    public EditText answerInput;
    public Button submitButton, detailView;
    public ImageView resultImage;
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;
    public QuestionDbHelper database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_main);
        database = new QuestionDbHelper(this);
        headerText = (TextView) findViewById(R.id.btnEntete);
        questionText = (TextView) findViewById(R.id.textQuestion);
        answerInput = (EditText) findViewById(R.id.txtReponse);
        submitButton = (Button) findViewById(R.id.btnValider);
        resultText = (TextView) findViewById(R.id.txtBonneRep);
        resultImage = (ImageView) findViewById(R.id.imgOui);
        correctionText = (TextView) findViewById(R.id.mytxtview);
        detailView = (Button) findViewById(R.id.btnIndice);
        detailView.setVisibility(View.INVISIBLE);
        answerInput.setOnEditorActionListener(new AnswerEditorListener(this));
        praises = new String[]{"\u062c\u0648\u0627\u0628\u0643 \u062e\u0637\u0623 ... ",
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
        try {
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
            testType = getIntent().getExtras().get("condFausseRep").toString();
        } catch (Exception e) {
            testType = "0";
        }
        try {
            wrongAnswers1 = getIntent().getExtras().get("fausseRep1").toString();
        } catch (Exception e) {
            wrongAnswers1 = "";
        }
        try {
            wrongAnswers2 = getIntent().getExtras().get("fausseRep2").toString();
        } catch (Exception e) {
            wrongAnswers2 = "";
        }
        try {
            encouragement = Integer.parseInt(getIntent().getExtras().get("Encouragement").toString());
        } catch (Exception e) {
            encouragement = 3;
        }
        try {
            wrongSoundIndex = Integer.parseInt(getIntent().getExtras().get("non").toString());
        } catch (Exception e) {
            wrongSoundIndex = 0;
        }
        try {
            imgChoixInit = getIntent().getExtras().get("ImgchoixInit").toString();
        } catch (Exception e) {
            imgChoixInit = "";
        }
        try {
            query = getIntent().getExtras().get("REQUETE").toString();
        } catch (Exception e) {
            query = "";
        }
        if (query.isEmpty()) {
            questions = database.getQuestionsByCourse(getIntent().getExtras().get("COURS").toString());
        } else {
            questions = database.queryQuestions("select * from lesquestions where id in(" + MainActivity.quoteIdList(query) + ")");
        }
        tts = new TextToSpeech(getApplicationContext(), new ImgMainTtsInitListener(this));
        if (questionIndex >= questions.size()) {
            questionIndex = 0;
        }
        questionText.setText(Html.fromHtml(questions.get(questionIndex).text));
        headerText.setText(questions.get(questionIndex).lesson);
    }

    public static EditText getAnswerInput(ImgMainActivity a) {
        return a.answerInput;
    }

    public static TextView getResultText(ImgMainActivity a) {
        return a.resultText;
    }

    public static TextView getCorrectionText(ImgMainActivity a) {
        return a.correctionText;
    }

    public static Button getDetailView(ImgMainActivity a) {
        return a.detailView;
    }

    public static ImageView getResultImage(ImgMainActivity a) {
        return a.resultImage;
    }

    public static Button getSubmitButton(ImgMainActivity a) {
        return a.submitButton;
    }

    public static Integer getQuestionIndex(ImgMainActivity a) {
        return a.questionIndex;
    }

    public static Integer getPraiseIndex(ImgMainActivity a) {
        return a.encouragement;
    }

    public static Integer setPraiseIndex(ImgMainActivity a, Integer v) {
        return a.encouragement = v;
    }

    public static String[] getPraises(ImgMainActivity a) {
        return a.praises;
    }

    public static Integer getScore(ImgMainActivity a) {
        return a.score;
    }

    public static Integer setScore(ImgMainActivity a, Integer v) {
        return a.score = v;
    }

    public static Integer getWrongSoundIndex(ImgMainActivity a) {
        return a.wrongSoundIndex;
    }

    public static Integer setWrongSoundIndex(ImgMainActivity a, Integer v) {
        return a.wrongSoundIndex = v;
    }

    public static Integer getInputEnabledFlag(ImgMainActivity a) {
        return a.inputEnabledFlag;
    }

    public static String getRetryIds(ImgMainActivity a) {
        return a.retryIds;
    }

    public static String getTestType(ImgMainActivity a) {
        return a.testType;
    }

    public static String getWrongAnswers1(ImgMainActivity a) {
        return a.wrongAnswers1;
    }

    public static String setWrongAnswers1(ImgMainActivity a, String v) {
        return a.wrongAnswers1 = v;
    }

    public static String getWrongAnswers2(ImgMainActivity a) {
        return a.wrongAnswers2;
    }

    public static String setWrongAnswers2(ImgMainActivity a, String v) {
        return a.wrongAnswers2 = v;
    }
}
