/*
 * Fills the multiplication-table screen with the 8 times table when its button is clicked, then
 * plays the table's recording. Rows for multipliers 1–6 and 7–12 are built as HTML into two
 * columns. An Arabic-Indic-digit copy of each column is made from the latest Latin text. All four
 * views are updated, and the table's shared media player is replaced.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

public class TableButtonClickListener implements View.OnClickListener {
    public final MultiplicationTable table;

    public TableButtonClickListener(MultiplicationTable table) {
        this.table = table;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Records 8 as the current course on the shared table object.
        table.currentCourse = "8";
        String table1 = "";
        String table2 = "";
        String table3 = "";
        String table4 = "";

        // Each pass adds one coloured HTML row for multiplier i, built with TextHelper.
        for (int i = 1; i < 7; i++) {
            table1 = TextHelper.appendProduct(i, 8,
                    TextHelper.concatWithNumber(table1, "<font color='#3F51B5'> 8 </font> x <font color='#3F51B5'>", i,
                    "</font> = <font color='#D81A60'> "), "</font> <br/>");
            // The Arabic copy is rebuilt from the whole column on every pass, so it always mirrors
            // the latest Latin text. This includes the break added after row 3, which it picks up
            // on the next pass.
            table3 = table1.replace("1","١")
                    .replace("2","٢")
                    .replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠");
            // An extra line break after the third row splits the first column into two groups of
            // three.
            if (i == 3) {
                table1 = TextHelper.concat(table1, "<br/> ");
            }
        }

        for (int i = 7; i < 13; i++) {
            table2 = TextHelper.appendProduct(i, 8,
                    TextHelper.concatWithNumber(table2, "<font color='#3F51B5'> 8 </font> x <font color='#3F51B5'>", i,
                    "</font> = <font color='#D81A60'> "), "</font> <br/>");
            table4 = table2.replace("1","١")
                    .replace("2","٢")
                    .replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7","٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠");
            // The same split in the second column, after the row for 9.
            if (i == 9) {
                table2 = TextHelper.concat(table2, "<br/> ");
            }
        }

        // Four views are updated: two with Latin digits and two with Arabic-Indic digits.
        MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(table1));
        MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(table2));
        MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(table3));
        MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(table4));

        String transcription = MultiplicationTable.getReadTextView3(table).getText().toString().replace("\u0623\u064e\u0646\u0652\u062a\u064d", "\u0623\u0646\u062a\u064a") + MultiplicationTable.getReadTextView4(table).getText().toString().replace("\u0623\u0646\u062a", "\u0623\u0646\u062a\u064a");

        // Release the previous player before playing the table's recording
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        // If creating or starting the clip fails, an empty player is stored, so table.player is
        // not left null.
        try {
            table.player = MediaPlayer.create(table.getApplicationContext(), R.raw.voice8);
            table.player.start();
        } catch (Exception e) {
            table.player = new MediaPlayer();
        }
    }
}
