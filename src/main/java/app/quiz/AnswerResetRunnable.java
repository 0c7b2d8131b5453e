/*
 * Closes a matching attempt that ends on choiceView4, reaching the screen through the activity
 * field of its AnswerClickListener7. It first reopens taps by zeroing chosenAnswer. It then
 * redraws in grey the line view named by answerText, using the same codes as AnswerClickListener6
 * ("0" to "3" for lineViewOne to lineViewFour, "5" for lineViewSix), but ending the line at
 * choiceView4. Next it greys choiceView4 and the right-side view whose question part contains "4",
 * sets their flags to 1 and enables them only while the counter is nonzero. Last it clears both
 * labels.
 */
package app.quiz;

import android.graphics.PointF;
import android.text.Html;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

public class AnswerResetRunnable
implements Runnable
{
  /**
   * Only its activity field is used, as the screen whose views and flags this task changes.
   */
  public final AnswerClickListener7 host;
  
  public AnswerResetRunnable(AnswerClickListener7 listener)
  {
    this.host = listener;
  }
  
  @Override
  public void run()
  {
    // A chosenAnswer of 0 opens the guard that AnswerClickListener6 checks first, so taps are
    // handled again.
    LierReponses.setChosenAnswer(host.activity, 0);
    // equals decides the match, since == succeeds only on the very same string object. If
    // answerText is none of "0", "1", "2", "3" or "5", no line is redrawn, but everything after
    // the chain still runs.
    if ((LierReponses.getAnswerText(host.activity) == "0") || (LierReponses.getAnswerText(host.activity).equals("0")))
    {
      // The line is recoloured "GRIS" and re-anchored and kept visible, so it stays on screen as a
      // grey link.
      LierReponses.getLineViewOne(host.activity).setCouleur6("GRIS");
      LierReponses.getLineViewOne(host.activity).setPointA(new PointF(TextHelper.lineStartX6(host.activity, -50), LierReponses.getChoiceView6(host.activity).getY()));
      // Point B is choiceView4's left edge, lifted from its y by choice4Offset(host.activity,
      // 4).
      LierReponses.getLineViewOne(host.activity).setPointB(new PointF(LierReponses.getChoiceView4(host.activity).getLeft(), LierReponses.getChoiceView4(host.activity).getY() - TextHelper.choice4Offset(host.activity, 4)));
      LierReponses.getLineViewOne(host.activity).refresh();
      LierReponses.getLineViewOne(host.activity).setVisibility(View.VISIBLE);
    }
    else
    {
      if ((LierReponses.getAnswerText(host.activity) == "1") || (LierReponses.getAnswerText(host.activity).equals("1")))
      {
        LierReponses.getLineViewTwo(host.activity).setCouleur7("GRIS");
        LierReponses.getLineViewTwo(host.activity).setPointA(new PointF(TextHelper.lineStartX7(host.activity, -50), LierReponses.getChoiceView7(host.activity).getY()));
        LierReponses.getLineViewTwo(host.activity).setPointB(new PointF(LierReponses.getChoiceView4(host.activity).getLeft(), LierReponses.getChoiceView4(host.activity).getY() - TextHelper.choice4Offset(host.activity, 4)));
        LierReponses.getLineViewTwo(host.activity).refresh();
        LierReponses.getLineViewTwo(host.activity).setVisibility(View.VISIBLE);
      }
      else
      {
        if ((LierReponses.getAnswerText(host.activity) == "2") || (LierReponses.getAnswerText(host.activity).equals("2")))
        {
          LierReponses.getLineViewThree(host.activity).setCouleur8("GRIS");
          LierReponses.getLineViewThree(host.activity).setPointA(new PointF(TextHelper.lineStartX8(host.activity, -50), LierReponses.getChoiceView8(host.activity).getY()));
          LierReponses.getLineViewThree(host.activity).setPointB(new PointF(LierReponses.getChoiceView4(host.activity).getLeft(), LierReponses.getChoiceView4(host.activity).getY() - TextHelper.choice4Offset(host.activity, 4)));
          LierReponses.getLineViewThree(host.activity).refresh();
          LierReponses.getLineViewThree(host.activity).setVisibility(View.VISIBLE);
        }
        else
        {
          if ((LierReponses.getAnswerText(host.activity) == "3") || (LierReponses.getAnswerText(host.activity).equals("3")))
          {
            LierReponses.getLineViewFour(host.activity).setCouleur9("GRIS");
            LierReponses.getLineViewFour(host.activity).setPointA(new PointF(TextHelper.lineStartX9(host.activity, -50), LierReponses.getChoiceView9(host.activity).getY()));
            LierReponses.getLineViewFour(host.activity).setPointB(new PointF(LierReponses.getChoiceView4(host.activity).getLeft(), LierReponses.getChoiceView4(host.activity).getY() - TextHelper.choice4Offset(host.activity, 4)));
            LierReponses.getLineViewFour(host.activity).refresh();
            LierReponses.getLineViewFour(host.activity).setVisibility(View.VISIBLE);
          }
          else
          {
            if ((LierReponses.getAnswerText(host.activity) == "5") || (LierReponses.getAnswerText(host.activity).equals("5")))
            {
              LierReponses.getLineViewSix(host.activity).setCouleur10("GRIS");
              // Point A for lineViewSix is 50 px left of choiceView10's right edge, computed
              // directly rather than through lineStartX10.
              LierReponses.getLineViewSix(host.activity).setPointA(new PointF(-50 + LierReponses.getChoiceView10(host.activity).getRight(), LierReponses.getChoiceView10(host.activity).getY()));
              LierReponses.getLineViewSix(host.activity).setPointB(new PointF(LierReponses.getChoiceView4(host.activity).getLeft(), LierReponses.getChoiceView4(host.activity).getY() - TextHelper.choice4Offset(host.activity, 4)));
              LierReponses.getLineViewSix(host.activity).refresh();
              LierReponses.getLineViewSix(host.activity).setVisibility(View.VISIBLE);
            }
          }
        }
      }
    }
    // choiceView4 is greyed whatever answerText held. Its text is rewrapped in a grey font tag
    // built from its plain string, so any earlier styling in that text is replaced.
    LierReponses.getChoiceView4(host.activity).setBackgroundResource(R.color.colorGris);
    LierReponses.getChoiceView4(host.activity).setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView4(host.activity).getText().toString()).append("</font>").toString()));
    // The flag set to 1 goes with the grey look; the matching right-side view gets its own flag
    // below.
    LierReponses.setNineteenthChoiceState(host.activity, Integer.valueOf(1));
    // The view is enabled only while the counter is nonzero. A counter of 0 disables it, and any
    // other value, even a negative one, leaves it clickable.
    LierReponses.getChoiceView4(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
    // Uses the same first-match order as the click listener, 6 through 10, with a substring test
    // for "4". The matched view gets its background, enabled state and flag (fourteenth to
    // eighteenth) set alike.
    if (TextHelper.currentQuestion(host.activity, host.activity.questions).part6.toString().contains("4"))
    {
      LierReponses.getChoiceView6(host.activity).setBackgroundResource(R.color.colorGris);
      LierReponses.getChoiceView6(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
      LierReponses.setFourteenthChoiceState(host.activity, Integer.valueOf(1));
    }
    else if (TextHelper.currentQuestion(host.activity, host.activity.questions).part7.toString().contains("4"))
    {
      LierReponses.getChoiceView7(host.activity).setBackgroundResource(R.color.colorGris);
      LierReponses.getChoiceView7(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
      LierReponses.setFifteenthChoiceState(host.activity, Integer.valueOf(1));
    }
    else if (TextHelper.currentQuestion(host.activity, host.activity.questions).part8.toString().contains("4"))
    {
      LierReponses.getChoiceView8(host.activity).setBackgroundResource(R.color.colorGris);
      LierReponses.getChoiceView8(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
      LierReponses.setSixteenthChoiceState(host.activity, Integer.valueOf(1));
      // Only this branch also rewraps the right-side view's text in the grey font tag.
      LierReponses.getChoiceView8(host.activity).setText(Html.fromHtml(TextHelper.newBuilder("<font color='#555B61'>").append(LierReponses.getChoiceView8(host.activity).getText().toString()).append("</font>").toString()));
    }
    else if (TextHelper.currentQuestion(host.activity, host.activity.questions).part9.toString().contains("4"))
    {
      LierReponses.getChoiceView9(host.activity).setBackgroundResource(R.color.colorGris);
      LierReponses.getChoiceView9(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
      LierReponses.setSeventeenthChoiceState(host.activity, Integer.valueOf(1));
    }
    else if (TextHelper.currentQuestion(host.activity, host.activity.questions).part10.toString().contains("4"))
    {
      LierReponses.getChoiceView10(host.activity).setBackgroundResource(R.color.colorGris);
      LierReponses.getChoiceView10(host.activity).setEnabled(LierReponses.getCounter(host.activity).intValue() != 0);
      LierReponses.setEighteenthChoiceState(host.activity, Integer.valueOf(1));
    }
    // Both labels end empty, so in AnswerClickListener6 a new tap finds no right label and only
    // selects its view instead of judging.
    LierReponses.setRightLabel(host.activity, "");
    LierReponses.setLeftLabel(host.activity, "");
  }
}
