package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.ImgMainActivity;

import java.util.Locale;

public class ImgMainTtsInitListener implements TextToSpeech.OnInitListener
{
    public final ImgMainActivity activity;
    @Override
    public void onInit(final int status) {
        // Status -1 is TextToSpeech.ERROR and shows a short "ERROR" toast. Every other status
        // switches speech to French.
        if (status != -1) {
            this.activity.tts.setLanguage(Locale.FRENCH);
            return;
        }
        Toast.makeText(this.activity, "ERROR", 0).show();
    }

    public ImgMainTtsInitListener(final ImgMainActivity activity) {
        this.activity = activity;
    }
}
