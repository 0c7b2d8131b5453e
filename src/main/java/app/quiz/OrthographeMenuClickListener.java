/*
 * A tap opens OrthographeActivity from the fragment's host activity with an Intent that carries no
 * extras; the fragment must be attached, since getActivity() is read per click.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import norrovik.maths.multiplication.ChoixFragment;
import norrovik.maths.multiplication.OrthographeActivity;

/**
 * Main menu button "Orthographe": opens the spelling course menu.
 */
public class OrthographeMenuClickListener implements View.OnClickListener {
    public final ChoixFragment fragment;

    public OrthographeMenuClickListener(ChoixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().startActivity(new Intent(fragment.getActivity(), OrthographeActivity.class));
    }
}
