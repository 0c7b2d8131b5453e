/*
 * Shows the lexicon layout. Back opens PrincipalActivity without finishing this screen, since the
 * default handling is not called.
 */
package norrovik.maths.multiplication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LexiqueActivity extends Activity {

    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), PrincipalActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lexique);
    }
}
