/*
 * Checks the spelling and conjugation menus and the lexicon. Each course button must start the
 * right quiz screen with matching DISCIPLINE and COURS extras, and home, back and share must open
 * the main menu or a send chooser. Where the seeded database has no question for a course, a test
 * writes one row straight into lesquestions. It then builds the quiz so the question text can be
 * found on screen.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quiz.QuestionDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The other menus: spelling (OrthographeActivity), conjugation (IndexActivity), lexicon. */
@RunWith(RobolectricTestRunner.class)
public class OrthographeActivityTest {
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Clicks a course button and checks the quiz screen it starts with DISCIPLINE and COURS. */
    static Intent course(Activity menu, int id, Class<?> target, String discipline, String cours) {
        menu.findViewById(id).performClick();
        // If the button started nothing, this is null and the check on getComponent fails.
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertEquals(discipline, next.getStringExtra("DISCIPLINE"));
        assertEquals(cours, next.getStringExtra("COURS"));
        return next;
    }

    /** The seed has no rows for these courses: the test gives the course one question. */
    static void insert(int id, String type, String question, String answer, String cours) {
        // The statement fills every column by position: id, question text, type fourth, answer
        // fifth, three choices a, b and c, and the course name second to last. The column order of
        // lesquestions must match this list.
        new QuestionDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into lesquestions values(?,?,'',?,?,'','a','b','c','','','','','','','','','','','',?,'')",
                new Object[]{id, question, type, answer, cours});
    }

    /** Touches the middle of the word laid over image button {@code id}, as a finger would. */
    static void touchWord(Activity screen, int id, String word) {
        // The word is taken as child 1 of the image button's parent, so the layout must keep the
        // label right after the image in that group.
        TextView label = (TextView) ((ViewGroup) screen.findViewById(id).getParent()).getChildAt(1);
        assertEquals(word, label.getText().toString());
        // Idling first lets layout run, so the label has a size and a position in the window.
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        label.getLocationInWindow(at);
        // Touches the label's centre in window coordinates. For example, a 100 by 30 label at (40,
        // 200) is touched at (90, 215).
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        View root = screen.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // Down and up go through the decor view, so normal hit testing picks whatever view lies
        // under that point. The idle afterwards runs the click that the up event posts.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    static void assertHome(Activity menu) {
        assertEquals(PrincipalActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spellingCoursesOpenTheirQuiz() {
        OrthographeActivity menu = ChoixFragmentTest.fromMainMenu(R.id.Orthographe, OrthographeActivity.class);
        String o = "ORTHOGRAPHE";
        // The row only has to exist before the quiz activity is built and reads the database; the
        // course 3 row is likewise added after the cours2 click.
        insert(30001, "1", "Question cours 1", "a", "التاء المربوطة");
        Intent first = course(menu, R.id.cours1, ChoixActivity.class, o, "التاء المربوطة");
        ChoixActivity choix = Robolectric.buildActivity(ChoixActivity.class, first).setup().get();
        assertTrue(((TextView) choix.findViewById(R.id.txtQuestion2)).getText().toString().contains("Question cours 1"));

        course(menu, R.id.cours2, ChoixActivity.class, o, "التاء المبسوطة");
        insert(30003, "0", "Question cours 3", "7", "وحدات قياس المساحة");
        // In these tests type "1" rows belong to ChoixActivity courses and type "0" rows to
        // MainActivity courses.
        Intent third = course(menu, R.id.cours3, MainActivity.class, o, "وحدات قياس المساحة");
        MainActivity typed = Robolectric.buildActivity(MainActivity.class, third).setup().get();
        assertTrue(((TextView) typed.findViewById(R.id.textQuestion)).getText().toString().contains("Question cours 3"));

        course(menu, R.id.cours4, MainActivity.class, o, "cours4");
        course(menu, R.id.cours5, ChoixLong.class, o, "همزتا الوصل والقطع");
        course(menu, R.id.cours9, ChoixActivity.class, o, "الهمزة المتطرفة");
        course(menu, R.id.cours10, ChoixActivity.class, o, "الألف الممدودة و الألف المقصورة");
    }

    @Test
    public void spellingMenuHomeBackAndShare() {
        OrthographeActivity menu = ChoixFragmentTest.fromMainMenu(R.id.Orthographe, OrthographeActivity.class);
        touchWord(menu, R.id.retourPrincipal1, "Accueil");
        assertHome(menu);
        // Back leads home just like the word tap.
        menu.onBackPressed();
        assertHome(menu);
        // Sharing starts a system chooser whose wrapped Intent, under EXTRA_INTENT, is an
        // ACTION_SEND.
        touchWord(menu, R.id.partage, "Partager");
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void conjugationCoursesOpenTheirQuiz() {
        // reached by Back from a matching quiz of DISCIPLINE CONJUGAISON, which passes "Connected"
        Intent back = new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("Connected", "0");
        // The conjugation menu is built straight from that Intent rather than through the main
        // menu.
        IndexActivity menu = Robolectric.buildActivity(IndexActivity.class, back).setup().get();
        String c = "CONJUGAISON";
        // Course names are compared exactly, leading space included.
        course(menu, R.id.cours1, ChoixActivity.class, c, " الحال و الجملة الحالية");
        course(menu, R.id.cours2, ChoixActivity.class, c, "نائب الفاعل");
        insert(30005, "0", "Question conjugaison", "7", "النعت الحقيقي و السببي");
        Intent third = course(menu, R.id.cours3, MainActivity.class, c, "النعت الحقيقي و السببي");
        MainActivity typed = Robolectric.buildActivity(MainActivity.class, third).setup().get();
        assertTrue(((TextView) typed.findViewById(R.id.textQuestion)).getText().toString().contains("Question conjugaison"));
        course(menu, R.id.cours4, MainActivity.class, c, "التمييز");

        // Here home is a plain click on retourPrincipal, not a touch on an overlaid word.
        menu.findViewById(R.id.retourPrincipal).performClick();
        assertHome(menu);
        menu.onBackPressed();
        assertHome(menu);
    }

    @Test
    public void lexiconOpensFromTheMenuAndGoesBack() {
        LexiqueActivity lexique = ChoixFragmentTest.fromMainMenu(R.id.Lexique, LexiqueActivity.class);
        // The lexicon goes back to the main menu as well.
        lexique.onBackPressed();
        assertHome(lexique);
    }
}
