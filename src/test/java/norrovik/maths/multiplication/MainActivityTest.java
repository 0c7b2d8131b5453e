/*
 * Drives the typed-answer quiz screen, MainActivity, under Robolectric on the seeded intermediate
 * course. Each test builds the activity from an Intent whose extras name the course and either a
 * rank or a list of question ids. It then answers through the field or the buttons and checks the
 * score, the result image and sound, and the Intent the screen starts next. Where needed, a test
 * builds that next screen from the Intent to follow the quiz on.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The intermediate course as seeded: leading space, kasra before shadda. */
    static final String INTERMEDIATE = " \u0645\u064f\u062a\u064e\u0648\u064e\u0633\u0650\u0651\u0637";

    @Before
    public void media() {
        // Robolectric's media player needs information for every data source before it can
        // prepare. This provider gives any source a 100 ms length and no preparation delay, so the
        // sound played on an answer reaches the started state.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The intermediate course at the given rank: 3 is id 213 (5 x 5, type 0), 4 is id 214 (7 x 6, type 0). */
    static MainActivity open(String rank) {
        // The rank travels as a string extra, which is also how the following Intents are read
        // back with getStringExtra.
        Intent i = new Intent().putExtra("COURS", INTERMEDIATE).putExtra("PASSE_RANG", rank).putExtra("DISCIPLINE", "GRAMMAIRE");
        // setup() runs create, start, resume and visibility, so the question is already loaded and
        // shown when the activity is returned.
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    /** Types the answer and presses the keyboard's Go key. */
    static void go(EditText field, String answer) {
        field.setText(answer);
        // Calling onEditorAction with IME_ACTION_GO runs the field's editor-action listener the
        // way the soft keyboard's Go key would, with no keyboard needed.
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
    }

    static int image(ImageView view) {
        // Returns the drawable resource the image now holds, so a test can tell the right-answer
        // picture from the wrong-answer one by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static Intent next(Activity screen, Class<?> target) {
        // getNextStartedActivity hands back each started Intent once, in order. If nothing was
        // started, it returns null and the assertion fails on getComponent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void emptyAnswerOnlyAsksForOne() {
        MainActivity screen = open("3");
        go(screen.answerField, "");
        // An empty answer only raises this prompt toast: no point, no result image, no wrong id
        // recorded, and the field stays enabled for another try.
        assertEquals(" الرجاء كتابة إجابتكم.شكراً... ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) screen.score);
        assertEquals(View.INVISIBLE, screen.yesImage.getVisibility());
        assertEquals("", screen.wrongAnswer1);
        assertTrue(screen.answerField.isEnabled());
    }

    @Test
    public void rightAnswerByGoScoresAndMovesOnAfterThreeSeconds() {
        MainActivity screen = open("3");
        assertTrue(screen.questionView.getText().toString().startsWith("5 x 5"));
        // The padded " 25 " still counts as right, so spaces around the typed answer do not
        // matter.
        go(screen.answerField, " 25 ");
        assertEquals(R.drawable.ok5, image(screen.yesImage));
        assertTrue(screen.player.isPlaying());
        assertEquals(1, (int) screen.score);
        assertEquals(4, (int) screen.encouragement);

        // The move to the next question is delayed, so the main looper is run three seconds
        // forward before the started Intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent following = next(screen, MainActivity.class);
        // The following screen gets rank 4, the running score as the string "1" and an empty
        // skipped list, and building it shows question 214.
        assertEquals("4", following.getStringExtra("PASSE_RANG"));
        assertEquals("1", following.getStringExtra("Score"));
        assertEquals("", following.getStringExtra("NonRepondu1"));
        MainActivity second = Robolectric.buildActivity(MainActivity.class, following).setup().get();
        assertTrue(second.questionView.getText().toString().startsWith("7 x 6"));
    }

    @Test
    public void wrongAnswerByValiderShowsTheAnswerKeepsTheIdAndNextOpensTheNextType() {
        MainActivity screen = open("4");
        screen.answerField.setText("41");
        screen.validateButton.performClick();
        // Typing 41 for 7 x 6 is wrong: the wrong-answer picture shows, the message ends with the
        // right product 42, and id 214 is kept for a redo.
        assertEquals(R.drawable.non5, image(screen.yesImage));
        assertTrue(screen.messageView.getText().toString().endsWith("42"));
        assertEquals("214", screen.wrongAnswer1);
        assertEquals(0, (int) screen.score);

        screen.nextButton.performClick();
        // After rank 4 the quiz switches to SelectionMultipleActivity, passing rank 5 and the
        // wrong id under fausseRep1 so it survives the change of screen.
        Intent following = next(screen, SelectionMultipleActivity.class);
        assertEquals("5", following.getStringExtra("PASSE_RANG"));
        assertEquals("214", following.getStringExtra("fausseRep1"));
    }

    @Test
    public void skippedQuestionComesBackNextRoundThenTheScoreScreen() {
        Intent i = new Intent().putExtra("COURS", INTERMEDIATE).putExtra("REQUETE", "242");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // Pressing Next without answering skips question 242. A new round starts with TOUT_REPONDU
        // "1" and the same REQUETE list, so the skipped id comes back.
        screen.nextButton.performClick();
        Intent round = next(screen, MainActivity.class);
        assertEquals("1", round.getStringExtra("TOUT_REPONDU"));
        assertEquals("242", round.getStringExtra("REQUETE"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class, round).setup().get();
        // Once the skipped question is answered right, Next leads to ScoreActivity with a score of
        // 1.
        assertTrue(again.questionView.getText().toString().contains("96"));
        go(again.answerField, "12");
        again.nextButton.performClick();
        assertEquals("1", next(again, ScoreActivity.class).getStringExtra("Score"));
    }

    @Test
    public void arabicShowsTheQuestionInArabicIndicDigits() {
        Intent i = new Intent().putExtra("COURS", INTERMEDIATE).putExtra("PASSE_RANG", "3").putExtra("malangue", "arabe");
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        // With malangue "arabe" the operands use Arabic-Indic digits while the x stays Latin.
        assertTrue(screen.questionView.getText().toString().startsWith("٥ x ٥"));
    }
}
