/*
 * Text-to-speech init callback for ImgMainActivity that configures the activity's tts once the
 * engine reports its status.
 */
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
        // TextToSpeech.ERROR shows a short "ERROR" toast. Every other status switches speech to
        // French.
        if (status != TextToSpeech.ERROR) {
            // Language is set on the activity's own tts field; the return then skips the error
            // toast.
            this.activity.tts.setLanguage(Locale.FRENCH);
            return;
        }
        Toast.makeText(this.activity, "ERROR", Toast.LENGTH_SHORT).show();
    }

    public ImgMainTtsInitListener(final ImgMainActivity activity) {
        this.activity = activity;
    }
}
