/*
 * Passes Main1Activity to TtsInitListener, which sets the speech language once the engine is
 * ready.
 */
package app.quiz.core;

import norrovik.maths.multiplication.Main1Activity;

/** Main1Activity's name for TtsInitListener. */
public class SpeechInitListener extends TtsInitListener {
    public SpeechInitListener(Main1Activity activity) {
        super(activity);
    }
}
