/*
 * Meets the OnInitializationCompleteListener interface with empty bodies, so nothing after
 * initialisation waits on or reacts to the status it receives.
 */
package app.quiz;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads SDK start-up callback of the choice screens (ChoixActivity, Choix2Activity). Like its
 * siblings it keeps nothing and ignores the result.
 */
public class AdsInitListener implements OnInitializationCompleteListener {

    public AdsInitListener(Context activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
