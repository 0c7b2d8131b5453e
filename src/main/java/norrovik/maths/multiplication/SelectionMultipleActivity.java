/*
 * Binds the multiple-selection screen: onCreate first calls the inherited open with this screen's
 * layout and a SpeechInitListener, then finds validate and next and gives each of the four
 * inherited choice buttons its own toggle listener. The listeners are given only the activity, so
 * they read and write the per-choice state and reach the buttons through the static accessors
 * below. The four states are therefore shared between the toggle listeners and the validate
 * listener that grades the selection.
 */
package norrovik.maths.multiplication;

import android.os.Bundle;
import android.widget.Button;

import app.quiz.EmptyCallback;
import app.quiz.FirstSlotToggleListener;
import app.quiz.SecondSlotToggleListener;
import app.quiz.SelectionNextListener;
import app.quiz.SelectionThirdToggle;
import app.quiz.SelectionToggleClickListener;
import app.quiz.SelectionValidateListener;
import app.quiz.SpeechInitListener;

/**
 * Multiple-selection question (type "3"): SelectionActivity's screen with four choices (choix1,
 * choix2, choix3, path) that toggle between btn_blanc and btn_beige; validate grades the selection
 * against the choices marked "xx", and next moves on as on SelectionActivity.
 */
public class SelectionMultipleActivity extends SelectionActivity {
    /** Selection state of choices 1..4: 0 = not selected (btn_blanc), 1 = selected (btn_beige). */
    public Integer state1 = 0, state2 = 0, state3 = 0, state4 = 0;
    /**
     * Set in onCreate; null until then.
     */
    public Button validateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before the lines below: they look views up in the layout open sets, and they
        // attach listeners to choiceButton1..4, which are inherited and not looked up here.
        open(savedInstanceState, R.layout.activity_selection_multiple, new SpeechInitListener(this), new EmptyCallback(this), 4);
        validateButton = findViewById(R.id.btnValiderSelection);
        // nextButton is inherited, but this layout names it btnSuivantSelectionMultiple, so it is
        // looked up again here.
        nextButton = findViewById(R.id.btnSuivantSelectionMultiple);
        choiceButton1.setOnClickListener(new FirstSlotToggleListener(this));
        choiceButton2.setOnClickListener(new SecondSlotToggleListener(this));
        choiceButton3.setOnClickListener(new SelectionThirdToggle(this));
        choiceButton4.setOnClickListener(new SelectionToggleClickListener(this));
        validateButton.setOnClickListener(new SelectionValidateListener(this));
        nextButton.setOnClickListener(new SelectionNextListener(this));
    }

    /* Static accessors of the toggle listeners: each choice's state and button. */

    public static Integer getState1(SelectionMultipleActivity a) { return a.state1; }
    /**
     * Each setter returns the value it stored, so a listener can assign the new state and use it
     * in one expression.
     */
    public static Integer setState1(SelectionMultipleActivity a, Integer v) { a.state1 = v; return v; }
    public static Button getChoiceButton1(SelectionMultipleActivity a) { return a.choiceButton1; }

    public static Integer getState2(SelectionMultipleActivity a) { return a.state2; }
    public static Integer setState2(SelectionMultipleActivity a, Integer v) { a.state2 = v; return v; }
    public static Button getChoiceButton2(SelectionMultipleActivity a) { return a.choiceButton2; }

    public static Integer getState3(SelectionMultipleActivity a) { return a.state3; }
    public static Integer setState3(SelectionMultipleActivity a, Integer v) { a.state3 = v; return v; }
    public static Button getChoiceButton3(SelectionMultipleActivity a) { return a.choiceButton3; }

    public static Integer getState4(SelectionMultipleActivity a) { return a.state4; }
    public static Integer setState4(SelectionMultipleActivity a, Integer v) { a.state4 = v; return v; }
    public static Button getChoiceButton4(SelectionMultipleActivity a) { return a.choiceButton4; }
}
