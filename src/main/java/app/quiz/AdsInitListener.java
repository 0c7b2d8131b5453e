package app.quiz;

import android.content.Context;

import c.b.b.a.a.e.b_2;
import c.b.b.a.a.e.c_2;

/**
 * Ads SDK start-up callback of the choice screens (ChoixActivity, Choix2Activity). Like its
 * siblings it keeps nothing and ignores the result.
 */
public class AdsInitListener implements c_2 {

    public AdsInitListener(Context activity) {
    }

    @Override
    public void a(b_2 status) {
    }
}
