/*
 * A tap starts the Grammaire activity from the fragment's host activity with no extras; because
 * getActivity() is read on each click, the fragment must be attached then.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixFragment;
import norrovik.maths.multiplication.Grammaire;

/**
 * Main menu button "Grammaire": opens the level menu.
 */
public class GrammaireClickListener implements View.OnClickListener {
    public final ChoixFragment fragment;

    public GrammaireClickListener(ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), Grammaire.class));
    }
}
