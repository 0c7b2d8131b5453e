/*
 * Grades the multiple selection of SelectionMultipleActivity once per question. The grading
 * compares the four selection states with the "xx" marks of the options. It then hands the
 * feedback to SelectionOptionClickListener's right or wrong. Unlike a single tap, no delayed
 * advance is posted here.
 */
package app.quiz;

import android.view.View;
import android.widget.Button;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;
import norrovik.maths.multiplication.SelectionMultipleActivity;

/**
 * Validate button of SelectionMultipleActivity. On the first click of a question it grades the
 * selection: right when the selected choices are exactly those marked "xx" in the data. Right:
 * score + 1 and a praise clip. Wrong: the right choices turn green, a wrong sound plays and the
 * question id goes to the wrong-answer list chosen by condFausseRep, as on the other screens.
 */
public class SelectionValidateListener implements View.OnClickListener {
    public final SelectionMultipleActivity activity;

    public SelectionValidateListener(SelectionMultipleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.clickCount == 0) {
            Question question = activity.questions.get(activity.passe);
            String[] options = SelectionActivity.options(question);
            // A state of 1 means the choice is selected.
            Integer[] states = {activity.state1, activity.state2, activity.state3, activity.state4};
            Button[] buttons = activity.choiceButtons();
            boolean right = true;
            for (int k = 0; k < states.length; k++) {
                // Each choice must match its mark both ways. With choices 1 and 3 marked and only
                // 1 selected, choice 3 mismatches and the answer is wrong.
                if ((states[k] == 1) != options[k].contains("xx")) right = false;
            }
            if (right) {
                SelectionOptionClickListener.right(activity);
            } else {
                SelectionOptionClickListener.wrong(activity, question);
                for (int k = 0; k < states.length; k++) {
                    // Marked choices turn green whether or not they were selected.
                    if (options[k].contains("xx")) buttons[k].setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
            }
        }
        // Every click counts, so only the first one on a question grades it.
        activity.clickCount = activity.clickCount + 1;
    }
}
