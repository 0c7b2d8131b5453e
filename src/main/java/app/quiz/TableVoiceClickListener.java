/*
 * Shows the 6 times table in four text views of a MultiplicationTable and plays its voice
 * recording. Rows 1 to 6 and rows 7 to 12 are built as coloured HTML, each also copied with
 * Eastern Arabic digits, and each string goes to its own view. The table's player is released and
 * recreated on every click.
 */
package app.quiz;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;

import norrovik.maths.multiplication.MultiplicationTable;
import norrovik.maths.multiplication.R;

public class TableVoiceClickListener implements View.OnClickListener{


    public final MultiplicationTable table;

    public TableVoiceClickListener(MultiplicationTable table)
    {
        this.table = table;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {

        // This is set on every click before any text is built, even if playback later fails.
        table.currentCourse = "6";




        String text1 = "";
        String text3 = "";
        String text2 = "";
        String text4 = "";




        {
            // rows 1 to 6; text4 holds the same rows with Eastern Arabic digits
            for(int t =1;t<7;t++)
            {
                // Each pass appends one row. For t = 4 it reads '6 x 4 = 24', with 6 and 4 in one
                // colour and 24 in another, ending in a line break.
                text2 += "<font color='#3F51B5'> 6 </font> x " + "<font color='#3F51B5'>"+ t + "</font>" + " = " + "<font color='#D81A60'> " + (t * 6) + "</font> <br/>";

                // The copy is redone from all of text2 on every pass, so after the last row it
                // matches the finished text2, including the extra break after row 3.
                text4 = text2.replace("1", "\u0661");
                text4 = text4.replace("2", "\u0662");
                text4 = text4.replace("3", "\u0663");
                text4 = text4.replace("4", "\u0664");
                text4 = text4.replace("5", "\u0665");
                text4 = text4.replace("6", "\u0666");
                text4 = text4.replace("7", "\u0667");
                text4 = text4.replace("8", "\u0668");
                text4 = text4.replace("9", "\u0669");
                text4 = text4.replace("0", "\u0660");
                // An extra break after row 3, and after row 9 below, splits each half into two
                // groups of three rows.
                if (t == 3)
                {
                    text2 += "<br/> ";

                }

            }
            // rows 7 to 12; text3 holds the same rows with Eastern Arabic digits
            for(int t =7;t<13;t++)
            {
                text1 += "<font color='#3F51B5'> 6 </font> x " + "<font color='#3F51B5'>"+ t + "</font>" + " = " + "<font color='#D81A60'> " + (t * 6) + "</font> <br/>";
                text3 = text1.replace("1", "\u0661");
                text3 = text3.replace("2", "\u0662");
                text3 = text3.replace("3", "\u0663");
                text3 = text3.replace("4", "\u0664");
                text3 = text3.replace("5", "\u0665");
                text3 = text3.replace("6", "\u0666");
                text3 = text3.replace("7", "\u0667");
                text3 = text3.replace("8", "\u0668");
                text3 = text3.replace("9", "\u0669");
                text3 = text3.replace("0", "\u0660");

                if (t == 9)
                {
                    text1 += "<br/> ";

                }

            }

            // text2 and text1 go to views 1 and 2, and their digit copies text4 and text3 go to
            // views 3 and 4. Html.fromHtml turns the font and br tags into styled text.
            MultiplicationTable.getReadTextView(table).setText(Html.fromHtml(text2));


            MultiplicationTable.getReadTextView2(table).setText(Html.fromHtml(text1));


            MultiplicationTable.getReadTextView3(table).setText(Html.fromHtml(text4));


            MultiplicationTable.getReadTextView4(table).setText(Html.fromHtml(text3));



            String  mystring  = MultiplicationTable.getReadTextView3(table).getText().toString().replace("\u0623\u064e\u0646\u0652\u062a\u064d", "\u0623\u0646\u062a\u064a")+MultiplicationTable.getReadTextView4(table).getText().toString().replace("\u0623\u0646\u062a", "\u0623\u0646\u062a\u064a");


            // Releasing the old player first means repeated clicks do not leave two recordings
            // playing.
            if(table.player!=null)
            {
                table.player.release();
                table.player=null;
            }

            try
            {
                // MediaPlayer.create returns null when it fails, so start() would then throw. The
                // catch puts a new, unprepared MediaPlayer in its place, which plays nothing.
                table.player = MediaPlayer.create(table.getApplicationContext(), R.raw.voice6);


                table.player.start();
            }

            catch(Exception e)
            {
                table.player = new MediaPlayer();



            }

        }


    }
}
