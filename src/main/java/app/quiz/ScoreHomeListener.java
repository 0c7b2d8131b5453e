package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.PrincipalActivity;
import norrovik.maths.multiplication.ScoreActivity;

/**
 * Opens PrincipalActivity from the score screen. The score activity is not finished here.
 */
public class ScoreHomeListener
implements View.OnClickListener
{
  public final ScoreActivity scoreActivity;
  
  public ScoreHomeListener(ScoreActivity local_ScoreActivity)
  {
    this.scoreActivity = local_ScoreActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(scoreActivity.getApplicationContext(), PrincipalActivity.class);
    scoreActivity.startActivity(localIntent);
  }
}
