package norrovik.maths.multiplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {
    @Test
    public void launcherShowsHeaderAndBanner() {
        PrincipalActivity activity = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        assertTrue(activity.headerText.getText().toString().contains("جدول"));
        AdmobFragment banner = (AdmobFragment) activity.getFragmentManager().findFragmentById(R.id.fragmentAdmob);
        assertNotNull(banner);
        assertEquals(R.id.adView, banner.adView.getId());
    }
}
