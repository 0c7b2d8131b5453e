/*
 * Click handler that starts ChoixActivity for one course of the ORTHOGRAPHE discipline. The
 * clicked view is ignored, and the intent is built from the stored activity's application context.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixActivity;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * Opens ChoixActivity with discipline ORTHOGRAPHE and a fixed course.
 */
public class AlifChoixListener implements View.OnClickListener {
    public final OrthographeActivity activity;

    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ChoixActivity.class);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        // The course value is a constant, so every click opens the same course. Unlike the
        // Grammaire handlers, no malangue extra is sent.
        intent.putExtra("COURS", "الألف الممدودة و الألف المقصورة");
        this.activity.startActivity(intent);
    }

    public AlifChoixListener(OrthographeActivity activity) {
        this.activity = activity;
    }
}
