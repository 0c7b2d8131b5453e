/*
 * Checks a typed answer on a voice question screen. Blank or whitespace-only input shows a short
 * toast and returns; any other input releases the activity's player and sets it to null.
 */
package app.quiz;

import android.view.View;
import android.widget.Toast;

import norrovik.maths.multiplication.VoiceQuestionActivity;

public class VoiceAnswerClickListener implements View.OnClickListener {

    public final VoiceQuestionActivity activity;

    public VoiceAnswerClickListener(VoiceQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        if (activity.answerField.getText().toString().trim().equals("")) {
            Toast.makeText(activity, " الرجاء كتابة إجابتكم.شكراً... ", Toast.LENGTH_SHORT).show();
            return;
        } else {

            if (activity.player != null) {
                activity.player.release();
                activity.player = null;
            }


        }


    }

}
