/*
 * A tap opens LexiqueActivity from the fragment's host activity with a bare Intent; getActivity()
 * is read on every click, so the fragment must be attached.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixFragment;
import norrovik.maths.multiplication.LexiqueActivity;

/**
 * Main menu button "Lexique": opens the lexicon screen.
 */
public class LexiqueClickListener implements View.OnClickListener {
    public final ChoixFragment fragment;

    public LexiqueClickListener(ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), LexiqueActivity.class));
    }
}
