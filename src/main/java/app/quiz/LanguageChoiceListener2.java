package app.quiz;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;
import norrovik.maths.multiplication.ChoixLangueActivity;

/**
 * Callback for c_2 events. Every event is ignored, and the constructor argument is not kept.
 */
public class LanguageChoiceListener2 implements c_2 {

    public LanguageChoiceListener2(ChoixLangueActivity choixLangueActivity) {

    }

    @Override
    public void a(b_2 resultEvent) {
        // No action needed
    }
}
