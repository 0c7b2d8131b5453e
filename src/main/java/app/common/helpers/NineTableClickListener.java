/*
 * A tap rebuilds four text views of the MultiplicationTable screen from one number, then restarts
 * the screen's shared MediaPlayer on that number's clip. onClick first records the number as
 * table.currentCourse, which TrainingClickListener later sends as the quiz course. It then builds
 * two HTML strings, puts Arabic-Indic copies in the other two views, and finally swaps the player.
 * The player lives on the table, so this listener and TrainingClickListener both release it before
 * moving on.
 */
package app.common.helpers;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

/**
 * Shows the table of 9 (or of the number a subclass passes) in two halves (times 1 to 6 and
 * times 7 to 12), in Western and in Arabic-Indic digits, then plays its recording, as the table 1
 * to 8 listeners do.
 */
public class NineTableClickListener implements View.OnClickListener {
    public final MultiplicationTable table;
    private final int number, recording;

    public NineTableClickListener(MultiplicationTable table) {
        this(table, 9, R.raw.voice9);
    }

    /**
     * Subclasses pass their own number and raw clip here, so the whole onClick path is shared
     * unchanged.
     */
    protected NineTableClickListener(MultiplicationTable table, int number, int recording) {
        this.table = table;
        this.number = number;
        this.recording = recording;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        // This is set before anything else, so a later tap on the training button quizzes on this
        // number even if playback fails.
        table.currentCourse = String.valueOf(number);
        String firstHalf = "";
        String secondHalf = "";
        for (int i = 1; i < 13; i++) {
            // Each row is HTML for Html.fromHtml with fixed font colours; for 9 and i = 7 the
            // visible text is 9 x 7 = 63.
            String row = "<font color='#3F51B5'> " + number + " </font> x <font color='#3F51B5'>" + i + "</font> = <font color='#D81A60'> " + i * number + "</font> <br/>";
            if (i < 7) {
                firstHalf = firstHalf + row;
            } else {
                secondHalf = secondHalf + row;
            }
            // A blank line after rows 3 and 9 splits each half into two groups of three.
            if (i == 3) {
                firstHalf = firstHalf + "<br/> ";
            }
            if (i == 9) {
                secondHalf = secondHalf + "<br/> ";
            }
        }
        // Views 1 and 2 get the Western halves, and views 3 and 4 the same halves after digit
        // replacement.
        MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(firstHalf));
        MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(secondHalf));
        MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(toArabicDigits(firstHalf)));
        MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(toArabicDigits(secondHalf)));

        // Releasing the previous clip first stops two recordings overlapping and frees its
        // resources.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        try {
            table.player = MediaPlayer.create(table.getApplicationContext(), recording);
            table.player.start();
        } catch (Exception e) {
            // If create returns null, start throws, and the catch leaves an idle player in its
            // place rather than null.
            table.player = new MediaPlayer();
        }
    }

    /**
     * Replaces each ASCII digit in turn; the replacement characters are not ASCII digits, so no
     * later replace touches an earlier result.
     */
    private static String toArabicDigits(String text) {
        return text.replace("1", "\u0661").replace("2", "\u0662").replace("3", "\u0663").replace("4", "\u0664")
                .replace("5", "\u0665").replace("6", "\u0666").replace("7", "\u0667").replace("8", "\u0668")
                .replace("9", "\u0669").replace("0", "\u0660");
    }
}
