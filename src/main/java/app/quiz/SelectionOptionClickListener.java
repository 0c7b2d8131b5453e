/*
 * Grades a tap on one choice button of SelectionActivity and moves on after 3000 ms. The static
 * wrong and right methods hold the shared feedback: message, sound, score or wrong-answer list.
 * SelectionValidateListener reuses them too. Taps after the first on the same question still count
 * but do not grade.
 */
package app.quiz;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import norrovik.maths.multiplication.R;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Click handler for the choice buttons of SelectionActivity that have no handler of their own
 * (2, 3, 5, 6, 7, 8). It grades option {@code option} on the first tap as SelectionClickListener
 * grades option 1, then moves on after 3000 ms.
 */
public class SelectionOptionClickListener implements View.OnClickListener {

    public final SelectionActivity activity;
    /**
     * One-based choice number, so option - 1 indexes both the options array and the button array.
     */
    public final int option;

    public SelectionOptionClickListener(SelectionActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // Only the first tap on a question grades it; clickCount is meant to be reset when the
        // next question is shown.
        if (activity.clickCount == 0) {
            Question question = activity.questions.get(activity.passe);
            String[] options = SelectionActivity.options(question);
            Button[] buttons = activity.choiceButtons();
            if (!options[option - 1].equals(question.getBonneReponse())) {
                buttons[option - 1].setBackgroundResource(R.drawable.btn_grenat);
                wrong(activity, question);
                // Every option equal to the right answer turns green, so duplicate right options
                // all show.
                for (int k = 0; k < options.length; k++) {
                    if (options[k].equals(question.getBonneReponse())) {
                        buttons[k].setBackgroundResource(R.drawable.btn_vertmilitaire);
                    }
                }
            } else {
                buttons[option - 1].setBackgroundResource(R.drawable.btn_vertmilitaire);
                right(activity);
            }
            // AnswerAdvanceRunnable gets this listener and runs 3000 ms later, leaving the
            // feedback on screen until then.
            new Handler().postDelayed(new AnswerAdvanceRunnable(this), 3000L);
        }
        // Counted on every tap, so a second tap finds clickCount at 1 and is ignored.
        activity.clickCount = activity.clickCount + 1;
    }

    /** A wrong answer: the French message, non1 and non2 in turn, the id in the wrong list condFausseRep picks. */
    public static void wrong(SelectionActivity activity, Question question) {
        activity.resultText.setText(Html.fromHtml(" <font color='red'>La réponse est fausse. La bonne réponse est en vert</font> "));
        try {
            // non picks the clip and then toggles, so wrong answers alternate: 0 plays non1, then
            // 1 plays non2.
            activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), activity.non == 0 ? R.raw.non1 : R.raw.non2);
            activity.mediaPlayer.start();
            activity.non = activity.non == 0 ? 1 : 0;
        } catch (Exception e) {
            // If the clip fails, non goes back to 0, any player is released and an empty
            // MediaPlayer is left in its place.
            activity.non = 0;
            if (activity.mediaPlayer != null) activity.mediaPlayer.release();
            activity.mediaPlayer = new MediaPlayer();
        }
        // Any condFausseRep other than "0" or "1" records the id in neither list.
        if (activity.condFausseRep.equals("0")) {
            activity.firstWrongAnswers = FirstChoiceClickListener.addId(activity.firstWrongAnswers, question.getId());
        } else if (activity.condFausseRep.equals("1")) {
            activity.secondWrongAnswers = FirstChoiceClickListener.addId(activity.secondWrongAnswers, question.getId());
        }
    }

    /** A right answer: the praise message, score + 1 and the praise clip of the encouragement index. */
    public static void right(SelectionActivity activity) {
        activity.resultText.setText(Html.fromHtml(" <font color='#85C441'>Bonne réponse ...</font> "));
        activity.score = activity.score + 1;
        // PRAISE is indexed from 0, so encouragement 3 plays PRAISE[0] and 35 plays PRAISE[32];
        // outside that range no clip plays.
        if (activity.encouragement >= 3 && activity.encouragement <= 35) {
            try {
                activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), FirstChoiceClickListener.PRAISE[activity.encouragement - 3]);
                activity.mediaPlayer.start();
            } catch (Exception e) {
                // After a failure, encouragement is set to 3 and the increment below makes it 4.
                activity.encouragement = 3;
                if (activity.mediaPlayer != null) activity.mediaPlayer.release();
                activity.mediaPlayer = new MediaPlayer();
            }
        }
        // Raised on every right answer, whether or not a clip played.
        activity.encouragement = activity.encouragement + 1;
    }
}
