/*
 * Click handler that opens the French grammar screen, or shows the interstitial first when one is
 * loaded, and records "cours12" so the ad's close handling can finish the navigation.
 */
package app.quiz;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.Grammaire;

public class LanguageChoiceListener3 implements View.OnClickListener {
    public final ChoixLangueActivity activity;

    public LanguageChoiceListener3(ChoixLangueActivity parentActivity) {
        activity = parentActivity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), Grammaire.class);
        // If isLoaded() is true, only show() is called here. Otherwise Grammaire opens directly
        // in French.
        if (ChoixLangueActivity.getInterstitialAd(activity).isLoaded()) {
            ChoixLangueActivity.getInterstitialAd(activity).show();
        } else {
            // COURS is set only on this direct path; the route through the closed ad adds only
            // malangue and DISCIPLINE.
            intent.putExtra("COURS","مُبتدئ");
            intent.putExtra("malangue", "francais");
            intent.putExtra("DISCIPLINE","GRAMMAIRE");
            activity.startActivity(intent);
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Stored on both paths after show() returns; the close callback reads it when the ad is
        // dismissed.
        ChoixLangueActivity.setSelectedCourse(activity, "cours12");


    }

}
