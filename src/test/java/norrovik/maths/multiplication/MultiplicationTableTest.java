/*
 * Checks the multiplication table screen reached from the main menu. Table buttons fill the rows
 * in Western and Arabic-Indic digits and play that table's recording. The digit button swaps which
 * rows view is visible, and the training button starts a ten-question quiz on the table shown,
 * carrying the digit choice with it. The field table holds a screen opened afresh before each
 * test, so no state carries between tests.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MultiplicationTableTest {
    MultiplicationTable table;

    @Before
    public void openFromMainMenu() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // On the main menu, the conjugaison button is the one that leads to this table screen.
        table = ChoixFragmentTest.fromMainMenu(R.id.conjugaison, MultiplicationTable.class);
    }

    String rows(int id) {
        // Runs of whitespace, line breaks included, become single spaces, so a row such as "7 x 8
        // = 56" matches whatever the layout puts between entries.
        return ((TextView) table.findViewById(id)).getText().toString().replaceAll("\\s+", " ");
    }

    void click(int id) {
        table.findViewById(id).performClick();
    }

    void assertPlaying(int voice) {
        // Checks both the resource the player was last given and that it actually started, so a
        // test can tell which recording is playing.
        assertEquals(voice, shadowOf(table.player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(table.player).getState());
    }

    @Test
    public void tableButtonsShowTheirRowsAndPlayTheirRecording() {
        // Before any click the first table is shown; training from this state asks for course "1".
        assertTrue(rows(R.id.textread).contains("1 x 6 = 6"));
        click(R.id.verbe7);
        assertTrue(rows(R.id.textread2).contains("7 x 8 = 56"));
        // The Arabic-Indic rows are filled by the same click as the Western rows.
        assertTrue(rows(R.id.textread4).contains("٧ x ٨ = ٥٦"));
        assertPlaying(R.raw.voice7);

        assertEquals("12", table.twelveButton.getText().toString());
        table.twelveButton.performClick();
        assertTrue(rows(R.id.textread2).contains("12 x 12 = 144"));
        assertPlaying(R.raw.voice12);

        // The reference is kept because going back clears the field. Its shadow then shows the
        // player was released, in state END.
        MediaPlayer played = table.player;
        table.onBackPressed();
        assertNull(table.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(played).getState());
        assertEquals(PrincipalActivity.class.getName(),
                shadowOf(table).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void digitButtonSwitchesToArabicIndicAndBack() {
        click(R.id.languechiffre);
        assertEquals(View.GONE, table.readTextView.getVisibility());
        assertEquals(View.VISIBLE, table.readTextView4.getVisibility());
        assertEquals("١٢", table.twelveButton.getText().toString());
        // The last row of table 1, in Arabic-Indic digits, proves twelve rows are listed, not ten.
        assertTrue(rows(R.id.textread4).contains("١ x ١٢ = ١٢"));

        click(R.id.languechiffre);
        assertEquals(View.VISIBLE, table.readTextView.getVisibility());
        assertEquals(View.GONE, table.readTextView4.getVisibility());
        assertEquals("12", table.twelveButton.getText().toString());
    }

    @Test
    public void trainingStartsTheQuizOfTheShownTable() {
        click(R.id.entrainement);
        assertEquals("1", shadowOf(table).getNextStartedActivity().getStringExtra("COURS"));

        click(R.id.verbe7);
        // Switching digits before training is what makes the quiz carry malangue "arabe".
        click(R.id.languechiffre);
        click(R.id.entrainement);
        Intent quiz = shadowOf(table).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("7", quiz.getStringExtra("COURS"));
        assertEquals("CONJUGAISON", quiz.getStringExtra("DISCIPLINE"));
        // the Arabic-Indic digits shown on the table carry on to the quiz
        assertEquals("arabe", quiz.getStringExtra("malangue"));

        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, quiz).setup().get();
        // The table quiz holds ten questions, and the one at index passe belongs to course 7.
        assertEquals(10, selection.questions.size());
        assertEquals("7", selection.questions.get(selection.passe).getCours());
        // Back from the table quiz returns to the table screen
        selection.onBackPressed();
        assertEquals(MultiplicationTable.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
    }
}
