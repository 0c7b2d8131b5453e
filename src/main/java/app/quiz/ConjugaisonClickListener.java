/*
 * Holds the menu fragment and, on a tap, launches MultiplicationTable from the fragment's host
 * activity with an Intent that carries no extras.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixFragment;
import norrovik.maths.multiplication.MultiplicationTable;

/**
 * Main menu button "conjugaison": opens the talking multiplication table.
 */
public class ConjugaisonClickListener implements View.OnClickListener {
    public final ChoixFragment fragment;

    public ConjugaisonClickListener(ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is read at tap time, so the fragment must still be attached when the
        // button is pressed.
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), MultiplicationTable.class));
    }
}
