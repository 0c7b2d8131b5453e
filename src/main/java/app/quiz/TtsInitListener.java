package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.ChoixActivity;

import java.util.Locale;

/**
 * Sets the text-to-speech language once the engine finishes initialising. It serves ChoixActivity
 * and so ChoixImgActivity, which is a ChoixActivity.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ChoixActivity activity;

    public TtsInitListener(ChoixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR sets French. On ERROR only a toast is shown and no language
        // is set.
        if (status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
