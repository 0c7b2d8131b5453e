/*
 * Closing the interstitial reloads the shared InterstitialAd and then routes to the Grammaire
 * screen, taking the language extra from the course stored on the activity;
 * LanguageChoiceListener3 stores "cours12" when it shows the ad, which leads here to French.
 */
package app.quiz;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import norrovik.maths.multiplication.ChoixLangueActivity;
import norrovik.maths.multiplication.Grammaire;

/**
 * Callback tied to a ChoixLangueActivity. When onAdClosed() runs, it builds and passes on a new
 * request, then opens Grammaire according to the stored course.
 */
public class GrammaireLaunchListener extends AdListener {
    public final ChoixLangueActivity activity;

    public GrammaireLaunchListener(ChoixLangueActivity parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onAdClosed() {
        InterstitialAd interstitial = ChoixLangueActivity.getInterstitialAd(activity);
        AdRequest request = new AdRequest.Builder().build();
        // Loading right away lets the next isLoaded() check in a click listener find an ad ready
        // again.
        interstitial.loadAd(request);
        // Only "cours12" (French) and "cours14" (Arabic) open Grammaire; with any other stored
        // course, nothing opens after the ad closes.
        if (ChoixLangueActivity.getSelectedCourse(activity) == "cours12") {
            Intent intent = new Intent(activity.getApplicationContext(), Grammaire.class);
            // Both branches send DISCIPLINE "GRAMMAIRE" and differ only in malangue; this path
            // passes no COURS extra.
            intent.putExtra("malangue", "francais");
            intent.putExtra("DISCIPLINE", "GRAMMAIRE");
            activity.startActivity(intent);
        } else if (ChoixLangueActivity.getSelectedCourse(activity) == "cours14") {
            Intent intent = new Intent(activity.getApplicationContext(), Grammaire.class);
            intent.putExtra("malangue", "arabe");
            intent.putExtra("DISCIPLINE", "GRAMMAIRE");
            activity.startActivity(intent);
        }
    }
}
