/*
 * Shows four buttons, found by view id, and gives each one a click listener built with this
 * fragment. The listeners already exist once the fragment is constructed, so onCreateView() only
 * inflates the layout, looks up the buttons and attaches the listeners. A view created again later
 * receives the same listener instances.
 */
package norrovik.maths.multiplication;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.quiz.ConjugaisonClickListener;
import app.quiz.GrammaireClickListener;
import app.quiz.LexiqueClickListener;
import app.quiz.OrthographeMenuClickListener;
import app.quiz.UnusedChoiceListener;

public class ChoixFragment extends Fragment {
    public Button grammarButton , conjugationButton ,orthographyButton ,lexiconButton;

    /**
     * Field initializers run before this body, so conjugationListener and grammarListener already
     * exist here. With the two set below, all four are non-null by the time onCreateView() wires
     * them.
     */
    public ChoixFragment() {
        new UnusedChoiceListener(this);
        orthographyListener = new OrthographeMenuClickListener(this);
        lexiconListener = new LexiqueClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_choix, container, false);

        grammarButton = view.findViewById(R.id.Grammaire);
        conjugationButton= view.findViewById(R.id.conjugaison);
        orthographyButton= view.findViewById(R.id.Orthographe);
        lexiconButton = view.findViewById(R.id.Lexique);
        // The four listener fields are public, so a listener replaced after this point doesn't
        // reach its button until the view is created again.
        conjugationButton.setOnClickListener(conjugationListener);
        orthographyButton.setOnClickListener(orthographyListener);
        grammarButton.setOnClickListener(grammarListener);
        lexiconButton.setOnClickListener(lexiconListener);
        return view;
    }

    public View.OnClickListener conjugationListener = new ConjugaisonClickListener(this);
    public View.OnClickListener grammarListener = new GrammaireClickListener(this);
    public View.OnClickListener orthographyListener;
    public View.OnClickListener lexiconListener;
}
