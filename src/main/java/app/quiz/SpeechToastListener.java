/*
 * Shows a short "Silence" toast when tapped while the activity's text-to-speech engine is not
 * speaking; during speech the tap does nothing.
 */
package app.quiz;

import android.view.View;
import android.widget.Toast;

import norrovik.maths.multiplication.VoiceQuestionActivity;

public class SpeechToastListener implements View.OnClickListener{

	private final VoiceQuestionActivity activity;

	public SpeechToastListener(VoiceQuestionActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
	
		if(!activity.textToSpeech.isSpeaking()) {
		Toast.makeText(activity,"Silence", Toast.LENGTH_SHORT).show();}
	}
}
