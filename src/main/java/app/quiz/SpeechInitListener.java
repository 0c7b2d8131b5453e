/*
 * Handles the text-to-speech engine's start-up result. Any status other than ERROR sets the
 * activity's textToSpeech engine to French, and ERROR shows a short toast instead.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.SelectionMultipleActivity;

import java.util.Locale;

public class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final SelectionMultipleActivity activity;
    public SpeechInitListener(SelectionMultipleActivity activity) {this.activity = activity;}

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.textToSpeech.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
