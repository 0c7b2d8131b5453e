/*
 * Makes the Valider button run the same grading as the keyboard's Go key, by calling the answer
 * field's editor action listener directly.
 */
package app.quiz.core;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import norrovik.maths.multiplication.MainActivity;

/**
 * The Valider button of MainActivity: grades the typed answer exactly as the keyboard's Go action
 * does, through the answer field's own listener (AnswerInputListener).
 */
public class ValidateClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ValidateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The key event is null and the action is IME_ACTION_GO, so the listener must grade
        // without needing an event.
        activity.editorActionListener.onEditorAction(MainActivity.getAnswerField(activity), EditorInfo.IME_ACTION_GO, null);
    }
}
