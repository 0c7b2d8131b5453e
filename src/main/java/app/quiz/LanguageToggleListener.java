package app.quiz;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;

import norrovik.maths.multiplication.MultiplicationTable;

/**
 * Switches the numerals shown by a MultiplicationTable between two sets. The only state it reads
 * is the language button's text.
 */
public class LanguageToggleListener implements Button.OnClickListener {
    private final MultiplicationTable table;

    public LanguageToggleListener(MultiplicationTable table) {
        this.table = table;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View v) {
        // Only this exact text counts; any other label, including one the user never saw, takes
        // the second branch.
        if(MultiplicationTable.getLanguageButton(table).getText().toString().equals("...١-٢-٣")){
            MultiplicationTable.getLanguageButton(table).setText("1-2-3...");
            // After this branch, the label reads "1-2-3...", language holds "arabe", the twelve
            // number buttons show Eastern Arabic digits, and the third and fourth read views
            // replace the first two.
            table.language="arabe";
            MultiplicationTable.getReadTextView(table).setVisibility(View.GONE);
            MultiplicationTable.getReadTextView2(table).setVisibility(View.GONE);
            MultiplicationTable.getReadTextView3(table).setVisibility(View.VISIBLE);
            MultiplicationTable.getReadTextView4(table).setVisibility(View.VISIBLE);
            MultiplicationTable.getOneButton(table).setText("١");
            MultiplicationTable.getTwoButton(table).setText("٢");
            MultiplicationTable.getThreeButton(table).setText("٣");
            MultiplicationTable.getFourButton(table).setText("٤");
            MultiplicationTable.getFiveButton(table).setText("٥");
            MultiplicationTable.getSixButton(table).setText("٦");
            MultiplicationTable.getSevenButton(table).setText("٧");
            MultiplicationTable.getEightButton(table).setText("٨");
            MultiplicationTable.getNineButton(table).setText("٩");
            MultiplicationTable.getTenButton(table).setText("١٠");
            MultiplicationTable.getElevenButton(table).setText("١١");
            MultiplicationTable.getTwelveButton(table).setText("١٢");
        }else{
            // This is the reverse of the first branch. The label goes back to "...١-٢-٣", which
            // makes the next click take the first branch. language then holds "français", the
            // buttons show Western digits, and the first and second read views are shown again.
            MultiplicationTable.getLanguageButton(table).setText("...١-٢-٣");
            table.language="français";
            MultiplicationTable.getReadTextView(table).setVisibility(View.VISIBLE);
            MultiplicationTable.getReadTextView2(table).setVisibility(View.VISIBLE);
            MultiplicationTable.getReadTextView3(table).setVisibility(View.GONE);
            MultiplicationTable.getReadTextView4(table).setVisibility(View.GONE);
            MultiplicationTable.getOneButton(table).setText("1");
            MultiplicationTable.getTwoButton(table).setText("2");
            MultiplicationTable.getThreeButton(table).setText("3");
            MultiplicationTable.getFourButton(table).setText("4");
            MultiplicationTable.getFiveButton(table).setText("5");
            MultiplicationTable.getSixButton(table).setText("6");
            MultiplicationTable.getSevenButton(table).setText("7");
            MultiplicationTable.getEightButton(table).setText("8");
            MultiplicationTable.getNineButton(table).setText("9");
            MultiplicationTable.getTenButton(table).setText("10");
            MultiplicationTable.getTwelveButton(table).setText("12");
            MultiplicationTable.getElevenButton(table).setText("11");
        }
    }
}
