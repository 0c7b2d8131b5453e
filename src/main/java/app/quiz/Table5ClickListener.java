/*
 * Shows the table of 5 in the same four text views and plays the voice5 recording. Rows 1 to 6
 * form the left column and rows 7 to 12 the right, each split by a blank line after its third row.
 * A matching pair of strings, with Arabic-Indic digits, fills the other two views. An existing
 * player is released before a new one is created and started.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;
import app.util.TextHelper;

public class Table5ClickListener implements View.OnClickListener {
    public final MultiplicationTable table;

    public Table5ClickListener(MultiplicationTable table) {
        this.table = table;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Sets 5 as the current course on the shared MultiplicationTable.
        table.currentCourse="5";
        String plG="",plD="",mG="", mD="";
        // Left column: rows 1 to 6, right column: rows 7 to 12; the m* copies use Arabic-Indic digits
        for (int i = 1; i < 7; i++){
            plG =TextHelper.appendProduct(i, 5,TextHelper.concatWithNumber(plG, "<font color='#3F51B5'> 5 </font> x <font color='#3F51B5'>", i, "</font> = <font color='#D81A60'> "), "</font> <br/>");
            mG=plG.replace("1","\u0661").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").
                    replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠");
            if(i==3){
                plG=TextHelper.concat(plG, "<br/> ");
            }
        }
        for (int i = 7; i < 13; i++){
            plD= TextHelper.appendProduct(i, 5,TextHelper.concatWithNumber(plD, "<font color='#3F51B5'> 5 </font> x <font color='#3F51B5'>", i, "</font> = <font color='#D81A60'> "), "</font> <br/>");
            // This is rebuilt from all of plD on each pass, so only the copy taken after row 12
            // reaches the view. For example, "35" becomes "٣٥".
            mD=plD.replace("1","\u0661").replace("2","٢").replace("3","٣").replace("4","٤").replace("5","٥").
                    replace("6","٦").replace("7","٧").replace("8","٨").replace("9","٩").replace("0","٠");
            // The break follows row 9 and is taken into mD on the next pass, from row 10 on.
            if(i==9){
                plD=TextHelper.concat(plD, "<br/> ");
            }
        }
        MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(plG));
        MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(plD));
        MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(mG));
        MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(mD));
        String transcription = MultiplicationTable.getReadTextView3(table).getText().toString().replace("\u0623\u064e\u0646\u0652\u062a\u064d", "أنتي") + MultiplicationTable.getReadTextView4(table).getText().toString().replace("أنت", "أنتي");
        // The old player is released and cleared so it cannot keep playing under the new
        // recording.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        // If creating or starting the player throws, an empty player is stored, so table.player is
        // not null once this method returns.
        try {
            table.player = MediaPlayer.create(table.getApplicationContext(), R.raw.voice5);
            table.player.start();
        } catch (Exception e) {
            table.player = new MediaPlayer();
        }
    }
}
