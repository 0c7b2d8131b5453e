/*
 * Static helpers for the quiz screens and their listeners. They pick the current question, build
 * id lists and table text, and copy or read intent extras. They also give line positions and
 * offsets for the matching screen. Each one only reads fields or views of the screen it is given
 * and returns the value or appends to it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.quiz.Question;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.SelectionActivity;

/** Small helpers shared by the screens and their listeners. */
public class TextHelper {

    // Current question of a screen: from the list at the screen's index, or at the index passed
    public static Question currentQuestion(LierReponses a, List<Question> l) { return l.get(a.passe); }
    /**
     * Each screen keeps its index in its own field: passRank here, questionIndex for MainActivity
     * and ImgMainActivity, passe for the others.
     */
    public static Question currentQuestion(Main1Activity a, List<Question> l) { return l.get(a.passRank); }
    public static Question currentQuestion(MainActivity a, List<Question> l) { return l.get(a.questionIndex); }
    public static Question currentQuestion(ImgMainActivity a, List<Question> l) { return l.get(a.questionIndex); }
    public static Question currentQuestion(SelectionActivity a, List<Question> l) { return l.get(a.passe); }
    /**
     * These use the screen's own list, unlike currentQuestion, which takes the list as an
     * argument.
     */
    public static Question questionAt(LierReponses a, Integer i) { return a.questions.get(i); }
    public static Question questionAt(SelectionActivity a, Integer i) { return a.questions.get(i); }

    // String builders
    public static StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }

    // A question's id appended to an id list
    public static String appendId(Question q, StringBuilder sb) { return sb.append(q.getId()).toString(); }

    // Intent extras: copy one of the screen's own extras, put its encouragement or score, read one
    public static void copyExtra(Activity a, String from, Intent i, String to) { i.putExtra(to, a.getIntent().getExtras().get(from).toString()); }
    /**
     * The value is sent as a string; a null encouragement throws NullPointerException.
     */
    public static void putEncouragement(SelectionActivity a, Intent i, String key) { i.putExtra(key, a.encouragement.toString()); }
    public static void putScore(SelectionActivity a, Intent i, String key) { i.putExtra(key, a.score.toString()); }
    /**
     * The extra is returned through toString. A missing key makes get return null, and the call
     * then throws NullPointerException.
     */
    public static String readExtra(Activity a, String key) { return a.getIntent().getExtras().get(key).toString(); }

    // Text of a multiplication table, row by row, and a counter step
    public static String concat(String a, String b) { return a + b; }
    /**
     * For example, ("", "3 x ", 4, " = ") gives "3 x 4 = ".
     */
    public static StringBuilder concatWithNumber(String acc, String s1, int i, String s2) { return new StringBuilder().append(acc).append(s1).append(i).append(s2); }
    /**
     * Appends to the given builder and returns its full text; (4, 3, sb, "\n") appends "12\n".
     */
    public static String appendProduct(int i, int n, StringBuilder sb, String s) { return sb.append(i * n).append(s).toString(); }
    /**
     * The Integer is unboxed, so a null x throws NullPointerException.
     */
    public static Integer add(Integer x, int n) { return Integer.valueOf(x.intValue() + n); }

    // Matching screen: X where a line leaves right item K (6..10)
    public static int lineStartX6(LierReponses r, int n) { return r.choiceView6.getRight() + n; }
    /**
     * The right edge of the view in its parent, in pixels, plus n.
     */
    public static int lineStartX7(LierReponses r, int n) { return r.choiceView7.getRight() + n; }
    public static int lineStartX8(LierReponses r, int n) { return r.choiceView8.getRight() + n; }
    public static int lineStartX9(LierReponses r, int n) { return r.choiceView9.getRight() + n; }
    public static int lineStartX10(LierReponses r, int n) { return r.choiceView10.getRight() + n; }

    // Matching screen: how far above left item K (1..5) a line ends
    public static int choice1Offset(LierReponses r, int n) { return r.choiceView1.getHeight() / n; }
    /**
     * Integer division of the view's height: height 90 with n 2 gives 45, and n 0 throws
     * ArithmeticException.
     */
    public static int choice2Offset(LierReponses r, int n) { return r.choiceView2.getHeight() / n; }
    public static int choice3Offset(LierReponses r, int n) { return r.choiceView3.getHeight() / n; }
    public static int choice4Offset(LierReponses r, int n) { return r.choiceView4.getHeight() / n; }
    public static int choice5Offset(LierReponses r, int n) { return r.choiceView5.getHeight() / n; }
}
