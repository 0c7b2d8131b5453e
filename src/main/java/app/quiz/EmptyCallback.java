package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import norrovik.maths.multiplication.SelectionMultipleActivity;

// Callback that ignores the result it receives
public class EmptyCallback implements OnInitializationCompleteListener {
    /**
     * The activity argument is not stored, and onInitializationComplete() ignores the event it
     * receives.
     */
    public EmptyCallback(SelectionMultipleActivity ctx) {}
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
