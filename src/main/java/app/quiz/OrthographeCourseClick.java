package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.MainActivity;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * On click, opens the course identified by "cours4" through OrthographeActivity.openCourse.
 */
public class OrthographeCourseClick implements View.OnClickListener {

    public final OrthographeActivity activity;

    public OrthographeCourseClick(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        intent = new Intent(activity.getApplicationContext(), MainActivity.class);
        OrthographeActivity.openCourse(activity, "cours4");
    }

}
