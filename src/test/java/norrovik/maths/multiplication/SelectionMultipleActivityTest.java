/*
 * Tests SelectionMultipleActivity, the screen where several choices can be right. A tap toggles a
 * choice, Validate grades the whole selection, and Next (btnSuivantSelectionMultiple) passes rank,
 * score, wrong ids and skipped ids to the following screen. Each test opens the beginner course at
 * some rank, so the question shown follows the stored order for BEGINNER. Backgrounds are compared
 * by source drawable: btn_blanc means unselected, btn_beige selected, and btn_vertmilitaire marks
 * a right choice after grading.
 */
package norrovik.maths.multiplication;

import static norrovik.maths.multiplication.GrammaireTest.BEGINNER;
import static norrovik.maths.multiplication.GrammaireTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SelectionMultipleActivityTest {
    @Before
    public void media() {
        // Gives every media source the same media info as the single-choice tests, so playback
        // calls have a length.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static SelectionMultipleActivity open(Intent i) {
        return Robolectric.buildActivity(SelectionMultipleActivity.class, i).setup().get();
    }

    /** The beginner course at {@code rank}, as the screen before sends it. */
    static Intent beginner(String rank) {
        // The rank picks the question. Rank 11 shows id 122 and rank 12 shows id 125, as the tests
        // note.
        return new Intent().putExtra("COURS", BEGINNER).putExtra("PASSE_RANG", rank).putExtra("DISCIPLINE", "GRAMMAIRE");
    }

    static int background(Button b) {
        return shadowOf(b.getBackground()).getCreatedFromResId();
    }

    @Test
    public void togglingTwiceUnselectsAndExactlyTheXxChoicesScore() {
        SelectionMultipleActivity quiz = open(beginner("11")); // id 122: "16 = ..." right: 4 x 4, 8 x 2
        assertEquals("4 x 4", quiz.choiceButton1.getText().toString().trim());
        quiz.choiceButton1.performClick();
        assertEquals(R.drawable.btn_beige, background(quiz.choiceButton1));
        // A second tap on the same choice returns it to white, so taps toggle the selection.
        quiz.choiceButton1.performClick();
        assertEquals(R.drawable.btn_blanc, background(quiz.choiceButton1));

        // Buttons 1 and 3 together are exactly the two right choices of id 122.
        quiz.choiceButton1.performClick();
        quiz.choiceButton3.performClick();
        quiz.validateButton.performClick();
        // Validate is pressed twice but the score stays 1, so a repeated press is not graded
        // again.
        quiz.validateButton.performClick();
        assertEquals(1, (int) quiz.score);
        assertTrue(quiz.resultText.getText().toString().contains("Bonne réponse"));
    }

    @Test
    public void wrongSelectionIsKeptAndNextOpensTheNextQuestionsScreen() {
        SelectionMultipleActivity quiz = open(beginner("12")); // id 125: right 3 x 3, 1 x 9; then 126 is type 0
        // Button 2 alone is a wrong selection. The score stays 0, the right choice on button 4
        // turns green, and 125 becomes firstWrongAnswers.
        quiz.choiceButton2.performClick();
        quiz.validateButton.performClick();
        assertEquals(0, (int) quiz.score);
        assertEquals(R.drawable.btn_vertmilitaire, background(quiz.choiceButton4));
        assertEquals("125", quiz.firstWrongAnswers);

        // Id 126 is type 0, so Next opens MainActivity at rank 13. It carries 125 as fausseRep1
        // and an empty NonRepondu1.
        Intent next = click(quiz, R.id.btnSuivantSelectionMultiple, MainActivity.class);
        assertEquals("13", next.getStringExtra("PASSE_RANG"));
        assertEquals("125", next.getStringExtra("fausseRep1"));
        assertEquals("", next.getStringExtra("NonRepondu1"));
    }

    @Test
    public void skippedQuestionComesBackNextRoundThenTheScoreScreen() {
        SelectionMultipleActivity quiz = open(beginner("0").putExtra("REQUETE", "122"));
        // Next with nothing selected skips 122. Since it was the only id, a new round starts with
        // REQUETE 122.
        Intent round = click(quiz, R.id.btnSuivantSelectionMultiple, SelectionMultipleActivity.class);
        assertEquals("1", round.getStringExtra("TOUT_REPONDU"));
        assertEquals("122", round.getStringExtra("REQUETE"));

        quiz = open(round);
        quiz.choiceButton1.performClick();
        quiz.choiceButton3.performClick();
        quiz.validateButton.performClick();
        // Answering the replayed question right and pressing Next ends on ScoreActivity with score
        // 1.
        Intent score = click(quiz, R.id.btnSuivantSelectionMultiple, ScoreActivity.class);
        assertEquals("1", score.getStringExtra("Score"));
    }
}
