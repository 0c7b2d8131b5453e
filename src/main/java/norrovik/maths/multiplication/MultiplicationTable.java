/*
 * Shows the times-one table (1 x 1 up to 1 x 12) as coloured HTML text, with twelve number buttons
 * that each get their own click listener, plus a language button and a training button. onCreate
 * forces the French locale, binds the views, fills the text views, wires the listeners and asks
 * the text-to-speech engine to check its voice data. The answer to that check comes back through
 * onActivityResult. That method either creates the TextToSpeech engine, whose onInit then picks an
 * Arabic voice, or opens the voice-data installer. The public static getters hand this activity's
 * views to the listener classes, and the engine is shut down in onDestroy.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.quiz.TableButtonClickListener;
import app.common.helpers.NineTableClickListener;
import app.common.helpers.TenTableClickListener;
import app.common.helpers.ElevenTableClickListener;
import app.common.helpers.TwelveTableClickListener;
import app.common.helpers.TrainingClickListener;
import app.quiz.LanguageToggleListener;
import app.quiz.Table1ClickListener;
import app.quiz.Table2ClickListener;
import app.quiz.TableDisplayListener;
import app.quiz.Table4ClickListener;
import app.quiz.Table5ClickListener;
import app.quiz.TableVoiceClickListener;
import app.quiz.SevenTableClickListener;
import app.quiz.QuestionDbHelper;

import java.util.Locale;

/**
 * Implements OnInitListener so that it can be passed as the callback when the TextToSpeech engine
 * is built in onActivityResult.
 */
public class MultiplicationTable extends Activity implements TextToSpeech.OnInitListener {
    public Button oneButton,  twoButton,  threeButton,  fourButton,   fiveButton;
    /**
     * Is released and cleared on back, and the null check there allows for it never having been
     * set.
     */
    public MediaPlayer player;
    public Button languageButton, trainingButton;
    public TextView readTextView2, readTextView3,readTextView4,readTextView;
    /**
     * The same value is sent with the voice-data check and compared in onActivityResult, so only
     * that request's result is handled there.
     */
    public int requestCode = 1000;
    /**
     * Stays null until the voice-data check passes; onDestroy checks for null before shutting it
     * down.
     */
    public TextToSpeech textToSpeech;
    /**
     * Compared with "arabe" in onCreate; with this initial value the Arabic-digit branch is
     * skipped.
     */
    public String language = "français";

    public String currentCourse = "1";

    public MultiplicationTable() {
        new QuestionDbHelper(this);
    }

    // Static accessors for the views of a table screen
    public static Button getLanguageButton(MultiplicationTable table) {
        return table.languageButton;
    }

    public static TextView getReadTextView(MultiplicationTable table) {
        return table.readTextView;
    }

    /**
     * The six-to-twelve buttons are declared at the end of the class and only assigned in
     * onCreate, so these getters return null before then.
     */
    public static Button getSixButton(MultiplicationTable table) {
        return table.sixButton;
    }

    public static Button getSevenButton(MultiplicationTable table) {
        return table.sevenButton;
    }

    public static Button getEightButton(MultiplicationTable table) {
        return table.eightButton;
    }

    public static Button getNineButton(MultiplicationTable table) {
        return table.nineButton;
    }

    public static Button getTenButton(MultiplicationTable table) {
        return table.tenButton;
    }

    public static Button getElevenButton(MultiplicationTable table) {
        return table.elevenButton;
    }

    public static Button getTwelveButton(MultiplicationTable table) {
        return table.twelveButton;
    }

    public static TextView getReadTextView2(MultiplicationTable table) {
        return table.readTextView2;
    }

    public static TextView getReadTextView3(MultiplicationTable table) {
        return table.readTextView3;
    }

    public static TextView getReadTextView4(MultiplicationTable table) {
        return table.readTextView4;
    }

    public static Button getOneButton(MultiplicationTable table) {
        return table.oneButton;
    }

    public static Button getTwoButton(MultiplicationTable table) {
        return table.twoButton;
    }

    public static Button getThreeButton(MultiplicationTable table) {
        return table.threeButton;
    }

    public static Button getFourButton(MultiplicationTable table) {
        return table.fourButton;
    }

    public static Button getFiveButton(MultiplicationTable table) {
        return table.fiveButton;
    }

    @Override
    public void onActivityResult(int receivedRequestCode, int resultCode, Intent data) {
        super.onActivityResult(receivedRequestCode, resultCode, data);
        // Results for other request codes fall through to the superclass call above and are
        // otherwise ignored.
        if (receivedRequestCode == this.requestCode) {
            // Only on this path is an engine created, and it later calls onInit with its status.
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                System.out.println("********************* DEJA INSTALLEEDEJA INSTALLEEDEJA INSTALLEEDEJA INSTALLEE****************************************** :");

                this.textToSpeech = new TextToSpeech(this, this);
                // getEngines lists the installed speech engines, and each one is printed to
                // standard output.
                for (TextToSpeech.EngineInfo engines : this.textToSpeech.getEngines())
                    System.out.println("********************* engines.toString()engines.toString()engines.toString() ****************************************** :" + engines.toString());
            } else {
                // If the voice data is missing, the user is sent to the installer instead. No
                // engine is created on this path, so onInit never runs and textToSpeech stays
                // null.
                Intent intent = new Intent();
                intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                startActivity(intent);
            }
        }
    }

    /**
     * super.onBackPressed is not called, so this method does not finish the activity; it releases
     * the player and then opens the main menu on top.
     */
    public void onBackPressed() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        startActivity(new Intent(getApplicationContext(), PrincipalActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiplication_table);

        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Sets the default locale to French and pushes a French configuration into the base
        // resources, so resources are resolved in French whatever the device language.
        Locale loc = new Locale("fr");
        Locale.setDefault(loc);
        Configuration config = new Configuration();
        config.locale = loc;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().
                        getResources().
                        getDisplayMetrics());
        this.readTextView = findViewById(R.id.textread);

        this.readTextView2 = findViewById(R.id.textread2);
        this.readTextView3 = findViewById(R.id.textread3);
        this.readTextView4 = findViewById(R.id.textread4);

        new QuestionDbHelper(this);

        getIntent();

        // Ask the text-to-speech engine whether its voice data is installed
        Intent intent = new Intent();
        intent.setAction("android.speech.tts.engine.CHECK_TTS_DATA");
        // The result arrives in onActivityResult with request code 1000.
        startActivityForResult(intent, this.requestCode);
        this.readTextView2.setVisibility(View.INVISIBLE);
        this.readTextView3.setVisibility(View.INVISIBLE);

        this.oneButton = findViewById(R.id.verbe1);
        this.twoButton = findViewById(R.id.verbe2);
        this.threeButton = findViewById(R.id.verbe3);
        this.fourButton = findViewById(R.id.verbe4);
        this.fiveButton = findViewById(R.id.verbe5);
        this.sixButton = findViewById(R.id.verbe6);
        this.sevenButton = findViewById(R.id.verbe7);
        this.eightButton = findViewById(R.id.verbe8);
        this.nineButton = findViewById(R.id.verbe9);
        this.tenButton = findViewById(R.id.verbe10);
        // twelveButton is bound to verbe11 and elevenButton to verbe12, and their texts follow the
        // fields, so the verbe11 view shows "12".
        this.twelveButton = findViewById(R.id.verbe11);
        this.elevenButton = findViewById(R.id.verbe12);
        this.readTextView = findViewById(R.id.textread);
        this.readTextView2 = findViewById(R.id.textread2);
        this.readTextView3 = findViewById(R.id.textread3);
        this.readTextView4 = findViewById(R.id.textread4);

        this.languageButton = findViewById(R.id.languechiffre);
        // The label shows Arabic-Indic digits.
        this.languageButton.setText("...١-٢-٣");
        this.trainingButton = findViewById(R.id.entrainement);

        // All four text views start GONE; only the first two are made visible again once their
        // text is set.
        this.readTextView.setVisibility(View.GONE);
        this.readTextView2.setVisibility(View.GONE);
        this.readTextView3.setVisibility(View.GONE);
        this.readTextView4.setVisibility(View.GONE);

        this.oneButton.setText("1");
        this.twoButton.setText("2");
        this.threeButton.setText("3");
        this.fourButton.setText("4");
        this.fiveButton.setText("5");
        this.sixButton.setText("6");
        this.sevenButton.setText("7");
        this.eightButton.setText("8");
        this.nineButton.setText("9");
        this.tenButton.setText("10");
        this.twelveButton.setText("12");
        this.elevenButton.setText("11");

        // == only matches the same string instance, so equals is what catches any other string
        // with the content "arabe".
        if (this.language == "arabe" || this.language.equals("arabe")) {
            this.readTextView3.setVisibility(View.GONE);
            this.readTextView4.setVisibility(View.GONE);
            this.oneButton.setText("١");
            this.twoButton.setText("٢");

            this.threeButton.setText("٣");
            this.fourButton.setText("٤");

            this.fiveButton.setText("٥");
            this.sixButton.setText("٦");

            this.sevenButton.setText("٧");
            this.eightButton.setText("٨");

            this.nineButton.setText("٩");

            this.tenButton.setText("١٠");
            this.elevenButton.setText("١١");
            this.twelveButton.setText("١٢");
        }
        String firstHalf = "";
        String firstHalfArabic = firstHalf;
        // Builds rows 1 x 1 to 1 x 6. Each row colours the factors and the product differently and
        // ends in a line break, and one extra break after i == 3 splits the rows into two groups
        // of three. For example, i = 2 gives the row "1 x 2 = 2".
        for (int i = 1; i < 7; i++) {
            firstHalf = firstHalf + "<font color='#3F51B5'> 1 </font> x <font color='#3F51B5'>" + i + "</font> = <font color='#D81A60'> " + i * 1 + "</font> <br/>";
            // Every Western digit in the whole accumulated string is replaced on each pass, so
            // after the last pass the Arabic copy holds all six rows, including the extra break.
            firstHalfArabic = firstHalf.replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠");
            if (i == 3)
                firstHalf = firstHalf + "<br/> ";
        }
        String secondHalf = "";
        String secondHalfArabic = secondHalf;
        // Same pattern for rows 7 to 12, with the extra break after j == 9. For example, j = 12
        // gives "1 x 12 = 12".
        for (int j = 7; j < 13; j++) {
            secondHalf = secondHalf + "<font color='#3F51B5'> 1 </font> x <font color='#3F51B5'>" + j + "</font> = <font color='#D81A60'> " + j * 1 + "</font> <br/>";
            secondHalfArabic = secondHalf.replace("1", "١").replace("2", "٢").replace("3", "٣").replace("4", "٤").replace("5", "٥").replace("6", "٦").replace("7", "٧").replace("8", "٨").replace("9", "٩").replace("0", "٠");
            if (j == 9)
                secondHalf = secondHalf + "<br/> ";
        }
        this.readTextView.setText(Html.fromHtml(firstHalf));

        this.readTextView2.setText(Html.fromHtml(secondHalf));
        // The Arabic-digit versions are put into readTextView3 and readTextView4, but those views
        // stay GONE here.
        this.readTextView3.setText(Html.fromHtml(firstHalfArabic));
        this.readTextView4.setText(Html.fromHtml(secondHalfArabic));
        this.readTextView.setVisibility(View.VISIBLE);
        this.readTextView2.setVisibility(View.VISIBLE);

        // Each listener is given this activity.
        this.trainingButton.setOnClickListener(new TrainingClickListener(this));
        this.languageButton.setOnClickListener(new LanguageToggleListener(this));
        this.oneButton.setOnClickListener(new Table1ClickListener(this));
        this.twoButton.setOnClickListener(new Table2ClickListener(this));

        this.threeButton.setOnClickListener(new TableDisplayListener(this));
        this.fourButton.setOnClickListener(new Table4ClickListener(this));

        this.fiveButton.setOnClickListener(new Table5ClickListener(this));
        this.sixButton.setOnClickListener(new TableVoiceClickListener(this));

        this.sevenButton.setOnClickListener(new SevenTableClickListener(this));
        this.eightButton.setOnClickListener(new TableButtonClickListener(this));

        this.nineButton.setOnClickListener(new NineTableClickListener(this));
        this.tenButton.setOnClickListener(new TenTableClickListener(this));
        this.elevenButton.setOnClickListener(new ElevenTableClickListener(this));
        this.twelveButton.setOnClickListener(new TwelveTableClickListener(this));
    }

    /**
     * The engine created in onActivityResult calls this. Any status other than
     * TextToSpeech.ERROR counts as success and sets the voice to Arabic.
     */
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            Locale locale = new Locale("ar");
            this.textToSpeech.setLanguage(locale);
            Toast.makeText(this, "SuccesSuccesSuccesSuccesSucces", Toast.LENGTH_SHORT).show();
            System.out.println("********************* SuccesSuccesSuccesSuccesSucces****************************************** :");
        } else {
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
            Toast.makeText(this, "ERRORERRORERRORERRORERROR", Toast.LENGTH_SHORT).show();
            System.out.println("********************* ERRORERRORERRORERRORERROR****************************************** :");
        }
    }

    /**
     * The engine exists only once the voice-data check has passed; it holds a connection to its
     * service until it is shut down.
     */
    @Override
    public void onDestroy() {
        if (this.textToSpeech != null) this.textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Assigned in onCreate; the six-to-twelve getters above return these fields.
     */
    public Button sixButton, sevenButton,eightButton,nineButton,tenButton,elevenButton,twelveButton;
}
