/*
 * Drives the multiple-choice screens under Robolectric. Each test seeds or picks questions, starts
 * a screen with intent extras and taps choices. It then checks the mark images, the score and the
 * wrong-answer list, and follows the intent that next or back starts. insert adds rows to course
 * "essai", start builds and resumes a screen, and mark and text read what the screen shows.
 */
package norrovik.maths.multiplication;

import static norrovik.maths.multiplication.GrammaireTest.BEGINNER;
import static norrovik.maths.multiplication.GrammaireTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.quiz.QuestionDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ChoixActivityTest {
    @Before
    public void media() {
        // Every media source reports a 100 ms duration and no preparation delay, so screens that
        // play sounds can run under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Adds a question of course "essai": choices a, b (the right one, "xx") and c. */
    static void insert(int id, String type, String picture, String hint) {
        // Positional insert of all 22 columns: id, question, an empty column, type, 'R', hint, the
        // three choices, picture, ten empty columns, then the course. The arguments must follow
        // that layout.
        new QuestionDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "insert into lesquestions values(?,?,'',?,'R',?,'a','bxx','c',?,'','','','','','','','','','','essai','')",
                new Object[]{id, "Q" + id, type, hint, picture});
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, so the question is already shown when this
        // returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static int mark(Activity screen, int id) {
        ImageView image = screen.findViewById(id);
        assertEquals(View.VISIBLE, image.getVisibility());
        // Fails unless the mark is visible, then returns the resource id its drawable was built
        // from, to compare with R.drawable.ok5 or non5.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void beginnerRightTapScoresAndNextOpensTheNextQuestionsScreen() {
        ChoixActivity quiz = GrammaireTest.choixFromLevel("francais", R.id.niveau1, BEGINNER);
        // The first beginner question is "4 x 2", so its right choice, 8, sits in the second slot.
        assertEquals("8", text(quiz, R.id.choix2));
        quiz.findViewById(R.id.choix2).performClick();
        assertEquals(R.drawable.ok5, mark(quiz, R.id.imgOuiChoix2));
        assertEquals(1, quiz.scoreValue.intValue());

        OrthographeActivityTest.touchWord(quiz, R.id.btnSuivant2, "Suivant");
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName()); // id 104 is type 2
        // The next rank is 1 and the score of 1 is carried over; NonRepondu1 stays empty because
        // the question was answered.
        assertEquals("1", next.getStringExtra("PASSE_RANG"));
        assertEquals("1", next.getStringExtra("Score"));
        assertEquals("", next.getStringExtra("NonRepondu1"));
    }

    @Test
    public void wrongTapShowsTheRightChoiceAndListsTheQuestionOnce() {
        // PASSE_RANG "5" opens the course at its sixth question rather than at the first.
        Intent intent = new Intent().putExtra("COURS", BEGINNER).putExtra("PASSE_RANG", "5");
        ChoixActivity quiz = start(ChoixActivity.class, intent); // id 112: 1, 2, "3 xx"
        quiz.findViewById(R.id.choix1).performClick();
        assertEquals(R.drawable.non5, mark(quiz, R.id.imgOuiChoix1));
        assertEquals(R.drawable.ok5, mark(quiz, R.id.imgOuiChoix3));
        assertTrue(text(quiz, R.id.txtBonneReponse2).endsWith("3 "));
        // The missed question's id is recorded in fausseRep1.
        assertEquals("112", quiz.fausseRep1);

        quiz.findViewById(R.id.choix3).performClick(); // only the first tap counts
        assertEquals(0, quiz.scoreValue.intValue());
        assertEquals("112", quiz.fausseRep1);
    }

    @Test
    public void twoChoiceQuestionHidesTheThirdChoice() {
        // REQUETE picks question 410 directly, and that question has only two choices.
        Intent intent = new Intent().putExtra("COURS", GrammaireTest.ADVANCED).putExtra("REQUETE", "410");
        ChoixActivity quiz = start(ChoixActivity.class, intent);
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.choix3).getVisibility());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.choix2c).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.choix2).getVisibility());
    }

    @Test
    public void skippedQuestionIsReplayedThenTheScoreScreenOpens() {
        insert(9001, "1", "", "");
        ChoixActivity quiz = start(ChoixActivity.class, new Intent().putExtra("COURS", "essai"));
        // The lone question is left unanswered, so next replays it, with TOUT_REPONDU "1" and
        // REQUETE set to its id.
        Intent replay = click(quiz, R.id.btnSuivant2, ChoixActivity.class);
        assertEquals("1", replay.getStringExtra("TOUT_REPONDU"));
        assertEquals("9001", replay.getStringExtra("REQUETE"));

        ChoixActivity again = start(ChoixActivity.class, replay);
        again.findViewById(R.id.choix2).performClick();
        // Answering on the replay ends the course on the score screen with the one point.
        assertEquals("1", click(again, R.id.btnSuivant2, ScoreActivity.class).getStringExtra("Score"));
    }

    @Test
    public void pictureAndLongChoiceQuestionsOpenTheirScreensAndGradeATap() {
        insert(9001, "1", "", "");
        insert(9002, "6", "chat.png", "");
        insert(9003, "11", "", "");
        // The three rows, of types 1, 6 and 11, are taken in id order; each next starts the screen
        // for the next row's type.
        ChoixActivity quiz = start(ChoixActivity.class, new Intent().putExtra("COURS", "essai").putExtra("DISCIPLINE", "GRAMMAIRE"));

        // The picture screen gets the row's picture name as ImgchoixInit.
        Intent picture = click(quiz, R.id.btnSuivant2, ChoixImgActivity.class);
        assertEquals("chat.png", picture.getStringExtra("ImgchoixInit"));
        ChoixImgActivity img = start(ChoixImgActivity.class, picture);
        assertEquals("b", text(img, R.id.choix2));
        img.findViewById(R.id.choix2).performClick();
        assertEquals(R.drawable.ok5, mark(img, R.id.imgOuiChoix2));
        assertEquals(1, img.scoreValue.intValue());

        ChoixLong longChoice = start(ChoixLong.class, click(img, R.id.btnSuivant2, ChoixLong.class));
        assertEquals("Q9003", text(longChoice, R.id.txtQuestion2));
        assertEquals("c", text(longChoice, R.id.choix3));
        longChoice.findViewById(R.id.choix3).performClick();
        assertEquals(R.drawable.non5, mark(longChoice, R.id.imgOuiChoix3));
        // The point earned on the picture screen is carried in, and the wrong tap adds nothing.
        assertEquals(1, longChoice.score.intValue());
        assertEquals("9003", longChoice.fausseRep1);
        longChoice.onBackPressed();
        // Back returns to the Grammaire levels because of the DISCIPLINE given to the first
        // screen.
        assertEquals(Grammaire.class.getName(), shadowOf(longChoice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choix2GradesATapAndItsHintButtonShowsTheHint() {
        insert(9001, "1", "", "Compte de 2 en 2");
        Choix2Activity quiz = start(Choix2Activity.class, new Intent().putExtra("COURS", "essai"));
        quiz.findViewById(R.id.choix2).performClick();
        assertEquals(R.drawable.ok5, mark(quiz, R.id.imgOuiChoix2));
        assertEquals(1, quiz.score.intValue());

        // The hint button passes the row's hint column on to IndiceActivity.
        IndiceActivity hint = start(IndiceActivity.class, click(quiz, R.id.btnIndiceChoix, IndiceActivity.class));
        assertEquals("Compte de 2 en 2", text(hint, R.id.txtIndice));
    }

    @Test
    public void choix2ShutsItsSpeechEngineDownWhenClosed() {
        insert(9001, "1", "", "");
        ActivityController<Choix2Activity> quiz = Robolectric.buildActivity(Choix2Activity.class, new Intent().putExtra("COURS", "essai")).setup();
        // The engine is captured before destroy, then checked through its shadow.
        TextToSpeech tts = quiz.get().tts;
        quiz.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
