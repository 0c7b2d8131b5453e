package app.quiz.core;

import android.app.Activity;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;

/**
 * Ads SDK initialisation callback of MainActivity and Main1Activity. Like EmptyCallback, the
 * activity is not kept and the result is ignored.
 */
public class AdsInitListener implements c_2 {
    public AdsInitListener(Activity activity) {}

    @Override
    public void a(b_2 status) {
    }
}
