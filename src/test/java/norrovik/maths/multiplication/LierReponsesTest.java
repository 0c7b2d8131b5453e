/*
 * Tests the pair-matching screen LierReponses and its type-8 subclass LierMultiplesReponses under
 * Robolectric. Rows are inserted with insert, or the seed's row 24545 is opened with seedRow. A
 * test taps a left item (mapart1..5) and a right item (mapart6..10), then checks the line drawn
 * between them and the items' background colours before and after the 3 s delayed update. It then
 * checks what validate, next and back do. assertOn and drawnColor read the line view's end points
 * and its paint colour.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.quiz.QuestionDbHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The matching screen (types 7 and 8): pairs, lines, validate, next, back. */
@RunWith(RobolectricTestRunner.class)
public class LierReponsesTest {
    @Before
    public void media() {
        // Same media stub as the other screen tests.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static <T extends LierReponses> T open(Class<T> screen, Intent extras) {
        // Builds an explicit intent to the screen class, with the caller's extras copied in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T quiz = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks queued on the main looper, so pending work is done before a test clicks
        // items or reads positions.
        shadowOf(Looper.getMainLooper()).idle();
        return quiz;
    }

    /** The seed's type-7 row 24545 is the 11th question of course "10". */
    static LierReponses seedRow(String discipline) {
        // PASSE_RANG "10" is index 10, the 11th row of course "10", which QuestionDbHelperTest
        // shows is 24545; the discipline decides where back leads.
        return open(LierReponses.class, new Intent().putExtra("COURS", "10").putExtra("PASSE_RANG", "10")
                .putExtra("DISCIPLINE", discipline).putExtra("condFausseRep", "0"));
    }

    /** A matching row: items part1..part10 (right items name their left item by a digit). */
    static void insert(int id, String type, String cours, String... parts) {
        // Holds the 13 bound values: id, type, part1..part10 and the course.
        Object[] values = new Object[13];
        values[0] = id;
        values[1] = type;
        // Takes at most ten parts, and the rest are left as empty strings; for example, six parts
        // fill values[2..7] and values[8..11] get "".
        System.arraycopy(parts, 0, values, 2, parts.length);
        java.util.Arrays.fill(values, 2 + parts.length, 12, "");
        values[12] = cours;
        // Columns: id, question 'Relie', a space, type, 'r', five empty columns, part1..part10,
        // the course and a last empty column.
        new QuestionDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into lesquestions values(?,'Relie',' ',?,'r','','','','','',?,?,?,?,?,?,?,?,?,?,?,'')", values);
    }

    /** Course "lier": a one-pair type-7 row whose items carry the validate mark, then a type-8 row. */
    static void insertLierCourse() {
        // Left item A and right item "B 1" pair up, because a right item names its left partner by
        // number; both items carry the validate mark.
        insert(30701, "7", "lier", "Aظظ", "", "", "", "", "B 1ظظ");
        // "E 2" names left item D and "F 1" names C; the digits are not shown, as the "F " check
        // below proves.
        insert(30801, "8", "lier", "C", "D", "", "", "", "E 2", "F 1");
    }

    static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    static int background(View item) {
        // Fails unless the background is a plain colour; 0 is what a cleared background reads as
        // here.
        return ((ColorDrawable) item.getBackground()).getColor();
    }

    /** The point, in the line view's coordinates, lies on the item (same parent). */
    static void assertOn(PointF p, View line, View item) {
        // Moves the point from the line view's coordinates to its parent's by adding the line's
        // offset, so that it can be compared with the item's bounds.
        float x = p.x + line.getLeft(), y = p.y + line.getTop();
        assertTrue(p + " on " + item.getLeft() + "," + item.getTop() + "-" + item.getRight() + "," + item.getBottom(),
                x >= item.getLeft() && x <= item.getRight() && y >= item.getTop() && y <= item.getBottom());
    }

    /** Draws the line view and returns the colour it painted with. */
    static int drawnColor(View line, Paint paint) {
        // Drawing into a bitmap of the view's size runs its drawing code, so the colour read
        // afterwards is the one in use when the line was drawn.
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));
        return paint.getColor();
    }

    @Test
    public void aRightPairIsJoinedByAGreenLineInEitherOrder() {
        // Both tap orders must give the same result.
        for (boolean rightFirst : new boolean[]{false, true}) {
            LierReponses quiz = seedRow("GRAMMAIRE");
            TextView left = quiz.findViewById(R.id.mapart1), right = quiz.findViewById(R.id.mapart6);
            assertEquals("MARTIN", left.getText().toString());
            // The digit naming the partner is not shown, so "PIERRE 1" reads "PIERRE ".
            assertEquals("PIERRE ", right.getText().toString());
            // This row leaves item 4 hidden.
            assertEquals(View.INVISIBLE, quiz.findViewById(R.id.mapart4).getVisibility());

            (rightFirst ? right : left).performClick();
            // The first tapped item is highlighted until its partner is tapped.
            assertEquals(color(R.color.colorBlancCasse), background(rightFirst ? right : left));
            (rightFirst ? left : right).performClick();

            LineView line = quiz.lineViewOne;
            assertEquals(View.VISIBLE, line.getVisibility());
            // The line always starts on the right item and ends on the left one, whichever was
            // tapped first.
            assertOn(line.startPoint, line, right);
            assertOn(line.endPoint, line, left);
            assertEquals(color(R.color.colorVertMilitaire), drawnColor(line, line.paint));
            assertEquals(color(R.color.colorVertMilitaire), background(left));
            assertEquals(color(R.color.colorVertMilitaire), background(right));

            // 3 s later the pair is greyed and kept as linked.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(color(R.color.colorGris), background(left));
            assertEquals(color(R.color.colorGris), drawnColor(line, line.paint));
            assertEquals(Integer.valueOf(1), LierReponses.getLien1(quiz));
        }
        // Right item 6 first, then the left item 2, 3 or 4 it names (one row each).
        for (int k = 2; k <= 4; k++) {
            // Row six k puts "L" in part k and "R k" in part 6; for example, k = 3 gives {"", "",
            // "L", "", "", "R 3"}.
            String[] parts = {"", "", "", "", "", "R " + k};
            parts[k - 1] = "L";
            insert(30600 + k, "7", "six" + k, parts);
            LierReponses quiz = open(LierReponses.class, new Intent().putExtra("COURS", "six" + k));
            // Indexed by k, so entries 0 and 1 are never read.
            View left = quiz.findViewById(new int[]{0, 0, R.id.mapart2, R.id.mapart3, R.id.mapart4}[k]);
            View right = quiz.findViewById(R.id.mapart6);
            right.performClick();
            left.performClick();
            assertEquals(View.VISIBLE, quiz.lineViewOne.getVisibility());
            assertOn(quiz.lineViewOne.startPoint, quiz.lineViewOne, right);
            assertOn(quiz.lineViewOne.endPoint, quiz.lineViewOne, left);
        }
        LierReponses quiz = seedRow("GRAMMAIRE");
        // With GRAMMAIRE, back leads to the Grammaire levels.
        quiz.onBackPressed();
        assertEquals(Grammaire.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherLeftItemClearsTheFormerChoice() {
        // Five left items, A to E, and one right item.
        insert(30605, "7", "cinq", "A", "B", "C", "D", "E", "V 1");
        int[] items = {R.id.mapart1, R.id.mapart2, R.id.mapart3, R.id.mapart4, R.id.mapart5};
        for (int k = 1; k < 5; k++) {
            LierReponses quiz = open(LierReponses.class, new Intent().putExtra("COURS", "cinq"));
            View former = quiz.findViewById(items[k - 1]), chosen = quiz.findViewById(items[k]);
            former.performClick();
            chosen.performClick();
            // The former left choice loses its highlight when another left item is chosen.
            assertEquals(0, background(former));
            assertEquals(color(R.color.colorBlancCasse), background(chosen));
        }
    }

    @Test
    public void aWrongPairIsJoinedByARedLineAndValidateRecordsTheQuestion() {
        LierReponses quiz = seedRow("CONJUGAISON");
        // The seed row does not pair mapart1 with mapart7, so the pair is wrong and lineViewTwo
        // draws it.
        View left = quiz.findViewById(R.id.mapart1), right = quiz.findViewById(R.id.mapart7);
        left.performClick();
        right.performClick();

        LineView1 line = quiz.lineViewTwo;
        assertEquals(View.VISIBLE, line.getVisibility());
        assertOn(line.startPoint, line, right);
        assertOn(line.endPoint, line, left);
        assertEquals(color(R.color.colorGrenat), drawnColor(line, line.paint));
        assertEquals(color(R.color.colorRouge), background(left));
        assertEquals(color(R.color.colorRouge), background(right));

        // 3 s later the wrong pair is undone.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, line.getVisibility());
        assertEquals(0, background(left));
        assertEquals(0, background(right));

        quiz.findViewById(R.id.btnValiderSelection).performClick();
        // Validate grades the unmatched row: it gives no point, puts the row's id into
        // falseAnswer1, and the result text reports the error.
        assertEquals(Integer.valueOf(0), quiz.score);
        assertEquals("24545", quiz.falseAnswer1);
        assertTrue(quiz.readTextView.getText().toString().contains("خطأ"));

        quiz.onBackPressed();
        // With CONJUGAISON, back leads to IndexActivity instead.
        assertEquals(IndexActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void validateWithThePairsRightScoresAndNextOpensTheTypeEightScreen() {
        insertLierCourse();
        // PASSE_RANG "0" opens the type-7 row, the first of course lier.
        LierReponses quiz = open(LierReponses.class, new Intent().putExtra("COURS", "lier").putExtra("PASSE_RANG", "0"));
        quiz.findViewById(R.id.mapart1).performClick();
        quiz.findViewById(R.id.mapart6).performClick();
        // Waits out the 3 s delay so the pair is recorded before validate.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        quiz.findViewById(R.id.btnValiderSelection).performClick();
        assertEquals(Integer.valueOf(1), quiz.score);

        quiz.findViewById(R.id.btnSuivantSelectionMultiple).performClick();
        Intent next = shadowOf(quiz).getNextStartedActivity();
        // The next row has type 8, so next starts LierMultiplesReponses at rank 1 and passes the
        // score.
        assertEquals(LierMultiplesReponses.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        LierMultiplesReponses multiple = open(LierMultiplesReponses.class, next);
        assertEquals("C", ((TextView) multiple.findViewById(R.id.mapart1)).getText().toString());
        assertEquals("F ", ((TextView) multiple.findViewById(R.id.mapart7)).getText().toString());
    }

    @Test
    public void theGradedQuestionKeepsItsScoreAndColoursWhenTheScreenTurns() {
        insertLierCourse();
        ActivityController<LierReponses> right = Robolectric.buildActivity(LierReponses.class,
                new Intent(RuntimeEnvironment.getApplication(), LierReponses.class).putExtra("COURS", "lier")).setup();
        right.get().findViewById(R.id.mapart1).performClick();
        right.get().findViewById(R.id.mapart6).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        right.get().findViewById(R.id.btnValiderSelection).performClick();
        // recreate destroys and rebuilds the activity, as on rotation; the score and the right
        // item's colour must survive it.
        right.recreate();
        assertEquals(Integer.valueOf(1), right.get().score);
        assertEquals(color(R.color.colorVertMilitaire), background(right.get().findViewById(R.id.mapart6)));

        // A wrong choice 10 is shown red, before and after the turn.
        insert(30610, "7", "dix", "A", "", "", "", "", "B 1", "", "", "", "C 2");
        // In row dix, right item 10, "C 2", names left item 2, which is empty; only item 10 is
        // tapped before validate.
        ActivityController<LierReponses> wrong = Robolectric.buildActivity(LierReponses.class,
                new Intent(RuntimeEnvironment.getApplication(), LierReponses.class).putExtra("COURS", "dix")).setup();
        wrong.get().findViewById(R.id.mapart10).performClick();
        wrong.get().findViewById(R.id.btnValiderSelection).performClick();
        assertEquals(color(R.color.colorGrenat), background(wrong.get().findViewById(R.id.mapart10)));
        wrong.recreate();
        assertEquals(color(R.color.colorGrenat), background(wrong.get().findViewById(R.id.mapart10)));
    }

    @Test
    public void nextKeepsAnUnansweredQuestionForTheNextRoundThenEndsOnTheScoreScreen() {
        insertLierCourse();
        // LierMultiplesReponses extends LierReponses, so the same helper opens it; PASSE_RANG "1"
        // gives the type-8 row.
        LierReponses quiz = open(LierMultiplesReponses.class, new Intent().putExtra("COURS", "lier")
                .putExtra("PASSE_RANG", "1").putExtra("Score", "1"));
        quiz.findViewById(R.id.btnSuivantSelectionMultiple).performClick();
        Intent round = shadowOf(quiz).getNextStartedActivity();
        assertEquals(LierMultiplesReponses.class.getName(), round.getComponent().getClassName());
        // Next without an answer starts a new round of the same screen, which replays 30801 with
        // TOUT_REPONDU "1".
        assertEquals("30801", round.getStringExtra("REQUETE"));
        assertEquals("1", round.getStringExtra("TOUT_REPONDU"));

        quiz = open(LierMultiplesReponses.class, round);
        quiz.findViewById(R.id.mapart1).performClick();
        // C and "F 1" form a right pair.
        quiz.findViewById(R.id.mapart7).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        quiz.findViewById(R.id.btnSuivantSelectionMultiple).performClick();
        Intent end = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), end.getComponent().getClassName());
        // The round ends on the score screen, which gets the Score "1" passed in at the start.
        assertEquals("1", end.getStringExtra("Score"));
    }
}
