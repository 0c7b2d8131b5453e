/*
 * Holds the ChoixFragment it is built with and has no behaviour of its own.
 */
package app.quiz;

import norrovik.maths.multiplication.ChoixFragment;

/**
 * Built by ChoixFragment's constructor and never registered on a view.
 */
public class UnusedChoiceListener {
    public final ChoixFragment fragment;

    public UnusedChoiceListener(ChoixFragment fragment) {
        this.fragment = fragment;
    }
}
