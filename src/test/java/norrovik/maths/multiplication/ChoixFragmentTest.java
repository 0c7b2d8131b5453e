/*
 * Checks the launcher menu: its header, the fragmentAdmob and fragmentChoix fragments it hosts,
 * that each of the four menu buttons starts its screen, and that back leaves to the home screen.
 * open clicks a view, checks the target of the intent it started, and builds that screen from the
 * intent.
 */
package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ChoixFragmentTest {
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Clicks the view of the screen, checks the screen it starts and opens it. */
    static <T extends Activity> T open(Activity screen, int id, Class<T> target) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated clicks on one screen
        // are checked one at a time and in order.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(target, next).setup().get();
    }

    /** Opens the launcher and follows one of its four menu buttons. */
    static <T extends Activity> T fromMainMenu(int button, Class<T> target) {
        // Builds a fresh launcher on each call.
        return open(Robolectric.buildActivity(PrincipalActivity.class).setup().get(), button, target);
    }

    @Test
    public void mainMenuShowsFourButtonsAndOpensEachScreen() {
        PrincipalActivity menu = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertTrue(menu.headerText.getText().toString().contains("جدول"));
        // Both fragments are found by their container ids through the activity's fragment manager.
        assertNotNull(menu.getFragmentManager().findFragmentById(R.id.fragmentAdmob));
        ChoixFragment choix = (ChoixFragment) menu.getFragmentManager().findFragmentById(R.id.fragmentChoix);
        assertEquals("Orthographe", choix.orthographyButton.getText().toString());

        // All four clicks use the same menu, and each opened screen is fully set up before the
        // next click.
        assertNotNull(open(menu, R.id.conjugaison, MultiplicationTable.class).readTextView);
        assertNotNull(open(menu, R.id.Grammaire, Grammaire.class));
        assertNotNull(open(menu, R.id.Orthographe, OrthographeActivity.class).course1Button);
        assertNotNull(open(menu, R.id.Lexique, LexiqueActivity.class));

        menu.onBackPressed();
        // Back from the menu starts an intent in the home category.
        assertTrue(shadowOf(menu).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
