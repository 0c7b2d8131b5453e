/*
 * Runs MainActivity's typed-answer screen, then reads the picture name and starts a text-to-speech
 * engine whose readiness ImgMainTtsInitListener handles. The grading listener is in place as soon
 * as the object is built. The static accessors reach MainActivity's fields, and the setters store
 * and return the new value.
 */
package norrovik.maths.multiplication;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.AnswerEditorListener;
import app.quiz.ImgMainTtsInitListener;

/**
 * Typed answer to a picture question (type 5): MainActivity's typed-answer screen, whose answer
 * (keyboard's Go action or Valider) AnswerEditorListener grades. The picture of the question
 * comes as the ImgchoixInit extra. The accessors below are the names AnswerEditorListener uses
 * for MainActivity's fields.
 */
public class ImgMainActivity extends MainActivity {
    public String imgChoixInit = "";
    /** AnswerEditorListener's sound player and ImgMainTtsInitListener's engine. */
    public MediaPlayer mediaPlayer;
    public TextToSpeech tts;

    {
        // Instance initializer: it runs during construction, before any lifecycle method, so the
        // inherited editorActionListener already holds this screen's listener when MainActivity's
        // onCreate runs.
        editorActionListener = new AnswerEditorListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Here super.onCreate runs first, so imgChoixInit is still "" throughout MainActivity's
        // setup and gets its value only afterwards.
        super.onCreate(savedInstanceState);
        try {
            imgChoixInit = getIntent().getExtras().get("ImgchoixInit").toString();
        } catch (Exception e) {
            imgChoixInit = "";
        }
        // The engine is built with the application context, and onDestroy shuts it down.
        tts = new TextToSpeech(getApplicationContext(), new ImgMainTtsInitListener(this));
    }

    /** This screen's own engine and player, beside those MainActivity releases. */
    @Override
    public void onDestroy() {
        // Shutdown and release come before super.onDestroy. mediaPlayer is released only if it was
        // ever set.
        tts.shutdown();
        if (mediaPlayer != null) mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Each getter reads the inherited field directly; getMessages, for one, returns MainActivity's
     * array itself.
     */
    public static TextView getCorrectAnswerView(ImgMainActivity a) {
        return a.correctAnswerView;
    }

    public static TextView getMessageView(ImgMainActivity a) {
        return a.messageView;
    }

    public static Button getHintButton(ImgMainActivity a) {
        return a.hintButton;
    }

    public static ImageView getYesImage(ImgMainActivity a) {
        return a.yesImage;
    }

    public static Button getValidateButton(ImgMainActivity a) {
        return a.validateButton;
    }

    public static Integer getEncouragement(ImgMainActivity a) {
        return a.encouragement;
    }

    /**
     * The assignment is the returned value, so setEncouragement(a, 2) stores 2 and returns 2.
     */
    public static Integer setEncouragement(ImgMainActivity a, Integer v) {
        return a.encouragement = v;
    }

    public static String[] getMessages(ImgMainActivity a) {
        return a.messages;
    }

    public static Integer getNoCount(ImgMainActivity a) {
        return a.noCount;
    }

    public static Integer setNoCount(ImgMainActivity a, Integer v) {
        return a.noCount = v;
    }

    public static Integer getPendingCount(ImgMainActivity a) {
        return a.pendingCount;
    }

    public static String getExtraText(ImgMainActivity a) {
        return a.extraText;
    }

    public static String getWrongAnswerCondition(ImgMainActivity a) {
        return a.wrongAnswerCondition;
    }

    public static String getWrongAnswer1(ImgMainActivity a) {
        return a.wrongAnswer1;
    }

    public static String setWrongAnswer1(ImgMainActivity a, String v) {
        return a.wrongAnswer1 = v;
    }

    public static String getWrongAnswer2(ImgMainActivity a) {
        return a.wrongAnswer2;
    }

    public static String setWrongAnswer2(ImgMainActivity a, String v) {
        return a.wrongAnswer2 = v;
    }
}
