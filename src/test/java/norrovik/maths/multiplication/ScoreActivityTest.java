/*
 * Checks the score screen: how counts appear in each language, which return buttons show with and
 * without wrong answers, and back behaviour. One test runs three multiple-choice questions into
 * the score, then redoes the wrong one. Helpers build a screen from extras, click a button only
 * when it is visible, and follow whatever activity a screen starts. This lets a test walk several
 * screens in a row as a user would.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {
    static final String BEGINNER = "مُبتدِئ";

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static ScoreActivity score(String score, String wrong, String language) {
        // condFausseRep is "0" here, while the redo Intent later carries "1".
        Intent i = new Intent().putExtra("COURS", BEGINNER).putExtra("Score", score)
                .putExtra("fausseRep1", wrong).putExtra("condFausseRep", "0").putExtra("malangue", language);
        return Robolectric.buildActivity(ScoreActivity.class, i).setup().get();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent click(Activity screen, int id, Class<?> target) {
        // Visibility is checked first because performClick also fires on invisible views and would
        // hide a layout mistake.
        assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void arabicCountsUseArabicIndicDigits() {
        ScoreActivity screen = score("2", "130", "arabe");
        // In these tests the second count equals 25 minus the score, so score 2 gives 2 and 23,
        // each after a line break.
        assertTrue(text(screen, R.id.tonscore).endsWith("\n٢"));
        assertTrue(text(screen, R.id.nombrequestion).endsWith("\n٢٣"));
    }

    @Test
    public void allRightShowsOnlyTheLongHomeButtonAndBackStays() {
        ScoreActivity screen = score("25", "", "francais");
        // With every answer right, the redo button and the short home button are both invisible.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.retourReponseFausse).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.retourPrincipal).getVisibility());
        click(screen, R.id.retourPrincipalLong, PrincipalActivity.class);

        screen.onBackPressed();
        // Back on this screen does nothing: no screen starts and the activity does not finish.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    /** Opens the screen the activity started. */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity screen) throws Exception {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The started class is loaded by name so any target activity can be built; the unchecked
        // cast is why the warning is suppressed.
        Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(target, next).setup().get();
    }

    /** Taps one choice on each ChoixActivity question, then Next, and returns the screen reached. */
    static Activity answer(Activity screen, int... choices) throws Exception {
        for (int choice : choices) {
            // Each ChoixActivity is answered by a choice and then Next. The started screen becomes
            // the current one, so after the last answer the loop returns what follows, here
            // ScoreActivity.
            screen.findViewById(choice).performClick();
            screen.findViewById(R.id.btnSuivant2).performClick();
            screen = follow(screen);
        }
        return screen;
    }

    @Test
    public void finishingAQuizShowsTheScoreAndRedoingTheWrongOneRaisesIt() throws Exception {
        Intent start = new Intent().putExtra("COURS", BEGINNER).putExtra("REQUETE", "100,112,130")
                .putExtra("DISCIPLINE", "GRAMMAIRE").putExtra("malangue", "francais");
        ChoixActivity quiz = Robolectric.buildActivity(ChoixActivity.class, start).setup().get();
        // right: 100 choice 2, 112 choice 3; wrong: 130 choice 2 (choice 1 is right)
        Activity score = answer(quiz, R.id.choix2, R.id.choix3, R.id.choix2);
        assertTrue(score instanceof ScoreActivity);
        assertTrue(text(score, R.id.tonscore).endsWith("\n2"));
        assertTrue(text(score, R.id.nombrequestion).endsWith("\n23"));

        assertEquals(View.INVISIBLE, score.findViewById(R.id.retourPrincipalLong).getVisibility());
        // Under Robolectric, starting another screen leaves this one in place. Both buttons can
        // therefore be clicked in turn and their Intents read in order.
        click(score, R.id.retourPrincipal, PrincipalActivity.class);

        Intent redoing = click(score, R.id.retourReponseFausse, ChoixActivity.class);
        // Only the wrong id 130 is sent back to be redone.
        assertEquals("130", redoing.getStringExtra("REQUETE"));
        assertEquals("1", redoing.getStringExtra("condFausseRep"));
        ChoixActivity redo = Robolectric.buildActivity(ChoixActivity.class, redoing).setup().get();
        assertEquals(1, redo.questions.size());
        assertEquals(130, redo.questions.get(0).getId());
        // Answering 130 right on the redo adds one to the earlier score: 2 becomes 3, and the
        // second count drops from 23 to 22.
        Activity again = answer(redo, R.id.choix1);
        assertTrue(again instanceof ScoreActivity);
        assertTrue(text(again, R.id.tonscore).endsWith("\n3"));
        assertTrue(text(again, R.id.nombrequestion).endsWith("\n22"));
    }

    @Test
    public void backFromAGrammarQuizOpensTheLevelsMenu() {
        Intent i = new Intent().putExtra("COURS", BEGINNER).putExtra("DISCIPLINE", "GRAMMAIRE").putExtra("malangue", "arabe");
        ChoixActivity quiz = Robolectric.buildActivity(ChoixActivity.class, i).setup().get();
        // Back from a GRAMMAIRE quiz opens Grammaire and passes the language along.
        quiz.onBackPressed();
        Intent back = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Grammaire.class.getName(), back.getComponent().getClassName());
        assertEquals("arabe", back.getStringExtra("malangue"));
    }
}
