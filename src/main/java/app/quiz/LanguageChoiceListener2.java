package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import norrovik.maths.multiplication.ChoixLangueActivity;

/**
 * Ads SDK initialisation callback. Every event is ignored, and the constructor argument is not
 * kept.
 */
public class LanguageChoiceListener2 implements OnInitializationCompleteListener {

    public LanguageChoiceListener2(ChoixLangueActivity choixLangueActivity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // No action needed
    }
}
