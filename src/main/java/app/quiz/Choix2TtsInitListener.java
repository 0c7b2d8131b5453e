package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.Choix2Activity;

import java.util.Locale;

public class Choix2TtsInitListener implements TextToSpeech.OnInitListener
{

    public final Choix2Activity activity;
    @Override
    public void onInit(final int status) {
        // Any status other than TextToSpeech.ERROR sets French, and an error shows a short
        // "ERROR" toast.
        if (status != TextToSpeech.ERROR) {
            this.activity.tts.setLanguage(Locale.FRENCH);
            return;
        }
        Toast.makeText(this.activity, "ERROR", Toast.LENGTH_SHORT).show();
    }

    public Choix2TtsInitListener(final Choix2Activity activity) {
        this.activity = activity;
    }
}
