package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.write.list.CharacterListActivity;

/**
 * The letter pane of the two-pane letter list: the detail cards of the letter its arguments carry
 * as "ARG_ITEM" (plus whatever AlphabetList saved beside it). A letter the screen may not open
 * (applyAlphabetQuery) is shown locked.
 */
public final class CharacterFragment extends AbstractCharacterDetailFragment {

    @Override
    public ApplicationViewModel getDetailsProvider() {
        // Scoped to the activity, so it is shared with everything else that asks the same
        // activity.
        return new ViewModelProvider(requireActivity()).get(ApplicationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code with no layout file; it fills its container in both directions.
        RecyclerView view = new RecyclerView(inflater.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setRecyclerView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // The pane needs a host that can open, unlock and play letters; any other host shows nothing.
        if (!(activity instanceof BaseTtsAdActivity) || args == null
                || !(activity instanceof OpenLetterListener) || !(activity instanceof Unlocker)
                || !(activity instanceof ResultCallback) || !(activity instanceof PlayListener)
                || !(activity instanceof TextSink)) {
            return;
        }
        BaseTtsAdActivity host = (BaseTtsAdActivity) activity;
        // Without the letter nothing is bound and the pane stays empty.
        WrappedLetterItem letter = args.getParcelable("ARG_ITEM");
        if (letter == null) {
            return;
        }
        // A letter saved by AlphabetList is used first; only without one is it found or built from
        // the letter's fields.
        Transliterable transliterable = AlphabetList.instance.getArgsItem(args);
        if (transliterable == null) {
            transliterable = findOrCreateLetter(letter.getAlphabet(), letter.getUnicode(), letter.getTitle());
        }
        // False does not hide the letter; it is bound locked.
        boolean enabled = host.applyAlphabetQuery(letter.getAlphabet(), letter.getUnicode());
        // The list activity's shared pool lets cards be reused across its lists; any other host
        // gets a pool of its own.
        RecyclerView.RecycledViewPool pool = activity instanceof CharacterListActivity
                ? ((CharacterListActivity) activity).getRecycledPool()
                : new RecyclerView.RecycledViewPool();
        // The host fills every listener role; the instanceof checks above make these casts
        // succeed.
        bindItems(letter, transliterable, enabled, (RecyclerView) view, pool,
                host, (OpenLetterListener) host, (Unlocker) host, (ResultCallback) host,
                (PlayListener) host, this, host, (TextSink) host, host);
    }
}
