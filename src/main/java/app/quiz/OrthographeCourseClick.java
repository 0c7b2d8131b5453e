/*
 * Opens the course "cours4" through OrthographeActivity.openCourse whenever the attached view is
 * clicked. The course name is fixed.
 */
package app.quiz;

import android.view.View;

import norrovik.maths.multiplication.OrthographeActivity;

public class OrthographeCourseClick implements View.OnClickListener {

    public final OrthographeActivity activity;

    public OrthographeCourseClick(OrthographeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OrthographeActivity.openCourse(activity, "cours4");
    }

}
