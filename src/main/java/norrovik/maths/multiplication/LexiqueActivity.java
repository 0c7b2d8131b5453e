package norrovik.maths.multiplication;

import android.content.Intent;
import android.os.Bundle;

import b.b.a.m;

public class LexiqueActivity extends m {

    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), PrincipalActivity.class));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lexique);
    }
}
