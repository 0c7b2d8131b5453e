package app.quiz;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import norrovik.maths.multiplication.R;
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
            String[] options = {question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4()};
            Integer[] states = {activity.state1, activity.state2, activity.state3, activity.state4};
            Button[] buttons = {activity.choiceButton1, activity.choiceButton2, activity.choiceButton3, activity.choiceButton4};
            boolean right = true;
            for (int k = 0; k < options.length; k++) {
                if ((states[k] == 1) != options[k].contains("xx")) right = false;
            }
            if (right) {
                activity.resultText.setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
                activity.score = activity.score + 1;
                if (activity.encouragement >= 3 && activity.encouragement <= 35) {
                    try {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(),
                                SelectionOptionClickListener.VOICES[activity.encouragement - 3]);
                        activity.mediaPlayer.start();
                    } catch (Exception e) {
                        activity.encouragement = 3;
                        activity.mediaPlayer = new MediaPlayer();
                    }
                }
                activity.encouragement = activity.encouragement + 1;
            } else {
                activity.resultText.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
                for (int k = 0; k < options.length; k++) {
                    if (options[k].contains("xx")) buttons[k].setBackgroundResource(R.drawable.btn_vertmilitaire);
                }
                try {
                    // non1 and non2 alternate, as on the single-choice screen.
                    activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.non == 0 ? R.raw.non1 : R.raw.non2);
                    activity.mediaPlayer.start();
                    activity.non = activity.non == 0 ? 1 : 0;
                } catch (Exception e) {
                    activity.non = 0;
                    activity.mediaPlayer = new MediaPlayer();
                }
                String id = String.valueOf(question.getId());
                if (activity.condFausseRep.equals("0")) {
                    activity.fausseRep1 = activity.fausseRep1.isEmpty() ? id : activity.fausseRep1 + "," + id;
                } else if (activity.condFausseRep.equals("1")) {
                    activity.fausseRep2 = activity.fausseRep2.isEmpty() ? id : activity.fausseRep2 + "," + id;
                }
            }
        }
        activity.clickCount = activity.clickCount + 1;
    }
}
