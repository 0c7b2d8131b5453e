/*
 * Text-to-speech init callback for MainActivity or Main1Activity. Once the engine reports anything
 * but ERROR, it sets French on that screen's engine. On ERROR it shows a short toast on that
 * screen.
 */
package app.quiz.core;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.Main1Activity;
import norrovik.maths.multiplication.MainActivity;

import java.util.Locale;

/**
 * Sets French on the text-to-speech engine of MainActivity (or, as SpeechInitListener, of
 * Main1Activity) once it is ready; on ERROR only a toast is shown.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    /**
     * Exactly one field is set, by the constructor used; onInit picks the non-null one.
     */
    public final MainActivity activity;
    public final Main1Activity activity1;

    public TtsInitListener(MainActivity activity) {
        this.activity = activity;
        this.activity1 = null;
    }

    public TtsInitListener(Main1Activity activity) {
        this.activity = null;
        this.activity1 = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR is treated as ready.
        if (status != TextToSpeech.ERROR) {
            (activity != null ? activity.textToSpeech : activity1.textToSpeech).setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity != null ? activity : activity1, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
