/*
 * Builds a plain-text SEND intent with a subject and a message, then opens it through the system
 * chooser from the given activity on each tap.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixLangueActivity;

public class ShareClickHandler implements View.OnClickListener {
    public final ChoixLangueActivity activity;

    public ShareClickHandler(ChoixLangueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra("android.intent.extra.SUBJECT", "تطبيق  جدول الضرب امتياز");
        sharingIntent.putExtra("android.intent.extra.TEXT", new StringBuilder().append("امتياز جدول الضرب \n\n").append("https://play.google.com/store/apps/details?id=norrovik.maths.multiplication").toString());
        // createChooser shows the app picker on every tap, even when the user has set a default
        // app for sharing text.
        activity.startActivity(Intent.createChooser(sharingIntent, "تقاسم ..."));
    }
}
