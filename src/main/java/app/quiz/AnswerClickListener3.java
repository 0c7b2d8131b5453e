/*
 * Handles clicks on choice view 10 of a matching quiz, keeping all state in one shared
 * LierReponses object reached through its static getters and setters. With an empty left label,
 * the click resets the left choice states, stores the current question's correct digit in the
 * right label and toggles view 10's selection through the ninth choice state. With a left label
 * set, it blocks further answers through the chosen-answer flag, compares both labels, colours
 * view 10 and the matching left choice green or red, draws line view six between them and posts a
 * follow-up task 3000 ms later.
 */
package app.quiz;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import app.util.TextHelper;
import norrovik.maths.multiplication.LierReponses;
import norrovik.maths.multiplication.R;

/**
 * Click handler for choice view 10. With no left label it selects or deselects view 10. With a left
 * label set it checks that label against the current question's answer, colours both choices and
 * draws a line between them.
 */
public class AnswerClickListener3 implements View.OnClickListener{


    /**
     * Shared quiz state for every read and write in onClick. The field is public and each delayed
     * task is built from this listener, so those tasks can reach the same state through it.
     */
    public final LierReponses answers;

    public AnswerClickListener3(LierReponses answers)
    {
        this.answers = answers;
    }

    
    /**
     * Every path that does not return early ends by setting the ninth choice state to 1, so that
     * flag records whether view 10 is currently marked.
     */
    @Override
    public void onClick(View v)
    {



        // All three tests ask whether the left label is empty, so they agree for any non-null
        // string. A null label throws at isEmpty before the other tests run.
        if ((LierReponses.getLeftLabel(answers).isEmpty()) || (LierReponses.getLeftLabel(answers) == "") || (LierReponses.getLeftLabel(answers).equals("")))
        {
            // A nonzero chosen-answer flag means a checked pair is still shown, so the click is
            // ignored and no colour or state changes.
            if (LierReponses.getChosenAnswer(answers)!=0)
            {
                return;
            }

            // Each right-side view from 6 to 9 is cleared only while its own state is 0, and one
            // with a nonzero state keeps its colour. For example, with the fourteenth state 1 and
            // the others 0, view 6 keeps its background and views 7, 8 and 9 turn transparent.
            if ((LierReponses.getFourteenthChoiceState(answers) == 0))
            {
                LierReponses.getChoiceView6(answers).setBackgroundColor(Color.TRANSPARENT);
            }
            if ((LierReponses.getSixteenthChoiceState(answers) == 0))
            {
                LierReponses.getChoiceView8(answers).setBackgroundColor(Color.TRANSPARENT);
            }
            if ((LierReponses.getSeventeenthChoiceState(answers)== 0))
            {
                LierReponses.getChoiceView9(answers).setBackgroundColor(Color.TRANSPARENT);
            }
            if ((LierReponses.getFifteenthChoiceState(answers) == 0))
            {
                LierReponses.getChoiceView7(answers).setBackgroundColor(Color.TRANSPARENT);
            }

            // The selection states of left choices 1 to 5 go back to 0 before view 10 is selected.
            LierReponses.setNineteenthChoiceState(answers,0);
            LierReponses.setFirstChoiceState(answers,0);
            LierReponses.setSecondChoiceState(answers,0);
            LierReponses.setThirdChoiceState(answers,0);
            LierReponses.setFourthChoiceState(answers,0);

            // remember which choice holds the correct answer of the current question
            if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("1"))
            {
                // Taken whenever part10's text contains '1' anywhere, so text such as '12' also
                // yields '1'.
                LierReponses.setRightLabel(answers,"1");
            }
            else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("2"))
            {
                // Reached only when no '1' is present. The first digit found in the order 1 to 5
                // wins, so '24' gives '2', not '4'.
                LierReponses.setRightLabel(answers,"2");
            }
            else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("3"))
            {
                LierReponses.setRightLabel(answers,"3");
            }
            else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("4"))
            {
                LierReponses.setRightLabel(answers,"4");
            }
            else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("5"))
            {
                // If none of the digits 1 to 5 appears, no branch runs and the right label keeps
                // whatever value it already had.
                LierReponses.setRightLabel(answers,"5");
            }

            // The ninth choice state is view 10's selection flag. When it is 1, this click
            // deselects view 10 and returns before the flag is set again at the end of the method.
            // Any other nonzero value returns with nothing changed.
            if ((LierReponses.getNinthChoiceState(answers)!= 0))
            {
                if ((LierReponses.getNinthChoiceState(answers) == 1))
                {
                    LierReponses.getChoiceView10(answers).setBackgroundColor(Color.TRANSPARENT);
                    // With the flag back at 0, the next click that reaches this check falls
                    // through and marks view 10 again.
                    LierReponses.setNinthChoiceState(answers,0);
                }
                return;
            }

            // The off-white background marks view 10 as selected. The flag itself is set to 1 at
            // the end of the method.
            LierReponses.getChoiceView10(answers).setBackgroundResource(R.color.colorBlancCasse);
        }

        else
        {


            // This is the same guard as in the first path. While the flag is nonzero the click
            // changes nothing, so a second check cannot start on top of one still shown.
            if (LierReponses.getChosenAnswer(answers)!=0)
            {
                return;
            }

            // This is set before the early returns below. Further clicks stay blocked until the
            // posted task resets it, or the deselect return below releases it.
            LierReponses.setChosenAnswer(answers,1);
            {
                if(LierReponses.getLeftLabel(answers).isEmpty())
                {
                    LierReponses.setNineteenthChoiceState(answers,0);
                    LierReponses.setFirstChoiceState(answers,0);
                    LierReponses.setSecondChoiceState(answers,0);
                    LierReponses.setThirdChoiceState(answers,0);
                    LierReponses.setFourthChoiceState(answers,0);
                }

            }

            // A nonzero ninth state here means view 10 was already marked when a left label was
            // set. State 1 unmarks it and clears both labels, so the pairing starts over.
            if ((LierReponses.getNinthChoiceState(answers)!= 0))
            {
                if ((LierReponses.getNinthChoiceState(answers) == 1))
                {

                    LierReponses.getChoiceView10(answers).setBackgroundColor(Color.TRANSPARENT);
                    LierReponses.setLeftLabel(answers,"");
                    LierReponses.setRightLabel(answers,"");
                    LierReponses.setNinthChoiceState(answers,0);
                    // Both labels were just cleared, so these lines print empty values.
                    System.out.println("valeurdroite    DDDDDDDDD: 2 CLICK   "+LierReponses.getLeftLabel(answers));
                    System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(answers));

                }


                // The lock taken above is released on this return whatever the ninth state was, so
                // later clicks are not blocked by it.
                LierReponses.setChosenAnswer(answers,0);
                return;
            }

            if ((LierReponses.getLeftLabel(answers)== "") || (LierReponses.getLeftLabel(answers).equals("")))
            {
                LierReponses.getChoiceView10(answers).setBackgroundResource(R.color.colorBlancCasse);

                if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("1"))
                {
                    LierReponses.setRightLabel(answers,"1");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("2"))
                {
                    LierReponses.setRightLabel(answers,"2");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("3"))
                {
                    LierReponses.setRightLabel(answers,"3");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("4"))
                {
                    LierReponses.setRightLabel(answers,"4");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("5"))
                {
                    LierReponses.setRightLabel(answers,"5");
                }

                System.out.println("valeurdroite    DDDDDDDDD:    "+LierReponses.getLeftLabel(answers));
                System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(answers));
            }
            else
            {

                // Right views 6 to 9 are cleared under the same per-view state rule as in the
                // first path. The order differs, but each test is independent, so the result is
                // the same.
                if ((LierReponses.getFifteenthChoiceState(answers) == 0))
                {
                    LierReponses.getChoiceView7(answers).setBackgroundColor(Color.TRANSPARENT);
                }
                if ((LierReponses.getSixteenthChoiceState(answers) == 0))
                {
                    LierReponses.getChoiceView8(answers).setBackgroundColor(Color.TRANSPARENT);
                }
                if ((LierReponses.getSeventeenthChoiceState(answers)== 0))
                {
                    LierReponses.getChoiceView9(answers).setBackgroundColor(Color.TRANSPARENT);
                }
                if ((LierReponses.getFourteenthChoiceState(answers) == 0))
                {
                    LierReponses.getChoiceView6(answers).setBackgroundColor(Color.TRANSPARENT);
                }


                // The right label is recomputed from the current question before the comparison,
                // so the comparison uses this question's digit whenever part10 contains one of 1
                // to 5. Otherwise the old value stays and is what gets compared.
                if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("1"))
                {
                    LierReponses.setRightLabel(answers,"1");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("2"))
                {
                    LierReponses.setRightLabel(answers,"2");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("3"))
                {
                    LierReponses.setRightLabel(answers,"3");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("4"))
                {
                    LierReponses.setRightLabel(answers,"4");
                }
                else if (TextHelper.currentQuestion(answers, answers.questions).part10.toString().contains("5"))
                {
                    LierReponses.setRightLabel(answers,"5");
                }



                // Writes both labels to standard output for tracing and has no effect on the
                // result.
                System.out.println("valeurdroite    DDDDDDDDD: DROITE 3AMRA   "+LierReponses.getLeftLabel(answers));
                System.out.println("valeurgauche    GGGGGGGG:"+LierReponses.getRightLabel(answers));

                // The right label is the correct choice digit and the left label is the one
                // picked. Equal strings mean the answer is right. For example, left "3" and right
                // "3" colour view 10 and getChoiceView3 green.
                if ((LierReponses.getRightLabel(answers).equals(LierReponses.getLeftLabel(answers))) || (LierReponses.getRightLabel(answers) == LierReponses.getLeftLabel(answers)))
                {


                    LierReponses.getChoiceView10(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView

                    // The left label picks which of choice views 1 to 5 is coloured and joined to
                    // view 10. A label other than '1' to '5' colours only view 10 and moves no
                    // line, but the delayed task below is still posted.
                    if ((LierReponses.getLeftLabel(answers) == "1") || (LierReponses.getLeftLabel(answers).equals("1")))
                    {
                        LierReponses.getChoiceView1(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView
                        // The colour name is passed before the points, so the refresh that follows
                        // draws the line with both the new colour and the new endpoints.
                        LierReponses.getLineViewSix(answers).setCouleur10("vert");
                        // The line starts at view 10's y with x from lineStartX10(answers,-50). It
                        // ends at the left edge of choice 1, raised by
                        // choice1Offset(answers,4).
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView1(answers).getLeft(), LierReponses.getChoiceView1(answers).getY()-TextHelper.choice1Offset(answers,4)));
                        // refresh runs only after both endpoints are set, and the line is made
                        // visible last.
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }
                    else if ((LierReponses.getLeftLabel(answers) == "2") || (LierReponses.getLeftLabel(answers).equals("2")))
                    {

                        LierReponses.getChoiceView2(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("vert");
                        // This uses the same start point as choice 1. Only the target view and its
                        // offset helper change from branch to branch.
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        // The end point is choice 2's left edge at its y minus
                        // choice2Offset(answers,4). If the view's y is 400 and the offset is 20,
                        // the line ends at y 380.
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView2(answers).getLeft(), LierReponses.getChoiceView2(answers).getY()-TextHelper.choice2Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }
                    else if ((LierReponses.getLeftLabel(answers) == "3") || (LierReponses.getLeftLabel(answers).equals("3")))
                    {

                        LierReponses.getChoiceView3(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("vert");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView3(answers).getLeft(), LierReponses.getChoiceView3(answers).getY()-TextHelper.choice3Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }
                    else if ((LierReponses.getLeftLabel(answers) == "4") || (LierReponses.getLeftLabel(answers).equals("4")))
                    {

                        LierReponses.getChoiceView4(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("vert");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView4(answers).getLeft(), LierReponses.getChoiceView4(answers).getY()-TextHelper.choice4Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }
                    else if ((LierReponses.getLeftLabel(answers) == "5") || (LierReponses.getLeftLabel(answers).equals("5")))
                    {

                        LierReponses.getChoiceView5(answers).setBackgroundResource(R.color.colorVertMilitaire); // Display green color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("vert");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView5(answers).getLeft(), LierReponses.getChoiceView5(answers).getY()-TextHelper.choice5Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }


                    // This is posted only on a correct answer, 3000 ms after the colours and line
                    // are set. new Handler() binds to the looper of the calling thread, which for
                    // a click is the main thread, and the wrong branch posts
                    // ClearAnswerBackgroundTask instead.
                    new Handler().postDelayed(new AnswerRevealTask(this), 3000);
                }


                else
                {

                    // A mismatch turns view 10 red and sets the line colour before the branch, so
                    // both happen even when the left label matches none of 1 to 5. Each branch
                    // then sets the line colour again.
                    LierReponses.getChoiceView10(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                    LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");

                    // The left choice turns red and the line uses the same endpoints as in the
                    // correct branch, so only the colour tells the two outcomes apart.
                    if ((LierReponses.getLeftLabel(answers) == "1") || (LierReponses.getLeftLabel(answers).equals("1")))
                    {
                        LierReponses.getChoiceView1(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView1(answers).getLeft(), LierReponses.getChoiceView1(answers).getY()-TextHelper.choice1Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);

                    }
                    else if ((LierReponses.getLeftLabel(answers) == "2") || (LierReponses.getLeftLabel(answers).equals("2")))
                    {

                        LierReponses.getChoiceView2(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView2(answers).getLeft(), LierReponses.getChoiceView2(answers).getY()-TextHelper.choice2Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);
                    }
                    else if ((LierReponses.getLeftLabel(answers) == "3") || (LierReponses.getLeftLabel(answers).equals("3")))
                    {

                        LierReponses.getChoiceView3(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView3(answers).getLeft(), LierReponses.getChoiceView3(answers).getY()-TextHelper.choice3Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);
                    }
                    else if ((LierReponses.getLeftLabel(answers) == "4") || (LierReponses.getLeftLabel(answers).equals("4")))
                    {

                        LierReponses.getChoiceView4(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView4(answers).getLeft(), LierReponses.getChoiceView4(answers).getY()-TextHelper.choice4Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);
                    }
                    else if ((LierReponses.getLeftLabel(answers) == "5") || (LierReponses.getLeftLabel(answers).equals("5")))
                    {

                        LierReponses.getChoiceView5(answers).setBackgroundResource(R.color.colorRouge); // Display red color in ImageView
                        LierReponses.getLineViewSix(answers).setCouleur10("ROUGE");
                        LierReponses.getLineViewSix(answers).setPointA(new PointF(TextHelper.lineStartX10(answers,-50), LierReponses.getChoiceView10(answers).getY()));
                        LierReponses.getLineViewSix(answers).setPointB(new PointF(LierReponses.getChoiceView5(answers).getLeft(), LierReponses.getChoiceView5(answers).getY()-TextHelper.choice5Offset(answers,4)));
                        LierReponses.getLineViewSix(answers).refresh();
                        LierReponses.getLineViewSix(answers).setVisibility(View.VISIBLE);
                    }

                    // This uses the same 3000 ms delay as the correct branch, but with
                    // ClearAnswerBackgroundTask built from this listener.
                    new Handler().postDelayed(new ClearAnswerBackgroundTask(this), 3000);
                }

            }

        }

        // This runs only when no earlier return fired. It marks view 10 as selected, so the next
        // click that reaches the flag check deselects it.
        LierReponses.setNinthChoiceState(answers,1);

    }
}
