package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.ChoixImgActivity;

import java.util.Locale;

/**
 * Sets the text-to-speech language once the engine finishes initialising.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ChoixImgActivity activity;

    public TtsInitListener(ChoixImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR sets French. On ERROR only a toast is shown and no language
        // is set.
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
