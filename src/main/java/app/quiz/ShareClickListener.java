/*
 * Shares a fixed plain-text message when clicked. An ACTION_SEND intent carries the subject and
 * body as EXTRA_SUBJECT and EXTRA_TEXT, and Intent.createChooser wraps it so the user picks the
 * target app.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.OrthographeActivity;

public class ShareClickListener implements View.OnClickListener {
    public final OrthographeActivity activity;
    public ShareClickListener(OrthographeActivity ctx) {this.activity = ctx;}

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق اللّغة العربية للسادس ابتدائي");
        String sAux = "STUDYAPP اللّغة العربية : السادس  ابتدائي \n\n";
        shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
        activity.startActivity(Intent.createChooser(shareIntent, "تقاسم ..."));
    }
}
