package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.maths.multiplication.SelectionMultipleActivity;

// Callback that ignores the result it receives
public class EmptyCallback implements c_2 {
    /**
     * The activity argument is not stored, and a() ignores the event it receives.
     */
    public EmptyCallback(SelectionMultipleActivity ctx) {}
    @Override
    public void a(b_2 resultEvent) {
    }
}
