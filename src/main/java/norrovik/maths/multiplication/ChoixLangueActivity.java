/*
 * Builds a fullscreen menu of five buttons, starts the ad SDK and begins loading one interstitial.
 * Each button gets its own listener, built with this activity. The static accessors let code
 * outside read the interstitial and read or change selectedCourse, which starts empty.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import app.quiz.ChoixClickListener;
import app.quiz.GrammaireLaunchListener;
import app.quiz.GrammarClickListener;
import app.quiz.LanguageChoiceListener;
import app.quiz.LanguageChoiceListener2;
import app.quiz.LanguageChoiceListener3;
import app.quiz.ShareClickHandler;

/**
 * Digit-language choice: French or Arabic-Indic digits open the levels menu (after the
 * interstitial when one is loaded; its closed callback opens the menu then).
 */
public class ChoixLangueActivity extends Activity {
    public InterstitialAd interstitialAd;

    public String selectedCourse = "";

    public Button frenchButton, arabicButton, advancedButton, homeButton, shareButton;

    /**
     * Static accessors take the activity as an argument. The setter returns the value it stored,
     * so setSelectedCourse(a, "X") yields "X".
     */
    public static InterstitialAd getInterstitialAd(ChoixLangueActivity activity) {
        return activity.interstitialAd;
    }

    public static String getSelectedCourse(ChoixLangueActivity activity) {
        return activity.selectedCourse;
    }

    public static String setSelectedCourse(ChoixLangueActivity activity, String course) {
        activity.selectedCourse = course;
        return course;
    }

    public void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate and before the content view is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_langue);
        MobileAds.initialize(this, new LanguageChoiceListener2(this));

        // One interstitial is requested each time this screen is created, and
        // GrammaireLaunchListener receives its events.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new GrammaireLaunchListener(this));

        this.frenchButton = findViewById(R.id.chiffresFrancais);
        this.arabicButton = findViewById(R.id.chiffresArabes);
        this.advancedButton = findViewById(R.id.niveauAvance);
        this.homeButton = findViewById(R.id.retourPrincipal1);
        this.shareButton = findViewById(R.id.partage);

        // The French and Arabic buttons take different listener classes, and the advanced, home
        // and share buttons take one each; every listener holds this activity.
        this.frenchButton.setOnClickListener(new LanguageChoiceListener3(this));
        this.arabicButton.setOnClickListener(new GrammarClickListener(this));
        this.advancedButton.setOnClickListener(new ChoixClickListener(this));
        this.homeButton.setOnClickListener(new LanguageChoiceListener(this));
        this.shareButton.setOnClickListener(new ShareClickHandler(this));
    }
}
