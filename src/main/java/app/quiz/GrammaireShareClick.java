/*
 * On click, offers the system share chooser with a plain-text message. The message has a fixed
 * subject line and a body made of a title, a blank line and a store link, and the Grammaire
 * activity starts it.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.Grammaire;

public class GrammaireShareClick implements View.OnClickListener {

    public final Grammaire grammaire;

    public GrammaireShareClick(Grammaire grammaire) {
        this.grammaire = grammaire;
    }

    @Override
    public void onClick(View view) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = "امتياز جدول الضرب \n\n" + "https://play.google.com/store/apps/details?id=norrovik.maths.multiplication";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "تطبيق  جدول الضرب امتياز");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the app picker appear every time instead of reusing a default
        // sharing app.
        grammaire.startActivity(Intent.createChooser(sharingIntent, "تقاسم ..."));
    }

}
