/*
 * Receives the Google Mobile Ads SDK initialization-complete callback and ignores its status. The
 * constructor keeps nothing from the SelectionActivity it is given.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import norrovik.maths.multiplication.SelectionActivity;

public class SelectionCallback implements OnInitializationCompleteListener {

    public SelectionCallback(SelectionActivity selectionActivity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // nothing to do with the status
    }


}
