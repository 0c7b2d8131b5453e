/*
 * A tap packs the table screen's language and current course into an Intent for SelectionActivity,
 * frees the shared player, then starts the quiz.
 */
package app.common.helpers;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.SelectionActivity;

/**
 * Starts the quiz on the table shown: course "1" to "12" of the question database, whose questions
 * all open on SelectionActivity. DISCIPLINE CONJUGAISON brings Back from the quiz to this screen.
 */
public class TrainingClickListener implements View.OnClickListener {
    public final MultiplicationTable table;

    public TrainingClickListener(MultiplicationTable table) {
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(table.getApplicationContext(), SelectionActivity.class);
        intent.putExtra("malangue", table.language);
        // currentCourse holds the number of the last table shown, as written by
        // NineTableClickListener and its subclasses.
        intent.putExtra("COURS", table.currentCourse);
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        // The table's recording is released before leaving, as Back does.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        // The activity is started last, after the release, so the clip is stopped before the quiz
        // screen appears.
        table.startActivity(intent);
    }
}
