package app.util;

import android.app.Activity;
import android.content.Intent;

import java.io.PrintStream;
import java.util.List;

import app.quiz.Question;
import norrovik.maths.multiplication.ImgMainActivity;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.SelectionActivity;

/** Small helpers shared by the screens and their listeners; several names stand for one behaviour. */
public class TextHelper {

    // Current question of a screen: from the list at the screen's index, or at the index passed
    public static Question currentQuestion(LierReponses a, List<Question> l) { return l.get(a.passe); }
    public static Question currentAnswerState(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question currentItem(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question findAnswerState(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getAnswerState(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getCurrentItem(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getQuestion(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question questionAt(LierReponses a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getCurrentQuestion(Main1Activity a, List<Question> l) { return l.get(a.passRank); }
    public static Question findAnswerState(Main1Activity a, List<Question> l) { return getCurrentQuestion(a, l); }
    public static Question currentItem(MainActivity a, List<Question> l) { return l.get(a.questionIndex); }
    public static Question currentItem(ImgMainActivity a, List<Question> l) { return l.get(a.questionIndex); }
    public static Question currentQuestion(SelectionActivity a, List<Question> l) { return l.get(a.passe); }
    public static Question currentItem(SelectionActivity a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getCurrentAnswer(SelectionActivity a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getCurrentQuestion(SelectionActivity a, List<Question> l) { return currentQuestion(a, l); }
    public static Question questionAt(SelectionActivity a, List<Question> l) { return currentQuestion(a, l); }
    public static Question getQuestion(LierReponses a, Integer i) { return a.questions.get(i); }
    public static Question getQuestion(SelectionActivity a, Integer i) { return a.questions.get(i); }
    public static Question currentAnswerState(SelectionActivity a, Integer i) { return getQuestion(a, i); }
    public static Question getAnswerState(SelectionActivity a, Integer i) { return getQuestion(a, i); }
    public static Question getAnswer(SelectionActivity a, Integer i) { return getQuestion(a, i); }

    // String builders
    public static StringBuilder newBuilder(String s) { return new StringBuilder().append(s); }
    public static StringBuilder builderOf(String s) { return newBuilder(s); }
    public static StringBuilder createBuilder(String s) { return newBuilder(s); }
    public static StringBuilder newLog(String s) { return newBuilder(s); }
    public static StringBuilder newLogBuilder(String s) { return newBuilder(s); }
    public static StringBuilder openFontTag(String s) { return newBuilder(s); }
    public static StringBuilder startBuilder(String s) { return newBuilder(s); }
    public static StringBuilder startLog(String s) { return newBuilder(s); }

    // A question's id or number appended to an id list
    public static String appendId(Question q, StringBuilder sb) { return sb.append(q.getId()).toString(); }
    public static String appendAnswer(Question q, StringBuilder sb) { return appendId(q, sb); }
    public static String appendAnswerId(Question q, StringBuilder sb) { return appendId(q, sb); }
    public static String appendQuestion(Question q, StringBuilder sb) { return appendId(q, sb); }
    public static String appendAndBuild(Question q, StringBuilder sb) { return sb.append(q.getNumber()).toString(); }

    // Intent extras: copy one of the screen's own extras, put its encouragement or score, read one
    public static void copyExtra(Activity a, String from, Intent i, String to) { i.putExtra(to, a.getIntent().getExtras().get(from).toString()); }
    public static void copyExtraAs(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void copyExtraTo(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void copyStringExtra(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void putCours(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void putCourse(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void putCourseExtra(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void putExtra(Activity a, String from, Intent i, String to) { copyExtra(a, from, i, to); }
    public static void putEncouragement(SelectionActivity a, Intent i, String key) { i.putExtra(key, a.encouragement.toString()); }
    public static void copyExtra(SelectionActivity a, Intent i, String key) { putEncouragement(a, i, key); }
    public static void copyStringExtra(SelectionActivity a, Intent i, String key) { putEncouragement(a, i, key); }
    public static void forwardExtra(SelectionActivity a, Intent i, String key) { putEncouragement(a, i, key); }
    public static void putNamedExtra(SelectionActivity a, Intent i, String key) { putEncouragement(a, i, key); }
    public static void putScore(SelectionActivity a, Intent i, String key) { i.putExtra(key, a.score.toString()); }
    public static void copyIntExtra(SelectionActivity a, Intent i, String key) { putScore(a, i, key); }
    public static void forwardScoreExtra(SelectionActivity a, Intent i, String key) { putScore(a, i, key); }
    public static void passExtra(SelectionActivity a, Intent i, String key) { putScore(a, i, key); }
    public static void putScoreExtra(SelectionActivity a, Intent i, String key) { putScore(a, i, key); }
    public static String readExtra(Activity a, String key) { return a.getIntent().getExtras().get(key).toString(); }
    public static String courseOf(Activity a, String key) { return readExtra(a, key); }
    public static String getCours(Activity a, String key) { return readExtra(a, key); }
    public static String getCourse(Activity a, String key) { return readExtra(a, key); }
    public static String getStringExtra(Activity a, String key) { return readExtra(a, key); }
    public static String readValue(Activity a, String key) { return readExtra(a, key); }

    // Debug lines: a label followed by one value of the selection screen
    private static void print(Object v, StringBuilder sb, PrintStream out) { out.println(sb.append(v).toString()); }
    public static void printSize(List<?> l, StringBuilder sb, PrintStream out) { print(l.size(), sb, out); }
    public static void logSize(List<?> l, StringBuilder sb, PrintStream out) { printSize(l, sb, out); }
    public static void printQuestionList(List<?> l, StringBuilder sb, PrintStream out) { printSize(l, sb, out); }
    public static void printRequete(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getRequete(a), sb, out); }
    public static void logRequete(SelectionActivity a, StringBuilder sb, PrintStream out) { printRequete(a, sb, out); }
    public static void printQuery(SelectionActivity a, StringBuilder sb, PrintStream out) { printRequete(a, sb, out); }
    public static void printRequest(SelectionActivity a, StringBuilder sb, PrintStream out) { printRequete(a, sb, out); }
    public static void printNonRepondu(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getToutRepondu(a), sb, out); }
    public static void logNonRepondu(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu(a, sb, out); }
    public static void printNonRepondu1(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu(a, sb, out); }
    public static void printUnanswered1(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu(a, sb, out); }
    public static void printUnansweredQuestions(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu(a, sb, out); }
    public static void printNonRepondu1Copy(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getNonRepondu1(a), sb, out); }
    public static void logNonRepondu1(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu1Copy(a, sb, out); }
    public static void printNonAnswered1(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu1Copy(a, sb, out); }
    public static void printNonRepondu1Status(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu1Copy(a, sb, out); }
    public static void printUnanswered2(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu1Copy(a, sb, out); }
    public static void printNonRepondu2(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getNonRepondu2(a), sb, out); }
    public static void logNonRepondu2(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu2(a, sb, out); }
    public static void printNonAnswered2(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu2(a, sb, out); }
    public static void printUnanswered3(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu2(a, sb, out); }
    public static void printNonRepondu3(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getNonRepondu3(a), sb, out); }
    public static void logNonRepondu3(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu3(a, sb, out); }
    public static void printNonAnswered3(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu3(a, sb, out); }
    public static void printUnanswered4(SelectionActivity a, StringBuilder sb, PrintStream out) { printNonRepondu3(a, sb, out); }
    public static void appendAndPrint(SelectionActivity a, StringBuilder sb, PrintStream out) { print(SelectionActivity.getFausseRep1(a), sb, out); }
    public static void printLine(SelectionActivity a, StringBuilder sb, PrintStream out) { appendAndPrint(a, sb, out); }
    public static void printWrongAnswers(SelectionActivity a, StringBuilder sb, PrintStream out) { appendAndPrint(a, sb, out); }

    // Text of a multiplication table, row by row, and a counter step
    public static String concat(String a, String b) { return a + b; }
    public static String concatPair(String a, String b) { return concat(a, b); }
    public static StringBuilder concatWithNumber(String acc, String s1, int i, String s2) { return new StringBuilder().append(acc).append(s1).append(i).append(s2); }
    public static StringBuilder build(String acc, String s1, int i, String s2) { return concatWithNumber(acc, s1, i, s2); }
    public static StringBuilder startLine(String acc, String s1, int i, String s2) { return concatWithNumber(acc, s1, i, s2); }
    public static String appendProduct(int i, int n, StringBuilder sb, String s) { return sb.append(i * n).append(s).toString(); }
    public static String complete(int i, int n, StringBuilder sb, String s) { return appendProduct(i, n, sb, s); }
    public static String concatWithProduct(int i, int n, StringBuilder sb, String s) { return appendProduct(i, n, sb, s); }
    public static String finishLine(int i, int n, StringBuilder sb, String s) { return appendProduct(i, n, sb, s); }
    public static Integer add(Integer x, int n) { return Integer.valueOf(x.intValue() + n); }

    // Matching screen: X where a line leaves right item K (6..10; getChoiceView3 is item 10)
    public static int lineStartX6(LierReponses r, int n) { return r.choiceView6.getRight() + n; }
    public static int choiceOffset6(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int choiceOneStartX(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int choiceSixX(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int choiceView6Right(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int choiceView6X(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int leftOfChoiceView6(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int xOffsetOne(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int xOffsetSix(LierReponses r, int n) { return lineStartX6(r, n); }
    public static int lineStartX7(LierReponses r, int n) { return r.choiceView7.getRight() + n; }
    public static int choiceOffset7(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int choiceSevenX(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int choiceTwoStartX(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int choiceView7Right(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int choiceView7X(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int leftOfChoiceView7(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int xOffsetSeven(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int xOffsetTwo(LierReponses r, int n) { return lineStartX7(r, n); }
    public static int lineStartX8(LierReponses r, int n) { return r.choiceView8.getRight() + n; }
    public static int choiceEightX(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int choiceOffset8(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int choiceThreeStartX(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int choiceView8Right(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int choiceView8X(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int leftOfChoiceView8(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int xOffsetEight(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int xOffsetThree(LierReponses r, int n) { return lineStartX8(r, n); }
    public static int lineStartX9(LierReponses r, int n) { return r.choiceView9.getRight() + n; }
    public static int choiceFourStartX(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int choiceNineX(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int choiceOffset9(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int choiceView9Right(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int choiceView9X(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int i(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int leftOfChoiceView9(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int xOffsetFour(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int xOffsetNine(LierReponses r, int n) { return lineStartX9(r, n); }
    public static int lineStartX3(LierReponses r, int n) { return r.choiceView10.getRight() + n; }
    public static int choiceFiveStartX(LierReponses r, int n) { return lineStartX3(r, n); }
    public static int choiceView3X(LierReponses r, int n) { return lineStartX3(r, n); }
    public static int leftOfChoiceView3(LierReponses r, int n) { return lineStartX3(r, n); }
    public static int lineStartX(LierReponses r, int n) { return lineStartX3(r, n); }
    public static int xOffsetFive(LierReponses r, int n) { return lineStartX3(r, n); }

    // Matching screen: how far above left item K (1..5; getChoiceView32 is item 3) a line ends
    public static int choice1Offset(LierReponses r, int n) { return r.choiceView1.getHeight() / n; }
    public static int choiceOneOffset(LierReponses r, int n) { return choice1Offset(r, n); }
    public static int dpToPxA(LierReponses r, int n) { return choice1Offset(r, n); }
    public static int firstChoiceOffset(LierReponses r, int n) { return choice1Offset(r, n); }
    public static int choice2Offset(LierReponses r, int n) { return r.choiceView2.getHeight() / n; }
    public static int b(LierReponses r, int n) { return choice2Offset(r, n); }
    public static int choiceTwoOffset(LierReponses r, int n) { return choice2Offset(r, n); }
    public static int dpToPxB(LierReponses r, int n) { return choice2Offset(r, n); }
    public static int lineOffset(LierReponses r, int n) { return choice2Offset(r, n); }
    public static int secondChoiceOffset(LierReponses r, int n) { return choice2Offset(r, n); }
    public static int choice3Offset(LierReponses r, int n) { return r.choiceView3.getHeight() / n; }
    public static int c(LierReponses r, int n) { return choice3Offset(r, n); }
    public static int choiceThreeOffset(LierReponses r, int n) { return choice3Offset(r, n); }
    public static int choiceView32Offset(LierReponses r, int n) { return choice3Offset(r, n); }
    public static int dpToPxC(LierReponses r, int n) { return choice3Offset(r, n); }
    public static int thirdChoiceOffset(LierReponses r, int n) { return choice3Offset(r, n); }
    public static int choice4Offset(LierReponses r, int n) { return r.choiceView4.getHeight() / n; }
    public static int d(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int choiceFourOffset(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int choiceView4Offset(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int dpToPxD(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int fourthChoiceOffset(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int verticalOffset(LierReponses r, int n) { return choice4Offset(r, n); }
    public static int choice5Offset(LierReponses r, int n) { return r.choiceView5.getHeight() / n; }
    public static int e(LierReponses r, int n) { return choice5Offset(r, n); }
    public static int choiceFiveOffset(LierReponses r, int n) { return choice5Offset(r, n); }
    public static int dpToPx(LierReponses r, int n) { return choice5Offset(r, n); }
    public static int dpToPxE(LierReponses r, int n) { return choice5Offset(r, n); }
    public static int fifthChoiceOffset(LierReponses r, int n) { return choice5Offset(r, n); }
}
