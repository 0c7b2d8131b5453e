/*
 * Click handler that opens MainActivity from the index activity and passes fixed string extras
 * under the keys COURS and DISCIPLINE.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.IndexActivity;
import norrovik.maths.multiplication.MainActivity;

public class OpenMainListener
        implements View.OnClickListener {
    public final IndexActivity activity;

    public OpenMainListener(IndexActivity activity) {
        this.activity = activity;
    }
    public void onClick(View view) {
        // The intent is built with the application context but started through the activity
        // itself.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("COURS", "التمييز");
        intent.putExtra("DISCIPLINE", "CONJUGAISON");
        this.activity.startActivity(intent);
    }
}
