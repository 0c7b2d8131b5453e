/*
 * Reuses MainActivity's question screen and adds speech to it. setContentView is overridden so
 * that super.onCreate inflates this screen's layout. onCreate then swaps the speech engine for one
 * that reads the question aloud, and attaches the listen, validate and seek-bar listeners.
 */
package norrovik.maths.multiplication;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.SeekBar;

import app.quiz.SpeechToastListener;
import app.quiz.VoiceAnswerClickListener;
import app.quiz.VoiceSeekBarListener;
import app.quiz.VoiceSeekBarListener2;
import app.quiz.core.TtsInitListener;

/**
 * Voice question (type 4): MainActivity's typed-answer screen (question, answer graded on the
 * keyboard's Go action, next, score) on its own layout, which adds the speech controls: a listen
 * button and two seek bars. The validate button gets VoiceAnswerClickListener. The question is
 * read aloud once the speech engine is ready.
 */
public class VoiceQuestionActivity extends MainActivity {
    public Button listenButton;
    public SeekBar seekBar1, seekBar2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Releases the engine that super.onCreate made before the field is replaced by one whose
        // init callback also speaks.
        textToSpeech.shutdown();
        textToSpeech = new TextToSpeech(getApplicationContext(), status -> {
            new TtsInitListener(this).onInit(status);
            // Runs once the engine reports its init status, after TtsInitListener has handled it;
            // QUEUE_FLUSH drops anything already queued.
            textToSpeech.speak(questionView.getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        });
        listenButton = findViewById(R.id.btnEcouter);
        seekBar1 = findViewById(R.id.seekBar1);
        seekBar2 = findViewById(R.id.seekBar2);
        listenButton.setOnClickListener(new SpeechToastListener(this));
        // A view keeps one click listener, so this one wins over any that super.onCreate set.
        validateButton.setOnClickListener(new VoiceAnswerClickListener(this));
        seekBar1.setOnSeekBarChangeListener(new VoiceSeekBarListener(this));
        seekBar2.setOnSeekBarChangeListener(new VoiceSeekBarListener2(this));
    }

    /** MainActivity.onCreate sets activity_main; this screen shows the same views on its own layout. */
    @Override
    public void setContentView(int layoutResID) {
        // The argument is ignored, so every call shows activity_voice_question.
        super.setContentView(R.layout.activity_voice_question);
    }
}
