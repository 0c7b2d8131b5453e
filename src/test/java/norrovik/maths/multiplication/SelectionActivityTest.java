/*
 * Tests SelectionActivity, the screen with one right choice among up to ten buttons, under
 * Robolectric. Each test builds the screen from an intent and taps a numbered choice or Next. It
 * then idles the main looper three seconds so the delayed advance runs, and reads the intent the
 * screen started. The checks cover the coloured backgrounds, the score and the extras passed on:
 * PASSE_RANG, Score, fausseRep1, NonRepondu1, TOUT_REPONDU and REQUETE. The static helpers here
 * are shared by the tests, and click and levels come from GrammaireTest. The expected values
 * depend on the question rows stored under each id.
 */
package norrovik.maths.multiplication;

import static norrovik.maths.multiplication.GrammaireTest.click;
import static norrovik.maths.multiplication.GrammaireTest.levels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import app.quiz.QuestionDbHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectionActivityTest {
    /**
     * Choice buttons in on-screen order, indexed by position minus one: position 1 is btnReponse1
     * and position 10 is btnReponse10. Any position outside 1..10 throws
     * ArrayIndexOutOfBoundsException.
     */
    static final int[] BUTTONS = {R.id.btnReponse1, R.id.btnReponse2, R.id.btnReponse3, R.id.btnReponse4, R.id.btnReponse5,
            R.id.btnReponse6, R.id.btnReponse7, R.id.btnReponse8, R.id.btnReponse9, R.id.btnReponse10};

    @Before
    public void media() {
        // Registers a 100 ms media length with no preparation delay for every data source, so the
        // screens' MediaPlayer calls have media info under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static SelectionActivity open(Intent i) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // views and click listeners exist before the test touches them.
        return Robolectric.buildActivity(SelectionActivity.class, i).setup().get();
    }

    /** The table training intent, as MultiplicationTable sends it. */
    static Intent table(String course) {
        return new Intent().putExtra("COURS", course).putExtra("DISCIPLINE", "CONJUGAISON").putExtra("malangue", "francais");
    }

    static int background(SelectionActivity screen, int position) {
        // Compares backgrounds by the drawable resource they were created from. In the asserts
        // below, btn_vertmilitaire marks the right choice and btn_grenat a wrong tap.
        return shadowOf(screen.findViewById(BUTTONS[position - 1]).getBackground()).getCreatedFromResId();
    }

    /** Taps choice {@code position} and returns the screen the delayed advance opens. */
    static Intent tap(SelectionActivity screen, int position, Class<?> next) {
        screen.findViewById(BUTTONS[position - 1]).performClick();
        return after(screen, next);
    }

    static Intent after(SelectionActivity screen, Class<?> next) {
        // Runs the screen's posted advance. Without this idle nothing has started yet, so the next
        // line gets null and i.getComponent() throws NullPointerException.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent i = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), i.getComponent().getClassName());
        // Asserts that exactly one screen was started, which catches a double-posted advance.
        assertNull(shadowOf(screen).getNextStartedActivity());
        return i;
    }

    @Test
    public void intermediateRightTapScoresAndMovesOnAfterTheDelay() {
        // Level 2 on the levels screen opens the intermediate quiz, whose first question starts
        // with "5 x" and has its answer 5 on button 3.
        SelectionActivity quiz = open(click(levels("francais"), R.id.niveau2, SelectionActivity.class));
        assertTrue(quiz.questionText.getText().toString().startsWith("5 x"));
        assertEquals("5", quiz.choiceButton3.getText().toString());
        assertEquals(View.VISIBLE, quiz.choiceButton4.getVisibility());
        // This question uses four choices, so button 5 and the buttons after it are hidden.
        assertEquals(View.GONE, quiz.choiceButton5.getVisibility());

        // The grade shows at once, but the advance waits for the looper, as the null assert below
        // checks.
        quiz.choiceButton3.performClick();
        assertEquals(R.drawable.btn_vertmilitaire, background(quiz, 3));
        assertEquals(1, (int) quiz.score);
        assertTrue(quiz.resultText.getText().toString().contains("Bonne réponse"));
        assertNull(shadowOf(quiz).getNextStartedActivity());
        Intent next = tap(quiz, 3, SelectionActivity.class); // a second tap is not graded again
        assertEquals(1, (int) quiz.score);
        // The next screen gets rank 1, running score 1 and Encouragement 4.
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals("4", next.getStringExtra("Encouragement"));
        // Index 1 of the next screen's question list is id 211.
        assertEquals(211, open(next).questions.get(1).getId());
    }

    @Test
    public void everyChoicePositionTheDataUsesIsGraded() {
        // id 109: options 0, 1 (right), 3, 10, 0, 21, Mot 3, Mot 4, Mot 5
        for (int position = 1; position <= 9; position++) {
            // A new screen is built on each pass, because a screen grades only its first tap.
            SelectionActivity quiz = open(table("").putExtra("REQUETE", "109"));
            quiz.findViewById(BUTTONS[position - 1]).performClick();
            // Whatever is tapped, the right choice on button 2 turns green.
            assertEquals(R.drawable.btn_vertmilitaire, background(quiz, 2));
            if (position != 2) assertEquals(R.drawable.btn_grenat, background(quiz, position));
            // With REQUETE holding the single id 109, one answer ends the quiz on ScoreActivity. A
            // wrong tap records 109 in fausseRep1, while a right tap leaves fausseRep1 empty and
            // gives score 1.
            Intent next = after(quiz, ScoreActivity.class);
            assertEquals(position == 2 ? "1" : "0", next.getStringExtra("Score"));
            assertEquals(position == 2 ? "" : "109", next.getStringExtra("fausseRep1"));
        }
    }

    @Test
    public void tableSevenSkippedQuestionComesBackThenTheScoreShowsTheCounts() {
        int[] right = {3, 3, 4, 1, 2, 2, 4, 3, 3, 4}; // ids 1090..1099
        SelectionActivity quiz = open(table("7"));
        // Pressing Next without answering skips id 1090, and the skipped id is carried in
        // NonRepondu1.
        quiz.nextButton.performClick();
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals("1090", next.getStringExtra("NonRepondu1"));
        // Loops over questions 2 to 10. For q 8 and 9 (ids 1098 and 1099) a wrong button is
        // tapped: button 1, or button 2 when the right one is 1. For example, right[8] is 3, so
        // button 1 is tapped.
        for (int q = 1; q < 10; q++) {
            quiz = open(next);
            boolean wrong = q >= 8; // ids 1098 and 1099 answered wrong
            next = tap(quiz, wrong ? (right[q] == 1 ? 2 : 1) : right[q], SelectionActivity.class);
        }
        // After the tenth question, the skipped id comes back as a new round that lists only 1090.
        assertEquals("1", next.getStringExtra("TOUT_REPONDU"));
        assertEquals("1090", next.getStringExtra("REQUETE"));
        quiz = open(next);
        // passe is the index of the current question in questions.
        assertEquals(1090, quiz.questions.get(quiz.passe).getId());
        // Button 3 is right for 1090 (right[0]), and answering it ends the quiz. The 7 right
        // answers from ids 1091..1097 plus 1090 give 8, with ids 1098 and 1099 recorded as wrong.
        Intent score = tap(quiz, 3, ScoreActivity.class);
        assertEquals("8", score.getStringExtra("Score"));
        assertEquals("1098,1099", score.getStringExtra("fausseRep1"));
        assertEquals("7", score.getStringExtra("COURS"));
    }

    @Test
    public void checkpointOpensTheScoreScreenThenTheNextQuestion() {
        // The nine-option row 109 moved to id 121, the 11th of these ids. Next (0) and buttons 1,
        // 4, 9 and 2 run the five advance routines.
        new QuestionDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("update lesquestions set id = ? where id = ?", new Object[]{121, 109});
        for (int position : new int[]{0, 1, 4, 9, 2}) {
            // Rank 10 with score 7 puts the screen on index 10 of the listed ids, which is 121.
            SelectionActivity quiz = open(table("").putExtra("PASSE_RANG", "10").putExtra("Score", "7")
                    .putExtra("REQUETE", "100,104,107,108,112,113,114,117,119,120,121,122"));
            assertEquals(121, quiz.questions.get(10).getId());
            // Position 0 stands for the Next button; any other position is a choice button.
            if (position == 0) quiz.nextButton.performClick();
            else quiz.findViewById(BUTTONS[position - 1]).performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Intent next = shadowOf(quiz).getNextStartedActivity(); // the newest comes first
            assertEquals(SelectionMultipleActivity.class.getName(), next.getComponent().getClassName());
            // The checkpoint starts two screens. SelectionMultipleActivity opens at rank 11 for
            // the following question, and ScoreActivity opens as well. Only button 2, the right
            // choice of the moved row, raises the score from 7 to 8.
            assertEquals("11", next.getStringExtra("PASSE_RANG"));
            Intent score = shadowOf(quiz).getNextStartedActivity();
            assertEquals(ScoreActivity.class.getName(), score.getComponent().getClassName());
            assertEquals(position == 2 ? "8" : "7", score.getStringExtra("Score"));
            assertNull(shadowOf(quiz).getNextStartedActivity());
        }
    }

    @Test
    public void eachStepOnTheEmptiedListOpensTheScoreScreenOnce() {
        // 109 answered, Next ends the quiz on the score screen; then a second Next (0) and the
        // answer's delayed step (buttons 1, 4, 9, 2; 2 with Next) find the list empty.
        for (int position : new int[]{0, 1, 4, 9, 2}) {
            SelectionActivity quiz = open(table("").putExtra("REQUETE", "109"));
            // Math.max turns position 0 into button 2, so the Next case first answers right.
            quiz.findViewById(BUTTONS[Math.max(position, 2) - 1]).performClick();
            // With 109 answered, Next ends the quiz and the question list is left empty.
            quiz.nextButton.performClick();
            if (position == 0) quiz.nextButton.performClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Counts the ScoreActivity starts. There are two: one from Next and one from the
            // delayed step. The position-0 case has three, because its second Next adds one more.
            for (int step = position == 0 ? 3 : 2; step > 0; step--)
                assertEquals(ScoreActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(quiz).getNextStartedActivity());
        }
    }
}
