/*
 * Fills four text views of the MultiplicationTable screen when clicked, with the seven table as
 * colored HTML rows, then plays a voice clip. Rows 1 to 6 and rows 7 to 12 go to separate views,
 * each in Western digits and again in Eastern Arabic digits. It writes the screen's shared
 * currentCourse and player fields. All text is set before the old player is released and a new one
 * is started.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

public class SevenTableClickListener implements View.OnClickListener {

    /**
     * Screen whose views, course field and player this listener changes.
     */
    public final MultiplicationTable table;

    public SevenTableClickListener(MultiplicationTable table) {
        this.table = table;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        //Set the table number
        table.currentCourse = "7";
        String eng = "";
        String multiTable = "";
        String arabic = "";
        String arabic2 = "";
        // Builds rows 1 to 6; the second loop builds rows 7 to 12.
        for (int i = 1; i < 7;i++) {
            multiTable = TextHelper.appendProduct(
                    i,7,
                    TextHelper.concatWithNumber(multiTable,"<font color='#3F51B5'> 7 </font> x <font color='" +
                            "#3F51B5'>",i,"</font> = <font color='#D81A60'> ")
                    ,"</font> <br/>");
            // Rebuilt from the whole string on every pass, so only the copy made at i = 6 reaches
            // the view.
            arabic = multiTable
                    .replace("1","١")
                    .replace("2","٢")
                    .replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7", "٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠");
            // After row 3, an extra break splits the six rows into two groups of three.
            if (i == 3) {
                multiTable = TextHelper.concat(multiTable,"<br/> ");
            }
        }

        for (int i = 7; i < 13;i++) {
            eng = TextHelper.appendProduct(
                    i,7,
                    TextHelper.concatWithNumber(eng,"<font color='#3F51B5'> 7 </font> x <font color='" +
                            "#3F51B5'>",i,"</font> = <font color='#D81A60'> ")
                    ,"</font> <br/>");
            arabic2 = eng
                    .replace("1","١")
                    .replace("2","٢")
                    .replace("3","٣")
                    .replace("4","٤")
                    .replace("5","٥")
                    .replace("6","٦")
                    .replace("7", "٧")
                    .replace("8","٨")
                    .replace("9","٩")
                    .replace("0","٠");
            // Same split for the second half: rows 7 to 9, a break, then rows 10 to 12.
            if (i == 9) {
                eng = TextHelper.concat(eng,"<br/> ");
            }
        }
        MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(multiTable));
        MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(eng));
        MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(arabic));
        MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(arabic2));

        // Read back from the views after Html.fromHtml, so it holds plain text without markup.
        String transcription = MultiplicationTable.getReadTextView3(table).getText().toString()
                .replace("\u0623\u064e\u0646\u0652\u062a\u064d","أنتي")
                + MultiplicationTable.getReadTextView4(table).getText().toString()
                .replace("أنت","أنتي");

        // Releases any earlier clip before a new one is created, so two clips never play together.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }

        try {
            table.player = MediaPlayer.create(table.getApplicationContext(), R.raw.voice7);
            table.player.start();
        } catch (Exception e) {
            // If create or start throws, the field still holds a non-null, unprepared player.
            table.player = new MediaPlayer();
        }
    }


}
