/*
 * Shows the table of 1 on a MultiplicationTable screen and plays its voice clip. Rows for
 * multipliers 1 to 6 and 7 to 12 are built into two HTML strings, each also converted to
 * Arabic-Indic digits, and the four strings fill the screen's four read views.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

public class Table1ClickListener implements View.OnClickListener {

    public final MultiplicationTable table;

    public Table1ClickListener(MultiplicationTable table) {
        this.table = table;
    }

    @Override
    @SuppressLint({"ResourceAsColor"})
    public void onClick(View v) {
        String line1 = "";
        String line2 = "";
        this.table.currentCourse = "1";
        String txtContents = "";
        String txtContents2 = "";
        // Runs for i from 1 to 6, each pass appending one row for multiplier i through
        // concatWithNumber and appendProduct; the extra break at i equal to 3 splits the six rows
        // into two groups of three.
        for (int i = 1; i < 7; i++) {
            txtContents = TextHelper.appendProduct(i, 1,
                    TextHelper.concatWithNumber(txtContents, "<font color='#3F51B5'> 1 </font> x <font color='#3F51B5'>", i,
                            "</font> = <font color='#D81A60'> "), "</font> <br/>");
            // Same text written with Arabic-Indic digits
            line1 = txtContents.replace("1", "\u0661").replace("2", "\u0662").replace("3", "\u0663").replace("4", "\u0664")
                    .replace("5", "\u0665").replace("6", "\u0666").replace("7", "\u0667").replace("8", "\u0668")
                    .replace("9", "\u0669").replace("0", "\u0660");
            // The break is added after the conversion, so line1 lacks it until the next pass
            // reconverts the whole text; after the last pass line1 is the full txtContents
            // converted.
            if (i == 3) {
                txtContents = TextHelper.concat(txtContents, "<br/> ");
            }
        }
        for (int i2 = 7; i2 < 13; i2++) {
            txtContents2 = TextHelper.appendProduct(i2, 1,
                    TextHelper.concatWithNumber(txtContents2, "<font color='#3F51B5'> 1 </font> x <font color='#3F51B5'>", i2,
                            "</font> = <font color='#D81A60'> "), "</font> <br/>");
            // line2 is rebuilt from the whole of txtContents2 on each pass, so only the value from
            // i2 equal to 12 is kept.
            line2 = txtContents2.replace("1", "\u0661").replace("2", "\u0662").replace("3", "\u0663").replace("4", "\u0664")
                    .replace("5", "\u0665").replace("6", "\u0666").replace("7", "\u0667").replace("8", "\u0668")
                    .replace("9", "\u0669").replace("0", "\u0660");
            if (i2 == 9) {
                txtContents2 = TextHelper.concat(txtContents2, "<br/> ");
            }
        }
        MultiplicationTable.getReadTextView(this.table).setText(Html.fromHtml(txtContents));
        MultiplicationTable.getReadTextView2(this.table).setText(Html.fromHtml(txtContents2));
        MultiplicationTable.getReadTextView3(this.table).setText(Html.fromHtml(line1));
        MultiplicationTable.getReadTextView4(this.table).setText(Html.fromHtml(line2));
        String contenu = MultiplicationTable.getReadTextView3(this.table).getText().toString();
        String transcription = contenu.replace("\u0623\u064e\u0646\u0652\u062a\u064d", "\u0623\u0646\u062a\u064a")
                + MultiplicationTable.getReadTextView4(this.table).getText().toString()
                .replace("\u0623\u0646\u062a", "\u0623\u0646\u062a\u064a");
        // Releasing first means the table holds only one player; the old native player is freed
        // before the new clip is created.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        // create returns null when the clip cannot be prepared, start on that null throws, and the
        // catch leaves an empty, unprepared player in the field instead of null.
        try {
            this.table.player = MediaPlayer.create(this.table.getApplicationContext(), R.raw.voice1);
            this.table.player.start();
        } catch (Exception ignored) {
            this.table.player = new MediaPlayer();
        }
    }
}
