/*
 * Sets the SelectionActivity's text-to-speech engine to French when initialization reports any
 * status but ERROR, and otherwise shows a short "ERROR" toast.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import norrovik.maths.multiplication.SelectionActivity;

import java.util.Locale;

public class TtsInitListener2 implements TextToSpeech.OnInitListener {

    public final SelectionActivity activity;

    public TtsInitListener2(SelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int initStatus) {
        if (initStatus != TextToSpeech.ERROR) {
            // The engine is read from the activity field when the callback runs, so that field
            // must already be assigned by then.
            activity.textToSpeech.setLanguage(Locale.FRENCH);
        } else {
            Toast.makeText(activity, "ERROR", Toast.LENGTH_SHORT).show();
        }
    }
}
