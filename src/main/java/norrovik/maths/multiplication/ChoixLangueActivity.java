package norrovik.maths.multiplication;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import b.t.N;

import c.b.b.a.a.d_2;
import c.b.b.a.a.h_2;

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
    public h_2 interstitialAd;

    public String selectedCourse = "";

    public Button frenchButton, arabicButton, advancedButton, homeButton, shareButton;

    public static h_2 getInterstitialAd(ChoixLangueActivity activity) {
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
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choix_langue);
        N.a(this, new LanguageChoiceListener2(this));

        this.interstitialAd = new h_2();
        this.interstitialAd.a.a(new d_2.a_2().a().a);
        this.interstitialAd.a(new GrammaireLaunchListener(this));

        this.frenchButton = (Button)findViewById(R.id.chiffresFrancais);
        this.arabicButton = (Button)findViewById(R.id.chiffresArabes);
        this.advancedButton = (Button)findViewById(R.id.niveauAvance);
        this.homeButton = (Button)findViewById(R.id.retourPrincipal1);
        this.shareButton = (Button)findViewById(R.id.partage);

        this.frenchButton.setOnClickListener(new LanguageChoiceListener3(this));
        this.arabicButton.setOnClickListener(new GrammarClickListener(this));
        this.advancedButton.setOnClickListener(new ChoixClickListener(this));
        this.homeButton.setOnClickListener(new LanguageChoiceListener(this));
        this.shareButton.setOnClickListener(new ShareClickHandler(this));
    }
}
