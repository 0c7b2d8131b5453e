/*
 * Each test opens a screen twice: once with the right answer and once with a wrong one. It checks
 * the feedback image, the score, and on a wrong answer the id kept as wrongAnswer1 and often a
 * message ending with the right answer. Main1Activity uses a stored intermediate question. The
 * other two screens read the row that addRow inserts into lesquestions under course Essai, so
 * addRow must run before open. go and image come from MainActivityTest.
 */
package norrovik.maths.multiplication;

import static norrovik.maths.multiplication.MainActivityTest.INTERMEDIATE;
import static norrovik.maths.multiplication.MainActivityTest.go;
import static norrovik.maths.multiplication.MainActivityTest.image;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.quiz.QuestionDbHelper;

import java.util.Arrays;

/** Main1Activity, ImgMainActivity (type 5) and VoiceQuestionActivity (type 4) grade a typed answer. */
@RunWith(RobolectricTestRunner.class)
public class TypedAnswerKinTest {
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Adds one question of the given type (answer 49) in course "Essai". */
    static void addRow(String type) {
        // The table has 22 columns, matching the 22 placeholders below. Unset columns get empty
        // strings rather than null. The set columns are id 900, question text, type, answer 49,
        // picture name and course.
        Object[] row = new Object[22];
        Arrays.fill(row, "");
        row[0] = 900;
        row[1] = "7 x 7 = ____";
        row[3] = type;
        row[4] = "49";
        row[9] = "sept.png";
        row[20] = "Essai";
        new QuestionDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("insert into lesquestions values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", row);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // ImgchoixInit carries the same picture name as the inserted row.
        Intent i = new Intent().putExtra("COURS", "Essai").putExtra("ImgchoixInit", "sept.png");
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void main1GradesByGoAndByValider() {
        // Rank 3 of the intermediate course shows id 213, whose answer is 25, as the asserts show.
        Intent i = new Intent().putExtra("COURS", INTERMEDIATE).putExtra("PASSE_RANG", "3");
        Main1Activity right = Robolectric.buildActivity(Main1Activity.class, i).setup().get();
        // This answers through go; the wrong case below types with setText and presses Validate,
        // so both ways are graded.
        go(right.answerInput, "25");
        assertEquals(R.drawable.ok1, image(right.ouiImage));
        assertEquals(1, (int) right.score);

        Main1Activity wrong = Robolectric.buildActivity(Main1Activity.class, i).setup().get();
        wrong.answerInput.setText("52");
        wrong.validateButton.performClick();
        assertEquals(R.drawable.nnon1, image(wrong.ouiImage));
        // After the wrong answer 52, the message ends with the right answer 25.
        assertTrue(wrong.messageView.getText().toString().endsWith("25"));
        assertEquals("213", wrong.wrongAnswer1);
        assertEquals(0, (int) wrong.score);
    }

    @Test
    public void imgMainGradesAPictureQuestion() {
        // A type 5 row is the picture question this screen reads.
        addRow("5");
        ImgMainActivity right = open(ImgMainActivity.class);
        go(right.answerField, "49");
        assertEquals(R.drawable.ok1, image(right.yesImage));
        assertEquals(1, (int) right.score);

        ImgMainActivity wrong = open(ImgMainActivity.class);
        go(wrong.answerField, "48");
        assertEquals(R.drawable.nnon1, image(wrong.yesImage));
        assertTrue(wrong.messageView.getText().toString().endsWith("49"));
        assertEquals("900", wrong.wrongAnswer1);
    }

    @Test
    public void voiceQuestionGradesTheTypedAnswer() {
        addRow("4");
        VoiceQuestionActivity right = open(VoiceQuestionActivity.class);
        // The test fires the TextToSpeech init callback by hand. On SUCCESS the screen speaks its
        // question text.
        shadowOf(right.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(right.questionView.getText().toString(), shadowOf(right.textToSpeech).getLastSpokenText());
        go(right.answerField, "49");
        // This screen marks answers with ok5 and non5, not with ok1 and nnon1.
        assertEquals(R.drawable.ok5, image(right.yesImage));
        assertEquals(1, (int) right.score);

        // The init callback is not fired here, and the typed answer is still graded.
        VoiceQuestionActivity wrong = open(VoiceQuestionActivity.class);
        go(wrong.answerField, "48");
        assertEquals(R.drawable.non5, image(wrong.yesImage));
        assertEquals("900", wrong.wrongAnswer1);
    }
}
