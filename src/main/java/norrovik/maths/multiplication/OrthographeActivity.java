/*
 * Offers a menu of spelling courses: each active course button gets its own listener, and two
 * images lead back to the main menu and to sharing. onCreate inflates the layout, hides courses 10
 * to 12 and wires the listeners, each of which is given this activity. openCourse starts
 * MainActivity with the discipline fixed to spelling and the chosen course passed as an extra.
 * Back always opens PrincipalActivity.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import app.quiz.PrincipalNavListener;
import app.quiz.ShareClickListener;
import app.quiz.ChoiceNavigationListener;
import app.quiz.OrthographeClickListener;
import app.quiz.OrthographeMeasureClick;
import app.quiz.OrthographeCourseClick;
import app.quiz.OrthographeLiaisonClick;
import app.quiz.HamzaChoixListener;
import app.quiz.AlifChoixListener;

public class OrthographeActivity extends Activity {
    public ImageView returnHomeImage, shareImage;

    /**
     * Only the buttons kept as fields are reachable from outside; courses 6 to 8 and the phrase
     * button are local to onCreate.
     */
    public Button course1Button, course2Button,course3Button,course4Button,course5Button,course9Button, course10Button,course11Button,course12Button;

    /**
     * Returns text unchanged; the activity argument is not used.
     */
    public static String identity(OrthographeActivity activity, String text) {
        return text;
    }

    /**
     * Opens the given spelling course on the typed-answer screen, as the other course buttons do.
     */
    public static void openCourse(OrthographeActivity activity, String course) {
        // The intent carries two string extras, DISCIPLINE fixed to "ORTHOGRAPHE" and COURS set to
        // the chosen course, and starts from the application context.
        Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        intent.putExtra("DISCIPLINE", "ORTHOGRAPHE");
        intent.putExtra("COURS", course);
        activity.startActivity(intent);
    }

    /**
     * super.onBackPressed is not called, so this activity is not finished; the main menu is
     * started on top of it.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), PrincipalActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is set before the content is inflated so the window starts fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orthographe);
        this.course1Button = findViewById(R.id.cours1);
        this.course2Button = findViewById(R.id.cours2);
        this.course3Button = findViewById(R.id.cours3);
        this.course4Button = findViewById(R.id.cours4);
        this.course5Button = findViewById(R.id.cours5);
        // Courses 6 to 8 and the phrase button are looked up, but no click listener is set on them
        // in this method.
        Button course6Button = findViewById(R.id.cours6);
        Button course7Button = findViewById(R.id.cours7);
        Button course8Button = findViewById(R.id.cours8);

        this.course9Button = findViewById(R.id.cours9);
        this.course10Button = findViewById(R.id.cours10);

        this.course11Button = findViewById(R.id.cours11);
        this.course12Button = findViewById(R.id.cours12);
        Button phraseButton = findViewById(R.id.phrase);

        this.returnHomeImage = findViewById(R.id.retourPrincipal1);
        this.shareImage = findViewById(R.id.partage);

        // With View.GONE, courses 10 to 12 take no layout space. Course 10 still gets a
        // listener below, but it cannot be tapped while hidden.
        this.course10Button.setVisibility(View.GONE);
        this.course11Button.setVisibility(View.GONE);
        this.course12Button.setVisibility(View.GONE);


        this.returnHomeImage.setOnClickListener(new PrincipalNavListener(this));
        this.shareImage.setOnClickListener(new ShareClickListener(this));

        // Each course listener is given this activity.
        this.course1Button.setOnClickListener(new ChoiceNavigationListener(this));
        this.course2Button.setOnClickListener(new OrthographeClickListener(this));

        this.course3Button.setOnClickListener(new OrthographeMeasureClick(this));
        this.course4Button.setOnClickListener(new OrthographeCourseClick(this));

        this.course5Button.setOnClickListener(new OrthographeLiaisonClick(this));

        this.course9Button.setOnClickListener(new HamzaChoixListener(this));

        this.course10Button.setOnClickListener(new AlifChoixListener(this));

    }
}
