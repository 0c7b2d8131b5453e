package app.quiz;

import android.content.Intent;

import c.b.b.a.a.h_2;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.Grammaire;

/**
 * Callback tied to a ChoixLangueActivity. When a() runs, it builds and passes on a new request,
 * then opens Grammaire according to the stored course.
 */
public class GrammaireLaunchListener extends c.b.b.a.a.b_2 {
    public final ChoixLangueActivity activity;

    public GrammaireLaunchListener(ChoixLangueActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void a() {
        h_2 interstitial = ChoixLangueActivity.getInterstitialAd(activity);
        c.b.b.a.a.d_2 request = new c.b.b.a.a.d_2.a_2().a();
        // The request is passed on before the course check, so it is issued even when no course
        // matches.
        interstitial.a.a(request.a);
        // Only "cours12" opens Grammaire in "francais", and only "cours14" opens it in "arabe".
        // Any other stored value opens nothing.
        if (ChoixLangueActivity.getSelectedCourse(activity) == "cours12") {
            Intent inte = new Intent(activity.getApplicationContext(), Grammaire.class);
            inte.putExtra("malangue", "francais");
            inte.putExtra("DISCIPLINE", "GRAMMAIRE");
            activity.startActivity(inte);
        } else if (ChoixLangueActivity.getSelectedCourse(activity) == "cours14") {
            Intent inte = new Intent(activity.getApplicationContext(), Grammaire.class);
            inte.putExtra("malangue", "arabe");
            inte.putExtra("DISCIPLINE", "GRAMMAIRE");
            activity.startActivity(inte);
        }
    }
}
