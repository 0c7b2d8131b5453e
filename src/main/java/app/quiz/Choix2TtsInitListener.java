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
        // -1 is TextToSpeech.ERROR. Any other status sets French, and an error shows a short
        // "ERROR" toast.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.FRENCH);
            return;
        }
        Toast.makeText(this.activity, "ERROR", 0).show();
    }

    public Choix2TtsInitListener(final Choix2Activity activity) {
        this.activity = activity;
    }
}
