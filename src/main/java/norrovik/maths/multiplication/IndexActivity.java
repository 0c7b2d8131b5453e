/*
 * Shows the course menu, where a home button and four course buttons each get a listener built
 * with this activity. Back is overridden to open the main screen.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.quiz.ConjugationClickListener;
import app.quiz.CourseClickListener;
import app.quiz.CourseOpenListener;
import app.quiz.IndexClickListener;
import app.quiz.OpenMainListener;

/**
 * Menu of the CONJUGAISON courses: each course button opens its course through its own listener.
 */
public class IndexActivity extends Activity {
    public Button homeButton, course1Button, course2Button, course3Button, course4Button;

    /**
     * super.onBackPressed is not called, so Back starts PrincipalActivity on top instead of
     * finishing this screen.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), PrincipalActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // The views exist only after setContentView, so the lookups and listeners must follow it.
        this.homeButton = findViewById(R.id.retourPrincipal);
        this.course1Button = findViewById(R.id.cours1);
        this.course2Button = findViewById(R.id.cours2);
        this.course3Button = findViewById(R.id.cours3);
        this.course4Button = findViewById(R.id.cours4);

        this.homeButton.setOnClickListener(new IndexClickListener(this));
        this.course1Button.setOnClickListener(new ConjugationClickListener(this));
        this.course2Button.setOnClickListener(new CourseClickListener(this));
        this.course3Button.setOnClickListener(new CourseOpenListener(this));
        this.course4Button.setOnClickListener(new OpenMainListener(this));
    }
}
