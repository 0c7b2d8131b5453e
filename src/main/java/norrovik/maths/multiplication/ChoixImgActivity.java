/*
 * Reads the ImgchoixInit picture name, or "" when it is missing, then leaves every other step to
 * ChoixActivity.
 */
package norrovik.maths.multiplication;

import android.os.Bundle;

/**
 * Type "6" question: a choice question that also gets its picture name (ImgchoixInit). It is a
 * ChoixActivity, so it shows, grades and moves on as that screen does.
 */
public class ChoixImgActivity extends ChoixActivity {
    public String imgChoixInit = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            imgChoixInit = getIntent().getExtras().get("ImgchoixInit").toString();
        } catch (Exception e) {
            imgChoixInit = "";
        }
        // Runs after the read, so imgChoixInit is already set while ChoixActivity builds the
        // screen.
        super.onCreate(savedInstanceState);
    }
}
