/*
 * Besides grading taps on ChoixActivity, the class is the shared toolkit of the other graders.
 * Choix1ClickListener and LongChoiceClickListener call its static grade, praiseIndex, wrongIndex,
 * play and addId and index PRAISE and WRONG, and NextClickListener reuses addId. State lives on
 * the activity, never on the listener: the answer state gates grading, and the score,
 * encouragement, wrong counter and id lists are read and written there. Each graded tap assigns
 * the newly created clip's player to the activity.
 */
package app.quiz;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.R;

/**
 * Grades a tap on a choice of ChoixActivity (choice 1 here; Second/ThirdChoiceClickListener pass
 * their position). The right choice is the one marked "xx" in the data. Right: the mark shows
 * ok, the score goes up and the praise clip of the encouragement counter plays. Wrong: the mark
 * shows non, the right choice is marked and shown, the wrong-sound counter plays non1..3 and the
 * question id goes to the wrong-answer list chosen by condFausseRep.
 */
public class FirstChoiceClickListener implements View.OnClickListener {
    /** Praise clips for encouragement 3..35, as the other quiz graders play them. */
    public static final int[] PRAISE = {R.raw.voix28, R.raw.voix4, R.raw.voix5, R.raw.voix24, R.raw.voix7,
            R.raw.voix8, R.raw.voix9, R.raw.voix10, R.raw.voix11, R.raw.voix12, R.raw.voix7, R.raw.voix14,
            R.raw.voix29, R.raw.voix23, R.raw.voix17, R.raw.voix18, R.raw.voix19, R.raw.voix20, R.raw.voix21,
            R.raw.voix22, R.raw.voix23, R.raw.voix6, R.raw.voix25, R.raw.voix26, R.raw.voix27, R.raw.voix28,
            R.raw.voix29, R.raw.voix30, R.raw.voix31, R.raw.voix32, R.raw.voix33, R.raw.voix34, R.raw.voix35};
    /**
     * Indexed only after wrongIndex has kept the counter in 0..2.
     */
    public static final int[] WRONG = {R.raw.non1, R.raw.non2, R.raw.non3};

    public final ChoixActivity activity;
    public final int position;

    /** The question view ChoixActivity passes is not needed to grade. */
    public FirstChoiceClickListener(ChoixActivity activity, TextView questionView) {
        this(activity, 1);
    }

    protected FirstChoiceClickListener(ChoixActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ChoixActivity a = this.activity;
        // Only the first tap on a question is graded.
        if (ChoixActivity.getAnswerState(a).intValue() != 0) {
            return;
        }
        // The state is set before grading, so a second tap during the clip is ignored.
        ChoixActivity.setAnswerState(a, 1);
        Question q = a.questions.get(a.rank);
        if (grade(q, position, new TextView[]{ChoixActivity.getChoice1(a), ChoixActivity.getChoice2(a), ChoixActivity.getChoice3(a)},
                new ImageView[]{ChoixActivity.getYesImage1(a), ChoixActivity.getYesImage2(a), ChoixActivity.getYesImage3(a)},
                ChoixActivity.getCorrectAnswerText(a))) {
            a.scoreValue = a.scoreValue + 1;
            a.encouragement = praiseIndex(a.encouragement);
            // encouragement - 3 maps the range 3..35 onto PRAISE indices 0..32; e.g. an
            // encouragement of 3 plays PRAISE[0] and is stored as 4.
            a.mediaplayer = play(a, PRAISE[a.encouragement - 3]);
            a.encouragement = a.encouragement + 1;
        } else {
            // The stored counter is wrapped before use, so any stored value indexes WRONG within
            // 0..2.
            a.wrongCount = wrongIndex(a.wrongCount);
            a.mediaplayer = play(a, WRONG[a.wrongCount]);
            // The counter advances after playing, so three wrong taps play non1, non2 and non3,
            // and the fourth plays non1 again.
            a.wrongCount = wrongIndex(a.wrongCount + 1);
            // The wrong condition picks the list for the id; values other than "0" and "1" record
            // nothing.
            if (ChoixActivity.getWrongCondition(a).equals("0")) {
                ChoixActivity.setFausseRep1(a, addId(ChoixActivity.getFausseRep1(a), q.id));
            } else if (ChoixActivity.getWrongCondition(a).equals("1")) {
                ChoixActivity.setFausseRep2(a, addId(ChoixActivity.getFausseRep2(a), q.id));
            }
        }
    }

    /**
     * Marks the tapped choice (1..3) ok or non; after a wrong tap also marks the right choice and
     * shows it in answerText. Returns whether the tap was right.
     */
    public static boolean grade(Question q, int position, TextView[] choices, ImageView[] marks, TextView answerText) {
        // position is 1-based; data holds the question's raw choices, where the right one carries
        // "xx", while choices holds the views with the displayed text.
        String[] data = {q.choix1, q.choix2, q.choix3};
        boolean right = data[position - 1].contains("xx");
        // Only the tapped mark is set before the right/wrong split, so a right tap shows a single
        // ok mark.
        marks[position - 1].setImageResource(right ? R.drawable.ok5 : R.drawable.non5);
        marks[position - 1].setVisibility(View.VISIBLE);
        // The loop runs only after a wrong tap; every choice marked xx gets an ok mark, and
        // answerText ends with the last such choice's text after a fixed Arabic prefix.
        for (int i = 0; i < 3 && !right; i++) {
            if (data[i].contains("xx")) {
                marks[i].setImageResource(R.drawable.ok5);
                marks[i].setVisibility(View.VISIBLE);
                answerText.setText(TextUtils.concat("الجواب الصحيح هو : ", choices[i].getText()));
            }
        }
        return right;
    }

    /** The encouragement counter runs 3..35, then starts again at 3. */
    public static Integer praiseIndex(Integer encouragement) {
        // e.g. 36 comes back as 3 and 20 stays 20; values below 3 also restart at 3.
        return encouragement < 3 || encouragement > 35 ? 3 : encouragement;
    }

    /** The wrong-sound counter runs 0, 1, 2, then starts again at 0. */
    public static Integer wrongIndex(Integer count) {
        // e.g. 3 comes back as 0 and 1 stays 1.
        return count < 0 || count > 2 ? 0 : count;
    }

    /** Plays a clip; one that cannot play leaves an empty player, as in the other graders. */
    public static MediaPlayer play(Context context, int clip) {
        MediaPlayer player = MediaPlayer.create(context.getApplicationContext(), clip);
        // MediaPlayer.create returns null when the clip cannot be prepared; start then throws, and
        // the catch hands back an idle player so callers can still release it.
        try {
            player.start();
        } catch (Exception e) {
            if (player != null) player.release();
            player = new MediaPlayer();
        }
        return player;
    }

    /** Appends an id to a comma-separated id list. */
    public static String addId(String list, int id) {
        // An empty list gets the bare id, so ids join as "4" and then "4,9", with no leading
        // comma.
        return list.isEmpty() ? String.valueOf(id) : list + "," + id;
    }
}
