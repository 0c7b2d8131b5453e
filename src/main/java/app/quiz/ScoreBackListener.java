/*
 * Returns to PrincipalActivity on each tap, starting it from the score screen with an intent that
 * carries no extras or flags.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.PrincipalActivity;
import norrovik.maths.multiplication.ScoreActivity;

public class ScoreBackListener
implements View.OnClickListener
{
  public final ScoreActivity scoreActivity;
  
  public ScoreBackListener(ScoreActivity scoreActivity)
  {
    this.scoreActivity = scoreActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(scoreActivity.getApplicationContext(), PrincipalActivity.class);
    scoreActivity.startActivity(intent);
  }
}
