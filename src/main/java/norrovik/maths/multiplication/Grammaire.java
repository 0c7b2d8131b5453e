/*
 * Shows the fullscreen levels menu and gives each of its five buttons a listener built with this
 * activity. The language comes from the malangue extra, "francais" when it is missing, and code
 * outside reads it through getLanguage.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import app.quiz.GrammaireChoixListener;
import app.quiz.GrammaireLanguageClick;
import app.quiz.GrammaireOpenListener;
import app.quiz.GrammaireSelectionListener;
import app.quiz.GrammaireShareClick;

/**
 * Levels menu: beginner, intermediate and advanced quizzes, the digit-language choice and share.
 */
public class Grammaire extends Activity {
    /**
     * Set in onCreate and not changed elsewhere in this class.
     */
    public String language = "francais";

    public Button level1Button, level2Button, level3Button, languageButton, shareButton;

    public static String getLanguage(Grammaire activity) {
        return activity.language;
    }

    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen is requested before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammaire);

        this.level1Button = findViewById(R.id.niveau1);
        this.level2Button = findViewById(R.id.niveau2);
        this.level3Button = findViewById(R.id.niveau3);
        this.languageButton = findViewById(R.id.langue);
        this.shareButton = findViewById(R.id.partage);

        // Read after the buttons are found and before their listeners exist. With no extras,
        // getExtras() is null, toString() throws and the catch restores "francais".
        try {
            this.language = getIntent().getExtras().get("malangue").toString();
        } catch (Exception e) {
            this.language = "francais";
        }

        this.level1Button.setOnClickListener(new GrammaireChoixListener(this));
        this.level2Button.setOnClickListener(new GrammaireSelectionListener(this));
        this.level3Button.setOnClickListener(new GrammaireOpenListener(this));
        this.languageButton.setOnClickListener(new GrammaireLanguageClick(this));
        this.shareButton.setOnClickListener(new GrammaireShareClick(this));
    }
}
