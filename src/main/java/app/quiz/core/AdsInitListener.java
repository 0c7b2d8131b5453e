package app.quiz.core;

import android.app.Activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads SDK initialisation callback of MainActivity and Main1Activity. Like EmptyCallback, the
 * activity is not kept and the result is ignored.
 */
public class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * The activity argument is dropped.
     */
    public AdsInitListener(Activity activity) {}

    /**
     * Completion needs no action, whatever the status reports.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
