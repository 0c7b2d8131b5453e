package app.quiz.core;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.Main1Activity;

import java.util.Locale;

/**
 * Sets French on Main1Activity's text-to-speech engine once it is ready; on ERROR only a toast is
 * shown.
 */
public class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final Main1Activity activity;

    public SpeechInitListener(Main1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
