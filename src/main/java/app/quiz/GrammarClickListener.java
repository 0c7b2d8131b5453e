/*
 * Handles a grammar-course click on the language-choice activity. When its interstitial ad is
 * loaded, it shows the ad and starts no activity here. Otherwise it opens Grammaire with the
 * language, a fixed COURS value and the GRAMMAIRE discipline as extras.
 */
package app.quiz;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.Grammaire;

public class GrammarClickListener implements View.OnClickListener {

    public final ChoixLangueActivity activity;

    public GrammarClickListener(ChoixLangueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(activity.getApplicationContext(), Grammaire.class);

        // Show the interstitial if it is ready, otherwise open the course directly
        if (ChoixLangueActivity.getInterstitialAd(activity).isLoaded()) {
            ChoixLangueActivity.getInterstitialAd(activity).show();
        }else{
            myIntent.putExtra("malangue", "arabe");
            myIntent.putExtra("COURS"," \u0645\u064f\u062a\u064e\u0648\u064e\u0633\u0651\u0650\u0637");
            myIntent.putExtra("DISCIPLINE", "GRAMMAIRE");
            activity.startActivity(myIntent);

            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Runs on both paths, so the course is recorded as cours14 even when only the ad is shown.
        ChoixLangueActivity.setSelectedCourse(activity,"cours14");
    }
}
