/*
 * On click, builds the 3 times table as two HTML blocks, rows 1 to 6 and rows 7 to 12, and shows
 * each block once with Western digits and once with Arabic-Indic digits in four text views. It
 * then plays the raw voice3 clip through the activity's one MediaPlayer.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

public class TableDisplayListener implements View.OnClickListener {
    public final MultiplicationTable table;

    public TableDisplayListener(MultiplicationTable parentActivity) {
        table = parentActivity;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {

        String tableFrancais1 = "";
        String tableArabe1 = "";

        String tableFrancais2 = "";
        String tableArabe2 = "";

     // The course is fixed to "3" here and parsed back with Integer.parseInt for each product, so
     // every row multiplies by 3.
     table.currentCourse = "3";

            for (int i = 1; i < 7; i++)

            {
                // Each row reads " 3 x i = product" followed by a line break; for i = 4 it gives "
                // 3 x 4 = 12".
                tableFrancais1 = tableFrancais1 + "<font color='#3F51B5'>" + " "+table.currentCourse+" " +"</font>" + " x "+ "<font color='#3F51B5'>" + i + "</font>" +" = "+ "<font color='#D81A60'>"  +""  +(i*Integer.parseInt(table.currentCourse))+ "</font>"+" "+ "<br/>";



                // The digit-swapped copy is rebuilt from the whole French string on every pass, so
                // only the copy from the last pass (i = 6) is kept, and it includes the extra
                // break added at i = 3.
                tableArabe1 = tableFrancais1;
                // Each ASCII digit is replaced by the matching Arabic-Indic digit, one digit at a
                // time over the whole string.
                tableArabe1 = tableArabe1.replace("1","١");
                tableArabe1 = tableArabe1.replace("2","٢");
                tableArabe1 = tableArabe1.replace("3","٣");
                tableArabe1 = tableArabe1.replace("4","٤");
                tableArabe1 = tableArabe1.replace("5","٥");
                tableArabe1 = tableArabe1.replace("6","٦");
                tableArabe1 = tableArabe1.replace("7","٧");
                tableArabe1 = tableArabe1.replace("8","٨");
                tableArabe1 = tableArabe1.replace("9","٩");
                tableArabe1 = tableArabe1.replace("0","٠");

                // An extra blank line after the third row splits the six rows into two groups of
                // three.
                if (i==3) {
                    tableFrancais1 = tableFrancais1 + "<br/>" +" ";
                }

            }

        // Same build for rows 7 to 12, with the blank line after row 9; for i = 12 the row reads "
        // 3 x 12 = 36".
        for (int i = 7; i < 13; i++)

        {
            tableFrancais2 = tableFrancais2 + "<font color='#3F51B5'>" + " "+table.currentCourse+" " +"</font>" + " x "+ "<font color='#3F51B5'>" + i + "</font>" +" = "+ "<font color='#D81A60'>"  +""  +(i*Integer.parseInt(table.currentCourse))+ "</font>"+" "+ "<br/>";



            tableArabe2 = tableFrancais2;
            tableArabe2 = tableArabe2.replace("1","١");
            tableArabe2 = tableArabe2.replace("2","٢");
            tableArabe2 = tableArabe2.replace("3","٣");
            tableArabe2 = tableArabe2.replace("4","٤");
            tableArabe2 = tableArabe2.replace("5","٥");
            tableArabe2 = tableArabe2.replace("6","٦");
            tableArabe2 = tableArabe2.replace("7","٧");
            tableArabe2 = tableArabe2.replace("8","٨");
            tableArabe2 = tableArabe2.replace("9","٩");
            tableArabe2 = tableArabe2.replace("0","٠");

            if (i==9) {
                tableFrancais2 = tableFrancais2 + "<br/>" +" ";
            }

        }


        // Html.fromHtml turns the font tags into coloured spans before display.
        MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(tableFrancais1));
        MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(tableFrancais2));

        MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(tableArabe1));
        MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(tableArabe2));

        String transcription1 = MultiplicationTable.getReadTextView3(table).getText().toString();
        transcription1 = transcription1.replace("أَنْتٍ","أنتي");

        String transcription2 = MultiplicationTable.getReadTextView4(table).getText().toString();
        transcription2 = transcription2.replace("أنت","أنتي");

        String transcription =  transcription1 + transcription2 ;


        // Any earlier player is released before a new one is made, so repeated clicks do not pile
        // up players.
        if (table.player != null) {
            table.player.release();
            table.player = null;
        }
        try {

            // MediaPlayer.create returns null when the clip can't be prepared, and start() then
            // throws; the catch stores an empty MediaPlayer so the field is not null afterwards.
            table.player = MediaPlayer.create(table.getApplicationContext(), R.raw.voice3);
            table.player.start();
        } catch (Exception e) {
            table.player = new MediaPlayer();
        }


    }
}
