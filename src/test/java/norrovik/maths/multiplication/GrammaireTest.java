/*
 * Checks the level screen Grammaire and the digit-language screen ChoixLangueActivity: which
 * screen each button starts, the extras it passes, and the first question each quiz shows. The
 * helpers here are reused by the other tests. levels builds the level screen for a language, click
 * taps a view and returns the intent it started after checking its target, and choixFromLevel goes
 * from a level button to a set-up ChoixActivity.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GrammaireTest {
    /**
     * Course keys as stored in the seed; INTERMEDIATE begins with a space and must keep it to
     * match.
     */
    static final String BEGINNER = "مُبتدِئ", INTERMEDIATE = " مُتَوَسِّط", ADVANCED = "مُتَقَدِّم";

    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static Grammaire levels(String language) {
        // The malangue extra picks the digits the questions are shown in; the arabe test below
        // shows the difference.
        Intent i = new Intent().putExtra("malangue", language);
        return Robolectric.buildActivity(Grammaire.class, i).setup().get();
    }

    /** Clicks the view and returns the intent it started, checking its target. */
    static Intent click(Activity screen, int id, Class<?> target) {
        screen.findViewById(id).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    static ChoixActivity choixFromLevel(String language, int level, String course) {
        Intent next = click(levels(language), level, ChoixActivity.class);
        // The level button must pass on the course, the GRAMMAIRE discipline and the language.
        assertEquals(course, next.getStringExtra("COURS"));
        assertEquals("GRAMMAIRE", next.getStringExtra("DISCIPLINE"));
        assertEquals(language, next.getStringExtra("malangue"));
        return Robolectric.buildActivity(ChoixActivity.class, next).setup().get();
    }

    @Test
    public void eachLevelOpensItsQuizOnTheFirstQuestion() {
        ChoixActivity beginner = choixFromLevel("francais", R.id.niveau1, BEGINNER);
        assertEquals(25, beginner.questions.size());
        // rank indexes the loaded question list, and the first beginner question has id 100.
        assertEquals(100, beginner.questions.get(beginner.rank).getId());
        assertTrue(((TextView) beginner.findViewById(R.id.txtQuestion2)).getText().toString().startsWith("4 x 2"));

        ChoixActivity advanced = choixFromLevel("francais", R.id.niveau3, ADVANCED);
        assertEquals(38, advanced.questions.size());
        assertEquals(400, advanced.questions.get(advanced.rank).getId());

        // intermediate: the course string must match the seed byte for byte
        Intent next = click(levels("francais"), R.id.niveau2, SelectionActivity.class);
        // The intermediate level opens SelectionActivity rather than ChoixActivity, and still
        // passes its course key.
        assertEquals(INTERMEDIATE, next.getStringExtra("COURS"));
        assertEquals("GRAMMAIRE", next.getStringExtra("DISCIPLINE"));
        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, next).setup().get();
        assertEquals(33, selection.questions.size());
        // SelectionActivity keeps its position in passe; its first question is id 210.
        assertEquals(210, selection.questions.get(selection.passe).getId());
    }

    @Test
    public void digitChoiceOpensLevelsInThatLanguage() {
        ChoixLangueActivity choice = Robolectric.buildActivity(ChoixLangueActivity.class).setup().get();
        assertEquals("francais", click(choice, R.id.chiffresFrancais, Grammaire.class).getStringExtra("malangue"));
        Intent arabic = click(choice, R.id.chiffresArabes, Grammaire.class);
        assertEquals("arabe", arabic.getStringExtra("malangue"));

        Grammaire levels = Robolectric.buildActivity(Grammaire.class, arabic).setup().get();
        Intent quiz = click(levels, R.id.niveau1, ChoixActivity.class);
        assertEquals("arabe", quiz.getStringExtra("malangue"));
        ChoixActivity beginner = Robolectric.buildActivity(ChoixActivity.class, quiz).setup().get();
        String shown = ((TextView) beginner.findViewById(R.id.txtQuestion2)).getText().toString();
        // With arabe, the same first question shows Arabic-Indic digits; on failure the message
        // shows the text.
        assertTrue(shown, shown.startsWith("٤ x ٢"));
    }

    @Test
    public void advancedFromDigitChoiceLoadsTheAdvancedCourse() {
        ChoixLangueActivity choice = Robolectric.buildActivity(ChoixLangueActivity.class).setup().get();
        // The advanced button here skips the level screen and opens the advanced quiz directly.
        Intent next = click(choice, R.id.niveauAvance, ChoixActivity.class);
        assertEquals(ADVANCED, next.getStringExtra("COURS"));
        assertEquals(38, Robolectric.buildActivity(ChoixActivity.class, next).setup().get().questions.size());
    }

    @Test
    public void shareLanguageAndHomeButtons() {
        Grammaire levels = levels("arabe");
        // click only checks the started target here; a fresh language screen is then built to test
        // its home button.
        click(levels, R.id.langue, ChoixLangueActivity.class);
        ChoixLangueActivity choice = Robolectric.buildActivity(ChoixLangueActivity.class).setup().get();
        click(choice, R.id.retourPrincipal1, PrincipalActivity.class);

        // Both screens have a share button that starts a chooser around an ACTION_SEND intent
        // whose text holds the app's store id.
        for (Activity screen : new Activity[]{levels, choice}) {
            screen.findViewById(R.id.partage).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=norrovik.maths.multiplication"));
        }
    }
}
