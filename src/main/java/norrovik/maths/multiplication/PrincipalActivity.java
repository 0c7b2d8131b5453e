/*
 * Acts as the app's main menu: it shows a multicoloured Arabic title, runs fullscreen and forces
 * the French locale. Back leaves the app for the launcher home screen, not a previous activity.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Locale;

public class PrincipalActivity extends Activity {
    /**
     * Holds the title, whose text is set from HTML in onCreate.
     */
    public TextView headerText;

    /**
     * Back goes to the launcher home screen instead of closing to a previous activity.
     * FLAG_ACTIVITY_NEW_TASK starts home in its own task.
     */
    public void onBackPressed() {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.headerText = findViewById(R.id.entetePrincipale);
        // This text is replaced right away by the next call, so only the second, multicoloured
        // version is shown.
        this.headerText.setText(Html.fromHtml("<b><font color='#2196F3'>مثال <br/><br/> <font color='#9a0bc7'> جدول </font>الضرب </font><b>"));

        this.headerText.setText(Html.fromHtml("<b><font color='#9a0bc7'>مث</font><font color='#ee842b'>ا</font></font><font color='#F9CA56'>ل</font><br/><br/>" +
                "<font color='#9a0bc7'>جدول </font><font color='#ee842b'>الضرب </font></font>" +
                "<font color='#F9CA56'> الناطق</font><b>"));
        // The locale switch runs after the views were inflated and filled, so those views keep the
        // text they already have; later resource lookups come from the French configuration.
        Locale loc = new Locale("fr");
        Locale.setDefault(loc);
        Configuration config = new Configuration();
        config.locale = loc;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().
                        getResources().
                        getDisplayMetrics());
    }
}
