/*
 * Checks the seeded question database through QuestionDbHelper: the row count of each level
 * course, the order and fields of course "10", and what a raw SQL query returns.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionDbHelperTest {
    @Test
    public void seedAnswersEachLevelAndTableCourse() {
        QuestionDbHelper db = new QuestionDbHelper(RuntimeEnvironment.getApplication());
        // The intermediate key begins with a space; the lookup matches only the seed's exact
        // string.
        assertEquals(33, db.getQuestionsByCourse(" مُتَوَسِّط").size());
        assertEquals(25, db.getQuestionsByCourse("مُبتدِئ").size());
        assertEquals(38, db.getQuestionsByCourse("مُتَقَدِّم").size());
        List<Question> table = db.getQuestionsByCourse("10");
        assertEquals(11, table.size());
        Question first = table.get(0);
        assertEquals(2020, first.getId());
        assertEquals("2", first.getType());
        assertEquals("10", first.getCours());
        assertEquals(24545, table.get(10).getId());
        assertEquals("PIERRE 1", table.get(10).getPart6());

        List<Question> byQuery = db.queryQuestions("select * from lesquestions where id in(122,114)");
        assertEquals(2, byQuery.size());
        Question typed = byQuery.get(0);
        // Row 114 comes first although the in-list names 122 first, so the order does not follow
        // the list.
        assertEquals(114, typed.getId());
        assertEquals("0", typed.getType());
        assertEquals("7", typed.getBonneReponse());
        assertEquals(" 4 x 4 xx", byQuery.get(1).choix1);
    }
}
